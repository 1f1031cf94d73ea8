/*
 * Callback that starts the download on the given GameInfoActivity when invoked.
 */
package com.dalsalor.yiyuan.main.game.activity

class ReservationDownloadAction(private val activity: GameInfoActivity) : Function0<Unit> {
    override fun invoke() {
        activity.startDownload()
    }
}
