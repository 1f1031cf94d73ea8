/*
 * Runs the device picker for casting a video over DLNA, shown as a bottom sheet or a right-side
 * sheet, and keeps the casting bottom bar in step with the remote player. Device registry
 * callbacks fill a device list. That list is split into devices whose ids were saved after an
 * earlier successful cast and the other devices, then flattened into title and device rows for the
 * adapter. Tapping a device starts the cast. A successful cast saves the device id, starts
 * playback after a short delay and starts a repeating timer that polls the remote position into
 * the bottom bar. The expected call order is init(), createDevicesPopup(), then showPopup(). The
 * lifecycle callbacks bind and unbind the cast service and start and stop polling.
 */
package com.syvonix.lib.applet.media.video.cast.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.externallib.multitype.MultiTypeAdapter
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheet
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.cast.DLNACastHandlerHelper
import com.syvonix.lib.applet.media.video.cast.bean.CastMediaDevice
import com.syvonix.lib.applet.media.video.cast.bean.CastVideo
import com.syvonix.lib.applet.media.video.cast.listener.DLNACastEventListener
import com.syvonix.lib.applet.media.video.cast.listener.DLNAPauseEventListener
import com.syvonix.lib.applet.media.video.cast.listener.DLNAPlayEventListener
import com.syvonix.lib.applet.media.video.cast.listener.DLNASeekToEventListener
import com.syvonix.lib.applet.media.video.cast.listener.DLNAStopEventListener
import com.syvonix.lib.applet.media.video.cast.listener.OnCastMediaDeviceRegistryListener
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.webview.WebViewActivity
import com.syvonix.lib.applet.utils.DateTimeUtil
import com.syvonix.lib.applet.utils.PersistentValue
import com.syvonix.lib.applet.utils.RepeatTimer
import com.syvonix.lib.applet.support.MainThreadHandler

import com.syvonix.lib.applet.lifecycle.BaseController

/**
 * Acts as a lifecycle observer of the host activity, registered in init() and removed in
 * onDestroy(), and as the device registry listener passed to the DLNA handler.
 */
