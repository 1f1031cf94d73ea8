/*
 * Full-screen dialog that loads a web page in a transparent WebView and exposes a JS bridge whose
 * close callback dismisses the dialog. The companion builds the page URL from a game id, and
 * onCreate configures the WebView, registers the bridge, then loads that URL.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import media.MimeTypeMapper
import com.dalsalor.yiyuan.databinding.DialogUnSupportGameBinding
import com.dalsalor.yiyuan.main.web.JsApi

class UnSupportGameDialog(private val activity: Activity, private val url: String) :
    BaseFullScreenDialog<DialogUnSupportGameBinding>(
        activity
    ) {

    companion object {
        fun show(activity: Activity, gameId: Int) {
            // The id goes in as the type query value, so gameId 7 makes the URL end with type=7.
            UnSupportGameDialog(activity, "https://share.example/notGame/modal?type=" + gameId).show()
        }
    }

    override fun createBinding(): DialogUnSupportGameBinding {
        return DialogUnSupportGameBinding.inflate(layoutInflater)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        val lp = window?.attributes
        lp?.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = android.view.WindowManager.LayoutParams.MATCH_PARENT
        MimeTypeMapper.configureWebView(binding.webView)

        val jsApi = JsApi.addJavascriptObject(binding.webView, activity, null)
        // When the page asks to close, the dialog is dismissed first and the bridge is then
        // unregistered from the WebView.
        jsApi.setCloseWeb {
            dismiss()
            jsApi.unregister()
        }

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.loadUrl(url)
    }
}
