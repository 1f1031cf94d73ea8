package com.dalsalor.yiyuan.main.web.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import media.MimeTypeMapper
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.databinding.ActivityWechatWebPayBinding
import com.dalsalor.yiyuan.utils.PayLauncher
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.StringUtils2

class PayWeChatActivity : BTBaseActivity(){
    companion object {
        /**
         * Starts the page with request code 1010, so the calling activity gets onActivityResult
         * once this page finishes.
         */
        fun jump(activity: Activity, url:String, host:String){
            activity.apply {
                startActivityForResult(Intent(activity, PayWeChatActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("host",host)
                }, 1010)
            }
        }

        /**
         * Plain Context variant that returns no result to the caller; openNewTask adds
         * FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an Activity.
         */
        fun jump(context: Context, url:String, host:String, openNewTask:Boolean){
            Intent(context, PayWeChatActivity::class.java).apply {
                putExtra("url",url)
                putExtra("host",host)
                if (openNewTask){
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    val binding by lazy { ActivityWechatWebPayBinding.inflate(layoutInflater) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 1011 closes the page; any other result, including 1010, leaves it open.
        if (requestCode == 1011){
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, -1)
        setContentView(binding.root)
        val url=intent.getStringExtra("url")
        val host=intent.getStringExtra("host")
        MimeTypeMapper.setupWebSetting(binding.webView)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A URL matches if it contains this text anywhere, not only at the start;
                // returning true stops the WebView from loading it itself.
                if(url?.contains("weixin://") == true){
                    PayLauncher.openUrl(this@PayWeChatActivity, url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // A non-empty host is sent as the Referer header. In both branches a missing url extra
        // falls back to an empty string.
        if(StringUtils2.isNotEmpty(host)){
            binding.webView.loadUrl(url ?: "", mapOf("Referer" to host))
        }else{
            binding.webView.loadUrl(url ?: "")
        }

    }
}
