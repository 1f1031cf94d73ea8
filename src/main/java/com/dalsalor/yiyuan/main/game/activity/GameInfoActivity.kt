/*
 * Shows one game's detail page. Callers start it through the companion's jump helpers, which put
 * the game id and tracking extras on the intent. onCreate first reads the extras and builds the
 * tab pager (initView), then registers LiveData observers (initListen), then requests the detail.
 * getDataSucc turns that response into the page: it fills the fragments, picks a reserve or
 * download button, appends server-configured tabs and sets up the player-circle tips. The download
 * button, the cloud-game helper, the looping downloader tips and a toolbox video overlay share
 * state through fields such as dataBean, mGameInfoResult, tabMap and downloadStatus. Tagged
 * @Subscriber methods let other screens drive this page.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.common.view.download.DownloadProgressButton
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.base.WikiBaseLogic
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoBean
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoTapBean
import com.dalsalor.yiyuan.bean.details.DetailTipsBean
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameToolBoxPointListData
import com.dalsalor.yiyuan.bean.details.VideoData
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.TabBadgeHelper
import com.dalsalor.yiyuan.custom.gameinfo.ScrollSpeedLinearLayoutManger
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ActivityGameInfo2Binding
import com.dalsalor.yiyuan.dialog.CompleteNewUserTaskDialog
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudTextViewHolder
import com.dalsalor.yiyuan.main.cloudGame.CloudConfigHelper
import com.dalsalor.yiyuan.main.cloudGame.CloudGameDialogHelper
import com.dalsalor.yiyuan.main.cloudGame.CloudGameHelper
import com.dalsalor.yiyuan.main.cloudGame.CloudHeartBeatManager
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.DownloadWindowHelper
import com.dalsalor.yiyuan.main.download.activity.DownloadWindowPermissionActivity
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.GameInfoAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopTransAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameRecommendTagAdapter
import com.dalsalor.yiyuan.main.game.dialog.SpreadGameDialog
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment
import com.dalsalor.yiyuan.main.game.fragment.ToolboxFragment
import com.dalsalor.yiyuan.main.game.help.DrainageHelper
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoHeaderVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.helper.GameListPostHelper
import com.dalsalor.yiyuan.main.helper.RecommendBannerPostHelper
import com.dalsalor.yiyuan.main.home.helper.GameReserveHelper
import com.dalsalor.yiyuan.main.home.viewmodel.PopViewModel
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.manager.ActivityLifecycleManager
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.NewUserGiftManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DownloadStatusUtils
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser as NumberUtils
import com.dalsalor.yiyuan.utils.DensityUtils as ScreenUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.PreferenceUtils as SpUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.ActivityStackUtils as YylTraceUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mixiyou.xunwang7.R
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity
import app.download.tracking.DownloadStatTracker
import callbacks.ModeCallback
import app.callback.OnLooperListener
import app.callback.OnScrollChangeListener
import app.callback.OnIntValueCallback
import app.callback.OnIntSelectedCallback
import app.callback.OnSubscribeDialogListener
import app.holder.WindowPermissionGrantedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.common.AppConstants
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper as ToastUtils

/**
 * 游戏详情页
 * */
class GameInfoActivity : BaseActivity(), ModeCallback.ModeChangeListener, DownloadButton.ProgressListener {

    /**
     * Intent keys and launch helpers. Every helper checks the network first and shows a toast
     * instead of launching when it is unavailable. Most helpers also drop repeated launches
     * through isFastClick.
     */
    companion object {
        /**
         * Read by initView into actionType; a value of 1 makes switchToCommentTabIfNeeded move the
         * pager to the comment tab once comments load.
         */
        const val ACTION_TYPE = "action_type"

        /**
         * Read by checkAutoDownload after the download button is bound, so the simulated click
         * reaches the bound listener.
         */
        const val AUTO_DOWNLOAD = "autoDownload"

        /**
         * Compared against TAP_GAME_COMMENT in checkCommentFlag, which then opens
         * GameCommentActivity on top of this page.
         */
        const val COMMENT_FLAG = "comment_flag"

        const val GAMEID = "gameId"

        const val GAME_NAME = "gameName"

        const val GIO_DATA = "gio_data"

        /**
         * Read lazily through launchBySpread. A spread launch asks the view model for the spread
         * dialog and skips the floating-window permission prompt.
         */
        const val KEY_LAUNCH_BY_SPREAD = "key_launch_by_spread"

        /**
         * Read into subJump. Values 15 and 16 are handled in initView, before the detail arrives;
         * values 12 and 14 need the game name and are handled in getDataSucc.
         */
        const val SUB_JUMP = "sub_jump"

        const val TAP_GAME_COMMENT = 1//游戏评价

        const val TAP_GAME_INFO = 0//游戏详情

        /**
         * 此变量用于记录最后一次的点击时间。
         */
        private var lastClickTime: Long = 0

        /**
         * 最近一次正常打开详情页的时间
         * */
        var sRecordTime: Long = 0

        /**
         * Compared with the switchType of a configured tab. TAB_TYPE_DEFAULT pages open
         * WikiWebActivity and every other type opens WebActivity. getTabReportType maps DEFAULT,
         * ONE and TWO to report types 6, 4 and 5.
         */
        const val TAB_TYPE_DEFAULT = 0

        const val TAB_TYPE_ONE = 1

        const val TAB_TYPE_TWO = 2

        /**
         * 500毫秒内重复打开视为快速点击
         */
        fun isFastClick(): Boolean {
            // The window is measured from the last call, fast or not. Calls at 1000, 1300 and 1700
            // ms all count as fast after the first, because each fast call also moves
            // lastClickTime forward. sRecordTime only moves on a call that is let through.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                lastClickTime = System.currentTimeMillis()
                return true
            }
            // Only a call that is let through updates both timestamps; sRecordTime therefore marks
            // the last real opening of the page.
            lastClickTime = System.currentTimeMillis()
            sRecordTime = System.currentTimeMillis()
            return false
        }

