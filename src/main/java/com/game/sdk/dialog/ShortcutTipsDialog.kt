/*
 * Shows a centered tip dialog whose title, text and button labels come from the bean. The type
 * sets what the buttons do and which events are reported. onCreate sets the style. onCreateView
 * sizes the window and calls initView, which binds the text and listeners and reports the view
 * event. In type 1 the go button opens shortcut settings and sets a flag. When the player comes
 * back, onResume sees that flag, asks the listener to create the shortcut, and closes the dialog.
 */
package com.game.sdk.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.game.sdk.R
import com.game.sdk.bean.ShortCutTipsDialogBean
import com.game.sdk.databinding.DialogShortcutTipsBinding
import com.game.sdk.finclip.helper.GGSMDHelper
import com.game.sdk.finclip.listener.ShortcutListener
import com.game.sdk.helper.shortcut.ShortcutSettingPager
import com.game.sdk.utils.WebApiConstants

/**
 * Type picks the flow: 1 sends the player to shortcut settings, 2 opens a guide page, 3 only
 * closes; other values report nothing and the go button does nothing.
 * The arguments are not saved, so a recreated instance is made through the defaults: a blank tip
 * without buttons that the back key closes.
 */
class ShortcutTipsDialog(var bean: ShortCutTipsDialogBean = ShortCutTipsDialogBean(), var listener: ShortcutListener? = null, var type: Int = 0) : DialogFragment() {

    /**
     * Set only by the type-1 go button. onResume reads it so that only a return from the settings
     * page leads to shortcut creation.
     */
    private var jumpShortCutPermissionPager = false

    private fun initView(binding: DialogShortcutTipsBinding) {

        binding.tvShortCutTitle.text = bean.title
        var content: String? = bean.content
        // Turns literal two-character backslash-n sequences into real line breaks, so "a\\nb"
        // shows as two lines. Null or empty content skips this check, so the !! only runs on
        // non-empty text.
        if (!TextUtils.isEmpty(content) && content!!.contains("\\n")) {
            content = content.replace("\\n", "\n")
        }
        binding.tvShortCutContent.text = content
        binding.tvCancel.text = bean.cancel
        binding.tvGoto.text = bean.tvGoto
        // A button whose label is null or empty is hidden. If both labels are empty, the dialog
        // shows no buttons.
        if (TextUtils.isEmpty(bean.tvGoto)) {
            binding.tvGoto.visibility = View.GONE
        } else {
            binding.tvGoto.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(bean.cancel)) {
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvCancel.visibility = View.VISIBLE
        }
        binding.tvCancel.setOnClickListener {
            if (type == 1) {
                GGSMDHelper.reportWithGame("gio_unopen_cancel_click")
            } else if (type == 2) {
                GGSMDHelper.reportWithGame("gio_desktop_failcancel_click")
            }
            dismiss()
        }
        binding.tvGoto.setOnClickListener {
            if (type == 1) {
                ShortcutSettingPager.getInstance().jumper(context)
                jumpShortCutPermissionPager = true
                GGSMDHelper.reportWithGame("gio_unopen_setup_click")
            } else if (type == 2) {
                // The guide page opens only while the fragment has a context. This dialog stays
                // open underneath it.
                var con = context
                if (con != null) {
                    GGSMDHelper.reportWithGame("gio_desktop_addfail_click")
                    var htmlUrl = WebApiConstants.getShortCutGuideApi()
                    MiniWebNormalDialog.openDialog(con, htmlUrl)
                }
            } else if (type == 3) {
                dismiss()
            }

        }

        // Reported each time the view is created.
        if (type == 1){
            GGSMDHelper.reportWithGame("gio_unopen_popup_view")
        } else if (type == 2){
            GGSMDHelper.reportWithGame("gio_desktop_failpopup_view")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.shortcut_tips_styles)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Cleared on every view creation, so a flag left from an earlier view cannot trigger
        // shortcut creation.
        jumpShortCutPermissionPager = false
        val binding = DialogShortcutTipsBinding.inflate(inflater)

        // The window wraps its content and sits centered. A touch outside does not close it.
        dialog?.window?.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.setCanceledOnTouchOutside(false)

        initView(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first show, when the flag is still false, so nothing happens
        // then. The listener is told before the dialog closes, and the flag is cleared so the call
        // happens once per jump.
        if (jumpShortCutPermissionPager && type == 1) {
            listener?.createShortcut()
            jumpShortCutPermissionPager = false
            dismiss()
        }

    }

}
