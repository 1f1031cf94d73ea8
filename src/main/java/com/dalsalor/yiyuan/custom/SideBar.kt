/*
 * Draws a vertical A–Z plus "#" index bar centered in the view and turns touch positions into
 * letter selections. onDraw lays the letters out in a fixed 378dp band and stores that band's
 * height and top offset. dispatchTouchEvent uses those two values to map a touch's y to a row, so
 * touches map correctly only after at least one draw. A changed, in-range row is reported to the
 * listener, shown in the optional preview TextView and highlighted on the next draw, and lifting
 * the finger clears all of this.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

class SideBar : View {

    companion object {
        /**
         * Shared by every SideBar instance; its size sets both the row height in onDraw and the
         * index scaling in dispatchTouchEvent.
         */
        private var letters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    }

    private var listener: OnTouchingLetterChangedListener? = null
    private var letterTextView: TextView? = null
    private var sideBarHeight = 0
    private var topOffset = 0

    private val textSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
    /**
     * -1 means nothing is selected; onDraw paints the letter at this index white.
     */
    private var selectedIndex = -1
    private val paint: Paint = Paint()
    private var mContext: Context

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context) : super(context) {
        mContext = context
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val lastSelectedIndex = selectedIndex
        val listener = listener
        // Maps y within the band to a row: with a 1134px band, topOffset 100 and y 150, (50 /
        // 1134) * 27 ≈ 1.19 truncates to 1 ("B"). Truncation turns results between -1 and 0 into
        // row 0, and other out-of-range rows are filtered below.
        val positionIndex = ((event.y - topOffset) / sideBarHeight * letters.size).toInt()

        // Every other action, including DOWN, MOVE and CANCEL, takes the else branch and shows the
        // pressed background.
        if (action == MotionEvent.ACTION_UP) {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            selectedIndex = -1
            invalidate()
            letterTextView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            setBackgroundResource(R.drawable.rp_sidebar_background)
            // The listener fires only when the row changes, so moving within one letter reports it
            // once.
            if (lastSelectedIndex != positionIndex) {
                if (positionIndex in letters.indices) {
                    listener?.onTouchingLetterChanged(letters[positionIndex])
                    letterTextView?.let {
                        it.text = letters[positionIndex]
                        it.visibility = View.VISIBLE
                    }
                    selectedIndex = positionIndex
                    invalidate()
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bgWidth = width
        sideBarHeight = DensityUtils.dip2px(mContext, 378)
        // Centers the band vertically; a view shorter than the band gives a negative offset.
        topOffset = (height.toFloat() - sideBarHeight).toInt() / 2
        // Integer division, so leftover pixels of the band stay empty below the last letter.
        val singleHeight = sideBarHeight / letters.size
        for (i in letters.indices) {
            paint.color = ContextCompat.getColor(mContext, R.color.color_FF666666)
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = textSize
            if (i == selectedIndex) {
                paint.color = Color.parseColor("#FFFFFF")
            }
            // 宽度的一半按整数计算
            val xPos = (bgWidth / 2 - paint.measureText(letters[i]) / 2).toFloat()
            // Baseline sits at the bottom of row i, e.g. row 0 at singleHeight + topOffset.
            val yPos = (singleHeight * i + singleHeight).toFloat() + topOffset
            canvas.drawText(letters[i], xPos, yPos, paint)
            // reset clears color, typeface and size, which is why each pass sets them again before
            // drawing.
            paint.reset()
        }
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    fun setTextView(textView: TextView?) {
        letterTextView = textView
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }
}