        /**
         * The same checks come first in every overload: no network shows a toast, while a fast
         * repeat returns silently. The action type goes into ACTION_TYPE for
         * switchToCommentTabIfNeeded.
         */
        @JvmStatic
        fun jump(context: Context, gameId: Int, actionType: Int, growingData: GrowingData?, trackData: TrackData?) {
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            if (isFastClick()) {
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            intent.putExtra(ACTION_TYPE, actionType)
            if (growingData != null) {
                intent.putExtra(GIO_DATA, growingData)
            }
            // The caller's TrackData is changed in place: the current track stack is attached
            // before it is parcelled into the intent under "key_download_track", the key onCreate
            // reads back.
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            context.startActivity(intent)
        }

        /**
         * Same as the action-type overload, without ACTION_TYPE, so actionType defaults to 0 and
         * the details tab stays selected.
         */
        @JvmStatic
        fun jump(context: Context, gameId: Int, growingData: GrowingData?, trackData: TrackData?) {
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            if (isFastClick()) {
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            if (growingData != null) {
                intent.putExtra(GIO_DATA, growingData)
            }
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            context.startActivity(intent)
        }

        /**
         * @param autoDownload 是否自动下载
         */
        @JvmStatic
        fun jump(context: Context, gameId: Int, growingData: GrowingData, autoDownload: Boolean, trackData: TrackData?) {
            // Unlike the overloads above, this auto-download launch does not call isFastClick. A
            // repeat within 500 ms still opens the page, and this call leaves lastClickTime and
            // sRecordTime unchanged.
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            intent.putExtra(AUTO_DOWNLOAD, autoDownload)
            intent.putExtra(GIO_DATA, growingData)
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            context.startActivity(intent)
        }

        /**
         * Alias that forwards unchanged to the growing-data jump overload.
         */
        @JvmStatic
        fun jumpSimple(context: Context, gameId: Int, growingData: GrowingData?, trackData: TrackData?) =
            jump(context, gameId, growingData, trackData)

        /**
         * Alias of jump with the same arguments.
         */
        @JvmStatic
        fun start(context: Context, gameId: Int, growingData: GrowingData?, trackData: TrackData?) =
            jump(context, gameId, growingData, trackData)

        /**
         * Alias of the track-only jump overload.
         */
        @JvmStatic
        fun start(context: Context, gameId: Int, trackData: TrackData?) = jump(context, gameId, trackData)

        @JvmStatic
        fun jump(context: Context, gameId: Int, trackData: TrackData?) {
            // Minimal launch: only the game id and optional tracking go into the intent, so
            // growingData stays null and the download-source fields are not filled.
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            if (isFastClick()) {
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun jump(context: Context, gameId: Int, track: TrackData?, commentFlag: Int?) {
            // commentFlag is stored as a nullable Int; checkCommentFlag reads it back with a
            // default of 0.
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            if (isFastClick()) {
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            intent.putExtra(COMMENT_FLAG, commentFlag)
            if (track != null) {
                track.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", track)
            }
            context.startActivity(intent)
        }

        /**
         * @param autoDownload 是否自动下载
         */
        @JvmStatic
        fun jump(context: Context, gameId: Int, autoDownload: Boolean, trackData: TrackData?, launchBySpread: Boolean = false) {
            // Like the other auto-download overload, this one skips isFastClick. launchBySpread
            // defaults to false, so only callers that pass true trigger the spread dialog in
            // handleSpreadLaunch.
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            intent.putExtra(AUTO_DOWNLOAD, autoDownload)
            intent.putExtra(KEY_LAUNCH_BY_SPREAD, launchBySpread)
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun jumpAndToGameEvaluation(context: Context, gameId: Int, toEvaluation: Boolean, trackData: TrackData?) {
            // The boolean goes under "jump_to_game_evaluation", which initView reads to select
            // page 1 right after the pager is built.
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            if (isFastClick()) {
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            intent.putExtra("jump_to_game_evaluation", toEvaluation)
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun jump_push(context: Context, gameId: Int, subJump: Int, growingData: GrowingData?, trackData: TrackData?) {
            // FLAG_ACTIVITY_NEW_TASK is added here, so the page can be started from a non-activity
            // context such as a push handler.
            if (!AccountUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context, "请检查网络状态")
                return
            }
            if (isFastClick()) {
                return
            }
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra(GAMEID, gameId)
            intent.putExtra(SUB_JUMP, subJump)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (trackData != null) {
                trackData.setTrackStack(TrackStackHelper.currentStack())
                intent.putExtra("key_download_track", trackData)
            }
            if (growingData != null) {
                intent.putExtra(GIO_DATA, growingData)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Created in initTabViewPager and assumed non-null afterwards; getDataSucc dereferences it
     * with !!.
     */
    private var commentFragment: CommentFragment? = null

    private var toolboxFragment: ToolboxFragment? = null

    /**
     * Holds every page fragment in tabMap order; positions in the pager, the tab layout and tabMap
     * keys must line up.
     */
    var adapter: GameInfoAdapter? = null

    /**
     * Set only by a successful getDataSucc. Many handlers use !! on it, so they rely on the detail
     * having loaded before they fire.
     */
    var dataBean: GameInfoResult.DataBean? = null

    private var commentCountView: TextView? = null

    private var growingData: GrowingData? = null

    /**
     * Ensures observeNewUserGift attaches its observer at most once for the life of this activity,
     * even though refreshDownloadText can call it repeatedly.
     */
    private var isObservingNewUserGift = false

    /**关注状态*/
    private var followed = false

    /**
     * Count shown as "x<total>" in the looping downloader tips.
     */
    var downloadTotal = 0

    /**
     * Shares the userList instance, so refilling userList in place is what the adapter sees after
     * notifyDataSetChanged.
     */
    private var topTransAdapter: TopTransAdapter? = null

    /**下载提示是否已关闭*/
    private var isTipHidden = false

    /**
     * Last scroll offset reported by the details fragment; onResume replays it so the downloader
     * tips match the scroll position after returning.
     */
    private var articleScrollY = 0

    /**
     * Becomes true on the first non-zero article scroll and stays true, after which
     * refresh648Guide always hides the guide.
     */
    private var hasScrolledArticle = false

    /**
     * refresh648Guide only shows the guide while this is true; initGameInfo and the show648Popup
     * observer set it to false.
     */
    private var show648Guide = false

    private var cloudTextViewHolder: CloudTextViewHolder? = null

    var spreadGameDialog: SpreadGameDialog? = null

    /**
     * Taken from the intent in onCreate and handed to bindDownloadEntity; performDownGame marks it
     * as an automatic download before clicking.
     */
    var downloadTrack: TrackData? = null

    /**
     * Limits the try-play exposure report to once per initView.
     */
    private var tryPlayReported = false

    /**
     * True while page 1 is selected; back then returns to page 0 instead of closing the page.
     */
    private var isCommentTab = false

    /**当前选中的页签位置*/
    var currentPage = 0

    /**
     * Badge count for the toolbox tab, from the tab's switchCount.
     */
    private var toolboxCount = 0

    private var openButtonShown = false

    /**当前游戏id*/
    var gameId = 0

    /**
     * Set when a toolbox tab is configured; onResume then refreshes the toolbox point list.
     */
    private var hasToolbox = false

    /**
     * Written from the comment response; it is not read within this class.
     */
    private var canComment = false

    /**
     * Launch sub-target from SUB_JUMP, 0 when absent.
     */
    private var subJump = 0

    /**
     * From ACTION_TYPE; only the value 1 has an effect here.
     */
    private var actionType = 0

    /**最后一次选中的非跳转页签*/
    private var lastPage = 0

    // 页签滚动动画的当前偏移量
    private var scrollOffset = 0

    /**下载状态*/
    private var downloadStatus: Int = 0

    /**
     * Set to true during onDestroy.
     */
    var tag = false

    /**
     * Full detail response; isReserved, canDownload and the reserve paths read it, and several of
     * them dereference it with !!.
     */
    var mGameInfoResult: GameInfoResult? = null

    /**
     * Set when an EmptyFragment page is selected, which immediately opens a web page. The next
     * onTabSelected skips its click reports once and clears the flag.
     */
    private var ignoreNextSelect: Boolean = false

    var completeNewUserTaskDialog: CompleteNewUserTaskDialog? = null

    /**
     * Last share-group info; a null response leaves the previous value in place.
     */
    private var shareInfo: ShareInfoResult? = null

    private var gameInfoFragment: GameInfoFragment? = null

    /**
     * Filled from the detail response; empty until then.
     */
    var gameName = ""

    /**上次下载状态*/
    private var lastStatus: Int = downloadStatus

    /**
     * Price-protection token, appended to the web page query by jumpToApplyPriceProtect.
     */
    private var token: String = ""

    /**
     * Activity-scoped view model lazies. The getters below resolve them on first use, which must
     * not happen before the activity is attached.
     */
    private var viewModelInfo: Lazy<GameInfoVM> = viewModels()

    private var viewModelDetail: Lazy<GameDetailInfoVM> = viewModels()

    private var viewModelPop: Lazy<PopViewModel> = viewModels()

    /**
     * 获取 GameInfoVM 的实例。
     *
     * @return GameInfoVM 的实例，其中包含游戏信息的数据。
     */
    val gameInfoVm: GameInfoVM
        get() = viewModelInfo.value

    /**
     * 获取 GameDetailVM 的实例。
     *
     * @return GameDetailVM 的实例，其中包含游戏详细信息的数据。
     */
    val gameDetailVm: GameDetailInfoVM
        get() = viewModelDetail.value

    /**
     * 获取 PopViewModel 的实例。
     *
     * @return PopViewModel 的实例，其中包含弹窗相关的数据。
     */
    val popVm: PopViewModel
        get() = viewModelPop.value

    private var visible = true

    /**
     * Insertion-ordered, so key order is tab order: "详情" at 0, "评价" at 1, then configured tabs.
     * Code elsewhere assumes the comment tab is at index 1. Putting a configured tab whose name
     * already exists replaces that entry's fragment but keeps its original position.
     */
    private val tabMap = LinkedHashMap<String, Fragment>()

    /**
     * The same list object backs TopTransAdapter and the looper image, so it is always cleared and
     * refilled in place, never replaced.
     */
    private val userList = ArrayList<DownUserInfo>()

    /**
     * Obtained while the activity is being constructed and released in onDestroy.
     */
    private var cloudGameHelper: CloudGameHelper = CloudGameHelper.getInstance(this)

    /**当前tab显示气泡对应的文案*/
    var currPopText = ""

    /*播放器初始化属性*/
    private var playerPosition = Pair(0f, 0f)

    /**
     * Position of the player frame captured each time a toolbox video is shown.
     */
    private var playerPositionOrigin = Pair(0f, 0f)

    /**
     * The first video uses the frame's layout position. Later videos call resetPlayerView to undo
     * the scale-to-zero left by the shrink animation.
     */
    private var isFirstPlay = true

    /**
     * Read once from the intent; onNewIntent does not refresh it.
     */
    private val launchBySpread: Boolean by lazy {
        intent.getBooleanExtra(KEY_LAUNCH_BY_SPREAD, false)
    }

    /**
     * Created on first use with the gameId and gameName values current at that moment. onCreate
     * first touches it after initView has set gameId but, in the shown order, before getDataSucc
     * has set gameName.
     */
    val drainageHelper: DrainageHelper by lazy {
        DrainageHelper(this, mBinding, gameDetailVm, gameInfoVm, gameId, gameName)
    }

    /**
     * Name of the toolbox tab, used with tabMap.keys.indexOf to find its index. While it is empty,
     * the lookups return -1 unless a tab with an empty name exists.
     */
    private var toolboxTabName = ""

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK posts WindowPermissionGrantedEvent on the greenrobot
     * bus.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(WindowPermissionGrantedEvent())
            }
        }

    /**
     * Inflated on first access; onCreate's setContentView is that first access, and every view
     * reference goes through this single binding.
     */
    val mBinding: ActivityGameInfo2Binding by lazy {
        ActivityGameInfo2Binding.inflate(layoutInflater)
    }

    /**
     * A single observer instance, so repeated loadDownloadTips calls add no duplicate observer:
     * LiveData ignores the same observer re-added with the same owner.
     */
    private val downloadTipsObserver = Observer<BaseDataModel<GameInfoDownTipsBean>> {
        onDownloadTipsLoaded(it)
    }

    /**
     * A success with a non-empty user list re-enables the tips and refreshes count, list and
     * images. Any failure, missing data or empty list marks the tips hidden and hides them, so
     * handleRefreshArticle stops showing them until a later load succeeds.
     */
    private fun onDownloadTipsLoaded(model: BaseDataModel<GameInfoDownTipsBean>) {
        val data = model.data
        if (model.isSuccess && data != null) {
            if (!data.userList.isNullOrEmpty()) {
                isTipHidden = false
                downloadTotal = data.downloadTotal
                // For example, downloadTotal 12 is shown as "x12".
                mBinding.includeLooperDownTips.looperTipsItem.loginCountText.text = "x$downloadTotal"
                val userList = data.userList ?: arrayListOf()
                this.userList.clear()
                this.userList.addAll(userList)
                topTransAdapter?.notifyDataSetChanged()
                mBinding.includeLooperDownTips.looperTipsItem.looperImage.setLooperImageList(this.userList)
                return
            }
        }
        isTipHidden = true
        hideDownloadTips()
    }

    /**
     * 设置页签标题。
     *
     * @param tab 目标标签页 [TabLayout.Tab]。
     * @param tabPosition 标签在 [TabLayout] 中的位置。
     */
    private fun configureTabTitle(tab: TabLayout.Tab, tabPosition: Int) {
        // TabLayoutMediator may ask for a position that has no key yet; such a tab keeps an empty
        // title instead of throwing.
        if (tabPosition >= ArrayList(tabMap.keys).size) return
        tab.text = ArrayList(tabMap.keys)[tabPosition]
    }

    /**
     * Left empty: the page sets up its views in onCreate through initView.
     */
    override fun initViewProperty() {}

    override fun showErrorMsg(msg: String) {
        showToast(msg)
    }

    /**
     * Returns false; changeMode manages the status bar from the selected page instead.
     */
    override fun setStatusBarWite(): Boolean = false

    override fun initData() {}

    /**
     * Night mode uses black, otherwise white, for tab text and the back and menu icons. On page 0
     * in day mode the selected tab gets white and the others the grey color_FFA1A1B2; otherwise
     * every tab shares one color.
     */
    override fun changeMode(isNightMode: Boolean) {
        val color = if (isNightMode) Color.BLACK else Color.WHITE
        if (currentPage == 0 && !isNightMode) {
            val color2 = ContextCompat.getColor(this, R.color.color_FFA1A1B2)
            mBinding.tabCommentTitle.setSelectedTabTextColors(
                currentPage,
                ColorStateList.valueOf(color),
                ColorStateList.valueOf(color2)
            )
        } else {
            mBinding.tabCommentTitle.setTabTextColors(ColorStateList.valueOf(color))
        }
        // isNightMode is passed straight through, so a black-icon page also requests a light
        // status bar.
        StatusBarUtils.setLightStatusBar(this, isNightMode)
        mBinding.btnBack.imageTintList = ColorStateList.valueOf(color)
        mBinding.btnMenu.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * 获取屏幕中心点
     */
    fun getScreenCenter(): Point {
        // Uses the default display size, for example 1080x2340 gives (540, 1170). The shrink
        // animation and resetPlayerView measure from this point.
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        return Point(point.x / 2, point.y / 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters. initView reads gameId and builds the fragments, and initListen registers
        // observers before loadGameInfo sends the request. The extras are read before the response
        // can reach getDataSucc, which uses growingData and downloadTrack.
        setContentView(mBinding.root)
        initView()
        initListen()
        downloadTrack = intent.getParcelableExtra("key_download_track")
        growingData = intent.getParcelableExtra(GIO_DATA)
        loadGameInfo()
        drainageHelper.observeDrainage()
        checkCommentFlag()
    }

    override fun onDestroy() {
        // Hides the tips first, which also stops the looping recycler, then releases shared
        // helpers and clears the Nim game listener so nothing calls back into a destroyed page.
        hideDownloadTips()
        super.onDestroy()
        tag = true
        ShareUtil.getInstance().dismissDialogs()
        cloudGameHelper.release()
        NimManager.getInstance().setGameListener(null)
    }

    /**
     * Reloads using the gameId field read by initView; extras of the new intent are not read here.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadGameInfo()
    }

    /**
     * Hides the install hint so it does not stay over the next screen.
     */
    override fun onPause() {
        super.onPause()
        visible = false
        HintInstallTipViewManager.getInstance().hideTip(this)
    }

    /**
     * Forwards download progress from DownloadButton to the cloud-game helper.
     */
    override fun onProgressUpdate(time: Long, soFarBytes: Long, progress: Int) {
        cloudGameHelper.onDownloadProgress(time, soFarBytes, progress)
    }

    override fun onResume() {
        super.onResume()
        visible = true
        // Replays the last article scroll, refreshes toolbox points when that tab exists, and asks
        // for try-play status again on every resume. showHintIfNotVisible runs 20 ms later, after
        // layout.
        handleRefreshArticle(articleScrollY)
        if (hasToolbox) {
            gameDetailVm.getToolBoxPointList(gameId)
        }
        TaskUtils.postDelayed({ showHintIfNotVisible() }, 20)
        gameDetailVm.getTryPlayStatus(gameId)
    }

    /**
     * Shows the shared install hint only when the in-page hint view is not already visible.
     */
    private fun showHintIfNotVisible() {
        if (mBinding.vInstallHint.visibility != View.VISIBLE) {
            HintInstallTipViewManager.getInstance().showTipForSource(this, "游戏详情页")
        }
    }

    /**
     * Stops the downloader looper before the activity stops.
     */
    override fun onStop() {
        mBinding.includeLooperDownTips.topTransRecycler.stopLoop()
        super.onStop()
    }

    /**
     * Reports the menu click only once the detail has loaded.
     */
    private fun onShareClick(it: View) {
        showShareMenu()
        if (dataBean != null) {
            GGSMD.reportDetailTabMoreClick("${dataBean!!.gameId}", dataBean!!.gameName)
        }
    }

    /**
     * Same rule as onBackPressed: from the comment tab, go back to the details tab instead of
     * finishing.
     */
    private fun onBackButtonClick(it: View) {
        if (isCommentTab) {
            mBinding.vp.currentItem = 0
            return
        }
        finish()
    }

    /**
     * Forwards to the frame's click, which starts the shrink animation.
     */
    private fun onPlayerMaskClick(it: View) {
        if (mBinding.flPlayer.visibility == View.VISIBLE) {
            mBinding.flPlayer.performClick()
            mBinding.ivCloseVideo.visibility = View.GONE
        }
    }

    private fun onPlayerShrinkClick(it: View) {
        val layoutParams = mBinding.flPlayer.layoutParams
        // Returns the frame to 200 dp high before shrinking, undoing the enlarged height set by
        // resetPlayerView.
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            200f,
            resources.displayMetrics
        ).toInt()
        mBinding.flPlayer.layoutParams = layoutParams
        it.setBackgroundColor(Color.TRANSPARENT)

        val screenPoint = getScreenCenter()

        val scaleWidth = screenPoint.x
        val scaleHeight = screenPoint.y

        // 缩放到视频弹出时的位置
        val finalX = playerPosition.first - scaleWidth
        // Translation is measured from the screen center. With center (540, 1170) and a video
        // started at (100, 600), the frame moves by (-440, -570) while scaling to 0 over 300 ms.
        val finalY = playerPosition.second - scaleHeight

        mBinding.flPlayer.animate()
            .scaleX(0f)
            .scaleY(0f)
            .translationX(finalX)
            .translationY(finalY)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { onPlayerShrinkEnd() }
            .start()
    }

    /**
     * Runs after the shrink animation ends: the player releases its resources and the frame is
     * hidden.
     */
    private fun onPlayerShrinkEnd() {
        mBinding.playerToolBox.releaseAll()
        mBinding.flPlayer.visibility = View.GONE
    }

    /**
     * Resets per-page flags, then reads the launch extras. A zero gameId shows a toast and
     * finishes before any tab or button setup.
     */
    fun initView() {
        tryPlayReported = false
        cloudTextViewHolder = CloudTextViewHolder()
        articleScrollY = 0
        hasScrolledArticle = false
        isTipHidden = false

        gameId = intent.getIntExtra(GAMEID, 0)
        subJump = intent.getIntExtra(SUB_JUMP, 0)
        actionType = intent.getIntExtra(ACTION_TYPE, 0)

        val jumpToComment = intent.getBooleanExtra("jump_to_game_evaluation", false)
        if (gameId == 0) {
            showToast("游戏id错误")
            finish()
            return
        }
        // Sub-targets 15 and 16 open their screens straight away, without waiting for the detail.
        handleSubJump()
        initTabViewPager()
        // Placeholder text and state 12 are shown until the detail arrives and getDataSucc picks
        // the real button mode.
        mBinding.download.setCurrentText("下载")
        mBinding.download.setState(12)
        mBinding.download.setDownloadProgressListener(this)
        refresh648Guide()
        mBinding.btnBack.setOnClickListener(::onBackButtonClick)
        mBinding.ivCloseVideo.setOnClickListener(::onPlayerMaskClick)
        mBinding.flPlayer.setOnClickListener(::onPlayerShrinkClick)
        mBinding.btnMenu.setOnClickListener(::onShareClick)
        // 进入玩家圈，800毫秒内的重复点击忽略
        mBinding.llChat.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastTime < 800) return
                lastTime = now
                dataBean?.let {
                    if (it.imRedPacketTitle.isNullOrEmpty()) {
                        markEnterGroupTipsShown(it)
                    } else {
                        markRedEnvelopeShown(it)
                    }
                }
                mBinding.clEnterTip.root.visibility = View.GONE
                clickEnterRoom()
            }
        })
        mBinding.clEnterTip.root.setOnClickListener(ThrottledClickListener(mBinding.clEnterTip.root, 800, this))
        initTabTouchListeners()
        GGSMD.addImInfo(this, gameInfoFragment)

        // The pager and mediator already exist at this point, so page 1 (comments) is selected
        // directly.
        if (jumpToComment) {
            mBinding.vp.setCurrentItem(1)
        }

        RecommendBannerPostHelper.postGameView("$gameId")
        initDownLoadTipsView()
        initTryPlaySdk()
    }

    fun initListen() {
        // All observers are bound to this activity's lifecycle; results only reach the page while
        // it is at least started.
        gameInfoVm.commentLiveData.observe(this) { handleCommentResult(it) }
        gameDetailVm.data.observe(this) { getDataSucc(it) }
        gameDetailVm.followTypeResult.observe(this) { setFollowStatus(it) }
        gameDetailVm.reserveGameResult.observe(this) { reserveGameResult(it) }
        gameDetailVm.gdToken.observe(this) { onPriceProtectToken(it) }
        popVm.data.observe(this) { handlePopBean(it) }
        gameDetailVm.shareGroupInfoVM.observe(this) { setShareInfo(it) }
        gameDetailVm.tryPlayStatus.observe(this) { setTryPlayStatus(it) }
        // Pop-up data for the "game" page arrives in handlePopBean.
        popVm.requestPop(this, "game")

        // The header view model is resolved by the local delegate and attached to the top bar
        // here.
        val headerVm: GameInfoHeaderVM by viewModels()
        headerVm.attachHeader(mBinding.vgBar)
        initSpreadGameDialogObserver()
    }

    fun initSpreadGameDialogObserver() {
        lifecycleScope.launch {
            // Collection stops when the page drops below STARTED and restarts on return. Each
            // value builds and shows a new SpreadGameDialog, which the download listener dismisses
            // once the button changes state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                gameDetailVm.spreadGameDialog.collect { data ->
                    spreadGameDialog = SpreadGameDialog(this@GameInfoActivity, data).also { it.show() }
                }
            }
        }
    }

    fun handleCommentResult(t: GameCommentBean?) {
        // Code -1 shows a system-error toast, 0 updates the page, and any other code shows the
        // server message. Every path with a non-null result ends in switchToCommentTabIfNeeded.
        when (t!!.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (t.data == null || t.data.dataPage == null) {
                    return
                }
                canComment = t.data.canComment
                // Only a positive total sets the badge. For example, 37 sets "37" on tab 1, while
                // 0 leaves any earlier badge unchanged.
                if (t.data.dataPage.totalCount > 0) {
                    val notes = String.format("%d", t.data.dataPage.totalCount)
                    val tab2 = mBinding.tabCommentTitle.getTabAt(1)
                    if (tab2 != null) {
                        TabBadgeHelper.setCount(tab2, notes)
                    }
                }
                // The details fragment renders comments only after the detail has loaded, because
                // it needs the game name.
                if (dataBean != null) {
                    gameInfoFragment!!.renderComments(t, gameId, dataBean!!.gameName)
                }
            }

            else -> showToast(t.message)
        }
        switchToCommentTabIfNeeded()
    }

    /**
     * 根据获取到的数据设置界面布局，并更新相关 UI 控件
     *
     * @param result 从接口获取到的游戏信息数据对象
     */
    @SuppressLint("CheckResult")
    fun getDataSucc(result: GameInfoResult?) {
        // A null result, missing data or a non-zero code leaves the page unchanged.
        if (result == null) return
        if (result.data == null || result.code != 0) return
        val data = result.data

        // Runs before the fields are updated and only acts when the page was launched by spread.
        handleSpreadLaunch(data)
        mGameInfoResult = result
        dataBean = result.data
        gameName = result.data?.gameName ?: ""

        // The reply arrives in handleCommentResult through commentLiveData.
        gameInfoVm.loadGameCommentSorted(gameId, true, 3)

        // 设置评论片段中的游戏名、游戏ID和游戏信息
        commentFragment!!.setGameName(result.data.gameName)
        commentFragment!!.setGameId(result.data.gameId)
        commentFragment!!.setGameInfo(result.data)
        GGSMD.detailspage_pageview_count(result, gameId, growingData)

        downloadTrack?.let {
            DownloadStatTracker.getTracker().reportGameInfoWithSystem(it, dataBean)
        }

        // Reads mGameInfoResult, so it must follow the assignment above.
        initH5EnterStyle()

        // showType 1 hides the player-circle entrance. For H5 or mini games exactly one of the
        // download button and the game entry is visible, never both.
        mBinding.llChat.visibility = if (result.data.showType == 1) View.GONE else View.VISIBLE
        mBinding.download.visibility =
            if (result.data.h5Game != 1 && result.data.miniGame != 1) View.VISIBLE else View.GONE
        mBinding.gameinfoEntryGame.visibility =
            if (result.data.h5Game != 1 && result.data.miniGame != 1) View.GONE else View.VISIBLE

        // A local task counts only when the detail also has a package name; an installed package
        // also rules out the reserve button.
        val hasRecord = DownloadTaskManager.getInstance(this).getTaskByGameId(gameId) != null &&
            StringUtil.isNotEmpty(dataBean!!.packageName)
        val isInstalled = DownloadTaskManager.isApkInstalled(this, dataBean!!.packageName)
        // The reserve button is used only when the game cannot be downloaded, has no local task
        // and is not installed. For example, a game marked not downloadable with an existing task
        // still gets the download button so the task can continue.
        if (!canDownload() && !hasRecord && !isInstalled) {
            initReserveButton()

            // Report defaults are pager "2" and subType "4". For example, growingData
            // downloadSubType "18" maps to "2", adds the current Nim room id and name, and sets
            // pager to "1".
            var pager = "2"
            var subType = "4"
            var roomId: String? = ""
            var roomName: String? = ""
            val downloadSubType = growingData?.downloadSubType
            if (downloadSubType != null) {
                subType = mapDownloadSubType(downloadSubType)
                if (subType != "4") {
                    val nimManager = NimManager.getInstance()
                    roomId = nimManager.getRoomId()
                    roomName = nimManager.getRoomName()
                    pager = "1"
                }
            }
            GGSMD.reportDownloadButtonClick(result.data.gameName, gameId, roomId, pager, subType, roomName)
        } else {
            initDownloadButton(result)
        }

        // Must follow the button setup so the delayed click reaches the bound listener.
        checkAutoDownload()

        setFollowStatus(result.data.follow)

        handleWelfareJump()

        // Adds the configured tabs and records the toolbox tab name that showToolboxCount uses
        // below.
        initSwitchTabs(result.data)

        //通用页面参数上报
        PageParamsUtils.instance.reportActivityPage(this, gameId, result.data.gameName)
        requestShareInfo()
        // true lets a red-packet title take priority over the plain group tip.
        initEnterTip(true)

        // H5 games never show the 648 guide.
        if (result.data.isH5Game) {
            mBinding.ivGame648Guide.visibility = View.GONE
        } else {
            refresh648Guide()
        }

        // The 100 ms delay lets the layout settle before the in-page hint is hidden and the shared
        // hint shown.
        mBinding.vInstallHint.postDelayed({
            showHintTip()
        }, 100)

        // Depends on initSwitchTabs above having set toolboxTabName and toolboxCount.
        showToolboxCount()
        gameDetailVm.getToolBoxPointList(gameId)
    }

    /**
     * Only sets a badge when the toolbox tab exists; otherwise nothing changes.
     */
    fun showToolboxCount() {
        val index = tabMap.keys.indexOf(toolboxTabName)
        if (index != -1) {
            val tabAt = mBinding.tabCommentTitle.getTabAt(index)
            if (tabAt != null) {
                TabBadgeHelper.setCount(tabAt, toolboxCount.toString())
            }
        }
    }

    /**
     * Swaps the in-page hint for the shared hint manager's tip.
     */
    private fun showHintTip() {
        mBinding.vInstallHint.visibility = View.GONE
        HintInstallTipViewManager.getInstance().showTipForSource(this, "游戏详情页")
    }

    /**
     * Thin wrapper used by onCreate and onNewIntent.
     */
    fun loadGameInfo() {
        initGameInfo()
    }

    /**
     * 请求游戏信息并观察相关数据
     */
    fun initGameInfo() {
        // The detail reply comes back through gameDetailVm.data, which initListen observes. The
        // observers added below are added again on every call, so each call adds another pair.
        gameDetailVm.getGameDetail(this, gameId)
        gameDetailVm.show648Popup(gameId)
        show648Guide = false
        // The popup flag response always resets show648Guide to false, whatever value it carries.
        gameDetailVm.show648Popup.observe(this) {
            show648Guide = false
        }
        // Every point list refreshes the toolbox tab's bubble through showToolboxPop.
        gameDetailVm.gameToolBoxPointListData.observe(this) { list: List<GameToolBoxPointListData> ->
            showToolboxPop(list)
        }
    }

    /**
     * 发送云游戏心跳
     * */
    private fun sendCloudHeartBeat(type: Int) {
        // Heartbeats carry the current gameId and the type chosen by CloudGameHelper.
        CloudHeartBeatManager.getInstance().start(type, gameId)
    }

    /**
     * 从推广入口进入时处理推广游戏
     */
    fun handleSpreadLaunch(data: GameInfoResult.DataBean) {
        // Without a spread launch nothing is requested, so no spread dialog appears.
        if (!isLaunchBySpread()) return
        gameDetailVm.getSpreadGameDialogData(data)
    }

    /**
     * Exposes the lazily read intent flag.
     */
    fun isLaunchBySpread(): Boolean {
        return launchBySpread
    }

    /**
     * Only TAP_GAME_COMMENT (1) triggers the jump; an absent extra reads as 0 and does nothing.
     */
    fun checkCommentFlag() {
        if (intent.getIntExtra(COMMENT_FLAG, 0) == TAP_GAME_COMMENT) {
            GameCommentActivity.jump(
                this,
                title.toString(), gameId, gameName, 0, 0
            )
        }
    }

    /**
     * Handles the sub-targets that need only gameId; 12 and 14 wait for the detail in
     * handleWelfareJump.
     */
    fun handleSubJump() {
        when (subJump) {
            15 -> OpenServerActivity.jump(
                this, gameId, ""
            )// 跳转到开服界面

            16 -> VoucherListActivity.jump(
                this,
                gameId
            ) // 跳转到代金券列表界面
        }
    }

    /**
     * Called from getDataSucc, so while subJump holds 12 or 14 the target page opens after each
     * successful detail response.
     */
    fun handleWelfareJump() {
        when (subJump) {
            12 -> {
                if (dataBean != null) {
                    WelfareListActivity.jump(
                        this, gameId,
                        dataBean!!.gameName
                    )
                }
            }

            14 -> {
                if (dataBean != null) {
                    val gameName = if (dataBean != null) dataBean!!.gameName else ""
                    GiftMainActivity.jump(this, gameId, gameName)
                }
            }
        }
    }

    /**
     * Only reserve value 1 counts as reserved.
     */
    fun isReserved(): Boolean {
        return mGameInfoResult?.data?.reserve == 1
    }

    /**
     * Also true while no detail has loaded, because a null result does not equal true.
     */
    fun canDownload(): Boolean {
        return mGameInfoResult?.data?.hasGameCantDownStatus() != true
    }

    /**
     * Checks the status stored by updateEnterRoomButton, where 0 is treated as idle.
     */
    fun isDownloadIdle(): Boolean {
        return downloadStatus == 0
    }

    /**
     * Clicks the download button after 500 ms when there is no task yet, or when the existing task
     * has status 0. Any other task status is left as is. The no-argument Handler posts on the
     * calling thread, which here is the main thread.
     */
    fun checkAutoDownload() {
        if (intent.getBooleanExtra(AUTO_DOWNLOAD, false)) {
            val task = DownloadTaskManager.getInstance(this).getTaskByGameId(gameId)
            if (task != null) {
                if (task.status == 0) {
                    Handler().postDelayed({ mBinding.download.performClick() }, 500)
                }
            } else { //异步加载，intent的加载需要时间
                Handler().postDelayed({ mBinding.download.performClick() }, 500)
            }
        }
    }

    /**
     * 领取新用户礼包。
     *
     * @param bigGift 礼包金额。
     */
    fun drawNewUserGift(bigGift: Long) {
        // Two observers watch the same result. The first removes itself after the first value and,
        // on success, closes the task dialog and refreshes the button text; the second gets the
        // activity and the gift amount.
        val liveData = NewUserGiftManager.instance.drawGift()
        liveData.observe(this, object : Observer<BaseDataModel<Any>?> {
            override fun onChanged(value: BaseDataModel<Any>?) {
                liveData.removeObserver(this)
                if (value != null && value.isSuccess) {
                    completeNewUserTaskDialog?.dismiss()
                    refreshDownloadText()
                }
            }
        })
        // Shows the draw's failure as a toast, or the sent-gift dialog.
        liveData.observe(this, DrawNewUserGiftObserver(liveData, this, bigGift))
    }

    /**
     * Only follow value 1 counts as followed; ShareUtil is told the state for the share menu.
     */
    fun setFollowStatus(follow: Int) {
        followed = follow == 1
        ShareUtil.getInstance().postGameShareFollowed(this, followed)
    }

    /**
     * The text is chosen 100 ms later on the UI thread, in this order: big-gift window,
     * normal-gift window, pre-download with size, download with size, and plain "下载". For example,
     * with bigEndTime passed and endTime still ahead, the button reads
     * "下载并额外领<normalGiftTotal>元红包".
     */
    fun refreshDownloadText() {
        runOnUiThread {
            TaskUtils.postDelayed({
                val manager = NewUserGiftManager.instance
                if (!manager.hasDownloadedGame() && !manager.containsNotJoinGame(gameId)) {
                    val value = manager.giftData.value
                    if (value != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (value.bigEndTime > currentTimeMillis) {
                            observeNewUserGift()
                            mBinding.tvNewUser.visibility = View.VISIBLE
                            mBinding.download.setCurrentText("下载并额外领" + value.bigGiftTotal + "元红包")
                            return@postDelayed
                        }
                        if (value.endTime > currentTimeMillis) {
                            observeNewUserGift()
                            mBinding.tvNewUser.visibility = View.VISIBLE
                            mBinding.download.setCurrentText("下载并额外领" + value.normalGiftTotal + "元红包")
                            return@postDelayed
                        }
                    }
                }
                // No active gift window, so the new-user label is hidden before the size-based
                // text is chosen.
                mBinding.tvNewUser.visibility = View.GONE
                val bean = dataBean
                if (bean != null && !StringUtil.isEmpty(bean.size)) {
                    // Pre-download text needs a reserved game that allows pre-download; both texts
                    // need a non-empty size.
                    if (bean.hasReserved() && bean.canPreDownload()) {
                        mBinding.download.setCurrentText("预下载(" + bean.fileSize + ")")
                        return@postDelayed
                    }
                    mBinding.download.setCurrentText("下载(" + bean.fileSize + ")")
                    return@postDelayed
                }
                mBinding.download.setCurrentText("下载")
            }, 100)
        }
    }

    /**
     * Keeps only switches that are on (1) and have a URL, or are type 5 (toolbox). Type 5 becomes
     * a ToolboxFragment and every other type an EmptyFragment carrying the tips bean. For example,
     * [攻略 type 0, 工具箱 type 5] gives keys 详情, 评价, 攻略, 工具箱, so the toolbox index is 3.
     */
    fun initSwitchTabs(data: GameInfoResult.DataBean?) {
        if (data == null) {
            return
        }
        val switchList = data.switchList
        //1开，0关
        val tabs = switchList?.filter { it.switchStats == 1 && (StringUtil.isNotEmpty(it.switchUrl) || it.switchType == 5) } ?: emptyList()
        // associate keeps the last entry for a repeated switchName, so duplicate names collapse
        // into one tab.
        val temp = tabs.associate { tab ->
            if (tab.switchType == 5) {
                val fragment = ToolboxFragment.newInstance(gameName, gameId)
                toolboxFragment = fragment
                tab.switchName to fragment
            } else {
                val fragment = EmptyFragment.newInstance()
                fragment.setTipsBean(tab)
                tab.switchName to fragment
            }
        }
        // The adapter gets the whole ordered fragment list, and the tab nudge animation starts 400
        // ms later, after the mediator has rebuilt the tabs.
        if (temp.isNotEmpty()) {
            //新增页签后播放页签滚动提示动画
            tabMap.putAll(temp)
            adapter?.addFragments(ArrayList(tabMap.values))
            mBinding.tabCommentTitle.postDelayed({ playTabScrollAnimation() }, 400)
        }
        // Only the first type 5 switch sets the toolbox name, count and flag.
        val toolboxTab = tabs.firstOrNull { it.switchType == 5 }
        toolboxTab?.let {
            toolboxTabName = it.switchName
            toolboxCount = it.switchCount
            hasToolbox = true
        }
        // Any type 0 tab sends a wiki-exposure collect event with event 15.
        val hasWikiTab = tabs.any { it.switchType == 0 }
        if (hasWikiTab) {
            val tap: BaseCollectBean = WikiGameInfoBean(gameId, data.gameName)
            tap.event = 15
            CollectBuriedPointManager.collectBuriedPoint(tap, null)
        }
    }

    /**
     * Only EmptyFragment pages carry a tips bean; other pages and a missing adapter return null.
     */
    fun getTipsBean(position: Int): DetailTipsBean? {
        val adapter = this.adapter
        if (adapter != null) {
            val fragment = adapter.getFragment(position)
            if (fragment is EmptyFragment) {
                return fragment.getTipsBean()
            }
        }
        return null
    }

    /**
     * Stops the looping recycler as well as hiding it.
     */
    fun hideDownloadTips() {
        mBinding.includeLooperDownTips.topTransRecycler.stopLoop()
        mBinding.includeLooperDownTips.root.visibility = View.GONE
    }

    /**
     * Starts the loop only when it is not already running, then reports the exposure.
     */
    fun showDownloadTips() {
        mBinding.includeLooperDownTips.root.visibility = View.VISIBLE
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.loading_anim)
        mBinding.includeLooperDownTips.root.animation = anim
        if (!mBinding.includeLooperDownTips.topTransRecycler.isLooping()) {
            mBinding.includeLooperDownTips.topTransRecycler.startLoop()
        }
        GGSMD.reportCommentPageView(gameId.toString(), gameName)
    }

