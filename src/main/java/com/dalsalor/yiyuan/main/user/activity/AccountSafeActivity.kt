/*
 * Shows the signed-in user's account-security screen. onCreate inflates the binding, then initView
 * subscribes to the shared user-data LiveData and installs a click handler that maps item indexes
 * 0 to 3 to phone change, password, real-name verification and account deletion. Two event-bus
 * subscribers keep the screen in step: "login_out" closes it, and "change_userinfo" asks
 * UserManager to reload, with the new data arriving through the observer into checkLogin. Callers
 * open the screen through start, which does nothing when the login check fails.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.userinfo.CheckType
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActivityAccountSafeBinding
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AccountSafeActivity : BaseActivity() {
    lateinit var binding: ActivityAccountSafeBinding

    companion object {
        fun start(activity: Activity) {
            // When requireLogin returns false, start returns here and the screen is not opened.
            if (!AccountUtils.requireLogin(activity)) {
                return
            }
            activity.startActivity(Intent(activity, AccountSafeActivity::class.java))
        }
    }

    /**
     * Delivered on the main thread, so finish is called from the UI thread and the screen does not
     * stay open after logout.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(s: String) {
        finish()
    }

    /**
     * A changed phone or real name is posted as "change_userinfo": fresh user data then reaches the
     * observer below, as UserInfoActivity refreshes on the same tag.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private fun changeUserInfo(event: String) {
        UserManager.getInstance().requestUserData()
    }

    fun initView() {
        // Observing with this activity as lifecycle owner stops updates once it is destroyed. Each
        // new UserData, including the reload started by changeUserInfo, is rebound through
        // checkLogin.
        UserManager.getInstance().getUserDataLiveData().observe(this, Observer { data ->
            checkLogin(data)
        })
        binding.setViewModel {
            // The binding passes an item index: 0 is the phone, 1 the password, 2 real-name
            // verification and 3 account deletion. Any other value does nothing.
            when (it) {
                //修改手机号或绑定手机
                0 -> AuthCurrentPhoneActivity.jump(this, AccountUtils.hasBoundPhone())
                //账号安全密码器
                1 -> if (AccountUtils.hasBoundPhone()) {
                    // With a bound phone, the current phone is checked first for CheckType.pwd.
                    // Without one, the user goes straight to SetNewPWDActivity with true and an
                    // empty string.
                    AuthCurrentPhoneActivity.jump(this, CheckType.pwd)
                } else {
                    SetNewPWDActivity.jump(this, true, "")
                }
                //实名认证
                2 -> if (AccountUtils.requireLogin(this)) {
                    // isAuthed sets both values. An authed user reports 1 and opens
                    // VerifyIDActivity with 2; a user who is not authed reports 2 and opens it
                    // with 1.
                    val isAuthed = AccountUtils.isAuthed()
                    GGSMD.reportIdentityVerifyView(if (isAuthed) 1 else 2)
                    VerifyIDActivity.jump(
                            this,
                            if (isAuthed) 2
                            else 1
                    )
                }
                //注销账户
                3 -> {
                    LogoutMainActivity.start(this)
                    GGSMD.reportLogoutClick()
                }
            }
        }
    }

    /**
     * Only hands the data to the binding; a null value is passed through unchanged.
     */
    fun checkLogin(data: UserData?) {
        binding.setUserData(data)
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView runs, because initView reads this lateinit
        // field.
        binding = ActivityAccountSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

}
