/*
 * Binding adapters that apply a float attribute as equal start and end margin or left and right
 * padding, truncated to whole pixels and with zero or negative values treated as 0.
 */
package com.dalsalor.yiyuan.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

object SpacingBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["margin_horizontal"], requireAll = false)
    fun setMarginHorizontal(view: View?, marginHorizontal: Float) {
        view ?: return
        // For example 12.7 becomes 12, and -4 becomes 0.
        val margin = if (marginHorizontal > 0) marginHorizontal.toInt() else 0
        // Views whose params carry no margins are left unchanged.
        val lp =
            (view.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
        lp.marginStart = margin
        lp.marginEnd = margin
        // Reassigning the params makes the view request a new layout with the changed margins.
        view.layoutParams = lp
    }

    @JvmStatic
    @BindingAdapter(value = ["padding_horizontal"], requireAll = false)
    fun setPaddingHorizontal(view: View?, paddingHorizontal: Float) {
        view ?: return
        val padding = if (paddingHorizontal > 0) paddingHorizontal.toInt() else 0
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
    }

}
