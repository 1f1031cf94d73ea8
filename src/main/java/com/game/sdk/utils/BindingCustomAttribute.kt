package com.game.sdk.utils

import android.view.View

object BindingCustomAttribute {
    /** Shows the view for true and removes it from the layout for false. */
    @JvmStatic
    fun setVisibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
