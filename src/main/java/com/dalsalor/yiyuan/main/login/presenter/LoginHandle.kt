/*
 * Runs carrier one-key phone login through PhoneNumberAuthHelper and falls back to
 * PhoneLoginActivity whenever the SDK environment, the token or the server login fails.
 * startOneKeyLogin builds the helper with an AuthTokenListener, lets configAuthUi install the
 * click handler and page styling, then asks for a token with a 5000 ms timeout. A successful token
 * goes to onKeyLogin, which posts it to the server and, on code 0, hands off to getToken for
 * member info. The singleton shares authHelper, checkJob and privacyChecked across calls, and
 * releaseAuth closes the page, detaches the listener, drops the helper and cancels the pending
 * timer.
 */
package com.dalsalor.yiyuan.main.login.presenter

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView

import app.api.CommunityUrlBuilder
import app.common.ToastUtils2

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.main.login.activity.BindGameAccountActivity
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.norteria.webgame.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.HashMap

/**
 * A single object holds one authHelper field, so only one login flow is tracked at a time, and a
 * new startOneKeyLogin replaces the previous helper reference.
 */
object LoginHandle {


    /**
     * Receives the SDK's token callbacks. startTime lets the page-shown branch report elapsed
     * time, and subscriptionMap is the same map onKeyLogin and getToken use, so requests from one
     * login attempt replace each other by key.
     */
    class AuthTokenListener (private val startTime: Long,
                             private val sdkJump: Boolean,
                             private val subscriptionMap: MutableMap<String, Disposable?>) : TokenResultListener {

        /**
         * The raw callback string is parsed into TokenRet first. An unparseable payload gets the
         * same treatment as an unknown code: open PhoneLoginActivity, close the auth activity and
         * release the helper.
         */
        override fun onTokenFailed(s: String) {
            val tokenRet = GsonUtils.fromJson(s, TokenRet::class.java)
            if (tokenRet == null) {
                PhoneLoginActivity.jump(ActivityStackUtils.getCurrentActivity(), sdkJump)
                LoginHandle.findAuthActivity()?.finish()
                LoginHandle.releaseAuth()
                return
            }
            // Each failure code picks a different amount of cleanup: "700001" releases after a
            // delay, "700000" only releases, and every other code falls back at once.
            when (tokenRet.code) {
                "700001" -> {  //点击切换其他账号
                    // The phone-login page opens immediately, but release and finish wait 1000 ms
                    // in the posted task, so the auth page stays until that delay ends.
                    PhoneLoginActivity.jump(ActivityStackUtils.getCurrentActivity(), sdkJump)
                    GGSMD.reportLoginOtherAccountClick()
                    // 延迟释放并关闭授权页
                    TaskUtils.postDelayed2({
                        LoginHandle.releaseAuth()
                        LoginHandle.findAuthActivity()?.finish()
                    }, 1000L)
                }
                "600015" -> {
                    // 回退到非免密登录方式
                    ToastUtils2.showAppToast("一键登录遇到问题了～")
                    // Unlike the generic branch, this code also shows a toast and records a
                    // timeout report before falling back.
                    GGSMD.reportLoginTimeoutCount("是", "阿里云")
                    PhoneLoginActivity.jump(ActivityStackUtils.getCurrentActivity(), sdkJump)
                    LoginHandle.findAuthActivity()?.finish()
                    LoginHandle.releaseAuth()
                }
                "700000" -> {
                    // Only the helper is released here. No fallback page is opened and no auth
                    // activity is finished.
                    LoginHandle.releaseAuth()
                }
                else -> {
                    // Any code not matched above falls back to PhoneLoginActivity, finishes the
                    // auth activity and releases the helper.
                    PhoneLoginActivity.jump(ActivityStackUtils.getCurrentActivity(), sdkJump)
                    LoginHandle.findAuthActivity()?.finish()
                    LoginHandle.releaseAuth()
                }
            }
        }

        override fun onTokenSuccess(s: String) {
            // Duration is taken before parsing. It is only reported when the code is "600001",
            // measured from the moment startOneKeyLogin began.
            val duration = System.currentTimeMillis() - startTime
            val tokenRet = GsonUtils.fromJson(s, TokenRet::class.java)
            if (tokenRet == null) {
                PhoneLoginActivity.jump(ActivityStackUtils.getCurrentActivity(), sdkJump)
                LoginHandle.findAuthActivity()?.finish()
                LoginHandle.releaseAuth()
                return
            }
            when (tokenRet.code) {
                "600000" -> {
                    val currentActivity = ActivityStackUtils.getCurrentActivity()
                    if (null != currentActivity) LoginHandle.onKeyLogin(tokenRet.token,
                            subscriptionMap, sdkJump, currentActivity)
                }
                "600001" -> {
                    // 拉起一键登录页成功
                    GGSMD.reportEventWithoutProps("login_authentication_pageview_count", "一键登录页-浏览量")
                    // The elapsed startTime-to-callback duration is reported when the SDK confirms
                    // its page opened, and then the app's own PhoneAuthActivity is finished.
                    GGSMD.loginSpendTimeCount(duration)
                    LoginHandle.findAuthActivity()?.finish()
                }
            }
        }

    }


