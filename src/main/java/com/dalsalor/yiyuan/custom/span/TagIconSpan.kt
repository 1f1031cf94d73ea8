/*
 * Draws a run of text as a tag, with an optional background drawable behind it and an optional
 * icon to the left or right of the text. getSize reserves the total width. draw recomputes the
 * same pieces in order: the icon's scaled size from measureIcon, the text x from computeTextX, the
 * background rect with its right edge from computeBackgroundRight, and then the icon bounds inside
 * that rect. The width sum in getSize and the edges computed in draw must add margins and paddings
 * the same way, or the background will not match the reserved space.
 */
package com.dalsalor.yiyuan.custom.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dalsalor.yiyuan.utils.extension.ResExpFun

//带图标和背景的 Span
class TagIconSpan(
    @ColorInt val textColor:Int,
    private val background: Drawable?,
    private val icon: Drawable?,
    private val paddingHorizontal: Int,
    private val iconPadding: Int,//图标和文字之间的间距
    private val marginEnd:Int,
    private val marginStart:Int,
    private val iconGravity: IconGravity,

) : ReplacementSpan(){

    //图标缩小比例 仅有图标会设置
    private val insetRatio = 0.3f

    /**
     * Reserves the text width, icon width and iconPadding, plus marginEnd, two marginStart and two
     * paddingHorizontal. fm is left untouched, so the line height stays as the paint gives it.
     * Example: text 50, icon 20, iconPadding 4, marginStart 4, padding 8 and marginEnd 0 give
     * 50+20+4+0+8+16 = 98.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        //计算总宽度
        return paint.measureText(text, start, end).toInt() + measureIcon(paint).width() + iconPadding + marginEnd + marginStart * 2 + paddingHorizontal * 2
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val iconSizeRect : Rect = measureIcon(paint)
        // This is measured at the paint's full size, before the 0.85 shrink below, so the layout
        // uses the width of the unshrunk text.
        val textWidth = paint.measureText(text, start, end).toInt()

        //文字X坐标
        var txtX = x.toInt()
        txtX = computeTextX(txtX, iconSizeRect)

        val fontMetrics: Paint.FontMetrics = paint.fontMetrics

        // This takes the shifted txtX, so computeTextX must run first for the background's right
        // edge to be correct.
        val bgRect =
            computeBackgroundRect(x.toInt(), bottom, top, fontMetrics, iconSizeRect, txtX, textWidth)
        //绘制背景
        canvas.save()
        // The background is drawn first, then the icon, then the text, so each later layer paints
        // over the earlier ones.
        background?.run {
            bounds = bgRect
            draw(canvas)
        }
        //绘制图标
        icon?.run {
            // Icon bounds come from the final background rect, so the icon follows the tag's
            // height rather than the line's height.
            bounds = computeIconBounds(bgRect, iconSizeRect)
            draw(canvas)
        }
        //绘制文字
        paint.color = textColor
        val textDrawHeight = (fontMetrics.descent - fontMetrics.ascent)
        // The baseline sits 30% of the ascent-to-descent height above the background's bottom
        // edge, which keeps the text inside the tag.
        val txtY = (bgRect.bottom - 0.3 * textDrawHeight)
        // This changes the Paint that was passed in, and the color set above also stays on it.
        // canvas.restore only restores canvas state, so neither change is undone.
        paint.textSize = paint.textSize * 0.85f
        canvas.drawText(text, start, end, txtX.toFloat(), txtY.toFloat(), paint)
        canvas.restore()
    }

    //图标的附加信息 主要是大小
    private fun measureIcon(paint: Paint): Rect {
        // Scales the icon so its height equals the font's top-to-bottom height, keeping its aspect
        // ratio: a 48x48 drawable with a text height of 24 becomes 24x24. A null icon, or one with
        // a non-positive intrinsic size, yields an empty rect, so every width sum counts it as
        // zero.
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        icon?.run {
            val valid = intrinsicWidth > 0 && intrinsicHeight > 0
            if (valid) {
                val ratio = textHeight / intrinsicHeight
                return Rect(0, 0, (intrinsicWidth * ratio).toInt(), (intrinsicHeight * ratio).toInt())
            }
        }
        return Rect(0, 0, 0, 0)
    }

    /**
     * With x 0, marginStart 4, padding 8, icon 20 and iconPadding 4, LEFT gives a text x of 36 and
     * RIGHT gives 12.
     */
    private fun computeTextX(oldX: Int, iconSizeRect: Rect): Int {
        var newX = oldX
        when (iconGravity) {
            IconGravity.LEFT -> {
                newX += iconSizeRect.width() + iconPadding// 图标宽度和文字前的间距
            }

            IconGravity.RIGHT -> {
            }
        }
        return newX + paddingHorizontal + marginStart
    }

    //计算背景大小
    private fun computeBackgroundRect(
        oldX: Int, bottom: Int, top: Int, fontMetrics: Paint.FontMetrics,
        iconSizeRect: Rect,
        txtX: Int,
        textWidth: Int
    ): Rect {
        //文字布局高度
        val round = (fontMetrics.bottom - fontMetrics.top)
        // If the line is taller than the font height, the background keeps the font height and is
        // aligned to the line's bottom. Otherwise it spans the whole line.
        val bgFontHeight = (bottom - top).toFloat()
        val newTop = top + if (bgFontHeight > round) (bgFontHeight - round).toInt() else 0
        val newBottom = if (bgFontHeight > round) (newTop + round).toInt() else bottom
        val right = computeBackgroundRight(txtX, textWidth, iconSizeRect)
        return Rect(oldX + marginStart, newTop, right, newBottom)
    }

    //计算背景右边界
    private fun computeBackgroundRight(oldX: Int, textWidth: Int, iconSizeRect: Rect): Int {
        // For RIGHT, the icon and its gap follow the text, so they are added here; for LEFT they
        // were already counted in txtX. Continuing the example: LEFT gives 36+50+4+8 = 98 and
        // RIGHT gives 12+50+20+4+4+8 = 98, both matching getSize.
        val right = when (iconGravity) {
            IconGravity.LEFT -> {
                oldX + textWidth
            }

            IconGravity.RIGHT -> {
                oldX + textWidth + iconSizeRect.width() + iconPadding// 图标宽度和文字后的间距
            }
        }
        return right + marginStart + paddingHorizontal
    }

    private fun computeIconBounds(bgRect: Rect, iconSizeRect: Rect): Rect {
        // Returning early keeps a zero ratio from being used as a divisor below.
        if (iconSizeRect.isEmpty) return Rect()
        // The icon is stretched to the background height, and its width is scaled by the same
        // factor. A 20x20 icon in a 25-high background gives a ratio of 0.8 and a width of 25.
        val ratio = iconSizeRect.height().toFloat() / bgRect.height()
        val iconBounds = when (iconGravity) {
            IconGravity.LEFT -> {
                val left = bgRect.left + paddingHorizontal
                val right = left + (iconSizeRect.width() / ratio)
                Rect(left, bgRect.top, right.toInt(), bgRect.bottom)
            }
            IconGravity.RIGHT -> {
                // marginStart is subtracted here because computeBackgroundRight also added it
                // to the right edge.
                val right = bgRect.right - paddingHorizontal - marginStart
                val left = (right - iconSizeRect.width() / ratio)
                Rect(left.toInt(), bgRect.top, right, bgRect.bottom)
            }
        }
        // Shrinks the box by 15% on each side while keeping its centre, so 20x20 loses 3 px per
        // side and becomes 14x14.
        val insetX = (iconBounds.width() * (insetRatio / 2.0f)).toInt()
        val insetY = (iconBounds.height() * (insetRatio / 2.0f)).toInt()
        return Rect(iconBounds.left + insetX, iconBounds.top + insetY, iconBounds.right - insetX, iconBounds.bottom - insetY)
    }

    enum class IconGravity{
        LEFT,
        RIGHT
    }

    /**
     * The chainable setters feed build. textColor defaults to 0 and gravity defaults to RIGHT, and
     * iconPadding can only be set through its public property.
     */
    class Builder(){
        // Private so their JVM setters do not clash with the chainable setX functions below.
        @ColorInt
        private var textColor:Int = 0
        private var paddingHorizontal:Int = 0
        private var marginEnd:Int = 0
        private var marginStart:Int = 0
        var background:Drawable? = null
        var icon:Drawable? = null
        var iconPadding:Int = 0
        private var iconGravity: IconGravity = IconGravity.RIGHT

        fun setBackground(@DrawableRes id: Int):Builder{
            // Any exception while loading leaves the value null, so the span is built without that
            // drawable instead of failing.
            background = try { ResExpFun.getDrawable(id) } catch (e: Exception) { null }
            return this
        }

        fun setIcon(@DrawableRes id: Int):Builder{
            icon = try { ResExpFun.getDrawable(id) } catch (e: Exception) { null }
            return this
        }

        fun setIconGravity(iconGravity: IconGravity):Builder{
            this.iconGravity = iconGravity
            return this
        }

        fun setMarginEnd(marginEnd: Int):Builder{
            this.marginEnd = marginEnd
            return this
        }

        fun setMarginStart(marginStart: Int):Builder{
            this.marginStart = marginStart
            return this
        }

        fun setPaddingHorizontal(paddingHorizontal: Int):Builder{
            this.paddingHorizontal = paddingHorizontal
            return this
        }

        fun setTextColor(@ColorInt color:Int):Builder{
            this.textColor = color
            return this
        }

        fun build():TagIconSpan{
            return TagIconSpan(textColor, background, icon, paddingHorizontal, iconPadding, marginEnd, marginStart, iconGravity)
        }
    }
}
