/*
 * Returns game info with its result code, or an error message.
 */
package app.callback2

import com.dalsalor.yiyuan.bean.details.GameInfoResult

interface GameInfoCallback {
    fun onError(message: String)
    fun onGameInfoLoaded(code: Int, result: GameInfoResult)
}
