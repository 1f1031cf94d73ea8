/*
 * Shows a post's page: it adds CommunityDetailContentFragment for the post body, lists the replies
 * page by page through CommunityReplyAdapter, and binds the bottom bar. onViewCreated adds the
 * content fragment on first creation, wires the list, the bar and the observers, then loads the
 * post and the replies together. Post data comes in through the detailData LiveData. The reply
 * pages, refresh and reload events, and the message view model's flows each trigger another
 * getDetail or getReplyPages call. orderType is the one piece of state every reply reload carries.
 * Taps on replies go through replyListener, which opens tip, delete, moderation sheets or
 * CommunityReplyDetailDialog as a child.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyAdapter
import com.dalsalor.yiyuan.main.community.dialog.CommunityMoreDialog
import com.dalsalor.yiyuan.main.community.dialog.CommunityReplyDetailDialog
import com.dalsalor.yiyuan.main.community.dialog.CommunityRewardDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailActionCallback
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailBinder
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyActionListener
import com.dalsalor.yiyuan.main.community.helper.ReplyUserInfoType
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityMessageViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.ShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import community.CommunityDetailController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * A post's page: the post itself (CommunityDetailContentFragment, which shares this page's
 * CommunityDetailViewModel), its replies page by page, and the bar to like, collect, follow, tip,
 * reply and share. CommunityDetailActivity shows it full screen; CommunityDetailDialog in a sheet.
 */
class CommunityDetailFragment : Fragment() {

