/*
 * Tracks up to three running games, web games mapped to their Activity class and mini games mapped
 * to their app id, and shows a floating entrance over the top Activity for switching between them.
 * Games enter through addGame or addMiniGame once canAddGame allows it, and leave through
 * removeGameByValue, removeActivityByName or the close action in the list dialog; once the map is
 * empty the float is removed. showFloat and showGameListDialog retry every 100 ms until
 * canExecuteNext finds that AutoSize's screen size matches the real orientation. Each new float
 * view rebuilds the icon adapter and the list callback, and refreshGameListCallback uses that
 * callback to open the list dialog.
 */
package com.dalsalor.yiyuan.main.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean
import com.dalsalor.yiyuan.bean.game.PlayingH5GameResult
import com.dalsalor.yiyuan.databinding.FloatWebGameEntranceBinding
import com.dalsalor.yiyuan.dialog.game.PlayingH5GameDialog
import com.dalsalor.yiyuan.main.game.adapter.FloatGameIconAdapter
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.manager.WebGameEntranceDialogManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.initLayoutManager
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper
import com.game.sdk.utils.OpenMiniGameUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.LandWebGameActivity
import com.norteria.webgame.WebGameActivity
import com.norteria.webgame.activity.LandWebGameActivity1
import com.norteria.webgame.activity.LandWebGameActivity2
import com.norteria.webgame.activity.WebGameActivity1
import com.norteria.webgame.activity.WebGameActivity2
import app.common.AppConstants
import app.common.ToastUtils2
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils
import app.launch.MiniGameLauncher
import io.reactivex.functions.Consumer

/**
 * 网络游戏入口悬浮窗帮助类
 */
class WebGameEntranceFloatHelper {

    /**
     * 悬浮窗管理器
     * */
    private var dialogManager: WebGameEntranceDialogManager? = null

    /** 正在运行的游戏集合 */
    private val activeGames: MutableMap<PlayingH5GameBean, Any?> = mutableMapOf()

    /** 游戏列表回调 */
    private var gameListCallback: WeakReference<() -> Unit>? = null

    /**
     * 初始化展示游戏列表对话框的回调
     */
    fun initShowGameListCallback(iconAdapter: FloatGameIconAdapter) {
        // The lambda copies the map keys only when it is invoked, so the dialog sees the games
        // present at click time rather than at setup time.
        gameListCallback = WeakReference {
            showGameListDialog(
                ArrayList(activeGames.keys),
                iconAdapter
            )
        }
    }

    /** 图标适配器 */
    private var iconAdapter: FloatGameIconAdapter? = null

    /**
     * The instance is created lazily on first getInstance call, and Kotlin's default lazy
     * initialisation is synchronized.
     */
    companion object {
        private val INSTANCE: WebGameEntranceFloatHelper by lazy { WebGameEntranceFloatHelper() }

        @JvmStatic
        fun getInstance(): WebGameEntranceFloatHelper = INSTANCE
    }

    /**
     * 添加游戏
     * @param h5GameInfo H5游戏信息
     * @param clazz 游戏Activity类
     */
    fun addGame(h5GameInfo: PlayingH5GameBean, clazz: Class<*>) {
        // The bean is stored as the key and the Activity class as the value; getActivityClass
        // later uses that value to tell web games from mini games.
        if (canAddGame(h5GameInfo.gameId)) {
            activeGames[h5GameInfo] = clazz
        }
    }

    /**
     * 添加小游戏
     * @param h5GameInfo H5游戏信息
     */
    fun addMiniGame(h5GameInfo: PlayingH5GameBean) {
        if (canAddGame(h5GameInfo.gameId)) {
            // Storing the app id string instead of a Class makes getActivityClass return null for
            // this entry, which sends launchGame and closeGameActivity down their mini game paths.
            activeGames[h5GameInfo] = h5GameInfo.miniGameAppId
        }
    }

    /**
     * 检查是否可以添加游戏
     * @param gameId 游戏ID
     * @return 是否可以添加，如果游戏数量达到3个且不存在相同游戏则返回false
     */
    fun canAddGame(gameId: Int): Boolean {
        // Below three entries any game is accepted; at three or more, only a game whose id is
        // already present passes. For example, with games 5, 8 and 9 held, id 8 returns true and
        // id 12 returns false.
        if (activeGames.size >= 3) {
            //检查是否存在相同游戏
            val existGame = activeGames.keys.any { it.gameId == gameId }
            return existGame
        }
        return true
    }

    /** 是否持有H5游戏 */
    fun hasH5Game(): Boolean = activeGames.keys.any { StringUtils2.isNotEmpty(it.h5Url) }

    /** 是否持有小游戏 */
    fun hasMiniGame(): Boolean = activeGames.keys.any { it.isMiniGame }

