/*
 * Shows a verification page in a WebView-backed dialog and turns the verification result into a
 * dismissal plus an optional callback. onCreate inflates the binding, sizes the window and
 * WebView, enables JavaScript, attaches a JsApi bridge and loads the URL. The result arrives as a
 * VerifyMachineBean through the event-bus subscriber tagged verifymachine_result on the main
 * thread. dismiss tears down the WebView, and onStop unregisters the bridge.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.common.ToastUtils2
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean
import com.dalsalor.yiyuan.databinding.DialogVerifyMachineBinding
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.utils.DisplayUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class VerifyMachineDialog(mActivity: Activity, url: String) : BTDialog(mActivity) {
    private var url: String
    private var jsApi: JsApi? = null
    var binding: DialogVerifyMachineBinding? = null
    /**
     * Set through setListener, and called only for a successful result (ret 0).
     */
    private var listener: VerifyCallback? = null
    private var activity: Activity = mActivity

    @Subscriber(tag = "verifymachine_result", mode = ThreadMode.MAIN)
    private fun verifyMachine(msgbean: VerifyMachineBean) {
        //验证结果回调
        handleResult(msgbean)
    }

    private fun handleResult(msgbean: VerifyMachineBean) {
        // Any non-zero ret counts as failure: the user gets a toast, the dialog still closes, and
        // the listener is skipped.
        if (msgbean.ret != 0) {
            ToastUtils2.showToast(activity, "验证失败")
        }
        // Dismissing is skipped when the activity is gone or the dialog has no window.
        if (!activity.isDestroyed && window != null) {
            activity.runOnUiThread { dismiss() }
        }
        if (listener != null && msgbean.ret == 0) {
            listener!!.onVerified(msgbean)
        }
    }

    interface VerifyCallback {
        fun onVerified(msgbean: VerifyMachineBean)
    }

    override fun dismiss() {
        // After super.dismiss the WebView is destroyed and detached from its parent, so binding
        // must already exist; it is set only in onCreate, which runs on the first show.
        super.dismiss()
        binding!!.web.isFocusable = true
        binding!!.web.removeAllViews()
        binding!!.web.clearHistory()
        binding!!.web.destroy()
        if (binding!!.web.parent != null) {
            val viewGroup = binding!!.web.parent as ViewGroup
            viewGroup.removeView(binding!!.web)
        }
    }

    fun setListener(listener: VerifyCallback?) {
        this.listener = listener
    }

    init {
        this.url = url
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVerifyMachineBinding.inflate(LayoutInflater.from(context))
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
        setContentView(binding!!.root)
        val params = binding!!.web.layoutParams as FrameLayout.LayoutParams
        // WebView height is the full screen height, e.g. 2340px on a 2340px-tall screen, while the
        // window itself wraps its content.
        params.height = DisplayUtils.getScreenHeight(activity)
        binding!!.web.layoutParams = params
        binding!!.web.webViewClient = WebViewClient()
        binding!!.web.webChromeClient = ProgressChromeClient()
        val webSettings = binding!!.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // The bridge is attached before loadUrl, so the page can reach it from its first script.
        jsApi = JsApi.addJavascriptObject(binding!!.web, activity, "1Yuan.VerifyMachine", null)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.textZoom = 100
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding!!.web.requestFocus()
        binding!!.web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.web.setBackgroundColor(Color.TRANSPARENT)
        setCanceledOnTouchOutside(false)
        binding!!.web.loadUrl(url)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here detaches the bridge whenever the dialog stops, whether or not a
        // result arrived.
        jsApi?.unregister()
    }

    override fun show() {
        super.show()
        // super.show has already run onCreate, so binding is set; a destroyed activity skips the
        // background changes below.
        if (activity.isDestroyed) {
            return
        }
        TaskUtils
            .postDelayed2(Runnable { binding!!.web.background.alpha = 0 }, 2000L)
        binding!!.web.post { binding!!.web.setBackgroundColor(Color.TRANSPARENT) }
    }
}
