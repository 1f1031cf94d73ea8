/*
 * Stores an integer sync flag and exposes it as a boolean.
 */
package com.dalsalor.yiyuan.bean.community

data class CommunitySyncConfig(
    val showSyncStatus: Int = 0,
) {

    /**
     * Only exactly 1 gives true; 0, 2 or -1 give false.
     */
    fun isShowSyncStatus() = showSyncStatus == 1

}
