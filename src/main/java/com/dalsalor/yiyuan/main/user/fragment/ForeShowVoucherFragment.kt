/*
 * Shows the preview vouchers for one game. onCreateView inflates the binding, registers the
 * observer from getVoucherList on the view model's foreShowVouchersResult, and then requests the
 * vouchers. The request uses the game id from the arguments and the default small account's
 * gameUserId. Each successful result toggles the empty view and builds a new
 * ForeShowVoucherAdapter. The adapter's listener opens the voucher detail screen or an explain
 * dialog. The list also gets spacing between items. A failed result only shows a toast, and
 * onResume records a tracking event on every resume.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.user.adapter.ForeShowVoucherAdapter
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.setItemDecoration
import listener.VoucherActionListener

// Class: ForeShowVoucherFragment
// Package: com.dalsalor.yiyuan.main.user.fragment
class ForeShowVoucherFragment : BTBaseFragment() {
    /**
     * Assigned in onCreateView, and the observer and click listeners read it, so nothing that
     * touches it may run before inflation.
     */
    private lateinit var mBinding: FragmentVoucherBinding

    private val viewModel: VoucherViewModel by viewModels()

    /**
     * Read lazily from the "gameid" argument written by newInstance, so the value is 0 when there
     * are no arguments or the key is absent.
     */
    private val mGameID: Int by lazy { arguments?.getInt("gameid", 0) ?: 0 }

    fun initView() {
        // A new observer is built on each call and is tied to the view lifecycle rather than the
        // fragment's own lifecycle.
        viewModel.foreShowVouchersResult.observe(
            viewLifecycleOwner,
            getVoucherList()
        )
    }

    fun loadVouchers() {
        // With no default account, the user id sent is an empty string.
        viewModel.getForeShowVouchers(mGameID, SmallAccountHelper.getDefaultAccount()?.gameUserId.orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentVoucherBinding.inflate(inflater, container, false)
        // The observer is registered before the request is started.
        initView()
        loadVouchers()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackAppVoucherPreviewClick(mGameID)
    }

    /**
     * Every emitted result replaces the list adapter wholesale, so there is no diffing against the
     * previous data.
     */
    fun getVoucherList(): Observer<BaseDataModel<List<VoucherBase>>> = Observer { model ->
        if (model.isSuccess) {
            mBinding.empty.setVisibility(
                if (model.data.isEmpty()) View.VISIBLE else View.GONE
            )
            // When the list is empty and the host is VoucherListActivity, the host is asked to
            // remove this page, while other hosts only see the empty view.
            if (model.data.isEmpty() && activity is VoucherListActivity) {
                (activity as VoucherListActivity).removeForePage()
            }
            mBinding.list.adapter = ForeShowVoucherAdapter(
                model.data,
                object : VoucherActionListener {
                    override fun onDetailClick(position: Int) {
                        VoucherDetailActivity.jump(activity!!, position, false, mGameID)
                    }

                    override fun onExplainClick(position: Int) {
                        // The description comes from the model.data captured by this emission,
                        // indexed by the tapped position.
                        ExplainDialog.instance
                            .show(context!!)
                            .setDescription(model.data[position].labelDescribe)
                            .showAt(activity!!.window.decorView)
                    }

                    // Not used for preview vouchers
                    override fun onActionClick(position: Int) {
                    }

                    // Not used for preview vouchers
                    override fun get(position: Int) {
                    }
                }
            )
            val space: Int = DimensionUtils.dp2px(16)
            // Every item gets a top offset of 16dp in pixels, and a bottom offset only when it is
            // the last item and not the first. For example, with itemCount 3, positions 0 and 1
            // get 0 and position 2 gets space, while with a single item position 0 gets 0.
            mBinding.list.setItemDecoration { position, itemCount, outRect ->
                rect@ outRect.set(
                    0,
                    space,
                    0,
                    if (position == 0 || position != itemCount - 1) 0 else space
                )
            }
        } else {
            // On failure the current adapter and empty view are left as they were.
            showToast_(model.message)
        }
    }

    companion object {
        /**
         * The game id is stored under the same "gameid" key that mGameID reads.
         */
        fun newInstance(gameId: Int): ForeShowVoucherFragment {
            var foreShowVoucherFragment: ForeShowVoucherFragment = ForeShowVoucherFragment()
            var bundle: Bundle = Bundle()
            bundle.putInt("gameid", gameId)
            foreShowVoucherFragment.setArguments(bundle)
            return foreShowVoucherFragment
        }
    }
}
