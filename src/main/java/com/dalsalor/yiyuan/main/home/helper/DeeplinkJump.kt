/*
 * Routes an incoming deep link, settling SDK login parameters in the uri before navigating.
 * handleSdkLogin is the entry point: when the logged-in user already matches sdkuserid, or SDK
 * fields are missing, it navigates at once. Otherwise it either logs in silently or fetches the
 * SDK user and asks through an AccountSwitchDialog. The login paths then fall through to
 * handleDeepLink, which either resolves a jumpFlag through the server and re-enters itself with
 * the real URL, or hands the uri to JumpKit and may start the SDK float. All work runs on the
 * activity's lifecycleScope, and the dialog field lets a later login result dismiss the dialog.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.JumpKit
import app.common.SafeToastUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.JumpFlagBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.dialog.AccountSwitchDialog
import com.dalsalor.yiyuan.http.repository.UserRepository
import com.dalsalor.yiyuan.main.helper.SdkFloatHelper
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeeplinkJump(
    private val activity: AppCompatActivity
) {
    /**
     * Jobs launched here are cancelled with the activity's lifecycle, so late network results are
     * dropped once it is destroyed.
     */
    private val scope: CoroutineScope by lazy {
        activity.lifecycleScope
    }

    /**
     * Set only in showAccountSwitchDialog; stays null on the auto-login path, so the dismiss calls
     * there do nothing.
     */
    private var dialog: AccountSwitchDialog? = null

    private suspend fun handleSdkFloat(uri: Uri) {
        val sdkFrom = getQueryParam(uri, "sdkfrom")
        val sdkGameId = getQueryParam(uri, "sdkgameid")
        // Both values are required, e.g. sdkfrom present without sdkgameid starts no float.
        if (sdkFrom.isNotEmpty() && sdkGameId.isNotEmpty()) {
            SdkFloatHelper().startFloat(activity, sdkGameId, 1000)
        }
    }


    private fun handleDeepLink(uri: Uri) {
        //处理跳转配置
        val jumpFlag = getQueryParam(uri, "jumpFlag")
        // A rewritten uri from handleJumpFlag carries jumpFlag set to empty, so re-entry takes the
        // else branch instead of querying the server again.
        if (jumpFlag.isNotEmpty()) {
            handleJumpFlag(jumpFlag, uri)
        } else {
            scope.launch(Dispatchers.Main) {
                TaskUtils.postDelayed2({
                    JumpKit.handleDeepLink(activity, uri)
                }, 100)
                // Called once the delayed JumpKit call has been posted, in the same Main
                // coroutine.
                handleSdkFloat(uri)
            }
        }
    }

    /**
     * Uri.getQueryParameter throws on opaque URIs; that case and a missing key both become "", so
     * callers test isNotEmpty rather than null.
     */
    private fun getQueryParam(uri: Uri, key: String): String {
        return runCatching {
            uri.getQueryParameter(key)
        }.getOrNull() ?: ""
    }

    /**
     * 处理SDK登录信息
     */
    fun handleSdkLogin(uri: Uri) {
        val sdkgameid = getQueryParam(uri, "sdkgameid")
        val sdktoken = getQueryParam(uri, "sdktoken")
        val sdkuserid = getQueryParam(uri, "sdkuserid")
        val loginflag = getQueryParam(uri, "loginFlag") == "1"
        // The same user is already signed in, so no login step is needed.
        if (AccountUtils.isLoggedIn() && sdkuserid == AccountUtils.getUserId()) {
            handleDeepLink(uri)
        } else if (sdkgameid.isNotEmpty() && sdktoken.isNotEmpty() && sdkuserid.isNotEmpty()) {
            val initModel = InitDataManager.getInitModel()
            // Silent login needs loginFlag "1" and autoLogin 0; a null init model gives null == 0,
            // which is false, so the dialog path is taken.
            if (loginflag && initModel?.autoLogin == 0) {
                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.SDK_AUTO, null)
                loginAccountBySdkInfo(uri, sdkgameid, sdktoken, sdkuserid, true)
            } else
                handleUserAccountSwitch(uri, sdkgameid, sdktoken, sdkuserid)
        } else {
            handleDeepLink(uri)
        }
    }

    fun handleJumpFlag(jumpFlag: String, uri: Uri) {
        scope.launch(Dispatchers.IO) {
            val httpServer = BTApp.getInstances().httpServerKt
            // A thrown network error becomes null here and falls to the float-only branch.
            val response = runCatching {
                httpServer.getJumpFlagList(HashMap<String, Any>().apply {
                    put("code", "gameDownloadAPPJumpConfig")
                    put("jumpKey", jumpFlag)
                })
            }.getOrNull()
            val data = response?.data
            // A null response makes isFail == false evaluate to false, not true.
            if (response?.isFail == false && !data.isNullOrEmpty()) {
                reportJumpType(response, uri, jumpFlag)
                val realJumpUrl = data.find { it.key == jumpFlag }?.value
                if (!realJumpUrl.isNullOrEmpty()) {
                    // The original SDK parameters are copied onto the resolved URL; empty ones are
                    // still appended and are filtered later by handleSdkFloat.
                    val newUri = Uri.parse(realJumpUrl).buildUpon()
                        .appendQueryParameter("sdkfrom", getQueryParam(uri, "sdkfrom"))
                        .appendQueryParameter("sdkgameid", getQueryParam(uri, "sdkgameid"))
                        .appendQueryParameter("sdktoken", getQueryParam(uri, "sdktoken"))
                        .appendQueryParameter("sdkuserid", getQueryParam(uri, "sdkuserid"))
                        .appendQueryParameter("jumpFlag", "")
                        .build()
                    handleDeepLink(newUri)
                } else {
                    // No URL matched the flag, so nothing is opened; only the float is attempted.
                    handleSdkFloat(uri)
                }
            } else {
                handleSdkFloat(uri)
            }
        }
    }

    fun handleUserAccountSwitch(
        uri: Uri,
        sdkGameId: String,
        sdkToken: String,
        sdkUserId: String
    ) {
        scope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                UserRepository.getUserInfoBySdk(sdkGameId, sdkUserId, sdkToken)
            }
            val userData = data?.data
            if (data?.isFail == false && userData != null) {
                showAccountSwitchDialog(uri, sdkGameId, sdkToken, sdkUserId, userData)
            } else {
                // The link is still opened after a failed lookup, with the server message shown
                // when present.
                data?.message?.let { SafeToastUtils.showAppToastSafe(it) }
                handleDeepLink(uri)
            }
        }
    }

    /**
     * 使用SDK信息登录账号
     */
    fun loginAccountBySdkInfo(
        uri: Uri,
        sdkGameId: String,
        sdkToken: String,
        sdkUserId: String,
        autoLogin: Boolean = false
    ) {
        scope.launch(Dispatchers.Main) {
            // Captured before logout so the success toast can tell a switch from a fresh login.
            val loggedIn = AccountUtils.isLoggedIn()
            // Logout happens before the SDK login, so a failed login leaves the user signed out.
            AccountUtils.logout(activity)
            val data = withContext(Dispatchers.IO) {
                UserRepository.loginBySdk(sdkGameId, sdkUserId, sdkToken)
            }
            val userData = data?.data
            if (data?.isFail == false && userData != null) {
                // Auto-login stays silent: neither the success nor the failure toast is shown.
                if (!autoLogin) SafeToastUtils.showAppToastSafe(if (loggedIn) "已切换" else "登录成功")
                AccountUtils.login(activity, userData)
                handleDeepLink(uri)
                dialog?.dismiss()
            } else {
                data?.message?.let {
                    if (!autoLogin)
                        SafeToastUtils.showAppToastSafe(it)
                }
                handleDeepLink(uri)
                dialog?.dismiss()
            }
        }
    }

    private fun showAccountSwitchDialog(
        uri: Uri,
        sdkGameId: String,
        sdkToken: String,
        sdkUserId: String,
        data: UserData
    ) {
        // Confirm leads to loginAccountBySdkInfo, which dismisses the dialog after the result;
        // cancel navigates and dismisses at once. The click is reported in both cases.
        AccountSwitchDialog(activity, data) { confirm ->
            if (confirm) {
                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.SDK, null)
                loginAccountBySdkInfo(uri, sdkGameId, sdkToken, sdkUserId)
            } else {
                handleDeepLink(uri)
                dialog?.dismiss()
            }
            GGSMD.reportSwitchAccountWindowClick(sdkGameId, confirm)
        }.apply {
            show()
            dialog = this
            GGSMD.trackSwitchAccountWindowShow(sdkGameId)
        }
    }

    fun reportDeeplink(uri: Uri, jumpFlag: String, jumpTypeName: String) {
        val userId = AccountUtils.getUserId()
        val sdkGameId = getQueryParam(uri, "sdkgameid")
        val sdkFrom = getQueryParam(uri, "sdkfrom")
        val str = uri.toString()
        GGSMD.reportDeeplinkOpenPage(
            userId,
            sdkGameId,
            sdkFrom,
            jumpTypeName,
            jumpFlag,
            str
        )
    }

    private fun reportJumpType(
        response: BaseDataModel<out List<JumpFlagBean>>,
        uri: Uri,
        jumpFlag: String
    ) {
        try {
            // Only the first entry's type name is reported, even when a later entry matched the
            // flag; null or empty is reported as "". Exceptions are logged so navigation
            // continues.
            val jumpTypeName = response.data.firstOrNull()?.jumpTypeName
            if (jumpTypeName.isNullOrEmpty()) {
                reportDeeplink(uri, jumpFlag, "")
            } else {
                reportDeeplink(uri, jumpFlag, jumpTypeName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

    }
}
