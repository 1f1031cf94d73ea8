/*
 * Contract shared by cover views: each holds its params, an optional parent cover, an adapter of
 * type T and a FrameLayout used as its content view, and Callback reports clicks.
 */
package com.syvonix.lib.applet.page.cover

import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

internal interface CoverView2<T: CoverView> {

    interface Callback {

        fun onCoverClick(cover: CoverView2<out CoverView>, event: MotionEvent)

    }

    var coverParams: CoverParams

    val parentCover: CoverView2<out CoverView>?

    val coverAdapter: T

    val contentView: FrameLayout

    fun addChildCover(cover: CoverView2<out CoverView>)

    fun updateCoverParams(coverParams: CoverParams)

}
