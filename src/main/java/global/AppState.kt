package global

import app.common.AppConstants

/**
 * Chat room state shared between the room screen and its title bar.
 */
object AppState {
    var chartTopHeight: Int = 0
    var hasTopBackground: Boolean = false
    var chartRoomType: Int = 0
    var inChatRoom: Boolean
        get() = AppConstants.isInChatRoom
        set(value) {
            AppConstants.isInChatRoom = value
        }
}
