/*
 * View model for the user profile screen. Each request method starts one call on
 * BTApp.instances.httpServer and keeps the Rx subscription in subscriptionMap under a fixed string
 * key. It posts either the response or a failure model built from the throwable message to a
 * matching LiveData that the screen observes. Calling a method again disposes the earlier
 * subscription under the same key, so a stale response for that key does not post. refreshUserInfo
 * seeds the online-time and play-games flags from locally stored account data, and the two update
 * methods compare against those flags to skip needless requests.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.RxUtils
import crash.CrashReporter

/**
 * 用户个人信息页vm
 * 个人信息页所有相关的操作相关的业务都放这里
 */
class UserInfoViewModel : BaseVM<UserData>() {

    //是否开启在线时长
    private val _openOnlineTime = MutableLiveData<BaseDataModel<Boolean>>()
    //可用的头像列表
    val frameList = MutableLiveData<BaseDataListModel<UserFrameBean>>()
    //设置头像内容的返回
    val frameResult = MutableLiveData<BaseDataModel<Any?>>()
    //设置聊天气泡内容的返回
    val bubbleFrameResult = MutableLiveData<BaseDataModel<Any?>>()
    //是否展示在玩的游戏
    val playGamesShow = MutableLiveData<BaseDataModel<Boolean>>()
    //其他结果
    private val miscResult = MutableLiveData<BaseDataModel<Any>>()
    //用户基础信息的更新结果
    //例如修改头像、修改昵称、修改性别等等
    val userUpdateResult = MutableLiveData<BaseDataModel<Any?>>()
    //上传图片的结果
    val uploadedImages = MutableLiveData<BaseDataListModel<String>>()
    //用户当前的数据
    val userData = MutableLiveData<BaseDataModel<UserData>>()
    //聊天气泡框的列表请求结果
    val bubbleList = MutableLiveData<BaseDataListModel<UserBubbleBean>>()

    /**
     * Only this read-only view is public, so outside code can observe the online-time flag but
     * only this class posts to it; the other result fields are exposed as MutableLiveData
     * directly.
     */
    val openOnlineTime: LiveData<BaseDataModel<Boolean>>
        get() = _openOnlineTime

    //请求用户信息
    fun requestMemberInfo(){
        val subscribeKey = "user/memberInfo/new"
        // Any still-running member info request is disposed first, so an older response cannot
        // overwrite userData after a newer one arrives.
        subscriptionMap[subscribeKey]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.getMemberInfo(
            setPostParams(hashMapOf())
        ).subscribe({
            // A finished subscription is removed from the map on success; the error branch leaves
            // its entry in place.
            subscriptionMap[subscribeKey] = null
            userData.postValue(it)
        },{
            userData.postValue(BaseDataModel.onFail(it.message))
            CrashReporter.report(it)
        })
    }

    /**
     * 执行一次用户信息的刷新，并且返回用户此时是否已经登录
     */
    fun refreshUserInfo() : Boolean{
        // Login state is read before the request starts and is returned at once, so the caller
        // does not wait for the network result that later lands in userData.
        val isLoggedIn = AccountUtils.isLoggedIn()
        val user = AccountUtils.getUserData()
        requestMemberInfo()
        // When no local user data exists, neither flag is posted, so both LiveData keep their
        // previous value, or none at all.
        user?.let {
            // postValue delivers on the main thread later, so an immediate updateOpenOnlineTime
            // call may still compare against the old value.
            _openOnlineTime.postValue(BaseDataModel.onSuccess(user.isOpenOnlineTime))
            playGamesShow.postValue(BaseDataModel.onSuccess(user.isPlayGamesShow))
        }

        return isLoggedIn
    }

    /**
     * 更新用户生日
     */
    fun updateBirthday(birthday : Long){
        // The result goes to userUpdateResult, not userData; updateIcon, updateNickname and
        // updateSex route through updateUser the same way.
        updateUser(
            hashMapOf(
                "birthday" to birthday
            )
        )
    }

