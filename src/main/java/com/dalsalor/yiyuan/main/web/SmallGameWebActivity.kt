/*
 * Shows a mini-game page in a WebView, with a loading overlay whose dot-and-percent text ticks
 * every second until the page reports level 0. Startup reads the url extra and checks login; for a
 * logged-in user whose id matches the stored pass id, it requests the award instead of loading the
 * page. A WebViewClient watches requests to the arrive endpoint and, by level, swaps the bottom
 * background, stops the overlay or requests the award. The award result opens a gift-code dialog,
 * or an error dialog that ends the activity. The ticking runnable reposts itself until finish or
 * onDestroy removes it.
 */
package com.dalsalor.yiyuan.main.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import media.MimeTypeMapper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActivitySmallGameWebBinding
import com.dalsalor.yiyuan.dialog.DialogCommonTipKnow
import com.dalsalor.yiyuan.dialog.SmallGameEnterTipDialog
import com.dalsalor.yiyuan.dialog.SmallGameGiftCodeDialog
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.isActive
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.random.Random
import app.common.ToastUtils2

class SmallGameWebActivity : BaseActivity() {
    private lateinit var binding: ActivitySmallGameWebBinding

    /**
     * Tick counter whose value mod 3 picks the dot prefix: 1 gives ".", 2 gives "..", 0 gives
     * "...".
     */
    private var loadingCount = 0
    private var url = ""
    /**
     * Shown percentage; it only grows and is capped at 99, so it never reaches 100 on its own.
     */
    private var totalRamCount = 0
    private val disposables = CompositeDisposable()

    /**
     * Each run updates the text and schedules itself again one second later through startLoading,
     * forming a loop that only stopTimeLoading breaks.
     */
    private val tvLoadingRunnable = Runnable {
        loadingCount++
        val pre = when (loadingCount % 3) {
            1 -> "."
            2 -> ".."
            else -> "..."
        }
        // Once the lifecycle scope is no longer active, the binding is not touched and the loop is
        // not rescheduled.
        if (lifecycleScope.isActive) {
            // Example: on the fourth tick 4 % 3 = 1, so with 37 percent the text becomes ".37%".
            binding.tvLoading.text = "$pre${ramCount}"
            startLoading()
        }
    }

    // Simulated loading progress, grows by a random step and stops at 99%
    private val ramCount: String
        get() {
            // At the cap, no random step is added.
            if (totalRamCount == 99) return "${totalRamCount}%"
            // Random.nextInt(15) yields 0 to 14, so a tick may leave the value unchanged; 92 plus
            // 13 gives 105, which the next line clamps to 99.
            totalRamCount += Random.nextInt(15)
            if (totalRamCount > 99) totalRamCount = 99

            return "${totalRamCount}%"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmallGameWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initWebSetting()
        initView()
        initSmallGameData()
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    @SuppressLint("CheckResult")
    private fun giftRequest() {
        val gameId = InitDataManager.getInstance().gameId
        val params = mutableMapOf<String, Any>()
        // The game id is sent as a string query parameter.
        params["gameId"] = gameId.toString()
        val url = BasePresenter.appendQueryParams("https://api.example/appapi/minigamespread/receiveaward", params)
        // Added to disposables so onDestroy can drop a pending request; results are observed on
        // the main thread because both outcomes open dialogs.
        disposables.add(BTApp.getInstances().httpServer.F3(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dataModel ->
                if (dataModel.code == 0) {
                    showGiftCodeDialog(gameId, dataModel.data.giftCode)
                } else {
                    val errorMsg = if (StringUtils2.isNotEmpty(dataModel.message)) dataModel.message else "请求异常"
                    showErrorDialog(errorMsg)
                }
            }, {
                showErrorDialog(it.message)
            }))

        // The pass id is stored when the request is issued, before any response, so judgeUserPass
        // matches this user on later entries whatever the outcome.
        val userData = UserManager.getInstance().userData
        userData?.let {
            PreferenceUtils.putString("small_game_pass_userid", userData.id)
        }
    }