    /**
     * Set to null by releaseAuth. Every member uses ?. on it, so calls made after a release, such
     * as configAuthUi after a failed environment check, do nothing.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * The 10 s fallback timer started by checkOneKeyLoginSuccess. releaseAuth cancels it but does
     * not null it.
     */
    private var checkJob: Job? = null
    /**
     * Holds the checkbox state from the most recent UI click, or true when the law flag was
     * already selected at configuration time.
     */
    private var privacyChecked: Boolean = false


    /**
     * 注册接口回调监听，SDK执行过程中的关键节点事件都会以此接口回调方式返回。
     */
    fun initAuthHelper(activity: Activity?, listener: TokenResultListener, sdkJump: Boolean) {
        // The same listener is passed here and again to setAuthListener below, so token callbacks
        // go to the AuthTokenListener built in startOneKeyLogin.
        authHelper = PhoneNumberAuthHelper.getInstance(activity, listener)
        authHelper?.setAuthSDKInfo("AUTH_SDK_INFO_PLACEHOLDER")

        authHelper?.setAuthListener(listener)

        // 判断手机终端的环境是否可用，只有支持的网络条件才进行获取token
        if (authHelper?.checkEnvAvailable() == false) {
            authHelper?.hideLoginLoading()
            GGSMD.reportLoginTimeoutCount("否", "sdk不可用")
            PhoneLoginActivity.jump(activity, sdkJump)
            activity?.finish()
            releaseAuth()
            return
        }

        // Clears any custom XML and view registrations held by the helper before the page is
        // configured.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
    }

