package com.norteria.webgame

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.databinding.ActivityWebPayBinding

class WebPayActivity : AppCompatActivity() {

    val binding by lazy {
        ActivityWebPayBinding.inflate(layoutInflater)
    }
    companion object {
        /**
         * Request code used to recognize the payment launch inside the startActivityForResult
         * override.
         */
        const val PAY_RESULT = 10001
        fun jump(activity: Activity, url: String) {
            val intent = Intent(activity, WebPayActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    /**
     * An empty URL does nothing. Otherwise it builds an ACTION_VIEW intent for the URL and starts
     * it with payType as the request code.
     */
    fun callH5Pay(payUrl: String, payType: Int, activity: AppCompatActivity) {
        if (payUrl.isNotEmpty()) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(payUrl)
            }
            when {
                // When a handler resolves, the launch is made directly. A null result does not
                // stop the attempt; the fallback below still tries to launch and only logs any
                // failure.
                intent.resolveActivity(activity.packageManager) != null -> {
                    activity.startActivityForResult(intent, payType)
                }
                else -> {

                    Log.e("PayUtil", "callH5Pay begin $payUrl")
                    try {
                        // If this throws, the override never reaches finish, so the payment page
                        // stays open.
                        activity.startActivityForResult(intent, payType)
                        Log.e("PayUtil", "callH5Pay end")
                    } catch (e: Throwable) {
                        Log.e("PayUtil", " error:"+e.message )
                    }

                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val url = intent.getStringExtra("url")

        binding.webView.setWebViewClient(WebViewClient())
        val chromeClient = WebChromeClient()
        binding.webView.setWebChromeClient(chromeClient)
        VdsAgent.setWebChromeClient(binding.webView, chromeClient)
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setBuiltInZoomControls(true)
        binding.webView.getSettings().setDisplayZoomControls(false)
        binding.webView.getSettings().setTextZoom(100)
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        binding.webView.getSettings().setSavePassword(true)
        binding.webView.getSettings().setSaveFormData(true)
        binding.webView.getSettings().setGeolocationEnabled(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.requestFocus()
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)

        // This client takes the place of the plain one set earlier, so only its URL handling
        // applies.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, loadUrl: String?): Boolean {
                if (loadUrl != null) {
                    loadUrl.takeIf { it.contains("weixin://") }?.let {
                        callH5Pay(it, PAY_RESULT, this@WebPayActivity)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, loadUrl)
            }
        })
        if (url != null) {
            binding.webView.loadUrl(url)
            VdsAgent.loadUrl(binding.webView, url)
        }
    }

    /**
     * Every startActivityForResult call on this activity passes through here. Only the PAY_RESULT
     * code closes the screen, and only after the launch has succeeded.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        if (requestCode == PAY_RESULT){
            finish()
        }
    }
}
