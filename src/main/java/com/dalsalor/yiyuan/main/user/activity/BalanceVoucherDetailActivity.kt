/*
 * Lists the usage records of one balance voucher. start stores the voucher id as a string extra,
 * and loadVoucher reads that extra and asks the view model to fetch, both at startup and on
 * pull-to-refresh. Each result emitted by the view model's data clears the refresh spinner,
 * toggles the empty view and submits the list to the adapter.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.databinding.ActBalanceVoucherDetailBinding
import com.dalsalor.yiyuan.main.user.adapter.BalanceVoucherDetailAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.BalanceVoucherDetailViewModel

class BalanceVoucherDetailActivity : BaseBindingActivity<ActBalanceVoucherDetailBinding>() {

    /**
     * Created on first access, which happens when initViewProperty attaches it to the
     * RecyclerView.
     */
    val adapter: BalanceVoucherDetailAdapter by lazy { BalanceVoucherDetailAdapter() }

    val viewModel: BalanceVoucherDetailViewModel by viewModels()

    override fun initViewProperty() {
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadVoucher()
        }
    }

    override fun initData() {
        loadVoucher()
        // Any emission ends the refresh. An empty list shows emptyView and still submits, so old
        // rows are cleared.
        viewModel.data.observe(this) { list: List<FaceVoucherUseDetailBean> ->
            binding.refreshLayout.isRefreshing = false
            binding.emptyView.isVisible = list.isEmpty()
            adapter.submitList(list)
        }
    }

    fun loadVoucher() {
        // If the extra is absent, no request is made and the list stays as it is.
        intent.getStringExtra(VOUCHER_ID)?.let {
            viewModel.getBalanceDetailList(it)
        }
    }

    override fun createBinding(): ActBalanceVoucherDetailBinding {
        return ActBalanceVoucherDetailBinding.inflate(layoutInflater)
    }

    companion object {

        const val VOUCHER_ID = "voucherId"

        fun start(context: Context, voucherId: Int) {
            val intent = Intent(context, BalanceVoucherDetailActivity::class.java)
            // The Int is stored as a string because loadVoucher reads it with getStringExtra; for
            // example, 42 becomes "42".
            intent.putExtra(VOUCHER_ID, voucherId.toString())
            context.startActivity(intent)
        }
    }
}
