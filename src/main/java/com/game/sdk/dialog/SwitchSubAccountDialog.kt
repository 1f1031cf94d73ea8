/*
 * Asks the player to confirm logging in as the named sub-account, passes the answer to the
 * callback, then closes. jump shows the dialog only when the context is an AppCompatActivity; any
 * other context shows nothing. The view is bound in onActivityCreated, and because the dialog is
 * not cancelable, only its two buttons close it.
 */
package com.game.sdk.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.game.sdk.databinding.ASdkDialogSwitchSubAccountBinding

/**
 * The arguments are not saved, so a recreated instance is made through the defaults: its buttons
 * only close it.
 */
class SwitchSubAccountDialog(
    val name: String = "",
    val click: (isOk: Boolean) -> Unit = {},
) :
    BaseDialogFragment<ASdkDialogSwitchSubAccountBinding>() {

    companion object {
        fun jump(context: Context, name: String, click: (isOk: Boolean) -> Unit) {
            if (context is AppCompatActivity) {
                SwitchSubAccountDialog(name, click).show(
                    context.supportFragmentManager,
                    AddSubAccountDialog.javaClass.name
                )
            }
        }
    }


    private fun initView() {
        setCancelable(false)
        mBinding?.let {
            // The name is inserted as given, so an empty name shows empty quotes.
            it.tvContent.text = "确定切换到小号\"${name}\"登录吗？"
            it.no.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still attached.
                click(false)
                dismiss()
            }
            it.ok.setOnClickListener {
                click(true)
                dismiss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun setWinMatchParent(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater): ASdkDialogSwitchSubAccountBinding {
        return ASdkDialogSwitchSubAccountBinding.inflate(inflater)
    }
}
