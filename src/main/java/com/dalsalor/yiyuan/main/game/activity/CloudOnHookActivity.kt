/*
 * Shows the user's cloud on-hook devices as ViewPager2 pages: one page for each owned device, plus
 * a trailing blank page. initData registers observers on CloudViewModel and requests the game list
 * and the device list. The observers rewrite deviceList and gameResults in place, and the adapter
 * holds these same lists, so only notify calls are needed afterwards. Adapter callbacks either
 * refresh the selected device at once or set pendingRefresh so that the next onResume reloads the
 * whole list. A loading overlay blocks paging while requests run. Cloud SDK init runs during view
 * setup and again after a login event.
 */
package com.dalsalor.yiyuan.main.game.activity

import app.callback.OnStringPairCallback
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudErrorBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.game.FreeTimeBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActCloudOnHookBinding
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.dialog.game.CloudWelfareTimeTipsDialog
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudViewModel
import com.dalsalor.yiyuan.main.cloudGame.CloudConfigHelper
import com.dalsalor.yiyuan.main.game.adapter.CloudOnHookAdapter
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import com.dalsalor.yiyuan.utils.cloud.CloudErrorCodes
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.sq.sdk.cloudgame.ISdkInitListener
import support.ToastUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CloudOnHookActivity : BaseActivity() {

    private val viewModel by viewModels<CloudViewModel>()
    private val binding by lazy { ActCloudOnHookBinding.inflate(layoutInflater) }
    private var adapter: CloudOnHookAdapter? = null

    /**
     * Set when the adapter's refresh callback passes true. onResume consumes it after the first
     * resume, reloading the full device list instead of refreshing a single device.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Index of the selected page. deviceStatusObserver writes its response into this slot, so the
     * response lands on whichever page is selected when it arrives.
     */
    private var currentPosition: Int = 0
    private var confirmDialog: CommonTwoOptionDialog? = null
    private var welfareTipsDialog: CloudWelfareTimeTipsDialog? = null //福利时间提示

    @SuppressLint("NotifyDataSetChanged")
    private val gameListObserver: Observer<BaseDataListModel<CloudGameResult>> = Observer {
        // Failed or empty responses are ignored, so the adapter keeps the games it already has.
        if (it.isSuccess) {
            if (it.dataList.isEmpty()) {
                return@Observer
            }
            adapter?.setGameList(it.dataList)
        }
    }

    /**
     * 福利时间 提示
     */
    @SuppressLint("NotifyDataSetChanged")
    private val freeTimeObserver: Observer<BaseDataModel<FreeTimeBean>> = Observer {
        if (it.isSuccess && it.data != null) {
            if (it.data.haveFree == 1) {
                // The dialog is built once, using the first response's hourDesc. Later responses
                // reuse it and only show it if it is not already on screen.
                if (welfareTipsDialog == null) {
                    welfareTipsDialog = CloudWelfareTimeTipsDialog(this, it.data.hourDesc)
                }
                if (welfareTipsDialog?.isShowing != true) {
                    welfareTipsDialog?.show()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val deviceListObserver: Observer<BaseDataModel<CloudDevicesBean>> = Observer {
        // The overlay is released before the success check, so failed loads unlock paging too.
        showLoading(false)
        if (it.isSuccess) {
            val deviceBean = DeviceBean()
            deviceList.clear()
            deviceList.addAll(it.data.deviceList)
            // The free-trial label applies only when the account has a trial and owns no devices.
            // For example, haveFree 1 with 0 devices gives "免费试用".
            if (it.data.haveFree == 1 && deviceList.size == 0) {
                //免费试用
                adapter?.setHasFree(true)
                deviceBean.setDefaultStatusString("免费试用")
            } else {
                adapter?.setHasFree(false)
                deviceBean.setDefaultStatusString("")
            }
            // The blank page's name is the next number after the owned devices: 2 owned devices
            // give "设备3", and 0 give "设备1".
            if (deviceList.size <= 0) {
                deviceBean.deviceName = "设备1"
            } else {
                deviceBean.deviceName = "设备${deviceList.size + 1}"
            }

            // The appended blank bean is the placeholder page that startCurrentDevice skips by its
            // deviceId of 0.
            deviceList.add(deviceBean)
            // A full rebind is used because the list the adapter reads was replaced as a whole.
            adapter?.notifyDataSetChanged()
        }
    }

    private val deviceStatusObserver: Observer<BaseDataModel<DeviceBean>> = Observer {
        showLoading(false)
        if (it.isSuccess) {
            deviceList[currentPosition] = it.data
            adapter?.notifyItemChanged(currentPosition)
            // Status 2 means a bought device expired, and 3 means the free trial ran out. isFree
            // carries that difference into the dialog text and the analytics events.
            if (it.data.deviceStatus == 3 || it.data.deviceStatus == 2) {
                val content =
                    if (it.data.deviceStatus == 2) "当前设备已到期，已自动退出挂机。请前往购买设备。"
                    else "当前免费体验时长已到期，已自动退出挂机。请前往购买设备。"

                val isFree = it.data.deviceStatus == 3
                // cancelStr is empty, so the dialog offers only the buy action. The buy page URL
                // carries the expired device's id.
                confirmDialog = CommonTwoOptionDialog(this,"温馨提示",content,cancelStr = "",okStr = "去购买") { isConfirm ->
                    if (isConfirm) {
                        WebActivity.jump(this,"https://share.cloudhook.example/cloud/on/hook?deviceId=${it.data.deviceId}")
                        GGSMD.cloudOnHookBuyClick(isFree)
                    } else {
                        GGSMD.cloudOnHookCancelClick(isFree)
                    }
                }
                confirmDialog?.show()
                GGSMD.cloudOnHookExpireDialogShow(isFree)
            }
        }
    }

    /**
     * Runs on the main thread for the "login_result_data" event and re-runs SDK init after the
     * user logs in.
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private fun loginSuccess(data: UserData) {
        initCloudSdk()
    }

    private val deviceList: ArrayList<DeviceBean> = arrayListOf()
    private val gameResults: ArrayList<CloudGameResult> = arrayListOf()

    /**
     * Lazy, so the same instance is given to observeForever and to removeObserver. Only codes in
     * CloudErrorCodes are reported. When the event carries no message, the one mapped for the code
     * is used, or "" if there is none.
     */
    private val cloudErrorObserver by lazy {
        Observer<CloudErrorBean> {
            if (CloudErrorCodes.getErrorCodes().contains(it.code)) {
                if (it.codeMessage.isEmpty()) {
                    val codeMessage = CloudErrorCodes.getErrorMessages()[it.code] ?: ""
                    viewModel.submitCodeFeedback(it.gameId, it.code, codeMessage)
                } else {
                    viewModel.submitCodeFeedback(it.gameId, it.code, it.codeMessage)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        initListeners()
        // observeForever is not tied to the lifecycle, which is why onDestroy removes this
        // observer explicitly.
        ClassifyEvent.instance.getCloudErrorEvent().observeForever(cloudErrorObserver)
        initCloudSdk()
    }

    override fun initData() {
        viewModel.gameListLiveData.observe(this, gameListObserver) //游戏列表
        viewModel.devicesLiveData.observe(this, deviceListObserver) //设备列表
        viewModel.deviceLiveData.observe(this, deviceStatusObserver) //设备状态
        viewModel.editNameLiveData.observe(this,renameObserver)
        viewModel.getCloudOnHookGameList()
        viewModel.getUseBuyDevices()
        // The overlay stays up until deviceListObserver handles the device list response.
        showLoading()

        //权益时间文案提示
        if (!PreferenceUtils.getBoolean("cloud_free_time_tips", false)) {
            viewModel.freeTimeLiveData.observe(this, freeTimeObserver)
            viewModel.getFreeTimeData()
        }
    }

    /**
     * 是否是第一次进入当前界面
     */
    private var isFirstResume = true
    override fun onDestroy() {
        // Releases the CloudConfig singleton and detaches the error observer before the activity
        // goes away, then closes any dialog still showing.
        CloudConfig.getInstance().release()
        ClassifyEvent.instance.getCloudErrorEvent().removeObserver(cloudErrorObserver)
        super.onDestroy()
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
        if (welfareTipsDialog?.isShowing == true) {
            welfareTipsDialog?.dismiss()
        }
    }

    /**
     * onResume()在app切换到前台会调用
     */
    override fun onResume() {
        super.onResume()
        //标记了待刷新时重新加载设备列表
        if (pendingRefresh && !isFirstResume) {
            showLoading()
            pendingRefresh = false
            viewModel.getUseBuyDevices()
            return
        }
        if (!isFirstResume) {
            startCurrentDevice()
        }
        isFirstResume = false
    }

    private fun initListeners() {

        binding.back.setOnClickListener {
            finish()
        }

        binding.rule.setOnClickListener {
            WebActivity.jump(this,"https://share.cloudhook.example/cloud/on/hook/rule")
            GGSMD.cloudOnHookRuleClick()
        }

        binding.service.setOnClickListener {
            ToastUtils2.show(this,"云挂机-右上角-我的客服", Toast.LENGTH_SHORT)
            GGSMD.cloudOnHookServiceClick()
        }

        // 设置适配器
        adapter = CloudOnHookAdapter(deviceList, gameResults,
            modifyDeviceNameCallback = { deviceId, name ->
                viewModel.editUserBuyDeviceName(deviceId, name)
            },
            refreshDeviceCallBack = {
                if (it) {
                    pendingRefresh = true
                } else {
                    startCurrentDevice()
                }
            })
        adapter?.setCloudServiceListener(object : OnStringPairCallback {
            override fun onResultString1String2(key: Int, value: String, value1: String) {
            // Every device whose gameId equals key gets value1 as its screenshot; value is not
            // used. The non-null payload requests a partial rebind of that item.
            if (deviceList.isEmpty()) return
            for (i in deviceList.indices) {
                val _data = deviceList[i]
                if (_data.gameId == key) {
                    _data.cloudScreenPic = value1
                    adapter?.notifyItemChanged(i, Any())
                }
            }
        }
        })

        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // The range check covers the time before the first device list arrives, when
                // deviceList is empty.
                if (!deviceList.isEmpty() && position in deviceList.indices) {
                    GGSMD.cloudOnHookDeviceShow(deviceList[position].getReportStatusStr(),deviceList[position].deviceName)
                }
            }
        })
    }

    private fun showLoading(isShow: Boolean = true) {
        // Showing takes effect at once, disabling clicks and swipes on the pager.
        if (isShow) {
            binding.viewPager.isClickable = false
            binding.setLoading(true)
            binding.viewPager.isUserInputEnabled = false
        } else {
            // Hiding waits 500 ms inside lifecycleScope, so the delayed UI change is cancelled if
            // the activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                if (isActive) {
                    //延迟500毫秒后恢复可交互状态
                    binding.viewPager.isClickable = true
                    binding.setLoading(false)
                    binding.viewPager.isUserInputEnabled = true
                }
            }
        }
    }

    private fun startCurrentDevice() {
        // Example: with 2 devices plus the blank page, currentPosition 2 reaches deviceId 0 and
        // returns without a request.
        if (currentPosition >= deviceList.size) return
        val deviceId = deviceList[currentPosition].deviceId

        if (deviceId == 0) return //空设备(最后一个)
        // While the expiry dialog is open, no new status request is made, so that dialog is not
        // replaced by a fresh response.
        if (confirmDialog?.isShowing == true) return
        viewModel.refreshAppointDevice(deviceId)
        showLoading()
    }

    private fun initCloudSdk() {
        // A cloudTypeFallback of 1 is set only after a successful init result (type 200), and it
        // makes later calls return immediately.
        if (CloudConfigHelper.cloudTypeFallback == 1) return

        showLoading()
        CloudGameManager.getInstance().initCloudSdk(applicationContext,object : ISdkInitListener {
            override fun onInitResult(type: Int, msg: String?) {
                if (type == 200) {
                    CloudConfigHelper.cloudTypeFallback = 1
                    showLoading(false)
                }
            }
            // Returning false leaves SDK messages unhandled here.
            override fun onMessage(type: Int, msg: String?): Boolean {
                return false
            }
        })
    }

    private val renameObserver  = Observer<Pair<Int,BaseDataModel<String>>>{
        // On failure the server message is shown as a toast. On success the same message field
        // holds the new device name.
        if (!it.second.isSuccess) {
            ToastHelper.show(it.second.message)
            return@Observer
        }
        // The device is matched by the id in pair.first. A rename for an id no longer in the list
        // is dropped.
        val device = deviceList.find { deviceBean -> deviceBean.deviceId == it.first } ?: return@Observer
        device.deviceName = it.second.message
        adapter?.notifyItemChanged(deviceList.indexOf(device))
    }

    companion object {
        /**
         * jump simply delegates to launch. launch starts nothing when AccountUtils.requireLogin
         * returns false.
         */
        fun jump(context: Context) = launch(context)

        fun launch(context: Context) {
            if (!AccountUtils.requireLogin(context)) return
            val intent = Intent(context, CloudOnHookActivity::class.java)
            context.startActivity(intent)
        }
    }
}
