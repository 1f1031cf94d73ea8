/*
 * Shows a collapsible horizontal pager of chat-room activity cards and red-envelope cards, plus a
 * separate icon for an active red packet. Data comes from the activity-scoped
 * ChatActivityViewModel's LiveData and from the system-message event. Every change to the card
 * list goes through submitActivities, which diffs into the shared `activities` list that the
 * adapter reads, then refreshes the count label and the bar's slide-in visibility. With more than
 * one card, copies are added at both ends so the pager can loop. Expand and collapse animate
 * height and arrow rotation, and also shift the bar sideways when a red packet is active.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeStatusNotificationBean
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutChatActivityBarBinding
import com.dalsalor.yiyuan.dialog.ChatActivityDialog
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.adapter.ChatActivityAdapter
import com.dalsalor.yiyuan.main.chat.adapter.diff.ChatActivityDiffCallback
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder.ActionButtonState
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatActivityViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.activity.BindPhoneActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import downloadtask.StartDownloadHandler
import app.common.AppConstants
import app.common.SafeToastUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ChatActivityBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The cast throws unless the view is inflated with a GamersCircleActivity context, and the
     * viewModels delegate then shares that activity's ChatActivityViewModel instance.
     */
    private val activity = context as GamersCircleActivity
    private val viewModel by activity.viewModels<ChatActivityViewModel>()
    private val binding =
        LayoutChatActivityBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * ViewPager2 keeps its RecyclerView as child 0. Padding, scroll position and layout-manager
     * state are all handled through this inner view.
     */
    private val recyclerView by lazy { binding.viewPager.getChildAt(0) as RecyclerView }
    private val onRedPacketClick: (RedEnvelopeBean, ActionButtonState) -> Unit =
        { item, state ->
            viewModel.handleRedPacketAction(item, state, createTrackData())
        }
    private val onActivitySignUp: Function1<NimQuickBean, Unit> = {
        viewModel.checkActivitySignUp(it)
    }
    /**
     * The adapter holds this same list instance, so it changes only through submitActivities
     * (clear/addAll, then dispatch the diff) or through in-place edits followed by explicit notify
     * calls, as in updateJoinedActivity.
     */
    private val activities = mutableListOf<ExpandableActivityBean>()
    private val adapter = ChatActivityAdapter(activities, onRedPacketClick, onActivitySignUp)
    /**
     * Set only by updateRedPackets. ACTIVE is the one state in which animateHeight also animates
     * translationX.
     */
    private var redPacketState = RedPacketState.NONE
    /**
     * expanded is the bar's actual state, while expandRequested is what setExpanded last asked
     * for, and only expandRequested gates showing the bar in animateBarVisibility.
     */
    private var expanded = true
    private var expandRequested = true
    /**
     * -1 means no drag is in progress. It is set on DRAGGING and compared, then cleared, on IDLE.
     */
    private var pageBeforeScroll = -1

    private var selectedPosition = 0
    /**
     * Starts false and becomes true on the first reportPageSelected call; nothing sets it back.
     * Until then onPageSelected reports only if AppConstants.reportPageSelection is set, and the
     * bus event below can trigger the first report.
     */
    private var dispatchingPosition = false

    private var currentActivityId = ""

    private var registeredOnBus = false

    /**
     * Last red packet id and status sent to reportRedEnvelopeView. Both are reset to 0 whenever an
     * activity card is reported, so coming back to the same packet reports it again.
     */
    private var reportedRedPacketId = 0
    private var reportedRedPacketStatus = 0

    enum class RedPacketState {
        NONE, PREVIEW, ACTIVE
    }

    init {
        initViews()
        initListeners()
    }

    /**
     * Acts only before any page has been reported and while selectedPosition is inside the list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "first_select_room_report")
    private fun setFloatBubble(tid: String) {
        if (dispatchingPosition || selectedPosition >= activities.size) {
            return
        }

        // The lambda reads selectedPosition when it runs, 200 ms later. If the list has shrunk by
        // then, getOrNull yields null and nothing is reported.
        TaskUtils.postDelayed({
            reportPageSelected(selectedPosition)
        }, 200)
    }

    /**
     * The view model's tid is replaced before the load is requested.
     */
    fun refreshRoom(tid: String) {
        viewModel.tid = tid
        viewModel.initActivityData()
    }

    private fun initListeners() {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                AppLogUtil.logError("---ChatActivityBar---", "position = $position")
                selectedPosition = position
                // Otherwise the position is only remembered for later use by the delayed report.
                if (AppConstants.reportPageSelection || dispatchingPosition) {
                    reportPageSelected(position)
                    super.onPageSelected(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val currentItem = binding.viewPager.currentItem
                        // Example: a drag that starts on page 3 and settles on page 2 gives
                        // isRight = true and reports 1; settling on page 4 reports 0. If the drag
                        // ends on the same page, nothing is reported.
                        if (pageBeforeScroll != -1 && pageBeforeScroll != currentItem) {
                            val isRight = pageBeforeScroll > currentItem
                            GGSMD.trackShortcutBarSlide(
                                NimManager.getInstance().roomId,
                                NimManager.getInstance().roomName,
                                if (isRight) 1 else 0
                            )
                        }

                        pageBeforeScroll = -1

                        // The first and last pages are looped copies; jump to the real item they mirror
                        if (currentItem == 0) {
                            // Example with cards A, B, C: the list is [C', A, B, C, A'] (size 5).
                            // Settling on index 0 jumps without animation to index 3 (the real C),
                            // and settling on index 4 jumps to index 1 (the real A).
                            binding.viewPager.setCurrentItem(activities.size - 2, false)
                        } else if (currentItem == activities.size - 1) {
                            binding.viewPager.setCurrentItem(1, false)
                        }
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Records the starting page so the IDLE branch can tell the swipe
                        // direction.
                        pageBeforeScroll = binding.viewPager.currentItem
                    }
                }
            }
        })

        // The click toggles based on the actual expanded state, not on expandRequested.
        binding.flExpand.setOnClickListener {
            if (expanded) {
                GGSMD.reportShortcutBarCollapseClick(
                    NimManager.getInstance().roomId, NimManager.getInstance().roomName
                )
                collapse()
            } else {
                GGSMD.reportShortcutBarExpandIconClick(
                    NimManager.getInstance().roomId, NimManager.getInstance().roomName
                )
                expand()
            }
        }

        viewModel.activityList.observe(activity) {
            replaceActivities(it)
        }

        // The pair's second value is passed on as fromPolling.
        viewModel.redPacketList.observe(activity) { (packets, hasActive) ->
            updateRedPackets(packets, hasActive)
        }

        viewModel.receivedRedPacket.observe(activity) {
            OpenRedPacketDialog.show(activity, it)
        }

        // Starts the download with tracking data for the current room, then shows a progress
        // toast.
        viewModel.download.observe(activity) {
            val trackData = createTrackData()
            StartDownloadHandler(context, trackData).dispatch(it)
            SafeToastUtils.showToastSafe(context, "下载中,请稍候")
        }

        viewModel.remind.observe(activity) {
            showSettingRemindDialog(it)
        }

        viewModel.activityId.observe(activity) {
            updateJoinedActivity(it)
        }

        viewModel.gameDetail.observe(activity) {
            showGameDownloadDialog(it)
        }

        viewModel.reservedGame.observe(activity) {
            showGameReserveDialog(it)
        }

        // Continues only when a room id is set, the event is non-null, its custom type is 3 and
        // its data is a RedEnvelopeStatusNotificationBean. State 3 reloads the packet list; any
        // other state only patches the claimed count of a card already shown.
        ClassifyEvent.instance.chartRoomSystemMsgEvent.observe(activity) {
            if (TextUtils.isEmpty(viewModel.tid)) {
                return@observe
            }

            if (it == null) {
                return@observe
            }
            if (it.sys_custom_type?.toInt() != 3) {
                return@observe
            }

            (it.sys_custom_data as? RedEnvelopeStatusNotificationBean)?.let { notification ->
                if (notification.state == 3) {
                    viewModel.refreshRedPacket()
                } else {
                    updateRedPacketStatus(notification)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // initViews already registers during construction. The flag keeps the first attach from
        // registering a second time, and lets a re-attach after a detach register again.
        if (!registeredOnBus) {
            EventBus.getDefault().register(this)
            registeredOnBus = true
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        registeredOnBus = false
        super.onDetachedFromWindow()
    }

    private fun initViews() {
        EventBus.getDefault().register(this)
        registeredOnBus = true
        // Starts hidden; animateBarVisibility makes it VISIBLE once there is a card or an active
        // packet icon and showing is requested.
        visibility = View.GONE
        dispatchingPosition = false
        binding.viewPager.apply {
            adapter = this@ChatActivityBar.adapter
            offscreenPageLimit = 1
        }

        updateLayoutPadding()
    }

    /**
     * Deduplicates analytics. An activity card is reported only when its id differs from the last
     * one reported, and a red packet only when its id or status changed. Example: A → packet(5,
     * status 1) → A reports three times, because each packet report clears currentActivityId.
     * Staying on or re-selecting the same packet with an unchanged status reports nothing.
     */
    private fun reportPageSelected(position: Int) {
        dispatchingPosition = true
        val activity = activities.getOrNull(position)
        when (activity) {
            is NimQuickBean -> {
                if (currentActivityId != activity.id) {
                    GGSMD.trackMessageBannerActivity(
                        NimManager.getInstance().roomId,
                        NimManager.getInstance().roomName,
                        activity.activityTitle
                    )
                    currentActivityId = activity.id
                }
                reportedRedPacketId = 0
                reportedRedPacketStatus = 0
            }

            is RedEnvelopeBean -> {
                currentActivityId = ""
                if (reportedRedPacketId != activity.id || reportedRedPacketStatus != activity.status) {
                    GGSMD.reportRedEnvelopeView(
                        NimManager.getInstance().roomId,
                        NimManager.getInstance().roomName,
                        activity.type,
                        activity.status,
                        activity.id,
                        activity.pollingId
                    )
                    reportedRedPacketId = activity.id
                    reportedRedPacketStatus = activity.status
                }
            }
        }
    }

    private fun animateHeight(from: Int, to: Int) {
        // offset2 is true when the height grows, that is, when expanding.
        val offset2 = from < to
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { valueAnimator ->
                binding.llActivityBar.layoutParams = binding.llActivityBar.layoutParams.also {
                    it.height = valueAnimator.animatedValue as Int
                }

                // Expanding turns the arrow from 0° to 180°; collapsing turns it from -180° to 0°.
                binding.ivArrow.rotation = 180 * (if (offset2) {
                    valueAnimator.animatedFraction
                } else {
                    valueAnimator.animatedFraction - 1
                })

                // Example while expanding: the shift runs from 40 dp to 70 dp, so it is 55 dp at
                // fraction 0.5. Collapsing runs from 70 dp back to 40 dp.
                if (activities.size > 1 && redPacketState == RedPacketState.ACTIVE) {
                    val start = if (offset2) collapsedTranslationX else expandedTranslationX
                    val offset =
                        start + ((if (offset2) expandedTranslationX else collapsedTranslationX) - start) * valueAnimator.animatedFraction
                    binding.llActivityBar.translationX = offset
                }
            }
            duration = 300
            start()
        }

        // Runs right away, not when the animation ends, so the cards are re-cloned with the new
        // expanded flag at the start of the height change.
        updateExpandedActivities()
    }

    private fun collapse() {
        expanded = false
        // The activity's own bar button is shown only while the bar is collapsed.
        activity.setActivityBarButtonVisible(true)
        animateHeight(expandedHeight, collapsedHeight)
    }

    private fun expand() {
        expanded = true
        activity.setActivityBarButtonVisible(false)
        animateHeight(collapsedHeight, expandedHeight)
    }

    /**
     * Returns a label for the caller. When showing, it returns a fixed collapse text. When hiding,
     * it returns the current card's title or name, or a fixed expand text if there is no card.
     * Hiding does not collapse the bar: it only slides out, and expanded keeps its value.
     */
    fun setExpanded(visible: Boolean): String {
        expandRequested = visible
        if (visible && !expanded) {
            expand()
        } else {
            animateBarVisibility()
        }
        if (visible) {
            GGSMD.reportShortcutBarExpandAll(
                NimManager.getInstance().roomId, NimManager.getInstance().roomName
            )
            return "收起"
        } else {
            GGSMD.reportShortcutBarPutawayAll(
                NimManager.getInstance().roomId, NimManager.getInstance().roomName
            )
            return when (val item = activities.getOrNull(binding.viewPager.currentItem)) {
                is NimQuickBean -> item.activityTitle
                is RedEnvelopeBean -> item.name
                else -> "展开"
            }
        }
    }

    private fun createTrackData(): TrackData {
        return TrackData.getInstance().create()
            .setName(NimManager.getInstance().roomName)
            .setId(NimManager.getInstance().roomId)
    }

    fun showGameDownloadDialog(detail: GetImGameDetailBean) {
        // The confirm callback signs the user up for the activity in the dialog.
        val dialog = ChatActivityDialog(activity, detail, true) {
            viewModel.activitySignUp(detail)
        }
        dialog.show()
    }

    fun showGameReserveDialog(detail: GetImGameDetailBean) {
        // The confirm callback reports the reserve click, then asks the view model to reserve the
        // game.
        val dialog = ChatActivityDialog(activity, detail, false) {
            GGSMD.gameReserveClick(
                detail.gameId ?: 0,
                detail.gameName,
                NimManager.getInstance().roomId,
                "1",
                "19",
                NimManager.getInstance().roomName,
                detail.gameOs?.toString() ?: "",
                createTrackData()
            )
            viewModel.reserveGame(detail)
        }
        dialog.show()
    }

    private fun showSettingRemindDialog(item: RedEnvelopeBean) {
        // Without a bound phone, no dialog opens; the user is sent to the bind-phone screen
        // instead.
        if (!AccountUtils.hasBoundPhone()) {
            SafeToastUtils.showToastSafe(activity, "请先绑定手机号")
            BindPhoneActivity.jump(activity, "2", null)
            return
        }
        // Type 0 packets get the reminder text that mentions notice before the start; all other
        // types get the at-start text.
        val content =
            if (item.type == 0) "设置后，将在【红包开抢前3分钟】通过短信通知您" else "设置后，将在【红包开抢时】通过短信通知您"
        // The first callback sets the reminder, and the second only reports a popup click with
        // false.
        val dialog = CommentTwoOptionDialog(
            activity, "设置提醒", content, {
                viewModel.setRedPacketRemind(item)
            }, {
                GGSMD.reportRedEnvelopePopupClick(
                    NimManager.getInstance().getCurrentSessionId(),
                    NimManager.getInstance().roomName,
                    item.id,
                    item.pollingId,
                    false
                )
            }
        )
        dialog.show()
    }

    private fun updateJoinedActivity(id: String) {
        val affectedCards = mutableListOf<Int>()
        // Edits matching NimQuickBean objects in place (joined, participant count +1). Because the
        // adapter shares these objects, the explicit notifications below are needed to redraw
        // them.
        activities.forEachIndexed { index, item ->
            if (item is NimQuickBean && item.id == id) {
                item.joinStatus = 1
                item.peoNum += 1
                affectedCards.add(index)
            }
        }

        // Saving and restoring the layout manager state around the notifications keeps the pager
        // on its current page.
        val state = recyclerView.layoutManager?.onSaveInstanceState()
        affectedCards.forEach { position ->
            adapter.notifyItemChanged(position, Any())
        }
        recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    private fun replaceActivities(items: List<ExpandableActivityBean>) {
        // Each incoming item is cloned with the current expanded flag, and the list is rebuilt
        // with loop copies.
        submitActivities(items.map { it.clone(expanded) }.toMutableList(), true)
        // Called with no item, so every activity-list refresh hides the active-packet icon until
        // updateRedPackets shows it again.
        updateReceiveRedPacket()
    }

    private fun updateLayoutPadding() {
        // Three layouts follow. With at most one card and the packet icon visible, the card area
        // gets width 0. With more cards and the icon visible, it is full width and shifted by 70
        // dp when expanded or 40 dp when collapsed. Without the icon, it is full width with no
        // shift.
        val redPacketVisible = binding.ivActiveRedPacket.isVisible
        binding.llActivityBar.layoutParams = binding.llActivityBar.layoutParams.also {
            if (activities.size <= 1 && redPacketVisible) {
                it.width = 0
                binding.llActivityBar.translationX = 0f
            } else if (redPacketVisible) {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.llActivityBar.translationX = if (expanded) {
                    expandedTranslationX
                } else {
                    collapsedTranslationX
                }
            } else {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.llActivityBar.translationX = 0f
            }
        }

        // Start padding is 16 dp only for at most one card and no icon; otherwise it is 8 dp. End
        // padding is 28 dp for several cards, 8 dp for at most one card without the icon, and 0
        // with the icon.
        val start =
            if (activities.size <= 1 && !redPacketVisible) DensityUtils.dp2px(
                16,
                activity
            ) else DensityUtils.dp2px(8, activity)
        val end =
            if (activities.size > 1) DensityUtils.dp2px(28, activity) else if (!redPacketVisible) DensityUtils.dp2px(8, activity) else 0
        recyclerView.setPadding(start, 0, end, 0)
        // After the padding change, scrolls back to the current item so the page stays aligned.
        recyclerView.scrollToPosition(binding.viewPager.currentItem)
        // With clipToPadding off, neighbouring pages are drawn into the padding area.
        recyclerView.clipToPadding = false
    }

    private fun animateBarVisibility() {
        // Shows the bar only when showing was requested and there is at least one card or a
        // visible packet icon. Hiding slides the bar up by its own height, so it moves 0 px if it
        // has never been laid out.
        val show = expandRequested && (activities.isNotEmpty() || binding.ivActiveRedPacket.isVisible)
        val targetTranslationY = if (show) 0f else -this.height.toFloat()
        this.animate().apply {
            translationY(targetTranslationY)
            duration = 300
            withStartAction {
                // VISIBLE is set at the start so the slide-in can be seen; GONE is set only after
                // the slide-out ends.
                if (show) this@ChatActivityBar.visibility = View.VISIBLE
            }
            withEndAction {
                if (!show) {
                    this@ChatActivityBar.visibility = View.GONE
                }
            }
            start()
        }
    }

    private fun updateCountLabel() {
        // Leaves out the two loop copies: 5 entries give 3. A single card counts as 1, but the
        // label stays hidden because it needs more than one entry and an expanded bar.
        val count =
            if (activities.size > 1) activities.size - 2 else activities.size
        binding.tvCountBar.text = "共计${count}个"
        binding.tvCountBar.isVisible = expanded && activities.size > 1
    }

    private fun updateExpandedActivities() {
        binding.tvCountBar.isVisible = expanded
        // wrapAround stays false because the list already holds its loop copies, and adding them
        // again would double them.
        submitActivities(activities.map { it.clone(expanded) }.toMutableList())
    }

    private fun submitActivities(
        items: List<ExpandableActivityBean>, wrapAround: Boolean = false, resetPage: Boolean = false
    ) {
        val list = mutableListOf<ExpandableActivityBean>()
        list.addAll(items)
        // A copy of the last item in front and of the first item at the end lets the pager loop
        if (wrapAround && items.size > 1) {
            // Example: [A, B, C] becomes [C', A, B, C, A']. One card or none is left unwrapped.
            list.add(0, items.last().clone(isDuplicated = true))
            list.add(items.first().clone(isDuplicated = true))
        }
        // The layout manager state is saved first so the diff's inserts and removals do not move
        // the visible page.
        val state = recyclerView.layoutManager?.onSaveInstanceState()
        // Decided before the swap: going from an empty list to more than one entry also lands on
        // index 1 instead of the leading copy.
        val resetScroll = activities.isEmpty() && list.size > 1
        // The diff must run against the old contents, before the shared list is cleared.
        val diffResult = DiffUtil.calculateDiff(ChatActivityDiffCallback(activities, list))
        activities.clear()
        activities.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)

        if (resetPage || resetScroll) {
            binding.viewPager.setCurrentItem(1)
        }
        recyclerView.layoutManager?.onRestoreInstanceState(state)
        updateCountLabel()
        animateBarVisibility()
    }

    /**
     * A null item hides the icon and turns clicks into no-ops. A non-null item shows the icon and
     * reports a view once the enclosing ChatRoomFragment's view lifecycle is resumed. findFragment
     * throws if the bar is not inside a fragment's view.
     */
    private fun updateReceiveRedPacket(item: RedEnvelopeBean? = null) {
        item?.let {
            val chatRoomFragment = this.findFragment<ChatRoomFragment>()
            chatRoomFragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                GGSMD.reportRedEnvelopeView(
                    NimManager.getInstance().roomId,
                    NimManager.getInstance().roomName,
                    it.type,
                    it.status,
                    it.id,
                    it.pollingId
                )
            }
        }
        binding.ivActiveRedPacket.isVisible = item != null
        updateLayoutPadding()
        animateBarVisibility()
        // The listener is replaced on every call, so it always uses the latest item. A click
        // reports and then claims the packet with the RECEIVE action.
        binding.ivActiveRedPacket.setOnClickListener {
            if (item == null) {
                return@setOnClickListener
            }
            GGSMD.trackRedEnvelopeClick(
                NimManager.getInstance().getCurrentSessionId(),
                NimManager.getInstance().roomName,
                item.type,
                item.status,
                item.id,
                item.pollingId
            )
            viewModel.handleRedPacketAction(
                item, ActionButtonState.RECEIVE, createTrackData()
            )
        }
    }

    private fun updateRedPacketStatus(item: RedEnvelopeStatusNotificationBean) {
        // Does nothing if no red packet card has this id.
        val index = activities.indexOfFirst { it is RedEnvelopeBean && it.id == item.id }
        if (index == -1) {
            return
        }

        submitActivities(activities.map {
            when (it) {
                is RedEnvelopeBean -> {
                    // copy makes a new object, so the diff sees the changed nowNum even though the
                    // other cards are the same instances.
                    if (it.id == item.id) it.copy(nowNum = item.numberCount) else it
                }

                else -> it
            }
        }.toMutableList(), false)
    }

    /**
     * Status 2 counts as active and status 1 as upcoming, and active wins. With neither, packet
     * cards are removed and the icon is hidden. An active packet replaces any packet cards; if
     * there are none, it shows as the icon only when fromPolling is set or the icon is already
     * visible. An upcoming packet replaces a card with the same id, or else goes first. Example:
     * no packet cards, upcoming id 9, cards A and B give [B', pkt9, A, B, pkt9'], shown at index
     * 1.
     */
    private fun updateRedPackets(items: List<RedEnvelopeBean>, fromPolling: Boolean) {
        val activeRedPacket = items.find { it.status == 2 }
        val futureRedPacket = items.find { it.status == 1 }

        if (items.isEmpty() || (activeRedPacket == null && futureRedPacket == null)) {
            redPacketState = RedPacketState.NONE
            if (activities.any { it is RedEnvelopeBean }) {
                // Items flagged extraData are removed too, and the rest are re-wrapped.
                submitActivities(activities.filter { it !is RedEnvelopeBean }
                    .filter { !it.extraData }
                    .toMutableList(), wrapAround = true)
            }
            updateReceiveRedPacket()
            return
        }

        if (activeRedPacket != null) {
            redPacketState = RedPacketState.ACTIVE
            if (activities.any { it is RedEnvelopeBean }) {
                submitActivities(activities.map {
                    when (it) {
                        is RedEnvelopeBean -> {
                            // Every RedEnvelopeBean card is swapped for the active packet, and the
                            // icon state is left as it was.
                            activeRedPacket
                        }

                        else -> it
                    }
                }.toMutableList())
            } else {
                if (fromPolling || binding.ivActiveRedPacket.isVisible) {
                    updateReceiveRedPacket(activeRedPacket)
                }
            }
            return
        }

        if (futureRedPacket != null) {
            redPacketState = RedPacketState.PREVIEW
            val currentRedPacket =
                activities.filterIsInstance<RedEnvelopeBean>().firstOrNull()
            if (currentRedPacket != null && currentRedPacket.id == futureRedPacket.id) {
                submitActivities(activities.map {
                    when (it) {
                        is RedEnvelopeBean -> futureRedPacket
                        else -> it
                    }
                }.toMutableList())
            } else {
                val otherPackets =
                    activities.filter { it !is RedEnvelopeBean }.filter { !it.extraData }
                        .toMutableList().apply {
                            add(0, futureRedPacket)
                        }
                // resetPage moves the pager to the new packet card.
                submitActivities(otherPackets, wrapAround = true, resetPage = true)
            }
            // While a packet is upcoming, the icon is hidden.
            updateReceiveRedPacket()
        }
    }

    companion object {
        /**
         * Pixel sizes are computed once from the application context: 84 dp and 44 dp for the
         * expanded and collapsed heights, and 70 dp and 40 dp for the horizontal shifts.
         */
        private val expandedHeight = DensityUtils.dp2px(84, BTApp.getContext())
        private val collapsedHeight = DensityUtils.dp2px(44, BTApp.getContext())
        private val expandedTranslationX = DensityUtils.dp2px(70, BTApp.getContext()).toFloat()
        private val collapsedTranslationX = DensityUtils.dp2px(40, BTApp.getContext()).toFloat()
    }
}
