/*
 * Shows a bottom-anchored full-screen dialog with up to three horizontal rows, all backed by
 * CommonShareAdapter: chat rooms to share into, share channels, and post-management actions.
 * onCreate must take ShareInfoResult from shareConfig first, since the lazy visibility flags and
 * the room and share-type rows read it. The rows are then built in room, share-type, manage order.
 * Each adapter reports taps to onItemClicked, which picks the share or management handler by the
 * tapped item's runtime type. Management actions either call the server through setArticleStatus
 * or open follow-up dialogs and dismiss this one.
 */
package com.dalsalor.yiyuan.dialog.share

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.OnCommunityConfigCallback
import app.callback.OnCommunityReasonCallback
import app.callback.OnLockReasonCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.CommunityManageBean
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean
import com.dalsalor.yiyuan.bean.share.MangerTwiceBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.DialogCommonShareBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.dialog.share.adapter.CommonShareAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.decoration.CommonShareDecoration
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.http.helper.NetworkError
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import network.error.CallbackObserver
import org.json.JSONObject
import org.simple.eventbus.EventBus
import app.common.SafeToastUtils

class CommonShareDialog(
    private val activity: AppCompatActivity,
    val shareConfig: ShareBean,
    private val manageBean: CommunityManagerBean,
    private val onClick: ShareActionListener?
) : BaseFullScreenDialog<DialogCommonShareBinding>(activity) {

    private val logTag = "---CommonShareDialog---"
    /**
     * Assigned in onCreate before any row is built; reading it earlier, including through the lazy
     * flags below, throws because it is lateinit.
     */
    private lateinit var shareInfo: ShareInfoResult
    private val decoration = CommonShareDecoration()
    /**
     * Values handed to the share-type row; a tapped value becomes shareConfig.clickType.
     */
    private val shareTypes = listOf(0, 1, 4, 5, 2)
    /**
     * Computed once on first read, so later changes to roomList do not change visibility; it
     * controls both the room row and the share-type divider.
     */
    private val showRoomGroup by lazy {
        shareInfo.roomList.isNotEmpty()
    }
    /**
     * True only when threeStatus is exactly 1.
     */
    private val showShareType by lazy {
        shareInfo.threeStatus == 1
    }
    private val showCommunityManage by lazy {
        shareInfo.manageCommunityList.isNotEmpty()
    }

    override fun createBinding(): DialogCommonShareBinding {
        return DialogCommonShareBinding.inflate(layoutInflater)
    }

    interface ShareActionListener {

    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without share group info there is nothing to show, so the dialog dismisses itself and
        // returns before any row setup runs.
        shareInfo = shareConfig.shareGroupListInfo ?: run {
            dismiss()
            return
        }

        // Rows are set up only after shareInfo is assigned, because the lazy flags they use read
        // it.
        bindCloseButton()
        initGroupList()
        initShareTypeList()
        initManageList()
    }


    private fun onGroupSelected(ground: ShareGroupInfo) {
        // The same canShare gate guards both share paths; on failure the tip toast appears and the
        // dialog stays open.
        if (!shareInfo.canShare()){
            ToastHelper.showToast(shareInfo.getToastShareErrorTip())
            return
        }

        // Reports the share statistic with the fixed code 6 before sharing.
        ManagerViewModel().communityStatShare(
            shareConfig.id,
            shareConfig.gameId,
            6,
            shareConfig.communityId
        )

        //单选状态
        shareInfo.roomList.forEach {
            // Single choice: after this loop only the room whose tId matches the tapped one has
            // select set, so roomList carries that state when shareToGroup runs.
            it.select = it.tId == ground.tId
        }

        ShareUtil.getInstance().shareToGroup(activity, shareConfig)
        dismiss()
    }

    private fun onShareTypeSelected(type: Int) {
        if (!shareInfo.canShare()){
            ToastHelper.showToast(shareInfo.getToastShareErrorTip())
            return
        }

        // The tapped value from shareTypes is written onto shareConfig, which is the object
        // ShareUtil.share receives.
        shareConfig.clickType = type

        ShareUtil.getInstance().share(activity, shareConfig)
        dismiss()
    }

    private fun onManageClicked(item: CommunityManageBean) {
        // The reported value is the adapter type plus one, so an item type of 0 is reported as 1.
        GGSMD.reportCommunityAdminManageClick(
            shareConfig.communityId, shareConfig.gameId, shareConfig.circleId, shareConfig.id, item.type+1
        )
        val adapter = CommonShareAdapter.Companion
        // Creator means a non-blank current user id equal to the post's communityUserid; it feeds
        // the status sent by the closing tracking call.
        val isCreator = !AppUtils2.isBlank(AccountUtils.getUserId()) && AccountUtils.getUserId() == shareConfig.communityUserid

        when (item.type) {
            // Hide and both sort actions share setArticleStatus with request types 0, 1 and 2;
            // this dialog is dismissed only once the server call succeeds, in postArticleChanged.
            adapter.TYPE_HIDE -> {
                // 隐藏
                setArticleStatus(item, 0)
            }

            adapter.TYPE_SORT_UP -> {
                // 排序提升
                setArticleStatus(item, 1)
            }

            adapter.TYPE_SORT_DOWN -> {
                // 排序下降
                setArticleStatus(item, 2)
            }

            adapter.TYPE_MUTE -> {
                // 禁言
                CommunityMuteHelper.muteUser(activity, shareConfig.id, !shareConfig.communityBannedStatus, 1)
                dismiss()
            }

            adapter.TYPE_EDIT -> {
                // 编辑
                val oneself = shareConfig.oneself
                val goodFlag = shareConfig.goodFlag
                // If either flag is null nothing happens and the dialog stays open; the closing
                // tracking call still runs.
                if (oneself != null && goodFlag != null) {
                    // Only the author without manager rights is blocked, and only when goodFlag is
                    // above 0; that case shows an alert and leaves this dialog open.
                    if (oneself && !manageBean.manager && goodFlag > 0) {
                        // 本人还是非管理员，且精华贴，弹框
                        CommonAlertDialog(
                            content = "帖子已被加精，如需编辑或删除请联系圈子管理员~",
                            positiveText = "确认",
                            negativeText = "",
                            onPositive = {
                                GGSMD.reportPostEssenceClick(
                                    shareConfig.gameId, shareConfig.communityId, shareConfig.circleId, shareConfig.id,
                                    1
                                )
                            }
                        ).show(activity.supportFragmentManager, null)
                    } else {
                        EditPostActivity.start(
                            activity,
                            canChooseCommunity = false,
                            objId = shareConfig.gameId,
                            circleId = shareConfig.circleId,
                            communityId = shareConfig.communityId,
                            articleId = shareConfig.id,
                            reqCode = 100014,
                        )
                        dismiss()
                    }
                }
            }

            adapter.TYPE_DELETE -> {
                // A null oneself or goodFlag returns from onManageClicked entirely, so no delete
                // happens and the closing tracking call is skipped.
                val oneself = shareConfig.oneself ?: return
                val goodFlag = shareConfig.goodFlag ?: return

                // 删除
                if (oneself && !manageBean.manager && goodFlag > 0) {
                    // 本人还是非管理员，且精华贴，弹框
                    CommonAlertDialog(
                        content = "帖子已被加精，如需编辑或删除请联系圈子管理员~",
                        positiveText = "确认",
                        negativeText = "",
                        onPositive = {
                            GGSMD.reportCommunityPostDeleteEssence(
                                shareConfig.gameId, shareConfig.communityId, shareConfig.circleId, shareConfig.id)
                        }
                    ).show(activity.supportFragmentManager, null)
                    // This return also skips the closing tracking call, while the alert is shown
                    // over the still-open dialog.
                    return
                } else {
                    // The confirm dialog has no reason choices; the delete request is sent only
                    // from onReasonSelected, and the selected bean itself is not read.
                    ManagerTwiceDialog(activity, MangerTwiceBean("","删除后不可恢复，是否确认删除？","",
                                arrayListOf(),"取消","确定"),false, object : OnCommunityReasonCallback{
                            override fun onReasonSelected(bean: CommunityReasonBean) {
                                val viewModel = ManagerViewModel()
                                viewModel.deleteComment(shareConfig.id)
                                GGSMD.reportCommunityPostDeleteClick(
                                    shareConfig.gameId, shareConfig.circleId, shareConfig.communityId, 1
                                )
                            }

                            override fun cancel() {
                                GGSMD.reportCommunityPostDeleteClick(
                                    shareConfig.gameId, shareConfig.circleId, shareConfig.communityId, 0
                                )
                            }

                        }).show()
                    // This dialog closes right away, while the confirm dialog, created with the
                    // activity, stays up.
                    dismiss()
                }
            }

            adapter.TYPE_SAME_CIRCLE_MOVE -> {
                // 同圈移动
                val viewModel = ManagerViewModel()
                // The module list arrives asynchronously after this dialog is already dismissed;
                // the follow-up dialog is built with the activity, and ModuleReasonCallback reads
                // shareConfig through this instance.
                viewModel.getConfigList(shareConfig.gameId, shareConfig.communityId, object : OnCommunityConfigCallback{
                    override fun onConfigLoaded(dataBean: CommunityConfigListBean) {
                        val list = ArrayList<LockCommunityReasonBean>()
                        for (moduleBean in dataBean.communityModule) {
                            // Modules of type 1 and 2 are left out of the choices; every other
                            // module becomes an option carrying its type, name, id and show
                            // status.
                            if (moduleBean.type != 1&&moduleBean.type!=2){
                                val lockReasonBean = LockCommunityReasonBean(
                                    moduleBean.type,
                                    moduleBean.moduleName,
                                    moduleBean.moduleId,
                                    moduleBean.showStatus,
                                    moduleBean.type,
                                )
                                list.add(lockReasonBean)
                            }
                        }
                        ManagerTwiceDialog(activity, MangerTwiceBean("同圈移动","请选择要将该论坛移动到哪个分类?","",list,"取消","确定"),true, ModuleReasonCallback(this@CommonShareDialog)).show()
                    }

                    override fun onConfigError(massage: String) {
                        SafeToastUtils.showAppToastSafe(massage)
                    }

                })
                dismiss()
            }

            adapter.TYPE_CROSS_CIRCLE_MOVE -> {
                // 跨圈移动
                ManagerDifferenceCircleDialog(activity,shareConfig.communityId,shareConfig.id,shareConfig).show()
                dismiss()
            }

            adapter.TYPE_LOCK_REPLY -> {
                // 锁定/开启回复
                if (shareConfig.communityStatus == 0) {
                    // 锁定
                    val viewModel = ManagerViewModel()
                    // Lock reasons are loaded first; on failure only a log entry is written and no
                    // dialog appears.
                    viewModel.getLockReason(object : OnLockReasonCallback{
                        override fun onReasonsLoaded(reasonBean: List<LockCommunityReasonBean>) {
                            val arrayLists = ArrayList(reasonBean)
                            ManagerTwiceDialog(activity, MangerTwiceBean("锁定回复","锁定回复后，所有人将不可再回复该论坛，是否确认锁定?","请选择锁定原因：",arrayLists,"取消","确认锁定"),true,LockReasonCallback(this@CommonShareDialog)).show()
                        }

                        override fun onReasonError(message: String) {
                            AppLogUtil.logError(logTag, message)
                        }
                    })
                } else {
                    // Reopening needs no reason list; lockComment gets 0 here, where
                    // LockReasonCallback passes 1 to lock.
                    ManagerTwiceDialog(activity, MangerTwiceBean("开启回复","开启回复后，所有人可回复该论坛，是否确认开启?","",ArrayList(),"取消","确定开启"),false, object : OnCommunityReasonCallback{
                        override fun onReasonSelected(bean: CommunityReasonBean) {
                            val viewModel = ManagerViewModel()
                            viewModel.lockComment(shareConfig.id, 0, bean.type.toString(), shareConfig)
                            GGSMD.trackPostOpenReplyClick(
                                shareConfig.gameId, shareConfig.circleId, shareConfig.communityId, 1,
                                bean.reason
                            )
                        }

                        override fun cancel() {
                            GGSMD.trackPostOpenReplyClick(
                                shareConfig.gameId, shareConfig.circleId, shareConfig.communityId, 0,
                                ""
                            )
                        }

                    }).show()
                }
                // Both lock branches dismiss immediately, before the reasons request returns.
                dismiss()
            }


            else -> AppLogUtil.logError(logTag, "${item.type}," + item.name)
        }
        // Runs after every branch that does not return early; resolveStatus combines the creator
        // flag with managerType, and the action code comes from getManageStatusCode.
        GGSMD.trackPostOperatePopupClick(
            shareConfig.gameId, shareConfig.circleId, shareConfig.communityId,
            AppUtils2.resolveStatus(isCreator, manageBean.managerType), getManageStatusCode(item.type)
        )
    }

    /**
     * The type argument is the server's action code (0 hide, 1 sort up, 2 sort down), separate
     * from item.type, which only picks the toast and the follow-up.
     */
    private fun setArticleStatus(item: CommunityManageBean, type: Int) {
        val paramsMap = hashMapOf<String, Any>(
            "articleId" to shareConfig.id,
            "type" to type
        )

        BTApp.getInstances()
            .httpServer
            .updateArticleStatus(BasePresenter.buildPostBody(paramsMap))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<BaseDataModel<Any>>(activity.lifecycle).apply {
                setOnNextBlock { data: BaseDataModel<Any> ->
                    if (data.isSuccess) {
                        // Only an item type of 1 gets the hidden message; every other success
                        // shows the generic one.
                        if (item.type == 1) {
                            SafeToastUtils.showAppToastSafe("已隐藏")
                        } else {
                            SafeToastUtils.showAppToastSafe("设置成功")
                        }
                        postArticleChanged(item)
                    }else{
                        // A failed response shows the server message and leaves the dialog open.
                        SafeToastUtils.showToastSafe(context, data.message)
                    }
                }

                setOnErrorBlock { error: NetworkError ->
                    SafeToastUtils.showToastSafe(context, "发生错误: ${error.message}")
                }
            })

    }

    private fun postArticleChanged(item: CommunityManageBean) {
        try {
            // JSONObject.put can throw JSONException; it is caught so the dismiss below still
            // runs.
            val obj = JSONObject().apply {
                put("articleId", shareConfig.id)
                put("type", item.type)
            }
            // Subscribers on the notify_article_changed tag receive the article id and the item
            // type.
            EventBus.getDefault().post(obj, "notify_article_changed")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The response can arrive after the activity or dialog is gone, so dismissing and
        // finishing happen only while both are still live.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            dismiss()
            // For item type 1 the hosting activity is closed as well.
            if (item.type == 1) {
                activity.finish()
            }
        }
    }

    /**
     * Maps an action type to the string code sent to trackPostOperatePopupClick; mute and lock
     * codes follow the current shareConfig state, so a banned author gives 4, otherwise 5, and
     * communityStatus 0 gives 7, otherwise 8.
     */
    private fun getManageStatusCode(type: Int): String{
        val adapter = CommonShareAdapter.Companion
        return when(type){
            adapter.TYPE_HIDE -> "1" //隐藏
            // Delete and sort-up share code 2.
            adapter.TYPE_DELETE,
            adapter.TYPE_SORT_UP -> "2" // 删除、排序提升
            adapter.TYPE_SORT_DOWN -> "3" // 排序下降
            adapter.TYPE_MUTE -> if (shareConfig.communityBannedStatus) "4" else "5" // 解除禁言/禁言
            // Edit reports 1 for the post's creator and 6 for anyone else.
            adapter.TYPE_EDIT ->{
                // 编辑
                if (!AppUtils2.isBlank(AccountUtils.getUserId())
                    && AccountUtils.getUserId() == shareConfig.communityUserid) "1" else "6"
            }

            adapter.TYPE_LOCK_REPLY -> if (shareConfig.communityStatus == 0) "7" else "8"// 锁定/开启回复
            adapter.TYPE_SAME_CIRCLE_MOVE -> "9" // 同圈移动
            adapter.TYPE_CROSS_CIRCLE_MOVE -> "10" // 跨圈移动
            adapter.TYPE_HIDE -> "1" // 隐藏
            else -> "暂无管理权限"
        }
    }

    private fun shouldShowRoomGroup(): Boolean {
        return showRoomGroup
    }

    private fun shouldShowShareType(): Boolean {
        return showShareType
    }

    /**
     * Each row gets the same decoration instance and a CommonShareAdapter whose tap callback goes
     * through onItemClicked; this row appears only when roomList is non-empty.
     */
    private fun initGroupList() {
        if (!shouldShowRoomGroup()) {
            binding.rvShareGroup.visibility = View.GONE
            return
        }

        binding.rvShareGroup.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(decoration)
            adapter = CommonShareAdapter(shareInfo.roomList) { onItemClicked(it) }
        }
    }

    /**
     * The adapter hands back whatever item was tapped, and its runtime type picks the handler: a
     * room, a value from shareTypes, or a management entry; anything else, including null, is
     * ignored.
     */
    private fun onItemClicked(any: Any?) {
        when(any){
            is ShareGroupInfo -> {
                onGroupSelected(any)
            }
            is Int ->{
                onShareTypeSelected(any)
            }
            is CommunityManageBean ->{
                onManageClicked(any)
            }
        }
    }

    private fun initShareTypeList() {
        // The share-type row appears only when threeStatus is 1, and its divider shows only when
        // the room row is shown too.
        if (!shouldShowShareType()) {
            binding.rvShareType.visibility = View.GONE
            return
        }

        //检查是否有其他item
        binding.dividerShareType.visibility =
            if (shouldShowRoomGroup()) View.VISIBLE
            else View.GONE

        binding.rvShareType.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(decoration)
            adapter = CommonShareAdapter(shareTypes) { onItemClicked(it) }
        }
    }

    private fun bindCloseButton() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Items appear in insertion order. Edit is added at most once, because the first edit check
     * needs empty authCodes and then returns, and the second runs only when authCodes is
     * non-empty. Example: the creator with authCodes [4] gets delete, hide, edit.
     */
    private fun buildManageList(): ArrayList<CommunityManageBean> {
        val manageItems = arrayListOf<CommunityManageBean>()

        val adapter = CommonShareAdapter.Companion

        // The post's creator gets delete whatever authCodes holds.
        if (!AppUtils2.isBlank(AccountUtils.getUserId())
            && AccountUtils.getUserId() == shareConfig.communityUserid) {
            manageItems.add(CommunityManageBean("删除", "", adapter.TYPE_DELETE, false))
        }

        if (manageBean.authCodes.isEmpty() && //没其他管理权限
            !AppUtils2.isBlank(AccountUtils.getUserId()) &&
            AccountUtils.getUserId() == shareConfig.communityUserid) { // 是自己
            manageItems.add(CommunityManageBean("编辑", "", adapter.TYPE_EDIT, false))
        }

        // Without auth codes only the creator's delete and edit entries remain.
        if (manageBean.authCodes.isEmpty()) {
            return manageItems
        }
        // Each remaining entry is gated by one auth code: 4 hide, 1 mute, 8 same-circle move, 9
        // cross-circle move, 10 lock, 5 sort up, 6 sort down.
        if (manageBean.authCodes.contains(4)) {
            manageItems.add(CommunityManageBean("隐藏", "", adapter.TYPE_HIDE, false))
        }
        // A manager may edit only with code 7 and only when officialCommunity is 0; the creator
        // qualifies without code 7.
        if ((!AppUtils2.isBlank(AccountUtils.getUserId()) &&
                    AccountUtils.getUserId() == shareConfig.communityUserid) ||   // 本人或
            (manageBean.manager && // 管理员，且非官方帖子
                manageBean.authCodes.contains(7) &&
                    shareConfig.officialCommunity == 0)) {

            manageItems.add(CommunityManageBean("编辑", "", adapter.TYPE_EDIT, false))
        }

        if (manageBean.authCodes.contains(1)) {
            // The label and the last flag follow the current banned state, so a banned author gets
            // the unmute entry.
            val isMuted = shareConfig.communityBannedStatus
            manageItems.add(
                CommunityManageBean(
                    if (isMuted) "解除禁言" else "禁言",
                    "",
                    adapter.TYPE_MUTE,
                    isMuted
                )
            )
        }

        if (manageBean.authCodes.contains(8)){

            manageItems.add(CommunityManageBean("同圈移动", "", adapter.TYPE_SAME_CIRCLE_MOVE, false))
        }
        if (manageBean.authCodes.contains(9)){

            manageItems.add(CommunityManageBean("跨圈移动", "", adapter.TYPE_CROSS_CIRCLE_MOVE, false))
        }
        if (manageBean.authCodes.contains(10)){

            // communityStatus 1 gives the reopen label; any other value gives the lock label.
            val isLock = shareConfig.communityStatus == 1
            manageItems.add(CommunityManageBean( if (isLock) "开启回复" else "锁定回复", "", adapter.TYPE_LOCK_REPLY, isLock))
        }

        if (manageBean.authCodes.contains(5)) {
            manageItems.add(
                CommunityManageBean("排序提升", "", adapter.TYPE_SORT_UP, false))
        }
        if (manageBean.authCodes.contains(6)) {
            manageItems.add(
                CommunityManageBean("排序下降", "", adapter.TYPE_SORT_DOWN, false))
        }
        return manageItems
    }

    private fun initManageList() {

        // The management row is shown only when fromType is 2.
        val shouldShowCommunity = when (shareConfig.fromType) {
            2 -> true
            else -> false
        }

        if (!shouldShowCommunity) {
            binding.rvCommunityManage.visibility = View.GONE
            return
        }

        val manageItems = buildManageList()
        if (manageItems.isEmpty()){
            binding.rvCommunityManage.visibility = View.GONE
            return
        }

        // Divider显示逻辑
        val needShowDivider = !(manageBean.authCodes.isEmpty() && !shouldShowShareType())
        binding.dividerCommunityManage.visibility = if (needShowDivider) View.VISIBLE else View.GONE

        binding.rvCommunityManage.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(decoration)
            adapter = CommonShareAdapter(manageItems) { onItemClicked(it) }
        }
    }
}
