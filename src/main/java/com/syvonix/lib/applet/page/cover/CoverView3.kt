/*
 * A cover view whose content is a text label, drawn by a CoverViewAdapter that uses this view as
 * both the cover and its host. Child covers are added as wrap-content children and inherit this
 * cover's inScrollCoverView flag.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

internal class CoverView3 : BaseCoverView<CoverViewAdapter> {

    override val callback: CoverView2.Callback?

    override val coverAdapter: CoverViewAdapter

    /**
     * Builds the view and immediately attaches it to parent with the given params and page.
     */
    @Suppress("unused")
    constructor(
        context: Context,
        parent: FrameLayout,
        coverParams: CoverParams,
        pageView: PageView2?,
        callback: CoverView2.Callback?
    ) : this(context, callback = callback) {
        attachTo(parent, coverParams, pageView)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defAttrStyle: Int = 0,
        callback: CoverView2.Callback? = null
    ) : super(context, attrs, defAttrStyle) {
        this.callback = callback
        // Passes this twice: as the cover whose coverParams the adapter reads and as the
        // FrameLayout that hosts its content.
        coverAdapter = CoverViewAdapter(context, this, this)
    }

    /**
     * Covers that are not Views are silently skipped; for the rest, the flag is copied before
     * addView.
     */
    override fun addChildCover(cover: CoverView2<out CoverView>) {
        if (cover is View) {
            cover.coverParams.inScrollCoverView = coverParams.inScrollCoverView
            addView(cover, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
