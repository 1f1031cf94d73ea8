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
     * Inflated on each create call with that call's context.
     */
    private lateinit var mBinding: PopVoucherRangeBinding

    private var popupWindow: PopupWindow? = null

    fun create(context: Context, dataList: List<VoucherGameBean>): GameRangeDialog {
        // Only the application context is kept; the views use the caller's context.
        mContext = context.applicationContext
        mBinding = PopVoucherRangeBinding.inflate(LayoutInflater.from(context))
        // Each create wraps its newly inflated root view in a new full-screen window.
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
