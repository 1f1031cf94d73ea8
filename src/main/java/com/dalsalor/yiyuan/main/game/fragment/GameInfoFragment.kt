/*
 * Renders a game's detail page from game data that an activity-scoped GameDetailInfoVM delivers.
 * It binds the banner, welfare, gift, tag, reserve-gift and related-game sections, and observes
 * LiveData on its own GameInfoVM for tags, community welfare, 648 gifts, likes and related games.
 * lazyLoad drives setup in a fixed order: views and adapters first, then observers and the first
 * requests, then click handlers. Callbacks share state in the form of gameId, gameInfo, giftList,
 * receivableCount, noneReceivable, welfareState and relatePage. The binding is nulled in
 * onDestroyView, so paths that can run later use mFragmentGameInfoBinding?. or retry every 500 ms
 * until the view exists.
 */
package com.dalsalor.yiyuan.main.game.fragment

import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.manager.NimManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.ObservableScrollView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.details.WelfareContent
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.gameinfo.HeightLimitRecyclerView
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding
import com.dalsalor.yiyuan.dialog.GameIntroductionDialog
import com.dalsalor.yiyuan.dialog.gift.Get648giftResultDialog
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.adapter.GameCommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoOnlineWelfareAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoRelateAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoTagAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInformationAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameOwnerWelfareAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameWelfareContentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GiftContentAdapter
import com.dalsalor.yiyuan.main.game.dialog.GiftWelfareDialog
import com.dalsalor.yiyuan.main.game.dialog.OneClickReceiveDialog
import com.dalsalor.yiyuan.main.game.dialog.OpenServiceDialog
import com.dalsalor.yiyuan.main.game.help.DrainageHelper
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.home.view.BottomDecoration
import com.dalsalor.yiyuan.main.home.view.GameInfoGiftDecoration
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.DiscountGameManager
import com.dalsalor.yiyuan.manager.DownloadEntityHelper
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ItemClickListener
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.setupDefault
import com.mixiyou.xunwang7.R
import callbacks.ModeCallback
import app.callback.OnActionCallback
import app.callback.OnIntValueCallback
import listener.ReplyActionListener
import app.common.ToastUtils2
import okhttp3.internal.toImmutableList
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Also serves as the ItemClickListener whose onItemClick reads rows from informationAdapter, and
 * as the ModeCallback source that reports header mode through the delegate set in setDelegate.
 */
class GameInfoFragment : BTBaseFragment(), ItemClickListener, ModeCallback {
    /**
     * Null before onCreateView and after onDestroyView; the `binding` getter force-unwraps it, so
     * only code that runs while the view exists may use that getter.
     */
    private var mFragmentGameInfoBinding: FragmentGameInfoBinding? = null
    private var informationAdapter: GameInformationAdapter? = null
    private var relateAdapter: GameInfoRelateAdapter? = null
    private var commentAdapter: GameCommentAdapter? = null
    private var likeText: TextView? = null
    private var likeIcon: ImageView? = null
    /**
     * Holds the at most three comments handed to the comment adapter; like clicks index into it by
     * adapter position to find the commentId.
     */
    private var topComments: ArrayList<GameCommentBean.Data.DataPage.Result>? = null

    /**
     * Read from the "mGameId" argument in initData, so it stays 0 until lazyLoad runs; every gift,
     * tag and community request uses it.
     */
    var gameId = 0
    /**
     * 0 while the first community request (exclusive welfare) is pending; set to 1 after its first
     * success so the next result is routed to the forum section.
     */
    private var welfareState = 0

    var gameInfo: GameInfoResult.DataBean? = null

    /**
     * Toggled by onShow and onHide; updateHeaderAlpha does nothing while it is false.
     */
    private var visible: Boolean = false

    private var delegate: ModeCallback.ModeChangeListener? = null
    private var tagAdapter: GameInfoTagAdapter? = null
    var welfareDialog: GiftWelfareDialog? = null

    /**
     * Taken from the host activity's intent extra "gameId" (-1 when absent) in bindGameInfo;
     * related-game requests use this rather than gameId.
     */
    private var intentGameId = 0
    /**
     * Last y reported by the ObservableScrollView listener; onResume hands it to the banner so
     * players are rechecked at the current position.
     */
    private var scrollY: Int = 0
    /**
     * True when the last gift list had no entry with receiveStatus 1; one-click then opens the
     * gift page instead of sending a claim.
     */
    private var noneReceivable: Boolean = false
    private var openServiceDialog: OpenServiceDialog? = null
    private var introductionDialog: GameIntroductionDialog? = null

    private var scrollCallback: OnIntValueCallback? = null
    /**
     * Built on this fragment's own viewModelStore, so GameInfoVM lives and dies with the fragment,
     * unlike the activity-scoped GameDetailInfoVM in initGameInfo.
     */
    private val viewModelLazy = createViewModelLazy(
        GameInfoVM::class,
        {
            viewModelStore
        }
    )

    internal val requireViewModel: GameInfoVM
        get() = viewModelLazy.value

    /**
     * Count of gift entries with receiveStatus 1 in the last gift result; the one-click observer
     * acts only when it is 1 or 2.
     */
    private var receivableCount: Int = 0
    var gameName: String = ""
    private val tagList = ArrayList<GameInfoTagBean>()
    /**
     * Reset to 1 in bindGameInfo and pre-incremented by the change-batch button, so the first tap
     * requests page 2.
     */
    private var relatePage = 1
    private val relateList = ArrayList<GameRelateResult.DataPage.Result>()

