/*
 * Command option whose itemOpen flag decides whether it is on.
 */
package com.dalsalor.yiyuan.bean.message

//客户信息的 命令选项
data class CommandItemBean(
        var id: String = "",
        var name: String = "",
        var desc: String = "",
        var itemOpen: Int = 0 //0 = off  1 = on
) {
    /**
     * Only exactly 1 counts as on; any other value is off.
     */
    fun isOptionOn(): Boolean {
        return itemOpen == 1
    }
}
