/*
 * Shows a bottom sheet where the user picks a reward type from a horizontal list, types a message
 * and sends a reward for a post, a reply, or a reply nested inside a reply. The view binding and
 * both view models are created in onCreateView, before onViewCreated wires up the sheet, list,
 * clicks and collectors and then starts loading. The dialog view model supplies the reward types,
 * the coin balance and the loading state. The message view model does the send, and a success
 * arrives on one of four event flows, each of which calls onSuccess and closes the sheet.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.custom.decoration.LinearItemDecoration
import com.dalsalor.yiyuan.databinding.DialogCommunityRewardLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.RewardTypeSwitchAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityMessageViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityRewardDialogViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.launch

/**
 * 打赏组件dialog
 * The arguments are not saved, so a recreated instance is made through the defaults: a sheet
 * without a post, whose submit sends nothing.
 * @param detailBean 文章内容信息
 * @param replayHeaderBean 楼主回复内容信息
 * @param replayFloorBean 楼中楼内容信息
 * @param onSuccess 打赏成功回调
 */
class CommunityRewardDialog(
    private val detailBean: CommunityDetailBean? = null,
    internal val replayHeaderBean: CommunityDetailReplyBean? = null,
    internal val replayFloorBean: CommunityDetailReplyBean? = null,
    val onSuccess: ((Any) -> Unit)? = null,
) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, so every other method here must run after it or this lateinit access
     * throws.
     */
    private lateinit var dataBinding: DialogCommunityRewardLayoutBinding
    /**
     * Both view models come from ViewModelProvider(this), so they belong to this dialog fragment
     * and not to its host.
     */
    private lateinit var viewModel: CommunityRewardDialogViewModel
    private lateinit var messageViewModel: CommunityMessageViewModel

    /**
     * 初始化类型打赏资源适配器
     */
    val switchAdapter by lazy { RewardTypeSwitchAdapter() }

    // 分隔线参数
    private val edgeSpacing = DimensionUtils.dpToPx(12)
    /**
     * Both values are 12 dp; the item spacing fills the second and third decoration arguments,
     * after the edge spacing.
     */
    private val itemSpacing = DimensionUtils.dpToPx(12)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = DialogCommunityRewardLayoutBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CommunityRewardDialogViewModel::class.java]
        messageViewModel = ViewModelProvider(this)[CommunityMessageViewModel::class.java]
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view.parent only exists once the view is attached to the sheet container, which is why
        // this runs here and not in onCreateView.
        setupBottomSheet(view)
        setupRecyclerView()
        setupClickListeners()
        // Collectors are started before loadData issues the fetches.
        observeViewModels()
        loadData()
    }

    private fun setupBottomSheet(view: View) {
        // 修改dialog默认背景
        dialog?.window?.let { window ->
            val bottomSheet: View? = window.findViewById(com.game.sdk.R.id.design_bottom_sheet)
            // Makes the sheet container transparent, so only the inflated layout's own background
            // is drawn.
            bottomSheet?.setBackgroundColor(ResExpFun.getColor(R.color.transparent))
        }
        // 配置BottomSheet行为
        (view.parent as View).let { parentView ->
            BottomSheetBehavior.from(parentView).apply {
                // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet
                // instead of stopping at the peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    private fun setupRecyclerView() {
        dataBinding.rvReward.apply {
            adapter = switchAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Horizontal list with 12 dp edge spacing and 12 dp between items.
            addItemDecoration(LinearItemDecoration(edgeSpacing, itemSpacing, itemSpacing, 0))
        }
    }

    private fun setupClickListeners() {
        // 打赏按钮
        dataBinding.tvSubmit.let { submitView ->
            submitView.setOnClickListener {
                // 800ms内不重复响应点击
                val currentTimeMillis = System.currentTimeMillis()
                // A click counts only if more than 800 ms have passed since the last accepted
                // click on this view; Checkable views always pass. With a last time of 1000, a
                // click at 1500 is ignored (500), and a click at 1801 is accepted (801).
                if (currentTimeMillis - getLastClickTime(submitView) > 800L || submitView is Checkable) {
                    // The time is stored before the checks below, so a click that only produces a
                    // toast still starts a new 800 ms window.
                    setLastClickTime(submitView, currentTimeMillis)
                    val typeBean = switchAdapter.getSelectedItem()
                    // 检查是否选择了有效的打赏类型
                    if (typeBean == null) {
                        SafeToastUtils.showAppToastSafe("没有选择打赏币")
                        return@setOnClickListener
                    }
                    // 获取打赏内容
                    val msg = dataBinding.editInput.text.toString()
                    // Only an empty string is rejected; text made only of spaces is sent.
                    if (msg.isEmpty()) {
                        SafeToastUtils.showAppToastSafe("回复内容不能为空！")
                        return@setOnClickListener
                    }
                    // 根据提供的数据进行不同的打赏操作
                    when {
                        // Both beans null means the reward targets the post itself. Both set means
                        // a nested floor reply, and only the header set means a direct reply. A
                        // floor bean without a header matches no branch, so nothing is sent, nor
                        // from a recreated sheet, which has no post.
                        detailBean == null -> Unit

                        replayHeaderBean == null && replayFloorBean == null ->
                            messageViewModel.doRewardByDetailBean(msg, detailBean, typeBean)

                        // This both-set case must come before the header-only case, or nested
                        // floor rewards would go to doRewardByReplyBean.
                        replayHeaderBean != null && replayFloorBean != null ->
                            messageViewModel.doRewardByFloorReplyBean(
                                msg,
                                detailBean,
                                replayHeaderBean,
                                replayFloorBean,
                                typeBean,
                            )

                        replayHeaderBean != null ->
                            messageViewModel.doRewardByReplyBean(
                                msg,
                                detailBean,
                                replayHeaderBean,
                                typeBean,
                            )
                    }
                }
            }
        }
        // 打赏帮助按键
        dataBinding.tvRewardHelper.let { helperView ->
            helperView.setOnClickListener {
                // 800ms内不重复响应点击
                val currentTimeMillis = System.currentTimeMillis()
                // Same 800 ms rule as submit, but timed separately because the last click time is
                // kept per view.
                if (currentTimeMillis - getLastClickTime(helperView) > 800L || helperView is Checkable) {
                    setLastClickTime(helperView, currentTimeMillis)
                    WebActivity.jump(context, "https://share.example/personal/coin/desc")
                    // 上报数据
                    when {
                        // Same target choice as submit, without the post check: a floor reply is
                        // reported using the floor bean, and a floor bean with no header reports
                        // nothing.
                        replayHeaderBean == null && replayFloorBean == null ->
                            CommunityDetailGioHelper.reportDefaultCommentLike()

                        replayHeaderBean != null && replayFloorBean != null ->
                            CommunityDetailGioHelper.reportReplyCommentLike(replayFloorBean)

                        replayHeaderBean != null ->
                            CommunityDetailGioHelper.reportReplyCommentLike(replayHeaderBean)
                    }
                }
            }
        }
        // The loading view's retry runs the full load again, fetching both the reward types and
        // the balance.
        dataBinding.loadingView.setCallback { loadData() }
        // Each selection change is reported with the selected item, and the target is chosen the
        // same way as in the helper click.
        switchAdapter.setOnItemSelectedListener {
            when {
                replayHeaderBean == null && replayFloorBean == null ->
                    CommunityDetailGioHelper.reportDefaultRewardDialog(it)

                replayHeaderBean != null && replayFloorBean != null ->
                    CommunityDetailGioHelper.reportReplyRewardDialog(it, replayFloorBean)

                replayHeaderBean != null ->
                    CommunityDetailGioHelper.reportReplyRewardDialog(it, replayHeaderBean)
            }
        }
    }

    /**
     * Each collector is bound to the view lifecycle and runs only while it is at least STARTED. It
     * is cancelled below that and restarted on return, so it never touches the binding after the
     * view is destroyed.
     */
    private fun observeViewModels() {
        // 获取余额
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.coinTotal.collect {
                        setBalanceText(it)
                    }
                }
            }
        }
        // 处理请求状态
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadingStatus.collect {
                        updateLoadingStatus(it)
                    }
                }
            }
        }
        // 获取类型打赏资源
        viewModel.rewardTypes.observe(viewLifecycleOwner) { list ->
            switchAdapter.setData(list)
        }
        // 根据文章内容进行打赏
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The four success flows differ only in their payload type, which is why
                    // onSuccess takes Any.
                    messageViewModel.detailEventsFlow.collect {
                        // 执行业务回调
                        onSuccess?.invoke(it)
                        // 销毁dialog
                        dismiss()
                    }
                }
            }
        }
        // 根据普通评论进行打赏
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    messageViewModel.commentIdEventsFlow.collect {
                        // 执行业务回调
                        onSuccess?.invoke(it)
                        // 销毁dialog
                        dismiss()
                    }
                }
            }
        }
        // 楼主打赏
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    messageViewModel.replyEventsFlow.collect {
                        // 执行业务回调
                        onSuccess?.invoke(it)
                        // The callback runs before dismiss, so the host gets the result while this
                        // fragment is still attached.
                        dismiss()
                    }
                }
            }
        }

        // 楼中楼打赏
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    messageViewModel.replyPairEventsFlow.collect {
                        onSuccess?.invoke(it)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The loading state is shown right away. After that, changes come from the loadingStatus
     * collector, and this method runs both at startup and from the retry callback.
     */
    private fun loadData() {
        // 更新当前加载状态
        updateLoadingStatus(LoadingView.StatusType.LOADING)
        // 获取打赏类型
        viewModel.fetchRewardTypes()
        // 拉取余额打赏
        viewModel.fetchCoinTotal()
    }

    /**
     * The span colours only the number, from index 3 (after the three-character prefix) up to
     * length - 2 (before the two-character unit). For a balance of 25 the text has seven
     * characters, and the span covers indexes 3 to 5, which is "25".
     */
    internal fun setBalanceText(balance: Long) {
        // 设置余额
        SpannableString("余额：${balance}源币").apply {
            setSpan(
                ForegroundColorSpan(ResExpFun.getColor(R.color.color_FF191B1B)),
                3,
                length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }.also {
            dataBinding.tvRewardNum.text = it
        }
    }

    /**
     * apply returns the loading view itself, so run then sets its visibility. Only HIDE makes it
     * GONE; for example, EMPTY shows its message and stays visible over the content.
     */
    internal fun updateLoadingStatus(loadingStatusType: LoadingView.StatusType) {
        dataBinding.loadingView.apply {
            // 更新为指定状态
            when (loadingStatusType) {
                LoadingView.StatusType.HIDE -> hide()

                LoadingView.StatusType.LOADING -> showLoading()

                LoadingView.StatusType.EMPTY -> showEmpty("无打赏类型可选！", null)

                LoadingView.StatusType.ERROR -> showError()
            }
        }.run {
            // 根据类型设置可见性
            visibility = if (loadingStatusType == LoadingView.StatusType.HIDE)
                View.GONE else View.VISIBLE
        }
    }
}
