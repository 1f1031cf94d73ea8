/*
 * Settings screen that turns item indices from the binding's click callback into navigation,
 * analytics events and logout. onCreate must assign the lateinit binding before initView and
 * setEnabled use it. The enabled state follows UserManager.hasToken, both at start and on each
 * userDataLiveData change. Logout runs in this order: confirmation dialog, viewModel.logout, the
 * logoutResult observer, then onLogoutResult. On success, onLogoutResult clears the local account,
 * shows a toast and finishes the screen after 500 ms.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.databinding.ActivitySettingBinding
import com.dalsalor.yiyuan.dialog.LoginOutDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.home.viewmodel.SettingViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import config.EnvUrlBuilder
import com.dalsalor.yiyuan.utils.extension.ToastHelper

class SettingActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    /**
     * viewModels() creates the view model on first access and scopes it to this activity.
     */
    private val viewModel: SettingViewModel by viewModels()
    private lateinit var binding: ActivitySettingBinding

    override fun initData() {

    }

    override fun initViewProperty() {
    }

    fun initView() {
        // The layout's handler passes an item index, which onItemClick turns into an action.
        binding.setUser { onItemClick(it) }
    }

    /**
     * Indices 0 to 8 are handled, and any other value does nothing. Items 3, 4 and 7 record no
     * analytics event.
     */
    fun onItemClick(which: Int) {
        when (which) {
            0 -> {
                AccountSafeActivity.start(this)
                GGSMD.reportPersonalSecurityClick()
            }
            1 -> {
                AppUtils.openAppSettings(this)
                GGSMD.reportPermissionSettingClick()
            }
            2 -> {
                startActivity(Intent(this, SettingNotifyServerActivity::class.java))
                GGSMD.trackEvent(
                    "personal_set_push_button_click_count",
                    "\u4e2a\u4eba\u4e2d\u5fc3-\u8bbe\u7f6e-\u670d\u52a1\u901a\u77e5-\u70b9\u51fb\u6570"
                )
            }
            3 -> WebActivity.jump(this, EnvUrlBuilder.PRIVACY_POLICY)
            4 -> WebActivity.jump(this, "https://web.app.example/protocol/third/party")
            5 -> {
                ComplaintsReportActivity.start(this)
                GGSMD.reportPersonalComplaintClick()
            }
            6 -> {
                // The feedback page opens only when login is confirmed, but the click event below
                // is recorded either way.
                if (AccountUtils.requireLogin(this)) {
                    WebActivity.jump(this, "https://web.app.example/suggested/feedback")
                }
                GGSMD.trackEvent(
                    "personal_feedback_button_click_count",
                    "\u4e2a\u4eba\u4e2d\u5fc3-\u5efa\u8bae\u53cd\u9988-\u70b9\u51fb\u6570"
                )
            }
            7 -> AboutActivity.start(this)
            8 -> {
                GGSMD.trackEvent(
                    "personal_account_logout_button_click_count",
                    "\u4e2a\u4eba\u4e2d\u5fc3-\u8d26\u53f7\u4fe1\u606f-\u9000\u51fa\u767b\u5f55-\u70b9\u51fb\u6570"
                )
                // The logout request is sent only from the positive button. The negative button
                // just closes the dialog without a request.
                val dialog: Dialog = LoginOutDialog(this, object : OKDialog.ClickListener {
                    override fun onPositive() {
                        GGSMD.trackEvent(
                            "personal_account_logout_confirm_button_click_count",
                            "\u4e2a\u4eba\u4e2d\u5fc3-\u8d26\u53f7\u4fe1\u606f-\u9000\u51fa\u767b\u5f55-\u786e\u8ba4\u9000\u51fa-\u70b9\u51fb\u6570"
                        )
                        viewModel.logout()
                    }

                    override fun onNegative() {

                    }
                })
                dialog.show()
                // Passes the shown dialog to the GrowingIO agent after it has been displayed.
                VdsAgent.showDialog(dialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        initView()
        // Sets the first state from token presence. The observer below checks it again on each
        // user-data change, for example after logout clears the account.
        binding.setEnabled(UserManager.getSharedInstance().hasToken())

        viewModel.logoutResult.observe(this) {
            onLogoutResult(it)
        }

        UserManager.getSharedInstance().userDataLiveData.observe(this) {
            binding.setEnabled(UserManager.getSharedInstance().hasToken())
        }
    }

    private fun onLogoutResult(setResult: BaseDataModel<Any?>) {
        if(setResult.isSuccess) {
            // The local account is cleared before the toast is shown. The screen then stays open
            // for another 500 ms before finish runs.
            AccountUtils.logout(this)
            ToastHelper.show(this, "登出成功")
            TaskUtils.instance.postDelayed2({finish()},500)
        }else {
            // On failure the screen stays open and shows the message returned with the result.
            showToast(setResult.message)
        }
    }
}
