/*
 * Connects a cover image to the shared cover base: it builds its image adapter around itself,
 * attaches to the parent while it is being constructed, and passes size reports on to an optional
 * listener.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

/** A cover image view: it shows the image its params name and reports the image's size. */
internal class CoverViewGroup(
    context: Context,
    parent: FrameLayout,
    coverParams: CoverParams,
    pageView: PageView2?,
    override val callback: CoverView2.Callback?,
    private val sizeListener: OnSizeChangedListener?
) : BaseCoverView<CoverImageAdapter>(context, callback = callback) {

    interface OnSizeChangedListener {
        fun onSizeChanged(coverImage: CoverViewGroup, width: Int, height: Int)
    }

    override val coverAdapter: CoverImageAdapter = CoverImageAdapter(context, this)

    init {
        // Attaching happens during construction, after coverAdapter above has already been set.
        attachTo(parent, coverParams, pageView)
    }

    fun notifySizeChanged(width: Int, height: Int) {
        sizeListener?.onSizeChanged(this, width, height)
    }
}
