/*
 * Shows a single URL, passed as the "url" extra, in a plain WebView. onCreate sets the status bar
 * color, attaches the lazily inflated layout and then configures and loads the view. If there is
 * no intent or no URL, the screen stays empty.
 */
package com.norteria.webgame

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norteria.webgame.databinding.ActWebNormalBinding
import com.norteria.webgame.util.H5GameEyes

class WebNormalActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in setContentView during onCreate.
     */
    val binding by lazy {
        ActWebNormalBinding.inflate(LayoutInflater.from(this))
    }


    private fun initView() {
        if (intent == null) {
            return
        }
        // Without a URL nothing is configured or loaded.
        val url = intent.getStringExtra("url") ?: return

        val webSettings: WebSettings

        // Default clients keep link navigation inside this WebView rather than handing it to
        // another app.
        binding.webView.setWebViewClient(WebViewClient())
        binding.webView.setWebChromeClient(WebChromeClient())
        webSettings = binding.webView.getSettings()
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        // Fixes page text at 100% regardless of the system font scale.
        webSettings.setTextZoom(100)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSavePassword(true)
        webSettings.setSaveFormData(true)
        webSettings.setGeolocationEnabled(true)
        // JavaScript is not turned on here, unlike in the pay screen.
        webSettings.setDomStorageEnabled(true)
        binding.webView.requestFocus()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.loadUrl(url)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        H5GameEyes.setStatusBarColor(this, Color.parseColor("#F2040404"))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    companion object {
        fun jump(context: Context, url: String) {
            val intent = Intent(context, WebNormalActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
