/*
 * Holds one app-wide set of observable streams that screens use to pass game, chat-room
 * red-envelope, floating-window, emoji and H5 subscription signals to each other. A sender calls a
 * setter, which writes to a private stream, and a receiver observes the stream returned by the
 * matching getter. Some streams are public, or can only be reached through a getter, so callers
 * write to them directly. Streams typed as MutableLiveData keep their last value, so an observer
 * that subscribes later still receives it.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.bean.chart.SysMsgBean
import com.dalsalor.yiyuan.bean.cloud.CloudErrorBean
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean
import com.dalsalor.yiyuan.bean.other.PointViewBean

class ClassifyEvent {
    private val discussEvent = SingleLiveEvent<GameInfoBean>()//论坛游戏信息数据
    private val openGameRecommendEvent = SingleLiveEvent<Boolean>()//是否有打开游戏
    private val gioReportEvent = MutableLiveData<Int>()//主动上报信息
    private val recommendGameState = SingleLiveEvent<Int>()
    val chartRoomSystemMsgEvent = SingleLiveEvent<SysMsgBean>()
    private val getRedEnvelopeTopMarginEvent = SingleLiveEvent<Int>()
    private val canGetEnvelopeInterfaceEvent = SingleLiveEvent<Boolean>()//是否能调用领取聊天室红包接口
    val redPacketReversNumberEvent = MutableLiveData<SysMsgBean>()//用于处理红包未领收到的信息数量显示的回收
    private val showHomePagerFloatEvent = SingleLiveEvent<Boolean>()//是否显示首页浮窗
    private val bigFloatToSmallFloatEvent = MutableLiveData<Boolean>()//是否显示更多浮窗
    val refreshCommonEmoji = SingleLiveEvent<Boolean>()//是否需要刷新常用表情
    private val changeH5SubscribeGameStyle = SingleLiveEvent<H5SubscribeBean>()//改变h5预约游戏状态
    /**
     * No setter in this class writes this stream, so callers post to the object returned by
     * getDismissDrainageEvent.
     */
    private val dismissDrainageDialog = MutableLiveData<PointViewBean>()//用于请求弹窗后关闭弹窗的操作
    /**
     * Like dismissDrainageDialog, this stream is written only through the object returned by
     * getCloudErrorEvent.
     */
    private val upLoadCloudCodeVM = MutableLiveData<CloudErrorBean>()//上传云游戏报错
    companion object {
        // Lazy initialization creates the single shared instance on first access, and Kotlin's
        // default lazy mode synchronizes that creation.
        val instance: ClassifyEvent by lazy { ClassifyEvent() }
    }

    fun setChartRoomRedEnvelopeTopData(top:Int){
        getRedEnvelopeTopMarginEvent.postValue(top)
    }
    /**
     * Posts the same message to two streams, so chat-room observers and the unread red-packet
     * counter each receive it.
     */
    fun setChartRoomSystemMsgData(msg: SysMsgBean){
        chartRoomSystemMsgEvent.postValue(msg)
        redPacketReversNumberEvent.postValue(msg)
    }
    fun setH5SubScribeState(subscribeBean: H5SubscribeBean){
        changeH5SubscribeGameStyle.postValue(subscribeBean)
    }
    fun setDiscussData(gameInfo: GameInfoBean){
        // Sets the value directly instead of posting it like most setters here do; setOpenGameData
        // works the same way.
        discussEvent.value = gameInfo
    }

    fun getDiscussLiveData():SingleLiveEvent<GameInfoBean>{
        return discussEvent
    }
    fun setOpenGameData(boolean: Boolean){//是否有打开游戏
        openGameRecommendEvent.value = boolean
    }
    fun getOpenGameData():SingleLiveEvent<Boolean>{
        return openGameRecommendEvent
    }
    fun setGameStateData(stateType:Int){
        recommendGameState.postValue(stateType)
    }
    fun getGameStateEvent():SingleLiveEvent<Int>{
        return recommendGameState
    }
    fun getChartRoomRedEnvelopeTopEvent():SingleLiveEvent<Int>{
        return getRedEnvelopeTopMarginEvent
    }
    fun redEnvelopeEvent():SingleLiveEvent<Boolean>{
        return canGetEnvelopeInterfaceEvent
    }
    fun setRequestRedEnvelopeData(boolean: Boolean){//设置能否调用领取聊天室红包接口
        canGetEnvelopeInterfaceEvent.postValue(boolean)
    }
    fun setShowHomePagerFloatData(boolean: Boolean){//设置是否显示首页上浮窗
        showHomePagerFloatEvent.postValue(boolean)
    }
    fun howHomePagerEvent():SingleLiveEvent<Boolean>{
        return showHomePagerFloatEvent
    }
    fun getMainFloatEvent():MutableLiveData<Boolean>{
        return bigFloatToSmallFloatEvent
    }
    fun setFloatEventValue(boolean: Boolean){
        // Posting lets this run from any thread, and if several posts arrive before the main
        // thread runs, observers get only the last value.
        bigFloatToSmallFloatEvent.postValue(boolean)
    }
    fun getH5SubscribeLiveData():MutableLiveData<H5SubscribeBean>{
        return changeH5SubscribeGameStyle
    }

    fun setRefreshCommonEmojiData(value:Boolean) {
        refreshCommonEmoji.postValue(value)
    }
    fun getDismissDrainageEvent():MutableLiveData<PointViewBean>{
        return dismissDrainageDialog
    }
    fun setGioData(status: Int) {
        gioReportEvent.postValue(status)
    }
    fun getGioEvent(): MutableLiveData<Int> {
        return gioReportEvent
    }
    fun getCloudErrorEvent():MutableLiveData<CloudErrorBean>{
        return upLoadCloudCodeVM
    }
}