    /**
     * 设置免密登录界面UI
     */
    fun configAuthUi(sdkJump: Boolean) {
        // Each UI event carries a JSON string whose isChecked value overwrites privacyChecked, so
        // the two "700002" branches below see the checkbox state at the moment of that click.
        authHelper?.setUIClickListener { code, context, jsonString ->
            val jsonObject = JSONObject(jsonString)
            privacyChecked = jsonObject["isChecked"] as Boolean
            if ("700002" ==  code
                    && !privacyChecked) { //复选框
                // Carrier names map as follows: "CMCC" gives 中国移动, "CUCC" gives 中国联通, and any
                // other value, including null, gives 中国电信. The slogan below uses the same mapping.
                val mobileOperators = if ("CMCC" == authHelper?.currentCarrierName) "中国移动" else if ("CUCC" == authHelper?.currentCarrierName) "中国联通" else "中国电信"
                val message = String.format("请先勾选《%s认证服务条款》、《用户协议》、《隐私政策》", mobileOperators)
                ToastUtils2.showToast(BTApp.getInstances(), message)
                GGSMD.reportOneKeyLoginClick(3, sdkJump)
            }

            // A login-button click with the box checked starts the 10 s watchdog. If the token
            // result does not arrive and release the helper first, the watchdog falls back to
            // phone login.
            if ("700002" == code && privacyChecked) {
                //点击登录按钮
                checkOneKeyLoginSuccess(sdkJump)
            }

            // "700003" events only report the current checkbox state, with no navigation.
            if ("700003" == code) {
                GGSMD.reportAuthLegalClick(privacyChecked)
            }
        }

        // The stored law flag drives both the checkbox's initial state and privacyChecked. When
        // the flag is false, privacyChecked keeps whatever value it last held until the next click
        // updates it.
        val lawSelected = InitDataManager.isLawSelected()
        if (lawSelected) {
            privacyChecked = true
        }
        authHelper?.apply {
            val mAlBumWidth = 24
            val logBtnToastHidden = true
            // Passed to setCheckboxHidden, so false keeps the privacy checkbox visible.
            val navHidden = false
            // Passed to setStatusBarHidden, so false keeps the status bar shown on the auth page.
            val authNavTransparent = false
            val authPageActIn = "in_activity"
            val authPageActOut = "out_activity"
            val logBtnBackgroundPath = "btn_round_yellow_normal1"


            //设置内容整体布局距离导航条距离
            val logBarOffsetY_B = 180
            val unCheckedImgPath = "icon_unselected_privacy_inside"
            val checkedImgPath = "icon_selected_privacy_inside"
            val logBtnText = "本机号码一键登录"
            val logBtnTextSize = 15
            val logBtnHeight = DimensionUtils.dp(14)
            val logBtnTextColor = Color.parseColor("#ffffff")
            val navReturnImgPath = "icon_back"
            var numberColor = Color.parseColor("#141c20")
            val logoIconName = "icon_me"


            val navReturnImgHeight = 15
            val navReturnImgWidth = 15
            val privacyOffsetY_B = DimensionUtils.dp(9)
            val checkBoxWidth = DimensionUtils.dp(8)
            val checkBoxHeight = DimensionUtils.dp(8)


            val vendorPrivacyPrefix = "《"
            val vendorPrivacySuffix = "》"
            val privacyPreText = "同意"
            val logoOffsetY = DimensionUtils.dp(33)



            val NUMBER_OFFSETY = DimensionUtils.dp(47)

            val sloganOffsetY = DimensionUtils.dp(59)
            val logBarOffsetY = DimensionUtils.dp(70)
            val switchOffsetY = DimensionUtils.dp(93)
            // Passed to setScreenOrientation.
            val windowOri = 1  // 1:竖屏  0:横屏


            val config = AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", CommunityUrlBuilder.userAgreement)
                    .setAppPrivacyTwo("《隐私政策》", CommunityUrlBuilder.privacyPolicy)
                    .setAppPrivacyColor(Color.parseColor("#8A8A8F"), ResExpFun.getColor(R.color.appColor))
                    .setPrivacyState(lawSelected)  //设置隐私条款的选择框状态
                    .setCheckboxHidden(navHidden)//隐藏勾选框
                    .setStatusBarHidden(authNavTransparent) //隐藏手机状态栏
                    .setNumberSize(mAlBumWidth)  //设置号码栏字体大小
                    .setScreenOrientation(windowOri)  //设置屏幕方向
                    .setNumberColor(numberColor)   //设置号码栏字体颜色
                    .setStatusBarColor(-0x1)   //状态栏颜色
                    .setLightColor(true)   //是否需要修改状态栏文字为黑色
                    .setNavColor(-0x1) //导航栏颜色
                    .setNavText("")  //导航栏文字
                    .setWebNavColor(-0x1) //web导航栏颜色
                    .setNavReturnImgPath(navReturnImgPath) //返回按钮图标
                    .setSloganText((if ("CMCC" == authHelper?.currentCarrierName) "中国移动" else if ("CUCC" == authHelper?.currentCarrierName) "中国联通" else "中国电信") + "提供认证服务")
                    .setSloganTextColor(Color.parseColor("#8a8a8f"))
                    .setSloganTextSize(10)//设置slogan文字大小
                    .setLogoImgPath(logoIconName)//设置logo
                    .setNavReturnImgHeight(navReturnImgHeight)  //返回按钮高度
                    .setNavReturnImgWidth(navReturnImgWidth) //返回按钮的宽度
                    .setNavReturnScaleType(ImageView.ScaleType.CENTER)//返回按钮ImageView控件ScaleType属性
                    .setLogBtnText(logBtnText)  //登录按钮文字
                    .setLogBtnTextSize(logBtnTextSize)  //登录按钮文字大小
                    .setLogBtnHeight(logBtnHeight) //登录按钮高度
                    .setLogBtnTextColor(logBtnTextColor) //登录按钮文字颜色
                    .setLogBtnBackgroundPath("btn_round_qs")
                    .setStatusBarUIFlag(1) //设置顶部状态栏flag
                    .setAuthPageActIn(authPageActIn, authPageActOut)  //设置授权登录页面进场和出场动画
                    .setAuthPageActOut(authPageActIn, authPageActOut)  //设置授权登录页面进场和出场动画
                    .setSwitchAccText("其他账号")
                    .setSwitchAccTextColor(ResExpFun.getColor(R.color.appColor))
                    .setSwitchAccTextSize(15)//设置切换账户文字大小
                    .setLogBtnBackgroundPath(logBtnBackgroundPath)//设置登录按钮图片
                    .setCheckBoxHeight(checkBoxHeight) //checkbox高度
                    .setCheckBoxWidth(checkBoxWidth)  //checkbox宽度
                    .setUncheckedImgPath(unCheckedImgPath)
                    .setCheckedImgPath(checkedImgPath)
                    .setPrivacyTextSize(11)
                    .setVendorPrivacyPrefix(vendorPrivacyPrefix)
                    .setVendorPrivacySuffix(vendorPrivacySuffix)
                    .setLogoOffsetY(logoOffsetY)
                    .setNumFieldOffsetY(NUMBER_OFFSETY + logBarOffsetY_B)
                    .setSloganOffsetY(sloganOffsetY + logBarOffsetY_B)
                    .setLogBtnOffsetY(logBarOffsetY + logBarOffsetY_B)
                    .setSwitchOffsetY(switchOffsetY + logBarOffsetY_B)
                    .setPrivacyOffsetY_B(privacyOffsetY_B)
                    .setPrivacyBefore(privacyPreText)
                    .setLogBtnToastHidden(logBtnToastHidden)//设置隐藏toast
                    .create()

            // Runs inside apply, so the built config goes to the current authHelper. If the helper
            // is null, the apply block is skipped.
            setAuthUIConfig(config)
        }
    }


