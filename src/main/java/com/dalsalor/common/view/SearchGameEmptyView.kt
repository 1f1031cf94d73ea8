/*
 * Shows an empty-state message that can end in a tappable link and an optional tappable icon, and
 * both call a single callback. Text, link text, colours and the icon flag are read once from
 * styled attributes during construction. A later setMessage replaces the whole text and drops any
 * link or icon spans.
 */
package com.dalsalor.common.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.LayoutSearchGameEmptyBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.SpanHelper

class SearchGameEmptyView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0): LinearLayout(context, attributeSet, style) {

    private val binding = LayoutSearchGameEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read when a span is tapped rather than when it is built, so a listener set after
     * construction still receives clicks.
     */
    private var clickListener: (()->Unit)? = null

    private var text: String? = null

    private var linkText: String? = null

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        text = ta.getString(2)
        linkText = ta.getString(1)
        val showIcon = ta.getBoolean(3, false)

        // Both colours are read as resolved colour ints and used directly. A value of 0
        // means unset and selects the default colour.
        val textColor = ta.getInt(4, 0)
        val linkTextColor = ta.getInt(0, 0)
        // With no link text the plain text is shown and no link span exists, though the icon may
        // still be appended.
        if (StringUtils2.isNotEmpty(linkText)) {
            val defaultColor = ResExpFun.resToColor(R.color.color_FF5E5F66)
            val defaultLinkColor = ResExpFun.resToColor(R.color.appColor)
            val textColorInt = if (textColor != 0) textColor else defaultColor
            val linkTextColorInt = if (linkTextColor != 0) linkTextColor else defaultLinkColor
            binding.tvEmpty.text = SpanHelper.buildClickableText(text ?: "", textColorInt, linkText ?: "", linkTextColorInt) {
                clickListener?.invoke()
            }
        } else {
            binding.tvEmpty.text = text
        }

        if (showIcon) {
            binding.tvEmpty.append(SpanHelper.buildImageSpan(context, R.drawable.goto_write_new_game_info) {
                clickListener?.invoke()
            })
        }

        // Spans only receive taps when a link movement method is set, and the transparent
        // highlight hides the press colour.
        binding.tvEmpty.movementMethod = LinkMovementMethod.getInstance()
        binding.tvEmpty.highlightColor = resources.getColor(android.R.color.transparent)
        ta.recycle()
    }

    fun setClickListener(listener: ()->Unit) {
        clickListener = listener
    }

    fun setContentGravity(gravity: Int) {
        binding.tvEmpty.gravity = gravity
    }

    fun setContentHorMargin(horMargin: Int) {
        val layoutParams = binding.tvEmpty.layoutParams as LinearLayout.LayoutParams
        // Edits the existing params object in place, and the cast requires the text view's
        // parameters to be LinearLayout ones.
        layoutParams.marginStart = horMargin
        layoutParams.marginEnd = horMargin
    }

    fun setMessage(message: String) {
        binding.tvEmpty.text = message
    }
}
