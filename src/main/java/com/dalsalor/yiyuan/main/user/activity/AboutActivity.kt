/*
 * About screen that shows the app version and filing number, opens the agreement, privacy and
 * info-list pages, and offers a manual update check. onCreate binds the views and asks vh for a
 * version check. The result arrives in onCheckVersionResult, which stores checkVerData only when
 * the server reports a newer build. The update button reads that field: null means up to date,
 * otherwise an update dialog opens, preferring an APK that UpdateManager reports as already
 * downloaded. The BaseActivity hook overrides load the filing record and make its text open the
 * registration query URL.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.api.CommunityUrlBuilder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.onClick
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.CheckVerData
import com.dalsalor.yiyuan.databinding.ActivityAboutBinding
import com.dalsalor.yiyuan.dialog.FoobarDialog
import com.dalsalor.yiyuan.dialog.UpdateApkDialog
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UpdateManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import app.common.ToastUtils2

class AboutActivity : BaseActivity() {

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, AboutActivity::class.java))
        }
    }

    /**
     * This stays null until a newer version is found. It is therefore also null before the check
     * returns and when the check fails, and the button treats all of these as up to date.
     */
    var checkVerData: CheckVerData? = null

    private val initViewModel: InitViewModel by viewModels()

    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }

    val vh: UpdateViewModel by viewModels()

    /**
     * This is the tap counter for onVersionTapped and is never reset. From the seventh tap on,
     * each tap opens another FoobarDialog.
     */
    var i = 0

    fun onRegQueryClick(v: View){
        // The current LiveData value is read directly, so a tap before the record has arrived does
        // nothing.
        val recordInfo = initViewModel.recordInfoLiveData.value?.regQueryUrl
        if (recordInfo.isNullOrEmpty()){
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(recordInfo)
        startActivity(intent)
    }

    fun onAgreementClick(v: View){
        WebActivity.jump(this, CommunityUrlBuilder.AGREEMENT_URL)
    }

    fun onPrivacyClick(v: View){
        WebActivity.jump(this, CommunityUrlBuilder.PRIVACY_URL)
    }

    fun onInfoListClick(v: View){
        WebActivity.jump(this, CommunityUrlBuilder.INFO_LIST_URL)
    }

    fun onVersionTapped(v: View){
        if(++i > 6){
            FoobarDialog(this).show()
        }
    }

    fun onCheckVersionResult(model: BaseDataModel<CheckVerData>?) {
        if (model == null) return
        if (model.isSuccess) {
            model.data?.let {
                try {
                    val versionName = it.versionName
                    // Names are compared as integers after removing "v" and dots, so "v2.1.0"
                    // becomes 210. If a name still has non-digits, toInt throws, the exception is
                    // swallowed and checkVerData keeps its previous value.
                    val height = versionName.replace("v", "").replace(".", "").toInt()
                    val version = BTApp.version
                    val realHeight = version.replace("v", "").replace(".", "").toInt()
                    // Either a higher versionCode or a higher stripped name is enough to count as
                    // newer.
                    if (it.versionCode > BTApp.versionCode || height > realHeight) {
                        checkVerData = it
                    }
                } catch (ignore: Exception) {
                }
            }
        } else {
            ToastHelper.showToast(model.message)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val liveData = initViewModel.recordInfoLiveData
        liveData.observe(this) {
            // An empty regName clears the text. A null record prints the prefix followed by
            // "null", because string concatenation turns null into that text.
            if ("" == it?.regName){
                binding.recordInfoText.text = ""
            }else{
                binding.recordInfoText.text = "APP备案号："+it?.regName
            }
        }
        initViewModel.getRecordInfo()
    }

    override fun initViewProperty() {
        binding.recordInfoText.setOnClickListener { onRegQueryClick(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.versionText.text = "版本：v"+BTApp.version
        binding.fwxyText.setOnClickListener { onAgreementClick(it) }
        binding.privacyText.setOnClickListener { onPrivacyClick(it) }
        binding.exemptText.setOnClickListener { onInfoListClick(it) }
        binding.rightIcon.setOnClickListener { onVersionTapped(it) }
        //================= 版本检测 =================
        vh.checkResult.observe(this) { onCheckVersionResult(it) }
        // The result comes back through the checkResult observer registered just above.
        vh.checkUserVersion()
        binding.updateNewText.onClick {
            if(!AccountUtils.isConnected(this)){
                ToastUtils2.showToast(this,"请检查网络状态")
                return@onClick
            }
            if(checkVerData == null){
                // true is tracked when there is nothing to update.
                GGSMD.trackCheckVersionClick(true)
                ToastUtils2.showToast(this, "已是最新版本")
                return@onClick
            }
            checkVerData?.let {
                val apkVersion = UpdateManager.getInstance().getDownloadedApkVersion(it, false)
                // A positive value means an APK is already downloaded. In that case the dialog
                // gets data rebuilt from that APK version, keeping the server's must flag.
                val checkApkDownloaded = apkVersion > 0
                val verData = if(checkApkDownloaded) {
                    UpdateManager.getInstance().buildCheckVerData(apkVersion, it.must)
                }else {
                    it
                }
                UpdateApkDialog(this, verData, checkApkDownloaded).show()
                GGSMD.trackCheckVersionClick(checkApkDownloaded)
            }
        }
    }
}
