/*
 * Shows the last screen of the linking flow. Its only action is the finish button, which closes
 * the host activity and with it the whole flow.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentBindGameAccountFinishBinding

class BindGameAccountFinishFragment : BTBaseFragment() {

    lateinit var binding: FragmentBindGameAccountFinishBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated unattached, and the fragment manager later places the returned root
        // in its container.
        binding = FragmentBindGameAccountFinishBinding.inflate(inflater, container, false)
        binding.finishButton.setOnClickListener {
            requireActivity().finish()
        }
        return binding.root
    }

    companion object {
        fun newInstance(): Fragment = BindGameAccountFinishFragment()
    }
}