class CastPopupUIController(
        val context: Context,
        val castBBarUIController: CastingBottomBarUIController
) : BaseController(), OnCastMediaDeviceRegistryListener {

    val TAG = "CastPopupUIController"
    private val CAST_TIPS_PATH = "file:///android_asset/web/cast/cast_tips.html"

    /**
     * Set by createDevicesPopup(). Its src chooses the cast URL, its name labels the cast, and its
     * position drives the one-time seek after a cast.
     */
    private var videoData: VideoData? = null
    private var actionListener: CastingUIActionListener? = null
    private var appConfig: AppConfig? = null

    /**
     * Stays null until a popup view is inflated. isPopupShowing() reads its window attachment as
     * the popup's visibility.
     */
    private var rv_fin_cast_devices: RecyclerView? = null

    private val mAdapter = MultiTypeAdapter()
    private val devicesUIItems: MutableList<Any> = ArrayList() // 用户展示具有不用类型item的list
    private val devices: MutableList<CastMediaDevice> = ArrayList() // 搜到的设备列表
    /**
     * Set on every device tap and cleared only once startSynchronizePosition() actually issues a
     * seek.
     */
    private var isNeedSynchronized = false // 是否需要进行时间同步

    private var bottomVSheet: BottomSheet? = null
    private val DEVICE_TYPE = "MediaRenderer"

    /**
     * Picks the bottom or the right layout, and decides whether tapping the tips link closes the
     * popup first.
     */
    private var isBottom: Boolean = true


    private val IS_CONNECTED_KEY = "is_connected"
    private val CAN_CONNECT_KEY = "can_connect"

    /**
     * Runs once per inflated popup view. It wires the row binders and then fills the list for the
     * first time through initListData().
     */
    private fun configView() {
        rv_fin_cast_devices?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            mAdapter.register(CastDeviceItem::class.java, CastDeviceItemViewBinder {
                castBBarUIController.castConnectingUIShow()
                castBBarUIController.setCastingStatusViewHide(false, true)
                FLog.d(TAG, "cast:videoSrc :${videoData?.src}")
                // Marks the tapped row as selected. The whole list is rebuilt later from
                // castingDev, not from this flag.
                it.selected = true
                isNeedSynchronized = true
                DLNACastHandlerHelper.getDLNACastHandler().cast(it.device, CastVideo(getVideoPath(), videoData?.name
                        ?: "Video"))
                // Recorded before the cast result is known. onSuccess reads it to save the id to
                // history, and the list builders compare against it to mark the connected row.
                castingDev = it.device
                dismissPopup()
            })
            mAdapter.register(CastTitleItem::class.java, CastTitleItemViewBinder())
            // The adapter holds this same list object, so the list builders clear and refill it in
            // place and then call notifyDataSetChanged().
            mAdapter.items = devicesUIItems
            it.adapter = mAdapter
            initListData()
        }
    }

    /**
     * Persisted under the given key, with an empty list as the default. Changes are made by
     * assigning a whole new list, which is why onSuccess copies the list, appends to the copy and
     * assigns it back.
     */
    private var historyConnectedDeviceIds: List<String> by PersistentValue(context, "cast-historyConnectedDeviceIds", listOf<String>())

    /**
     * 创建底部或右侧弹出窗口
     */
    private fun createVerticalBottomSheet(isBottom: Boolean = true) {
        // Both branches inflate a layout with the same view ids, so iniView() binds either one.
        // Only the right-side variant calls isRight(true).
        bottomVSheet = if (isBottom) {
            BottomSheet.Builder(context, R.style.FinAppletTheme_BottomSheet_Cast).apply {
                val view = LayoutInflater.from(context).inflate(R.layout.fin_applet_cast_v_bottom_popup_window, null)
                iniView(view)
                setView(view)
                enableDrag(false)
            }.create()
        } else {
            BottomSheet.Builder(context, R.style.FinAppletTheme_RightSheet_Cast).apply {
                val view = LayoutInflater.from(context).inflate(R.layout.fin_applet_cast_v_right_popup_window, null)
                iniView(view)
                isRight(true)
                enableDrag(false)
                setView(view)
            }.create()
        }
    }

    /**
     * 关闭popup
     */
    private fun dismissBottomSheet() {
        bottomVSheet?.let {
            // The sheet is closed through its back-press handling. The listener then hears
            // onPopupHide only when a sheet exists.
            it.onBackPressed()
            actionListener?.onPopupHide()
        }
    }


    private fun dismissPopup() {
        dismissBottomSheet()
    }

    /**
     * A web URL is cast as it is. Any other src is resolved through appConfig to a local file
     * path. The result is "" when appConfig was never set, which happens when the context is not a
     * FinAppHomeActivity, or when no file is returned.
     */
    private fun getVideoPath(): String {
        return if (StringUtils2.isWebUrl(videoData?.src)) videoData!!.src else appConfig?.getLocalFile(
                context, videoData!!.src)?.absolutePath ?: ""
    }

    /**
     * The map has at most two keys. A key is missing when no device falls into it, which is why
     * callers default to emptyList(). Example: history [A], devices [A, B] gives
     * {IS_CONNECTED_KEY:[A], CAN_CONNECT_KEY:[B]}.
     */
    private fun groupDevice(): Map<String, List<CastMediaDevice>> {
        return devices.groupBy {
            if (historyConnectedDeviceIds.contains(it.id)) {
                return@groupBy IS_CONNECTED_KEY
            }
            return@groupBy CAN_CONNECT_KEY
        }
    }

    private fun iniView(view: View) {
        rv_fin_cast_devices = view.findViewById(R.id.rv_fin_cast_devices)
        view.findViewById<View>(R.id.iv_fin_cast_close).setOnClickListener {
            dismissPopup()
        }
        view.findViewById<View>(R.id.tv_fin_cast_title_tips).setOnClickListener {
            // On the right-side sheet the popup is closed before the tips page opens. The bottom
            // sheet stays open under it.
            if (!isBottom)
                dismissPopup()
            WebViewActivity.start(context, CAST_TIPS_PATH, context.getString(R.string.fin_applet_cast_pop_control_tips))
        }
        configView()
    }

    /**
     * Builds the first list while the popup is being created, before any visibility check. Unlike
     * prepareData(), its can-connect titles get true as the second argument, and an empty device
     * list shows the can-connect title. Example: history [A], devices [A, B] gives near-connected
     * title, A (selected if castingDev is A), can-connect-other title, B.
     */
    private fun initListData() {
        devicesUIItems.clear()
        if (devices.isEmpty()) {
            devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_can_connect), true))
        } else {
            val deviceCLassified = groupDevice()
            val hasConnectedDevices = deviceCLassified[IS_CONNECTED_KEY] ?: emptyList()
            // 当前可以连接的设备
            val canConnectedDevices = deviceCLassified[CAN_CONNECT_KEY] ?: emptyList()

            // 场景一 之前连接的设备没有 当前局域网同时有可以连接的设备
            if (hasConnectedDevices.isEmpty() and canConnectedDevices.isNotEmpty()) {
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_can_connect), true))
                canConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it))
                }
            }

            // 场景一 之前连接的设备有 当前局域网没有可以连接的设备
            if (hasConnectedDevices.isNotEmpty() and canConnectedDevices.isEmpty()) {
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_near_connected), false))
                hasConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it, castingDev?.id == it.id))
                }
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_can_connect_other), true))
            }

            // 场景四 之前连接的设备有 当前局域网同时也有可以连接的设备
            if (hasConnectedDevices.isNotEmpty() and canConnectedDevices.isNotEmpty()) {
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_near_connected), false))
                hasConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it, castingDev?.id == it.id))
                }
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_can_connect_other), true))
                canConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it))
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }


    /**
     * 获取popup 展示状态
     */
    private fun isPopupShowing(): Boolean {
        // Visibility is taken from whether the list view is attached to a window, not from the
        // sheet itself.
        return rv_fin_cast_devices?.isAttachedToWindow == true
    }

    @Synchronized
    fun pauseCallBack() {
        castBBarUIController.onCastPause()
    }

    @Synchronized
    fun playCallBack() {
        // The seek is tried before the bar switches to the playing state, so a pending position
        // catch-up happens on the first play callback after a tap.
        startSynchronizePosition()
        castBBarUIController.onCastPlay()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun prepareData() {
        // While the popup is hidden, device events only change the devices list. The rows are
        // rebuilt the next time a popup view is created.
        if (!isPopupShowing()) return
        devicesUIItems.clear()
        if (devices.isEmpty()) {
            // After a search, an empty list shows the no-device title rather than the can-connect
            // title used by initListData().
            devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_no_dev_to_con), false))
        } else {

            val deviceCLassified = groupDevice()
            // 历史连接过的设备
            val hasConnectedDevices = deviceCLassified[IS_CONNECTED_KEY] ?: emptyList()
            // 当前可以连接的设备
            val canConnectedDevices = deviceCLassified[CAN_CONNECT_KEY] ?: emptyList()
            // 场景一 之前连接的设备没有 当前局域网同时有可以连接的设备
            if (hasConnectedDevices.isEmpty() and canConnectedDevices.isNotEmpty()) {
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_can_connect), false))
                canConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it))
                }
            }


            // 场景一 之前连接的设备有 当前局域网没有可以连接的设备
            if (hasConnectedDevices.isNotEmpty() and canConnectedDevices.isEmpty()) {
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_near_connected), false))
                hasConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it, castingDev?.id == it.id))
                }
                // With only known devices present, the last row is the no-other-device title
                // instead of the can-connect-other title.
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_no_other_dev), false))
            }

            // 场景四 之前连接的设备有 当前局域网同时也有可以连接的设备
            if (hasConnectedDevices.isNotEmpty() and canConnectedDevices.isNotEmpty()) {
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_near_connected), false))
                hasConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it, castingDev?.id == it.id))
                }
                devicesUIItems.add(CastTitleItem(context.getString(R.string.fin_applet_cast_pop_item_title_can_connect_other), false))
                canConnectedDevices.forEach {
                    devicesUIItems.add(CastDeviceItem(it.name, it))
                }
            }

        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 显示底部popup
     */
    private fun showBottomSheet() {
        bottomVSheet?.let {
            if (!it.isShowing) {
                actionListener?.onPopupShow()
                it.show()
            }
        }
    }

    private fun startSynchronizePosition() {
        // Seeks at most once per tap. A position of 1000 or less leaves the flag set, so a later
        // play callback tries again. Example: position 45000 calls seekTo(45000) and clears the
        // flag.
        if (isNeedSynchronized) {
            videoData?.let {
                val position = NumberUtils.orZero(it.position).toLong()
                if (position > 1000) {
                    DLNACastHandlerHelper.getDLNACastHandler().seekTo(position)
                    isNeedSynchronized = false
                }
            }
        }
    }

    @Synchronized
    private fun startTimer() {
        // Drives repeatListener. It is started after a successful cast and on every onResume, and
        // stopped by onStop and quitCast.
        finTimer.start(1000, -1, repeatListener)
    }

    @Synchronized
    fun stopCallBack() {
        castBBarUIController.onCastStop()
    }


    /**
     * Posted 10 seconds after createDevicesPopup() and cancelled whenever a new device arrives. It
     * clears loading on the current title rows and then asks prepareData() to rebuild them, which
     * does nothing if the popup is hidden.
     */
    private var endRunnable = Runnable {
        FLog.d(TAG, "endRunnable")
        for (devicesUIItem in devicesUIItems) {
            if (devicesUIItem is CastTitleItem) {
                devicesUIItem.loading = false
            }
        }
        prepareData()
    }

    fun createDevicesPopup(isBottom: Boolean = true, videoData: VideoData) {
        this.isBottom = isBottom
        this.videoData = videoData
        createVerticalBottomSheet(isBottom)
        // Removing the callback before posting keeps at most one end callback pending when popups
        // are created again.
        MainThreadHandler.get().removeCallbacks(endRunnable)
        MainThreadHandler.get().postDelayed(endRunnable, 10000) // 10s
    }


    fun init() {
        FLog.d(TAG, "init  ${this.hashCode()}")

        ((context as? FinAppHomeActivity)?.let {
            appConfig = it.mAppConfig
            it.lifecycleRegistry.addObserver(this)
        })
        // The handler is initialised and the device listener and action callbacks are registered
        // before the service is bound.
        DLNACastHandlerHelper.getDLNACastHandler().init(context)
        DLNACastHandlerHelper.getDLNACastHandler().registerDeviceListener(this)
        DLNACastHandlerHelper.getDLNACastHandler().registerActionCallbacks(object: DLNACastEventListener{
            override fun onFailed( msg: String?) {
                castBBarUIController.castFailedUIShow()
                FLog.d(TAG, "DLNACastEventListener  src:${videoData?.src}.u onFailed : $msg")
            }

            override fun onSuccess( msg: String?) {
                FLog.d(TAG, "DLNACastEventListener onSuccess : $msg")
                // play() is posted 300 ms after the cast succeeds, not called inside the success
                // callback.
                MainThreadHandler.get().postDelayed({
                    DLNACastHandlerHelper.getDLNACastHandler().play()
                }, 300)
                castingDev?.let {
                    val arrayList = historyConnectedDeviceIds.toMutableList()
                    // Each device id is saved at most once, so repeated casts to the same device
                    // leave the history unchanged.
                    if (!arrayList.contains(it.id)) {
                        arrayList.add(it.id)
                        historyConnectedDeviceIds = arrayList
                    }
                }
                castBBarUIController.castingUIShow()
                startTimer()
            }

        }, object : DLNAPauseEventListener{
            override fun onFailed( msg: String?) {
                FLog.d(TAG, "DLNAPauseEventListener onFailed : $msg")
            }

            override fun onSuccess( aVoid: Void?) {
                FLog.d(TAG, "DLNAPauseEventListener onSuccess : $aVoid")
            }
        }, object : DLNAPlayEventListener{
            override fun onFailed( msg: String?) {
                FLog.d(TAG, "DLNAPlayEventListener onFailed : $msg")
            }

            override fun onSuccess( aVoid: Void?) {
                FLog.d(TAG, "DLNAPlayEventListener onSuccess : $aVoid")
            }
        }, object : DLNASeekToEventListener{
            override fun onFailed( msg: String?) {
                FLog.d(TAG, "DLNASeekToEventListener onFailed : $msg")
            }

            override fun onSuccess( aLong: Long?) {
                FLog.d(TAG, "DLNASeekToEventListener onSuccess : $aLong")
            }
        }, object : DLNAStopEventListener{
            override fun onFailed( msg: String?) {
                FLog.d(TAG, "DLNAStopEventListener onFailed : $msg")
            }

            override fun onSuccess( aVoid: Void?) {
                FLog.d(TAG, "DLNAStopEventListener onSuccess : $aVoid")
            }
        })

        DLNACastHandlerHelper.getDLNACastHandler().bindCastService(context)
    }


    override fun onDestroy() {
        FLog.d(TAG, "onDestroy")
        // Releases the cast handler and then stops observing the activity lifecycle, so no further
        // lifecycle callbacks reach this instance.
        DLNACastHandlerHelper.getDLNACastHandler().release()
        removeCastObserver()
        super.onDestroy()
    }

    /**
     * Find cast device and add it into devices
     *
     * @param device Cast device
     */
    override fun onDeviceAdded(device: CastMediaDevice) {
        FLog.d(TAG, "  ${this.hashCode()}  onDeviceAdded  : ${device.name}  {}  ${device.id}  {}  ${device.deviceType} ")
        // Only devices of the MediaRenderer type are kept, and a device already in the list by
        // equals is ignored. A new device also cancels the pending endRunnable.
        if (!devices.contains(device) and ((device.deviceType == DEVICE_TYPE))) {
            devices.add(device)
            MainThreadHandler.get().removeCallbacks(endRunnable)
            prepareData()
        }
    }


    /**
     * Cast device removed, remove it from the local list.
     *
     * @param device Cast device
     */
    override fun onDeviceRemoved(device: CastMediaDevice) {
        FLog.d(TAG, "onDeviceRemoved:${device.name}")
        // prepareData() is called only when the list was non-empty before this event.
        if (devices.isNotEmpty()) {
            devices.remove(device)
            prepareData()
        }
    }


    /**
     * Device updated.
     *
     * @param device Cast device
     */
    override fun onDeviceUpdated(device: CastMediaDevice) {
        FLog.d(TAG, "onDeviceUpdated:${device.name}")
    }

    override fun onPause() {
        super.onPause()
        FLog.d(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        // Polling restarts and the service is rebound on every resume, matching the unbind and
        // timer stop in onStop().
        startTimer()
        FLog.d(TAG, "onResume")
        DLNACastHandlerHelper.getDLNACastHandler().bindCastService(context)
    }

    override fun onStart() {
        super.onStart()
        FLog.d(TAG, "onStart")
    }

    override fun onStop() {
        super.onStop()
        // A failed unbind is logged so that the timer stop and the search reset below still run.
        try {
            DLNACastHandlerHelper.getDLNACastHandler().let {
                it.unbindCastService(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FLog.d(TAG, "onStop:${e.message} ")
        }

        FLog.d(TAG, "onStop")
        finTimer.stop()
        FLog.d(TAG, "stopTimer 2")
        // Clearing the flag lets the next showPopup() start a new search.
        isSearching = false
    }


    internal val finTimer = RepeatTimer()
    private val repeatListener = object : RepeatTimer.Listener {

        override fun onInterval(timer: RepeatTimer, currentCount: Int) {
            // A null result skips the tick. Otherwise both values of the result are converted with
            // timeToLong and passed, in that order, to updateProgress.
            DLNACastHandlerHelper.getDLNACastHandler().getPositionInfo()?.apply {
                FLog.d(TAG, "onInterval:${this.first()} ")
                FLog.d(TAG, "onInterval:${DLNACastHandlerHelper.getDLNACastHandler()} ")
                FLog.d(TAG, "onInterval:${com.syvonix.lib.applet.utils.DateTimeUtil.timeToLong(this.first())} ")
                FLog.d(TAG, "onInterval:${com.syvonix.lib.applet.utils.DateTimeUtil.timeToLong(this.second)} ")
                castBBarUIController.updateProgress(DateTimeUtil.timeToLong(this.first()),
                        DateTimeUtil.timeToLong(this.second))
            }
        }
    }


    fun quitCast() {
        // Clearing the shared device means the next list rebuild marks no row as connected.
        castingDev = null
        finTimer.stop()
    }


    fun removeCastObserver() {
        ((context as? FinAppHomeActivity)?.let {
            it.lifecycleRegistry.removeObserver(this)
        })
    }

    /**
     * 设置CastingUIActionListener
     */
    fun setOnCastingUIActionListener(actionListener: CastingUIActionListener) {
        this.actionListener = actionListener
    }

    private var isSearching = false

    fun showPopup() {
        showBottomSheet()
        // The search starts 1 second after the sheet is shown, and only when none has been started
        // since the last onStop.
        MainThreadHandler.get().postDelayed({
            if (!isSearching) {
                DLNACastHandlerHelper.getDLNACastHandler().searchDevice()
                FLog.d(TAG, "searchDevice")
                isSearching = true
            }
        }, 1000)
    }

    companion object {
        /**
         * Shared by every instance of this controller, so a cast started from one popup is marked
         * in the lists of later popups.
         */
        internal var castingDev: CastMediaDevice? = null
    }


}
