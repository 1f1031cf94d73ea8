/*
 * Shows a paged, swipe-to-delete list of messages that MessageViewModel feeds through LiveData,
 * appending each page to the `data` list that MessageAdapter renders. Pull-to-refresh and
 * load-more change the view model's pageNo and request again. The observer clears the list on page
 * 1, appends the new page, then ends or completes load-more by comparing pageNo with totalPages.
 * Read events from RxBus mark the matching row as read and lower the unread count shown on the
 * host MessageActivity. Tapping a row either opens a detail screen or requests details, and
 * displayMessageDetail routes those on the action type.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityMessageBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.message.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.RxBus
import com.dalsalor.yiyuan.utils.bindDisposable
import com.yanzhenjie.recyclerview.SwipeMenuItem
import loadmore.MessageLoadMoreView

/**
 * The host must be a MessageActivity, because the observer and the RxBus handler cast
 * requireActivity() to it.
 */
class MessageFragment : BTBaseFragment() {
    private lateinit var mBinding: ActivityMessageBinding
    private lateinit var mViewModel: MessageViewModel
    private lateinit var adapter: MessageAdapter
    /**
     * The adapter holds this same list, so every change here is followed by a notify call on the
     * adapter.
     */
    private val data = arrayListOf<Result>()
    /**
     * The first emission adds the count view on the activity, and later emissions only update it.
     */
    private var firstLoad = true//是否是第一次加载
    /**
     * Local copy of the unread count, set from the first page and lowered by read events.
     */
    private var systemMsgNum = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActivityMessageBinding.inflate(inflater, container, false)
        // Runs before initData because the observer registered there calls the adapter and the
        // refresh layout that this sets up.
        initViewProperty()
        initData()
        return mBinding.root
    }

    /**
     * 初始化ViewModel和监听数据
     */
    fun initData() {
        mViewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        // Bound to viewLifecycleOwner, so emissions stop reaching this observer once the
        // fragment's view is destroyed.
        mViewModel.getData().observe(viewLifecycleOwner, createMessageObserver())
        // The first request uses whatever pageNo the view model currently holds.
        mViewModel.getMessageList(this)
        observeMessageList()
    }

    /**
     * 创建消息列表观察器
     */
    fun createMessageObserver(): Observer<MessageBean> {
        return Observer { messageBean ->
            mBinding.setPage(messageBean.data.page)
            //刷新第一页时先清空旧数据
            if (data.isNotEmpty() && mViewModel.pageNo == 1) {
                data.clear()
                adapter.notifyDataSetChanged()
            }

            if (firstLoad) {
                // Only the first emission sets the local count, and later server values go to the
                // label without resetting systemMsgNum.
                systemMsgNum = messageBean.data.systemMsgNum
                firstLoad = false
                (requireActivity() as MessageActivity).addMessageNumView(
                    3,
                    messageBean.data.systemMsgNum
                )
            } else {
                (requireActivity() as MessageActivity).updateMessageLabelNum(
                    3,
                    messageBean.data.systemMsgNum
                )
            }

            // Example: with 20 rows shown and a page of 10, this notifies an insertion of 10 rows
            // starting at position 20.
            val startPosition = data.size
            data.addAll(messageBean.data.page.result)
            adapter.notifyItemRangeInserted(startPosition, messageBean.data.page.result.size)
            mBinding.refreshLayout.isRefreshing = false
            // Example: pageNo 3 with totalPages 3 ends load-more, while pageNo 2 with totalPages 3
            // only completes this round.
            if (mViewModel.pageNo >= messageBean.data.page.totalPages)
                adapter.loadMoreModule.loadMoreEnd()
            else
                adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 监听消息更新
     */
    fun observeMessageList() {
        // Matches incoming detail events against the loaded rows by message id.
        val disposable = RxBus.getDefault().toObservable<MessageDetailBean>()
            .subscribe { e ->
                for (i in 0 until data.size) {
                    if (data[i].id == e.data.id) {
                        // Only an unread row lowers the count, so a repeated event for the same
                        // message is not counted twice.
                        if (data[i].readStatus == 0) {
                            systemMsgNum--
                            (requireActivity() as MessageActivity).updateMessageLabelNum(
                                3,
                                systemMsgNum
                            )
                        }
                        data[i].readStatus = 1
                        adapter.notifyItemChanged(i)
                        // Stops at the first row with a matching id.
                        break
                    }
                }
            }
        // The subscription is tied to the activity and is removed again in onDestroy.
        disposable.bindDisposable(requireActivity())
    }

    /**
     * 显示消息详情
     */
    fun displayMessageDetail(messageDetailBean: MessageDetailBean) {
        val trackData: TrackData? = buildTrackData(messageDetailBean)
        // When args is null no screen opens, but sendDetailEvent below still runs.
        if (messageDetailBean.data.action.args != null) {
            when (messageDetailBean.data.action.type) {
                1 -> {// 游戏H5页
                    WebActivity.jump(
                        requireActivity(),
                        messageDetailBean.data.action.args!!.url,
                        trackData
                    )
                }
                2 -> {// 话题
                    openGameTopic(messageDetailBean.data.action.args!!, trackData)
                }
                3 -> {// 游戏状态页
                    openGameTab(messageDetailBean.data.action.args!!, trackData)
                }
                // Types 8 and 9 both go to openWebPage, which checks the type again to pick the
                // URL.
                8->{// 打开发布动态网页
                    openWebPage(messageDetailBean.data.action, trackData)
                }
                9->{// 打开动态详情网页
                    openWebPage(messageDetailBean.data.action, trackData)
                }
                else -> {//直接跳转评论详情
                    // This covers every type other than 1, 2, 3, 8 and 9, and an objType other
                    // than 1 or 2 opens nothing.
                    if (messageDetailBean.data.action.args!!.objType == 1) {
                        if (messageDetailBean.data.action.type == 6) {
                            // 话题
                            GameTopicActivity.start(
                                requireContext(),
                                messageDetailBean.data.action.args!!.objId,
                                trackData
                            )
                        } else
                            MessageReplayActivity.startWithOpenId(
                                requireContext(),
                                messageDetailBean.data.action.args!!.commentId,
                                messageDetailBean.data.action.args!!.objId,
                                ""
                            )
                    } else if (messageDetailBean.data.action.args!!.objType == 2) {//游戏评论
                        // objId is parsed with toInt here and throws if it is not a whole number.
                        if (messageDetailBean.data.action.type == 5) {
                            // 游戏
                            GameCommentActivity.start(
                                requireContext(),
                                "评价《${messageDetailBean.data.action.args!!.gameName}》",
                                messageDetailBean.data.action.args!!.objId.toInt(),
                                messageDetailBean.data.action.args!!.gameName,
                                messageDetailBean.data.action.args!!.commentId,
                                0
                            )
                        } else
                            MessageReplayActivity.start(
                                requireContext(),
                                messageDetailBean.data.action.args!!.commentId, messageDetailBean.data.action.args!!.gameName,
                                1, messageDetailBean.data.action.args!!.objId, false
                            )
                    }
                }
            }
        }
        // Runs after every branch, including the case where nothing was opened.
        mViewModel.sendDetailEvent(messageDetailBean)
    }

    /**
     * 打开用户动态
     * */
    fun openWebPage(action: MessageDetailBean.Data.Action, trackData: TrackData?) {
        // Types other than 8 and 9, or a null args, open nothing.
        when (action.type) {
            8 -> {
                // The path is filled from objId and articleId through String.format.
                action.args?.let { actionBean ->
                    WebActivity.jump(
                        requireContext(),
                        "https://portal.example/${
                            String.format(
                                "game/community/send/message/%s?articleId=%s",
                                actionBean.objId,
                                actionBean.articleId
                            )
                        }",
                        trackData
                    )
                }
            }
            9 -> {
                action.args?.let { actionBean ->
                    WebActivity.jump(
                        requireContext(),
                        "https://portal.example/game/community/post/detail/${actionBean.articleId}", trackData
                    )
                }
            }
        }
    }

    /**
     * 打开游戏状态
     * */
    fun openGameTab(actionBean: MessageDetailBean.Data.Action.ActionBean, trackData: TrackData?) {
        // A gametab outside 0 to 4 opens nothing.
        when (actionBean.gametab) {
            0 -> {
                GameInfoActivity.jump(requireActivity(), actionBean.gameid, trackData)
            }
            1 -> {
                WelfareListActivity.jump(requireActivity(), actionBean.gameid, actionBean.gameName)
            }
            2 -> {
                GiftMainActivity.startFromActivity(
                    requireActivity(),
                    actionBean.gameid,
                    actionBean.gameName
                )
            }
            3 -> {
                OpenServerActivity.startWithGameName(
                    requireActivity(),
                    actionBean.gameid,
                    actionBean.gameName
                )
            }
            4 -> {
                VoucherListActivity.jump(requireActivity(), actionBean.gameid)
            }
        }
    }

    /**
     * 跳转游戏专题
     * */
    fun openGameTopic(actionBean: MessageDetailBean.Data.Action.ActionBean, trackData: TrackData?) {
        // link_id is passed as a string.
        GameTopicActivity.start(requireActivity(), actionBean.link_id.toString(), trackData)
    }

    /**
     * 初始化view属性
     */
    fun initViewProperty() {
        adapter = MessageAdapter(data)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Closes the swipe menu, then passes the row at that adapter position to the view model
        // for deletion.
        mBinding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            mViewModel.deleteMessage(data[adapterPosition], this)
        }
        mBinding.recyclerView.setSwipeMenuCreator { _, rightMenu, position ->
            if (position < data.size) {//仅为列表中存在的位置创建删除菜单
                val addItem = SwipeMenuItem(requireActivity())
                addItem.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        com.mixiyou.xunwang7.R.color.red_EE5251
                    )
                )
                addItem.setText("删除")
                addItem.setTextSize(14)
                addItem.setTextColor(Color.WHITE)
                // 68 dp is converted to pixels for the current screen density.
                addItem.setWidth(
                    DensityUtils.dp2px(requireActivity(), 68)
                )
                // MATCH_PARENT makes the menu item as tall as its row.
                addItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                rightMenu.addMenuItem(addItem)
            }
        }
        adapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // pageNo is raised before the request, so the observer compares the new page number
            // with totalPages.
            mViewModel.pageNo++
            mViewModel.getMessageList(this)
        }
        mBinding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                com.norteria.webgame.R.color.appColor
            )
        )
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer clear the old rows when the result arrives.
            mViewModel.pageNo = 1
            mViewModel.getMessageList(this)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val result = data[position]
            // msgType 1 opens the detail activity directly, msgType 2 first fetches details
            // through the view model, and any other type does nothing.
            when (result.msgType) {
                1 -> {
                    MessageDetailActivity.start(requireActivity(), result.id, 1)
                }
                2 -> {
                    mViewModel.getMessageDetail(
                        result.id,
                        this,
                        data[position].msgType
                    )
                }
            }
        }
        mBinding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        val rxBus = RxBus.getDefault()
        // Removes the RxBus subscriptions bound to the activity in observeMessageList.
        rxBus.removeDisposables(requireActivity())
    }

    /**
     * 适配动态的tracker
     * */
    fun buildTrackData(messageDetailBean: MessageDetailBean?): TrackData? {
        // A null input gives null, and otherwise the track data takes its tab id from msgListType,
        // its name from title and its id from mid.
        return messageDetailBean?.let {
            TrackData.FACTORY.create().setTabId(it.data.msgListType).setName(it.data.title).setId(it.data.mid.toString())
        }
    }

    /**
     * Stops both the refresh spinner and the load-more indicator without changing the list.
     */
    fun finishLoading() {
        mBinding.refreshLayout.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    fun removeMessage(message: Result) {
        // The index is taken before removal so that the correct row is reported as removed.
        val position = data.indexOf(message)
        data.remove(message)
        // When the last row is removed, the whole list is redrawn and page 1 is requested again.
        if (data.size > 0) {
            adapter.notifyItemRemoved(position)
        } else {
            adapter.notifyDataSetChanged()
            mViewModel.pageNo = 1
            mViewModel.getMessageList(this)
        }
    }
}
