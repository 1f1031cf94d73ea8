/*
 * Wraps a full-screen PopupWindow around a PopVoucherDescBinding whose title, child view and
 * confirm listener are set through chained calls. The binding's confirmListener receives a
 * ConfirmListener: its onConfirm runs the given action and then dismisses the popup, and its
 * onClose only dismisses. showAt draws the popup at the top-left of the window that holds the
 * given view and reports the show to VdsAgent.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.dalsalor.yiyuan.databinding.PopVoucherDescBinding
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Builder-style popup used as an explain dialog. attachContext must be called first, since it
 * inflates the binding from context and every other method touches the binding or the popup.
 */
open class BaseExplainDialog {

    /**
     * Null until attachContext runs. Before that, isShowing, dismiss and showAt do nothing
     * harmful, while the binding setters throw because binding is lateinit.
     */
    private var popupWindow:PopupWindow? = null
    var context:Context? = null
        private set
    private lateinit var binding: PopVoucherDescBinding


    /**
     * Each call builds a new binding and popup, so any title, content or listener set earlier is
     * lost.
     */
    fun attachContext(context:Context):BaseExplainDialog{
        this.context = context
        binding = PopVoucherDescBinding.inflate(LayoutInflater.from(context))
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return this
    }

    fun setTitle(title:String):BaseExplainDialog{
        binding.title = title
        return this
    }


    fun setContentView(childView: View):BaseExplainDialog{
        // The container holds one child at a time; a new view replaces the previous one.
        binding.container.removeAllViews()
        binding.container.addView(childView)
        return this
    }

    fun setButtonClick(btnClick: () -> Unit):BaseExplainDialog{
        binding.confirmListener = ConfirmListener(btnClick,this)
        return this
    }

    fun isShowing():Boolean{
        return popupWindow != null && popupWindow!!.isShowing
    }

    fun dismiss(){
        popupWindow?.dismiss()
    }

    fun showAt(v: View):BaseExplainDialog{
        // showAtLocation does nothing while the popup is already showing, so dismissing first lets
        // a repeated call show the popup again at the new anchor.
        popupWindow?.dismiss()
        popupWindow?.let {
            it.showAtLocation(v,Gravity.NO_GRAVITY,0,0)
            VdsAgent.showAtLocation(it, v, Gravity.NO_GRAVITY, 0, 0)
        }
        return this
    }


    /**
     * Keeps the owning dialog so that either button can close its popup.
     */
    private class ConfirmListener(val confirmAction:()->Unit, val dialog:BaseExplainDialog):DialogListener{
        override fun onConfirm() {
            confirmAction.invoke()
            dialog.dismiss()
        }

        override fun onClose() {
            dialog.dismiss()
        }
    }

    interface DialogListener{
        fun onConfirm()
        fun onClose()

    }
}
