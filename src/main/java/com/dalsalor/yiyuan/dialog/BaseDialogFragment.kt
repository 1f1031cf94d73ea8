/*
 * Base DialogFragment that inflates a ViewBinding in onCreateView, then sizes and places the
 * dialog window before calling initView once the activity is created. Subclasses choose
 * full-screen or wrap-content size with setWinMatchParent and choose placement with getGravity.
 */
package com.dalsalor.yiyuan.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Null until onCreateView runs; this class never clears it afterwards.
     */
    open var mBinding: T? = null

    abstract fun initView()
    abstract fun createBinding(inflater: LayoutInflater): T
    fun initWidow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        // Both dimensions follow the same flag, so true gives MATCH_PARENT for width and height,
        // and false gives WRAP_CONTENT for both.
        params?.width = if (setWinMatchParent()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = if (setWinMatchParent()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.attributes?.gravity = getGravity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = createBinding(inflater)
        return mBinding?.root
    }


    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window setup runs before initView, so initView already sees the final size, background
        // and gravity.
        initWidow()
        initView()
    }

    open fun setWinMatchParent(): Boolean {
        return true
    }
}
