/*
 * Shows a recharge gift prompt with a transparent window background and full-width layout. The
 * caller's RechargeGiftListener is handed to the data-bound layout, whose bindings decide which
 * views call it.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBinding

class RechargeGiftDialog(context: Context, var listener: RechargeGiftListener) :
    Dialog(context) {

    /**
     * Inflated on first access, which is normally the setListener call in onCreate.
     */
    val binding by lazy {
        DialogRechargeGiftBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background leaves only the layout's own background visible behind
        // the content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val attr = window?.attributes
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This class never calls onConfirm or cancel itself; only expressions in the bound layout
        // can reach the listener.
        binding.setListener(listener)
        setContentView(binding.root)
    }

    /**
     * onConfirm and cancel are only reached through the layout bindings; nothing in this class
     * dismisses the dialog when they fire.
     */
    interface RechargeGiftListener {
        fun onConfirm()
        fun cancel()
    }

}