    /**
     * Scrolls the tab strip 300 px to the left over 300 ms, then back over 500 ms. A step is taken
     * only when it moves more than 5 px from the last applied offset. For example, going from 0 to
     * 6 scrolls 6 px, while going from 0 to 3 waits for a later frame.
     */
    fun playTabScrollAnimation() {
        // 重置偏移量
        scrollOffset = 0

        val animatorIn = ValueAnimator.ofFloat(0f, 1f)
        val animatorOut = ValueAnimator.ofFloat(1f, 0f)

        animatorIn.duration = 300
        animatorOut.duration = 500

        // 页签向左滚出
        animatorIn.addUpdateListener { animation ->
            if (!isFinishing && !isDestroyed) {
                val value = animation.animatedValue as Float
                // this.scrollOffset is the offset already applied; the local value is the target
                // for this frame.
                val scrollOffset = (value * 300).toInt()

                if (scrollOffset - this.scrollOffset > 5) {
                    mBinding.tabCommentTitle.smoothScrollBy(scrollOffset - this.scrollOffset, 0)
                    this.scrollOffset = scrollOffset
                }
            }
        }

        // 页签滚回原位
        animatorOut.addUpdateListener { animation ->
            if (!isFinishing && !isDestroyed) {
                val value = animation.animatedValue as Float
                val scrollOffset = (value * 300).toInt()

                // The reverse direction: while the target drops, the negative difference scrolls
                // the strip back.
                if (this.scrollOffset - scrollOffset > 5) {
                    mBinding.tabCommentTitle.smoothScrollBy(scrollOffset - this.scrollOffset, 0)
                    this.scrollOffset = scrollOffset
                }
            }
        }

        // 先滚出再滚回
        val animatorSet = AnimatorSet()
        // The return run starts only after the outward run ends.
        animatorSet.play(animatorIn).before(animatorOut)
        animatorSet.start()
    }

