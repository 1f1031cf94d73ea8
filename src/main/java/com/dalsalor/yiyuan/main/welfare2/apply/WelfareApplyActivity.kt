/*
 * Shows a form for applying to one welfare entry and sends the user's entries to
 * WelfareApplyViewModel. The welfare id and reapply details come from the launching intent, and
 * the detail load is started from initData. Several view-model flows are collected while the
 * screen is STARTED. They drive the loading view, the RecyclerView list rendered by
 * WelfareApplyAdapter, and one-off dialogs or navigation. The adapter's callbacks route each edit
 * back into viewModel.updateUserInput, so the view model holds the form state and this class only
 * reads it. Submission runs through showApplyConfigDialog's checks, a confirm dialog and then the
 * open hook setOnApplyDialogClick, which subclasses may override.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRechargeTimeDisplayBean
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityWelfareApplyBinding
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.enums.WelfareApplyImageStatus
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.main.welfare.dialog.WelfareApplyConfirmDialog
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyAdapter
import com.dalsalor.yiyuan.main.welfare2.apply.decoration.WelfareApplyDecoration
import com.dalsalor.yiyuan.main.welfare2.apply.dialog.WelfareApplyAccountSelectDialog
import com.dalsalor.yiyuan.main.welfare2.apply.dialog.WelfareApplyRoleSelectDialog
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.PayTypeTextFormatter
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.getMediaPath
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.launch
import navbar.KeyboardUtils
import app.common.ImageEngineHolder
import app.common.SafeToastUtils
import java.util.Calendar

/**
 * Open so that subclasses can override the hooks setOnApplyDialogClick, setOnDialogClick,
 * setOnRightClick and showAssistance. Every other behaviour here is shared by those subclasses.
 */
open class WelfareApplyActivity : BaseBindingActivity<ActivityWelfareApplyBinding>() {
    val viewModel : WelfareApplyViewModel by viewModels()

    /**
     * Falls back to 0 when the extra is absent. Both jump and createIntent put this extra.
     */
    val welfareId : Int by lazy {
        intent.getIntExtra(KEY_WELFARE_ID,0)
    }

    /**
     * Empty when the extra is absent. Only createIntent puts it, so a plain jump always gives an
     * empty string.
     */
    val reapplyAccount : String by lazy {
        intent.getStringExtra(KEY_REAPPLY_ACCOUNT) ?: ""
    }

    /**
     * True only when started through createIntent. The jump entry point leaves it false.
     */
    val reapply : Boolean by lazy {
        intent.getBooleanExtra(KEY_REAPPLY,false)
    }

    /**
     * Built on first access, which is initRecyclerView. Each text callback replaces a single field
     * of the view model's user input, for example a role edit passes only roleNameReplace. The
     * remaining callbacks open dialogs, pickers or pages owned by this activity.
     */
    val welfareApplyAdapter : WelfareApplyAdapter by lazy {
        WelfareApplyAdapter(
            changeSubAccount = { showSubAccountSelectDialog() },
            onRoleInputChanged = { roleName -> viewModel.updateUserInput(roleNameReplace = roleName) },
            selectRole = { showRoleSelectDialog() },
            onServerInputChanged = { serverName -> viewModel.updateUserInput(serverNameReplace = serverName) },
            showRechargeTimePicker = { showDatePicker() },
            onCustomInputChanged = { customInput -> viewModel.updateUserInput(customInputReplace = customInput) },
            onTierInputChanged = { tierInput -> viewModel.updateReachedTierInput(tierInput) },
            onRemarkInputChanged = { remark -> viewModel.updateUserInput(remarkReplace = remark) },
            showLargeImage = { imageBean -> onImageClick(imageBean) },
            deleteImage = { imageBean -> removeImage(imageBean) },
            submitApply = { showApplyConfigDialog() },
            jumpAppliedPage = { viewApplyDetail() },
            showAssistance = { showAssistance() }
        )
    }

