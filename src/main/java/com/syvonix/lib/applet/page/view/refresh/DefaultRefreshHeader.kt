/*
 * Pull-to-refresh header drawn as a white strip with a centred ChrysanthemumView spinner and a
 * hint label, driven by a RefreshLayout through the RefreshHeader callbacks. The label shows the
 * pulling hint on prepare or reset. It switches to the release hint once the drag percent reaches
 * 1 and to the loading text when refresh starts. The spinner runs from onRefresh until onComplete.
 * The header's measured height is reported as its height, and four times that as the drag limit.
 */
package com.syvonix.lib.applet.page.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.viewDipToPxInt
import com.syvonix.lib.applet.support.viewPxToSp

internal class DefaultRefreshHeader(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    val chrysanthemumView: ChrysanthemumView
    val textView: TextView
    /**
     * Records whether the release hint is showing, so the text changes only when the 100% mark is
     * crossed and not on every scroll event.
     */
    private var isReadyToRefresh = false

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        val centerWrap = FrameLayout(context)
        addView(centerWrap, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        (centerWrap.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        val itemWrap = RelativeLayout(context)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = viewDipToPxInt(32)
        lp.bottomMargin = viewDipToPxInt(40)
        centerWrap.addView(itemWrap, lp)
        chrysanthemumView = ChrysanthemumView(context).apply {
            // The id is required so the label's END_OF rule can place it after the spinner.
            id = R.id.refresh_header_chrysanthemum_view
        }
        val lp1 = RelativeLayout.LayoutParams(viewDipToPxInt(20), viewDipToPxInt(20))
        lp1.addRule(RelativeLayout.CENTER_VERTICAL)
        itemWrap.addView(chrysanthemumView, lp1)
        textView = TextView(context)
        textView.textSize = viewPxToSp(36)
        textView.setText(R.string.fin_applet_pull_down_pulling_tip)
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
        val lp2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp2.addRule(RelativeLayout.CENTER_VERTICAL)
        lp2.addRule(RelativeLayout.END_OF, chrysanthemumView.id)
        lp2.leftMargin = viewDipToPxInt(7)
        itemWrap.addView(textView, lp2)
    }

    override fun getHeaderHeight(): Int {
        // This is zero until the header has been laid out, so getMaxDragHeight is zero then as
        // well.
        return height
    }

    override fun getMaxDragHeight() = height * 4

    override fun onPrepare(refreshLayout: RefreshLayout) {
        FLog.d(TAG, "onPrepare")
        textView.setText(R.string.fin_applet_pull_down_pulling_tip)
    }

    override fun getPullDelay() = 0L

    override fun onReset(refreshLayout: RefreshLayout) {
        FLog.d(TAG, "onReset")
        textView.setText(R.string.fin_applet_pull_down_pulling_tip)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        FLog.d(TAG, "onRefresh")
        chrysanthemumView.start()
        textView.setText(R.string.fin_applet_loading)
    }

    override fun getReboundDelay() = 0L

    override fun onScroll(refreshLayout: RefreshLayout, offset: Int, percent: Float, isDragging: Boolean) {
        FLog.d(TAG, "onScroll $offset $percent $isDragging $isReadyToRefresh")
        // Switch the hint text while dragging; once released, only clear the ready state
        if (isDragging || isReadyToRefresh) {
            // Example: at percent 1.05 while dragging, the header becomes ready and shows the
            // release hint. Dropping back to 0.9 restores the pulling hint. Once the finger is up,
            // only the ready-to-not-ready branch can run, because the outer test then needs
            // isReadyToRefresh to be true.
            if (percent >= 1f && !isReadyToRefresh) {
                isReadyToRefresh = true
                textView.setText(R.string.fin_applet_pull_down_will_refresh_tip)
            } else if (percent < 1f && isReadyToRefresh) {
                isReadyToRefresh = false
                textView.setText(R.string.fin_applet_pull_down_pulling_tip)
            }
        }
    }

    override fun onComplete(refreshLayout: RefreshLayout, isSuccess: Boolean) {
        FLog.d(TAG, "onComplete")
        // Only the spinner stops here. The label keeps the loading text until onReset or onPrepare
        // sets it again.
        chrysanthemumView.stop()
    }

    companion object {
        const val TAG = "DefaultHeader"
    }

}
