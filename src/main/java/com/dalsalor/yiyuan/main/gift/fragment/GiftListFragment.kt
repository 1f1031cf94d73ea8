/*
 * Shows the gift packs of one game, whose id and name come from the host activity's intent, as a
 * list grouped by gift type with a row of tabs that jump to each group. The view model delivers
 * two results to observers registered in onCreate. The first is the list, which is sorted and
 * tagged into the shared gifts and tabs lists before the adapter and TabLayout are rebuilt. The
 * second is the outcome of claiming a gift, which opens a code-copy dialog or the recharge path
 * and then reloads the list. Tab taps scroll the list and list scrolling selects the matching tab,
 * with the ignoreTabSelect and tabSelecting flags keeping the two from driving each other;
 * pull-to-refresh, a claim and the two event-bus tags all reload the list.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.bean.tab.TabBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentGiftListBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.adapter.GiftItemListener
import com.dalsalor.yiyuan.main.gift.adapter.GiftListAdapter
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import downloadtask.LaunchHandler
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 礼包列表
 */
class GiftListFragment : BTBaseFragment() {
    private lateinit var binding: FragmentGiftListBinding
    private lateinit var adapter: GiftListAdapter

    /**
     * Set just before a tab gets selected by code; the next onTabSelected consumes and clears it
     * instead of scrolling the list.
     */
    private var ignoreTabSelect = false
    /**
     * True from a tab tap until the user next starts dragging the list; while true, scrolling
     * never changes the selected tab, so the smooth scroll a tap starts cannot select the tabs it
     * passes.
     */
    private var tabSelecting = false

    /**
     * Held so the dialog's own listener callbacks can dismiss it; overwritten each time a new
     * recharge dialog is shown.
     */
    private var rechargeDialog: RechargeGiftDialog? = null
    private val viewModel by viewModels<GiftViewModel>()

    //游戏id
    private val gameId by lazy { requireActivity().intent.getIntExtra("game_id",-1) }
    //游戏名称
    private val gameName by lazy { requireActivity().intent.getStringExtra("game_name") ?: ""}
    //礼包列表
    private val gifts = ArrayList<GiftEntity>()
    //头部列表
    private val tabs = ArrayList<TabBean>()
    //点击的位置
    private var clickedPosition = -1
    //是否首次加载
    private var firstLoad = true