    /**
     * Hands the reapply state to the view model before the detail request is issued. The same id
     * is used again by the retry callback in initListener.
     */
    override fun initData() {
        viewModel.setReapplyInfo(welfareId,reapply,reapplyAccount)
        viewModel.getWelfareDetail(welfareId)
    }

    fun initListener(){
        binding.titleLayout.setOnTitleListener(object :TitleLayout.OnTitleListener{
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickRight1() {
                setOnRightClick()
            }

            override fun onClickRight2() {
            }
        })
        // Retry from the loading view's error state repeats the detail request with the same
        // welfareId.
        binding.loadingView.setCallback {
            viewModel.getWelfareDetail(welfareId)
        }
    }


    /**
     * Title, list, listeners and then collectors. The collectors are started last, after the
     * adapter has been attached to the list.
     */
    override fun initViewProperty() {
        initTitle()
        initRecyclerView()
        initListener()
        initObserver()
    }

    override fun createBinding(): ActivityWelfareApplyBinding {
        return ActivityWelfareApplyBinding.inflate(layoutInflater)
    }

    /**
     * The right slot shows text only, because 0 is passed as the icon. Tapping it reaches
     * setOnRightClick through onClickRight1.
     */
    fun initTitle() {
        binding.titleLayout.setRightTextColor(
            ResExpFun.getColor(
                com.norteria.webgame.R.color.appColor
            )
        )
        binding.titleLayout.setRightIconOrText(
            0,
            "申请记录"
        )
    }

    fun initRecyclerView(){
        with(binding.welfareList){
            adapter = welfareApplyAdapter
            layoutManager = LinearLayoutManager(this@WelfareApplyActivity)
            addItemDecoration(WelfareApplyDecoration())
            // Item animations are switched off, so resubmitting the list after each edit does not
            // animate rows.
            itemAnimator = null
        }
    }

