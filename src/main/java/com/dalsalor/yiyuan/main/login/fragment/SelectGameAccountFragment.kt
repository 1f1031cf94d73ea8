/*
 * Lets the user pick an account to link, or skip linking, and then carries the result through two
 * requests. Each choice calls bindAccount with the LoginData from the arguments. The bindLiveData
 * observer saves the returned login data and requests user info. The userBean observer then logs
 * in and either swaps in the finish screen or closes the activity. Both observers are tied to
 * viewLifecycleOwner, so results are delivered only while this view exists.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentSelectGameAccountBinding
import com.dalsalor.yiyuan.main.login.adapter.UserAccountAdapter
import com.dalsalor.yiyuan.main.login.viewmodel.BindGameViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R

class SelectGameAccountFragment : BTBaseFragment() {

    lateinit var binding: FragmentSelectGameAccountBinding

    lateinit var adapter: UserAccountAdapter

    /**
     * Backs the adapter. It stays empty when no arguments were set.
     */
    lateinit var accountList: ArrayList<LoginData.UserAccountData?>

    lateinit var viewModel: BindGameViewModel
    /**
     * Assigned only when arguments are present, and read by both click handlers, so the fragment
     * must be created through newInstance.
     */
    lateinit var loginData: LoginData


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the ViewModel lives as long as the fragment rather than the
        // view.
        viewModel = ViewModelProvider(this).get(BindGameViewModel::class.java)
        viewModel.bindLiveData.observe(viewLifecycleOwner,createLoginObserver())
        viewModel.userBean.observe(viewLifecycleOwner,createBindObserver())

        binding = FragmentSelectGameAccountBinding.inflate(inflater, container, false)

        binding.btnNoBind.setOnClickListener {
            // Skipping passes position -1 and 2, whereas list clicks pass the row index and 1.
            viewModel.bindAccount(loginData, -1, 2)
        }
        setupAccountList()
        return binding.root
    }

    fun setupAccountList() {
        accountList = arrayListOf()
        arguments?.let {
            // This key must match the one newInstance writes.
            loginData = it.getSerializable("userAccountList") as LoginData
            accountList.addAll(loginData.userListData)
        }

        adapter = UserAccountAdapter(accountList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // accountList copies loginData.userListData in the same order, so a row position also
        // indexes that list. For example, tapping the third row sends 2.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.bindAccount(loginData, position, 1)
        }
    }

    fun createLoginObserver(): Observer<LoginBean> {
        return Observer {
            // Only code 0 continues the flow. Any other code shows the message and leaves the user
            // on this screen.
            if (it.code == 0) {
                AccountUtils.saveLoginData(requireActivity(), it.data);
                // The user info arrives before the finish screen replaces this fragment (its observer
                // would go with the view).
                viewModel.fetchUserInfo(it.data.type)
            } else {
                showErrorMsg(it.message);
            }
        }
    }


    fun createBindObserver(): Observer<BaseDataModel<UserData>> {
        return Observer {
            // On success, the user is logged in with the returned data before this screen is left
            // on either path.
            if (it.isSuccess) {
                showToast_("登录成功");
                AccountUtils.login(requireActivity(), it.data);

                // Type 1 moves to the finish screen, which closes the activity; other types close it now.
                if (it.data.type == 1) {
                    GGSMD.reportLinkAccountBindClick()
                    // replace removes this fragment, and because nothing is added to the back
                    // stack, Back does not return to the account list.
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.right_in,
                            R.anim.left_out,
                            R.anim.left_in,
                            R.anim.right_out
                        )
                        .replace(
                            R.id.main_fragment,
                            BindGameAccountFinishFragment.newInstance()
                        ).commit();
                } else {
                    GGSMD.trackLinkAccountUnbindClick()
                    requireActivity().finish()
                }

            } else {
                showErrorMsg(it.message);
            }
        }
    }

    companion object {

        fun newInstance(loginData: LoginData): SelectGameAccountFragment {
            // The LoginData travels in the arguments bundle, which setupAccountList reads back
            // under the same key.
            return SelectGameAccountFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("userAccountList", loginData)
                }
            }
        }
    }

}
