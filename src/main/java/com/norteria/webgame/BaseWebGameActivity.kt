/*
 * Hosts an H5 game in a WebView behind a splash overlay that shows loading progress, and links the
 * page to a bound service through JsApi. onCreate sets the screen orientation, builds the WebView
 * from intent extras in initView, binds the service and registers a close broadcast. initView runs
 * before the service connects, so the connection callback later passes the service interface to
 * JsApi and GIOUtils. Game id, name and token are also written to static WebConstants fields,
 * which the other instances and helpers share. Back navigation sends the task to the background
 * rather than finishing the activity.
 */
package com.norteria.webgame

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.norteria.webgame.bean.JumpToAppBean
import com.norteria.webgame.databinding.ActWebGameBinding
import com.norteria.webgame.domin.CallBackListener
import com.norteria.webgame.domin.WebLoadingFinishListener
import com.norteria.webgame.helper.ShortCutHelper
import com.norteria.webgame.helper.ShortcutPermission
import com.norteria.webgame.helper.UserInfoHelper
import com.game.sdk.utils.BitmapUtils
import com.norteria.webgame.util.GIOUtils
import com.norteria.webgame.util.JsApi
import com.norteria.webgame.util.PackUtils
import com.norteria.webgame.util.WebConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseWebGameActivity : AppCompatActivity() {

    /**
     * Lazy, so the first read inflates the layout. setGameScreen reads it before setContentView
     * attaches it.
     */
    val binding: ActWebGameBinding by lazy {
        ActWebGameBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Created at the end of initView and stays null if initView returns early. onPageFinished then
     * hides the splash at once.
     */
    var checkBlackWebView: CheckBlackWebView? = null//判断白屏

    /**
     * Set when the service connects and cleared when it disconnects. Every use goes through ?., so
     * those calls are skipped while it is unbound.
     */
    private var shareInfoInterface = null as ShareInfoInterface?

    var canFinishSplash = false//是否可以关闭闪屏 防止多次回调

    private var receiverCloseAct: BroadcastReceiver? = null//关闭当前页面

    /**
     * Holds the page URL loaded now. onNewIntent compares it with the new extra to decide whether
     * to reload.
     */
    private var url = ""

    /**
     * setStaticGameInfo copies this into WebConstants.appToken, so it must be assigned before that
     * call.
     */
    private var token = ""

    private var jsApi: JsApi? = null

    /**
     * Resets the configuration to defaults on every call, which puts fontScale back to 1. Text
     * sizes then ignore the system font size setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes only the back key's down event and sends the task to the background instead of
        // finishing.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            closeWebActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * initView must run before bindService. The connection callback, which comes after onCreate
     * returns, hands jsApi to CallBackListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        hideNavKey()
        setGameScreen()
        setContentView(binding.root)
        initView()
        super.onCreate(savedInstanceState)
        bindService()
        registerReceiverCloseAct()
    }

    /**
     * 注册 关闭当前act的广播,需要在onDestroy 里取消注册
     */
    @SuppressLint("WrongConstant")
    private fun registerReceiverCloseAct() {
        // Finishes only when the action matches and the extra equals this runtime subclass's
        // simple name. A sender can therefore close one subclass and leave the others open.
        val receiverCloseAct: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d(
                    "WebGameActivity",
                    "onReceive action"
                        .plus(intent?.action)
                        .plus(" extra:").plus(
                        intent?.getStringExtra(
                            SIMPLE_NAME_CLOSE_ACT
                        )
                    )
                )
                if (intent != null && this@BaseWebGameActivity.javaClass.simpleName == intent.getStringExtra(
                        SIMPLE_NAME_CLOSE_ACT
                    )
                ) {
                    if (intent.action == ACTION_CLOSE_ACT) {
                        finishAndRemoveTask()
                    }
                }
            }
        }
        // Stored so that onDestroy can unregister the same instance.
        this.receiverCloseAct = receiverCloseAct
        val intentFilter = IntentFilter(ACTION_CLOSE_ACT)
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast.
        ContextCompat.registerReceiver(
            this,
            receiverCloseAct,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun bindService() {
        val intent = Intent()
        intent.component = ComponentName(this.packageName, "com.norteria.webgame.service.WebProcessService")
        // BIND_AUTO_CREATE starts the service if it is not running. onDestroy releases the
        // binding.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * 绑定服务夫service
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.e("WebGameActivity", "onServiceConnected")
            // Wraps the binder as a ShareInfoInterface, registers the callback listener and hands
            // the interface to jsApi.
            shareInfoInterface = ShareInfoInterface.Stub.asInterface(service)
            shareInfoInterface?.registerCallback(CallBackListener(this@BaseWebGameActivity, jsApi))
            jsApi?.shareInfoInterface = shareInfoInterface
            // Repeats the call made in initView, which did nothing there because the interface was
            // still null.
            initGrowIo()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            shareInfoInterface = null
        }
    }

    private fun initGrowIo() {
        // Does nothing until the service has connected.
        shareInfoInterface?.let { GIOUtils.getInstance().setShareInfoInterface(this, it) }
    }

    private fun initView() {
        initGrowIo()
        val intent = intent ?: return
        // Without a URL or TOKEN extra the method stops here. jsApi, the WebView clients and
        // checkBlackWebView then stay unset.
        val url = intent.getStringExtra(URL) ?: return
        this.url = url
        val token = intent.getStringExtra(TOKEN) ?: return
        this.token = token
        val gameId = intent.getIntExtra(H5GAMEID, 0)
        val gameName = intent.getStringExtra(H5GAMENAME)
        val gameIcon = intent.getStringExtra(H5GAMEICON)
        // Defaults to 2. setGameScreen treats every value except 1 as portrait.
        val orientation = intent.getIntExtra(ORIENTATION, 2)
        setStaticGameInfo(gameId, gameName)
        //设置最近任务的标题 图标
        BitmapUtils.getInstance().setCustomTaskDescription(this, gameName, gameIcon)
        //set web setting
        jsApi = JsApi.addJavascriptObject(binding.webView, this, shareInfoInterface)
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = webChromeClient
        // Pinch zoom works, but no on-screen zoom buttons are drawn.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.apply {
            textZoom = 100
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            savePassword = true
            saveFormData = true
            setGeolocationEnabled(true)
            domStorageEnabled = true
            binding.webView.requestFocus()
            javaScriptCanOpenWindowsAutomatically = true
        }
        binding.webView.loadUrl(url)
        // Missing name or icon become empty strings in the bean handed to JsApi.
        JumpToAppBean(url, gameId, gameName?:"", gameIcon?:"", orientation, token).also {
            jsApi?.setJumpAppBean(it)
        }
        // When the page asks for a desktop shortcut, JsApi's resultCode is passed through to
        // shortCutPin.
        jsApi?.setActionCallBack(object : JsApi.ActionCallBack {
            override fun shortCut(resultCode: Int) {
                shortCutPin(gameId, gameName, gameIcon, resultCode)
            }
        })
        WebConstants.shortCutPermissionUnknown = false
        // Reads this.url and the WebConstants game info set just above.
        reportLookData()
        checkBlackWebView = CheckBlackWebView().apply {
            setWebView(binding.webView)
            setWebLoadingListener(object : WebLoadingFinishListener {
                // Sets progress to 100. After 50 ms it clears canFinishSplash, stops the blank
                // check and hides the splash.
                override fun webLoadFinish() {
                    runOnUiThread {
                        setWebProgress(100)
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(50)
                            canFinishSplash = false
                            checkBlackWebView?.removeBlackMonitorRunnable()
                            binding.includeSplash.root.visibility = View.GONE
                        }
                    }
                }

                // Each report updates the bar and posts the blank check again with false.
                override fun whiteLoading(progress: Int) {
                    runOnUiThread {
                        setWebProgress(progress)
                    }
                    checkBlackWebView?.postBlankMonitorRunnable(false)
                }
            })
        }
    }

    /**
     * 设置进度条显示
     */
    private fun setWebProgress(progress: Int) {
        // Touches views, so callers off the main thread wrap it in runOnUiThread.
        binding.includeSplash.progress.progress = progress
        binding.includeSplash.tvProcess.text = "正在加载 $progress%"
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // With a monitor in place and a load in progress, the splash stays up and the blank
            // check is posted with true. webLoadFinish then hides the splash.
            if (canFinishSplash) {
                checkBlackWebView?.postBlankMonitorRunnable(true)
            }
            // Hides the splash at once when no monitor exists or webLoadFinish has already cleared
            // the flag.
            if (checkBlackWebView == null || !canFinishSplash) {
                binding.includeSplash.root.visibility = View.GONE
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Runs on every navigation, so the splash reappears for each new page load.
            binding.includeSplash.root.visibility = View.VISIBLE
            canFinishSplash = true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, url)
            // Matches anywhere in the URL, not only at the start. Returning true stops the WebView
            // from loading the scheme itself.
            if (url.contains("alipays://")) {//微信支付和支付宝支付的链接
                if (!PackUtils.isZFBAvilible(this@BaseWebGameActivity)) {
                    Toast.makeText(this@BaseWebGameActivity, "未安装支付宝！", Toast.LENGTH_LONG).show()
                    return true
                }
                return startUri(url)
            } else if (url.contains("weixin://")) {
                if (!PackUtils.isWeixinAvilible(this@BaseWebGameActivity)) {
                    Toast.makeText(this@BaseWebGameActivity, "未安装微信！", Toast.LENGTH_LONG).show()
                    return true
                }
                return startUri(url)
            }
            // Any other URL keeps the default handling and loads in the WebView.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    private fun startUri(url:String):Boolean {
        // Hands the URL to whichever installed app handles its scheme, and always reports it as
        // handled.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        return true
    }

    private val webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(webView: WebView?, progress: Int) {
            // Above 90 the bar is left alone. The other values are shifted down by 5 and clamped
            // at 0: 50 shows 45, 3 shows 0, and the bar tops out at 85 until webLoadFinish sets
            // 100.
            if (progress > 90) return
            val realProgress = (progress - 5).coerceAtLeast(0)
            setWebProgress(realProgress)
        }

        @SuppressLint("NewApi")
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Claims every file chooser request without opening one or calling filePathCallback.
            return true
        }
    }

    private fun shortCutPin(
        gameId: Int,
        gameName: String?,
        gameIcon: String?,
        resultCode: Int
    ) {
        // The flag is passed on as 1 for landscape and 0 otherwise, matching the ORIENTATION value
        // setGameScreen treats as landscape.
        val isLand = this is LandWebGameActivity
        ShortCutHelper.addShortCut(
            this@BaseWebGameActivity,
            url,
            gameId,
            gameName,
            gameIcon,
            token,
            if (isLand) 1 else 0,
            jsApi,
            resultCode
        )
        //save info app kill we can use in other time
        shareInfoInterface?.user?.let {
            // Saved only if the service is connected and returns a value.
            UserInfoHelper.saveUserInfo(this, it)
        }
        shareInfoInterface?.device?.let {
            UserInfoHelper.saveDevices(this, it)
        }
    }

    override fun onDestroy() {
        // Unregisters the close receiver and unbinds the service connected in onCreate.
        super.onDestroy()
        receiverCloseAct?.let {
            unregisterReceiver(it)
        }
        unbindService(serviceConnection)
    }

    override fun onPause() {
        super.onPause()
        // Runs only while the shortcut permission state is unknown. initView and onNewIntent reset
        // that flag to false.
        if (WebConstants.shortCutPermissionUnknown) {
            ShortcutPermission.getInstance().cancelTipsShortCut()
            ShortcutPermission.getInstance().transShowQuickDialogStatus()
        }

    }

    override fun onResume() {
        super.onResume()
        if (WebConstants.shortCutPermissionUnknown) {
            ShortcutPermission.getInstance().cancelTransShowQuickStatus()
            ShortcutPermission.getInstance().pollTipsShortCut(0)
        }
        // While the reportShortCutClickResult flag is set, each resume reports a failed desktop
        // shortcut click for the current game.
        if (WebConstants.reportShortCutClickResult) {
            GIOUtils.getInstance().h5game_desktop_results_click(
                "失败",
                WebConstants.gameId,
                WebConstants.gameName
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        initGrowIo()
        if (intent == null) return
        val urlIntent = intent.getStringExtra(URL) ?: return
        // If either extra is missing, the method returns before super.onNewIntent and nothing is
        // updated.
        val tokenIntent = intent.getStringExtra(TOKEN) ?: return
        val gameIdIntent = intent.getIntExtra(H5GAMEID, 0)
        val gameNameIntent = intent.getStringExtra(H5GAMENAME)
        val gameIconIntent = intent.getStringExtra(H5GAMEICON)
        // Reloads only when the URL or token changed. The same pair keeps the current page and its
        // state.
        if (url != urlIntent || token != tokenIntent) {
            token = tokenIntent
            url = urlIntent
            binding.webView.loadUrl(urlIntent)
        }
        //设置最近任务的标题 图标
        if (gameNameIntent != null && gameIconIntent != null) {
            BitmapUtils.getInstance()
                .setCustomTaskDescription(this, gameNameIntent, gameIconIntent)
        }
        WebConstants.shortCutPermissionUnknown = false
        // Must come before reportLookData, which reports WebConstants.gameId and gameName.
        setStaticGameInfo(gameIdIntent, gameNameIntent)

        super.onNewIntent(intent)
        reportLookData()

    }

    private fun reportLookData() {
        // Reports a desktop icon click only when the current URL's parameters contain the
        // quickJumpKey key.
        val param = WebConstants.getParamFromUrl(url)
        if (param.containsKey("quickJumpKey")) {
            GIOUtils.getInstance().h5game_desktop_icon_click(
                WebConstants.gameId,
                WebConstants.gameName
            )
        }
    }

    private fun setStaticGameInfo(gameId: Int, gameName: String?) {
        // These statics are shared by every instance, so the activity that ran last sets the
        // values.
        WebConstants.gameId = gameId
        WebConstants.gameName = gameName ?: ""
        WebConstants.appToken = token
    }

    /**
     * 设置横屏竖屏
     */
    private fun setGameScreen() {
        val orientation = intent.getIntExtra(ORIENTATION, 2)
        // 1 selects landscape and the landscape splash image. Any other value, including the
        // default 2, selects portrait.
        if (orientation == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            binding.includeSplash.ivBg.setImageResource(R.drawable.web_splash_land)
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.includeSplash.ivBg.setImageResource(R.drawable.web_splash)
        }
    }

    /**
     * 隐藏底部导航栏
     */
    private fun hideNavKey() {
        // Hides the navigation bar. The sticky flag lets a swipe show it for a while before it
        // hides again.
        this.window.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onBackPressed() {
        closeWebActivity()
    }

    /**
     * 关闭推出webActivity
     */
    private fun closeWebActivity() {
        backToApp()
    }

    private fun backToApp() {
        // Moves the whole task back without finishing it, then tells the service through
        // backToApp.
        moveTaskToBack(true)
        shareInfoInterface?.backToApp()
    }

    companion object {
        /**
         * Intent extra keys and the broadcast action read by this class, shared with the code that
         * starts or closes it.
         */
        const val URL = "url"//游戏链接
        const val TOKEN = "token"
        const val H5GAMEID = "h5GameGameId"//游戏id
        const val H5GAMENAME = "h5gameName"//游戏名称
        const val H5GAMEICON = "h5gameIcon"//游戏图标
        const val ORIENTATION = "orientation"
        const val SIMPLE_NAME_CLOSE_ACT = "simple_name_close_act"
        const val ACTION_CLOSE_ACT = "action_close_act"
    }


}
