/*
 * Shows one reply of a post as a header, with the replies to it in a paged list below, inside a
 * bottom sheet. newInstance puts the post, the reply, the highlight id and the track data straight
 * into fields rather than arguments. onViewCreated binds the header, wires the adapter to
 * floorCallback and replyTo, and feeds the view model's paging data into the adapter. It then
 * collects the message view model's event flows while the view is started, and only after that
 * asks for the first page. The header uses headerChildViewCallback and moduleCallback, and the
 * list rows use floorCallback. Replies, tips, likes, deletes and moderation all go through the two
 * view models owned by this dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.databinding.CommunityReplyBottomButtonLayoutBinding
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.DialogCommunityReplyDetailBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyDetailAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailActionCallback
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyActionListener
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyHelper
import com.dalsalor.yiyuan.main.community.helper.ReplyUserInfoType
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityMessageViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityReplyDetailViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * One reply of a post with all the replies to it (the "N replies" page): reply, tip, like,
 * delete or moderate them. Opened from the post page with the post and the reply.
 */
class CommunityReplyDetailDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * The values are set as plain fields, not in a Bundle, so a recreated instance comes back
         * without them; the replyBean check in onViewCreated catches that.
         */
        fun newInstance(
            detail: CommunityDetailBean,
            reply: CommunityDetailReplyBean,
            highlightCommentId: Int = 0,
            trackData: TrackData? = null,
        ): CommunityReplyDetailDialog = CommunityReplyDetailDialog().also {
            it.communityDetailBean = detail
            it.replyBean = reply
            // The id is kept as text and turned back into a number in refreshReplies, so 57
            // becomes "57" here and 57 again there; the default 0 becomes "0", meaning no
            // highlight.
            it.commentId = highlightCommentId.toString()
            it.trackData = trackData
        }
    }

    /** The post the reply belongs to. */
    lateinit var communityDetailBean: CommunityDetailBean

    /** The reply this page shows, updated as it changes. */
    lateinit var replyBean: CommunityDetailReplyBean

    /**
     * Like floorReplyBean, this reads the field on every access, so both follow any new value
     * given to replyBean.
     */
    val currentReplyBean: CommunityDetailReplyBean get() = replyBean

    /** The reply whose floor the replies on this page are in. */
    val floorReplyBean: CommunityDetailReplyBean get() = replyBean

    /** A reply to point at on the first page ("0": none). */
    var commentId: String = "0"

    /**
     * It may stay null; bindHeader then builds its own TrackData, while the adapter is given the
     * null as is.
     */
    private var trackData: TrackData? = null

    lateinit var dataBinding: DialogCommunityReplyDetailBinding

    /**
     * Built from the lateinit binding, so reading it before onCreateView has run throws.
     */
    val headerToolBinding: CommunityReplyBottomButtonLayoutBinding get() = dataBinding.includeReplyDetailHeader.includeBottom

    /**
     * viewModels() scopes both view models to this dialog, so they are separate instances from the
     * post page's view models of the same classes.
     */
    val viewModel: CommunityReplyDetailViewModel by viewModels()

    val messageViewModel: CommunityMessageViewModel by viewModels()

    /**
     * Lazy, so the adapter is first built in onViewCreated, after newInstance has already set
     * trackData.
     */
    private val adapter by lazy { CommunityReplyDetailAdapter(trackData) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DialogCommunityReplyDetailBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the reply there is nothing to show, for example after the dialog is recreated
        // from saved state, so it closes before any binding touches the lateinit fields.
        if (!::replyBean.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        dataBinding.ivClose.setOnClickListener(dataBinding.ivClose.debouncableClick(800L, this))
        bindHeader()
        bindReplyDetail(replyBean)
        // Both listeners are set before the adapter is attached, so no row is bound without them.
        adapter.replyListener = floorCallback
        adapter.itemClick = { replyTo(it) }
        dataBinding.rvReplyDetail.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvReplyDetail.adapter = adapter
        viewModel.communityReplyDetailLivedata.observe(viewLifecycleOwner) {
            // Paging's submitData with a Lifecycle replaces the list with each new PagingData that
            // is emitted.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is at least STARTED; they are cancelled
            // when it stops and launched again when it starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.replyFlow.collect { bindReplyDetail(it) } }
                launch { messageViewModel.replyFloorEventsFlow.collect { deleteAndReload(it) } }
                launch { messageViewModel.replyHeaderEventsFlow.collect { deleteAndReload(it) } }
                launch { messageViewModel.commentIdEventsFlow.collect { refreshReplies() } }
                // It receives the result of the status request made by floorCallback's ADMIN
                // branch.
                launch { messageViewModel.statusEventsFlow.collect { applyPageStatus(it) } }
            }
        }
        // The first load is asked for only after the LiveData observer and the collectors exist.
        refreshReplies()
    }

    private fun bindHeader() {
        val header = dataBinding.includeReplyDetailHeader
        // The header's root is bound a second time as the user-info layout, so it must contain
        // every view that binding requires, or bind throws.
        val userBinding = CommunityReplyUserInfoLayoutBinding.bind(header.root)
        CommunityReplyHelper.bindReplyUserInfo(
            replyBean, userBinding, headerChildViewCallback,
            trackData ?: TrackData.create(javaClass.simpleName, javaClass.simpleName)
        )
        val text = CommunityReplyHelper.buildContentText(header.tvContent, replyBean)
        // The text view is hidden when the reply's built text is empty, for example a reply that
        // has only pictures.
        header.tvContent.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        CommunityReplyHelper.bindPicList(
            replyBean.picList, header.rvReplyPic,
            CommunityDetailGioHelper.buildImageSource(replyBean.articleId.toString(), 2)
        )
    }

    /** Loads the replies again from the first page. */
    fun refreshReplies() {
        // The view model gets the pair (articleId, highlight id); a commentId that does not parse
        // as a number falls back to 0, so "abc" is sent as 0.
        viewModel.requestReplyDetailPages(replyBean.articleId.toString() to (commentId.toIntOrNull() ?: 0))
    }

    /** A reply sent from this page: its box closes, and the reply (its count) and its replies are loaded again, as are the post's page (its counts) and replies behind. */
    fun onReplySent(dialog: CommentDialog) {
        // The text is cleared before the box is dismissed.
        dialog.clearComment()
        dialog.dismiss()
        refreshAfterReward()
        // parentFragment is set only when this sheet was shown through a fragment's
        // childFragmentManager. ViewModelProvider on that fragment then returns the
        // CommunityDetailViewModel it already holds, so the post page is the one told to reload.
        // Shown from an activity, this step does nothing.
        parentFragment?.let { ViewModelProvider(it)[CommunityDetailViewModel::class.java] }?.triggerReload()
    }

    /** After a tip, the reply (its tip count) and its replies are loaded again. */
    fun refreshAfterReward() {
        // The header reply is fetched again first, then the list of replies to it.
        viewModel.loadCommentReplyNestItem(replyBean)
        refreshReplies()
    }

    /** Asks before deleting; the answer goes to the listener. */
    fun showConfirmDialog(listener: (Boolean) -> Unit) {
        // Only the two buttons call the listener, each dismissing the dialog first and then
        // passing false or true.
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

    /** A moderator's "more" sheet for a reply, once its author's mute state is known. */
    fun updateManagerState(paging: CommunityBeanPaging, status: CommunityStatusBean) {
        // For example, status.mute = true gives [SET_TO_HIDE, SET_TO_UN_BAN], and false gives
        // [SET_TO_HIDE, SET_TO_BAN].
        val types = listOf(MoreDialogType.SET_TO_HIDE, if (status.mute) MoreDialogType.SET_TO_UN_BAN else MoreDialogType.SET_TO_BAN)
        // The chosen entry is handled by AdminMoreDialogAction with the paging item, this dialog
        // and that item's reply.
        CommunityMoreDialog(types, true) { d: BottomSheetDialogFragment, t: MoreDialogType ->
            AdminMoreDialogAction(paging, this, paging.replyBean).invoke(d, t)
        }
            .show(childFragmentManager, "CommunityMoreDialog")
    }

    private fun replyTo(bean: CommunityDetailReplyBean) {
        // The box's prompt is "回复" followed by the target's nickname, and the target reply's
        // articleId is passed in as well.
        val dialog = CommentDialog(requireContext(), "回复 ${bean.nickname}", bean.articleId.toString())
        dialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                // The sent text, the target reply and the box all go to ViewOnClickReplySubmit,
                // which handles them for this page.
                ViewOnClickReplySubmit(this@CommunityReplyDetailDialog, bean, dialog).invoke(commitBean)
            }
        })
        dialog.show()
    }

    private fun replyToHeader() {
        val dialog = CommentDialog(requireContext(), "回复 ${replyBean.nickname}", replyBean.articleId.toString())
        dialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                // A reply to the header itself is sent through the message view model with the
                // post, the header reply, and a callback built from the text and the box.
                messageViewModel.communityByReplyBean(communityDetailBean, replyBean, commitBean, headPostCommentCallback(commitBean, dialog))
            }
        })
        dialog.show()
    }

    /** The header reply's author row and buttons. */
    val headerChildViewCallback: CommunityReplyActionListener = object : CommunityReplyActionListener {
        override fun onReplyItemClick(bean: CommunityDetailReplyBean) {
            // For the header, the reward dialog gets the header reply and null as the third
            // argument; for a row, floorCallback passes the tapped reply there.
            CommunityRewardDialog(communityDetailBean, replyBean, null) { ViewOnClickRewardRefresh(this@CommunityReplyDetailDialog).invoke(it) }
                .show(childFragmentManager, null)
        }

        override fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType) {
            // A reply with an empty openid opens no profile.
            if (bean.openid.isNotEmpty()) PersonalCenterActivity.start(requireActivity(), bean.openid)
        }

        override fun onReplyLikeClick(bean: CommunityDetailReplyBean) {
            // The header's like goes through commentHeaderPraise, while a row's like uses
            // commentPraise.
            viewModel.commentHeaderPraise(bean)
        }

        override fun onReplyDeleteClick(bean: CommunityDetailReplyBean) {
            showConfirmDialog { if (it) messageViewModel.communityDelByReplyBean(bean) }
        }

        override fun onMoreClick(paging: CommunityBeanPaging, type: CommunityMoreType?) {
            // The header's "more" menu is the same as a row's. floorCallback is declared below
            // this object, but it is read only when a tap happens, after both properties have been
            // set.
            floorCallback.onMoreClick(paging, type)
        }
    }

    /** The functional bar (reply, like) of the header reply. */
    val moduleCallback: CommunityDetailActionCallback<CommunityDetailReplyBean> =
        object : CommunityDetailActionCallback<CommunityDetailReplyBean> {
            // Collect and follow have no action for a reply.
            override fun onCollectClick(bean: CommunityDetailReplyBean) {}

            override fun onReplyClick(bean: CommunityDetailReplyBean) {
                replyToHeader()
            }

            override fun onFollowClick(bean: CommunityDetailReplyBean) {}

            override fun onPraiseClick(bean: CommunityDetailReplyBean) {
                viewModel.commentHeaderPraise(bean)
            }
        }

    /** The replies in the list. */
    private val floorCallback: CommunityReplyActionListener = object : CommunityReplyActionListener {
        override fun onReplyItemClick(bean: CommunityDetailReplyBean) {
            CommunityRewardDialog(communityDetailBean, replyBean, bean) { ViewOnClickOnRewardRefresh(this@CommunityReplyDetailDialog).invoke(it) }
                .show(childFragmentManager, null)
        }

        override fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType) {
            if (bean.openid.isNotEmpty()) PersonalCenterActivity.start(requireActivity(), bean.openid)
        }

        override fun onReplyLikeClick(bean: CommunityDetailReplyBean) {
            viewModel.commentPraise(bean)
        }

        override fun onReplyDeleteClick(bean: CommunityDetailReplyBean) {
            showConfirmDialog { if (it) messageViewModel.communityDelByReplyBean(bean) }
        }

        override fun onMoreClick(paging: CommunityBeanPaging, type: CommunityMoreType?) {
            // ME gives the author a sheet with only delete. ADMIN first asks for the author's mute
            // state. null, which is a plain tap, opens a reply box aimed at that reply.
            when (type) {
                CommunityMoreType.ME -> CommunityMoreDialog(listOf(MoreDialogType.DELETE), true) { d: BottomSheetDialogFragment, t: MoreDialogType ->
                    ShowUserMoreDialogAction(paging, this@CommunityReplyDetailDialog).invoke(d, t)
                }
                    .show(childFragmentManager, "CommunityMoreDialog")
                CommunityMoreType.ADMIN -> messageViewModel.getCommunityStatusByReplyBean(paging)
                null -> replyTo(paging.replyBean)
            }
        }
    }
}