    /**
     * Each flow gets its own coroutine. repeatOnLifecycle(STARTED) cancels collection when the
     * activity stops and restarts it when it starts again, so no dialog or navigation is triggered
     * from a stopped screen.
     */
    fun initObserver(){
        with(viewModel){
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadingStatusFlow.collect { type ->
                        updateLoadingState(type)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    displayFlow.collect { list ->
                        welfareApplyAdapter.submitList(list)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    validateResultFlow.collect { result ->
                        showApplyValidateFailedDialog(result)
                    }
                }
            }
            // The positive button of the resulting dialog leads to setOnDialogClick. By default
            // that calls prepareWelfareApply.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    singleDayAppliedFlow.collect {
                        //今天申请后，当天后续的充值不计入的提示弹窗
                        showApplyValidateConfigDialog()
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    namingConfirmFlow.collect { applyParams ->
                        //区服已被冠名的提示弹窗
                        showApplyCommitNamingDialog(applyParams)
                    }
                }
            }
            // The emitted id opens the detail page, and this activity then finishes.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    submitSuccessFlow.collect { welfareId ->
                        jumpToDetailAndFinish(welfareId)
                    }
                }
            }
        }
    }

    /**
     * Any status other than LOADING, HIDE and ERROR leaves the loading view unchanged.
     */
    fun updateLoadingState(type : LoadingView.StatusType){
        when(type){
            LoadingView.StatusType.LOADING -> {
                binding.loadingView.showLoading()
            }
            LoadingView.StatusType.HIDE -> {
                binding.loadingView.hide()
            }
            LoadingView.StatusType.ERROR -> {
                binding.loadingView.showError()
            }
            else->{

            }
        }
    }

    /**
     * Only RESULT_OK replies to CHOOSE_REQUEST are handled. Newly picked images go in front of the
     * current display images, so current [A, B] plus picked [C] gives [C, A, B]. A media path of
     * null becomes an empty url.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode,resultCode,data)

        if (resultCode == Activity.RESULT_OK){
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST->{
                    val imageReplaceList = PictureSelector.obtainSelectorList(data).map { it.getMediaPath().orEmpty() }.map { path ->
                        WelfareApplyImageBean(url = path)
                    }
                    val originalImageReplaceList = viewModel.userInputFlow.value.displayImages
                    viewModel.updateUserInput(
                        displayImagesReplace = imageReplaceList + originalImageReplaceList
                    )
                }
            }
        }
    }


    /**
     * Does nothing while rechargeValidateFlow holds null. Otherwise it opens the detail page for
     * its applayId.
     */
    fun viewApplyDetail(){
        KeyboardUtils.hideKeyboard(this)
        viewModel.rechargeValidateFlow.value?.let {
            ApplyWelfareDetailActivity.jump(this, it.applayId)
        }
    }

    /**
     * The ADD_PLACEHOLDER tile opens the gallery only if the storage check passes. Selection is
     * capped at canUploadImageCount, and the result returns through onActivityResult. Any other
     * tile opens the viewer over successImages.
     */
    fun onImageClick(imageBean : WelfareApplyImageBean){
        KeyboardUtils.hideKeyboard(this)
        if (imageBean.status == WelfareApplyImageStatus.ADD_PLACEHOLDER){
            if (!FlavorsUtil.checkStorageAccess(this, true)) {
                return
            }
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineHolder.getImageEngine())
                .setMaxSelectNum(viewModel.userInputFlow.value.canUploadImageCount)
                .setCompressEngine(PictureSelectorHelper.createCompressEngine())
                .setPermissionsInterceptListener(
                    PictureSelectorHelper.createPermissionInterceptor()
                )
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }else{
            // The viewer list is successImages, not displayImages. A tapped url missing from it
            // gives indexOf -1, which is coerced to start at index 0.
            val currentUrlList = viewModel.userInputFlow.value.successImages
            val currentUrl = imageBean.url
            ImageReaderActivity.launchImagerReader(
                this,
                currentItem = currentUrlList.indexOf(currentUrl).coerceAtLeast(0),
                images = currentUrlList
            )
        }
    }

    /**
     * Filtering by equality drops every entry equal to the tapped bean, not only the first one.
     */
    fun removeImage(imageBean : WelfareApplyImageBean){
        KeyboardUtils.hideKeyboard(this)
        val originalImageList = viewModel.userInputFlow.value.displayImages
        val imageRemoveList = originalImageList.filter { it != imageBean }
        viewModel.updateUserInput(displayImagesReplace = imageRemoveList)
    }

    /**
     * Finishing after the jump means Back from the detail page does not return to this form.
     */
    fun jumpToDetailAndFinish(welfareId : Int){
        ApplyWelfareDetailActivity.jump(this, welfareId)
        finish()
    }

    /**
     * Reached only from the confirm dialog in showApplyConfigDialog. The base version submits the
     * chosen account and role through applyWithAccountRole.
     */
    open fun setOnApplyDialogClick(
        account : WelfareSubAccountBean,
        role : WelfareAccountRoleBean,
    ) {
        viewModel.applyWithAccountRole(
            account,
            role
        )
    }
    /**
     * Reached from the positive button of the same-day dialog shown for singleDayAppliedFlow.
     */
    open fun setOnDialogClick() {
        viewModel.prepareWelfareApply()
    }
    /**
     * The record list opens only when requireLogin returns true.
     */
    open fun setOnRightClick() {
        if (AccountUtils.requireLogin(this)){
            ApplyWelfareListActivity.jump(this)
        }
    }

    /**
     * The base version returns false. It is passed to the adapter as its showAssistance callback.
     */
    open fun showAssistance() :Boolean{
        return false
    }

    /**
     * Continuing resubmits the same applyParams with true as the second argument. Closing the
     * dialog any other way leaves the application unsent.
     */
    fun showApplyCommitNamingDialog(applyParams : Map<String, Any>) {
        CommonDialog.Builder(this)
            .setContent("该区服已被冠名，立即申请获得冠名礼包")
            .setPositive("继续申请") {
                viewModel.submitWelfareApply(applyParams,true)
            }
            .build()
            .show()
    }


    /**
     * Checks run in order, and the first failure stops the flow: login, then account and role,
     * then custom tiers, then remark, then screenshot. A missing account or role returns with no
     * message.
     */
    fun showApplyConfigDialog() {
        KeyboardUtils.hideKeyboard(this)
        if (!AccountUtils.requireLogin(this)){
            return
        }
        val userInput = viewModel.userInputFlow.value
        val welfareDetail = viewModel.welfareDetailFlow.value

        @Suppress("LocalVariableName")
        val _account = userInput.account ?: return
        @Suppress("LocalVariableName")
        val _role = userInput.role ?: return

        //check tiers have custom input
        val checkResult = findMatchedReachedTier()
        // The toast names the first custom tier that has no content, using its extraName,
        // extraContent and activityModelName.
        if ( checkResult != null) {
            SafeToastUtils.showToast("请填写${checkResult.extraName}：${checkResult.extraContent}的${checkResult.activityModelName}")
            return
        }
        //check remark
        if (welfareDetail.playerRemark == 1){
            // A remark is required only when playerRemark equals 1. Any other value skips this
            // check.
            if (userInput.remark.isEmpty()){
                SafeToastUtils.showToast("请输入备注信息!")
                return
            }
        }
        //check image
        if (welfareDetail.screenshot == 1){
            // Only successImages count toward the screenshot requirement, so entries that are
            // merely displayed do not satisfy it.
            if (userInput.successImages.isEmpty()){
                SafeToastUtils.showToast("请上传图片!")
                return
            }
        }
        // Shows the chosen account, server and role. Confirming hands the already-checked account
        // and role to the overridable hook.
        WelfareApplyConfirmDialog(
            context = this,
            subAccount = _account.displayName(),
            serverName = _role.serverName,
            roleName = _role.roleName,
            onConfirm = {
                setOnApplyDialogClick(_account, _role)
            }
        ).show()
    }

    fun showApplyValidateConfigDialog(){
        // The welfare's pay type is given to PayTypeTextFormatter together with the message, so
        // the text can depend on that type.
        val payType = viewModel.welfareDetailFlow.value.getWelfarePayType()
        CommonDialog.Builder(this)
                .setContent(
                    PayTypeTextFormatter.formatPayType(
                        "现在申请，今天后续的充值将不被计入，建议明天申请，是否继续？",
                        payType
                    )
                )
                .setPositive("继续申请") {
                    setOnDialogClick()
                }
                .build()
                .show()
    }

    fun showApplyValidateFailedDialog(data: WelfareApplyValidateBean){
        // A non-empty applyMsg is shown as is, without a negative button. An empty one means the
        // user already applied, and the dialog offers a jump to applyResultId.
        if (data.applyMsg.isNotEmpty()){
            CommonDialog.Builder(this)
                .setContent(data.applyMsg)
                .removeNegative()
                .build()
                .show()
        }else{
            CommonDialog.Builder(this)
                .setContent("您已申请过此活动，可选择查看记录")
                .setPositive("查看记录"){
                    ApplyWelfareDetailActivity.jump(this,data.applyResultId)
                }
                .build()
                .show()
        }
    }

    /**
     * Returns -1 when parsing throws or yields null. showDatePicker relies on -1 to mean no usable
     * bound.
     */
    fun parseTimeMillis(time : String) : Long{
        return runCatching {
            TimeUtils.dateFormat.parse(time)
        }.getOrNull()?.time ?: -1L
    }

    /**
     * Returns the first custom-title tier, taken from rechargeValidateFlow, whose matching input
     * has empty content. A tier with no input at all also counts as unfilled. For example, tiers 1
     * and 2 with inputs [id 1 = "x"] return tier 2. A null tier list yields null, so the check
     * passes.
     */
    fun findMatchedReachedTier(): WelfareApplyReachedTierBean? {
        val tiersDisplayList = viewModel.rechargeValidateFlow.value?.reachWelfareContentList?.filter {
            it.isCustomTitleActivity()
        } ?: emptyList()
        val inputTierList = viewModel.userInputFlow.value.reachedTierInputs
        //找出未填写内容的自定义档位
        return tiersDisplayList.find { tier ->
            inputTierList.find { inputTier ->
                inputTier.id == tier.contentId
            }?.let {
                it.content.isEmpty()
            } ?: true
        }
    }

    /**
     * Opens on today's date. DatePickerDialog months are zero-based, hence the +1. Values are not
     * zero-padded, so month index 2 and day 5 end in "-3-5". The same string fills both fields of
     * the display bean.
     */
    fun showDatePicker(){
        KeyboardUtils.hideKeyboard(this)
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            com.mixiyou.xunwang7.R.style.MyDatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                val inputDay = "${year}-${month + 1}-${dayOfMonth}"
                viewModel.updateUserInput(
                    rechargeTimeDisplayReplace = WelfareApplyRechargeTimeDisplayBean(inputDay,inputDay)
                )
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // Both bounds are applied only when both parse and start is before end. Otherwise a valid
        // start alone sets the minimum, and an end time alone is ignored.
        viewModel.welfareDetailFlow.value.let { welfareDetail ->
            val startTime = parseTimeMillis(welfareDetail.activityTime)
            val endTime = parseTimeMillis(welfareDetail.activityEndTime)
            if (startTime != -1L && endTime != -1L && startTime < endTime){
                datePicker.datePicker.minDate = startTime
                datePicker.datePicker.maxDate = endTime
            }else if (startTime != -1L){
                datePicker.datePicker.minDate = startTime
            }
        }

        datePicker.show()
    }

    /**
     * Opens with the current role marked among accountRolesFlow's roles. Picking one replaces the
     * role name and the server name in a single update.
     */
    fun showRoleSelectDialog(){
        KeyboardUtils.hideKeyboard(this)
        val currentRole = viewModel.userInputFlow.value.role
        val roles = viewModel.accountRolesFlow.value
        WelfareApplyRoleSelectDialog(
            this,
            currentRole,
            roles
        ) { welfareAccountRoleBean ->
            viewModel.updateUserInput(
                roleNameReplace = welfareAccountRoleBean.roleName,
                serverNameReplace = welfareAccountRoleBean.serverName
            )
        }.show()
    }

    //账号选择
    fun showSubAccountSelectDialog(){
        // Picking an entry replaces only the account field, with that entry's account value.
        KeyboardUtils.hideKeyboard(this)
        WelfareApplyAccountSelectDialog(
            this,
            viewModel.subAccountsFlow.value
        ) { welfareSubAccountBean ->
            viewModel.updateUserInput(accountReplace = welfareSubAccountBean.account)
        }.show()
    }

    companion object{
        const val KEY_WELFARE_ID = "key_welfare_id"
        const val KEY_REAPPLY_ACCOUNT = "key_reapply_account"
        const val KEY_REAPPLY = "key_reapply"

        /**
         * Builds, but does not start, an intent for a reapply: it carries the account and sets
         * KEY_REAPPLY to true.
         */
        @JvmStatic
        fun createIntent(context : Context,id: Int, account : String): Intent {
            val intent = Intent(context, WelfareApplyActivity::class.java)
            intent.putExtra(KEY_WELFARE_ID,id)
            intent.putExtra(KEY_REAPPLY_ACCOUNT, account)
            intent.putExtra(KEY_REAPPLY,true)
            return intent
        }

        /**
         * 启动申请页面（新申请）
         */
        @JvmStatic
        fun jump(context: Context, id : Int) {
            val intent = Intent(context, WelfareApplyActivity::class.java)
            intent.putExtra(KEY_WELFARE_ID, id)
            context.startActivity(intent)
        }
    }

}