    companion object {
        fun create(): GiftListFragment {
            return GiftListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are bound to the fragment, not its view: they stay while the view is destroyed
        // on the back stack, and a result already handled is not delivered again when it returns.
        viewModel.getData().observe(this, createGiftObserver())
        viewModel.getGiftLiveData.observe(this, createGetGiftObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftListBinding.inflate(LayoutInflater.from(requireContext()),container,false)
        initView()
        // On the first view creation this requests the list; when the view is recreated on
        // returning from the back stack it rebuilds tabs from the kept tabs list, since a result
        // already handled is not delivered again.
        initData()
        return binding.root
    }

    /**
     * 登录成功的刷新信号
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(data: UserData) {
        // Reloads for the same game id; the list observer then rebuilds tabs through its
        // non-first-load branch.
        viewModel.getGiftListData(gameId)
    }

    /**
     * 刷新信号
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "RECEIVER_GIFT")
    private fun receiverGift(value: String) {
        // The string payload is not read; any post on this tag just reloads the list.
        viewModel.getGiftListData(gameId)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // firstLoad is cleared only by a successful response with a non-null list, so if the first
        // request failed, a recreated view requests again.
        if (firstLoad){
            viewModel.getGiftListData(gameId)
        }else {
            updateTabs()
        }
    }

    private fun initView() {
        // Shows the tab row up front; the list observer hides it again when the loaded list is
        // empty.
        binding.setTabVisible(true)
        binding.titleLayout.setRightTextColor(ContextCompat.getColor(requireContext(),com.norteria.webgame.R.color.appColor))
        binding.titleLayout.setRightIconOrText(0, "领取记录")
        binding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() { requireActivity().finish() }
            override fun onClickRight1() { MyGiftListActivity.start(requireActivity()) }
            override fun onClickRight2() {}
        })

        // The custom manager makes smoothScrollToPosition end with the target item at the top
        // edge, so a tab jump puts the group header first.
        binding.recyclerView.layoutManager = ScrollLinearLayoutManager(requireContext())
        // The adapter wraps the fragment's own gifts list, so refilling gifts and calling
        // notifyDataSetChanged is how the list is updated.
        adapter = GiftListAdapter(gifts)
        adapter.setEmptyView(EmptyView(requireContext()).apply {
            message = getString(R.string.string_no_gift)
        })
        adapter.setListener(object : GiftItemListener {
            /**
             * 礼包详情
             * @param item 礼包实体
             */
            override fun onGiftClick(item: GiftEntity) {
                GGSMD.trackGameGiftMoreButtonClick(gameName, gameId, item.id)
                Bundle().putInt("gift_id", item.id)
                // Replaces the host container with the detail page and keeps this fragment on the
                // back stack, so back returns here and recreates this view;
                // commitAllowingStateLoss lets the tap go through even after state was saved.
                val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
                transaction.replace(R.id.nav_host, GiftDetailFragment.newInstance(item.id))
                    .addToBackStack("GiftDetail")
                    .commitAllowingStateLoss()
            }

            /**
             * 领取礼包
             * @param item 礼包实体
             */
            override fun onGiftDetailClick(item: GiftEntity) {
                // A false result stops the claim; a later login_result_data event reloads the
                // list.
                if (!AccountUtils.requireLogin(requireContext())) {
                    return
                }

                clickedPosition = gifts.indexOf(item)
                // Type 0 gifts are claimed through the view model; any other type goes straight to
                // the recharge dialog or the hint.
                if (item.type == 0) {
                    viewModel.receiveGift(gameName, gameId, false, item.id)
                }else {
                    showRechargeOrHint()
                }
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag ends a tab-driven scroll, handing tab selection back to
                // scrollSelectGiftTab.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    tabSelecting = false
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollSelectGiftTab(recyclerView)
            }
        })
        //设置下拉刷新样式
        binding.swipeRefresh.apply {
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
            setColorSchemeResources(com.norteria.webgame.R.color.appColor)
            setProgressViewOffset(false, 0, DensityUtils.dpToPx(24, requireContext()))
            setOnRefreshListener {
                refreshGifts()
            }
        }
    }

    private fun refreshGifts() {
        viewModel.getGiftListData(gameId)
    }

    /**
     * 创建礼包列表监听
     */
    private fun createGiftObserver() = Observer<GiftBean>{
        // Stops the refresh spinner for every response, errors included.
        binding.swipeRefresh.isRefreshing = false
        when(it.code){
            0 -> {
                // A success without a list leaves the current gifts and tabs untouched.
                val list = it.dataList ?: return@Observer
                gifts.clear()
                // The adapter's header positions are cleared together with the gifts so old group
                // starts are not mapped to tabs.
                adapter.getTopViewArray().clear()

                gifts.addAll(sortAndTagGifts(list))
                binding.setTabVisible(gifts.size > 0)

                adapter.notifyDataSetChanged()

                // The tab listener is added only once. Later refreshes rebuild the tabs in the
                // TabLayout without adding another listener.
                if (firstLoad){
                    updateTabs()
                    firstLoad = false
                } else {
                    binding.tabLayout.removeAllTabs()
                    // Adding the first tab selects it; the flag keeps that from scrolling the list.
                    ignoreTabSelect = true
                    tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.typeString)) }
                    // Cleared again in case no selection callback consumed it, for example when
                    // tabs is empty, so the next real selection still scrolls.
                    ignoreTabSelect = false
                    binding.tabLayout.post { updateTabView() }
                }
            }
            -1 -> showToast_(getString(R.string.string_system_error))
            else -> showToast_(it.message)
        }
    }

    private fun updateTabs() {
        // Tabs are added before the listener is attached, so the first tab's automatic selection
        // raises no scroll; each call attaches another listener to the current TabLayout, which is
        // why the list observer rebuilds tabs itself after the first load.
        binding.tabLayout.removeAllTabs()
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.typeString)) }
        binding.tabLayout.post { updateTabView() }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.tabView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
                if (tab != null) {
                    // Selections made by code are only restyled, and the flag is consumed by this
                    // single callback.
                    if (ignoreTabSelect){
                        ignoreTabSelect = false
                    }else {
                        tabSelecting = true
                        // Scrolls to the sorted-list index of the group's first gift; the bounds
                        // check covers a tab count that differs from tabs.
                        if (tab.position < tabs.size) smoothScrollToPosition(tabs[tab.position].position)
                    }
                }
            }
            //设置tab未选中样式
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.tabView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 同步tab选择
     */
    private fun scrollSelectGiftTab(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // Skipped with no gifts or while a tab-driven scroll is running, so that scroll cannot
        // reselect tabs.
        if (gifts.size <= 0 || tabSelecting || recyclerView.layoutManager == null) return
        val layoutManager = (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
        val firstItemView = layoutManager.findFirstVisibleItemPosition()
        var smallPosion = 0
        // Keeps the last header position at or before the first visible item, skipping 0, which
        // stays the default; with header positions [0, 3, 7] and first visible item 5, smallPosion
        // becomes 3.
        for (pos in adapter.getTopViewArray()){
            if (firstItemView >= pos && pos != 0){
                smallPosion = pos
            }
        }
        // The header's index in the array is used as the tab index; in the example 3 sits at index
        // 1, so the second tab is chosen.
        val position = adapter.getTopViewArray().indexOf(smallPosion)
        binding.tabLayout.getTabAt(position)?.tabView?.let {
            if (!it.isSelected){
                // Set before the click so that a selection it causes is only restyled and does not
                // scroll the list back.
                ignoreTabSelect = true
                it.performClick()
            }
        }
    }

    private fun smoothScrollToPosition(i: Int) {
        // Goes through ScrollLinearLayoutManager, which snaps the target item to the top.
        binding.recyclerView.smoothScrollToPosition(i)
    }

    /**
     * 创建领取礼包监听
     */
    private fun createGetGiftObserver() = Observer<GetGiftBean>{ bean ->
        when(bean.code){
            0 -> {
                // Branches on the claimed gift's type from the response: type 0 shows its code to
                // copy and tracks the copy click, other types go to the recharge path.
                if (bean.getGiftVo.type == 0){
                    GiftCopyDialog(requireContext(), bean.getGiftVo.code) {
                        GGSMD.trackGiftCopyButtonClick(gameName,gameId, bean.getGiftVo.id)
                    }.show()
                }else{
                    showRechargeOrHint()
                }
                // Reloads after every successful claim so the list reflects the new state.
                viewModel.getGiftListData(gameId)
            }
            -1 -> showToast_(getString(R.string.string_system_error))
            else -> showToast_(bean.message)
        }
    }

    //显示礼包充值或提示引导游戏下载框
    private fun showRechargeOrHint(){
        // The recharge dialog needs a download task for this game with status 3; a missing task or
        // any other status only shows the hint.
        val task = DownloadTaskManager.getInstance(requireContext()).getTaskByGameId(gameId)
        if (task != null) {
            if (task.status == 3) {
                RechargeGiftDialog(
                    requireContext(),
                    object : RechargeGiftDialog.RechargeGiftListener {
                        override fun onConfirm() {
                            // Confirm hands the task to LaunchHandler, then closes the dialog.
                            LaunchHandler(requireContext()).handle(task)
                            rechargeDialog?.dismiss()
                        }

                        override fun cancel() {
                            rechargeDialog?.dismiss()
                        }
                    }
                ).apply { rechargeDialog = this }.show()
            } else {
                showToast_(getString(R.string.string_open_game_hint))
            }
        }else {
            showToast_(getString(R.string.string_open_game_hint))
        }
    }

    private class GiftTypeComparator : Comparator<GiftEntity> {
        override fun compare(o1: GiftEntity, o2: GiftEntity): Int {
            // Orders by giftType ascending; sortedWith is stable, so gifts of one type keep their
            // server order.
            return compareValues(o1.giftType,o2.giftType)
        }
    }

    /**
     * 把礼物进行处理
     */
    private fun sortAndTagGifts(targetArray: List<GiftEntity>): List<GiftEntity> {
        // Tabs are rebuilt from scratch on every list load and pushed into the TabLayout each
        // time.
        tabs.clear()

        // The returned list is new, but its GiftEntity objects are the input's and are modified in
        // place below.
        val sortList = targetArray.sortedWith(GiftTypeComparator())

        for ((index, gift) in sortList.withIndex()){
            //设置礼包类型
            gift.giftTypeString = when(sortList[index].giftType){
                // Unknown types get the type 0 label yet still start their own group, so two tabs
                // can show the same text.
                0 -> "普通礼包"
                1 -> "单日礼包"
                2 -> "限时礼包"
                3 -> "长期礼包"
                else -> "普通礼包"
            }
            // Example: giftTypes [2, 0, 0, 3] sort to [0, 0, 2, 3]; headers go on indices 0, 2 and
            // 3, and tabs become (普通礼包, 0), (限时礼包, 2), (长期礼包, 3).
            if (index > 0){
                val preGift = sortList[index - 1]
                val currentGift = sortList[index]
                //礼包类型与前一个不同时显示头部
                currentGift.isShowTop = currentGift.giftType != preGift.giftType
                // A gift gets a divider only when the next gift has the same type; in the example
                // the first gift's is set true and the second and third false.
                preGift.showDivider = preGift.giftType == currentGift.giftType
                if (currentGift.isShowTop)tabs.add(TabBean(sortList[index].giftTypeString,index))
            }else {
                // The first gift always opens a group and a tab.
                sortList[index].isShowTop = true
                tabs.add(TabBean(sortList[index].giftTypeString,index))
            }
        }

        return sortList
    }

    //刷新tab样式
    private fun updateTabView() {
        // Posted calls can run after the fragment is detached; then nothing is styled.
        context ?: return
        // Runs only once the first tab view has layout params; it gets a 17dp left margin and the
        // selected background, whichever tab is actually selected.
        binding.tabLayout.getTabAt(0)?.tabView?.layoutParams?.let {
            val defaultTabSelectLayoutParams = binding.tabLayout.getTabAt(0)?.tabView?.layoutParams as LinearLayout.LayoutParams
            defaultTabSelectLayoutParams.leftMargin = DensityUtils.dpToPx( 17,requireContext())
            defaultTabSelectLayoutParams.rightMargin = 0
            binding.tabLayout.getTabAt(0)?.tabView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
            binding.tabLayout.getTabAt(0)?.tabView?.layoutParams = defaultTabSelectLayoutParams

            // Every later tab gets a 10dp left margin and the unselected background, and the last
            // one a 17dp right margin; with a single tab this loop does not run, so that tab gets
            // no right margin.
            for (i in 1 until binding.tabLayout.tabCount){
                val tab = binding.tabLayout.getTabAt(i)
                tab!!.tabView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
                tab.tabView?.layoutParams?.let {
                    var layoutParams = tab.tabView?.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = DensityUtils.dpToPx(10, requireContext())
                    layoutParams.rightMargin = 0
                    if (i == binding.tabLayout.tabCount-1) layoutParams.rightMargin = DensityUtils.dpToPx(17, requireContext())
                    binding.tabLayout.getTabAt(i)?.tabView?.layoutParams = layoutParams
                }
            }
            binding.tabLayout.postInvalidate()
        }
    }

    inner class ScrollLinearLayoutManager(context: Context) : androidx.recyclerview.widget.LinearLayoutManager(context) {
        override fun smoothScrollToPosition(recyclerView: androidx.recyclerview.widget.RecyclerView?, state: androidx.recyclerview.widget.RecyclerView.State?, position: Int) {
            recyclerView?.let {
                // Uses a scroller that snaps to the start instead of the default one, which stops
                // as soon as the item becomes visible.
                val linearSmoothScroller: androidx.recyclerview.widget.LinearSmoothScroller = TopLinearSmoothScroller(it.context)
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
    }

    inner class TopLinearSmoothScroller(context: Context) : androidx.recyclerview.widget.LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Aligns the target item's top with the list's top, so a group header lands first.
            return SNAP_TO_START
        }
    }
}
