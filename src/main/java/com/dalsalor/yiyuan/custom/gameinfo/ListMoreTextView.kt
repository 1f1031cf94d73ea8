/*
 * Collapses a TextView to a limited number of lines and appends a styled "more" label, which can
 * be made clickable, at the cut. After the normal measure, onMeasure compares lineCount with
 * maxLine. If there are too many lines, it asks buildEllipsizedText for the cut text plus the
 * label, shrinks the measured height with computeHeight and replaces the text. On touch down, the
 * LinkSpan or BaseLinkSpan under the finger is kept in pressedSpan while the finger stays on it.
 * BaseLinkSpan presses are handed to LinkMovement. Other presses are handled here and fire on up.
 */
package com.dalsalor.yiyuan.custom.gameinfo

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalsalor.yiyuan.R.styleable
import com.mixiyou.xunwang7.R
import app.textlink.BaseLinkSpan
import app.textlink.LinkMovement
import app.textlink.LinkSpan

/**
 * 限制行数的TextView
 */
class ListMoreTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.MoreTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    // Line limit. The default Int.MAX_VALUE leaves the text uncut. A new value from setMaxLine is
    // read on the next measure.
    private var maxLine: Int

    /**
     * 默认显示的文案
     */
    private var moreText: String?

    /**
     * 文案大小
     */
    private val moreTextSize: Int

    /**
     * 文案颜色
     */
    private val moreTextColor: Int

    /**
     * 画笔
     */
    private var textPaint: Paint? = null

    /**
     * TextView内容高亮内容是否可点击
     */
    private val spanClickable: Boolean
    // Span found on ACTION_DOWN. It is cleared when a move leaves it and on every ACTION_UP.
    private var pressedSpan: ClickableSpan? = null
    // Value returned by onTouchEvent for the current gesture. It is set on down and on up.
    private var touchConsumed = false
    private var spanClickListener: LinkSpan.OnSpanClickListener? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            styleable.ListMoreTextView,
            defStyleAttr,
            0
        )
        // Attributes are read by index from the ListMoreTextView styleable. The size 13 is used as
        // dp because AbsoluteSizeSpan is given dip=true below.
        maxLine = array.getInt(2, Int.MAX_VALUE)
        moreText = array.getString(0)
        moreTextSize = array.getInteger(3, 13)
        moreTextColor = array.getColor(
            1,
            Color.BLACK
        )
        spanClickable = array.getBoolean(4, false)
        array.recycle()
        cachePaint()
    }

    // Returns the layout, the text cut to end at line maxLine, and the label span; onMeasure
    // appends the third to the second. Any exception falls back to the full text and an empty
    // label.
    private fun buildEllipsizedText(): Triple<Layout, Editable, Spannable> {
        return try {
            val textlayout = layout
            val textPaint = textlayout.paint
            val myLayout = StaticLayout(
                text, textPaint, textlayout.width,
                Layout.Alignment.ALIGN_NORMAL, textlayout.spacingMultiplier, textlayout.spacingAdd, false
            )
            // Character offset just past the last allowed line. Everything after it is deleted
            // from the builder.
            val lineEnd = myLayout.getLineEnd(maxLine - 1)
            val linkStringBuilder = SpannableStringBuilder(
                text
            )
            // Pixel width of the label, rounded up. It is measured before the "..." prefix below
            // is added.
            val moreSpaceNum = Math.ceil(
                layout.paint.measureText(moreText).toDouble()
            ).toInt()
            var moreSpan = SpannableString(moreText)
            //截取到最大行的末尾
            linkStringBuilder.delete(lineEnd, linkStringBuilder.length)
            val tempMoreText = moreText
            if (tempMoreText?.isNotEmpty() == true) {
                try {

                    // 如果More长度小于3或不含省略号，则给More加上3个点
                    if (moreSpan.length < 3 || !tempMoreText.contains("...")) {
                        // The prefix is written back into moreText, so moreIndex below counts the
                        // dots as well.
                        moreText = "...$tempMoreText"
                        moreSpan = SpannableString(moreText)
                    }

                    // 设置More文本颜色
                    moreSpan.setSpan(
                        ForegroundColorSpan(moreTextColor),
                        3,
                        moreSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 设置More文本字体大小
                    moreSpan.setSpan(
                        AbsoluteSizeSpan(moreTextSize, true),
                        3,
                        moreSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // All spans start at index 3, so the three leading dots keep the normal color
                    // and size and are not clickable.
                    if (spanClickable) {
                        moreSpan.setSpan(
                            LinkSpan(context, spanClickListener),
                            3,
                            moreSpan.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            // 最后一行放不下more文案时，截掉末尾
            val maxLineStart = layout.getLineStart(maxLine - 1)
            // These offsets come from the current layout, which still holds the uncut text.
            val maxLineEnd = layout.getLineEnd(maxLine - 1)
            // Equals builder length minus label length. For example, 50 chars with "...more" (7
            // chars) gives 43. With a null label the result is 0, so nothing is cut.
            val moreIndex = linkStringBuilder.length - 1 - ((moreText?.length
                ?: linkStringBuilder.length) - 1)
            // If the last visible line plus the label is wider than the view, as many trailing
            // characters as the label has are removed to make room.
            if (measureTextWidth(
                    linkStringBuilder.subSequence(maxLineStart, maxLineEnd).toString()
                ) + moreSpaceNum
                > measuredWidth && moreIndex > 0
            ) {
                linkStringBuilder.delete(moreIndex, linkStringBuilder.length)
            }

            // 去除末尾的换行
            trimTrailingNewlines(linkStringBuilder)
            Triple(layout, linkStringBuilder, moreSpan)
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(layout, SpannableStringBuilder(text), SpannableString(""))
        }
    }

    //获取高度
    private fun computeHeight(layout: Layout?): Int {
        // Without a layout the height is 0. Any result is raised to at least
        // suggestedMinimumHeight.
        if (layout == null) {
            return 0
        }
        val lineCount = layout.lineCount
        // Starts from the top and bottom compound padding and subtracts one lineSpacingExtra.
        var textHeight = (compoundPaddingTop + compoundPaddingBottom) - lineSpacingExtra.toInt()
        // getLineTop(n) is the bottom of line n-1. So with maxLine 3 and 10 lines, the height
        // covers only the first three lines.
        textHeight += if (lineCount > maxLine) {
            layout.getLineTop(maxLine)
        } else {
            layout.getLineTop(lineCount)
        }
        return textHeight.coerceAtLeast(suggestedMinimumHeight)
    }

    private fun cachePaint() {
        textPaint = paint
    }

    /**
     * 文本宽度
     */
    private fun measureTextWidth(textString: String): Float {
        return layout.paint.measureText(textString)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs only while the laid-out text has more lines than allowed. Once the shortened text
        // fits, later measures skip this branch.
        if (lineCount > maxLine) {
            val (nlayout, nText, moreSpan) = buildEllipsizedText()
            val stringBuilder = nText
            stringBuilder.append(moreSpan)
            setMeasuredDimension(measuredWidth, computeHeight(nlayout))
            // Setting the text here triggers another layout pass with the shortened text.
            text = stringBuilder
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val textView: TextView = this
        val text = textView.text
        // The displayed text is used for finding spans and selection when it is Spannable;
        // otherwise a Spannable copy is used.
        val span = text as? Spannable ?: Spannable.Factory.getInstance().newSpannable(text)
        // The span is picked once on down; move and up compare against it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            onActionDown(span, event)
            //为ClickableSpan赋值
        }

        // 按下的是普通链接span时交给LinkMovement处理
        return if (pressedSpan is BaseLinkSpan) {
            // Uses the same Spannable as the span lookup above.
            LinkMovement.getInstance().onTouchEvent(this, span, event)
        } else {
            // Dragging off the pressed span cancels the press and its highlight, so lifting
            // elsewhere does not fire it.
            if (event.action == MotionEvent.ACTION_MOVE) {
                val curSpan = findClickableSpan(textView, span, event)
                if (pressedSpan != null && curSpan !== pressedSpan) {
                    pressedSpan = null
                    Selection.removeSelection(span)
                }
            }
            if (event.action == MotionEvent.ACTION_UP) {
                onActionUp(event, span)
            }
            // If this is false on ACTION_DOWN, Android stops sending the rest of the gesture to
            // this view.
            touchConsumed
        }
    }

    private fun trimTrailingNewlines(spannableString: SpannableStringBuilder): SpannableStringBuilder {
        // Removes trailing line breaks one at a time, so the label follows the last visible
        // character instead of starting a new line.
        while (spannableString.isNotEmpty() && spannableString.last()
                .toString() == "\n"
        ) {
            spannableString.replace(
                spannableString.length - 1,
                spannableString.length,
                ""
            )
        }
        return spannableString
    }

    /**
     * 手指按在TextView上，需要为ClickableSpan赋值，添加到ClickableSpan内部变量中
     */
    private fun onActionDown(span: Spannable, event: MotionEvent) {
        pressedSpan = findClickableSpan(this, span, event)
        if (pressedSpan != null && pressedSpan is LinkSpan) {
            touchConsumed = true
            // Selecting the span's range highlights the pressed link while the finger is down.
            Selection.setSelection(
                span,
                span.getSpanStart(pressedSpan),
                span.getSpanEnd(pressedSpan)
            )
        } else {
            // Other presses fall back to TextView's own handling only when spanClickable is set.
            touchConsumed = if (spanClickable) {
                super.onTouchEvent(event)
            } else {
                false
            }
        }
    }

    /**
     * 手指按在TextView上，手指离开的时候将之前的取消显示
     */
    private fun onActionUp(event: MotionEvent, span: Spannable) {
        // Only a LinkSpan is clicked here. Other presses go to the default TextView handling when
        // spanClickable is set and are reported as not consumed.
        when (pressedSpan) {
            is LinkSpan -> {
                pressedSpan?.onClick(this)
                touchConsumed = true
            }

            else -> {
                if (spanClickable) {
                    super.onTouchEvent(event)
                }
                touchConsumed = false
            }
        }
        // The press and highlight are cleared after every up, whatever was pressed.
        pressedSpan = null
        Selection.removeSelection(span)
    }

    private fun findClickableSpan(
        textView: TextView,
        span: Spannable,
        event: MotionEvent
    ): ClickableSpan? {
        var x = event.x.toInt()
        var y = event.y.toInt()
        // Converts view coordinates to layout coordinates. For example, x 100 with
        // totalPaddingLeft 16 and scrollX 0 gives 84.
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop
        x += textView.scrollX
        y += textView.scrollY
        val layout = layout
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // A LinkSpan at the touched offset wins over a BaseLinkSpan. The first match of each kind
        // is used.
        val linkSpans = span.getSpans(offset, offset, LinkSpan::class.java)
        if (linkSpans.isNotEmpty()) {
            return linkSpans[0]
        } else {
            val baseLinkSpans = span.getSpans(offset, offset, BaseLinkSpan::class.java)
            if (baseLinkSpans != null && baseLinkSpans.isNotEmpty()) {
                return baseLinkSpans[0]
            }
        }
        return null
    }

    /**
     * 设置所有span的点击事件
     * @param onAllSpanClickListener 点击高亮超链接的监听
     */
    fun setOnAllSpanClickListener(onAllSpanClickListener: LinkSpan.OnSpanClickListener) {
        spanClickListener = onAllSpanClickListener
    }

    /**
     * 设置最大行数
     * @param maxLine
     */
    fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
    }

}
