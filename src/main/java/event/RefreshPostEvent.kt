package event

/**
 * Event bus message: the followed posts should be reloaded.
 */
class RefreshPostEvent
