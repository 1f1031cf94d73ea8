package app.callback

import com.dalsalor.yiyuan.bean.search.HotKeyBean

interface OnHotKeyCallback {
    /**
     * Reports a hot key item together with its position.
     */
    fun onItem(position: Int, item: HotKeyBean)

    /**
     * Clears the whole hot key list rather than a single item.
     */
    fun onClean()
}