    /** 获取游戏数量 */
    fun getGameCount(): Int = activeGames.size

    /** Whether a running game holds this game Activity class */
    fun holdsActivityClass(clazz: Class<*>): Boolean = activeGames.containsValue(clazz)

    /** 检查屏幕方向与AutoSize配置是否一致，不一致时同步屏幕尺寸并返回false */
    private suspend fun canExecuteNext(context: Context): Boolean {
        // AutoSize's stored size is read before AppConstants may be refreshed, so the comparison
        // below checks AutoSize's view against the real orientation.
        val screenWidth: Int = AutoSizeConfig.getInstance().screenWidth
        val screenHeigth: Int = AutoSizeConfig.getInstance().screenHeight
        // A zero dimension means the real size was never recorded; the short delay gives the
        // Activity time to lay out before the size is measured.
        if (AppConstants.screenHeight == 0 || AppConstants.screenWidth == 0) {
            delay(100L)
            AppConstants.screenWidth = ScreenUtils.getScreenSize(context)[0]
            AppConstants.screenHeight = ScreenUtils.getScreenSize(context)[1]
        }
        // Only orientation is compared, not exact pixels. With AppConstants at 1080x2340
        // (portrait) and AutoSize at 2340x1080 (landscape), the second condition holds, AutoSize
        // is set to 1080x2340 and false is returned; on the caller's retry both agree and true is
        // returned.
        if ((AppConstants.screenWidth > AppConstants.screenHeight && screenWidth < screenHeigth)
            || (AppConstants.screenWidth <= AppConstants.screenHeight && screenWidth > screenHeigth)) {
            AutoSizeConfig.getInstance().setScreenWidth(AppConstants.screenWidth)
            AutoSizeConfig.getInstance().setScreenHeight(AppConstants.screenHeight)
            return false
        }
        return true
    }

    /**
     * 检查游戏数量限制并提示用户
     * @param gameId 游戏ID
     * @return 是否可以继续添加游戏
     */
    fun checkGameLimit(gameId: Int): Boolean {
        val canAdd = canAddGame(gameId)
        if (!canAdd) {
            // Opening the list dialog here lets the user close one of the three held games before
            // adding another.
            refreshGameListCallback()
            // 显示限制提示
            ToastUtils2.showToastAsync("最多添加3个游戏")
        }
        return canAdd
    }

