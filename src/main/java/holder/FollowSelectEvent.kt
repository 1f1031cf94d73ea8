package holder

/**
 * Event bus message: the user picked a followed community; the community screen switches to its
 * followed page.
 */
class FollowSelectEvent(val action: Int = 0, val communityId: Int = 0)
