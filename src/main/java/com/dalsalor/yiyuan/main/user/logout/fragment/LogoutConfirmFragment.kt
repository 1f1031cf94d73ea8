/*
 * Runs the last step of account logout. The user enters either an SMS code or a password, chosen
 * by AccountUtils.hasBoundPhone, and confirms in a dialog before LogoutViewModel.accountLogout is
 * called with that text. The timer is built before the view and drives the send-code button's
 * countdown through viewModel.smsButtonText, and onDestroyView releases the binding, the dialog
 * and the timer. The server's code picks the outcome: 0 shows the success result and logs out
 * locally, 2 shows the failure result with its data, and anything else stays on this page and
 * shows the message.
 */
package com.dalsalor.yiyuan.main.user.logout.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.databinding.FragmentLogoutConfirmBinding
import com.dalsalor.yiyuan.dialog.logout.LogoutConfirmDialog
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.launch

class LogoutConfirmFragment : BTBaseFragment() {

    companion object {
        fun newInstance(): BTBaseFragment {
            return LogoutConfirmFragment()
        }
    }

    var binding: FragmentLogoutConfirmBinding? = null

    /**
     * The cast holds only while this fragment is shown inside LogoutMainActivity; the title and
     * the navigation both go through it.
     */
    val parent: LogoutMainActivity by lazy { requireActivity() as LogoutMainActivity }
    val viewModel: LogoutViewModel by viewModels()
    private var dialog: LogoutConfirmDialog? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initCountDownTimer()
        binding = FragmentLogoutConfirmBinding.inflate(layoutInflater).apply {
            viewModel = this@LogoutConfirmFragment.viewModel
        }
        viewModel.initAccountHint()
        initView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog?.dismiss()
        dialog = null
        // Cancelling stops onTick and onFinish from writing to the view model and the binding once
        // this view is gone.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        parent.setTitle(getString(R.string.string_account_security))
    }

    fun initCountDownTimer() {
        // Counts down sixty seconds in one-second steps.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, by integer division, so 45300 ms shows 45.
                viewModel.smsButtonText.set("${(millisUntilFinished / 1000)}")
            }

            override fun onFinish() {
                // sendCode disabled the button, and it is enabled again only here, when the
                // countdown ends.
                binding?.sendSmsButton?.isEnabled = true
                viewModel.smsButtonText.set(getString(R.string.string_get_sms))
            }
        };
    }

    fun initView() {
        binding?.let {
            it.commitButton.watchFields(it.inputEdit)
            it.commitButton.setOnClickListener {
                // An empty field shows the hint for the current mode instead of opening the
                // dialog.
                if (TextUtils.isEmpty(binding!!.inputEdit.text.toString())) {
                    if (AccountUtils.hasBoundPhone()) showErrorMsg(getString(R.string.string_write_sms)) else showErrorMsg(getString(R.string.string_write_password))
                    return@setOnClickListener
                }
                showConfirmDialog()
            }
            it.sendSmsButton.setOnClickListener { sendCode() }
            it.inputEdit.hint = if (AccountUtils.hasBoundPhone()) getString(R.string.string_write_sms) else getString(R.string.string_write_password)
            // A bound phone means a numeric SMS code; otherwise the field takes masked password
            // text.
            it.inputEdit.inputType = if (AccountUtils.hasBoundPhone()) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    fun sendCode() {
        // The button is disabled and the countdown started before the request returns, so it
        // cannot be tapped again for 60 seconds, even if the request fails.
        binding?.sendSmsButton?.isEnabled = false
        countDownTimer?.start()
        lifecycleScope.launch {
            val response = viewModel.getSmsCode()
            // A null response is reported as a system error; a non-zero code shows the server's
            // message.
            if (response == null) showErrorMsg(getString(R.string.string_system_error))
            else {
                if (response.code == 0) {
                    showToast_(getString(R.string.string_send_success))
                } else {
                    showErrorMsg(response.message)
                }
            }
        }

    }

    fun showConfirmDialog() {
        dialog = LogoutConfirmDialog(requireContext())
        dialog?.setOnConfirmClick {
            this.dialog?.dismiss()
            lifecycleScope.launch {
                var message = ""
                val response = viewModel.accountLogout(binding?.inputEdit?.text.toString())
                // The message is taken here, but only the branch for codes other than 0 and 2
                // shows it.
                if (response == null) message = getString(R.string.string_system_error) else message = response.message
                when (response?.code) {
                    0 -> {
                        navigateToResult(true)
                        // Success pushes the result page and then clears the login through
                        // AccountUtils.logout with the host activity.
                        AccountUtils.logout(parent)
                    }
                    //返回的结果信息
                    2 -> {
                        navigateToResult(false, response.data)
                    }
                    else -> {
                        showErrorMsg(message)
                    }
                }
            }
        }
        dialog?.show()
    }

    private fun navigateToResult(flag: Boolean, bean: LogoutResultBean? = null) {
        // The tag matches the name LogoutMainActivity.clickReturn checks, so back from the result
        // closes the whole flow.
        parent.toNext(LogoutResultFragment.newInstance(flag, bean), "LogoutResultFragment")
    }
}
