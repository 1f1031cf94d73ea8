/*
 * Final step of the cancellation flow, showing the outcome passed in by newInstance. onCreateView
 * reads the "status" flag, and when it is true it logs the account out before filling the view
 * model. Optional title and content are written into the codeInput and passwordInput fields.
 * buttonEnabled and successText follow the status. The layout reads all of these through the bound
 * LogoutViewModel.
 */
package com.dalsalor.yiyuan.main.user.logout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.databinding.FragmentLogoutResultBinding
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R

class LogoutResultFragment : BTBaseFragment() {
    private val mainActivity by lazy { requireActivity() as LogoutMainActivity }
    private val viewModel: LogoutViewModel by viewModels()

    private var binding: FragmentLogoutResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogoutResultBinding.inflate(layoutInflater)
        // If arguments are null, nothing is set and the view model keeps its defaults. Inside run,
        // this is the status flag.
        arguments?.getBoolean("status")?.run {
            if(this){
                // This sits in onCreateView, so it runs again each time the view is recreated.
                AccountUtils.logout(requireContext())
            }
            // The title and content keys exist only when newInstance got a data bean.
            arguments?.getString("title")?.run {
                viewModel.codeInput.set(this)
            }
            arguments?.getString("content")?.run {
                viewModel.passwordInput.set(this)
            }
            // For example, status false gives buttonEnabled false and the fail string as
            // successText.
            viewModel.buttonEnabled.set(this)
            viewModel.successText.set(if (this) getString(R.string.string_logout_success) else getString(R.string.string_logout_fail))
        }
        // The layout reads its text and enabled state from this view model.
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object{
        /**
         * data defaults to null; then only "status" is stored, and the page shows just the success
         * or fail text.
         */
        fun newInstance(success:Boolean,data : LogoutResultBean? = null):BTBaseFragment{
            return LogoutResultFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("status",success)
                data?.run {
                    bundle.putString("title", data.title)
                    bundle.putString("content", data.content)
                }
                arguments = bundle
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies this step's title to the host on each resume.
        mainActivity.setTitle(getString(R.string.string_logout_result))
    }
}
