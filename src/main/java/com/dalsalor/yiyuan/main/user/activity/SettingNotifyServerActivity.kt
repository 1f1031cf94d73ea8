/*
 * Runs the service-notification settings screen. Two switches store their state in preferences
 * under fixed keys, and each change shows a toast naming the new state. The header rows show the
 * system notification permission and the WeChat binding state. The notification flag is read in
 * initView and read again on every onResume. WeChat binding is refreshed in two steps: onResume
 * asks UserManager to fetch user data, then the LiveData observer set up in initView calls
 * updateWechatBinding(false) to bind the result.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.os.Bundle
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivitySettingServerNotfyBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper

/**
 * 功能描述：设置 - 服务通知
 */
class SettingNotifyServerActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs, so every later access finds it set.
     */
    lateinit var binding: ActivitySettingServerNotfyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingServerNotfyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume because the user may change the permission in the system settings
        // page opened from layoutNotify.
        binding.setNotifyEnabled(AppUtils.isNotificationEnabled(this))
        updateWechatBinding(true)
    }

    override fun initData() {}

    fun initView() {
        binding.setNotifyEnabled(AppUtils.isNotificationEnabled(this))
        // Both switches default to on when nothing is stored. Their checked state is set before
        // the listeners are attached, so restoring it neither writes preferences nor shows a
        // toast.
        binding.switchNotify.isChecked = PreferenceUtils.getBoolean2("reserve_auto_download", true)
        binding.switchPersonalized.isChecked = PreferenceUtils.getBoolean2("sp_personalized_recommendations", true)

        binding.switchNotify.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.putBoolean("reserve_auto_download", isChecked)
            EventTracker.trackAutoDownloadSettingClick(isChecked)
            val on = if (isChecked) "已开启" else "已关闭"
            ToastHelper.showToast(on +"自动下载")
        }
        binding.switchPersonalized.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.putBoolean("sp_personalized_recommendations", isChecked)
            val on = if (isChecked) "已开启" else "已关闭"
            ToastHelper.showToast(on +"个性化推荐")
        }
        // Tied to this activity's lifecycle; each emission re-binds the WeChat state from the
        // cached user data instead of fetching again.
        UserManager.getInstance().userDataLiveData.observe(this){
            updateWechatBinding(false)
        }
        binding.layoutNotify.setOnClickListener {
            AppUtils.openNotificationSettings(this)
            EventTracker.trackEvent("personal_set_push_push_click_count","个人中心-设置-服务通知-推送通知-点击数")
        }
        binding.layoutBindWeChat.setOnClickListener {
            // The guide page opens only when requireLogin returns true, but the click is tracked
            // either way.
            if (AccountUtils.requireLogin(this)){
                WebActivity.jump(this,"https://share.app.example/wechat/web/guide")
            }
            EventTracker.trackEvent("personal_set_push_wechat_click_count","个人中心-设置-服务通知-微信-点击数")
        }
    }

    /**
     * Passing true only starts a fetch and leaves the binding alone. Passing false reads the
     * cached userData, where a null user or a null flag counts as not bound.
     */
    fun updateWechatBinding(needRefresh: Boolean){
        if (needRefresh){
            UserManager.getInstance().requestUserData()
        } else {
            binding.setPersonalizedEnabled(UserManager.getInstance().userData?.hasBindWechat == true)
        }
    }

    override fun initViewProperty() {}
}
