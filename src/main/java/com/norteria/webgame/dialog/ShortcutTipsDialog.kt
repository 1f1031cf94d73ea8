/*
 * Shows a centered tip dialog whose texts come from the bean and whose button actions and
 * analytics events are chosen by type. onCreateView resets the permission-page flag and builds the
 * view through initView, which fills the texts, hides empty buttons and wires the clicks. A type 1
 * confirm click opens the permission page and sets the flag, so the next onResume asks the
 * listener to create the shortcut and closes the dialog.
 */
package com.norteria.webgame.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.norteria.webgame.R
import com.norteria.webgame.WebNormalActivity
import com.norteria.webgame.bean.ShortCutTipsDialogBean
import com.norteria.webgame.databinding.DialogShortcutTipsBinding
import com.game.sdk.finclip.listener.ShortcutListener
import com.game.sdk.helper.shortcut.ShortcutSettingPager
import com.norteria.webgame.util.GIOUtils
import com.game.sdk.utils.WebApiConstants
import com.norteria.webgame.util.WebConstants

/**
 * Dialog whose buttons and analytics depend on type: 1 opens the shortcut permission page, 2 opens
 * the shortcut guide page, 3 only closes. Any other value leaves the confirm button doing nothing.
 * The arguments are not saved, so a recreated instance is made through the defaults: a blank tip
 * without buttons that the back key closes.
 */
class ShortcutTipsDialog(
    var bean: ShortCutTipsDialogBean = ShortCutTipsDialogBean(),
    var listener: ShortcutListener? = null,
    var type: Int = 0
) : DialogFragment() {

    /**
     * Set only by the type 1 confirm click, and read and cleared in onResume.
     */
    private var jumpShortCutPermissionPager = false
    private fun initView(binding: DialogShortcutTipsBinding) {
        binding.tvShortCutTitle.text = bean.title
        var content = bean.content
        if (!TextUtils.isEmpty(content)) {
            // Turns each two-character sequence of backslash and n into a real line break, so
            // content "a\\nb" is shown on two lines.
            if (content.contains("\\n")) {
                content = content.replace("\\n", "\n")
            }
        }
        binding.tvShortCutContent.text = content
        binding.tvCancel.text = bean.cancel
        binding.tvGoto.text = bean.tvGoto

        // A null or empty label hides its button with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(bean.tvGoto)) {
            binding.tvGoto.visibility = View.VISIBLE
        } else {
            binding.tvGoto.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.cancel)) {
            binding.tvCancel.visibility = View.VISIBLE
        } else {
            binding.tvCancel.visibility = View.GONE
        }

        // Cancel logs a type-specific event for types 1 and 2 and then closes the dialog for every
        // type.
        binding.tvCancel.setOnClickListener {
            when (type) {
                1 -> {
                    GIOUtils.getInstance().h5game_unopen_cancel_click(
                        WebConstants.gameId,
                        WebConstants.gameName
                    )
                }
                2 -> {
                    GIOUtils.getInstance().h5game_desktop_failcancel_click(
                        WebConstants.gameId,
                        WebConstants.gameName
                    )
                }
                else -> {}
            }
            dismiss()
        }
        binding.tvGoto.setOnClickListener {
            when (type) {
                1 -> {
                    // The dialog stays open here and is closed in onResume once the user comes
                    // back from the settings page.
                    ShortcutSettingPager.getInstance().jumper(context)
                    jumpShortCutPermissionPager = true

                    GIOUtils.getInstance().h5game_unopen_setup_click(
                        WebConstants.gameId,
                        WebConstants.gameName
                    )
                }
                2 -> {
                    // If the fragment is detached, context is null and the click neither opens the
                    // guide nor closes the dialog.
                    context?.let {
                        WebNormalActivity.jump(it, WebApiConstants.getShortCutGuideApi())
                        GIOUtils.getInstance().h5game_desktop_addfail_click(
                            WebConstants.gameId,
                            WebConstants.gameName
                        )
                        dismiss()
                    }
                }
                3 -> {
                    dismiss()
                }
            }
        }
        // The view event is logged each time the view is created, not only the first time the
        // dialog is shown.
        when (type) {
            1 -> {
                GIOUtils.getInstance().h5game_unopen_popup_view(
                    WebConstants.gameId,
                    WebConstants.gameName
                )
            }
            2 -> {
                GIOUtils.getInstance().h5game_desktop_failpopup_view(
                    WebConstants.gameId,
                    WebConstants.gameName
                )
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.shortcut_tips_styles)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cleared on each view creation so a flag left from an earlier view cannot trigger
        // shortcut creation.
        jumpShortCutPermissionPager = false
        val binding = DialogShortcutTipsBinding.inflate(inflater)
        dialog?.window?.setGravity(Gravity.CENTER)
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // Only outside touches are blocked; the back key can still close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        initView(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before dismiss so a later resume cannot call createShortcut a second
        // time; with a null listener the dialog still closes.
        if (jumpShortCutPermissionPager) {
            // returning from the shortcut permission settings page
            if (type == 1) {
                listener?.createShortcut()
                jumpShortCutPermissionPager = false
                dismiss()
            }
        }
    }
}
