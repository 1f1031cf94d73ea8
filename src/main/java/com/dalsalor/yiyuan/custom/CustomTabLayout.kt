package com.dalsalor.yiyuan.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.dalsalor.yiyuan.databinding.LayoutCustomTabBinding
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

/**
 * A [TabLayout] that scales up and bolds the text of the selected tab.
 */
class CustomTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {


    /**
     * The scale which should be applied to the tab text when it becomes the selected tab.
     */
    private val selectedScale: Float = 1.22f

    /**
     * Text size in pixels from the tab text appearance, or -1 if it is not set.
     */
    val textSizePx: Int

    /**
     * The given listener is ignored; selection animation is wired in init instead.
     */
    fun setTabSelectedListener(listener: TabSelectedListener) {
        // The listener is not stored.
    }

    companion object {

        /**
         * Animate the tab.
         *
         * @param tv The TextView which contains the tab title.
         * @param selected Whether the tab is selected (true) or not.
         */
        fun animateTab(tv: TextView?, selected: Boolean, selectedScale: Float) {
            tv ?: return

            // Define a scale animation which will be used to show the selected/de-selected state of
            // the tab.
            val animSet = AnimationSet(true)
            // Scales about the centre, from 1 to selectedScale on select and back on deselect.
            val scaleAnim: Animation = if (selected) {
                ScaleAnimation(
                    1f,
                    selectedScale,
                    1f,
                    selectedScale,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            } else {
                ScaleAnimation(
                    selectedScale,
                    1f,
                    selectedScale,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            }
            animSet.addAnimation(scaleAnim)

            // Change appearance of text.
            tv.setTypeface(Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL))
            // Fake bold is set as well, so the bold look holds even if the typeface has no bold
            // variant.
            tv.paint.isFakeBoldText = selected

            // fillAfter keeps the final scale after the 500 ms animation ends; otherwise the text
            // snaps back to 1.
            animSet.fillAfter = true
            scaleAnim.fillAfter = true
            scaleAnim.duration = 500

            // Start the animation.
            tv.clearAnimation()
            tv.startAnimation(animSet)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayout)
        // Falls back to the design tab text appearance when the tab layout sets none.
        val ap = context.obtainStyledAttributes(
            typedArray.getResourceId(
                22,
                com.game.sdk.R.style.TextAppearance_Design_Tab
            ),
            androidx.appcompat.R.styleable.TextAppearance
        )
        // Both arrays are recycled even if reading the size throws.
        textSizePx =
            try {
                ap.getDimensionPixelSize(androidx.appcompat.R.styleable.TextAppearance_android_textSize, -1)
            } finally {
                ap.recycle()
                typedArray.recycle()
            }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            /**
             * Animate changes as tab is selected.
             */
            override fun onTabSelected(tab: Tab) {
                val tv = (tab.customView?.tag as? LayoutCustomTabBinding)?.tabTitle
                    ?: tab.view.findViewById<TextView>(android.R.id.text1)
                animateTab(
                    tv,
                    true,
                    selectedScale = selectedScale
                )
            }

            /**
             * Reset the text size/font as tab is de-selected.
             */
            override fun onTabUnselected(tab: Tab) {
                val tv = (tab.customView?.tag as? LayoutCustomTabBinding)?.tabTitle
                    ?: tab.view.findViewById<TextView>(android.R.id.text1)
                animateTab(
                    tv,
                    false,
                    selectedScale = selectedScale
                )
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }


    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val layoutTabBinding = LayoutCustomTabBinding.inflate(LayoutInflater.from(context), tab.parent, false)


        // Set initial padding to reserve extra space that we'll need when the tab is scaled.
        OneShotPreDrawListener.add(layoutTabBinding.tabTitle) {
            layoutTabBinding.tabTitle.setPadding(
                ((selectedScale - 1f) * layoutTabBinding.tabTitle.width / 2).toInt(),
                ((selectedScale - 1f) * layoutTabBinding.tabTitle.height / 2).toInt(),
                ((selectedScale - 1f) * layoutTabBinding.tabTitle.width / 2).toInt(),
                ((selectedScale - 1f) * layoutTabBinding.tabTitle.height / 2).toInt()
            )
        }
        layoutTabBinding.tabTitle.setTextColor(tabTextColors)

        // Only apply the text size when the text appearance defines one.
        takeIf { textSizePx > 0 }?.textSizePx?.let { fontSize ->
            layoutTabBinding.tabTitle.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            }
        }

        // The binding is stored as the tag so the view's parts can be reached from the tab later.
        val customView = layoutTabBinding.root.apply { tag = layoutTabBinding }

        tab.setCustomView(customView)
        super.addTab(tab, position, setSelected)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only AT_MOST is changed; EXACTLY and UNSPECIFIED use the normal TabLayout measurement.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // For wrap_content height, measure the tab strip first and use its height exactly.
        val child = getChildAt(0)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        child.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        )
        // The tab strip's measured height becomes an exact height for the whole layout.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY))
    }

    interface TabSelectedListener
    /**
     * Re-applies the colours to tabs already added, since their custom text views took the colours
     * at creation.
     */
    override fun setTabTextColors(textColor: ColorStateList?) {
        super.setTabTextColors(textColor)
        textColor?.let {
            for (i in 0 until tabCount) {
                getTabAt(i)?.setTabTextColor(textColor)
            }
        }
    }
}
