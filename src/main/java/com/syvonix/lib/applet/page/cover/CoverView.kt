/*
 * Applies a cover view's params to its FrameLayout in a fixed order. attachTo stores the params on
 * iCover, tags the frame with the view id, adds it under its parent, lets the subclass attach its
 * content and then runs updateLayout. updateLayout sets margins and size from position, then
 * background, padding and transforms from style, and finally passes the params to
 * onCoverParamsChanged for the content. Both paths store the params on iCover before doing
 * anything else.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.utils.ColorUtil
import com.syvonix.lib.applet.support.NumberUtils

/**
 * What every cover view does with its params: it is placed in its parent at the given position,
 * gets the box style, and its own content follows in onCoverParamsChanged.
 */
internal abstract class CoverView(
    protected val context: Context,
    protected val iCover: CoverView2<*>,
    private val coverView: FrameLayout
) {

    abstract fun onCoverAttached(contentView: FrameLayout)

    abstract fun onCoverParamsChanged(coverParams: CoverParams)

    /**
     * A null dp value counts as zero.
     */
    private fun px(dp: Double?): Int = NumberUtils.dp2pixels(NumberUtils.orZero(dp), context)

    fun attachTo(parent: FrameLayout, coverParams: CoverParams) {
        iCover.coverParams = coverParams
        coverView.tag = coverParams.viewId
        // A parent that is itself a cover takes the child through addChildCover; a plain
        // FrameLayout gets the frame directly with wrap-content params, which updateLayout then
        // overrides.
        val parentCover = parent as? CoverView2<*>
        if (parentCover != null) {
            parentCover.addChildCover(iCover)
        } else {
            parent.addView(coverView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        onCoverAttached(iCover.contentView)
        updateLayout(coverParams)
    }

    fun updateLayout(coverParams: CoverParams) {
        iCover.coverParams = coverParams
        coverParams.position?.let { position ->
            (coverView.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.leftMargin = px(position.left)
                it.topMargin = px(position.top)
                it.width = px(position.width)
                it.height = px(position.height)
                coverView.layoutParams = it
            }
        }
        coverParams.style?.let { style ->
            coverView.background = GradientDrawable().apply {
                style.bgColor?.let { setColor(ColorUtil.parseColor(it)) }
                cornerRadius = px(style.borderRadius).toFloat()
                if (style.borderWidth != null) setStroke(px(style.borderWidth), ColorUtil.parseColor(style.borderColor))
            }
            style.padding?.takeIf { it.size == 4 }?.let {
                // Padding is listed as top, right, bottom, left, while setPadding takes left, top,
                // right, bottom, hence the reordering; lists of any other length are ignored.
                coverView.setPadding(px(it[3]), px(it[0]), px(it[1]), px(it[2]))
            }
            coverView.alpha = style.opacity ?: 1f
            coverView.rotation = style.rotate ?: 0f
            coverView.scaleX = style.scaleX ?: 1f
            coverView.scaleY = style.scaleY ?: 1f
            // A zero scale on either axis sets the frame to GONE, so it takes no space in layout
            // and gets no touches.
            coverView.visibility = if (coverView.scaleX == 0f || coverView.scaleY == 0f) View.GONE else View.VISIBLE
        }
        onCoverParamsChanged(coverParams)
    }
}
