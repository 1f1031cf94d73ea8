/*
 * Lets the user set their own nickname in a team chat, either by typing it or by picking one of
 * their loaded game roles. The intent supplies the team id, the current nickname and the im id and
 * name used in GGSMD report calls. The view model loads accounts and checks the nickname through
 * LiveData that this screen observes. Pressing commit only asks for the check, and the observer on
 * that result then calls GroupSessionManager.updateMyTeamNick with a NickModifyCallback that
 * toasts and closes the screen on success.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.SafeToastUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBinding
import com.dalsalor.yiyuan.main.chat.adapter.AccountRoleAdapter
import com.dalsalor.yiyuan.main.chat.viewmodel.NickSettingViewModel
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.LogUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class GroupNickSettingActivity: BaseActivity() {

    private val binding: ActGroupNickSettingBinding by lazy {
        ActGroupNickSettingBinding.inflate(layoutInflater)
    }
    private val viewModel: NickSettingViewModel by viewModels()

    /**
     * The accounts observer replaces this reference instead of filling the list, so the adapter
     * only gets loaded accounts when the action text handler calls setList. The item click handler
     * indexes this list, so it must match what the adapter shows.
     */
    var accounts = arrayListOf<GameAccountsBean>()

    private lateinit var accountRoleAdapter: AccountRoleAdapter
    private var teamId: String? = null

    private var imId = ""
    private var imName = ""
    /**
     * Stays the Team value and is only passed to updateMyTeamNick.
     */
    private var sessionType = SessionTypeEnum.Team.value

    companion object{
        const val TID = "tid"
        const val NICK_NAME = "nick_name"
        const val IM_ID = "im_id"
        const val IM_NAME = "im_name"
    }

    override fun initViewProperty() {

    }

    /**
     * The adapter must be built before setupEmptyView and setupListeners, which use the lateinit
     * field. Observers are registered before the account request starts. The text watcher is added
     * after the nickname is written into the input, so that first setText does not reach it, which
     * is why the clear button is set by hand here.
     */
    override fun initData() {
        accountRoleAdapter = AccountRoleAdapter(accounts)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GroupNickSettingActivity, RecyclerView.VERTICAL, false)
            adapter = accountRoleAdapter
        }
        setupEmptyView()
        viewModel.roleInfoLiveData.observe(this, createAccountsObserver())
        viewModel.canShowRoleInfoLiveData.observe(this, createToggleObserver())
        viewModel.checkNickNameValidity.observe(this, createModifyObserver())
        teamId = intent.getStringExtra(TID)
        imId = intent.getStringExtra(IM_ID) ?: ""
        imName = intent.getStringExtra(IM_NAME) ?: ""
        // With no tid, no accounts are requested and commit does nothing.
        teamId?.let {
            viewModel.getGameAccounts(it, createErrorCallback())
        }
        intent.getStringExtra(NICK_NAME)?.let {
            binding.nickNameInput.setText(it)
        }
        setClearVisible(!TextUtils.isEmpty(binding.nickNameInput.text))
        setupListeners()
    }

    private fun createErrorCallback(): ErrorMessageHandler<String> =
        ErrorMessageHandler<String> { message ->
            showErrorMsg(message)
        }

    private fun createAccountsObserver() =
        Observer<List<GameAccountsBean>> { list ->
            if (list.isNotEmpty()) {
                // An empty result is ignored, so any earlier list is kept.
                accounts = list as ArrayList<GameAccountsBean>
            }
        }

    private fun createModifyObserver() =
        Observer<BaseDataModel<Any?>> { model ->
            if (model.isSuccess) {
                // The nickname is read again from the input when the check succeeds, trimmed, so
                // any edit made while the check was pending is what gets saved.
                teamId?.let { id ->
                    GroupSessionManager.getInstance().updateMyTeamNick(
                        sessionType,
                        id,
                        binding.nickNameInput.text.toString().trim(),
                        NickModifyCallback(this)
                    )
                    GGSMD.reportNicknameCompleteClick(imId, imName)
                }
            } else if (model.isFail) {
                SafeToastUtils.showToastSafe(this, model.message)
            }
        }

    /**
     * The same flag drives the binding's commit state and is reported to GGSMD.
     */
    private fun createToggleObserver() =
        Observer<Boolean> { canShow ->
            binding.setEnableCommit(canShow)
            GGSMD.reportGameCharacterNamePageview(imId, imName, canShow)
        }

    private fun setupListeners() {
        // Marks only the clicked bean as selected. For example, a click at position 2 of four
        // accounts sets index 2 true and indices 0, 1 and 3 false. The chosen role's name is
        // written into the input, which runs the text watcher.
        accountRoleAdapter.setOnItemClickListener { _, _, position ->
            accounts.forEachIndexed { index, gameAccountsBean ->
                if (index == position) {
                    gameAccountsBean.isSelect = true
                    applyAccountName(gameAccountsBean)
                }else {
                    gameAccountsBean.isSelect = false
                }
            }
            GGSMD.reportGroupNicknameSelectClick(imId, imName)
            accountRoleAdapter.notifyDataSetChanged()
        }
        binding.nickNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // The tip appears once the trimmed text reaches 10 characters, so "
                    // abcdefghij " (10 after trimming) shows it.
                    binding.setShowTip(this.toString().trim().length >= 10)
                    // Whitespace-only text such as "   " trims to empty, which disables commit and
                    // hides the clear button.
                    val saveEnabled = !TextUtils.isEmpty(this.toString().trim())
                    setSaveEnabled(saveEnabled)
                    setClearVisible(saveEnabled)
                }
            }

        })
        // Makes the nickname editable and shows the loaded accounts; the reported flag says
        // whether any were loaded.
        binding.actionText.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            binding.setNickEditable(true)
            if (accounts.size > 0) {
                accountRoleAdapter.setList(accounts)
            }
            GGSMD.reportGameCharacterNameClick(imId, imName, accounts.size > 0)
        }
        binding.deleteButton.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Setting empty text runs the watcher, which disables commit and hides this button.
            binding.nickNameInput.setText("")
        }
        binding.commitButton.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Only starts the validity check; the actual update happens in the
            // checkNickNameValidity observer.
            teamId?.let { id ->
                viewModel.checkNickName(id, binding.nickNameInput.text.toString().trim(), createErrorCallback())
            }
        }
    }

    private fun applyAccountName(it: GameAccountsBean) {
        binding.nickNameInput.setText(it.getShowRoleServerName())
    }

    private fun setupEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.message = BTApp.getInstances().getString(R.string.string_empty_game_account_tip)
        accountRoleAdapter.setEmptyView(emptyView)
    }

    private fun setSaveEnabled(enabled: Boolean) {
        binding.commitButton.isEnabled = enabled
    }

    private fun setClearVisible(visible: Boolean) {
        binding.deleteButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading binding here inflates the layout on first access.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * This holds a strong reference to the activity for as long as the request is outstanding.
     * Failures and exceptions are logged and shown to the user as a toast, and the screen stays
     * open.
     */
    class NickModifyCallback(private val activity: GroupNickSettingActivity): RequestCallback<Void> {

        override fun onSuccess(param: Void?) {
            SafeToastUtils.showToastSafe(activity, activity.getString(R.string.modify_nick_name_success))
            // Finishing after the toast closes the screen only when the update succeeds.
            activity.finish()
        }

        override fun onFailed(code: Int) {
            LogUtils.logFormat(activity.TAG, " code:$code")
            // The failure code is appended to the toast so the user can see it.
            SafeToastUtils.showToastSafe(activity, "昵称修改失败(code:$code)")
        }

        override fun onException(exception: Throwable?) {
            if (exception != null) {
                LogUtils.logFormat(activity.TAG, " exception:${exception.message}")
            }
            SafeToastUtils.showToastSafe(activity, "昵称修改失败")
        }

    }

}