    /**
     * 更新当前的聊天气泡
     * @param frameId 气泡着装id
     */
    fun setBubbleFrame(frameId : Int, setType: Int){
        val subscribeKey = "user/setUserBubbleFrame"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])
        // frameId and setType are sent unchanged as post parameters.
        val params = hashMapOf<String, Any>(
            "frameId" to frameId,
            "setType" to setType
        )

        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.setUserBubbleFrame(
            setPostParams(params)
        ).subscribe({
            bubbleFrameResult.postValue(it)
        },{
            bubbleFrameResult.postValue(BaseDataModel.onFail(it.message))
            CrashReporter.report(it)
        })
    }

    /**
     * 更新当前的头像
     * @param frameId 头像着装id
     */
    fun setFrame(frameId:Int,setType:Int) {
        val subscribeKey = "user/setframe"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])

        val params = hashMapOf<String, Any>(
            "frameId" to frameId,
            "setType" to setType
        )
        // Same flow as setBubbleFrame, but under its own key and result LiveData, so avatar frame
        // and bubble frame requests do not cancel each other.
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.setFrame(setPostParams(params))
            .subscribe(
                {
                    frameResult.postValue(it)
                },
                {
                    frameResult.postValue(BaseDataModel.onFail(it.message))
                    CrashReporter.report(it)
                }
            )
    }

    /**
     * 更新头像
     */
    fun updateIcon(url : String){
        updateUser(
            hashMapOf(
                "icon" to url
            )
        )
    }

    /**
     * 更新昵称
     */
    fun updateNickname(name: String){
        updateUser(
            hashMapOf(
                "nickname" to name
            )
        )
    }

    /**
     * 更新性别
     */
    fun updateSex(sex : Int){
        updateUser(
            hashMapOf(
                "sex" to sex
            )
        )
    }

    /**
     * 更新是否开启在线时长
     */
    fun updateOpenOnlineTime(open : Boolean){

        //本地配置的已经是open，则不需要进行网络请求
        if (_openOnlineTime.value?.data == open){
            // With no value posted yet, value?.data is null and never equals open, so the request
            // still runs; with true stored and open true, it returns here.
            return
        }
        val subscribeKey = "user/updateopenonlinetime"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])

        // No open flag is sent; the posted state comes from isOpenOnlineTime on the unwrapped
        // response, not from the argument.
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer
            .updateOpenOnlineTime()
            .compose(RxUtils.transformDataModel())
            .subscribe({
                subscriptionMap[subscribeKey] = null
                _openOnlineTime.postValue(BaseDataModel.onSuccess(it.isOpenOnlineTime))
            },{
                _openOnlineTime.postValue(BaseDataModel.onFail(it.message))
                CrashReporter.report(it)
            })
    }

    /**
     * 上传图片到后台
     */
    fun uploadImage(url : String){
        val subscribeKey = "upload/images"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])
        // A one-item list is built because uploadImageBody takes a list of paths.
        val paths = mutableListOf<String>().also {
            it.add(url)
        }
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.uploadImages(uploadImageBody(paths, 1))
            .subscribe(
                {
                    uploadedImages.postValue(it)
                },
                {
                    uploadedImages.postValue(BaseDataListModel.onFail(it.message))
                    CrashReporter.report(it)
                }
            )
    }

    /**
     * 更新是否展示在玩的游戏
     */
    fun updatePlayGamesShow(open : Boolean){
        //本地配置的已经是open，则不需要进行网络请求
        if (playGamesShow.value?.data == open){
            return
        }
        // The server flag is the inverse of open: open true sends gameShow 0, open false sends 1.
        val gameShow = if (!open){
            1
        } else {
            0
        }
        val subscribeKey = "membersinfo/updateUserPlayGameShow"
        val params = hashMapOf<String, Any>(
            "gameShow" to gameShow
        )
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer
            .updateUserPlayGameShow(setPostParams(params))
            .compose(RxUtils.transformDataModel())
            .subscribe({
                subscriptionMap[subscribeKey] = null
                // The posted flag comes from isShowPlayGames on the response, not from the
                // requested open value.
                playGamesShow.postValue(BaseDataModel.onSuccess(it.isShowPlayGames()))
            },{
                playGamesShow.postValue(BaseDataModel.onFail(it.message))
                CrashReporter.report(it)
            })
    }

    //更新用户基础信息
    fun updateUser(map : Map<String, Any>){
        // Birthday, icon, nickname and sex updates all share this key, so a second update started
        // before the first finishes disposes it and only the later result reaches
        // userUpdateResult.
        val subscribeKey = "user/updateappuser"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])

        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.updateAppUser(
            setPostParams(map)
        ).subscribe({
            subscriptionMap[subscribeKey] = null
            userUpdateResult.postValue(it)
        },{
            userUpdateResult.postValue(BaseDataModel.onFail(it.message))
            CrashReporter.report(it)
        })
    }

    /**
     * 获取所有的聊天气泡框
     */
    fun getBubbleFrames(){
        val subscribeKey = "user/getUserBubbleFrame"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])
        // The two list fetches build their parameters with setGetParams, while the update calls
        // use setPostParams.
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.getUserBubbleFrame(
            setGetParams(hashMapOf())
        ).subscribe({
            bubbleList.postValue(it)
        },{
            bubbleList.postValue(BaseDataListModel.onFail(it.message))
            CrashReporter.report(it)
        })
    }

    /**
     * 获取可用的头像列表框
     */
    fun getFrames() {
        val subscribeKey = "user/getframe"
        RxUtils.disposeIfNeeded(subscriptionMap[subscribeKey])
        // As with getBubbleFrames, a failure posts a BaseDataListModel failure, so observers get
        // the same list model type on either path.
        subscriptionMap[subscribeKey] = BTApp.instances.httpServer.getFrame(
            setGetParams(
                hashMapOf()
            )
        ).subscribe({ frameList.postValue(it) },
            {
                frameList.postValue(BaseDataListModel.onFail(it.message))
                CrashReporter.report(it)
            }
        )
    }

}
