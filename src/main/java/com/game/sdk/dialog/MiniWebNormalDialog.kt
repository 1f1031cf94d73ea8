/*
 * Shows a url in a WebView inside a dialog fragment. openDialog creates the instance and shows it
 * at once. onActivityCreated then configures the WebView and loads the url once the binding
 * exists. When the url equals the shortcut-guide address from WebApiConstants, a report event is
 * sent through GGSMDHelper.
 */
package com.game.sdk.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.game.sdk.databinding.ASdkDialogWebGameBinding
import com.game.sdk.finclip.helper.GGSMDHelper
import com.game.sdk.utils.WebApiConstants

/** The url is not saved, so a recreated instance is made through the default: an empty page. */
class MiniWebNormalDialog(val url: String = "") :
    BaseDialogFragment<ASdkDialogWebGameBinding>() {

    override fun createBinding(inflater: LayoutInflater) = ASdkDialogWebGameBinding.inflate(inflater)

    private fun initView(binding: ASdkDialogWebGameBinding) {
        binding.webView.settings.javaScriptEnabled = true
        //设置WebViewClient，使得打开网页时不调用系统浏览器，而是在本WebView中显示
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        //设置此属性，可任意比例缩放。
        binding.webView.settings.builtInZoomControls = true
        // Fixes text scaling at 100 percent.
        binding.webView.settings.textZoom = 100
        //适应屏幕内容
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        binding.webView.settings.savePassword = true
        binding.webView.settings.saveFormData = true
        //启动地理定位
        binding.webView.settings.setGeolocationEnabled(true)
        //开启DomStorage缓存
        binding.webView.settings.domStorageEnabled = true
        binding.webView.requestFocus()
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The equality below is an exact string match, so a url that differs in any character
        // sends no report.
        binding.webView.loadUrl(url)
        //添加到桌面失败时，加载的H5
        if (WebApiConstants.getShortCutGuideApi() == this.url){
            GGSMDHelper.reportWithGame("gio_desktop_addfail_view")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding?.let {
            initView(it)
        }
    }

    companion object {
        fun openDialog(context: Context, url: String) {
            // A context that is not an AppCompatActivity shows nothing and gives no error.
            val appCompatActivity = context as? AppCompatActivity
            appCompatActivity?.let {
                val dialog = MiniWebNormalDialog(url)
                // showNow commits the fragment at once rather than queuing it, and the url doubles
                // as the fragment tag.
                dialog.showNow(it.supportFragmentManager, url)
            }
        }
    }
}
