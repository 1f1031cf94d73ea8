package com.dalsalor.yiyuan.dialog.range

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.dalsalor.yiyuan.bean.voucher.VoucherGameBean
import com.dalsalor.yiyuan.databinding.PopVoucherRangeBinding

/**
 * 优惠券使用范围弹窗
 */
object GameRangeDialog {

    private lateinit var mContext: Context

    /**
     * Inflated once, on first use, with the context from the first create call; later calls reuse
     * this view.
     */
    private val mBinding by lazy {
        PopVoucherRangeBinding.inflate(LayoutInflater.from(mContext))
    }

    private var popupWindow: PopupWindow? = null

    fun create(context: Context, dataList: List<VoucherGameBean>): GameRangeDialog {
        // Must be set before mBinding is first read, or the lazy inflate fails.
        mContext = context
        // Each show wraps the same root view in a new full-screen window.
        popupWindow = PopupWindow(mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.closeImage.setOnClickListener { dismiss() }
        mBinding.backgroundView.setOnClickListener { dismiss() }
        // Four games per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.recyclerView.adapter = GameRangeAdapter(dataList)
        return this
    }

    fun showAt(v: View) {
        // Does nothing until show has created the window.
        popupWindow?.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)
    }

    fun isShowing() = popupWindow?.isShowing ?: false

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