    /**
     * 显示悬浮窗
     */
    fun showFloat() {
        // 检查用户是否登录
        if (UserManager.getInstance().userData == null) return

        // Without games there is nothing to show, and the coroutine below is never started.
        if (activeGames.isEmpty()) return

        GlobalScope.launch(Dispatchers.Main){
            val currentActivity = ActivityStackUtils.sTopActivityWeakRef.get() ?: return@launch
            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                //如果Activity已经销毁，延迟重试
                delay(100L)
                // Each retry calls showFloat again, which re-checks login and whether the map is
                // empty before starting a fresh coroutine.
                showFloat()
                return@launch
            }

            if (canExecuteNext(currentActivity)){
                // The old callback is dropped so that generateFloatView can bind a new one to the
                // new icon adapter.
                gameListCallback = null
                val floatView = generateFloatView(currentActivity)
                // 如果有正在显示的悬浮窗，先移除它
                if (dialogManager == null) {
                    dialogManager = WebGameEntranceDialogManager()
                }
                // Any float that is already shown is removed first, so at most one entrance is
                // visible at a time.
                dialogManager?.removeFloatView()
                dialogManager?.show(currentActivity, floatView)
            }else{
                //如果不能执行，延迟重试
                delay(100L)
                showFloat()
            }
        }
    }

    /** 刷新 */
    fun refreshGameListCallback() {
        // If the weak reference has been cleared, or was nulled in showFloat, a new callback is
        // built from the last icon adapter; with no adapter yet, nothing happens.
        if (gameListCallback?.get() == null) {
            iconAdapter?.let {
                initShowGameListCallback(it)
            }
        }
        gameListCallback?.get()?.invoke()
    }

    /**
     * 显示游戏列表对话框
     */
    private fun showGameListDialog(gameList: List<PlayingH5GameBean>, iconAdapter: FloatGameIconAdapter) {
        val currentActivity = ActivityStackUtils.sTopActivityWeakRef.get() ?: return
        if (gameList.isEmpty()) return
        ContextExt.getLifecycleScope(currentActivity)?.launch {
            // The same orientation check as showFloat, repeated with the same list until it
            // passes.
            if (!canExecuteNext(currentActivity)){
                //如果不能执行，延迟重试
                delay(100L)
                showGameListDialog(gameList, iconAdapter)
                return@launch
            }
            // 获取小号昵称
            fetchTrumpetNames(gameList)
            // 打开列表前移除悬浮按钮
            dialogManager?.removeFloatView()
            // The first lambda launches the chosen game with type 1, so it is counted as a list
            // click; the second closes the game and removes it.
            val dialog = PlayingH5GameDialog.show(
                currentActivity,
                gameList,
                { gameBean -> launchGame(gameBean, 1) },
                {  it: PlayingH5GameBean ->
                    // 关闭游戏
                    closeGameActivity(currentActivity, it)
                    removeGame(it)
                    val ds = ArrayList(activeGames.keys)
                    // An empty list is not pushed to the adapter, because removeGame has already
                    // dismissed the float in that case.
                    if (ds.isNotEmpty()) iconAdapter.setNewData(ds)
                    if (it.isMiniGame) {
                        GGSMD.miniGameListClose(it.gameId, it.gameName)
                    }else{
                        GGSMD.h5GameListClose(it.gameId, it.gameName)
                    }
                }
            )
            // 弹窗关闭后尝试重新展示悬浮入口
            dialog.setOnDismissListener {
                // Reopens the entrance after the dialog closes; showFloat returns early if every
                // game was closed in the dialog.
                showFloat()
            }
        }
    }


    /**
     * 启动游戏
     */
    private fun launchGame(gameBean: PlayingH5GameBean, type: Int) {
        // A Class value marks a web game; a null result means the entry holds a mini game app id.
        val clazz = getActivityClass(gameBean)
        if (clazz != null) {
            H5GameJumpHelper.getInstance().launchWebGame(
                gameBean.h5Url,
                gameBean.screenOrientation,
                gameBean.gameId,
                gameBean.gameName,
                gameBean.gameIcon,
                clazz
            )
            if (!gameBean.isMiniGame) {
                // Type 0 comes from the float's icon list and type 1 from the list dialog; other
                // values record no event.
                when(type) {
                    0 -> {
                        GGSMD.h5FloatGameClick(gameBean.gameId, gameBean.gameName)
                    }
                    1 ->{
                        GGSMD.h5GameListClick(gameBean.gameId, gameBean.gameName)
                    }
                }
            }
        } else {
            // Without a live top Activity the mini game cannot be opened, so the method returns
            // without recording an event.
            val currentAct = ActivityStackUtils.sTopActivityWeakRef.get() ?: return
            MiniGameLauncher.getInstance().openGame(
                currentAct,
                gameBean.gameId,
                H5GameInfo(gameBean.gameId, gameBean.gameName, gameBean.gameIcon),
                gameBean.miniGameAppId
            )
            if (gameBean.isMiniGame) {
                when(type) {
                    0 -> {
                        GGSMD.miniGameFloatGameClick(gameBean.gameId, gameBean.gameName)
                    }
                    1 ->{
                        GGSMD.miniGameListClick(gameBean.gameId, gameBean.gameName)
                    }
                }
            }
        }
    }

    /**
     * 根据值删除游戏
     * @param activity 游戏Activity类或小游戏appId
     */
    fun removeGameByValue(activity: Any?) {
        var needShow = false
        if (activity != null) {
            if (activeGames.containsValue(activity)) {
                // Removing through the values view drops a single entry whose value equals the
                // argument, an Activity class or a mini game app id.
                activeGames.values.remove(activity)
                needShow = true
            }
        }
        // A null or unknown value still falls through to this check, so an empty map always ends
        // with the float dismissed.
        if (activeGames.isEmpty()) {
            //activeGames为空，则关闭悬浮窗
            dismissFloat()
        } else {
            // The float is rebuilt only when an entry was actually removed, so its icon list
            // matches the remaining games.
            if (needShow) {
                showFloat()
            }
        }
    }

    /**
     * Unlike removeGameByValue, this does not reshow the float; the dialog's dismiss listener does
     * that.
     */
    private fun removeGame(gameBean: PlayingH5GameBean) {
        if (activeGames.containsKey(gameBean)) {
            activeGames.remove(gameBean)
        }
        if (activeGames.isEmpty()) {
            //activeGames为空，则关闭悬浮窗
            dismissFloat()
        }
    }

    /**
     * 关闭悬浮窗
     */
    fun dismissFloat() {
        dialogManager?.removeFloatView()
        // Nulling the manager makes the next showFloat create a new one.
        dialogManager = null
    }

    fun removeActivityByName(actSimpleName: String) {
        // Maps a simple class name back to one of the six game Activity classes; any other name
        // gives null, which only triggers the empty check in removeGameByValue.
        val clazz = when (actSimpleName){
            WebGameActivity::class.java.simpleName -> {
                WebGameActivity::class.java
            }
            WebGameActivity1::class.java.simpleName -> {
                WebGameActivity1::class.java
            }
            WebGameActivity2::class.java.simpleName -> {
                WebGameActivity2::class.java
            }
            LandWebGameActivity::class.java.simpleName -> {
                LandWebGameActivity::class.java
            }
            LandWebGameActivity1::class.java.simpleName -> {
                LandWebGameActivity1::class.java
            }
            LandWebGameActivity2::class.java.simpleName -> {
                LandWebGameActivity2::class.java
            }
            else -> {
                null
            }
        }
        removeGameByValue(clazz)
    }

    /**
     * 获取小号昵称
     */
    @SuppressLint("CheckResult")
    private suspend fun fetchTrumpetNames(gameList: List<PlayingH5GameBean>): List<PlayingH5GameBean> = suspendCancellableCoroutine { continuation ->
        val params: MutableMap<String, Any> = HashMap()
        // The request sends only the game ids; replies are matched back to beans by gameId.
        params["gameIdList"] = gameList.map(PlayingH5GameBean::gameId)
        BTApp.getInstances().httpServer.getTrumpetNames(BasePresenter.buildPostBody(params))
            .subscribe(
                FunctionConsumer<BaseDataListModel<PlayingH5GameResult>> { dataListModel ->
                    if (dataListModel.isSuccess) {
                        for (responseResult in dataListModel.dataList) {
                            // Nicknames are written into the caller's beans in place, so
                            // showGameListDialog can use its own list without reading the return
                            // value.
                            gameList.firstOrNull { it.gameId == responseResult.gameId }?.trumpetName = responseResult.nickName
                        }
                    }
                    // The coroutine resumes on both success and error, so a failed request only
                    // leaves the nicknames unset and still lets the dialog open.
                    continuation.resume(gameList)
                }, FunctionConsumer<Throwable> {
                    continuation.resume(gameList)
                }
            )
    }

    /**
     * 生成悬浮窗视图
     */
    private fun generateFloatView(currentActivity: Context): View {
        // 使用ViewBinding加载布局
        val binding = FloatWebGameEntranceBinding.inflate(LayoutInflater.from(currentActivity), null, false)

        binding.rvGame.initLayoutManager()

        // Each float gets a new adapter built from a snapshot of the current keys; tapping an icon
        // launches the game with type 0.
        iconAdapter = FloatGameIconAdapter( ArrayList(activeGames.keys) ) { launchGame(it, 0) }
        binding.rvGame.adapter = iconAdapter
        initShowGameListCallback(iconAdapter!!)
        // 设置悬浮球点击事件
        binding.backButton.setOnClickListener {
            onFloatBallClick(it)
        }

        return binding.root
    }

    fun getActivityClass(h5GameInfo: PlayingH5GameBean): Class<*>? {
        // Returns the stored Activity class for web games and null for mini games, whose stored
        // value is a String app id.
        val oj = activeGames[h5GameInfo]
        if (oj is Class<*>) return oj
        return null
    }

    /**
     * 悬浮球点击事件
     */
    private fun onFloatBallClick(it: View?) {
        VdsAgent.lambdaOnClick(it)
        // Opens the list dialog; the two tracking events are independent, so a mix of web and mini
        // games records both.
        refreshGameListCallback()
        if (hasH5Game()) {
            GGSMD.trackEvent(
                "h5game_floatingBall_openclick",
                "H5游戏-全局悬浮球-展开-点击量"
            )
        }
        if (hasMiniGame()) {
            GGSMD.trackEvent(
                "smallgame_floatingBall_openclick",
                "小游戏-全局悬浮球-展开-点击量"
            )
        }
    }

    /**
     * 关闭游戏Activity
     */
    private fun closeGameActivity(currentActivity: Context, it: PlayingH5GameBean) {
        val activity = getActivityClass(it)
        if (activity != null) {
            // The broadcast carries only the Activity's simple name; removeActivityByName maps
            // such a name back to a class.
            val intent = Intent("action_close_act")
            intent.putExtra("simple_name_close_act", activity.simpleName)
            currentActivity.sendBroadcast(intent)
        } else {
            finishMiniGame(it.miniGameAppId)
        }
    }

    /**
     * 结束小游戏
     *
     * @param miniGameAppId 小游戏appId
     */
    fun finishMiniGame(miniGameAppId: String) {
        // Finishes the mini game and then drops it from MiniGameLauncher's records.
        OpenMiniGameUtils.INSTANCE.finishMiniGame(miniGameAppId)
        MiniGameLauncher.getInstance().removeGame(miniGameAppId)
    }

    /**
     * Wraps a Kotlin lambda as an RxJava Consumer so that subscribe takes separate success and
     * error handlers.
     */
    private class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            function.invoke(t)
        }
    }
}
