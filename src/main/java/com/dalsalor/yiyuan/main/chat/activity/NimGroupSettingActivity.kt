/*
 * Shows and edits settings for the current NIM team chat: group details from a view model, a
 * horizontal strip of up to five members with the full member count, and rows for leaving,
 * clearing history, rules, group nickname, do-not-disturb and the question view. The companion
 * start checks network and login before it launches the screen with a session type and a group
 * info extra. In onCreate the binding and groupInfo are set before super.onCreate runs, so both
 * exist for any setup the base class does from there. initViewProperty builds chatSession from the
 * session type and wires every row. groupDetail arrives later through the view model observer, and
 * the click handlers and analytics calls read it, so it is null until that happens.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory.createMessageService
import com.dalsalor.yiyuan.utils.toSessionType
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.setDebouncedClickListener
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimClearRecordDialog
import com.dalsalor.yiyuan.dialog.nim.NimLeaveRoomDialog
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberHorizontalAdapter
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.member.GroupMemberViewUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupDetailViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.common.JumpKit
import app.common.ToastUtils2

class NimGroupSettingActivity : BaseActivity() {
    private lateinit var mBinding: NimActivityGroupSettingBinding
    private lateinit var mAdapter: NimMemberHorizontalAdapter
    /**
     * Total number of team members returned by queryGroupMembers. It is not the size of
     * memberInfoList, which stops at five.
     */
    private var memberCount: Int = 0
    /**
     * Stays null until the view model delivers details. Navigation rows use let and do nothing
     * before then, while analytics calls pass null id and name.
     */
    private var groupDetail: NinGroupDetailBean? = null
    /**
     * Built in initViewProperty from sessionType and passed to quitTeam, clearChatHistory and
     * queryGroupMembers.
     */
    private var chatSession:ImMessageService? =null
    /**
     * The adapter receives this same list when it is constructed, and the coroutine below fills
     * it.
     */
    private var memberInfoList = mutableListOf<GroupNimUserInfo>()
    private lateinit var nimGroupDetailViewModel: NimGroupDetailViewModel
    /**
     * Used when the intent has no session_type extra.
     */
    private var sessionType = SessionTypeEnum.Team.value
    /**
     * Read from the GROUP_INFO extra in onCreate. If it is null, the rule row does nothing.
     */
    private var groupInfo:EnterChartBean.DataList? = null
    companion object {
        /**
         * Returns without launching if the device is offline, after showing a toast, or if
         * requireLogin returns false.
         */
        fun start(sessionType: Int, groupInfo: EnterChartBean.DataList?, activity: Activity){
            if (!AccountUtils.isConnected(activity)){
                ToastUtils2.showToast(activity,"请检查网络状态")
                return
            }

            if (!AccountUtils.requireLogin(activity)) {
                return
            }
            activity.startActivity(
                Intent(activity, NimGroupSettingActivity::class.java).apply {
                putExtra("session_type", sessionType)
                putExtra(GROUP_INFO, groupInfo)
            })
        }

        /**
         * Extra key shared by start and onCreate.
         */
        const val GROUP_INFO = "group_info"
    }
    /**
     * Runs on the main thread for the nim_clear_record tag and only sends the report, with the
     * current group id and name plus the posted source.
     */
    @Subscriber(tag = "nim_clear_record" , mode = ThreadMode.MAIN)
    private fun clearRecord(source:String) {
        GGSMD.reportClearMessageClick(groupDetail?.id,groupDetail?.name,source)
    }
    override fun initData() {
    }
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initViewProperty() {
        // The type must be read before createMessageService, because the service is created for
        // that type.
        sessionType = intent.getIntExtra("session_type", sessionType)
        chatSession = createMessageService(sessionType)
        mBinding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = NimMemberHorizontalAdapter(memberInfoList, this)
        mBinding.rv.adapter = mAdapter
        nimGroupDetailViewModel = ViewModelProvider(this)[NimGroupDetailViewModel::class.java]
        // Because the activity is the lifecycle owner, updates stop once it is destroyed. Each
        // update replaces groupDetail.
        nimGroupDetailViewModel.noticeLiveData.observe(this, getGroupDetailObserver())
        // If there is no current session id, no detail request is made and groupDetail stays null.
        NimManager.getInstance().getCurrentSessionId()?.let {groupId ->
            nimGroupDetailViewModel.getGroupDetail(groupId)
        }

        // This row and the adapter item click below open the same member screen with the same
        // arguments, but only this row sends tracking.
        mBinding.llMember.setOnClickListener {
            GGSMD.trackGroupMemberClick(NimManager.getInstance().getRoomId(), NimManager.getInstance().getRoomName())
            groupDetail?.let {
                NimGroupMemberActivity.start(this, 1, it.id,it.name,sessionType)
            }
        }

        mAdapter.setOnItemClickListener(object : NimMemberHorizontalAdapter.OnItemClickListener2{
            override fun onItemClick() {
                groupDetail?.let {
                    NimGroupMemberActivity.start(this@NimGroupSettingActivity, 1, it.id,it.name,sessionType)
                }
            }
        })

        // Local values captured by the click closure. The dialog is created on the first click and
        // reused after that, and leaving blocks repeated quit requests.
        var leaveDialog: NimLeaveRoomDialog? = null
        var leaving = false
        mBinding.tvLeave.setDebouncedClickListener {
            if (leaving) {
                ToastUtils2.showToast(this, "正在退出圈子...")
                return@setDebouncedClickListener
            }

            if (leaveDialog == null) {
                leaveDialog = NimLeaveRoomDialog(this, object : OKDialog.OKDialogListener {
                    // The quit request runs from onNegative, and onPositive does nothing. Nothing
                    // is sent if there is no current session id.
                    override fun onNegative() {
                        NimManager.getInstance().getCurrentSessionId()?.let { sessionId ->
                            NimManager.getInstance().quitTeam(chatSession,sessionId, object : RequestCallback<Void> {
                                override fun onSuccess(param: Void?) {
                                    ToastUtils2.showToast(this@NimGroupSettingActivity,"退出圈子成功")
                                    GGSMD.reportImDropoutClick(groupDetail?.id,groupDetail?.name,"1")
                                    // Both events carry the session id and are posted before
                                    // finish, so other screens can drop the room.
                                    EventBus.getDefault().post(sessionId, "nim_leave_room")
                                    EventBus.getDefault().post(sessionId, "notify_remove_room")
                                    finish()
                                }
                                override fun onFailed(code: Int) {
                                    // Clearing the flag lets the user try again after a failure.
                                    leaving = false
                                    // 802: the owner may not leave the team directly
                                    if (code == 802) {
                                        ToastUtils2.showToast(this@NimGroupSettingActivity,"圈主不能直接退群")
                                    }
                                    // The report marks success with "1" and any failure or
                                    // exception with "2".
                                    GGSMD.reportImDropoutClick(groupDetail?.id,groupDetail?.name,"2")
                                }

                                override fun onException(exception: Throwable) {
                                    leaving = false
                                    GGSMD.reportImDropoutClick(groupDetail?.id,groupDetail?.name,"2")
                                }
                            })

                            // Set only on the path where quitTeam was actually called.
                            leaving = true
                        }
                    }

                    override fun onPositive() {}
                }, "是否确定退出该圈子?",
                "退出后您将无法收到圈子内的消息或参与圈子内活动")
            }
            leaveDialog?.show()
        }
        mBinding.llRule.setDebouncedClickListener {
            // The rule row does nothing without a communityRule. The report is sent after the jump
            // and uses the rule id with the community, game and circle ids.
            groupInfo?.communityRule?.let {
                JumpKit.jumpByLinkTypeTracked(
                    this,
                    it.jumpType,
                    it.jumpLink,
                    0,
                    getTrackData(),
                )
                groupInfo?.let { data ->
                    GGSMD.reportCircleRuleClick(it.ruleId,data.communityId,data.gameId.toString(),data.circleId)
                }
            }
        }
        // The "my nickname in this group" row
        mBinding.llGroupName.setDebouncedClickListener {
            // groupDetail may still be null here, in which case the id and name extras are null.
            startActivity(Intent(this, GroupNickSettingActivity::class.java)
                .putExtra(GroupNickSettingActivity.TID, NimManager.getInstance().getCurrentSessionId())
                .putExtra(GroupNickSettingActivity.IM_ID, groupDetail?.id)
                .putExtra(GroupNickSettingActivity.IM_NAME, groupDetail?.name))
        }
        mBinding.tvClearRecord.setDebouncedClickListener {
            // Unlike the leave dialog, a new clear dialog is built on every click.
            val dialog: NimClearRecordDialog =
                NimClearRecordDialog(this, object : OKDialog.OKDialogListener {
                    override fun onNegative() {
                        // History is cleared from onNegative, with the int session type converted
                        // to the SDK enum.
                        NimManager.getInstance().getCurrentSessionId()?.let { sessionId ->
                            NimManager.getInstance().clearChatHistory(chatSession,
                                sessionId,
                                sessionType.toSessionType()
                            )
                        }

                    }

                    override fun onPositive() {}
                },
                "是否清空群聊记录?")
            dialog.show()
        }
        initDisturbSwitch()
        initQuestionSwitch()
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val groupMemberViewUtil = GroupMemberViewUtil.instance
            // A map from account to user info. Members with no entry here are skipped.
            val infoList = groupMemberViewUtil.loadAllUserInfo()
           val data = GroupMemberViewUtil.instance.queryGroupMembers(chatSession)
            if (data != null) {
                // Counts every member, including skipped ones. For example, with 12 members of
                // whom 3 lack info, the strip shows the first 5 matched members and the label
                // reads 12.
                memberCount = data.size
                for (i in 0 until data.size) {
                    val teamMemberInfo = data[i]
                    val group = infoList?.get(teamMemberInfo.account)
                    if (group != null) {
                        memberInfoList.add(GroupNimUserInfo(teamMemberInfo.nickname ?: "", group))
                    }
                    // The loop stops as soon as five members have been added.
                    if (memberInfoList.size == 5) {
                        break
                    }
                }
            }
            // Also runs when data is null, which leaves the strip empty and the count at 0.
            mAdapter.updateMembers(memberInfoList)
            mAdapter.addTopicDecoration(mBinding.rv)
            mBinding.tvMemberCount.text = "共" + memberCount + "人"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getGroupDetailObserver(): Observer<NinGroupDetailBean> {
        return Observer {
            // Sets both the layout binding variable and the field that the click handlers read.
            mBinding.groupDetail = it
            groupDetail = it
        }
    }

    @SuppressLint("LogNotTimber")
    private fun initDisturbSwitch() {
        val account = NimManager.getInstance().getAccount()
        val sessionId = NimManager.getInstance().getCurrentSessionId()
        // The switch starts unchecked when the account or the session id is empty. Otherwise it
        // reflects DisturbHelper.
        mBinding.sbDisturb.isChecked =
            !TextUtils.isEmpty(account) && !TextUtils.isEmpty(sessionId) && DisturbHelper.getLazy()
                .isDisturbed(account!!, sessionId!!)
        // The listener is attached after the initial state is set, so setting the initial value
        // sends no report and saves nothing.
        mBinding.sbDisturb.setOnCheckedChangeListener { buttonView, isChecked ->
            GGSMD.reportGroupDndClick(NimManager.getInstance().getRoomId(),
                NimManager.getInstance().getRoomName(),
                isChecked
            )
            // The click is always reported, but the setting is saved and the list refresh is
            // posted only when both ids are present.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(sessionId)) {
                DisturbHelper.getLazy().setDisturb(account!!, sessionId!!, isChecked)
                EventBus.getDefault().post("", "refresh_nim_group_list")
            }
        }
    }

    private fun initQuestionSwitch() {
        // The binding flag follows QuestionHelper.enabled, and the switch is checked while the
        // question view is not closed.
        mBinding.setQuestionEnabled(QuestionHelper.instance.enabled)
        mBinding.sbQuestion.isChecked = !QuestionHelper.instance.isQuestionViewClosed()
        mBinding.sbQuestion.setOnCheckedChangeListener { buttonView, isChecked ->
            GGSMD.trackUnansweredSwitchClick(NimManager.getInstance().getRoomId(),
                NimManager.getInstance().getRoomName(),
                isChecked)
            // A checked switch reopens the question view, and an unchecked one closes it.
            if (isChecked){
                QuestionHelper.instance.reopenQuestionView()
            }else {
                QuestionHelper.instance.closeQuestionView()
            }
        }
    }
    /**
     * Builds TrackData with no fields set, for the rule jump.
     */
    fun getTrackData(): TrackData {
        return TrackData.FACTORY.newBuilder().build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate.
        mBinding = NimActivityGroupSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        GGSMD.trackGroupPageViewCount(NimManager.getInstance().getRoomId(), NimManager.getInstance().getRoomName())
        PageParamsUtils.instance.reportGroupPage(this,NimManager.getInstance().getRoomId(),NimManager.getInstance().getRoomName())
        // Read before super.onCreate so the rule row has it once the views are wired.
        groupInfo = intent?.getParcelableExtra(GROUP_INFO)
        super.onCreate(savedInstanceState)
    }
}
