/*
 * Shows a row of star images from an inflated binding and marks each one full, half or gray to
 * display a score. The constructor reads the score, star count, size, spacing and end-padding flag
 * from XML, then applies them in order: score, hidden stars, size, spacing. setSource takes a 0–5
 * score in half steps, setSources takes a score on twice that range, and updateSourceByTouch turns
 * a touch x into a half-step score. Each of these starts from resetStars and walks the children of
 * contentLayout left to right. Touch scoring runs only when the end-padding flag is set.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.dalsalor.yiyuan.R.styleable
import com.dalsalor.yiyuan.databinding.ViewGameSourceBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

import java.math.BigDecimal

class SourceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int =1) : FrameLayout(context, attributeSet, defStyleAttr){

    private var initialSource = 0f //初始分数
    private var starCount = 0 //总分数
    private var starWidth= 0f //每个显示的大小
    private var starHeight= 0f //每个显示的大小
    private var startInterval= 0f //星星之间的间隔
    private val binding : ViewGameSourceBinding

    /**
     * Doubles as the switch for touch scoring in onTouchEvent and for the 10px end padding in
     * setStarSize.
     */
    private var hasEndPadding : Boolean = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewGameSourceBinding.inflate(layoutInflater, this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, styleable.SourceView)
        // Indices are positions in the SourceView styleable; each call falls back to its default
        // when the attribute is absent.
        initialSource = attributes.getFloat(2, 0f)
        starCount = attributes.getInt(1, 5)
        starWidth = attributes.getDimension(5, 0f)
        starHeight = attributes.getDimension(3, 0f)
        startInterval = attributes.getDimension(4, 0f)
        hasEndPadding = attributes.getBoolean(0, false)
        attributes.recycle()
        setSource(initialSource)
        setAllStart(starCount)
        // Size and spacing are applied only when given in XML, otherwise the layout's own values
        // stay.
        if (starWidth != 0f && starHeight != 0f){
            setStarSize(starWidth, starHeight)
        }
        if (startInterval != 0f){
            setStartInterval(startInterval)
        }
    }

    /**
     * Holds the last requested score before clamping and rounding; setSource and
     * updateSourceByTouch both write it.
     */
    var realSource = 0f

    fun updateSourceByTouch(source : Float){
        val starEdges = ArrayList<Int>()
        for (i in 0 until binding.contentLayout.childCount){
            // Each star adds two thresholds, 5dp inside its left and right edges, in child order.
            starEdges.add(binding.contentLayout.getChildAt(i).left+ DensityUtils.dp2px(5,context))
            starEdges.add(binding.contentLayout.getChildAt(i).right-DensityUtils.dp2px(5,context))
        }
        var currentSource = 0f
        for (data in starEdges){
            // Each threshold passed adds half a star: a touch past the inner left edge of the
            // third star but short of its inner right edge passes five thresholds and gives 2.5.
            if (source > data){
                currentSource += 0.5f
            }
        }
        realSource = currentSource
        setSource(currentSource)

    }

    fun resetStars(){
        for (i in 0 until binding.contentLayout.childCount) {
            val start = binding.contentLayout.getChildAt(i) as ImageView
            start.setImageResource(R.drawable.iv_gray_star_icon)
        }
    }

    fun setStarSize(width: Float, height: Float){
        for (i in 0 until binding.contentLayout.childCount) {
            binding.contentLayout.getChildAt(i).apply {
                val start = this as ImageView
                val layoutParams = start.layoutParams
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                start.layoutParams = layoutParams
            }
        }
        if (hasEndPadding){
            binding.contentLayout.setPadding(0,0,10,0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN updates the score; whether later events of the gesture arrive depends
        // on what super returns.
        if (hasEndPadding){
            if (event?.action == MotionEvent.ACTION_DOWN){
                updateSourceByTouch(event.x)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setAllStart(count: Int) {
        for (i in 0 until binding.contentLayout.childCount) {
            binding.contentLayout.getChildAt(i).apply {
                val start = this as ImageView
                // Hides leading children so that count remain: count 3 hides children 0 and 1.
                // Nothing here makes a child visible again.
                if (i < 5 - count) {
                    start.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun setSource(s: Float) {

        var source = s
        this.realSource = source
        // Clamped to 0..5 before rounding, while realSource above keeps the raw value.
        if (source > 5) {
            source = 5f
        } else if (source < 0) {
            source = 0f
        }
        val b = BigDecimal(source.toDouble())
        // setScale returns a new BigDecimal, so newSource is the clamped value rounded to one
        // decimal.
        val rounded = b.setScale(1, BigDecimal.ROUND_HALF_UP)

        val newSource = rounded.toDouble()


        resetStars()
        for (i in 0 until binding.contentLayout.childCount) {
            val start = binding.contentLayout.getChildAt(i) as ImageView
            // Stars fill left to right while their index is below the score: for 3.5, stars 0–2
            // are full, star 3 is half and the loop stops at 4.
            if (i.toDouble() >= (newSource)) {
                break
            } else {
                run {
                    start.setImageResource(R.drawable.iv_fill_solid_star)
                    // Only an exact 0.5 remainder gives a half star; any other remainder, such as
                    // from 3.3, leaves that star full.
                    when (newSource - i.toDouble()) {
                        0.5 -> start.setImageResource(R.drawable.iv_half_star_icon)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    fun setSources(source: Float) {
        // Scales by ten and splits into whole stars per 20 and a remainder: 7.3 gives 73, s1 3 and
        // s2 13, so three full stars plus a full fourth because 13 > 10. 6.5 gives s2 5 and a half
        // fourth star.
        val s = (source * 10).toInt()
        val s1 = s / 20 //评分分数的整数部分
        val s2 = s % 20 //评分分数的小数位
        resetStars()
        for (i in 0 until binding.contentLayout.childCount) {
            val start = binding.contentLayout.getChildAt(i) as ImageView
            when {
                // With no whole stars, only the first child is set (full above 10, half above 4)
                // before the loop ends.
                s1 == 0 -> when {
                    s2 > 10 -> {
                        start.setImageResource(R.drawable.iv_fill_solid_star)
                        break
                    }

                    s2 > 4 -> {
                        start.setImageResource(R.drawable.iv_half_star_icon)
                        break
                    }

                    else -> break
                }

                s1 > i -> start.setImageResource(R.drawable.iv_fill_solid_star)
                else -> when {
                    s2 > 10 -> {
                        start.setImageResource(R.drawable.iv_fill_solid_star)
                        break
                    }

                    s2 > 4 -> {
                        start.setImageResource(R.drawable.iv_half_star_icon)
                        break
                    }

                    else -> break
                }
            }
        }
    }

    fun setStartInterval(startInterval: Float){
        // Starts at 1 so the first star gets no left margin; the cast needs contentLayout's
        // children to hold LinearLayout params.
        for (i in 1 until binding.contentLayout.childCount) {
            binding.contentLayout.getChildAt(i).apply {
                val start = this as ImageView
                val layoutParams = start.layoutParams as LinearLayout.LayoutParams
                // Also reapplies the XML star size to these params when both dimensions were
                // given.
                if (starWidth!=0f&&starHeight!=0f){
                    layoutParams.width = starWidth.toInt()
                    layoutParams.height = starHeight.toInt()
                }
                layoutParams.leftMargin = startInterval.toInt()
                start.layoutParams = layoutParams
            }
        }
    }


}