    /**
     * Refilled by the gift observer on each emission and passed by reference to GiftWelfareDialog.
     */
    val giftList = arrayListOf<GiftWelfareBean>()

    /** Handed to the gift welfare dialog's rows. */
    val giftClickListener = object : app.callback.GiftClickListener {
        // A row's 领取 (receiveStatus 1) claims that award; the result opens Get648giftResultDialog.
        override fun onGiftClick(bean: GiftWelfareBean) {
            // The claim is sent only when the row is claimable and AccountUtils.requireLogin
            // returns true; the result arrives through get648GiftLiveData.
            if (bean.receiveStatus == 1 && AccountUtils.requireLogin(requireActivity())) requireViewModel.get648Gift(gameId, bean)
        }
    }

    /**
     * Resolved once, on first access; yields null whenever the host is not a GameInfoActivity, so
     * every drainageHelper use is a safe call.
     */
    private val drainageHelperLazy = lazy {
        (activity as? GameInfoActivity)?.drainageHelper
    }

    private val drainageHelper: DrainageHelper? by drainageHelperLazy

    /**
     * Runs on the main thread for events tagged "game_info_down_click" and anchors the popup to
     * the banner, passing the event string through.
     */
    @Subscriber(tag = "game_info_down_click", mode = ThreadMode.MAIN)
    private fun showDrainageDialog(down: String) {
        drainageHelper?.showPopupAt(binding.rvGameInfoBanner, down)
    }

