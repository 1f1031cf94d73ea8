/*
 * Shows a permission authorization dialog whose three permission rows are switched on by an
 * integer type, then reports confirm or cancel to an optional callback. Outside taps and back are
 * disabled, so only the two buttons close it. onCreate sets the row flags on the binding before
 * wiring the buttons. isType lets callers check which type a dialog was built with.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogPermissionAuthBinding

/**
 * @description: 权限授权弹窗
 */
class PermissionAuthDialog(
    context: Context,
    private val type: Int,
    private val callback: ((isGrant: Boolean) -> Unit)?
) : BaseDialog<DialogPermissionAuthBinding>(context) {

    /**
     * Compares against the constructor type; a dialog built with type 2 answers true only for
     * isType(2).
     */
    fun isType(type: Int): Boolean = this.type == type

    override fun createBinding(): DialogPermissionAuthBinding {
        return DialogPermissionAuthBinding.inflate(layoutInflater)
    }

    private fun updateCheckboxes() {
        // type 3 shows all three permission entries
        if (type == 3) {
            binding.setShowFirstPermission(true)
            binding.setShowSecondPermission(true)
            binding.setShowThirdPermission(true)
        } else {
            binding.setShowFirstPermission(isType(1))
            binding.setShowSecondPermission(isType(2))
            binding.setShowThirdPermission(isType(3))
        }
    }

    private fun bindListeners() {
        // Each button hands its answer to the callback, then dismisses.
        binding.confirmButton.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        updateCheckboxes()
        bindListeners()
    }

    companion object
}
