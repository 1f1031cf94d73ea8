/*
 * Shows the voucher list for one game, using a view model shared with the hosting activity. The
 * view observes two results from that model: list loads, which rebuild the adapter, and voucher
 * operations, which trigger a new load when they succeed. Loads are requested on every resume and
 * after each successful operation, always with the game id from the arguments and the current
 * default small account. Row actions open a detail screen or an explanation popup, or post an
 * event bus message.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.main.user.activity.BalanceVoucherDetailActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity
import com.dalsalor.yiyuan.main.user.adapter.VoucherListAdapter
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.setItemSpacing
import listener.VoucherActionListener
import org.simple.eventbus.EventBus
import app.common.ToastUtils2

class VoucherFragment : BTBaseFragment() {
    private lateinit var mBinding: FragmentVoucherBinding
    /**
     * Scoped to the activity, so other fragments in the same activity share these list and
     * operation results.
     */
    private val viewModel: VoucherViewModel by activityViewModels()
    /**
     * Read on first use; the non-null assertion throws if the fragment was created without the
     * arguments that newInstance supplies.
     */
    private val mGameID by lazy { arguments?.getInt("gameid")!! }

    companion object {
        fun newInstance(gameId: Int) = VoucherFragment().apply {
            arguments = Bundle().apply {
                putInt("gameid", gameId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVoucherBinding.inflate(inflater, container, false)
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        observeViewModel()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after the user returns from the detail
        // activities started below.
        requestVouchers()
    }

    private fun observeViewModel() {
        viewModel.voucherOperateResult.observe(viewLifecycleOwner, createResultObserver())
        viewModel.voucherListResult.observe(viewLifecycleOwner, createVoucherObserver())
    }

    fun requestVouchers() {
        // Falls back to an empty string when no small account is flagged as default, so the load
        // request is still sent.
        val accountLoginId = SmallAccountHelper.getDefaultAccount()?.gameUserId ?: ""
        viewModel.getListData(mGameID, accountLoginId)
    }

    private fun createResultObserver(): Observer<BaseDataModel<Any?>> {
        return Observer { model -> onBindResult(model) }
    }

    private fun onBindResult(model: BaseDataModel<Any?>) {
        if (model.isSuccess) {
            // A successful operation shows the server message and then reloads, so the list
            // reflects the change.
            ToastUtils2.showToastWithDuration(activity, model.message, Toast.LENGTH_LONG)
            requestVouchers()
        } else {
            showToast_(model.message)
        }
    }

    private fun createVoucherObserver(): Observer<BaseDataModel<List<VoucherBase>>> {
        return Observer<BaseDataModel<List<VoucherBase>>> { model -> onVouchersLoaded(model) }
    }

    private fun onVouchersLoaded(model: BaseDataModel<List<VoucherBase>>) {
        if (model.isSuccess) {
            onGetData(model.data)
        } else {
            showToast_(model.message)
        }
    }

    private fun onGetData(dataBeans: List<VoucherBase>?) {
        // A null or empty result only makes the empty view visible; the list's adapter is not
        // touched in that branch.
        if (dataBeans.isNullOrEmpty()) {
            mBinding.empty.visibility = View.VISIBLE
        } else {
            mBinding.empty.visibility = View.GONE
            val temp = ArrayList<Any>().apply {
                addAll(dataBeans)
            }

            // A new adapter is built for each successful load, and its listener closes over this
            // load's dataBeans, so positions index into that list.
            var adapter = VoucherListAdapter(
                activity,
                temp,
                object : VoucherActionListener {

                    override fun onExplain(position: Int) {
                        val builder = ExplainDialog.instance
                            .show(this@VoucherFragment.context!!)
                            .setDescription(dataBeans[position].labelDescribe)

                        builder.showAt(this@VoucherFragment.activity!!.window.decorView)
                    }

                    override fun onDetail(position: Int) {
                        VoucherDetailActivity.jump(this@VoucherFragment.activity!!, position, false, mGameID)
                    }

                    override fun onActionClick(position: Int) {
                            BalanceVoucherDetailActivity.start(this@VoucherFragment.context!!, position)
                    }

                    override fun get(position: Int) {
                        // The position is published under the tag account_get_voucher, and any
                        // subscriber to that tag handles it.
                        EventBus.getDefault()
                            .post(position, "account_get_voucher")
                    }

                }
            )
            mBinding.list.adapter = adapter
            // For example, with five items, the item at index 4 also gets a bottom inset. A single
            // item gets no bottom inset, because the index 0 check comes first.
            val space = DimensionUtils.dpToPx(16)
            // Top spacing on every item; bottom spacing only on the last item when it is not the first
            mBinding.list.setItemSpacing { i1, i2, outRect ->
                outRect.set(
                    0,
                    space,
                    0,
                    if(i1 == 0) 0 else if (i1 == i2 - 1) space else 0,
                )
            }
        }
    }
}
