package app.callback

import com.dalsalor.yiyuan.bean.search.HotKeyBean

interface OnHotKeyCallback {
    /**
     * A hot key tag was clicked, with its position in the list.
     */
    fun onHotKeyClick(position: Int, data: HotKeyBean)

    /**
     * The "more" tag after the hot keys was clicked.
     */
    fun onClear()
}
