/*
 * Shows a web page in a bottom-anchored full-screen dialog, with a close icon that dismisses it
 * and an action button that hands control back to the caller through actionCallback. When the
 * dialog is shown, onCreate configures the WebView and loads url, then wires the two clicks. The
 * caller must set url before showing, because onCreate reads it.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.databinding.DialogPriceProtectRulesBinding
import com.dalsalor.yiyuan.utils.extension.ViewEx.setClickListener

/**
 * 价保规则
 */
class PriceProtectRulesDialog(context: Context) : BaseFullScreenDialog<DialogPriceProtectRulesBinding>(context) {

    /**
     * Must be assigned before show() triggers onCreate; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var url: String

    /**
     * Invoked by the action button; while null, that button does nothing and the dialog stays
     * open.
     */
    var actionCallback: (() -> Unit)? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): DialogPriceProtectRulesBinding =
        DialogPriceProtectRulesBinding.inflate(layoutInflater)

    fun initClickListeners() {
        with(binding) {
            ivClose.setClickListener({ onCloseClick(it) })

            actionButton.setOnClickListener {
                onActionClick(it)
            }
        }
    }

    /**
     * Configures the clients and settings before calling loadUrl, so the page loads with these
     * options already applied.
     */
    fun initWebView() {
        binding.webView.apply {
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()

            //设置WebView属性
            settings.apply {
                // Wide viewport plus overview mode make a page wider than the screen start zoomed
                // out to fit the width.
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                displayZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                savePassword = true
                saveFormData = true
                setGeolocationEnabled(true)
                domStorageEnabled = true
                requestFocus()
                javaScriptCanOpenWindowsAutomatically = true
            }
            url?.let { loadUrl(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initWebView()
        initClickListeners()
    }

    private fun onActionClick(view: View) {
        actionCallback?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
