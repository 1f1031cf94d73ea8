/*
 * Entry step of the account-cancellation flow, a page with a single apply button. The button asks
 * the host LogoutMainActivity to show LogoutHintFragment through toNext. The binding lives only
 * between onCreateView and onDestroyView. The step's title is set on each resume.
 */
package com.dalsalor.yiyuan.main.user.logout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentLogoutApplyBinding
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel
import com.mixiyou.xunwang7.R

class LogoutRequestFragment : BTBaseFragment() {
    /**
     * The lazy cast requires the host to be LogoutMainActivity; any other host throws on first
     * use.
     */
    private val mainActivity by lazy { requireActivity() as LogoutMainActivity }
    private val viewModel: LogoutViewModel by viewModels()

    private var binding: FragmentLogoutApplyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLogoutApplyBinding.inflate(layoutInflater)
        // Applying leads to the notice step, tagged "LogoutHintFragment".
        binding!!.applyButton.setOnClickListener {
            mainActivity.toNext(LogoutHintFragment.newInstance(), "LogoutHintFragment")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object{
        fun newInstance():BTBaseFragment{
            return LogoutRequestFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.setTitle(getString(R.string.string_request_logout))
    }
}