    /**
     * SDK认证页面出现，一键登录失败就跳转到非免密登录页面
     * 10s内进行一键登录，UI无回调事件，进行跳转非免密登陆页面
     */
    fun checkOneKeyLoginSuccess(sdkJump: Boolean) {
        // Cancelling first means repeated login clicks restart the 10 s window instead of stacking
        // timers.
        checkJob?.cancel()
        checkJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10000)
            // After 10000 ms on the main thread, the current top activity is swapped for
            // PhoneLoginActivity only if it still exists and is not destroyed. releaseAuth then
            // cancels this same job, which is harmless because the job is already at its last
            // step.
            val currentActivity = ActivityStackUtils.getCurrentActivity()
            if (currentActivity != null && !currentActivity.isDestroyed) {
                PhoneLoginActivity.jump(currentActivity, sdkJump)
                currentActivity.finish()
                releaseAuth()
            }
        }
    }


    /**
     * Returns authHelper as it stands after setup, which is null if the environment check released
     * it.
     */
    fun startOneKeyLogin(activity: Activity?,
                         sdkJump: Boolean): PhoneNumberAuthHelper? {

        // Captured before initialization so the reported duration covers SDK setup, UI
        // configuration and the token request.
        val startTime = System.currentTimeMillis()
        // A new map is created for each start, so requests from an earlier attempt are not
        // disposed by this one.
        val subscriptionMap = HashMap<String, Disposable?>()
        //1.初始化认证控制器
        initAuthHelper(activity, AuthTokenListener(startTime, sdkJump, subscriptionMap), sdkJump)
        //2.配置好ui和监听
        configAuthUi(sdkJump)
        //3.开始获取token
        authHelper?.getLoginToken(activity, 5000)

        // This returns the current helper, which is null if the environment check failed and
        // released it. Callers must handle null.
        return authHelper
    }

    /**
     * @param subscriptionMap 请求订阅集合
     * @param accessToken sdk返回的token
     */
    private fun onKeyLogin(accessToken: String, subscriptionMap: MutableMap<String, Disposable?>,
                           sdkJump: Boolean, activity: Activity) {
        val params = java.util.HashMap<String, Any?>()
        params["accessToken"] = accessToken
        // Any still-pending login request stored under the same key is disposed before a new one
        // is stored, so only the latest request's result is handled.
        val subscription = subscriptionMap["user/applogin/mobile/new"]
        RxUtils.disposeIfNeeded(subscription)
        // subscribeOn applies upstream regardless of where it appears, so the request runs on the
        // io scheduler while results arrive on the main thread.
        subscriptionMap["user/applogin/mobile/new"] =
            BTApp.getInstances().getHttpServer()
                .loginByAccessToken(BasePresenter.setPostParams_encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ loginBeanBaseModel ->
                    when (loginBeanBaseModel.code) {
                        0 -> {
                            // isRegiest == 1 reports 2, and any other value reports 1. The helper
                            // is released later, inside getToken.
                            if (loginBeanBaseModel.data.isRegiest == 1) {
                                GGSMD.reportOneKeyLoginClick(2, sdkJump)
                            } else {
                                GGSMD.reportOneKeyLoginClick(1, sdkJump)
                            }
                            AccountUtils.saveLoginData(BTApp.getInstances(), loginBeanBaseModel.data)
                            getToken(subscriptionMap)
                        }
                        1005 -> {
                            //绑定游戏账号
                            BindGameAccountActivity.start(activity, loginBeanBaseModel.data)
                            releaseAuth()
                        }
                        else -> {
                            // Other server codes clear the session, show the server message and
                            // release the helper, but no PhoneLoginActivity is opened, unlike the
                            // network-error branch below.
                            GGSMD.reportOneKeyLoginClick(3, sdkJump)
                            AccountUtils.clearUserSession(activity)
                            ToastUtils2.showToast(BTApp.getInstances(), "" + loginBeanBaseModel.message)
                            releaseAuth()
                        }
                    }
                }
                ) { e ->
                    GGSMD.reportOneKeyLoginClick(3, sdkJump)
                    // A transport or parsing error does the full fallback: clear the session, show
                    // a toast, open phone login, finish the auth activity and release the helper.
                    AccountUtils.clearUserSession(activity)
                    ToastUtils2.showAppToast("一键登录遇到问题了～")
                    PhoneLoginActivity.jump(activity, sdkJump)
                    findAuthActivity()?.finish()
                    releaseAuth()
                }
    }

    /**
     * Fetches member info with empty built params after a token login, and completes the flow by
     * releasing the helper in both the success and error callbacks.
     */
    fun getToken(subscriptionMap: MutableMap<String, Disposable?>) {
        val subscription: Disposable? = subscriptionMap["user/memberInfo/new"]
        // Disposes only a still-active earlier member-info request. A finished one is left as is
        // and then replaced.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose()
        }
        subscriptionMap["user/memberInfo/new"] = BTApp.getInstances().getHttpServer()
                .memberInfo(BasePresenter.buildParams(java.util.HashMap()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ loginBeanBaseModel ->
                    subscriptionMap["user/memberInfo/new"] = null
                    // Only code 0 logs the account in. Any other code clears the session and shows
                    // the server message, but no fallback page is opened.
                    if (loginBeanBaseModel.getCode() == 0) {
                        GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.PHONE, null)
                        AccountUtils.login(BTApp.getInstances(), loginBeanBaseModel.getData())
                        ToastUtils2.showToast(BTApp.getInstances(), "登录成功")
                    } else {
                        AccountUtils.clearUserSession(BTApp.getContext())
                        ToastUtils2.showToast(BTApp.getInstances(), "" + loginBeanBaseModel.getMessage())
                    }
                    releaseAuth()
                }) { e ->
                    subscriptionMap["user/memberInfo/new"] = null
                    // On error the session is cleared silently, with no toast and no navigation.
                    AccountUtils.clearUserSession(BTApp.getContext())
                    releaseAuth()
                }
    }


    /**
     * 从栈顶向下查找一键登录授权页
     */
    private fun findAuthActivity(): Activity? {
        // The list is walked from its end, which the code treats as the top of the stack, and the
        // nearest entry whose simple class name matches PhoneAuthActivity is returned.
        val activities = ActivityStackUtils.getActivityList()
        val iterator = activities.listIterator(activities.size)
        while (iterator.hasPrevious()) {
            val activity = iterator.previous()
            // The match compares simple names only, so any class named PhoneAuthActivity in
            // another package would also match.
            if (activity.javaClass.simpleName == PhoneAuthActivity::class.simpleName) {
                return activity
            }
        }
        return null
    }

    /**
     * 销毁实例
     */
    private fun releaseAuth() {
        // The page is closed before the listener is detached, so callbacks triggered by quitting
        // still reach the listener. A second call only repeats the cancel, because authHelper is
        // already null by then.
        authHelper?.quitLoginPage()
        authHelper?.setAuthListener(null)
        authHelper = null
        checkJob?.cancel()
    }

}