    companion object Factory {
        /**
         * Stores the id under "mGameId", the key initData reads back.
         */
        fun newInstance(gameId: Int): GameInfoFragment {
            return GameInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt("mGameId", gameId)
                }
            }
        }
    }

    /**
     * Skips the request entirely once DiscountGameManager reports its entrance dismissed;
     * otherwise asks for the given page of games related to intentGameId.
     */
    private fun loadRelatePage(stateStauts: Int, page: Int) {
        if (DiscountGameManager.instance.isEntranceDismissed()) return
        requireViewModel.loadRelateData(intentGameId, stateStauts, page)
    }

    /**
     * Splits on newlines, e.g. "a\nb" gives ["a", "b"]; a trailing newline yields an empty last
     * line that is still displayed.
     */
    private fun splitWelfareLines(btDesc: String): ArrayList<String>? {
        val list = btDesc.split("\n").toImmutableList()
        return if (list.isEmpty()) null else ArrayList(list)
    }

    /**
     * Shows the welfare as plain lines in the vertical list: each line becomes Pair(line, "") and
     * is bound with isOnlineWelfare false; an empty welfareContent hides the whole section.
     */
    private fun bindWelfareText(bean: GameInfoResult.DataBean, welfareName: String?) {
        val btDesc = bean.welfareContent
        if (btDesc.isNullOrEmpty()) {
            binding.llOnlineWelfare.rootLayout.visibility = View.GONE
            return
        }

        binding.llOnlineWelfare.setShowHorizontalList(false)

        val lines = splitWelfareLines(btDesc)
        if (lines == null) {
            binding.llOnlineWelfare.rootLayout.visibility = View.GONE
            return
        }

        binding.llOnlineWelfare.titleView.text = welfareName

        val contentList = ArrayList<Pair<String, String>>().apply {
            lines.forEach { line ->
                add(Pair(line, ""))
            }
        }
        bindWelfareContent(false, contentList)
    }

    /**
     * Picks the welfare layout: an empty welfareName hides the section; type 1 with a non-empty
     * welfareContentList gets the horizontal card list; any other type, or an empty list, falls
     * back to text lines.
     */
    private fun bindWelfare(gameBean: GameInfoResult.DataBean) {
        val welfareName = gameBean.welfareName
        if (TextUtils.isEmpty(welfareName)) {
            binding.llOnlineWelfare.rootLayout.visibility = View.GONE
            return
        }

        if (gameBean.type == 1) {
            val welfareList = gameBean.welfareContentList
            if (welfareList.isNullOrEmpty()) {
                bindWelfareText(gameBean, welfareName)
            } else {
                showNewOnlineWelfareContent(welfareList, gameBean.gameId, gameBean.gameName)
            }
        } else {
            bindWelfareText(gameBean, welfareName)
        }
    }

    /**
     * On success with data, the shared tagList is replaced in place because tagAdapter holds that
     * same list; a failure or an empty list hides the tag row.
     */
    private fun createTagObserver(): Observer<BaseDataListModel<GameInfoTagBean>> {
        return Observer {
            if (it?.isSuccess == true && !it.dataList.isNullOrEmpty()) {
                mFragmentGameInfoBinding?.llGame?.rvGameTag?.visibility = View.VISIBLE
                tagList.clear()
                tagList.addAll(it.dataList)
                tagAdapter?.notifyDataSetChanged()
            } else {
                mFragmentGameInfoBinding?.llGame?.rvGameTag?.visibility = View.GONE
            }
        }
    }

    /**
     * Reacts to a one-click claim, keyed on receivableCount from the last gift load. Failed
     * responses and any other count are ignored. With 2 receivable, a result of [success, fail]
     * hides the double-gift badge but keeps the title; the title changes only when exactly two
     * results both succeed.
     */
    private fun createOneClickObserver(): Observer<BaseDataListModel<OneClick648Bean>> {
        return Observer {
            if (it?.isSuccess == true) {
                when (receivableCount) {
                    1 -> {
                        // An empty list counts as a failure; the dialog shows it as it is.
                        if (it.dataList.firstOrNull()?.isSuccess() != true) {
                            // 一键领取失败，直接展示领取结果
                            OneClickReceiveDialog(requireContext(), it, gameInfo).show()
                        } else {
                            OneClickReceiveDialog(requireContext(), it, gameInfo).show()
                            binding.llGame.sublayout.setTitle(
                                requireContext().getString(R.string.string_to_user_gift)
                            )
                        }
                    }

                    2 -> {
                        OneClickReceiveDialog(requireContext(), it, gameInfo).show()
                        if (it.dataList.firstOrNull()?.isSuccess() == true) {
                            binding.llGame.tvDoubleGift.visibility = View.GONE
                        }
                        if (it.dataList.size == 2
                            && it.dataList.first().isSuccess()
                            && it.dataList.last().isSuccess()
                        ) {
                            binding.llGame.sublayout.setTitle(
                                requireContext().getString(R.string.string_to_user_gift)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * On success, checkAutoDownload may start the game download, and its answer tells the result
     * dialog whether that happened; the gift list is then reloaded so claim states refresh and the
     * welfare dialog closes. On failure the server message is toasted.
     */
    private fun create648Observer(): Observer<BaseDataModel<Get648Bean>> {
        return Observer {
            if (it.isSuccess) {
                val isInstall = checkAutoDownload(it.data.receiveType)
                Get648giftResultDialog(isInstall, it.data, gameInfo, requireActivity()).show()
                requireViewModel.loadAll648Gift(gameId)
                welfareDialog?.dismiss()
            } else {
                ToastHelper.instance.show(it.message)
            }
        }
    }

    /**
     * Rebuilds gift state when the response code is not 1 and the list is non-empty. For example,
     * statuses [1, 1, 0] give 2 claimable: the one-key title is used, the double-gift badge is
     * shown, and receivableCount becomes 2. Statuses [0, 0] set noneReceivable and use the to-user
     * title. giftList is cleared even when the view is gone.
     */
    private fun createGiftObserver(): Observer<BaseDataListModel<GiftWelfareBean>> {
        return Observer {
            giftList.clear()
            mFragmentGameInfoBinding?.let { b ->
                if (it.code != 1 && it.dataList.isNotEmpty()) {
                    giftList.addAll(it.dataList)

                    val success = it.dataList.count { bean ->
                        bean.receiveStatus == 1
                    }

                    val welfareStr = if (success > 0) {
                        noneReceivable = false
                        requireContext().getString(R.string.string_one_key_collect)
                    } else {
                        noneReceivable = true
                        requireContext().getString(R.string.string_to_user_gift)
                    }

                    b.llGame.tvDoubleGift.visibility =
                        if (success == 2) View.VISIBLE else View.GONE

                    receivableCount = success
                    b.llGame.sublayout.setTitle(welfareStr)
                    b.llGame.sublayout.setHasGift(true)
                } else {
                    b.llGame.sublayout.setHasGift(false)
                }
            }
        }
    }

    /**
     * Track data for topic jumps, using the information adapter's class name as the second source.
     */
    private fun createRelateTrackData(): TrackData {
        return TrackData.FACTORY.create(GameInfoFragment::class.java.simpleName, GameInformationAdapter::class.java.simpleName)
    }

    /**
     * The dialog is built once with the first bound data and reused afterwards;
     * GGSMD.gameIntroductionClick is called only when a tap actually shows it.
     */
    private fun showIntroductionDialog(fragmentBinding: FragmentGameInfoBinding) {
        fragmentBinding.data?.let { data ->
            if (introductionDialog == null) {
                introductionDialog =
                    GameIntroductionDialog(requireActivity(), viewLifecycleOwner, data)
            }

            introductionDialog?.let {
                if (!it.isShowing) {
                    it.show()
                    GGSMD.gameIntroductionClick(
                        gameId.toString(),
                        data.gameName,
                        data.gameProfile
                    )
                }
            }
        }
    }

    /**
     * GGSMD.openServiceClick is called on every tap, before the showing check; the dialog itself
     * is created once and reused.
     */
    private fun showOpenServiceDialog(fragmentBinding: FragmentGameInfoBinding) {
        fragmentBinding.data?.let { data ->
            GGSMD.openServiceClick(gameId, data.gameName)
            if (openServiceDialog == null) {
                openServiceDialog = OpenServiceDialog(
                    requireActivity() as AppCompatActivity,
                    gameId,
                    data.gameName
                )
            }

            openServiceDialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    /**
     * Does nothing until gameInfo is bound. giftOpenType 0 opens the native gift screen; any other
     * value opens a web page for this gameId with "jumpGiftPage" track data.
     */
    private fun openGiftPage() {
        gameInfo?.let {
            if (it.giftOpenType == 0) {
                GiftMainActivity.launch(
                    requireActivity(),
                    gameId,
                    it.gameName
                )
            } else {
                val trackData = createTrackData("jumpGiftPage")
                val url = "https://h5.example/game/my/gift/$gameId"
                WebActivity.jump(requireActivity(), url, trackData)
            }
        }
    }

    /**
     * Section visibility is decided only on page 1. Later pages replace the list only when they
     * are non-empty, so an empty batch leaves the previous games on screen.
     */
    private fun updateRelate(data: GameRelateResult?) {
        if (data == null) {
            return
        }

        if (relatePage == 1) {
            if (data.dataPage.result.isNotEmpty()) {
                binding.llBottomRecomm.containerLayout.visibility = View.VISIBLE
            } else {
                binding.llBottomRecomm.containerLayout.visibility = View.GONE
            }
        }

        if (data.dataPage.result.isNotEmpty()) {
            relateList.clear()
            relateList.addAll(data.dataPage.result)
            relateAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Throws if used after onDestroyView or before onCreateView.
     */
    private val binding get() = mFragmentGameInfoBinding!!

    /**
     * Exclusive welfare is capped at three rows, with a show-more toggle; an empty list hides the
     * block.
     */
    private fun updateOwnerWelfare(data: List<GameWelfareCommunityBean>) {
        if (data.isEmpty()) {
            mFragmentGameInfoBinding?.llExclusiveWelfare?.welfareRoot?.visibility = View.GONE
            return
        }
        mFragmentGameInfoBinding?.let {
            it.llExclusiveWelfare.welfareRoot.visibility = View.VISIBLE
            setupWelfareAdapter(it.llExclusiveWelfare.welfareList, data, true, true)
        }
    }

    /**
     * Fills the horizontal welfare list with an 8 dp end margin per card; the scroll listener
     * calls GGSMD.onlineWelfareScroll each time a drag begins.
     */
    private fun showNewOnlineWelfareContent(
        data: ArrayList<WelfareContent>,
        gameId: Int,
        gameName: String?
    ) {
        binding.llOnlineWelfare.setShowHorizontalList(true)

        val dp8 = DensityUtils.dp2px(requireContext(), 8)
        val adapter = GameInfoOnlineWelfareAdapter(data)
        binding.llOnlineWelfare.horizontalList.adapter = adapter
        binding.llOnlineWelfare.horizontalList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.llOnlineWelfare.horizontalList.addItemDecoration(MarginDecoration(0, 0, dp8, 0))

        adapter.setGameInfo(gameId.toString(), gameName ?: "")

        binding.llOnlineWelfare.horizontalList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        GGSMD.onlineWelfareScroll(gameId, gameName)
                    }
                }
            }
        )
    }

    // 讨论圈
    private fun bindForum(list: List<GameWelfareCommunityBean>) {
        if (list.isEmpty()) {
            mFragmentGameInfoBinding?.llForum?.root?.visibility = View.GONE
            return
        }
        mFragmentGameInfoBinding?.let {
            it.llForum.root.visibility = View.VISIBLE
            setupWelfareAdapter(it.llForum.communityList, list, false, false)
        }
    }

    /**
     * Limits the list only when useLimit is set and there are more than three items; e.g. five
     * items show indices 0..2, and "more" swaps in all five and hides the button. The toggle
     * controls are always those of llExclusiveWelfare, whatever list is passed, which is why the
     * forum call passes false for both flags and shows every item.
     */
    private fun setupWelfareAdapter(
        recyclerView: RecyclerView,
        dataList: List<GameWelfareCommunityBean>,
        useLimit: Boolean,
        showToggle: Boolean
    ) {
        recyclerView.setupDefault()

        val shouldLimit = dataList.size > 3 && useLimit
        val displayData = if (shouldLimit) dataList.filterIndexed { index, _ -> index < 3 } else dataList

        val welfareAdapter = GameOwnerWelfareAdapter(displayData, gameInfo)

        if (shouldLimit) {
            if (showToggle) {
                binding.llExclusiveWelfare.setShowMore(true)
                binding.llExclusiveWelfare.welfareMore.setOnClickListener {
                    binding.llExclusiveWelfare.setShowMore(false)
                    welfareAdapter.data = dataList
                    welfareAdapter.notifyDataSetChanged()
                    binding.llExclusiveWelfare.welfareList.postInvalidate()
                }
            }
        } else if (showToggle) {
            binding.llExclusiveWelfare.setShowMore(false)
        }

        recyclerView.adapter = welfareAdapter
    }

    /**
     * alpha is the scroll offset over the header height, with no clamping: for a 200 px header, y
     * 50 gives 0.25 and changeMode(true), while y 40 gives 0.2 and changeMode(false). A header not
     * yet measured (height 0) yields 0.
     */
    private fun updateHeaderAlpha(y: Int) {
        if (!visible) return

        val alpha =
            if (binding.fragmentHeader.height == 0) 0f else y.toFloat() / binding.fragmentHeader.height
        binding.fragmentHeader.alpha = alpha
        delegate?.changeMode(alpha > 0.2)
        scrollCallback?.onPageSelected(y)
    }

    /**
     * Returns false without downloading for unbound info, H5 games, miniGame 1 or an APK that is
     * already installed. Otherwise it is true when there is no download entity or its status is 7.
     * The download itself starts only inside a GameInfoActivity, tagged by receiveType (1 versus
     * any other), yet the true result is returned either way.
     */
    private fun checkAutoDownload(receiveType: Int): Boolean {
        val entity = DownloadEntityHelper.instance.getDownloadEntityById(gameId)
        val gameInfo = gameInfo ?: return false
        if (gameInfo.isH5Game) {
            return false
        }
        val miniGame = gameInfo.miniGame
        if (miniGame != null && miniGame == 1) {
            return false
        }
        if (DownloadTaskManager.isApkInstalled(requireActivity(), gameInfo.packageName)) return false
        val isInstall = (entity == null || entity.status == 7)
        if (requireActivity() is GameInfoActivity && isInstall) {
            val tag = if (receiveType == 1) {
                "领取648券自动下载"
            } else {
                "领取礼包自动下载"
            }
            (requireActivity() as GameInfoActivity).performDownGame(tag)
        }
        return isInstall
    }

    /**
     * Order matters: initView creates tagAdapter and relateAdapter, which the observers registered
     * in initData notify, and the click handlers are bound last.
     */
    override fun lazyLoad() {
        initView()
        initData()
        bindClickListeners()
    }

    /**
     * visible is set before the view check so that updateHeaderAlpha passes its gate; reapplying
     * the current offset restores the header state when the page is shown again.
     */
    override fun onShow() {
        visible = true
        if (view == null) return
        updateHeaderAlpha(binding.scrollview.scrollY)
    }

    override fun onHide() {
        visible = false
    }

    fun setDelegate(delegate: ModeCallback.ModeChangeListener) {
        this.delegate = delegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFragmentGameInfoBinding = FragmentGameInfoBinding.inflate(inflater, container, false)
        return mFragmentGameInfoBinding!!.root
    }

    /**
     * This call returns early unless onShow has already marked the page visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderAlpha(binding.scrollview.scrollY)
    }

    /**
     * The drainage popup is dismissed while the view still exists; the binding is released only
     * after super.
     */
    override fun onDestroyView() {
        drainageHelper?.dismissDialog()
        super.onDestroyView()
        mFragmentGameInfoBinding = null
    }

    /**
     * Chains two requests on one LiveData: the first success (state 0) fills exclusive welfare,
     * switches state to 1 and requests the forum list, and later successes go to bindForum. If the
     * first request fails, the state stays 0 and no forum request is sent.
     */
    fun createCommunityObserver(): Observer<BaseDataListModel<GameWelfareCommunityBean>> {
        return Observer {
            if (it.isSuccess) {
                if (welfareState == 0) {
                    updateOwnerWelfare(it.dataList)
                    welfareState = 1
                    requireViewModel.loadWelfareCommunity(gameId, welfareState)
                } else {
                    bindForum(it.dataList)
                }
            }
        }
    }

    /**
     * The comment list has nested scrolling off so it scrolls with the outer scroll view. Two
     * listeners are registered: one drives header alpha, the other drives the banner players and
     * records scrollY.
     */
    private fun initView() {
        binding.llPlayEvaluate.commentList.layoutManager = LinearLayoutManager(requireActivity())
        binding.llPlayEvaluate.commentList.setHasFixedSize(true)
        binding.llPlayEvaluate.commentList.isNestedScrollingEnabled = false

        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateHeaderAlpha(scrollY)
        })

        val dp6 = DensityUtils.dp2px(requireContext(), 6)

        tagAdapter = GameInfoTagAdapter(tagList)
        binding.llGame.rvGameTag.adapter = tagAdapter
        binding.llGame.rvGameTag.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.llGame.rvGameTag.addItemDecoration(MarginDecoration(0, 0, dp6, 0))

        val dp19 = DensityUtils.dp2px(requireActivity(), 19)

        relateAdapter = GameInfoRelateAdapter(relateList, requireActivity())
        binding.llBottomRecomm.topicRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.llBottomRecomm.topicRecycler.addItemDecoration(BottomDecoration(dp19))
        binding.llBottomRecomm.topicRecycler.adapter = relateAdapter
        binding.llBottomRecomm.changeGameLayout.setOnClickListener {
            // Sends state 1 with the pre-incremented page.
            loadRelatePage(1, ++relatePage)
            GGSMD.relateChangeBatchClick(gameId.toString(), gameName)
        }

        setupFonts()
        adjustBannerHeight()

        binding.scrollview.setScrollViewListener(object :
            ObservableScrollView.ScrollListener {
            override fun onTopChanged(isTop: Boolean) {
            }

            override fun onScroll(
                scrollView: NestedScrollView?,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                scrollY = y
                // Lets the banner start or stop players as the scroll moves it through the
                // viewport.
                val bannerRecycler = mFragmentGameInfoBinding!!.rvGameInfoBanner
                bannerRecycler.updatePlayersOnScroll(y, oldY)
            }
        })
    }

    /**
     * Stops every banner player while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        mFragmentGameInfoBinding?.rvGameInfoBanner?.let { banner ->
            banner.updatePlayersOnScroll(stopAll = true)
        }
    }

    /**
     * Rechecks which banner players should run at the last known scroll offset.
     */
    override fun onResume() {
        super.onResume()
        mFragmentGameInfoBinding?.rvGameInfoBanner?.let { bannerRecycler ->
            bannerRecycler.checkPlayersByHeight(scrollY)
        }
    }

    /**
     * Several controls share actions: tvIntroduce and ivIntroduce both open the introduction, and
     * btnOptimize (here) and tvOneClickReceive (in bindUserAndActions) both run toOneClickReceive.
     * Most handlers are debounced at 800 ms.
     */
    private fun bindClickListeners() {
        mFragmentGameInfoBinding?.let { fragmentBinding ->
            fragmentBinding.llGame.tvIntroduce.setOnClickListener {
                showIntroductionDialog(fragmentBinding)
            }
            fragmentBinding.llGame.ivIntroduce.setOnClickListener {
                showIntroductionDialog(fragmentBinding)
            }
            fragmentBinding.llForum.gotoIcon.singleClick(800L) {
                toService(fragmentBinding)
            }

            fragmentBinding.llGame.sublayout.receiveView.singleClick(800L) {
                openGiftPage()
            }

            fragmentBinding.llGame.sublayout.btnGive.singleClick(800L) {
                toGiftWelfareClick()
            }
            fragmentBinding.llGame.sublayout.clGroupVoucher.let {
                it.setOnClickListener(VoucherClickListener(it, 800L, fragmentBinding, this))
            }
            fragmentBinding.llGame.sublayout.clGroupRebate.let {
                it.setOnClickListener(RebateClickListener(it, 800L, fragmentBinding, this))
            }
            fragmentBinding.llGame.sublayout.btnOptimize.singleClick(800L) {
                toOneClickReceive(fragmentBinding)
            }

            fragmentBinding.llGame.openServerTimeView.setOnClickListener {
                showOpenServiceDialog(fragmentBinding)
            }
            fragmentBinding.llGame.openServerLayout.setOnClickListener {
                showOpenServiceDialog(fragmentBinding)
            }
        }
    }

    // 防重复点击
    private fun View.singleClick(interval: Long, listener: () -> Unit) {
        var lastClickTime = 0L
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                listener()
            }
        }
    }

    /**
     * Needs both gameInfo and the bound binding data; it enters the chat keyed by the game id
     * string with source GAME_INFO.
     */
    private fun toService(fragmentBinding: FragmentGameInfoBinding) {
        // "More" of the discussion circle opens the game's circle.
        val game = gameInfo ?: return
        if (fragmentBinding.data != null) {
            NimManager.getSharedInstance().enterChat(
                game.gameId.toString(),
                requireActivity(),
                NimEnterSourceType.GAME_INFO,
                false
            )
        }
    }

    /**
     * Applies the semi-bold asset font to the four number views of the gift block.
     */
    private fun setupFonts() {
        mFragmentGameInfoBinding?.apply {
            val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/semiBold.ttf")
            includeGameInfo.includeGift.tvNumberFirst.typeface = typeface
            includeGameInfo.includeGift.tvNumberSecond.typeface = typeface
            includeGameInfo.includeGift.tvNumberThird.typeface = typeface
            includeGameInfo.includeGift.tvNumberFourth.typeface = typeface
        }
    }

    /**
     * Posted so that it runs after the view is attached. The banner background height is the
     * status bar height (20 dp if negative) plus 114 dp plus 9/16 of the screen width less 28 dp.
     * For example, at 1080 px width and density 3: 996 × 0.5625 = 560.25, plus 342 and 72, gives
     * 974 px.
     */
    private fun adjustBannerHeight() {
        mFragmentGameInfoBinding?.let { fragmentBinding ->
            fragmentBinding.viewBannerBg.post {
                val statusBarHeight =
                    StatusBarUtils.getStatusBarHeight().takeIf { it >= 0 }
                        ?: DensityUtils.dp2px(requireContext(), 20)
                val webViewWidth = DensityUtils.getScreenWidth(BTApp.getContext()) -
                        DensityUtils.dp2px(BTApp.getContext(), 28)
                val browseHeight = webViewWidth * 0.5625f

                val totalHeight =
                    statusBarHeight + DensityUtils.dp2px(BTApp.getContext(), 114) + browseHeight
                fragmentBinding.viewBannerBg.layoutParams.height = totalHeight.toInt()
            }
        }
    }

    /**
     * gameId must be read first because every request below uses it; the observers are registered
     * before the first loads fire so no result is missed.
     */
    private fun initData() {
        arguments?.run {
            gameId = getInt("mGameId")
        }
        // relate
        requireViewModel.data.observe(viewLifecycleOwner, Observer {
            updateRelate(it)
        })
        // agree
        requireViewModel.agreeComment.observe(viewLifecycleOwner, Observer {
            updateLikeState(it)
        })

        requireViewModel.giftWelfareLiveData.observe(viewLifecycleOwner, createGiftObserver())
        requireViewModel.get648GiftLiveData.observe(viewLifecycleOwner, create648Observer())
        requireViewModel.welfareCommunity.observe(
            viewLifecycleOwner,
            createCommunityObserver()
        )
        requireViewModel.gameDetailTag.observe(viewLifecycleOwner, createTagObserver())
        requireViewModel.oneClick648LiveData.observe(viewLifecycleOwner, createOneClickObserver())

        initGameInfo()

        bindUserAndActions()

        // 初始化数据
        requireViewModel.loadWelfareCommunity(gameId, welfareState)

        // 获取游戏tag
        requireViewModel.loadGameInfoTag(gameId)
    }

    /**
     * The activity-scoped view model is shared with the host, so game data loaded there reaches
     * this fragment; null data is ignored.
     */
    private fun initGameInfo() {
        val detailViewModel: GameDetailInfoVM by activityViewModels()
        detailViewModel.data.observe(
            viewLifecycleOwner,
            Observer {
                it?.data?.let { data ->
                    bindGameInfo(data)
                }
            })
    }

    /**
     * The user observer removes itself on its first emission and reloads gifts only if a user was
     * present; loadAll648Gift is also called unconditionally at the end.
     */
    private fun bindUserAndActions() {
        UserManager.getInstance().userDataLiveData.observe(viewLifecycleOwner, object : Observer<UserData?> {
            override fun onChanged(it: UserData?) {
                UserManager.getInstance().userDataLiveData.removeObserver(this)
                if (it != null) {
                    requireViewModel.loadAll648Gift(gameId)
                }
            }
        })
        mFragmentGameInfoBinding?.let { fragmentBinding ->
            fragmentBinding.llGame.sublayout.tvOneClickReceive.singleClick(800L) {
                toOneClickReceive(fragmentBinding)
            }
            fragmentBinding.llGame.sublayout.llGiftWelfare.singleClick(800L) {
                toGiftWelfareClick()
            }
        }
        requireViewModel.loadAll648Gift(gameId)
    }

    /**
     * A new dialog replaces the reference on every tap, so the 648 observer dismisses the most
     * recent one.
     */
    fun toGiftWelfareClick() {
        welfareDialog = GiftWelfareDialog(requireActivity(), giftList, giftClickListener)
        welfareDialog?.show()
    }

    /**
     * Ignored until game data is bound; when nothing is claimable, it falls back to the gift page
     * instead of sending a claim.
     */
    private fun toOneClickReceive(fragmentBinding: FragmentGameInfoBinding) {
        if (fragmentBinding.data == null) return
        if (noneReceivable) {
            openGiftPage()
            return
        }
        requireViewModel.oneClickReceive648Gift(gameId)
    }

    /**
     * position + 1 is passed to GGSMD.gameTopicClick, making the position 1-based; the topic
     * screen opens with the relate track data.
     */
    override fun onItemClick(view: View, position: Int) {
        informationAdapter?.data?.takeIf { it.isNotEmpty() }?.let {
            val item = it[position]
            gameInfo?.let { gameInfo ->
                if (item != null) {
                    GGSMD.gameTopicClick(
                        gameId,
                        gameInfo.gameName,
                        item.subjectType,
                        item.subjectId,
                        item.title,
                        position + 1
                    )

                    // 埋点跳转
                    val trackData = createRelateTrackData()
                    GameTopicActivity.start(requireContext(), item.subjectId, trackData)
                }
            }
        }
    }

    /**
     * If the view is not created yet, it reschedules itself every 500 ms until the binding exists.
     * gameInfo is assigned before anything else because bindWelfare, setupWelfareAdapter and the
     * dialogs read it.
     */
    fun bindGameInfo(dataBean: GameInfoResult.DataBean) {
        if (mFragmentGameInfoBinding == null) {
            TaskUtils.instance.postDelayed2({ bindGameInfo(dataBean) }, 500L)
            return
        }

        gameInfo = dataBean

        // banner
        binding.rvGameInfoBanner.setDataList(
            requireActivity() as AppCompatActivity, dataBean,
            binding.rvIndicator, this
        )

        gameInfo?.let {
            bindWelfare(it)
            gameName = it.gameName ?: ""
            tagAdapter?.setGameInfo(gameId.toString(), gameName)
        }

        // relate
        relatePage = 1
        // Must be set before loadRelatePage, which sends intentGameId; page 1 with state 0 marks
        // the first batch.
        intentGameId = requireActivity().intent.getIntExtra("gameId", -1)
        loadRelatePage(0, relatePage)

        // binding model set data
        mFragmentGameInfoBinding?.data = gameInfo

        gameInfo?.let { mFragmentGameInfoBinding?.llGame?.reserveGiftLayout?.bindItem(it) }

        // 礼包
        val rv = mFragmentGameInfoBinding?.llGame?.orderGiftRecyclerView
        rv?.let {
            rv.setLayoutManager(GridLayoutManager(requireContext(), 3))
            // A missing reserve-gift info or content list gives an empty three-column grid.
            val gifts = dataBean.gameReserveGiftInfo?.contentExtendList.orEmpty()
            rv.setAdapter(GiftContentAdapter(gifts))
            rv.addItemDecoration(
                GameInfoGiftDecoration(
                    3,
                    DensityUtils.dp2px(context, 14),
                    DensityUtils.dp2px(context, 8),
                )
            )
        }

        val tvTopTitle = mFragmentGameInfoBinding?.llGame?.tvTopTitle
        tvTopTitle?.let {
            // Pending data bindings are flushed so the title text is set before layout. doOnLayout
            // runs once the view is laid out, so it.bottom gives a real height for the vertical
            // two-colour gradient.
            binding.executePendingBindings()
            it.doOnLayout { _ ->
                it.paint.shader =
                    LinearGradient(
                        0f, 0f, 0f, it.bottom.toFloat(),
                        intArrayOf(Color.parseColor("#FF2929"), Color.parseColor("#FF9B70")),
                        null, Shader.TileMode.MIRROR,
                    )
                // Fake bold with a 1 px FILL_AND_STROKE thickens the gradient glyphs.
                it.paint.isFakeBoldText = true
                it.paint.strokeWidth = 1f
                it.paint.style = Paint.Style.FILL_AND_STROKE
            }
        }
    }

    fun setScrollCallback(listener: OnIntValueCallback) {
        this.scrollCallback = listener
    }

    /**
     * Code -1 shows a fixed error toast, and any other non-zero code toasts the server message.
     * Code 0 restyles the views saved by the last onLikeClick: type 0 gives the normal colour and
     * icon, and any other type gives the app colour and the selected icon.
     */
    private fun updateLikeState(bean: TopicLikeBean) {
        when (bean.code) {
            -1 -> ToastUtils2.showToast(requireActivity(), "系统错误")
            0 -> {
                likeText?.let { textView ->
                    textView.text = bean.data.likeShow
                    textView.setTextColor(
                        if (bean.data.type == 0) ContextCompat.getColor(
                            requireContext(),
                            R.color.color_FF17171A
                        ) else ContextCompat.getColor(
                            requireContext(), com.norteria.webgame.R.color.appColor
                        )
                    )
                }
                likeIcon?.let { imageView ->
                    imageView.setImageResource(
                        if (bean.data.type == 0) R.drawable.game_info_comment_like_icon_nor else R.drawable.game_info_comment_like_icon_sel
                    )
                }
            }

            else -> ToastUtils2.showToast(requireContext(), bean.message)
        }
    }

    /**
     * Retries every 500 ms until the view exists. It keeps at most the first three comments, e.g.
     * five comments give indices 0..2, and flags the last kept one to hide its divider and show
     * "look more". gameName must be non-null at this point.
     */
    fun renderComments(comment: GameCommentBean, gameId: Int, gameName: String?) {
        if (mFragmentGameInfoBinding == null) {
            TaskUtils.instance.postDelayed2({
                renderComments(comment, gameId, gameName)
            }, 500L)
            return
        }
        val allComments = comment.data.dataPage.result
        if (allComments.size > 0) {
            binding.llPlayEvaluate.rootLayout.visibility = View.VISIBLE
            topComments = ArrayList()
            if (allComments.size > 3) {
                for (i in 0..2) {
                    topComments!!.add(allComments[i])
                }
            } else {
                topComments!!.addAll(allComments)
            }
            topComments!!.last().notShowSplit = true
            topComments!!.last().showLookMore = true
            commentAdapter = GameCommentAdapter(
                requireActivity(),
                topComments!!,
                0,
                gameId,
                gameName!!,
                viewLifecycleOwner.lifecycleScope
            )
            commentAdapter!!.setOnReplyActionListener(object : ReplyActionListener {
                // The tapped row's views are saved so updateLikeState can restyle them when
                // agreeComment delivers the result; position indexes topComments.
                override fun onLikeClick(position: Int, tvCount: TextView, imageView: ImageView) {
                    if (!AccountUtils.requireLogin(requireContext())) {
                        return
                    }
                    likeText = tvCount
                    likeIcon = imageView
                    requireViewModel.likeComment(topComments!![position].commentId)
                }

                override fun onReplyUpdate(
                    position: Int,
                    tvCount: TextView,
                    imageView: ImageView,
                    likeStatus: String
                ) {
                }

                override fun onReplyDelete(position: Int) {

                }

                override fun onReplyDetail(entity: MessageReplayBean.Data) {

                }
            })
            if (mFragmentGameInfoBinding?.llPlayEvaluate?.commentList != null) {
                binding.llPlayEvaluate.commentList.adapter = commentAdapter
            }
        } else {
            if (mFragmentGameInfoBinding?.llPlayEvaluate?.rootLayout != null) {
                binding.llPlayEvaluate.rootLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the list only once: when an adapter is already set, later calls return without
     * replacing the data. Adapter type 2 is used for online welfare and 1 otherwise; items are
     * spaced 12 dp apart.
     */
    private fun bindWelfareContent(isOnlineWelfare: Boolean, data: ArrayList<Pair<String, String>>) {
        val recyclerView = binding.llOnlineWelfare.heightLimitList
        // 若已绑定，则不再重复设置
        if (recyclerView.adapter == null) {
            val adapter = GameWelfareContentAdapter(if (isOnlineWelfare) 2 else 1, data)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(
                MarginDecoration(
                    0,
                    0,
                    0,
                    DensityUtils.dp2px(requireContext(), 12)
                )
            )
            setupWelfareExpand(recyclerView, data)
        }
    }

    /**
     * The expand button starts hidden and is shown only when the height-limited list reports
     * through setMaxListener that it has reached its limit. Tapping it calls setLimitHeight(0),
     * hides the button and calls GGSMD.welfareExpandClick.
     */
    private fun setupWelfareExpand(
        recyclerView: HeightLimitRecyclerView,
        data: ArrayList<Pair<String, String>>
    ) {
        binding.llOnlineWelfare.openText.visibility = View.VISIBLE

        // 点击展开
        binding.llOnlineWelfare.openText.setOnClickListener {
            binding.llOnlineWelfare.heightLimitList.setLimitHeight(0)
            binding.llOnlineWelfare.setShowOpenButton(false)
            gameInfo?.let { game ->
                GGSMD.welfareExpandClick(gameId, game.gameName)
            }
        }

        // 监听 recyclerView 的满高回调，以决定是否展示该按钮
        binding.llOnlineWelfare.setShowOpenButton(false)
        recyclerView.setMaxListener(object : OnActionCallback {
            override fun onAction() {
                mFragmentGameInfoBinding!!.llOnlineWelfare.setShowOpenButton(true)
            }
        })
    }

    /**
     * Track data tagged with this fragment's class name and the given second source.
     */
    private fun createTrackData(secondSource: String): TrackData {
        return TrackData.FACTORY.create(GameInfoFragment::class.java.simpleName, secondSource)
    }
}
