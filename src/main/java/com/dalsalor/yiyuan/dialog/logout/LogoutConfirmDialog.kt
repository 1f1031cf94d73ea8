/*
 * Shows a full-width, centered logout confirmation. The confirm view runs a stored callback, and
 * the cancel view dismisses the dialog. setOnConfirmClick must be called before confirm is tapped,
 * and every dismiss clears the callback.
 */
package com.dalsalor.yiyuan.dialog.logout

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBinding

class LogoutConfirmDialog(context: Context) : BaseDialog<DialogLogoutConfirmBinding>(context) {
    override fun createBinding(): DialogLogoutConfirmBinding = DialogLogoutConfirmBinding.inflate(layoutInflater)

    var confirmCallback: (() -> Unit)? = null

    fun setOnConfirmClick(click: () -> Unit) {
        confirmCallback = click
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.CENTER)
        }

        // Confirm does not dismiss the dialog; the callback decides.
        binding.nextView.setOnClickListener {
            confirmCallback?.invoke()
        }

        binding.cancelView.setOnClickListener {
            dismiss()
        }

        setContentView(binding.root)
    }

    override fun dismiss() {
        super.dismiss()
        // After this, a reshown dialog ignores confirm until setOnConfirmClick is called again.
        confirmCallback = null
    }
}
