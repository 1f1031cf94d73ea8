/*
 * Holds run status, game and device fields, and isRunning is true only when runStatus equals 1.
 */
package com.dalsalor.yiyuan.bean.tryPlay

data class TryPlayDetailsData(
    val runStatus: Int = 0,
    val gameId: Int = 0,
    val gameName: String = "",
    val deviceUuid: String = ""
){
    /**
     * 是否运行中
     */
    val isRunning : Boolean get() = runStatus == 1
}
