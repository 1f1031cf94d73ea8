/*
 * Shows a bottom, non-cancelable dialog listing bubble options from dataList in a grid, where
 * BubbleSettingAdapter reports each selection through callBack. onCreate first sizes the list from
 * the item count, then builds the adapter, then logs a pageview with that count. An EmptyView with
 * a tip string is set on the adapter for when there are no items. The close button is the only
 * dismiss path in this class.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBinding
import com.dalsalor.yiyuan.main.user.adapter.BubbleSettingAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R

import java.util.ArrayList

class BubbleSettingDialog(
    context: Context,
    private var dataList: ArrayList<UserBubbleBean>,
    private var callBack: (UserBubbleBean) -> Unit
) : BaseFullScreenDialog<DialogSetBubbleBinding>(context) {

    /**
     * Assigned in initRecyclerView; calling updateList before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BubbleSettingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        updateListHeight(dataList.size)
        initRecyclerView()
        GGSMD.trackChatBubblePageview(dataList.size)
    }

    override fun createBinding(): DialogSetBubbleBinding =
        DialogSetBubbleBinding.inflate(layoutInflater)

    override fun getGravity(): Int = Gravity.BOTTOM

    private fun initRecyclerView() {
        mAdapter = BubbleSettingAdapter(dataList, callBack)
        binding.bubbleList.apply {
            adapter = this@BubbleSettingDialog.mAdapter
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(
                    context,
                    calcColumnCount(dataList.size)
                )
        }
        // The close button only dismisses; the dialog is not cancelable, so this or the caller is
        // the only way to close it.
        ViewEx.setClickListener(binding.closeButton, { view ->
            VdsAgent.lambdaOnClick(view)
            dismiss()
        }, 7)
        initEmptyView()
    }

    /**
     * Caps the grid at three columns: 0 or 1 items gives 1, 2 items gives 2, and 5 items gives 3.
     */
    private fun calcColumnCount(size: Int): Int {
        return when (size) {
            0, 1 -> 1
            2 -> 2
            else -> 3
        }
    }

    /**
     * Seven or more items get a fixed 454dp, an empty list gets 258dp, and 1 to 6 items keep the
     * layout's own height.
     */
    private fun updateListHeight(size: Int) {
        when {
            size > 6 -> setListHeight(DensityUtils.dpToPx(context, 454))
            size == 0 -> setListHeight(DensityUtils.dpToPx(context, 258))
        }
    }

    /**
     * Replaces only the adapter data; the column count and the height computed from the first list
     * stay unchanged.
     */
    fun updateList(newList: ArrayList<UserBubbleBean>) {
        mAdapter.setList(newList)
    }

    private fun setListHeight(height: Int) {
        binding.bubbleList.layoutParams =
            binding.bubbleList.layoutParams.apply {
                this.height = height
            }
    }

    private fun initEmptyView() {
        val emptyView = EmptyView(context).apply {
            // The tip text comes from the application instance's resources, while the margin uses
            // the dialog's context.
            message = BTApp.getInstances().getString(R.string.string_empty_bubble_tip)
            setContentHorMargin(DensityUtils.dpToPx(this@BubbleSettingDialog.context, 42))
            setContentGravity(Gravity.CENTER_HORIZONTAL)
        }
        mAdapter.setEmptyView(emptyView)
    }
}
