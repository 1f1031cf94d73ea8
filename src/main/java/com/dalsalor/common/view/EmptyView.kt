/*
 * Empty-state view with one message line. The text comes first from the layout's EmptyView
 * attributes and later from the message property. It also has setters for text gravity, horizontal
 * margins and top padding.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.ViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attributeSet, defStyle) {

    private var binding: ViewEmptyBinding

    /** The empty-state text. */
    var message: String? = null
        set(value) {
            // Keeps the field and the text on screen in step. The initializer's null does not go
            // through this setter.
            field = value
            binding.tvEmpty.text = value
        }

    init {
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        // Must come after the inflate, because the setter writes to binding, which has no value
        // before that.
        message = ta.getString(2)
        ta.recycle()
    }

    fun setContentGravity(gravity: Int){
        binding.tvEmpty.gravity = gravity
    }

    fun setContentHorMargin(marginStart: Int){
        (binding.tvEmpty.layoutParams as LayoutParams)
            .run {
                setMarginStart(marginStart)
                setMarginEnd(marginStart)
            }
    }

    /**
     * 单位是像素，页面中dp值需要toPx
     */
    fun setPaddingTop(top: Int){
        // Sets only the top padding; left, right and bottom become 0.
        binding.containerLayout.setPadding(0, top, 0, 0)
    }

}