    private fun initSmallGameData() {
        // A missing extra becomes empty, which shows a toast and returns without loading anything.
        url = intent.getStringExtra("url") ?: ""
        if (StringUtils2.isEmpty(url)) {
            ToastUtils2.showAppToast("加载链接异常")
            return
        }

        if (!AccountUtils.isLoggedIn()) {
            val lDialog = SmallGameEnterTipDialog(this)
            lDialog.show()
            VdsAgent.showDialog(lDialog)
            val dataLiveData = UserManager.getInstance().userDataLiveData
            // The observer fires on user data changes until the first change that comes with a
            // token, which closes the dialog, removes the observer and runs judgeUserPass. The page
            // below still loads whatever that call returns.
            dataLiveData.observe(this, object : Observer<UserData?> {
                override fun onChanged(t: UserData?) {
                    if (UserManager.getInstance().hasToken()) {
                        lDialog.dismiss()
                        dataLiveData.removeObserver(this)
                        judgeUserPass()
                    }
                }
            })
        } else {
            val judgePass = judgeUserPass()
            // True means the award request was already issued, so the page is not loaded.
            if (judgePass) return
        }

        binding.webView.run {
            loadUrl(this@SmallGameWebActivity.url)
            VdsAgent.loadUrl(this, this@SmallGameWebActivity.url)
        }
    }

    private fun showErrorDialog(errMsg: String?) {
        // A null message, which happens for a throwable with no message, falls back to a default.
        // Closing the dialog ends the activity.
        val lDialog = DialogCommonTipKnow(this, errMsg ?: "请求异常") {
            finish()
        }
        lDialog.show()
        VdsAgent.showDialog(lDialog)
    }

    private fun showGiftCodeDialog(gameId: Int, giftCode: String) {
        val lDialog = SmallGameGiftCodeDialog(this, gameId, giftCode)
        lDialog.show()
        VdsAgent.showDialog(lDialog)
    }

    /**
     * Returns true, after firing giftRequest, only when the stored id is non-empty and equals the
     * current user's id; null user data never matches.
     */
    fun judgeUserPass(): Boolean {
        val lastPassId = PreferenceUtils.getString2("small_game_pass_userid", "")
        if (StringUtils2.isNotEmpty(lastPassId)) {
            val currentUserData = UserManager.getInstance().userData
            if (lastPassId == currentUserData?.id) {
                giftRequest()
                return true
            }
        }
        return false
    }

    private fun initView() {
        StatusBarUtils.setTransparent(this)
        binding.ivFullClose.setOnClickListener {
            finish()
        }
        startLoading()
    }

    private fun initWebSetting() {
        MimeTypeMapper.configureSettings(binding.webView)

        MimeTypeMapper.configureCache(binding.webView)

        binding.webView.webViewClient = object : WebViewClient() {
            // WebView calls this off the main thread, so updateStyle defers its view changes
            // through TaskUtils.post2.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // The game page reports its progress level through this request
                val url = request.url.toString()
                if (url.contains("/appapi/minigamespread/arrive")) {
                    // Only the query parameters are read; the request itself still goes to default
                    // handling below.
                    val params = StringUtils2.parseParams(url)
                    val level = params["level"]
                    // Example: a request ending in "arrive?level=2" yields "2" and the level-2
                    // background.
                    if (StringUtils2.isNotEmpty(level)) updateStyle(level!!)
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    private fun startLoading() {
        TaskUtils.getInstance().postDelayed2(tvLoadingRunnable, 1000)
    }

    private fun stopLoading() {
        binding.ivBg.visibility = View.GONE
        binding.tvLoading.visibility = View.GONE
        binding.tvLoadingPre.visibility = View.GONE
        stopTimeLoading()
    }

    private fun stopTimeLoading() {
        TaskUtils.getInstance().removeTask(tvLoadingRunnable)
    }

    private fun updateStyle(level: String) {
        TaskUtils.getInstance().post2 {
            // A non-numeric or unlisted level maps to no branch and changes nothing.
            when (level.toIntOrNull()) {
                3 -> {
                    binding.ivBottomBg.background = ResExpFun.getDrawable(R.drawable.bg_small_game_level_3)
                    // Reaching level 3 also requests the award, which then opens one of the two
                    // dialogs.
                    giftRequest()
                }

                2 -> binding.ivBottomBg.background = ResExpFun.getDrawable(R.drawable.bg_small_game_level_2)
                1 -> binding.ivBottomBg.background = ResExpFun.getDrawable(R.drawable.bg_small_game_level_1)
                // Level 0 hides the overlay images and text and ends the tick loop.
                0 -> stopLoading()
            }
        }
    }

    override fun finish() {
        // The loading task is removed and the WebView is torn down here, and again in onDestroy
        // for paths that destroy the activity without calling finish.
        super.finish()
        stopTimeLoading()
        binding.webView.clearCache(true)
        binding.webView.destroy()
    }

    override fun onDestroy() {
        // Disposing here keeps a late award response from opening dialogs on a destroyed activity.
        disposables.dispose()
        stopTimeLoading()
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun jump(context: Context, url: String) {
            // When offline, only a toast is shown and no activity is started.
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context,"请检查网络状态")
                return
            }
            val intent = Intent(context, SmallGameWebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
