/*
 * Handles the game_suffix binding attribute and two direct-call helpers; every path sets the view
 * to GONE whatever the suffix is, and a null view is ignored.
 */
package com.dalsalor.yiyuan.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object GameSuffixBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["game_suffix"], requireAll = false)
    fun hideGameSuffix(view: View?, suffix: String?) {
        view ?: return
        view.visibility = View.GONE
    }

    /** Same as the binding adapter: the suffix stays hidden. */
    @JvmStatic
    fun setGameSuffix(view: TextView?, suffix: String?) = hideGameSuffix(view, suffix)

    /**
     * Also delegates to hideGameSuffix, so the view is hidden rather than filled.
     */
    @JvmStatic
    fun setGameNameAndSuffix(view: TextView?, suffix: String?) = hideGameSuffix(view, suffix)
}
