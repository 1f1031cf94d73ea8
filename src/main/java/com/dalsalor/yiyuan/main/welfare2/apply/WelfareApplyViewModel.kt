/*
 * Drives the welfare application form through a few StateFlows and one-shot event flows.
 * getWelfareDetail loads the activity, then the game's accounts, and picks one. Every edit goes
 * through updateUserInput, which copies the single input value. It also loads roles and the
 * recharge check for a new account and uploads newly picked images. displayFlow combines detail,
 * check, input and roles into the row beans the page shows. Submitting runs applyWithAccountRole
 * (server check), then prepareWelfareApply, then submitWelfareApply or the assistance submission,
 * emitting an event wherever the user must decide. setReapplyInfo must come before
 * getWelfareDetail, because the account choice reads reapply.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyInputBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareRechargeValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyAppliedTipsBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyBottomSpaceBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyImageAddBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRechargeTimeBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRechargeTimeDisplayBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRemarkBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRoleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyServerBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubAccountBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubmitBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyTitleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyWarningBean
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.enums.WelfareApplyImageStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The welfare application form (new style): the activity's detail, the game accounts and their
 * roles, the recharge check for the chosen account, what the user typed and picked, and the
 * checks and submission of the application. The form's rows come out as displayFlow.
 */
class WelfareApplyViewModel : ViewModel() {

    companion object {
        /**
         * Cap on picked images; the "add" slot appears only while fewer than this are picked.
         */
        private const val MAX_IMAGES = 6

        /** The "add image" slot at the end of the picked images. */
        @JvmStatic
        fun getPlaceholderImage(): WelfareApplyImageBean =
            WelfareApplyImageBean(status = WelfareApplyImageStatus.ADD_PLACEHOLDER)
    }

    /**
     * Looked up on each access, not stored.
     */
    private val http get() = BTApp.getInstances().httpServerKt

    /**
     * Sent as the activity id in every request; getWelfareDetail overwrites it.
     */
    private var welfareId = 0
    /**
     * In re-apply mode the re-applied account is preferred, account switching is hidden, the
     * button text changes and "reapply" is sent as 1.
     */
    private var reapply = false
    private var reapplyAccount = ""

    /**
     * replay = 1 lets a collector that subscribes late still get the last loading state.
     */
    private val _loadingStatus = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = _loadingStatus

    /**
     * Starts empty, and buildDisplay shows no rows while title and gameName are both empty, so the
     * form stays blank until the detail loads.
     */
    private val _welfareDetail = MutableStateFlow(WelfareDetailBean())
    val welfareDetailFlow: StateFlow<WelfareDetailBean> = _welfareDetail

    private val _subAccounts = MutableStateFlow<List<WelfareSubAccountBean>>(emptyList())
    val subAccountsFlow: StateFlow<List<WelfareSubAccountBean>> = _subAccounts

    private val _accountRoles = MutableStateFlow<List<WelfareAccountRoleBean>>(emptyList())
    val accountRolesFlow: StateFlow<List<WelfareAccountRoleBean>> = _accountRoles

    /**
     * Null means there is no usable check: before loading, or after a failed one. That makes
     * canApply false and hides the tier rows.
     */
    private val _rechargeValidate = MutableStateFlow<WelfareRechargeValidateBean?>(null)
    val rechargeValidateFlow: StateFlow<WelfareRechargeValidateBean?> = _rechargeValidate

    /**
     * The one source of what the user entered; each change writes a new copy, so the combine below
     * sees every edit.
     */
    private val _userInput = MutableStateFlow(WelfareApplyInputBean())
    val userInputFlow: StateFlow<WelfareApplyInputBean> = _userInput

    /** The server refused the application (already applied, or its message). */
    val validateResultFlow = MutableSharedFlow<WelfareApplyValidateBean>()

    /** Applying today leaves out today's later recharges: the user is asked first. */
    val singleDayAppliedFlow = MutableSharedFlow<Unit>()

    /** The server is named already: the user is asked before the same params go again. */
    val namingConfirmFlow = MutableSharedFlow<Map<String, Any>>()

    /** The application went through; the id of its record. */
    val submitSuccessFlow = MutableSharedFlow<Int>()

    private val applyResultEvents = MutableSharedFlow<WelfareApplyBean>()

