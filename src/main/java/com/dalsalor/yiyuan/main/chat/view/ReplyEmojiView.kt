/*
 * A popup attached to a chat message that lets the user reply with an emoji. It has a six-column
 * grid of quick emojis (recent ones plus a trailing toggle item) and a collapsible panel of emoji
 * packs loaded from the server. show() stores the reply data, sets the moderation flags from the
 * community manager permissions, builds both lists and then starts the network load; showAt() sets
 * the icon layout and schedules arrow placement. When the packs arrive, the grid is topped up to
 * six items. Tapping the toggle flips the panel, and any other tap posts the reply through the
 * view model, tracks it and dismisses.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.OnEmojiDetailCallback
import app.callback.OnOptionalEmojiCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.MoreOperationBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.PostReplyEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.databinding.LayoutReplyEmojiBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.adapter.ReplyCommonEmojiAdapter
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelAdapter
import com.dalsalor.yiyuan.main.chat.model.MessageActionListener
import com.dalsalor.yiyuan.main.chat.viewmodel.ReplyEmojiViewModel
import com.dalsalor.yiyuan.main.welfare.view.SysEmojiDecoration
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import app.common.SafeToastUtils

/**
 * 聊天界面回复表情的弹框
 */
class ReplyEmojiView(val context: Context) : PopupWindow(), OnOptionalEmojiCallback,
    OnEmojiDetailCallback {

    /**
     * Inflated during construction, because initViews and contentView both read it from init.
     */
    private val binding: LayoutReplyEmojiBinding by lazy {
        LayoutReplyEmojiBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * viewModel
     */
    private var viewModel: ReplyEmojiViewModel? = null

    /**
     * 列表宽度(px)
     */
    private var listWidth = 0

    /**
     * 屏幕宽度减去 110dp (px)
     */
    private var popupWidth = 0

    /**
     * 普通表情适配器
     */
    private var commonEmojiAdapter: ReplyCommonEmojiAdapter? = null

    /**
     * 常用表情适配器
     */
    private var sysEmojiAdapter: SysEmojiModelAdapter? = null

    /**
     * 快捷表情数据
     */
    private val gridEmojis: ArrayList<OnLineEmojiDetailBean> = ArrayList()

    /**
     * 表情包数据
     */
    private var sysEmojis: ArrayList<SysEmojiBean> = ArrayList()

    /**
     * 更多回调
     */
    private var moreClickListener: MessageActionListener? = null

    /**
     * 回复表情需要的数据
     */
    private var postBean: PostReplyEmojiBean? = null

    /**
     * 初始化弹框布局文件
     */
    init {
        // Example: a 1080px screen at density 3 gives a width of 1080 - 210 = 870px, and the
        // height is a fixed 234dp (702px).
        width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(70, context)
        height = DensityUtils.dp2px(234, context)
        isOutsideTouchable = true  //点击其他地方时, 关闭
        isFocusable = false  //不获取焦点
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initViews()

        contentView = binding.root
    }

    /**
     * 加载网络表情列表
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun loadEmojis() {
        // Results are observed on the main thread, so the list edits and the adapter notifications
        // below run on the UI thread. On failure, only a toast is shown.
        BTApp.getInstances().getHttpServer().getSysEmojiList(BasePresenter.buildGetParams(
            HashMap<String, Any>())).observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).subscribe({
            if (it.isSuccess){
                // Editing the list in place keeps the same ArrayList instance that
                // setupRecyclerViews handed to sysEmojiAdapter, so a notify is enough to refresh
                // the panel.
                sysEmojis.clear()
                sysEmojis.addAll(it.dataList)
                // The grid is topped up before the panel is notified.
                onSysEmojisLoaded(sysEmojis)
                sysEmojiAdapter?.notifyDataSetChanged()
            }else
                SafeToastUtils.showToastSafe(context, it.message)
        }){
            SafeToastUtils.showToastSafe(context, it.message)
        }
    }

    /**
     * 表情包数据加载完成
     */
    private fun onSysEmojisLoaded(data: List<SysEmojiBean>) {
        addRecentEmojis(data)
    }

    /**
     * 构建弹框的表情列表
     */
    fun buildEmojiList(): List<OnLineEmojiDetailBean>{
        // Clearing first stops repeated show() calls from stacking entries.
        gridEmojis.clear()

        // At most five recent emojis, followed by the toggle item, so the grid holds between one
        // and six entries and the toggle is always last.
        val recentEmojis = EmojiTagManager.getInstance().recentEmojis

        //获取前五个快捷表情
        gridEmojis.addAll(recentEmojis.take(5) + changeEmojiItem)

        // Returns the same list instance the grid adapter is built with, so later in-place edits
        // appear after a notify.
        return gridEmojis
    }

    /**
     * 补充快捷表情，最多六个(包括占位表情)
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addRecentEmojis(emojis: List<SysEmojiBean>){
        // A grid already holding five recents plus the toggle is left unchanged.
        if (gridEmojis.size >= 6) return

        // The toggle is removed here so it can be re-appended as the last item.
        gridEmojis.remove(changeEmojiItem)

        // Only packs with isRecentUsedTab == 0 contribute, and their emojis are flattened in tab
        // order.
        val emojiList: List<OnLineEmojiDetailBean> =
            emojis.filter { emoji ->
                emoji.isRecentUsedTab == 0
            }.flatMap {
                it.emojiCommonOfTabList
            }

        val filteredEmojis = emojiList.filter { emoji ->
            gridEmojis.none { it.emojiCommonId == emoji.emojiCommonId }  // 没有重复
        }

        // 限制总数量为6，包括占位表情
        val emojisToAdd = filteredEmojis.take(6 - gridEmojis.size -1) + changeEmojiItem  // 减去占位表情的 1 个
        // Example: two recents plus the toggle gives 3, removing the toggle gives 2, take(6 - 2 -
        // 1) adds 3 more, and re-adding the toggle makes 6. With no recents, 5 are added plus the
        // toggle.
        gridEmojis.addAll(emojisToAdd)

        commonEmojiAdapter?.notifyDataSetChanged()
    }

    /**
     * 显示弹框的方法
     */
    fun show (
        bean: MoreOperationBean,
        postBean: PostReplyEmojiBean,
        moreClick: MessageActionListener
    ) {
        this.postBean = postBean
        moreClickListener = moreClick

        setupMoreOperations(bean, moreClick)

        // setupMoreOperations runs first, so the shared lists and adapters exist before the
        // asynchronous result edits and notifies them.
        loadEmojis()
    }

    /**
     * 设置更多的表情
     */
    private fun setupMoreOperations(
        bean: MoreOperationBean,
        moreClick: MessageActionListener
    ) {
        binding.setEmojiModel(moreClick)

        val managerInfo: CommunityManagerBean? =
            NimManager.getInstance().communityManagerInfo

        // When managerInfo is null, the caller's flags are kept. A non-empty authCodes list can
        // turn showRevoke on with 3 but never off, and sets showShutUp from 1 and showKitIcon from
        // 2. An empty list forces both of those to false and keeps showRevoke.
        managerInfo?.let {
            if (it.authCodes.isNotEmpty()) {
                if (!bean.showRevoke) { //已显示则保留，否则按权限决定是否显示
                    bean.showRevoke = it.authCodes.contains(3)
                }
                bean.showShutUp = it.authCodes.contains(1)
                bean.showKitIcon = it.authCodes.contains(2)

            } else { //作为普通用户的权限
                bean.showRevoke = bean.showRevoke
                bean.showShutUp = false
                bean.showKitIcon = false
            }
        }

        binding.setMoreOperation(bean)

        // The pack panel starts collapsed on every show.
        binding.showRecyclerView = false

        setupRecyclerViews()
    }

    /**
     * 设置recyclerView
     */
    private fun setupRecyclerViews() {
        // 快捷表情
        commonEmojiAdapter = ReplyCommonEmojiAdapter(buildEmojiList(), this)
        // Six columns match the six-item cap on the quick grid.
        binding.rvReplyCommonEmoji.layoutManager = GridLayoutManager(context, 6)
        binding.rvReplyCommonEmoji.adapter = commonEmojiAdapter
        // 设置表情项的内边距
        if (binding.rvReplyCommonEmoji.itemDecorationCount == 0) {
            // The RecyclerView outlives each show(), so the decoration is added only once; adding
            // it again would stack the spacing.
            binding.rvReplyCommonEmoji.addItemDecoration(SysEmojiDecoration(context, 6, 27, listWidth))
        }

        // 表情包面板
        val itemWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(110, context)
        // The panel adapter receives sysEmojis itself, six columns, and an item width of screen
        // width minus 110dp.
        sysEmojiAdapter = SysEmojiModelAdapter(sysEmojis, ArrayList(), 6, itemWidth)
        binding.rvEmojiPanel.layoutManager = LinearLayoutManager(context)
        binding.rvEmojiPanel.adapter = sysEmojiAdapter!!
        sysEmojiAdapter!!.setEmojiListener(this)
    }

    /**
     * 更新箭头位置
     */
    private fun scheduleArrowUpdate(isLeft: Boolean, messageItem: View) {
        // Runs through TaskUtils.post2 rather than inline. updateArrowPosition reads measuredWidth
        // and the root width, which only hold values after layout.
        TaskUtils.post2 { updateArrowPosition(isLeft, messageItem) }
    }

    private fun updateArrowPosition(isLeft: Boolean, messageItem: View) {
        val params = binding.ivRightIcon.layoutParams as LinearLayout.LayoutParams
        val manage = binding.ivLeftIcon.layoutParams as LinearLayout.LayoutParams
        val width = messageItem.measuredWidth

        // 默认左间距
        var marginLeft = DensityUtils.dp2px(66, context)
        // 箭头最小偏移
        if (width < marginLeft * 2 && width > 0) {
            // 如果图片宽度小于默认间距，则箭头需要以中心偏移, 默认间距+箭头宽度 = 居中
            marginLeft = width / 2 + DensityUtils.dp2px(14, context)
        }

        // Example at density 3: the default margin is 198px. A 300px message is below 396px, so
        // the margin becomes 150 + 42 = 192px. A width of 0 keeps 198px. On the right side with an
        // 870px root, the margin becomes 870 - 192 = 678px.
        if (isLeft) {
            params.leftMargin = marginLeft
            manage.leftMargin = marginLeft
        } else {
            // 因为设置的都是leftMargin，右边要使用leftMargin模拟，就需要减去这部分边距
            params.leftMargin = binding.root.width - marginLeft
            manage.leftMargin = binding.root.width - marginLeft
        }

        // Both arrow icons get the same margin. Reassigning layoutParams makes the views lay out
        // with the new values.
        binding.ivRightIcon.layoutParams = params
        binding.ivLeftIcon.layoutParams = manage
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        viewModel = ReplyEmojiViewModel()
        // The empty listener makes the content clickable, so touches on it are consumed there and
        // do not reach llContainer's dismissing touch listener.
        binding.clHeightSelfAdaption.setOnClickListener { }
        // Any touch that reaches the container itself dismisses the popup and is consumed.
        binding.llContainer.setOnTouchListener { _, event ->
            event?.let { dismiss() }
            true
        }

        // listWidth sizes the grid's spacing decoration.
        listWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(108, context)
        popupWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(110, context)
    }

    /**
     * 设置图标显示、对齐方向和箭头位置
     */
    fun showAt(
        showIcons: Boolean,
        isLeft: Boolean,
        messageItem: View
    ){
        binding.setShowIcons(showIcons)

        // With icons shown, the content sits at the bottom of the container; otherwise it sits at
        // the top.
        if (showIcons)
            binding.llContainer.gravity = Gravity.BOTTOM
        else
            binding.llContainer.gravity = Gravity.TOP

        scheduleArrowUpdate(isLeft, messageItem)
    }

    override fun onSuccess(bean: OnLineEmojiDetailBean?) {
        if (null == bean) return  //为空不处理

        // The toggle is recognised by its marker label and name, not by identity.
        if (bean.emojiCommonLabel == "change_emoji_icon" && bean.emojiCommonName == "change_emoji_icon"){
            // The tracking event sent depends on the new expanded or folded state.
            binding.showRecyclerView = !binding.showRecyclerView

            //上传表情埋点事件
            postBean?.run{
                if (binding.showRecyclerView)
                    GGSMD.trackImEmojiReplyExpandClick(roomName, roomId)
                else
                    GGSMD.trackEmojiFoldClick(roomName, roomId)
            }

            return
        }

        EmojiTagManager.getInstance().selectEmoji(bean)

        postBean?.apply {
            // The reply is posted and tracked only when show() has supplied postBean; otherwise
            // the tap only records the emoji and dismisses.
            viewModel?.postReplyEmoji(
                roomId = roomId,
                messageId = messageId,
                id = bean.emojiCommonId,
                commonName = bean.emojiCommonLabel,
                nickname = nickname,
                speakAccId = speakAccId
            )

            //上传表情埋点事件
            GGSMD.trackImEmojiReplyClick(roomName, roomId, bean.emojiCommonId, messageId)
        }

        //隐藏回复弹框
        dismiss()
    }

    override fun dismiss() {
        //关闭弹框的时候将变为默认状态
        binding.showRecyclerView = false

        super.dismiss()
    }

    override fun onSuccess(emojiBean: OnLineEmojiDetailBean, isLongClick: Boolean) {
        // A long press does nothing and leaves the popup open.
        if (isLongClick) { //不做长按操作

        }else{ //单击表情回复表情
            EmojiTagManager.getInstance().selectEmoji(emojiBean)
            postBean?.apply {
                viewModel?.postReplyEmoji(
                    roomId = roomId,
                    messageId = messageId,
                    id = emojiBean.emojiCommonId,
                    commonName = emojiBean.emojiCommonLabel,
                    nickname = nickname,
                    speakAccId = speakAccId
                )

                //上传表情埋点事件
                GGSMD.trackImEmojiReplyClick(roomName, roomId, emojiBean.emojiCommonId, messageId)
            }

            //隐藏回复弹框
            dismiss()
        }
    }


    companion object {
        /**
         * 占位表情
         */
        private val changeEmojiItem = OnLineEmojiDetailBean(0, "change_emoji_icon", "change_emoji_icon")
    }
}
