/*
 * Builds the sign-in failure dialog from two values kept in its arguments Bundle, so a fragment
 * the system recreates builds the same dialog again. show packs the failure type's enum name and
 * the prompt. onCreateDialog reads them back and chooses the buttons: a not-logged-in failure gets
 * a login button, and any other failure gets a single acknowledge button.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.utils.AccountUtils

/**
 * Tells why the community sign-in was refused: not logged in (with a way to log in) or a condition
 * not met (the server's prompt).
 */
class SignFailedDialog : DialogFragment() {

    enum class SignFailedType {
        ERROR_NOT_LOGIN,
        ERROR_CONDITION
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_PROMPT = "prompt"

        fun show(fm: FragmentManager, type: SignFailedType, prompt: String?) {
            SignFailedDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type.name)
                    putString(KEY_PROMPT, prompt)
                }
            }.show(fm, "SignFailedDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The type travels as its enum name because the Bundle holds it as a string. A missing
        // name is read as ERROR_CONDITION.
        val type = SignFailedType.valueOf(requireArguments().getString(KEY_TYPE) ?: SignFailedType.ERROR_CONDITION.name)
        val prompt = requireArguments().getString(KEY_PROMPT)
        val builder = CommonDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setContent(prompt)
        return if (type == SignFailedType.ERROR_NOT_LOGIN) {
            // The dialog is dismissed before login is requested, so the login flow starts with the
            // dialog already gone.
            builder.setPositive("去登录") {
                it.dismiss()
                AccountUtils.requireLogin(requireContext())
            }.build()
        } else {
            // Only this branch removes the negative button; the login branch leaves the builder's
            // negative button as it is.
            builder.removeNegative().setPositive("知道了") { it.dismiss() }.build()
        }
    }
}
