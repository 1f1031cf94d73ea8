/*
 * Ties CustomIndicator to a ViewPager2. A page change callback turns scroll progress into the
 * active dot's offset, and an adapter observer keeps the dot count equal to the adapter's item
 * count. The pager is held weakly. Attaching finds it by the anchor id or takes back the one from
 * before detach, and detaching unregisters both listeners.
 */
package com.dalsalor.yiyuan.custom.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.custom.recycleview.RecyclerViewDataObserver
import java.lang.ref.WeakReference

class ViewPager2Indicator  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomIndicator(context, attrs, defStyleAttr){

    private var pagerRef: WeakReference<ViewPager2>? = null

    private var detachedPagerRef: WeakReference<ViewPager2>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            updateOffset(position, positionOffset)
        }
    }

    private val adapterObserver = RecyclerViewDataObserver{
        setCount(pagerRef?.get()?.adapter?.itemCount ?: 0)
    }

    fun bindViewPager(viewPager2: ViewPager2){
        // Unregisters from any earlier pager first, so its listeners stop driving this indicator.
        this.pagerRef?.get()?.adapter?.unregisterAdapterDataObserver(this.adapterObserver)
        this.pagerRef?.get()?.unregisterOnPageChangeCallback(this.pageChangeCallback)

        this.pagerRef = WeakReference(viewPager2)

        viewPager2.registerOnPageChangeCallback(this.pageChangeCallback)
        viewPager2.adapter?.registerAdapterDataObserver(adapterObserver)
        viewPager2.adapter?.let { setCount(it.itemCount) }
    }

    fun updateOffset(position: Int, offset: Float){
        // Each page step is one dot plus one gap. At position 1, offset 0.5, width 10 and interval
        // 5, the offset is 1.5 * 15 = 22.5 px.
        setOffset((position + offset) * (indicatorWidth + indicatorInterval).toFloat())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looks up the anchor only among siblings in the direct parent; if it is missing, the pager
        // bound before detach, if any, is bound again.
        val parent = parent as? ViewGroup
        val anchor = parent?.findViewById<ViewPager2>(this@ViewPager2Indicator.indicatorAnchorId)
            ?: detachedPagerRef?.get() ?: return
        detachedPagerRef = null
        bindViewPager(anchor)
    }

    override fun onDetachedFromWindow() {
        this.pagerRef?.get()?.adapter?.unregisterAdapterDataObserver(this.adapterObserver)
        this.pagerRef?.get()?.unregisterOnPageChangeCallback(this.pageChangeCallback)
        // Keeps the pager so the next attach can bind it again without an anchor.
        detachedPagerRef = pagerRef
        pagerRef = null
        super.onDetachedFromWindow()
    }
}