    /**
     * One flag per game, for example "show_enter_group_tips_42".
     */
    fun markEnterGroupTipsShown(data: GameInfoResult.DataBean) {
        SpUtils.putBoolean("show_enter_group_tips_" + data.gameId, true)
    }

    /**
     * One flag per game and red packet id, for example "show_red_envelope_42_7", so a new red
     * packet shows its tip again.
     */
    fun markRedEnvelopeShown(data: GameInfoResult.DataBean) {
        SpUtils.putBoolean("show_red_envelope_" + data.gameId + "_" + data.hbId, true)
    }

    fun hasShownEnterGroupTips(data: GameInfoResult.DataBean): Boolean {
        return SpUtils.getBoolean("show_enter_group_tips_" + data.gameId, false)
    }

    fun hasShownRedEnvelope(data: GameInfoResult.DataBean): Boolean {
        return SpUtils.getBoolean("show_red_envelope_" + data.gameId + "_" + data.hbId, false)
    }

    /**
     * EmptyFragment pages are jump tabs: selecting one opens a web page instead of showing
     * content.
     */
    fun isEmptyFragment(position: Int): Boolean {
        return adapter?.getFragment(position) is EmptyFragment
    }

    fun initTabViewPager() {
        // buildMap keeps insertion order, so "详情" is page 0 and "评价" page 1, which isCommentTab,
        // the badge lookup and getTabReportType depend on.
        buildMap<String, Fragment> {
            val infoFragment = GameInfoFragment.newInstance(gameId)
            put("详情", infoFragment)
            infoFragment.setDelegate(this@GameInfoActivity)
            infoFragment.setScrollCallback(object : OnIntValueCallback {
                override fun onPageSelected(scrollY: Int) {
                    handleRefreshArticle(scrollY)
                    // Only the first non-zero scroll hides the 648 guide; later scrolls just
                    // update the tips.
                    if (scrollY != 0 && !hasScrolledArticle) {
                        hasScrolledArticle = true
                        refresh648Guide()
                    }
                }
            })
            gameInfoFragment = infoFragment

            val commentTab = CommentFragment.newInstance(gameId)
            put("评价", commentTab)
            commentFragment = commentTab
        }.apply { tabMap.putAll(this) }
        adapter = GameInfoAdapter(this)
        adapter!!.addFragments(tabMap.values.toMutableList())

        mBinding.vp.adapter = adapter
        // Up to four off-screen pages are kept alive.
        mBinding.vp.offscreenPageLimit = 4
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // currentPage updates before the tips and mode logic below, which read it.
                currentPage = position
                isCommentTab = position == 1
                // The downloader tips belong to the details page only.
                if (position != 0) {
                    hideDownloadTips()
                }
                // Remembers the last real content page to return to after a jump tab.
                if (!isEmptyFragment(position)) {
                    lastPage = position
                }
                val mAdapter = this@GameInfoActivity.adapter
                val mFragment = mAdapter!!.fragments
                var isRequest = false
                // ModeCallback fragments decide the status-bar mode: the selected one gets onShow
                // and the others onHide.
                for (i in mFragment.indices) {
                    val fragment = mFragment[i]
                    if (fragment is ModeCallback) {
                        if (i == position) {
                            fragment.onShow()
                            isRequest = true
                        } else {
                            fragment.onHide()
                        }
                    }
                }
                // 当前页不处理状态栏模式时使用默认模式
                if (!isRequest) {
                    changeMode(true)
                }
                // A jump tab opens its URL as soon as it is selected. The pending callback moves
                // the pager back to lastPage without animation, so the jump tab never stays
                // selected.
                if (isEmptyFragment(position)) {
                    ignoreNextSelect = true
                    val bean = getTipsBean(position)
                    if (bean != null && !TextUtils.isEmpty(bean.switchUrl)) {
                        // Every jump carries TAB_TYPE_DEFAULT as the track type, whichever page
                        // type is opened.
                        val trackData = createTrackData("ViewPage", TAB_TYPE_DEFAULT.toString())
                        if (getSwitchType(position) == TAB_TYPE_DEFAULT) {
                            val nimManager = NimManager.getInstance()
                            nimManager.getWikiPostData().gameId = gameId
                            if (dataBean != null) {
                                nimManager.getWikiPostData().gameName = dataBean!!.gameName
                            }
                            WikiWebActivity.jump(
                                this@GameInfoActivity,
                                false,
                                bean.switchUrl,
                                WikiBaseLogic.GAME_WIKI,
                                "",
                                trackData
                            )
                        } else {
                            WebActivity.jump(this@GameInfoActivity, bean.switchUrl, trackData)
                        }
                        // Overrides the transition for this jump, then re-enables the base
                        // activity's start animation.
                        overridePendingTransition(R.anim.right_in_300, R.anim.left_out)
                        setForbidStartActivityAnimation(false)
                        ActivityLifecycleManager.getInstance()
                            .setPendingCallback {
                                mBinding.vp.setCurrentItem(lastPage, false)
                            }
                    }
                }
            }
        })
        // With autoRefresh true the mediator rebuilds the tabs whenever the adapter's data
        // changes, which is why titles are looked up by position in tabMap.
        TabLayoutMediator(mBinding.tabCommentTitle, mBinding.vp, true) { tab: TabLayout.Tab, position: Int ->
            configureTabTitle(tab, position)
        }.attach()
        // 获取当前Fragment
        val currentFragment = adapter!!.fragments[0]
        // Page 0 is not announced through onPageSelected, so its mode is set here.
        if (currentFragment is ModeCallback) {
            currentFragment.onShow()
        } else {
            changeMode(true)
        }

        // Page 1 sends the bottom-bar report. Every selection sends the option and wiki reports
        // unless it came from a jump tab, which clears the flag instead.
        mBinding.tabCommentTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                dataBean?.let { dataBean ->
                    if (position == 1 && !ignoreNextSelect) {
                        GGSMD.trackBottomBarSwitch("" + gameId, dataBean.gameName)
                    }
                    if (!ignoreNextSelect) {
                        val switchType: Int = getTabReportType(position)
                        GGSMD.reportRecommendAllOptionsClick(dataBean.gameName, gameId, switchType)
                        reportWikiTabClick(dataBean.gameName, gameId, switchType)
                    } else {
                        ignoreNextSelect = false
                    }
                }
                // Uses dataBean!!, so a toolbox tab selected before the detail loads would throw.
                if (position == tabMap.keys.indexOf(toolboxTabName)) {
                    EventTracker.reportToolsBoxEvent(
                        GGSMD.ToolsBoxEnum.tools_box_pageviews,
                        dataBean!!.gameName,
                        dataBean!!.gameId
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting a jump tab clears the selected state of the tab layout.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val position: Int = tab.position
                if (isEmptyFragment(position)) {
                    mBinding.tabCommentTitle.isSelected = false
                }
            }
        })
    }

    fun initTabTouchListeners() {
        // Runs 500 ms later and covers only the tabs present then. The listener returns false so
        // the tab still handles the touch normally.
        mBinding.tabCommentTitle.postDelayed({
            val tabCount = mBinding.tabCommentTitle.tabCount
            for (i in 0 until tabCount) {
                val tabAt = mBinding.tabCommentTitle.getTabAt(i)
                if (tabAt != null) {
                    tabAt.view.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            onTabClick(i)
                        }
                        false
                    }
                }
            }
        }, 500)
    }

    /**
     * Reports the click only once the detail has loaded; the toolbox tab sends an extra toolbox
     * event.
     */
    fun onTabClick(position: Int) {
        if (dataBean != null) {
            if (position == tabMap.keys.indexOf(toolboxTabName)) {
                EventTracker.reportToolsBoxEvent(GGSMD.ToolsBoxEnum.tools_box, dataBean!!.gameName, dataBean!!.gameId)
            }
            GGSMD.reportTabClick(dataBean!!.gameName, dataBean!!.gameId, getTabReportType(position))
        }
    }

    /**
     * 初始化云游戏试玩
     * */
    fun initTryPlaySdk() {
        // Does nothing while cloudTypeFallback is 0.
        if (CloudConfigHelper.cloudTypeFallback != 0) {
            cloudGameHelper.initConfig()
            cloudGameHelper.initSdk(this.applicationContext) {
            }
        }
    }

    /**
     * Only actionType 1 switches to the comment tab, and it does so after each comment response.
     */
    fun switchToCommentTabIfNeeded() {
        if (actionType == 1) {
            mBinding.vp.setCurrentItem(1)
        }
    }

    fun fillDownloadSource(entity: DownloadEntity) {
        try {
            val data = growingData
            // Copies the page source into the download entity. A null event id throws inside the
            // try and is logged, leaving the fields set before it.
            if (data != null && data.downloadSubType != null) {
                entity.setSubType(NumberUtils.toInt(data.downloadSubType!!))
                entity.setPagerName(data.downloadEventType)
                entity.setEventId(NumberUtils.toInt(data.downloadEventId!!))
                entity.setEventName(data.downloadEventName)
            }
        } catch (e: Exception) {
            LogUtils.e("----GameInfoActivity----", e.toString())
        }
    }

    /**
     * 刷新648引导图的显示
     */
    fun refresh648Guide() {
        // The guide shows only when show648Guide is set, the button text still contains the
        // download string and the article has not been scrolled.
        val text = mBinding.download.getTV().text
        val string = BTApp.getContext().getString(R.string.string_download)
        val isDownloadText = text.contains(string)
        val visibility = if (show648Guide && isDownloadText && !hasScrolledArticle) View.VISIBLE else View.GONE
        mBinding.ivGame648Guide.visibility = visibility
    }

    /**
     * 进入玩家圈
     */
    fun clickEnterRoom() {
        YylTraceUtils.setEncyclopediaId(gameId.toString())
        // Waits until the page is resumed before opening the player circle.
        lifecycleScope.launchWhenResumed {
            NimEnterHelper.openGamersCircle(
                this@GameInfoActivity,
                JumpEnterBean.ofGameId(gameId, 1, 1, NimEnterSourceType.GAME_INFO)
            )
        }
    }

    /**
     * The first track source is always this class's simple name.
     */
    fun createTrackData(secondSource: String, type: String? = null): TrackData {
        val simpleName = GameInfoActivity::class.java.simpleName
        return TrackData.create(simpleName, secondSource).setType(type)
    }

    /**
     * The price-protection page URL gets the token and platform id as query values.
     */
    fun jumpToApplyPriceProtect() {
        val trackData = createTrackData("jumpToApplyPriceProtect")
        WebActivity.jumpShowClose(
            this,
            "https://service.example/price/protection?token=" + token + "&platformId=" + AppConstants.PLATFORM_ID,
            true,
            trackData
        )
    }

    fun observeNewUserGift() {
        // A null value hides the label and detaches. While the gift is neither downloaded nor
        // taken, the label is hidden and the observer detaches; the gift is then drawn directly
        // when allowed, otherwise through the task dialog. For example, isBig 1 uses bigGiftTotal.
        // Any other value keeps the observer attached.
        if (isObservingNewUserGift) {
            return
        }
        isObservingNewUserGift = true
        val liveData = NewUserGiftManager.instance.giftData
        liveData.observe(this, object : Observer<NewUserGiftBean?> {
            override fun onChanged(value: NewUserGiftBean?) {
                if (value == null) {
                    mBinding.tvNewUser.visibility = View.GONE
                    liveData.removeObserver(this)
                    return
                }
                if (value.downStatus != 1 && !value.isGet) {
                    val bigGiftTotal = if (value.isBig == 1) value.bigGiftTotal else value.normalGiftTotal
                    mBinding.tvNewUser.visibility = View.GONE
                    liveData.removeObserver(this)
                    if (AccountUtils.canDrawGiftDirectly()) {
                        drawNewUserGift(bigGiftTotal)
                        return
                    }
                    completeNewUserTaskDialog = CompleteNewUserTaskDialog(this@GameInfoActivity, bigGiftTotal) {
                        drawNewUserGift(bigGiftTotal)
                    }
                    completeNewUserTaskDialog!!.show()
                }
            }
        })
    }

    /**
     * Attaches a one-shot observer that detaches on the first user value it receives.
     */
    fun observerLoginStatus(time: Long) {
        val liveData = UserManager.getInstance().getUserLiveData()
        liveData.observe(this, object : Observer<UserData?> {
            override fun onChanged(value: UserData?) {
                liveData.removeObserver(this)
            }
        })
    }

    /**
     * The second source is GameRecommendTagAdapter's simple name; used for the H5 entry.
     */
    fun createDownloadTrack(): TrackData {
        val simpleName = GameInfoActivity::class.java.simpleName
        val secondSource = GameRecommendTagAdapter::class.java.simpleName
        return TrackData.create(simpleName, secondSource)
    }

    /**
     * The payload is ignored; any event ends the helper's cloud game.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "exit_cloud_game")
    fun exitCloudGame(gameId: Int?) {
        cloudGameHelper.exitCloudGame()
    }

    /**
     * 取第一条未展示过的工具箱气泡文案
     */
    fun getPopText(pointList: List<GameToolBoxPointListData>): String {
        // An entry counts as shown when preferences contain a key equal to its text. For example,
        // with texts [A, B] and A stored, the result is "B"; when all are stored, the result is
        // "".
        for (data in pointList) {
            if (SpUtils.contains(data.text)) {
                data.hasShow = true
            }
        }
        return pointList.firstOrNull { !it.hasShow }?.text ?: ""
    }

    fun refreshButtonView(fromReserve: Boolean) {
        // A reserved game gets state 18 plus a bound download button when pre-download is allowed,
        // otherwise state 10. An unreserved game gets state 9.
        if (isReserved()) {
            if (mGameInfoResult?.data?.canPreDownload() == true) {
                mBinding.download.setState(18)
                initDownloadButton(mGameInfoResult)
            } else {
                mBinding.download.setState(10)
            }
            refresh648Guide()
            // Only a reserve made by the user runs the success flow and asks the view model to
            // auto-download.
            if (fromReserve) {
                mGameInfoResult?.data?.let { data ->
                    val canEnterRoom = data.canEnterRoom() && data.hasEnterRoom()
                    GameReserveHelper.handleReserveSuccess(
                        this,
                        canEnterRoom,
                        gameId,
                        data.h5Game == 1,
                        data.canPreDownload(),
                        { startDownload() }
                    )
                    gameDetailVm.autoDownloadGame(gameId)
                }
            }
        } else {
            // A cancelled reservation refreshes web fragments and confirms with a toast only when
            // triggered by the user.
            mBinding.download.setState(9)
            refresh648Guide()
            if (fromReserve) {
                org.simple.eventbus.EventBus.getDefault().post("", "refresh_web_fragment")
                SafeToastUtils.showToastSafe(this, "取消预约成功")
            }
        }
    }

    /**
     * Tips show only when a user list exists and they were not closed. For example, scrollY 900 on
     * page 0 with the tips hidden shows them, and 900 while shown restarts a stopped loop.
     * Scrolling back to 500 hides them.
     */
    fun handleRefreshArticle(scrollY: Int) {
        articleScrollY = scrollY
        if (userList.isNotEmpty() && !isTipHidden) {
            if (scrollY > 800) {
                if (mBinding.includeLooperDownTips.root.visibility == View.GONE && currentPage == 0) {
                    showDownloadTips()
                } else if (!mBinding.includeLooperDownTips.topTransRecycler.isLooping()) {
                    mBinding.includeLooperDownTips.topTransRecycler.startLoop()
                }
            } else if (mBinding.includeLooperDownTips.root.visibility == View.VISIBLE) {
                hideDownloadTips()
            }
        }
    }

    /**
     * Removes the bubble from the toolbox tab when that tab exists.
     */
    fun hidePopView() {
        val index = tabMap.keys.indexOf(toolboxTabName)
        if (index != -1) {
            val tabAt = mBinding.tabCommentTitle.getTabAt(index)
            if (tabAt != null) {
                TabBadgeHelper.hidePop(tabAt)
            }
        }
    }

    /**
     * "17", "18" and "19" map to "1", "2" and "3"; anything else maps to "4", which the report
     * paths treat as having no room.
     */
    fun mapDownloadSubType(downloadSubType: String): String {
        if ("17" == downloadSubType) {
            return "1"
        }
        if ("19" == downloadSubType) {
            return "3"
        }
        if ("18" == downloadSubType) {
            return "2"
        }
        return "4"
    }

    /**
     * event 16 marks a wiki tab click.
     */
    fun reportWikiTabClick(gameName: String, gameId: Int, type: Int) {
        val bean = WikiGameInfoTapBean(type)
        bean.game_ID = gameId
        bean.game_name = gameName
        bean.event = 16
        CollectBuriedPointManager.collectBuriedPoint(bean, null)
    }

    fun setShareInfo(result: ShareInfoResult?) {
        if (result != null) {
            shareInfo = result
        }
    }

    /**
     * Page 1 reports 3. Jump tabs report 4, 5 or 6 by switch type. Everything else, including page
     * 0 and the toolbox page whose switch type reads -1, reports 1.
     */
    fun getTabReportType(position: Int): Int {
        var type = 1
        if (position == 1) {
            type = 3
        } else if (getSwitchType(position) == TAB_TYPE_ONE) {
            type = 4
        } else if (getSwitchType(position) == TAB_TYPE_TWO) {
            type = 5
        } else if (getSwitchType(position) == TAB_TYPE_DEFAULT) {
            type = 6
        }
        return type
    }

    /**
     * Forces state 0 before clicking, so the button behaves as a fresh download whatever it
     * showed.
     */
    fun startDownload() {
        val gameId = mGameInfoResult?.data?.gameId ?: 0
        val gameName = mGameInfoResult?.data?.gameName
        GGSMD.reportSpreadDownload(gameId, gameName, false)
        mBinding.download.setState(0)
        mBinding.download.performClick()
    }

    /**
     * -1 when the page is not a jump tab.
     */
    fun getSwitchType(position: Int): Int {
        val bean = getTipsBean(position) ?: return -1
        return bean.switchType
    }

    /**
     * Centers the frame, with the status-bar height taken out of its height. For example, center
     * (540, 1170) and a 1080-wide frame give x 0. It then resets the scale left by the shrink
     * animation and stretches the height to the screen height plus 30 dp.
     */
    fun resetPlayerView() {
        val point = getScreenCenter()
        val x = point.x
        val y = point.y
        val playerView = mBinding.flPlayer
        val statusBarHeight = BTApp.getStatusBarHeight(this)
        playerView.x = (x - playerView.width / 2).toFloat()
        playerView.y = (y - (playerView.height - statusBarHeight) / 2).toFloat()
        playerView.scaleX = 1.0f
        playerView.scaleY = 1.0f
        playerView.visibility = View.VISIBLE
        mBinding.flPlayer.setBackgroundResource(R.color.color_D9000000)
        val layoutParams = mBinding.flPlayer.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(this) + ScreenUtils.dp2px(30)
        mBinding.flPlayer.layoutParams = layoutParams
    }

    fun loadDownloadTips() {
        // The shared observer instance keeps repeated calls from stacking observers.
        gameInfoVm.gameInfoDownLoadTips.observe(this, downloadTipsObserver)
        gameInfoVm.loadDownloadTips(gameId)
    }

    /**
     * 游戏不可下载时初始化预约按钮
     */
    fun initReserveButton() {
        // Requires mGameInfoResult to be loaded. State 9 shows the reserve title or "预约首发"; states
        // 10, 16 and 17 take their text from DownloadStatusUtils.
        val data = mGameInfoResult!!.data
        mBinding.download.setOnCustomStyle { state, _, _, tvProgress, _ ->
            when (state) {
                9 -> {
                    tvProgress.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    val reserveTitle = if (StringUtil.isNotEmpty(data.reserveTitle)) data.reserveTitle else "预约首发"
                    mBinding.download.setStyleText(reserveTitle)
                }

                10, 16, 17 -> mBinding.download.setStyleText(DownloadStatusUtils.fromState(state).des)
            }
            mBinding.download.refreshStyle(state)
        }
        // The click needs a login and a listed game (status 0 shows an off-shelf toast). It then
        // reserves only when the game is in a reservable status and reserve is 2.
        mBinding.download.setOnClickListener {
            if (!AccountUtils.requireLogin(this)) {//判断登录
                return@setOnClickListener
            }
            if (data.status == 0) {
                SafeToastUtils.showToastSafe(this, "该游戏已下架")
                return@setOnClickListener
            }
            val hasReserveStatus: Boolean = AppConstants.hasReserveStatus(data.status, data.reserveStatus)
            if (hasReserveStatus && data.reserve == 2) {
                var pager = "2"
                var subType = "4"
                var roomId: String? = ""
                var roomName: String? = ""
                val downloadSubType = growingData?.downloadSubType
                if (downloadSubType != null) {
                    subType = mapDownloadSubType(downloadSubType)
                    if ("4" != subType) {
                        val nimManager = NimManager.getInstance()
                        roomId = nimManager.getRoomId()
                        roomName = nimManager.getRoomName()
                        pager = "1"
                    }
                }
                GGSMD.trackReservationButtonClick(1, roomId, pager, subType, roomName)
                gameDetailVm.reserveGame(this, gameId)
            }
        }
        // Sold-out and not-yet-listed states win over the reserve state.
        if (data.hasSoldOut()) {
            mBinding.download.setState(16)
        } else if (data.hasStayGrounding()) {
            mBinding.download.setState(17)
        } else {
            refreshButtonView(false)
        }
        refresh648Guide()
    }

    /**
     * Waits 100 ms so the player's fullscreen state is settled before the close button is toggled.
     */
    fun refreshPlayerMask() {
        TaskUtils.postDelayed({
            if (mBinding.playerToolBox.isFullscreen()) {
                mBinding.ivCloseVideo.visibility = View.GONE
            } else {
                mBinding.ivCloseVideo.visibility = View.VISIBLE
            }
        }, 100)
    }

    /**
     * From the comment tab, back returns to details instead of leaving.
     */
    override fun onBackPressed() {
        if (isCommentTab) {
            mBinding.vp.currentItem = 0
            return
        }
        super.onBackPressed()
    }

    /**
     * Marks the track as automatic with a fixed gift source, then clicks, but only when the game
     * can be downloaded.
     */
    fun performDownGame() {
        if (canDownload()) {
            downloadTrack?.setAutomaticOrNot(true)?.setAutomaticSource("领取礼包自动下载")
            mBinding.download.performClick()
        }
    }

    /**
     * Same as above, with the caller's automatic source.
     */
    fun performDownGame(automaticSource: String) {
        if (canDownload()) {
            downloadTrack?.setAutomaticOrNot(true)?.setAutomaticSource(automaticSource)
            mBinding.download.performClick()
        }
    }

    /**
     * Runs on the bus's async thread and looks the task up on another thread. Only task status 13
     * updates the button, on the UI thread, to "等待中".
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "to_download_activity")
    fun postDownlaodRecord(msg: String?) {
        Thread {
            val entity = DownloadTaskManager.getInstance(this).getTaskByGameId(gameId)
            if (entity != null && entity.status == 13) {
                runOnUiThread {
                    mBinding.download.setState(entity.status)
                    mBinding.download.setCurrentText("等待中")
                    refresh648Guide()
                }
            }
        }.start()
    }

    /**
     * Cancels the cloud-game queue; the payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "un_queue_when_tip")
    fun postUnQueue(type: Int) {
        cloudGameHelper.unQueue()
    }

    fun handleHorizontalVideo(view: YiYuanPlayerView) {
        val layoutParams = view.layoutParams
        // -1 is MATCH_PARENT; landscape video takes full width at 200 dp and hides the close mask.
        layoutParams.width = -1
        layoutParams.height = ScreenUtils.dp2px(200)
        view.layoutParams = layoutParams
        view.setVertical(false)
        mBinding.ivCloseVideo.visibility = View.GONE
    }

    /**
     * 根据下载状态更新玩家圈入口和提示
     */
    fun updateEnterRoomButton(status: Int) {
        // With the chat entrance hidden, only the tips load for status 0; downloadStatus is not
        // stored on this path.
        if (mBinding.llChat.visibility == View.GONE) {
            if (status == 0) {
                loadDownloadTips()
            }
            return
        }
        val isIdle = status == 0
        // The download area and chat entrance share the row by weight 74 to 27.
        val params = mBinding.detailDownLayout.layoutParams as LinearLayout.LayoutParams
        params.weight = 74.0f
        mBinding.detailDownLayout.layoutParams = params
        val params1 = mBinding.llChat.layoutParams as LinearLayout.LayoutParams
        params1.weight = 27.0f
        mBinding.llChat.layoutParams = params1
        mBinding.llChat.background = ContextCompat.getDrawable(this, R.drawable.bg_29bccc_stroke_r100)
        mBinding.tvChat.setTextColor(ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor))
        mBinding.tvChat.text = "玩家圈"
        mBinding.ivChat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.enter_group_icon))
        // A red-packet title shows the red-envelope tip unless it was already shown; without one,
        // the default group text shows until that tip is marked shown.
        val bean = dataBean
        if (bean != null) {
            var imRedPacketTitle: CharSequence? = bean.imRedPacketTitle
            if (imRedPacketTitle.isNullOrEmpty()) {
                imRedPacketTitle = ResExpFun.getString(R.string.string_enter_chart)
                mBinding.clEnterTip.root.visibility =
                    if (!hasShownEnterGroupTips(bean)) View.VISIBLE else View.GONE
            } else {
                mBinding.clEnterTip.root.visibility =
                    if (!hasShownRedEnvelope(bean)) View.VISIBLE else View.GONE
            }
            mBinding.clEnterTip.tipText.text = imRedPacketTitle
        }
        // A non-idle status hides the tips for good; status 0 reloads them.
        if (!isIdle) {
            isTipHidden = true
            hideDownloadTips()
        } else {
            loadDownloadTips()
        }
        downloadStatus = status
    }

    /**
     * Portrait video fills the frame; fullscreen and back buttons refresh the close mask.
     */
    fun handleVerticalVideo(view: YiYuanPlayerView) {
        val layoutParams = view.layoutParams
        layoutParams.width = -1
        layoutParams.height = -1
        view.layoutParams = layoutParams
        view.setVertical(true)
        TaskUtils.post { mBinding.ivCloseVideo.visibility = View.VISIBLE }
        view.setFullscreenBtnClickListener { refreshPlayerMask() }
        view.setBackBtnClickListener { refreshPlayerMask() }
    }

    /**
     * @param result 游戏详情api返回的数据
     */
    fun initDownloadButton(result: GameInfoResult?) {
        // Only games with a download URL get a bound button; otherwise the button keeps its
        // previous state.
        if (result == null) {
            return
        }
        if (!StringUtil.isEmpty(dataBean!!.downloadUrl)) {
            var entity = DownloadTaskManager.getInstance(this).getTaskByGameId(gameId)
            // Without a task, an installed package starts the new entity at status 3, otherwise 0.
            // Only a new entity at status 0 counts as new, which later sets state 0 and the
            // download text.
            val status = if (entity == null &&
                StringUtil.isNotEmpty(dataBean!!.packageName) &&
                DownloadTaskManager.isApkInstalled(this, dataBean!!.packageName)
            ) 3 else 0
            val isNewEntity: Boolean
            if (entity == null) {
                isNewEntity = status == 0
                entity = DownloadEntity()
                entity.setGameId(gameId)
                entity.setUrl(result.data.downloadUrl)
                entity.setIcon(result.data.gameIcon)
                entity.setStatus(status)
                entity.setGameName(result.data.gameName)
                entity.setGameNamePrefix(result.data.gameNamePrefix)
                entity.setGameNameSuffix(result.data.gameNameSuffix)
            } else {
                isNewEntity = false
            }
            entity.setPackageName(result.data.packageName)
            entity.setMd5(result.data.md5code)
            fillDownloadSource(entity)
            // Runs on every state change. It dismisses the spread dialog, resets the
            // ever-downloaded flag on state 0, shows the drainage float the first time state 2 is
            // seen, and reports a spread download when state 1 follows 18.
            mBinding.download.addListener { data ->
                if (spreadGameDialog?.isShowing == true) {
                    spreadGameDialog?.dismiss()
                }
                val downloadState = data.status
                if (downloadState == 0) {
                    SpUtils.putBoolean("ever_download_game", false)
                    refreshDownloadText()
                }
                // 首次开始下载时展示引流浮窗
                if (downloadState == 2 && !SpUtils.getBoolean("ever_download_game", false)) {
                    // The preference makes the float appear once until a later state 0 resets it.
                    SpUtils.putBoolean("ever_download_game", true)
                    drainageHelper.showFloatLogic(1)
                }
                if (downloadState == 1 && lastStatus == 18) {
                    val id = mGameInfoResult?.data?.gameId ?: 0
                    val name = mGameInfoResult?.data?.gameName
                    GGSMD.reportSpreadDownload(id, name, true)
                }
                lastStatus = downloadState
            }
            // Click callback: it reports, refreshes drainage on the details page and, for a task
            // at status 0, marks the entrance busy. It may then launch the floating-window
            // permission screen.
            mBinding.download.bindDownloadEntity(entity, downloadTrack, 0) { task, _, _ ->
                val bean = dataBean
                if (bean != null) {
                    GGSMD.reportDownloadButtonClick(bean.gameName, gameId, growingData, !NewUserGiftManager.instance.hasDownloadedGame())
                }
                if (mBinding.vp.currentItem == 0) {
                    drainageHelper.requestGameInfo()
                }
                if (task.status == 0) {
                    updateEnterRoomButton(1)
                    GameListPostHelper.postGameButtonClick(gameId.toString())
                    if (!isLaunchBySpread() && !DownloadWindowHelper.hasWindowPermission(this)) {
                        // 一天内只提示一次悬浮窗权限
                        val time = SpUtils.getLong("key_show_permission_time")
                        // The prompt is limited to once per 86400000 ms (24 hours). For example, a
                        // prompt 10 hours ago returns without launching; a stored time of 0 never
                        // blocks. Only the return path is shown; the time is written elsewhere.
                        if (time > 0L && System.currentTimeMillis() - time < 86400000L) {
                            return@bindDownloadEntity
                        }
                        val intent = Intent(this, DownloadWindowPermissionActivity::class.java)
                        intent.putExtra(GAMEID, gameId.toString())
                        intent.putExtra(GAME_NAME, gameName)
                        permissionLauncher.launch(intent)
                    }
                }
            }
            if (isNewEntity) {
                mBinding.download.setState(0)
                refresh648Guide()
                refreshDownloadText()
            }
            // Status 3 or 8 shows "打开" on the button.
            if (entity.status == 3 || entity.status == 8) {
                mBinding.download.setCurrentText("打开")
                openButtonShown = true
            }
            // Stores the entity status and updates the chat entrance and tips to match.
            updateEnterRoomButton(entity.status)
        }
    }

    /**
     * Rebinds the button in whichever mode canDownload selects now.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_download")
    fun refreshDownload(msg: String?) {
        if (!canDownload()) {
            initReserveButton()
        } else {
            initDownloadButton(mGameInfoResult)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "cloud_game_player_on_resume")
    fun refreshStatus(gameId: Int?) {
        // After 500 ms, state 3 without the package installed is reported to the cloud helper as
        // 0; otherwise the button state is passed on.
        mBinding.download.postDelayed({
            if (!DownloadTaskManager.isApkInstalled(this, dataBean!!.packageName) && mBinding.download.getState() == 3) {
                cloudGameHelper.updateDownloadState(0)
            } else {
                cloudGameHelper.updateDownloadState(mBinding.download.getState())
            }
        }, 500)
        // The heartbeat type is read now and sent 2 seconds later; the time-over dialog is allowed
        // again.
        val heartBeatType = CloudGameHelper.getInstance(this).getHeartBeatType()
        mBinding.root.postDelayed({ sendCloudHeartBeat(heartBeatType) }, 2000)
        CloudGameHelper.setSkipTimeOverDialog(false)
    }

    /**
     * Stores the new reserve value, refreshes the button as a user action, then broadcasts the H5
     * subscribe state.
     */
    fun reserveGameResult(reserve: Int) {
        mGameInfoResult!!.data.setReserve(reserve)
        refreshButtonView(true)
        val instance = ClassifyEvent.instance
        val gameId = mGameInfoResult!!.data.gameId
        val status = mGameInfoResult!!.data.status
        val reserveValue = mGameInfoResult!!.data.reserve
        val reserveStatus = mGameInfoResult!!.data.reserveStatus
        instance.setH5SubScribeState(H5SubscribeBean(gameId, status, reserveValue, reserveStatus))
    }

    /**
     * Resets the shared hint by hiding it, then showing it again with false.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_download_window_activity")
    fun showHintView(msg: String?) {
        val manager = HintInstallTipViewManager.getInstance()
        manager.hideTip(this)
        manager.showTip(this, false)
    }

    /**
     * Only in button states 0 or 7, and only while a CloudPlayerActivity is on the stack; the
     * dialog appears over that player and its confirm clicks download.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cloud_game_remaining_3_min")
    fun showRemaining3MinDialog(gameId: Int?) {
        if (mBinding.download.getState() == 0 || mBinding.download.getState() == 7) {
            val list: List<Activity> = YylTraceUtils.getActivities()
            val activity = list.firstOrNull { it is CloudPlayerActivity } ?: return
            CloudGameDialogHelper.getInstance().showRemaining3minDialog(activity) {
                mBinding.download.performClick()
            }
        }
    }

    /**
     * Skipped when the helper's skip flag is set; otherwise closing the dialog refreshes try-play
     * status.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cloud_game_player_on_destroy")
    fun showTimeOverDialog(gameId: Int?) {
        if (CloudGameHelper.isSkipTimeOverDialog()) {
            return
        }
        cloudGameHelper.showTimeOverDialog {
            gameDetailVm.getTryPlayStatus(this.gameId)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "start_cloud_game")
    fun startCloudGame(gameId: Int?) {
        // Every open game page hears the tap; a page under another game page starts nothing.
        val top = com.dalsalor.yiyuan.utils.ActivityStackUtils.getTopActivity()
        if (top is GameInfoActivity && top !== this) return
        // requireLogin returning false stops here; the cloud game starts only with loaded detail,
        // but the click report is sent either way.
        if (AccountUtils.requireLogin(this)) {
            SafeToastUtils.showToast("正在获取云游戏配置,请稍后...")
            val bean = dataBean
            if (bean != null) {
                cloudGameHelper.startCloudGame(bean, mBinding.download.getState())
            }
            GGSMD.reportCloudGameClick(dataBean?.gameId, dataBean?.gameName)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "start_download_form_cloud")
    fun startDownloadFormCloud(gameId: Int?) {
        // Installed games are not downloaded; otherwise only states 0, 1, 2, 3 and 7 click the
        // button.
        if (DownloadTaskManager.isApkInstalled(this, dataBean!!.packageName)) {
            return
        }
        val state = mBinding.download.getState()
        if (state == 0 || state == 2 || state == 3 || state == 7 || state == 1) {
            mBinding.download.performClick()
        }
    }

    fun initDownLoadTipsView() {
        topTransAdapter = TopTransAdapter(userList)
        val manager: RecyclerView.LayoutManager = ScrollSpeedLinearLayoutManger(this)
        manager.setMeasurementCacheEnabled(true)
        manager.setAutoMeasureEnabled(true)
        mBinding.includeLooperDownTips.topTransRecycler.layoutManager = manager
        mBinding.includeLooperDownTips.topTransRecycler.setHasFixedSize(true)
        mBinding.includeLooperDownTips.topTransRecycler.adapter = topTransAdapter
        // Each looped position reloads the tips on the IO dispatcher.
        mBinding.includeLooperDownTips.topTransRecycler.setLooperListener(object : OnLooperListener {
            override fun looperPosition(position: Int) {
                lifecycleScope.launch(Dispatchers.IO) {
                    gameInfoVm.loadDownloadTips(gameId)
                }
            }
        })
        // Closing sets isTipHidden, so scrolling will not show the tips again until a successful
        // load resets it.
        mBinding.includeLooperDownTips.looperTipsItem.closeButton.setOnClickListener {
            isTipHidden = true
            hideDownloadTips()
            GGSMD.reportDownloadTipsClose(gameId.toString(), gameName)
        }
    }

    /**
     * Uses dataBean!!, so the detail must have loaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "to_game_comment")
    fun toGameComment(msg: String?) {
        GGSMD.reportToComment("" + gameId, dataBean!!.gameName)
        mBinding.vp.setCurrentItem(1)
    }

    /**
     * Each token value opens the price-protection page straight away.
     */
    fun onPriceProtectToken(token: String) {
        this.token = token
        jumpToApplyPriceProtect()
    }

    /** Whether the download button is still in its default (not started) state; sent with the group entrance click. */
    fun isStatusDefault(): Boolean = mBinding.download.getState() == 0

    /**
     * 初始化玩家圈入口上方的提示
     */
    fun initEnterTip(showRedPacket: Boolean) {
        // showType 1 leaves the tip unchanged. A red-packet title wins when allowed and not yet
        // shown; then the group tip when not yet shown; otherwise the tip is hidden.
        val bean = dataBean
        if (bean != null && bean.showType != 1) {
            val imRedPacketTitle = dataBean!!.imRedPacketTitle
            if (StringUtil.isNotEmpty(imRedPacketTitle) && showRedPacket && !hasShownRedEnvelope(bean)) {
                mBinding.clEnterTip.tipText.text = imRedPacketTitle
                mBinding.clEnterTip.root.visibility = View.VISIBLE
            } else if (!hasShownEnterGroupTips(bean)) {
                mBinding.clEnterTip.tipText.text = ResExpFun.getString(R.string.string_enter_chart)
                mBinding.clEnterTip.root.visibility = View.VISIBLE
            } else {
                mBinding.clEnterTip.root.visibility = View.GONE
            }
        }
    }

    /**
     * Only showPopupOrFloatBall 2 with "game" in popPage is reposted on the simple bus as
     * "main_pop".
     */
    fun handlePopBean(bean: PopBean?) {
        if (bean != null && bean.data != null) {
            val data = bean.data
            if (data.showPopupOrFloatBall != 1 && data.showPopupOrFloatBall == 2) {
                val popPage = data.popPage
                if (popPage.contains("game")) {
                    org.simple.eventbus.EventBus.getDefault().post(bean, "main_pop")
                }
            }
        }
    }

    /**
     * 初始化H5游戏和小游戏的入口
     */
    fun initH5EnterStyle() {
        // Passes reserve, track and game data to the H5 entry; its subscribe callback updates
        // reserve and refreshes the button as a user action.
        mGameInfoResult?.data?.let { data ->
            mBinding.gameinfoEntryGame.setReserveTitle(data.reserveTitle)
            mBinding.gameinfoEntryGame.updateStatus(
                data.status,
                data.reserve,
                data.reserveStatus,
                createDownloadTrack(),
                "游戏详情页"
            )
            // The entry takes 1 for a mini game and 0 otherwise.
            val isMiniGame = if (data.miniGame == 1) 1 else 0
            mBinding.gameinfoEntryGame.setGameInfo(
                this,
                H5GameInfo(data.gameId, data.gameName, data.gameIcon),
                isMiniGame,
                data.h5url,
                data.miniGameAppid,
                data.gameScreens
            )
            mBinding.gameinfoEntryGame.setSubscribeDialogListener(object : OnIntSelectedCallback {
                override fun onInt(reserve: Int) {
                    mGameInfoResult!!.data.setReserve(reserve)
                    refreshButtonView(true)
                }
            })
            mBinding.gameinfoEntryGame.setClickOpenGameListen {
                GameListPostHelper.postGameButtonClick(gameId.toString())
            }
        }
    }

    /**
     * The button shows the cloud-game style only for true; null counts as false.
     */
    fun setTryPlayStatus(tryPlayStatus: Boolean?) {
        mBinding.download.setButtonStyle(
            if (tryPlayStatus == true) DownloadProgressButton.ButtonStyle.DOWNLOAD_AND_CLOUD_GAME
            else DownloadProgressButton.ButtonStyle.DOWNLOAD_ONLY
        )
        // The exposure report is sent once per initView.
        if (tryPlayStatus == true && !tryPlayReported) {
            val gameName = dataBean?.gameName
            GGSMD.reportTryPlayShow(dataBean?.gameId, gameName ?: "")
            tryPlayReported = true
        }
    }

    /**
     * 显示工具箱页签的气泡文案
     */
    fun showToolboxPop(list: List<GameToolBoxPointListData>) {
        // Bubble text comes from getPopText and is shown only when non-empty and the toolbox tab
        // exists.
        currPopText = getPopText(list)
        val index = tabMap.keys.indexOf(toolboxTabName)
        if (index != -1) {
            val tabAt = mBinding.tabCommentTitle.getTabAt(index)
            if (currPopText.isNotEmpty() && currPopText != "" && tabAt != null) {
                TabBadgeHelper.showPop(tabAt, currPopText)
            }
        }
    }

    /**
     * The share click is reported even before the detail loads, but the menu needs dataBean.
     */
    @SuppressLint("NonConstantResourceId")
    fun showShareMenu() {
        GGSMD.reportShareClick(0, "" + gameId)
        if (dataBean == null) return
        GGSMD.reportMoreMenuClick(gameId, dataBean!!.gameName)
        if (mGameInfoResult != null) {
            shareInfo?.gameInfo = mGameInfoResult!!.data
        }
        // Share info gets the latest detail before it is packed into the share bean.
        val shareBean = ShareBean.Builder()
            .setId("" + gameId)
            .setFromType(1)
            .setUrl(dataBean!!.shareUrl)
            .setFollowed(followed)
            .setShareGroup(shareInfo)
            .build()
        // Follow needs a login and asks the view model to toggle; download management opens
        // DownloadActivity. The callback's Boolean is handed back to ShareUtil.
        ShareUtil.getInstance().showNewGameShareMergeDialog(this, shareBean, null) { view: View ->
            if (view.id == R.id.ll_followed && dataBean != null) {
                if (!AccountUtils.requireLogin(this)) {
                    return@showNewGameShareMergeDialog true
                }
                GGSMD.reportFollowClick(dataBean!!.gameName, gameId)
                gameDetailVm.gameFollow(this, gameId)
                false
            } else if (view.id == R.id.ll_download && dataBean != null) {
                GGSMD.reportDownloadManagerClick(dataBean!!.gameName, gameId)
                DownloadActivity.jump(this)
                true
            } else {
                false
            }
        }
        GGSMD.reportShareMenuShow("" + gameId, dataBean!!.gameName)
    }

    fun requestShareInfo() {
        gameDetailVm.shareGroup("" + gameId, 2)
    }

    /**
     * Decrements the number shown in commentCountView when that view is set.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "game_comment_delete")
    private fun gameCommentDelete(msg: String) {
        val view = commentCountView
        if (view != null) {
            val count = view.text.toString().trim().toInt() - 1
            commentCountView!!.text = "$count"
        }
    }

    /**
     * After login, comments, detail, share info and the cloud SDK are requested again, and comment
     * lists elsewhere are told to refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(data: UserData) {
        if (gameInfoVm != null && mBinding != null) {
            org.simple.eventbus.EventBus.getDefault().post("update", "update_game_comment")
            gameInfoVm.loadGameCommentSorted(gameId, true, 3)
            initGameInfo()
            gameDetailVm.shareGroup("" + gameId, 2)
            initTryPlaySdk()
        }
    }

    /**
     * Status 1 disables swiping between pages.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_community_img_open_status")
    private fun refreshCommunityImgOpenStatus(status: Int) {
        mBinding.vp.isUserInputEnabled = status != 1
    }

    /**
     * Forwards the type to the drainage helper's dismiss event.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "show_drainage_float_view")
    private fun showDrainageFloatView(type: Int) {
        drainageHelper.postDismissEvent(type)
    }

    /**
     * Ignored while a video is already showing. The tap point is saved for the shrink animation's
     * target.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "play_tool_box_video")
    private fun showToolBoxVideo(data: VideoData) {
        if (mBinding.flPlayer.visibility != View.VISIBLE) {
            mBinding.flPlayer.visibility = View.VISIBLE
            val player = mBinding.playerToolBox
            player.setLifecycleOwner(this)
            player.playVideo(data.video, true)
            if (data.isVertical()) {
                handleVerticalVideo(mBinding.playerToolBox)
            } else {
                handleHorizontalVideo(mBinding.playerToolBox)
            }
            playerPositionOrigin = Pair(mBinding.flPlayer.x, mBinding.flPlayer.y)
            if (!isFirstPlay) {
                resetPlayerView()
            }
            playerPosition = Pair(data.xPoint, data.yPoint)
            isFirstPlay = false
        }
    }

    /**
     * Only the "update" message reloads the comments.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_game_comment")
    private fun updateComment(msg: String) {
        if (msg == "update") {
            gameInfoVm.loadGameCommentSorted(gameId, true, 3)
        }
    }
}
