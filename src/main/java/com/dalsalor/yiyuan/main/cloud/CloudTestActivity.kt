/*
 * Test screen that turns a numeric game id typed into the input field into an H5, mini-game or
 * cloud-game launch. The button handlers call startGame, which asks CloudTextViewHolder for the
 * game's details, and gameInfoListener then dispatches on the entry type. The cloud path first
 * goes through a level dialog that sets selectedLevel, then loads the user's devices, and
 * startDevicesListener builds a CloudGameBean for CloudGameManager. Closing loads the devices
 * again and exits the first one. The cloud SDK is initialised in onCreate and again on each login
 * event, until one init call reports success.
 */
package com.dalsalor.yiyuan.main.cloud

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.callback2.CloudDevicesCallback
import app.callback2.ExitCallback
import app.callback2.GameInfoCallback
import app.common.SafeToastUtils
import app.launch.MiniGameLauncher
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudTextViewHolder
import com.dalsalor.yiyuan.main.cloudGame.CloudConfigHelper
import com.dalsalor.yiyuan.main.cloudGame.CloudGameHelper
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper
import com.mixiyou.xunwang7.R
import com.sq.sdk.cloudgame.ISdkInitListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CloudTestActivity : AppCompatActivity() {

    var viewHolder: CloudTextViewHolder? = null

    /**
     * Entry-type codes passed to loadGameDetail and handed back unchanged to onGameInfoLoaded,
     * which branches on them.
     */
    val h5Type = 1
    val miniGameType = 2
    val cloudGameType = 3
    /**
     * Set by the level dialog to the chosen row index plus one, so it stays 0 until a level has
     * been picked.
     */
    var selectedLevel = 0

    val cloudGameHelper = CloudGameHelper.getInstance(this)

    var gameInfoListener = object : GameInfoCallback {

        override fun onError(msg: String) {
            SafeToastUtils.showAppToastSafe(msg)
        }

        // Only runs for responses with code 0; any entry type other than the three codes is
        // silently ignored.
        override fun onGameInfoLoaded(enterType: Int, result: GameInfoResult) {
            if (result.data == null) {
                SafeToastUtils.showAppToastSafe("data为空")
                return
            }

            val dataBean = result.data
            if (enterType == h5Type) {
                H5GameJumpHelper.getInstance().openGame(
                    this@CloudTestActivity,
                    dataBean.h5url,
                    H5GameInfo(dataBean.gameId, dataBean.gameName, dataBean.gameIcon),
                    dataBean.gameScreens
                )
            } else if (enterType == miniGameType) {
                MiniGameLauncher.getInstance().openGame(
                    this@CloudTestActivity,
                    dataBean.gameId,
                    H5GameInfo(dataBean.gameId, dataBean.gameName, dataBean.gameIcon),
                    dataBean.miniGameAppid
                )
            } else if (enterType == cloudGameType) {
                // The cloud path fetches the user's devices rather than launching directly;
                // selectedLevel comes back as behaviorType in startDevicesListener.
                viewHolder?.loadUserDevices(dataBean.gameId, selectedLevel, startDevicesListener)
            }
        }
    }

    val startDevicesListener = object : CloudDevicesCallback {

        override fun onError(msg: String) {
            SafeToastUtils.showAppToastSafe(msg)
        }

        override fun onDevicesLoaded(
            gameId: Int,
            behaviorType: Int,
            result: CloudDevicesBean
        ) {
            val deviceBean = DeviceBean()

            // With free time available and no device, userType is 1 and the bean keeps its default
            // fields; otherwise userType is 0 and only the first device is copied. For example,
            // haveFree 1 with two devices still gives 0 and uses device one.
            val canUseFreeTime = if (result.haveFree == 1 && result.deviceList.size == 0) {
                1
            } else {
                if (result.deviceList.size > 0) {
                    deviceBean.deviceId = result.deviceList[0].deviceId
                    deviceBean.deviceName = result.deviceList[0].deviceName
                    deviceBean.deviceStatus = result.deviceList[0].deviceStatus
                    deviceBean.gameId = result.deviceList[0].gameId
                    deviceBean.gameName = result.deviceList[0].gameName
                    deviceBean.endTime = result.deviceList[0].endTime
                }
                0
            }

            // Wraps the device name in a one-element list even when no device was copied.
            CloudGameManager.getInstance().startCloudGame(
                this@CloudTestActivity,
                CloudGameBean(
                    gameId,
                    userDeviceId = deviceBean.deviceId.toString(),
                    userType = canUseFreeTime,
                    playType = 1,
                    deviceNameList = arrayListOf(deviceBean.deviceName)
                ),
                behaviorType
            )
        }
    }

    val closeDevicesListener = CloseDevicesListener()

    /**
     * Nested class with no reference to the activity; it exits only the first device returned and
     * does nothing on an empty list.
     */
    class CloseDevicesListener : CloudDevicesCallback {

        override fun onError(msg: String) {
            SafeToastUtils.showAppToastSafe(msg)
        }

        override fun onDevicesLoaded(
            gameId: Int,
            behaviorType: Int,
            result: CloudDevicesBean
        ) {
            if (result.deviceList.isNotEmpty()) {
                CloudGameManager.getInstance()
                    .exitGame(result.deviceList[0].deviceId.toString(), ExitListener())
            }
        }

        class ExitListener : ExitCallback {

            /**
             * Shows a toast and also writes the success message to the error log.
             */
            override fun exitSuccess() {
                val msg = "退出云挂机成功"
                SafeToastUtils.showAppToastSafe(msg)
                AppLogUtil.logError("closeCloudBuysDevicesListener", msg)
            }

            override fun onError(msg: String) {
                val tipMsg = "退出云挂机失败="
                SafeToastUtils.showAppToastSafe(msg)
                AppLogUtil.logError("closeCloudBuysDevicesListener", tipMsg + msg)
            }
        }
    }

    /**
     * Delivered on the main thread only while the activity is registered, between onCreate and
     * onDestroy.
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private fun loginSuccess(untils: UserData) {
        initCloudSdk()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_cloud_test)

        viewHolder = CloudTextViewHolder()
        // Registration must precede the first login event, otherwise loginSuccess never runs for
        // this screen.
        EventBus.getDefault().register(this)
        initCloudSdk()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun openMiniGame(v: View) {
        startGame(miniGameType)
    }

    fun openH5Game(v: View) {
        startGame(h5Type)
    }

    /**
     * Looks up the input each call; text that fails isNumeric, or no view holder, only shows a
     * toast.
     */
    fun startGame(type: Int) {
        val et_input = findViewById<EditText>(R.id.et_input_text)
        val gameIdStr = et_input?.text.toString()

        if (StringUtils2.isNumeric(gameIdStr) && viewHolder != null) {
            viewHolder!!.loadGameDetail(type, gameIdStr.toInt(), gameInfoListener)
        } else {
            SafeToastUtils.showAppToastSafe("请先输入游戏id")
        }
    }

    fun openCloudGame(v: View) {
        val levelList: List<String> = listOf<String>("低性能", "中性能", "高性能")
        showLevelDialog(levelList)
    }

    fun closeCloudGame(v: View) {
        // Uses the close listener, so the loaded device list leads to an exit rather than a
        // launch.
        viewHolder?.loadUserDevices(5, selectedLevel, closeDevicesListener)
    }

    /**
     * A result code of 200 sets the shared fallback flag to 1, which makes later initCloudSdk
     * calls return early.
     */
    class SdkInitListener : ISdkInitListener {
        override fun onInitResult(code: Int, msg: String?) {
            if (code == 200) {
                CloudConfigHelper.cloudTypeFallback = 1
            }
        }

        /**
         * Returning false for every message.
         */
        override fun onMessage(code: Int, msg: String?): Boolean {
            return false
        }
    }

    /**
     * Destroys any existing SDK instance before initialising, so repeated calls before a success
     * re-create it.
     */
    fun initCloudSdk() {
        if (CloudConfigHelper.cloudTypeFallback != 1) {
            CloudGameManager.getInstance().destroySdk()
            CloudGameManager.getInstance().initCloudSdk(applicationContext, SdkInitListener())
        }
    }

    fun showLevelDialog(levelList: List<String>) {
        val adapter = ArrayAdapter<String>(this, R.layout.item_cloud_spec_select, R.id.tv_item, levelList)
        val builder = AlertDialog.Builder(this, R.style.style_alert_dialog)
        val dialogTitle = TextView(this)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        dialogTitle.layoutParams = params
        dialogTitle.text = "请选择一种测试云设备性能"
        dialogTitle.setLayoutParams(dialogTitle.getLayoutParams())
        dialogTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        dialogTitle.setTextColor(Color.BLACK)
        dialogTitle.setTextSize(20f) // 设置字体大小
        dialogTitle.setHeight(150)
        dialogTitle.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)

        builder.setCustomTitle(dialogTitle)
            .setAdapter(adapter) { di2, index2 ->
                SafeToastUtils.showAppToastSafe("选择了" + levelList[index2])
                // Row indexes start at 0, so picking the third entry (index 2) stores level 3
                // before the detail request starts.
                selectedLevel = index2 + 1
                startGame(cloudGameType)
            }

        builder.create().show()
    }
}
