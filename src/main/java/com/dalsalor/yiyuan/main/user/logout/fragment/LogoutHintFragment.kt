/*
 * Shows the account-cancellation notice, where the user must accept an agreement before moving on
 * to the confirmation step. The selected state of agreeCheck acts as the agreement flag, and
 * nextButton reads it before asking the host LogoutMainActivity to show LogoutConfirmFragment. The
 * binding exists only between onCreateView and onDestroyView. The page title is reapplied on every
 * resume.
 */
package com.dalsalor.yiyuan.main.user.logout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentLogoutHintBinding
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.mixiyou.xunwang7.R

class LogoutHintFragment : BTBaseFragment() {
    /**
     * The cast runs on first use and fails with a ClassCastException if this fragment is hosted by
     * any other activity.
     */
    private val mainActivity by lazy { requireActivity() as LogoutMainActivity }
    private val viewModel: LogoutViewModel by viewModels()

    /**
     * Non-null only while the view exists; the click listeners use binding!! and rely on that.
     */
    private var binding: FragmentLogoutHintBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without the container; the fragment manager attaches the returned
        // root.
        binding = FragmentLogoutHintBinding.inflate(layoutInflater)
        binding?.run {
            agreeCheck.setOnClickListener {
                // The selected state of agreeCheck holds the agreement checkbox value; it is not saved, so
                // a recreated view starts unchecked.
                agreeCheck.isSelected = !agreeCheck.isSelected
            }
            nextButton.setOnClickListener {
                // the agreement has to be accepted before going on
                if (!binding!!.agreeCheck.isSelected) {
                    showToast_(getString(R.string.string_agree_deal_first))
                    return@setOnClickListener
                }
                // Moves the flow forward through the host activity, tagging the new fragment
                // "LogoutConfirmFragment".
                mainActivity.toNext(LogoutConfirmFragment.newInstance(), "LogoutConfirmFragment")
            }
            protocolText.setOnClickListener {
                // Opens the account-cancellation agreement page in WebActivity.
                WebActivity.jump(requireContext(), "https://share.portal.example/protocol/accountCancel")

            }
            backButton.setOnClickListener {
                // activity?.run skips the call when the fragment is already detached, so a late
                // click does nothing.
                activity?.run {
                    (this as LogoutMainActivity).clickReturn()
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops this fragment from holding the destroyed view tree.
        binding = null
    }
    companion object{
        fun newInstance():BTBaseFragment{
            return LogoutHintFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once per view, so the host title matches this step
        // whenever it resumes.
        mainActivity.setTitle(getString(R.string.string_logout_hint))
    }
}
