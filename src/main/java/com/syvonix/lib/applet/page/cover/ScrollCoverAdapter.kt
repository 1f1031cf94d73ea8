/*
 * An adapter that adds no content to the cover and ignores parameter changes.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

internal class ScrollCoverAdapter(context: Context, iCover: CoverView2<ScrollCoverAdapter>, coverView: FrameLayout) :
    CoverView(context, iCover, coverView) {

    /**
     * Leaves contentView untouched, so the cover shows only the children added to it.
     */
    override fun onCoverAttached(contentView: FrameLayout) {

    }

    override fun onCoverParamsChanged(coverParams: CoverParams) {
    }
}
