/*
 * Shows the welfare center web page inside a WebView and bridges it to native code. initView wires
 * a WebViewClient that toggles a loading view, hands Alipay and WeChat scheme links to external
 * apps, registers the JsApi bridge and then loads the page. observeUserData reloads the page only
 * when login state flips. Visibility and lifecycle callbacks post EventBus signals to the page
 * side, and the reload signal is sent at most once per 200 ms.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.api.ApiHosts
import app.common.AppConstants
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentHome3Binding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.PageStatistics
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.util.PackUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.simple.eventbus.EventBus

/**
 * 福利中心。
 */
class WelfareCenterFragment : BTBaseFragment() {

    /**
     * Each instance gets an empty Bundle as its arguments, so nothing is passed in through them.
     */
    companion object {
        fun create(): WelfareCenterFragment {
            val fragment = WelfareCenterFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentHome3Binding
    private var jsApi: JsApi? = null
    /**
     * Time in milliseconds of the last reload_welfare_center post. Starting at 0 means the first
     * refresh always passes the 200 ms gate.
     */
    private var lastReloadTime: Long = 0
    /**
     * Token presence is captured when the fragment is constructed, so the first LiveData emission
     * reloads only if login state changed since then.
     */
    private var wasLoggedIn = UserManager.getInstance().hasToken()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHome3Binding.inflate(inflater, container, false)

        initView()
        observeUserData()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Shows the loading view when a navigation starts and hides it when it finishes. VdsAgent
        // is told about each change as well.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val loadingView = binding.loadingView
                loadingView.visibility = View.GONE
                VdsAgent.onSetViewVisibility(loadingView, View.GONE)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                val loadingView = binding.loadingView
                loadingView.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(loadingView, View.VISIBLE)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any certificate error aborts the request instead of proceeding, so the page
                // stops loading.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val overrideUrl = (url?.takeIf { it.isNotEmpty() })?.let { checkUrl ->
                    when {
                        checkUrl.contains("alipays://") -> {
                            if (!PackUtils.isZFBAvilible(requireContext())) {
                                val toast = Toast.makeText(requireContext(), "未安装支付宝！", Toast.LENGTH_LONG)
                                toast.show()
                                VdsAgent.showToast(toast)
                                true
                            } else {
                                startViewIntent(checkUrl)
                            }
                        }

                        checkUrl.contains("weixin://") -> {
                            if (!PackUtils.isWeixinAvilible(requireContext())) {
                                val toast = Toast.makeText(requireContext(), "未安装微信！", Toast.LENGTH_LONG)
                                toast.show()
                                VdsAgent.showToast(toast)
                                true
                            } else {
                                startViewIntent(checkUrl)
                            }
                        }

                        else -> {
                            null
                        }
                    }
                }

                // A null result falls back to the default WebView handling.
                return overrideUrl ?: super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webView.setWebChromeClient(WelfareWebChromeClient())

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true //将图片调整到适合webview的大小
        binding.webView.settings.loadWithOverviewMode = true// 缩放至屏幕的大小

        // Registered before loadUrl so the bridge object already exists when the page's scripts
        // first run. A bridge from an earlier view is released here; the last one in onDestroy.
        jsApi?.unregister()
        // The bridge receives the hosting activity and tracking data named 福利中心, so script calls
        // report under that page name.
        jsApi = JsApi.addJavascriptObject(
            binding.webView,
            requireActivity(),
            createTrackData()
        )

        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.textZoom = 100
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Zoom gestures are enabled while the on-screen controls stay hidden. textZoom 100 keeps
        // the system font scale from resizing page text.
        binding.webView.settings.savePassword = true
        binding.webView.settings.saveFormData = true

        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.requestFocus()
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        // This is the last step, so every setting and the bridge are in place before the first
        // request.
        binding.webView.loadUrl(buildCenterUrl())
    }

    private fun startViewIntent(url: String): Boolean {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // Returns true unconditionally so the URL handler can use it directly as the "handled"
        // result.
        return true
    }

    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.create().withDefaults().setName("福利中心")
    }

    private fun buildCenterUrl(): String {
        // The URL is rebuilt on every call, so AppConstants.countN is read fresh for each load.
        val centerUrl = ApiHosts.route("https://share.app-host.example/welfare/center?&tab=${AppConstants.countN}".toHttpUrl()).toString()
        LogUtils.logError("---WelfareCenterFragment---", "跳转的url = $centerUrl")
        return centerUrl
    }

    // 登录态发生变化时重新加载页面
    private fun observeUserData() {
        // The observer is tied to viewLifecycleOwner and is removed when the view is destroyed. A
        // reload happens only on a transition, for example from logged out to logged in, and not
        // on every user data update.
        UserManager.getInstance().userDataLiveData.observe(viewLifecycleOwner) {
            val nowLoggedIn = UserManager.getInstance().hasToken()
            if (wasLoggedIn != nowLoggedIn) {
                binding.webView.loadUrl(buildCenterUrl())
            }
            wasLoggedIn = nowLoggedIn
        }
    }

    /**
     * Show and hide transactions don't call onPause or onResume, so this method sends the same
     * resume and pause signals for them.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshOnResume()
        } else {
            EventBus.getDefault().post("", "welfare_pager_onpause")
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post("", "welfare_pager_onpause")
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
        // The statistics call is made only while no user is logged in.
        if (!AccountUtils.isLoggedInNow()) {
            PageStatistics.getInstance().track(null)
        }
    }

    private fun refreshOnResume() {
        // The timer keeps a resume and an unhide that arrive close together from sending two
        // reloads. With one post at t=1000, a second call at t=1150 (150 ms later) is skipped,
        // while welfare_pager_onresume is still posted both times.
        if (System.currentTimeMillis() - lastReloadTime > 200) {
            lastReloadTime = System.currentTimeMillis()
            EventBus.getDefault().post("", "reload_welfare_center")
        }
        EventBus.getDefault().post("", "welfare_pager_onresume")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the bridge from the last view. Bridges from earlier views were already
        // released in initView.
        jsApi?.unregister()
    }
}
