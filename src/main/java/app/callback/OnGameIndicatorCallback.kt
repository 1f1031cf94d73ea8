/*
 * Success-only result carrying a GameInfoIndicatorBean; there is no error method.
 */
package app.callback

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean

//游戏指标的回调
interface OnGameIndicatorCallback {
    fun onOk(dataBean: GameInfoIndicatorBean)
}
