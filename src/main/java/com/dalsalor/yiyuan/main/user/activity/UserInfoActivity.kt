/*
 * Shows and edits the user's profile: avatar, nickname, birthday, sex, avatar frame, chat bubble
 * and two visibility switches. Taps arrive in handleMenuClick by numeric id and open dialogs,
 * pickers or other activities. Chosen values go to UserInfoViewModel, and its LiveData results are
 * observed in initViewProperty and routed to handlers that toast errors, refresh lists or reload
 * the user. The binding's userData, fed from UserManager, supplies the current values that seed
 * the pickers and the nickname dialog. An avatar change runs from picker result to
 * handleSelectedMedia, uploadImage, onAvatarUploaded and then updateIcon, while the EventBus tags
 * "change_userinfo" and "login_out" trigger a refresh or close the page.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.CheckType
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBinding
import com.dalsalor.yiyuan.dialog.BottomHeadDialog
import com.dalsalor.yiyuan.dialog.BubbleSettingDialog
import com.dalsalor.yiyuan.dialog.FrameSettingDialog
import com.dalsalor.yiyuan.dialog.SetNickNameDialog
import com.dalsalor.yiyuan.dialog.TipCommonKnowDialog
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.home.viewmodel.UserInfoViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DialogUtils
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mixiyou.xunwang7.R
import app.common.ImageEngineHolder
import app.common.ListUtils
import app.common.ToastUtils2

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import java.util.Calendar
import java.util.Date

class UserInfoActivity : BaseBindingActivity<ActivityUserinfoBinding>() {


    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            // Delegates to the network check, so opening this page through jump is also gated on
            // connectivity.
            startIfNetworkAvailable(activity)
        }

        /**
         * 用户信息页跳转，需要判断网络。
         */
        fun startIfNetworkAvailable(activity: Activity) {
            // When offline, only a toast is shown and no activity is started.
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(
                    activity,
                    activity.getString(R.string.string_please_check_network_status)
                )
                return
            }
            activity.startActivity(
                Intent(
                    activity,
                    UserInfoActivity::class.java
                )
            )
        }
    }

    /**
     * Holds the most recently built birthday picker so the custom layout's buttons can confirm or
     * dismiss it; showBirthdayPicker rebuilds it on every open.
     */
    private var timePicker: TimePickerView? = null
    private var optionsPicker: OptionsPickerView<String>? = null
    /**
     * Kept so that a new list arriving while the dialog is showing updates it in place instead of
     * opening a second dialog.
     */
    private var frameDialog: FrameSettingDialog? = null
    private var bubbleDialog: BubbleSettingDialog? = null
    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Built lazily on first use, so the nickname passed in is read from binding.userData only
     * once; later changes to userData do not change the name given here.
     */
    private val nickDialog: SetNickNameDialog by lazy {
        SetNickNameDialog(
            this, binding.userData?.nickname ?: "", this::setNickName
        )
    }

    private fun onBirthdayPicked(date: Date, v: View?) {
        // Date.time is in milliseconds and the view model gets seconds, e.g. 86400000 ms becomes
        // 86400.
        setBirthday(date.time / 1000)
    }

    /**
     * The custom picker layout supplies its own complete and cancel views; the safe calls skip a
     * button whose id is missing from the layout.
     */
    private fun bindTimePickerView(view: View) {
        val tvSubmit = view.findViewById<TextView>(R.id.tv_complete)
        val ivCancel = view.findViewById<TextView>(R.id.tv_cancel)

        tvSubmit?.setOnClickListener { confirmTimePick(it) }
        ivCancel?.setOnClickListener { cancelTimePick(it) }
    }

    private fun confirmTimePick(v: View) {
        timePicker?.apply {
            // returnData makes the picker call its select callback, here onBirthdayPicked, with
            // the chosen date before the picker is dismissed.
            returnData()
            dismiss()
        }
    }

    private fun cancelTimePick(v: View) {
        timePicker?.dismiss()
    }

    private fun bindOptionsPickerView(view: View) {
        val tvSubmit = view.findViewById<TextView>(R.id.tv_complete)
        val ivCancel = view.findViewById<TextView>(R.id.tv_cancel)

        tvSubmit?.setOnClickListener { confirmOptionsPick(it) }
        ivCancel?.setOnClickListener { cancelOptionsPick(it) }
    }

    private fun confirmOptionsPick(v: View) {
        optionsPicker?.apply {
            // returnData makes the picker call its select callback, here onSexPicked, with the
            // chosen indices before it closes.
            returnData()
            dismiss()
        }
    }

    private fun cancelOptionsPick(v: View) {
        optionsPicker?.dismiss()
    }

    private fun onSexPicked(sexList: List<String>, o1: Int, o2: Int, o3: Int, v: View?) {
        // The picker has a single column, so only o1 is used, as an index into the same list that
        // was shown.
        setSex(sexList[o1])
    }

    override fun createBinding(): ActivityUserinfoBinding {
        return ActivityUserinfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initViewProperty() {
        setForbidStartActivityAnimation(true)
        initClickListener()

        binding.switchPhoneVisible.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.updateOpenOnlineTime(isChecked)
        }

        binding.switchPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.updatePlayGamesShow(isChecked)
        }

        // The click handler reads isChecked after the toggle, so it reports the switch's new
        // state.
        binding.switchPrivacy.setOnClickListener {
            GGSMD.reportPlayingGameSwitchClick(binding.switchPrivacy.isChecked)
        }

        // Every change to the shared user data rebinds the page through checkLogin.
        UserManager.getInstance().userDataLiveData
            .observe(this) { checkLogin(it) }

        viewModel.refreshUserInfo()

        viewModel.openOnlineTime.observe(this) {
            // On success the switch takes the returned state; on failure the server message is
            // toasted.
            if (it.isSuccess) {
                binding.setPhoneSwitchChecked(it.data)
            } else {
                showToast(it.message)
            }
        }

        viewModel.playGamesShow.observe(this) {
            if (it.isSuccess) {
                // A successful result with null data leaves the switch untouched.
                it.data?.let { show ->
                    binding.setPrivacySwitchChecked(show)
                }
            } else {
                showToast(it.message)
            }
        }

        // Each list or result stream gets its own handler; the handlers below decide whether to
        // open a dialog, update it, reload or toast.
        viewModel.frameList.observe(this) {
            showFrameDialog(it)
        }

        viewModel.frameResult.observe(this) {
            onFrameResult(it)
        }

        viewModel.bubbleList.observe(this) {
            onBubbleListResult(it)
        }

        viewModel.bubbleFrameResult.observe(this) {
            onSetResult(it)
        }

        viewModel.userUpdateResult.observe(this) {
            onNicknameResult(it)
        }

        viewModel.uploadedImages.observe(this) {
            onAvatarUploaded(it)
        }

        viewModel.userData.observe(this) {
            onUserDataResult(it)
        }
    }

    /**
     * Maps the picker labels to codes: "男" gives 1 and "女" gives 2; null or any other text gives
     * 0.
     */
    fun setSex(selectSex: String?) {
        val sex = when (selectSex) {
            "男" -> 1
            "女" -> 2
            else -> 0
        }
        viewModel.updateSex(sex)
    }

    fun setNickName(name: String) {
        viewModel.updateNickname(name)
    }

    fun checkLogin(userData: UserData?) {
        binding.setUserData(userData)
    }

    /**
     * Type 0 views the current avatar, 1 takes a photo, 2 picks from the gallery. The camera
     * result comes back through the callback, while the gallery uses request code 188 and returns
     * through onActivityResult.
     */
    fun lookHead(type: Int) {
        when (type) {
            0 -> {
                AccountUtils.getUserData()?.let { u ->
                    val imageList = arrayListOf<String>()
                    // The current avatar is shown as a one-image list opened at index 0.
                    imageList.add(u.headImg)
                    ImageReaderActivity.launch(this, 0, imageList)
                }
            }
            1 -> {
                val selectionModel = PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                PictureSelectorHelper.let {
                    selectionModel.setCropEngine(
                        it.createCropEngine(
                            it.createCropOptions(true)
                        )
                    )
                        .setCompressEngine(it.createCompressEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                // A null result is ignored, and cancelling does nothing.
                                if (result != null) {
                                    handleSelectedMedia(result)
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                }
            }
            2 -> {
                // Gallery selection is limited to one image, cropped and compressed before it is
                // returned.
                val selectionModel = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageEngineHolder.engine())
                    .setMaxSelectNum(1)
                PictureSelectorHelper.let {
                    selectionModel.setCropEngine(
                        it.createCropEngine(
                            it.createCropOptions(true)
                        )
                    )
                        .setCompressEngine(it.createCompressEngine())
                        .setPermissionsInterceptListener(it.createPermissionInterceptor())
                        .forResult(188)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the activity is finishing are dropped.
        if (isFinishing) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK for request code 188 or 909 is handled; other codes and cancelled
            // results do nothing.
            if (requestCode == 188 || requestCode == 909) {
                val result: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                handleSelectedMedia(result)
            }
        }
    }

    private fun initClickListener() {
        binding.setListener {
            handleMenuClick(it)
        }
    }

    fun setBirthday(time: Long) {
        viewModel.updateBirthday(time)
    }

    private fun onAvatarUploaded(uploadResult: BaseDataListModel<String>) {
        // Code 0 counts as success. safeGet returns the first uploaded address without risking an
        // index error on an empty list, and the icon is updated only when that address passes
        // isValid.
        if (uploadResult.code == 0) {
            if (ListUtils.safeGet(uploadResult.dataList, 0).isValid()) {
                viewModel.updateIcon(uploadResult.dataList[0])
            }
        } else {
            showToast(uploadResult.message)
        }
    }

    private fun handleSelectedMedia(list: ArrayList<LocalMedia>) {
        // Only the first selected item is used, as the gallery allows one; an empty list
        // would throw here, so callers must pass at least one item.
        val media = list[0]
        val path = media.realPath
        val cropPath = media.cutPath

        // The cropped file is preferred: if both paths exist, only the cropped one is uploaded. If
        // both are empty, an error toast is shown instead.
        if (!TextUtils.isEmpty(cropPath)) {
            viewModel.uploadImage(cropPath)
            return
        }

        if (path != null && !TextUtils.isEmpty(path)) {
            viewModel.uploadImage(path)
            return
        }
        ToastUtils2.showToast(this, "图片获取异常")
    }

    private fun showBirthdayPicker() {
        val startDate = Calendar.getInstance()
        // The picker opens on the stored birthday parsed with DATE_FORMAT; an empty or unparsable
        // value falls back to 2000-01-01 (Calendar months start at 0).
        val currentTime = binding.userData?.birthday ?: ""
        if (TextUtils.isEmpty(currentTime)) {
            startDate.set(2000, 0, 1)
        } else {
            val date = TimeUtils.parse(currentTime, TimeUtils.DATE_FORMAT)
            if (date != null) {
                startDate.time = date
                startDate.set(
                    startDate.get(Calendar.YEAR),
                    startDate.get(Calendar.MONTH),
                    startDate.get(Calendar.DAY_OF_MONTH)
                )
            } else {
                startDate.set(2000, 0, 1)
            }
        }

        val startTime = Calendar.getInstance()
        // Selectable range runs from 1900-01-01 to today, so future birthdays cannot be picked.
        startTime.set(1900, 0, 1)
        val endTime = Calendar.getInstance()
        endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH))
        val pickerView = TimePickerBuilder(this) { date, v ->
            onBirthdayPicked(date, v)
        }
            .setDate(startDate)
            .setRangDate(startTime, endTime)
            .setLayoutRes(R.layout.pickerview_custom_time) {                bindTimePickerView(it)
            }
            .setContentTextSize(15)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.year),
                getString(R.string.month),
                getString(R.string.day),
                getString(R.string.hour),
                getString(R.string.minute),
                getString(R.string.second)
            )
            .setLineSpacingMultiplier(2f)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false)
            .setDividerColor(-0x1f1f20)
            .setGravity(Gravity.CENTER)
            .setOutSideCancelable(false)
            .build()
        this.timePicker = pickerView
        timePicker?.show()
    }

    private fun showSexPicker() {
        // Order matters: index 1 is "女", which matches setSelectOptions(1) for a stored sex of 2;
        // any other value leaves the default index 0.
        val sexList = listOf("男", "女")
        // The result goes through onSexPicked, which maps the chosen label to a code in setSex.
        val pickerView = OptionsPickerBuilder(this) { o1: Int, o2: Int, o3: Int, v: View? ->
            onSexPicked(sexList, o1, o2, o3, v)
        }.setLayoutRes(R.layout.pickerview_custom_options) {
                bindOptionsPickerView(it)
            }
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3f)
            .setTextXOffset(0, 0, 0)
            .setDividerColor(-0x1f1f20)
            .setOutSideCancelable(false)
            .build<String>()

        optionsPicker = pickerView
        optionsPicker?.apply {
            setPicker(sexList)
            binding.userData?.apply {
                if (sex == 2) {
                    setSelectOptions(1)
                }
            }
        }

        optionsPicker?.show()
    }

    /**
     * After a bubble change succeeds, the bubble list is fetched again, which updates the open
     * dialog through onBubbleListResult, and the user is reloaded so the page reflects it.
     */
    private fun onSetResult(collect: BaseDataModel<Any?>) {
        if (collect.isSuccess) {
            viewModel.getBubbleFrames()
            viewModel.refreshUserInfo()
        } else {
            showToast(collect.message)
        }
    }

    /**
     * After a frame change succeeds, the frame list is fetched again, which updates the open
     * dialog through showFrameDialog, and the user info is refreshed.
     */
    private fun onFrameResult(collect: BaseDataModel<Any?>) {
        if (collect.isSuccess) {
            viewModel.getFrames()
            viewModel.refreshUserInfo()
        } else {
            showToast(collect.message)
        }
    }

    private fun showFrameDialog(frameList: BaseDataListModel<UserFrameBean>) {
        if (frameList.isSuccess) {
            if (DialogUtils.isDialogShowing(frameDialog)) {
                // The dialog needs an ArrayList, so dataList is cast to one.
                frameDialog?.updateList(frameList.dataList as ArrayList<UserFrameBean>)
            } else {
                frameDialog = FrameSettingDialog(this, frameList.dataList as ArrayList<UserFrameBean>, object : FrameSettingDialog.OnFrameSelectListener {
                    override fun onFrameSelected(bean: UserFrameBean) {
                        // Status 0 sends action 1 for the frame; any other status sends action 2.
                        if (bean.status == 0) {
                            GGSMD.reportFrameDressClick(bean.frameId, bean.frameName)
                            viewModel.setFrame(bean.frameId, 1)
                        } else {
                            GGSMD.avatarFrameTakeOffClick(bean.frameId, bean.frameName)
                            viewModel.setFrame(bean.frameId, 2)
                        }
                    }
                })
                frameDialog?.show()
            }
        } else {
            showToast(frameList.message)
        }
    }

    private fun onBubbleListResult(bubbleList: BaseDataListModel<UserBubbleBean>) {
        if (bubbleList.isSuccess) {
            if (DialogUtils.isDialogShowing(bubbleDialog)) {
                bubbleDialog?.updateList(bubbleList.dataList as ArrayList<UserBubbleBean>)
            } else {
                bubbleDialog = BubbleSettingDialog(this, bubbleList.dataList as ArrayList<UserBubbleBean>) {
                    // Destructuring takes the third, fourth and seventh components of the bubble
                    // bean; status 0 sends action 1 and any other value sends action 2.
                    val (_, _, bubbleId, bubbleName, _ , _, status) = it
                    if (status == 0) {
                        viewModel.setBubbleFrame(bubbleId, 1)
                        GGSMD.trackChatBubbleDressClick(bubbleId, bubbleName)
                    } else {
                        viewModel.setBubbleFrame(bubbleId, 2)
                        GGSMD.reportChatBubbleTakeoffClick(bubbleId, bubbleName)
                    }
                }
                bubbleDialog?.show()
            }
        } else {
            showToast(bubbleList.message)
        }
    }

    /**
     * Only fetches the bubble list; the bubble dialog then opens when that result reaches
     * onBubbleListResult.
     */
    private fun reloadUserData() {
        viewModel.getBubbleFrames()
    }

    private fun onUserDataResult(result: BaseDataModel<UserData>) {
        if (result.isSuccess) {
            result.data?.let {
                // A successful result is stored through AccountUtils; a success with null data
                // stores nothing.
                AccountUtils.updateUserData(it)
            }
        } else {
            showToast(result.message)
        }
    }


    /**
     * Ids 1 to 5 and 7 to 10 are handled; 6 and any other value do nothing.
     */
    private fun handleMenuClick(id: Int) {
        when (id) {
            // 头像
            1 -> {
                BottomHeadDialog(this) {
                    lookHead(it)
                }.show()
            }
            // 昵称
            2 -> {
                val oldName = binding.userData?.nickname
                // The guard keeps the single lazily created dialog from being shown again while it
                // is already open.
                if (!nickDialog.isShowing) {
                    nickDialog.show()
                }
            }
            // 手机号中心
            3 -> {
                AuthCurrentPhoneActivity.jump(this, AccountUtils.hasBoundPhone())
            }

            /**
             * 实名认证/换绑
             */
            4 -> {
                // Stops here when requireLogin returns false.
                if (!AccountUtils.requireLogin(this)) {
                    return
                }
                val isAuthed = AccountUtils.isAuthed()
                // The report uses 1 for verified and 2 for not verified, while VerifyIDActivity
                // gets the opposite values: 2 when verified and 1 otherwise.
                GGSMD.reportIdentityVerifyView(if (isAuthed) 1 else 2)
                VerifyIDActivity.jump(this, if (isAuthed) 2 else 1)
            }
            // 密码设置
            5 -> {
                // With a bound phone the user first confirms that phone for a password change;
                // otherwise the set-password page opens directly.
                if (AccountUtils.hasBoundPhone()) {
                    AuthCurrentPhoneActivity.jump(this, CheckType.pwd)
                } else {
                    SetNewPWDActivity.jump(this, true, "")
                }
            }
            // 生日
            7 -> {
                val modifiedBirthday = binding.userData?.modifiedBirthday ?: 0
                val isSetBirthDay = binding.userData?.isSetBirthDay ?: false
                GGSMD.trackBirthdayClick(if (isSetBirthDay) 1 else 0)
                // A value of 0, which is also used when userData is null, allows one change: a
                // warning dialog is shown and the picker opens only after it is acknowledged. Any
                // other value only shows a toast.
                if (modifiedBirthday == 0) {
                    TipCommonKnowDialog(
                        this,
                        "温馨提醒",
                        "终身只允许修改一次生日日期，谨慎操作",
                        "我知道了",
                    ) {
                        showBirthdayPicker()
                    }.show()

                    GGSMD.trackEvent(
                        "personal_account_birthday_pageview_count",
                        "个人中心-账号信息-生日弹窗-浏览量"
                    )
                } else {
                    ToastHelper.show("涉及会员权益，不支持二次修改")
                }
            }
            // 性别
            8 -> {
                // The sex counts as set when its code is nonzero; with no userData it counts as
                // unset.
                val isSetSex = binding.userData?.let { it.sex != 0 } ?: false
                GGSMD.reportSexFieldClick(if (isSetSex) 1 else 0)
                showSexPicker()
            }
            // 头像框
            9 -> {
                openFrameSetting()
            }
            // 聊天气泡
            10 -> {
                // The click is reported only when userData is present; the list is fetched either
                // way.
                binding.userData?.apply {
                    GGSMD.reportChatBubbleClick(!bubbleIsEmpty())
                }
                reloadUserData()
            }
        }
    }

    /**
     * Only requests the frames; the dialog opens when the list arrives in showFrameDialog.
     */
    private fun openFrameSetting() {
        binding.userData?.apply {
            GGSMD.reportAvatarFrameClick(if (showFrameImg()) 1 else 2)
        }
        viewModel.getFrames()
    }

    private fun onNicknameResult(collect: BaseDataModel<Any?>) {
        if (collect.isSuccess) {
            // Success posts the "change_userinfo" tag, which the subscriber below handles by
            // refreshing the user info.
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
        } else {
            // On failure the message is shown inside the nickname dialog instead of as a toast.
            nickDialog.showError(collect.message)
        }
    }

    /**
     * Runs on the main thread and reloads the user from the view model.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private fun change_userinfo(event: String) {
        viewModel.refreshUserInfo()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(event: String) {
        finish()
    }

}