    /**
     * The arguments are kept in a Bundle, so unlike the reply dialog's fields they come back when
     * the fragment is recreated.
     */
    companion object {
        private const val KEY_ARTICLE_ID = "key_article_Id"
        private const val KEY_FULL_SCREEN = "key_full_screen"
        private const val KEY_TRACK_DATA = "key_track_data"
        private const val KEY_COMMENT_INFO = "key_comment_info"
        private const val KEY_CLICK_SOURCE = "key_click_source"

        fun newInstance(
            articleId: String,
            fullScreen: Boolean,
            trackData: TrackData? = null,
            info: CommentJumpInfo? = null,
            clickSource: Int = -1,
        ): Fragment = CommunityDetailFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ARTICLE_ID, articleId)
                putBoolean(KEY_FULL_SCREEN, fullScreen)
                putParcelable(KEY_TRACK_DATA, trackData)
                putParcelable(KEY_COMMENT_INFO, info)
                putInt(KEY_CLICK_SOURCE, clickSource)
            }
        }
    }

    lateinit var binding: FragmentCommunityDetailBinding

    val viewModel: CommunityDetailViewModel by viewModels()

    private val messageViewModel: CommunityMessageViewModel by viewModels()

    /** The post's id; callers (after publishing, the personal page) may pass the post's page URL instead, ending in the id. */
    val articleId: String by lazy {
        // The value is reduced to the last path segment, so a string ending in "/987" gives "987",
        // and a bare id stays as it is. A missing argument becomes "" before it is passed to
        // stripQueryParams.
        arguments?.getString(KEY_ARTICLE_ID).orEmpty().let { CommunityDetailActivity.stripQueryParams(Uri.parse(it).lastPathSegment ?: it) }
    }

    /** The post whose replies are listed. */
    val postId: String get() = articleId

    /** The post the reply pages are loaded for. */
    val replyTarget: String get() = articleId

    private val trackData: TrackData? by lazy { arguments?.getParcelable(KEY_TRACK_DATA) }

    private val commentInfo: CommentJumpInfo? by lazy { arguments?.getParcelable(KEY_COMMENT_INFO) }

    val adapter: CommunityReplyAdapter by lazy { CommunityReplyAdapter() }

    val refreshLayout get() = binding.refreshLayout

    /** 0: hottest first, 1: newest first (the reply header's sort switch). */
    private var orderType = 0

    /**
     * Filled by ShareUtil after a share tap and read by the observer in observe().
     */
    private val shareInfo = MutableLiveData<ShareInfoResult>()

    /**
     * Null until the first load succeeds, and after a failed load; actions that need the post do
     * nothing while it is null.
     */
    private val currentDetail: CommunityDetailBean? get() = viewModel.detailData.value

    fun getDetailViewModel(): CommunityDetailViewModel = viewModel

    fun getCommunityMessageViewModel(): CommunityMessageViewModel = messageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the content fragment itself; replacing
        // it again would start a new one. commitNow attaches it before the rest of setup runs.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.contentContainer.id, CommunityDetailContentFragment.newInstance(articleId, true, trackData))
                .commitNowAllowingStateLoss()
        }
        initList()
        initBar()
        observe()
        // The loading view stays until the first detailData emission hides it or shows an error.
        binding.loadingView.showLoading()
        loadAll()
        // Registered once per view and unregistered in onDestroyView, so the subscriber lives
        // exactly as long as the view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** A manager's lock or reopening of replies (ManagerViewModel) changed the post: it is asked for again. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_community_detail_page")
    private fun onPostManaged(s: String) {
        // Only the post is fetched again here, not its replies.
        viewModel.getDetail(articleId)
    }

    private fun loadAll() {
        viewModel.getDetail(articleId)
        // Page one is asked for with the jump target's first comment id, or 0. Pull to refresh
        // also comes here, so a refresh asks for that comment again.
        viewModel.getReplyPages(articleId, orderType, commentInfo?.commentIdFirst ?: 0)
    }

    private fun initList() {
        adapter.trackData = trackData
        adapter.replyListener = replyListener
        // A tap on a reply, or on its inline child replies, opens that reply's own page with no
        // highlight.
        adapter.itemClick = { highlightReply(it, false, 0) }
        adapter.itemChildReplyClick = { highlightReply(it, false, 0) }
        // The new sort order is kept, so later reloads, which go through reloadReplies, use it
        // too.
        adapter.onExpandChanged = {
            orderType = it
            viewModel.getReplyPages(articleId, orderType)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only the detail observer turns the spinner off, so the refresh ends when the post
        // arrives, whatever state the replies are in.
        binding.refreshLayout.setOnRefreshListener { loadAll() }
    }

    private fun initBar() {
        // If the host activity is not a CommunityDetailController, the collapse button does
        // nothing.
        val controller = activity as? CommunityDetailController
        binding.collapseImage.setOnClickListener { controller?.dismissCommunityDetail() }
        binding.leftLayout.setOnClickListener { currentDetail?.let { replyToPost(it) } }
        binding.followImage.setOnClickListener { viewModel.followMember() }
        binding.avatarView.setOnClickListener { openAuthor() }
        binding.nameText.setOnClickListener { openAuthor() }
        binding.shareImage.setOnClickListener {
            // The result arrives in shareInfo, not as a return value.
            ShareUtil.getInstance().getShareGroupInfo(articleId, 2, shareInfo)
        }
    }

    private fun observe() {
        // The refresh spinner stops on every emission; a null post switches the page to its error
        // view.
        viewModel.detailData.observe(viewLifecycleOwner) { bean ->
            binding.refreshLayout.isRefreshing = false
            if (bean == null) {
                binding.loadingView.showError()
                return@observe
            }
            binding.loadingView.hide()
            bindDetail(bean)
        }
        viewModel.pagingLiveData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // The content page asks for the post again after a vote, and for its replies after a change to them.
        viewModel.refreshEvent.observe(viewLifecycleOwner) { viewModel.getDetail(articleId) }
        // Unlike loadAll, this keeps the current sort and passes no jump comment id.
        viewModel.reloadEvent.observe(viewLifecycleOwner) { reloadReplies() }
        shareInfo.observe(viewLifecycleOwner) { result ->
            val bean = currentDetail ?: return@observe
            // Nullable post fields are given defaults: for example, a null communityId is sent as
            // "0", and oneself == 1 is turned into a boolean.
            ShareInfoAction(
                articleId, bean.circleId.orEmpty(), (bean.communityId ?: 0L).toString(), (bean.gameId ?: 0L).toString(),
                bean.author?.openid.orEmpty(), bean.officialCommunity ?: 0, bean.lockStatus ?: 0, bean.goodFlag ?: 0,
                bean.oneself == 1, requireActivity() as AppCompatActivity, this
            ).invoke(result)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This message view model belongs to this fragment; the reply dialog has its own, so
            // events from its flows do not reach these collectors.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { messageViewModel.commentIdEventsFlow.collect { reloadReplies() } }
                launch {
                    messageViewModel.replyHeaderEventsFlow.collect {
                        reloadReplies()
                    }
                }
                launch { messageViewModel.replyFloorEventsFlow.collect { reloadReplies() } }
                launch { messageViewModel.detailEventsFlow.collect { viewModel.getDetail(articleId) } }
                // Each event is a pair of the paging item and the author's status, sent in answer
                // to the ADMIN request in replyListener.
                launch { messageViewModel.statusEventsFlow.collect { bindPagingAndStatus(it.first, it.second) } }
                launch { collectCommunityManager(this, viewModel.managerState, this@CommunityDetailFragment) }
            }
        }
    }

    /**
     * A field of the fragment, not of the view, so the one-time block below does not run again
     * when the view is rebuilt.
     */
    private var detailShown = false

    private fun bindDetail(bean: CommunityDetailBean) {
        binding.nameText.text = bean.author?.nickName
        binding.avatarView.setAvatarAndFrame(bean.author?.userIcon, bean.author?.frameImg)
        // For example, fansNum 12 shows as "12粉丝".
        binding.countText.text = "${bean.fansNum}粉丝"
        binding.followImage.isSelected = bean.focusStatus == 1
        // The follow button is selected when focusStatus is 1 and is hidden on one's own post.
        binding.followImage.visibility = if (bean.oneself == 1) View.GONE else View.VISIBLE
        // The bar is bound again on every emission, so counts such as likes follow each reload.
        CommunityDetailBinder.bind(binding.functionalModule, bean, detailCallback)
        if (!detailShown) {
            detailShown = true
            // A null communityId is sent as "0".
            viewModel.getManagerCodes((bean.communityId ?: 0L).toString()) // the admin's menus on replies
            val startTime = System.currentTimeMillis()
            viewLifecycleOwner.lifecycle.addObserver(DetailDestroyObserver(startTime, this, bean))
            // The page view and the not-yet-read state are sent at once. The exposure is reported
            // after 3000 ms, and the read-through state only once the view is also resumed. All of
            // this is tied to the view's lifecycle scope, so leaving before then cancels what is
            // left.
            viewLifecycleOwner.lifecycleScope.launch {
                CommunityDetailGioHelper.reportPostPageView()
                viewModel.postCommunityReadState(false, bean)
                delay(3000)
                CommunityDetailGioHelper.reportPostExposure()
                viewLifecycleOwner.lifecycleScope.launchWhenResumed { showResumedDetail(bean) }
            }
        }
    }

    /**
     * Once the post has stayed open and resumed, it counts as read through.
     */
    fun showResumedDetail(bean: CommunityDetailBean) {
        // true marks the post as read through, as opposed to the false sent when the page first
        // shows it.
        viewModel.postCommunityReadState(true, bean)
    }

    private fun reloadReplies() {
        viewModel.getReplyPages(replyTarget, orderType)
    }

    private fun openAuthor() {
        // Without an author openid, neither the report nor the navigation happens.
        val openid = currentDetail?.author?.openid ?: return
        CommunityDetailGioHelper.reportAuthorInfo()
        PersonalCenterActivity.start(requireActivity(), openid)
    }

    private fun replyToPost(bean: CommunityDetailBean) {
        val dialog = CommentDialog(requireContext(), "说点什么吧", articleId)
        dialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                // The submit is reported whatever the result. Only on success is the box cleared
                // and closed and the post fetched again; on failure the box stays open with its
                // text.
                messageViewModel.communityPostReply(bean, commitBean) {
                    CommunityDetailGioHelper.reportDefaultCommentSubmit(commitBean, false)
                    if (it.isSuccess) {
                        dialog.clearComment()
                        dialog.dismiss()
                        viewModel.getDetail(articleId)
                    }
                }
            }
        })
        dialog.show()
    }

    /**
     * Opens a reply's own page (its replies); highlightCommentId > 0 points at one of them.
     */
    fun highlightReply(reply: CommunityDetailReplyBean, showKeyboard: Boolean, highlightCommentId: Int) {
        val detail = currentDetail ?: return
        // Shown through childFragmentManager, so the dialog's parentFragment is this fragment,
        // which its onReplySent uses to reach this page's view model.
        CommunityReplyDetailDialog.newInstance(detail, reply, highlightCommentId, trackData)
            .show(childFragmentManager, "CommunityReplyDetailDialog")
    }

    /**
     * Asks before deleting; the answer goes to the listener.
     */
    fun confirmDelete(listener: (Boolean) -> Unit) {
        CommonDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setContent("确定删除这条评论吗？")
            .setNegative("取消") {
                it.dismiss()
                listener(false)
            }
            .setPositive("删除") {
                it.dismiss()
                listener(true)
            }
            .build()
            .show()
    }

    /**
     * A moderator's "more" sheet for a reply, once the author's mute state is known.
     */
    fun bindPagingAndStatus(paging: CommunityBeanPaging, status: CommunityStatusBean) {
        val types = listOf(MoreDialogType.SET_TO_HIDE, if (status.mute) MoreDialogType.SET_TO_UN_BAN else MoreDialogType.SET_TO_BAN)
        // The chosen action is reported before it is carried out.
        CommunityMoreDialog(types, true) { _: BottomSheetDialogFragment, type: MoreDialogType ->
            CommunityDetailGioHelper.reportMoreAction(paging, type)
            val reply = paging.replyBean
            when (type) {
                // Hiding sets the reply's status to 0 through the message view model.
                MoreDialogType.SET_TO_HIDE -> messageViewModel.setArticleStatusByReplyBean(reply, 0)
                // Ban and unban call the same helper with the reply's articleId, differing only in
                // the boolean.
                MoreDialogType.SET_TO_BAN -> CommunityMuteHelper.muteUser(requireActivity(), reply.articleId.toString(), true, 2)
                MoreDialogType.SET_TO_UN_BAN -> CommunityMuteHelper.muteUser(requireActivity(), reply.articleId.toString(), false, 2)
                else -> {}
            }
        }.show(childFragmentManager, "CommunityMoreDialog")
    }

    private val replyListener = object : CommunityReplyActionListener {
        override fun onReplyItemClick(bean: CommunityDetailReplyBean) {
            // Tipping a reply needs the loaded post; before that the tap is ignored.
            val detail = currentDetail ?: return
            CommunityRewardDialog(detail, bean, null, OnRewardAction(this@CommunityDetailFragment))
                .show(childFragmentManager, null)
        }

        override fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType) {
            if (bean.openid.isNotEmpty()) PersonalCenterActivity.start(requireActivity(), bean.openid)
        }

        override fun onReplyLikeClick(bean: CommunityDetailReplyBean) {
            viewModel.commentPraiseReply(bean)
        }

        override fun onReplyDeleteClick(bean: CommunityDetailReplyBean) {
            confirmDelete(DeleteConfirmListener(this@CommunityDetailFragment, bean))
        }

        override fun onMoreClick(paging: CommunityBeanPaging, type: CommunityMoreType?) {
            when (type) {
                // Only the DELETE entry does anything here: it is reported, then the delete is
                // confirmed before it runs.
                CommunityMoreType.ME -> CommunityMoreDialog(listOf(MoreDialogType.DELETE), true) { _: BottomSheetDialogFragment, t: MoreDialogType ->
                    if (t == MoreDialogType.DELETE) {
                        CommunityDetailGioHelper.reportMoreAction(paging, t)
                        confirmDelete(DeleteConfirmListener(this@CommunityDetailFragment, paging.replyBean))
                    }
                }.show(childFragmentManager, "CommunityMoreDialog")
                // The moderator sheet opens only after the status arrives through statusEventsFlow
                // and reaches bindPagingAndStatus.
                CommunityMoreType.ADMIN -> messageViewModel.getCommunityStatusByReplyBean(paging)
                null -> highlightReply(paging.replyBean, false, 0)
            }
        }
    }

    private val detailCallback = object : CommunityDetailActionCallback<CommunityDetailBean> {
        override fun onCollectClick(bean: CommunityDetailBean) {
            CommunityDetailGioHelper.reportCollectClick()
            // A missing articleId is sent as 0, and the second argument is true when the post is
            // already collected (collectStatus == 1).
            viewModel.collectComment(bean.articleId ?: 0L, bean.collectStatus == 1)
        }

        override fun onReplyClick(bean: CommunityDetailBean) {
            replyToPost(bean)
        }

        override fun onFollowClick(bean: CommunityDetailBean) {
            viewModel.followMember()
        }

        override fun onPraiseClick(bean: CommunityDetailBean) {
            CommunityDetailGioHelper.reportPraiseClick()
            viewModel.commentPraiseDetail(bean)
        }
    }
}
