/*
 * Fills the dialog's authorization notice from the received auth info. It sets the title, using a
 * string resource when the title is empty. When there is no copy text, it defers to the dialog's
 * default notice. Otherwise it builds spannable copy with up to two clickable links. One link sits
 * on the custom document name and opens its URL in a web view. The other sits on the complaint
 * string and opens the feedback page. Both links take their color from the dialog's dark-mode flag
 * and its auth view config.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.modules.webview.WebViewActivity
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuHelper
import com.syvonix.lib.applet.sdk.api.IAuthInfoHandler
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal class AuthInfoCallbackRunnable(
    private val owner: AuthInfoCallback,
    private val authInfo: IAuthInfoHandler.AuthInfo
) : Runnable {
    override fun run() {
        val title: CharSequence? = authInfo.title
        val copyWriting: CharSequence? = authInfo.copyWriting
        // Both branches assert that findViewById is non-null, so the layout must contain this
        // view.
        if (title.isNullOrEmpty()) {
            owner.dialog.findViewById<TextView>(R.id.finTvAuthNoticeTitle)!!
                .setText(R.string.fin_applet_third_userinfo_auth)
        } else {
            owner.dialog.findViewById<TextView>(R.id.finTvAuthNoticeTitle)!!
                .text = title
        }
        // Without custom copy the default notice is shown instead
        if (copyWriting.isNullOrEmpty()) {
            owner.dialog.setAuthInfoWithDefault(owner.customDocName, owner.customDocUrl)
            return
        }
        val subTitle =
            owner.dialog.context.getString(R.string.fin_applet_complaint)
        // Only the first occurrence of the name is linked. The value -1 means no name was given or
        // the name is absent from the copy. Example: with copy "Read Terms here" and name "Terms",
        // the index is 5 and the span covers 5 to 10.
        val customClickIndex: Int = if (owner.customDocName.isNullOrEmpty()) {
            -1
        } else {
            copyWriting.indexOf(owner.customDocName!!)
        }
        // Only the first occurrence of the complaint string is linked; -1 leaves it as plain text.
        val feedbackIndex = copyWriting.indexOf(subTitle)
        val style = SpannableStringBuilder(copyWriting)
        // This span needs both a name and a URL, because the click opens the URL with the name as
        // its title.
        if (!owner.customDocName.isNullOrEmpty() && !owner.customDocUrl.isNullOrEmpty() && customClickIndex != -1) {
            style.setSpan(
                object : ClickableSpan() {
                    @Instrumented
                    override fun onClick(widget: View) {
                        VdsAgent.onClick(this, widget)
                        WebViewActivity.start(
                            owner.dialog.context, owner.customDocUrl,
                            owner.customDocName, "default"
                        )
                    }

                    // Because super is not called, ClickableSpan's default underline is not
                    // applied; only the link color is set.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = if (owner.dialog.systemDarkMode)
                            owner.dialog.authViewConfig.linkDarkColor
                        else
                            owner.dialog.authViewConfig.linkLightColor
                    }
                }, customClickIndex, customClickIndex + owner.customDocName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (feedbackIndex != -1) {
            style.setSpan(
                object : ClickableSpan() {
                    @Instrumented
                    override fun onClick(widget: View) {
                        VdsAgent.onClick(this, widget)
                        MoreMenuHelper.goToFeedbackPage(owner.dialog.activity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = if (owner.dialog.systemDarkMode)
                            owner.dialog.authViewConfig.linkDarkColor
                        else
                            owner.dialog.authViewConfig.linkLightColor
                    }
                }, feedbackIndex, feedbackIndex + subTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod lets the clickable spans receive taps; without it the links would be
        // drawn but would not respond.
        owner.dialog.findViewById<TextView>(R.id.finTvAuthNotice)!!.movementMethod =
            LinkMovementMethod.getInstance()
        owner.dialog.findViewById<TextView>(R.id.finTvAuthNotice)!!.text = style
    }
}
