package com.dalsalor.yiyuan.main.user.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.common.ToastUtils2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.ActMyGroupBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.user.adapter.MyGroupAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Screen listing the user's groups; the list is filled by the view model, kept in step with
 * recent-contact updates and event-bus events, and re-sorted on every resume.
 */
class MyGroupActivity : BaseActivity() {

    companion object

    val binding: ActMyGroupBinding by lazy {
        ActMyGroupBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<MyGroupViewModel>()
    /**
     * Backing list shared with the adapter, which gets this very instance, so it is changed in
     * place and its indexes are the adapter positions that get notified.
     */
    private val groups = ArrayList<GroupItemBean>()
    private lateinit var groupAdapter: MyGroupAdapter
    /**
     * Keeps the GGSMD report to the first group-list delivery; it is set after that delivery
     * whether or not the list was empty.
     */
    private var firstLoadDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        binding.setViewModel(viewModel)
        groupAdapter = MyGroupAdapter(this, groups)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = groupAdapter
            // adapter 刷新闪烁动画
            if (it.itemAnimator is SimpleItemAnimator) {
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        // Must run after the adapter is created, because the footer is added to groupAdapter, a
        // lateinit field.
        addFooterView()
    }

    override fun initData() {
        loadData()
    }

    /**
     * 加载页面数据，包括群列表和页面话题
     */
    fun loadData() {
        val nimManager = NimManager.getInstance()
        // The group list observer is registered either way. The recent contact observer is
        // registered only once NIM sync is complete. The topic below is loaded either way.
        viewModel.groupData.observe(this, createGroupListObserver())
        // Without completed NIM sync no group request is made here; the list can still fill later
        // through the refresh event, the reward-tips event or onRestart.
        if (nimManager.isDataSyncCompleted()) {
            loadGroups()
            observeRecentContacts()
        } else {
            // NIM 未就绪时按群列表为空上报
            GGSMD.imMyGroupView(2, 0)
        }
        // 页面话题
        viewModel.getData().observe(this, createTopicObserver())
        viewModel.loadEmptyTopicData()
    }

    fun loadGroups() {
        // A failure does not retry the request: it re-initialises the NIM SDK and shows the server
        // error message.
        try {
            viewModel.getGroupList()
        } catch (ex: Exception) {
            NimManager.getInstance().initNimSdk()
            showErrorMsg(getString(R.string.string_nim_server_error))
        }
    }

    fun observeRecentContacts() {
        GroupSessionManager.getInstance()
            .getRecentContactLiveData()
            .observe(this) { contact ->

                for (group in groups) {
                    if (group.team.id == contact.contactId) {
                        group.recentContact = contact
                        groupAdapter.notifyItemChanged(groups.indexOf(group))
                    }
                }

            }
    }

    fun addFooterView() {
        val footBinding = MessageLoadMoreBinding.inflate(layoutInflater)

        footBinding.apply {
            // The footer always shows the end-of-list view and keeps the loading view hidden,
            // since this list does no paging.
            loadEndView.visibility = View.VISIBLE
            loadingView.visibility = View.INVISIBLE
        }
        groupAdapter.addFooterView(footBinding.root)
    }

    /**
     * 监听群列表数据列表
     */
    fun createGroupListObserver(): Observer<ArrayList<GroupItemBean>> {
        return Observer { data ->
            applyGroupList(data)
        }
    }

    private fun applyGroupList(data: List<GroupItemBean>) {
        // Example: a first delivery of 3 groups reports (1, 3) and an empty one reports (2, 0); no
        // later delivery reports anything.
        if (!firstLoadDone) {
            // 首次加载时上报群列表是否为空
            GGSMD.imMyGroupView(if (data.isNotEmpty()) 1 else 2, data.size)
        }

        firstLoadDone = true
        groups.clear()
        groups.addAll(data)
        // The whole list is refreshed, since the number of groups may differ from before.
        groupAdapter.notifyDataSetChanged()
    }

    /**
     * 监听页面话题数据
     */
    fun createTopicObserver(): Observer<GameTopicBean> {
        return Observer {
            handleGameTopic(it)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun leaveRoom(tip: String?) {
        // A null or empty tip closes the whole screen instead of removing a single group.
        if (tip.isNullOrEmpty()) {
            this.finish()
            return
        }

        // Only the first group with a matching team id is removed; returning right after the
        // removal keeps the loop from iterating further over the changed list.
        for (index in groups) {
            if (index.team.id == tip) {

                val indexTarget = groups.indexOf(index)
                groups.remove(index)

                groupAdapter.notifyItemRemoved(indexTarget)
                return
            }
        }
    }

    private fun handleGameTopic(result: GameTopicBean) {
        // Code 0 with null data is ignored silently, -1 shows a fixed system-error toast, and any
        // other code shows the server's message.
        when (result.code) {
            0 -> {
                result.data ?: return

                // 设置绑定变量
                binding.setText(result.data.pic)
            }
            -1 -> ToastUtils2.showToast(this, "系统错误")
            else -> ToastUtils2.showToast(this, result.message)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_nim_group_list")
    private fun notifyGroupList(msg: String?) {
        // The launch is tied to the activity lifecycle, so a refresh requested after destroy does
        // not run.
        lifecycleScope.launch {
            loadGroups()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Calls the view model directly, so a failure here is not handled by the NIM re-init in
        // loadGroups.
        viewModel.getGroupList()
    }

    override fun onResume() {
        super.onResume()
        notifyCanShowTip()
    }

    /**
     * 排序并刷新群列表项
     */
    fun notifyCanShowTip() {
        lifecycleScope.launch {
            // Runs on every onResume, so items are re-sorted whenever the screen comes back into
            // view.
            refreshGroupItems()
        }
    }

    fun refreshGroupItems() {
        // Sorting reorders the shared list in place, so every position may now hold another group.
        ReceiverUtil.getInstance().sortGroupItems(groups)
        // Each position is rebound, e.g. 4 groups notify positions 0 to 3, without a full data-set
        // change.
        repeat(groups.size) {
            groupAdapter.notifyItemChanged(it)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onEvent(tip: UpdateRewardTipsEvent) {
        // A reward-tips update reloads the group list, passing false to getGroupList.
        viewModel.getGroupList(false)
    }
}
