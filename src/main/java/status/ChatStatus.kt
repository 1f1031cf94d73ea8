package status

/**
 * Where the circle screen stands: the scene code of the shown page and whether its chat room tab
 * is the one on screen.
 */
object ChatStatus {
    var pageScene: Int = 0
    var isChatRoomVisible: Boolean = false
}
