/*
 * Serves as the base for dialogs backed by a view binding. onCreateView inflates the subclass
 * binding and keeps it in mBinding. onActivityCreated then makes the window background
 * transparent, centres the window, and sizes it to full screen or to its content, as
 * setWinMatchParent chooses.
 */
package com.game.sdk.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Stays null until onCreateView runs, so subclasses reach their views through safe calls.
     */
    open var mBinding: T? = null

    open fun setWinMatchParent(): Boolean = true

    private fun initWidow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.apply {
            // Both width and height follow the same choice; a dialog cannot be full width but
            // content height.
            width = if (setWinMatchParent()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            height = if (setWinMatchParent()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigns the edited attributes back so the window applies the new size.
        window?.attributes = window?.attributes

        window?.attributes?.gravity = Gravity.CENTER
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWidow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = createBinding(inflater)
        return mBinding?.root
    }

    /**
     * 创建[DialogFragment]的ViewBinding
     */
    abstract fun createBinding(inflater: LayoutInflater): T
}