    /** The assistance application's work order, once submitted. */
    val applyResultFlow: SharedFlow<WelfareApplyBean> = applyResultEvents

    /**
     * Exposes the mutable flow behind applyResultFlow, so callers of this method can emit into it.
     */
    fun getApplyResultEvents(): MutableSharedFlow<WelfareApplyBean> = applyResultEvents

    /** The form's rows, rebuilt whenever the detail, the recharge check or the input changes. */
    val displayFlow: StateFlow<List<Any>> =
        combine(_welfareDetail, _rechargeValidate, _userInput, _accountRoles) { detail, validate, input, roles ->
            buildDisplay(detail, validate, input, roles)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The assistance mode submits to the work-order service instead of the activity host. */
    private var assistance = false

    fun setReapplyInfo(welfareId: Int, reapply: Boolean, reapplyAccount: String) {
        this.welfareId = welfareId
        this.reapply = reapply
        this.reapplyAccount = reapplyAccount
    }

    /**
     * Loads the activity, then the user's accounts for its game; the account to apply with is the
     * re-applied one, else the default one, else the first.
     */
    fun getWelfareDetail(welfareId: Int) {
        this.welfareId = welfareId
        viewModelScope.launch {
            _loadingStatus.emit(LoadingView.StatusType.LOADING)
            // Any thrown error becomes null and is handled like a failed response.
            val detail = runCatching { http.checkWelfareMsg(mapOf("id" to welfareId)) }.getOrNull()
            val data = detail?.data
            // A missing body or a failure switches to the error state; the toast shows only when
            // the server sent a message.
            if (detail == null || detail.isFail || data == null) {
                _loadingStatus.emit(LoadingView.StatusType.ERROR)
                detail?.message?.let { SafeToastUtils.showToast(it) }
                return@launch
            }
            _welfareDetail.value = data
            _loadingStatus.emit(LoadingView.StatusType.HIDE)
            // A failed account request leaves an empty list, so no account is picked and the form
            // stays without one.
            val accounts = runCatching { http.getGameUsers(mapOf("gameId" to data.pfgameId)) }.getOrNull()
                ?.takeIf { it.isSuccess }?.data.orEmpty()
            _subAccounts.value = accounts
            // Example: with reapply on and reapplyAccount "b", account "b" wins even when another
            // has defaultFlag "1". Without a match the default account is used, then the first
            // one. With no accounts nothing is chosen.
            val account = accounts.firstOrNull { reapply && it.account == reapplyAccount }
                ?: accounts.firstOrNull { it.defaultFlag == "1" }
                ?: accounts.firstOrNull()
            // Goes through updateUserInput so the roles and the recharge check of the chosen
            // account load too.
            account?.let { updateUserInput(accountReplace = it.account) }
        }
    }

    /**
     * Replaces the given parts of the user's input. A new account loads its roles and its recharge
     * check; new pictures are uploaded.
     */
    fun updateUserInput(
        accountReplace: String? = null,
        roleNameReplace: String? = null,
        serverNameReplace: String? = null,
        rechargeTimeDisplayReplace: WelfareApplyRechargeTimeDisplayBean? = null,
        customInputReplace: String? = null,
        reachedTierInputsReplace: List<WelfareApplyReachedTierInputBean>? = null,
        remarkReplace: String? = null,
        displayImagesReplace: List<WelfareApplyImageBean>? = null,
    ) {
        var input = _userInput.value
        // The name is resolved against the loaded accounts; a name not among them changes nothing
        // and loads nothing.
        val newAccount = accountReplace?.let { acc -> _subAccounts.value.firstOrNull { it.account == acc } }
        if (newAccount != null && newAccount != input.account) {
            // The role belongs to the old account, so it is cleared; loadAccountData then fills in
            // the first role of the new one.
            input = input.copy(account = newAccount, role = null)
        }
        // Only the given half is replaced. Example: roleNameReplace "A" with a current role on
        // server "S1" gives role "A" on "S1". A pair that matches a loaded role takes that role
        // with its ids; otherwise the typed values stand with the bean's default ids.
        if (roleNameReplace != null || serverNameReplace != null) {
            val role = input.role ?: WelfareAccountRoleBean()
            val picked = role.copy(roleName = roleNameReplace ?: role.roleName, serverName = serverNameReplace ?: role.serverName)
            // a role picked from the account's roles carries its own roleId and serverId
            input = input.copy(
                role = _accountRoles.value.firstOrNull { it.roleName == picked.roleName && it.serverName == picked.serverName } ?: picked
            )
        }
        // A null argument leaves its field unchanged, so a field can be emptied only with an empty
        // value, never with null.
        rechargeTimeDisplayReplace?.let { input = input.copy(rechargeTime = it) }
        customInputReplace?.let { input = input.copy(customInput = it) }
        reachedTierInputsReplace?.let { input = input.copy(reachedTierInputs = it) }
        remarkReplace?.let { input = input.copy(remark = it) }
        displayImagesReplace?.let { input = input.copy(displayImages = withPlaceholder(it)) }
        // Written before the loads below, since uploadWaitingImages reads the images from this
        // value.
        _userInput.value = input
        // Runs whenever the account resolved, so picking the current account again keeps its role
        // but still reloads its roles and check.
        if (newAccount != null) loadAccountData(newAccount, input.rechargeTime)
        // A new recharge time re-runs the check only when an account is already chosen.
        if (rechargeTimeDisplayReplace != null) input.account?.let { loadRechargeValidate(it, rechargeTimeDisplayReplace) }
        if (displayImagesReplace != null) uploadWaitingImages()
    }

    /** Replaces the input of one reached tier (same id), keeping the others. */
    fun updateReachedTierInput(tier: WelfareApplyReachedTierInputBean) {
        // A tier whose id matches none of the stored inputs leaves the list as it was.
        updateUserInput(reachedTierInputsReplace = _userInput.value.reachedTierInputs.map { if (it.id == tier.id) tier else it })
    }

    /**
     * Drops any placeholder, keeps the first six images and re-adds one placeholder at the end
     * when there is room. Example: three images plus the slot stay three images plus the slot;
     * seven images become the first six, with no slot.
     */
    private fun withPlaceholder(images: List<WelfareApplyImageBean>): List<WelfareApplyImageBean> {
        val picked = images.filter { it.status != WelfareApplyImageStatus.ADD_PLACEHOLDER }.take(MAX_IMAGES)
        return if (picked.size < MAX_IMAGES) picked + getPlaceholderImage() else picked
    }

    private fun loadAccountData(account: WelfareSubAccountBean, rechargeTime: WelfareApplyRechargeTimeDisplayBean?) {
        // Roles load in their own coroutine while loadRechargeValidate below starts another, so
        // the two requests run side by side.
        viewModelScope.launch {
            val roles = runCatching {
                http.getWelfareRoleInfo(mutableMapOf("activityId" to welfareId, "account" to account.account))
            }.getOrNull()?.takeIf { it.isSuccess }?.data.orEmpty()
            _accountRoles.value = roles
            // Fills a role only when there is none, so a role the user entered while the request
            // ran is kept.
            if (_userInput.value.role == null) {
                roles.firstOrNull()?.let { _userInput.value = _userInput.value.copy(role = it) }
            }
        }
        loadRechargeValidate(account, rechargeTime)
    }

    private fun loadRechargeValidate(account: WelfareSubAccountBean, rechargeTime: WelfareApplyRechargeTimeDisplayBean?) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any>("activityId" to welfareId, "account" to account.account)
            // Without a recharge time the server's default period is checked.
            rechargeTime?.let { params["rechargeTime"] = it.value }
            val result = runCatching { http.validateRechargeAmount(params) }.getOrNull()
            if (result != null && result.isSuccess) {
                _rechargeValidate.value = result.data
            } else {
                // Clearing the check disables submission until a later check succeeds.
                _rechargeValidate.value = null
                result?.message?.let { SafeToastUtils.showToast(it) }
            }
        }
    }

    /** Uploads the pictures still waiting, one at a time, and marks each as uploaded or drops it. */
    private fun uploadWaitingImages() {
        val waiting = _userInput.value.displayImages.filter { it.status == WelfareApplyImageStatus.WAIT_UPLOAD }
        if (waiting.isEmpty()) return
        // Marked before the coroutine starts, so a second call does not pick these images up
        // again, since only WAIT_UPLOAD images are taken.
        setImageStatus(waiting) { it.copy(status = WelfareApplyImageStatus.UPLOADING) }
        viewModelScope.launch {
            // Uploaded one after another, and the input is written after each one so the page
            // shows progress per image.
            for (image in waiting) {
                // Rebuilds the value as setImageStatus stored it; data-class equality then finds
                // it in the current list. If the user removed or replaced it meanwhile, nothing
                // matches and the result is dropped.
                val uploading = image.copy(status = WelfareApplyImageStatus.UPLOADING)
                // The local path is used when set, else the url.
                val local = image.path.ifEmpty { image.url }
                val result = runCatching {
                    val file = File(local)
                    val part = MultipartBody.Part.createFormData(
                        "file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                    BTApp.getInstances().httpServer.uploadImage(listOf(part))
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                val url = result?.takeIf { it.isSuccess }?.dataList?.firstOrNull()
                val images = _userInput.value.displayImages.mapNotNull {
                    when {
                        it != uploading -> it
                        // A success becomes UPLOAD_SUCCESS with the server url and the local path;
                        // a failure removes the image (null is dropped by mapNotNull).
                        url != null -> WelfareApplyImageBean(WelfareApplyImageStatus.UPLOAD_SUCCESS, url, local)
                        else -> null
                    }
                }
                // Shows the server's message when there is one, else a fixed message.
                if (url == null) SafeToastUtils.showToast(result?.message ?: "图片上传失败")
                // Re-adds the "add" slot in case a removed image freed room.
                _userInput.value = _userInput.value.copy(displayImages = withPlaceholder(images))
            }
        }
    }

    /**
     * Matches by equality, so every image equal to a target is changed.
     */
    private fun setImageStatus(targets: List<WelfareApplyImageBean>, change: (WelfareApplyImageBean) -> WelfareApplyImageBean) {
        _userInput.value = _userInput.value.copy(
            displayImages = _userInput.value.displayImages.map { if (it in targets) change(it) else it }
        )
    }

    /**
     * Applies with the chosen account and role: the server's check first, then (after the same-day
     * warning for single-recharge activities) the submission.
     */
    fun applyWithAccountRole(account: WelfareSubAccountBean, role: WelfareAccountRoleBean, assistance: Boolean = false) {
        // Kept for prepareWelfareApply, which may run later, after a confirmation.
        this.assistance = assistance
        // Sets the account and role directly, not through updateUserInput, so no roles or recharge
        // check are reloaded.
        _userInput.value = _userInput.value.copy(account = account, role = role)
        viewModelScope.launch {
            val params = mapOf<String, Any>(
                "activityId" to welfareId,
                "account" to account.account,
                "roleName" to role.roleName,
                "serverName" to role.serverName
            )
            val result = runCatching { http.judgeWelfareApply(params) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            val judge = result?.data
            // A failed check only shows a toast; no event is emitted.
            if (result == null || result.isFail || judge == null) {
                SafeToastUtils.showToast(result?.message ?: "发生错误")
                return@launch
            }
            when {
                // The refusal is tested first. Example: haveApplied false, an empty applyMsg and
                // todayApplied true on a single-day activity emit singleDayAppliedFlow; only when
                // none of these hold does submission start here.
                judge.haveApplied || judge.applyMsg.isNotEmpty() -> validateResultFlow.emit(judge)
                judge.todayApplied && _welfareDetail.value.isSingleDayType() -> singleDayAppliedFlow.emit(Unit)
                else -> prepareWelfareApply()
            }
        }
    }

    /** Builds the application from the input and submits it. */
    fun prepareWelfareApply() {
        val input = _userInput.value
        // Returns without any message when the account or role is missing.
        val account = input.account ?: return
        val role = input.role ?: return
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        params["account"] = account.account
        params["gameUserId"] = account.gameUserId
        params["roleId"] = role.roleId
        params["roleName"] = role.roleName
        params["serverId"] = role.serverId
        params["serverName"] = role.serverName
        input.rechargeTime?.let { params["rechargeTime"] = it.value }
        params["customTitle"] = input.customInput
        params["remark"] = input.remark
        params["images"] = input.successImages.joinToString(",")
        // Each tier input goes as its own map of contentId and content.
        params["contents"] = input.reachedTierInputs.map { mapOf("contentId" to it.id, "content" to it.content) }
        params["reapply"] = if (reapply) 1 else 0
        if (assistance) {
            submitAssistanceWelfareApply(params)
        } else {
            submitWelfareApply(params, false)
        }
    }

    /**
     * Submits the application. On a named server the user is asked first; namingConfirmed sends
     * the same params again with that answer.
     */
    fun submitWelfareApply(params: Map<String, Any>, namingConfirmed: Boolean) {
        viewModelScope.launch {
            // On a server-naming activity the first call only hands the params out; the same map
            // can come back with namingConfirmed true.
            if (!namingConfirmed && _welfareDetail.value.isServerNamingActivity()) {
                namingConfirmFlow.emit(params)
                return@launch
            }
            // Copied so the caller's map, possibly the one sent out for confirmation, is not
            // changed.
            val body = params.toMutableMap()
            if (namingConfirmed) body["namingConfirm"] = 1
            val result = runCatching { http.applyWelfare(BasePresenter.setPostParams(body)) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (result == null || result.isFail) {
                SafeToastUtils.showToast(result?.message ?: "发生错误")
                return@launch
            }
            // Falls back to the activity id when the server returns no record id.
            submitSuccessFlow.emit(result.data ?: welfareId)
        }
    }

    private fun buildDisplay(
        detail: WelfareDetailBean,
        validate: WelfareRechargeValidateBean?,
        input: WelfareApplyInputBean,
        roles: List<WelfareAccountRoleBean>,
    ): List<Any> {
        // Nothing is shown until the detail has loaded.
        if (detail.title.isEmpty() && detail.gameName.isEmpty()) return emptyList()
        val list = ArrayList<Any>()
        list += WelfareApplyHeaderBean(detail.title, detail.rebateType == 1, detail.autoSend == 1, detail.gameIcon, detail.gameName)
        list += WelfareApplyTitleBean("申请信息")
        // The account can be switched only outside re-apply mode and when there is more than one
        // account.
        list += WelfareApplySubAccountBean(input.account?.displayName().orEmpty(), !reapply && _subAccounts.value.size > 1)
        // With no known roles, role and server are typed by hand.
        val manualRole = roles.isEmpty()
        list += WelfareApplyRoleBean(input.role?.roleName.orEmpty(), manualRole)
        list += WelfareApplyServerBean(input.role?.serverName.orEmpty(), manualRole)
        if (detail.canEditRechargeTime) {
            list += WelfareApplyRechargeTimeBean(true, input.rechargeTime?.display.orEmpty(), detail.getWelfarePayType())
        }
        val tiers = validate?.reachWelfareContentList.orEmpty()
        if (tiers.isNotEmpty()) {
            list += WelfareApplyReachedTierHeaderBean(detail.getWelfarePayType())
            list.addAll(tiers)
            // Only tiers with a custom title get an input row, pre-filled with what was typed for
            // the same contentId.
            tiers.filter { it.isCustomTitleActivity() }.forEach { tier ->
                val typed = input.reachedTierInputs.firstOrNull { it.id == tier.contentId }?.content.orEmpty()
                list += WelfareApplyReachedTierInputBean(
                    tier.contentId, tier.chargeLimit, tier.activityModelName, tier.activityModelTips,
                    tier.activityModelTitleLimit, "最多${tier.activityModelTitleLimit}个字", typed
                )
            }
        }
        if (detail.isServerNamingActivity()) {
            list += WelfareApplyCustomInputBean(
                detail.activityModelName, input.customInput, detail.activityModelTips, true,
                detail.activityModelTitleLimit, "最多${detail.activityModelTitleLimit}个字"
            )
        }
        if (detail.playerRemark == 1) list += WelfareApplyRemarkBean(input.remark)
        if (detail.screenshot == 1) list += WelfareApplyImageAddBean(input.displayImages)
        validate?.warnMsgList.orEmpty().forEach { list += WelfareApplyWarningBean(it) }
        // Submitting needs a check that reports reached, a chosen account and a role whose info is
        // complete.
        val canApply = validate?.reach == true && input.account != null && input.role?.isRoleInfoComplete() == true
        list += WelfareApplySubmitBean(if (reapply) "重新申请" else "提交申请", canApply)
        if (validate?.hasApplay == true) list += WelfareApplyAppliedTipsBean()
        // The bottom spacer is always the last row.
        list += WelfareApplyBottomSpaceBean()
        return list
    }
}
