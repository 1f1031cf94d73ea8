package app.holder

/** Posted after a logout, so pages showing user data reset. */
class LogoutEvent
