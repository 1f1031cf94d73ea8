/*
 * Shows the user's avatar frames as a grid in a full-width dialog anchored to the bottom, with an
 * empty-state view when there are none. onCreate inflates the binding, sizes the window and fixes
 * the list height, then builds the adapter. The list and listener are handed to
 * FrameSettingAdapter, so a selected frame is reported from the adapter and not from the dialog.
 * updateList can refresh the adapter later. Touches outside the dialog are ignored, so it closes
 * through the close button or the back key.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.DialogSetFrameBinding
import com.dalsalor.yiyuan.main.user.adapter.FrameSettingAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.mixiyou.xunwang7.R

/**
 * 设置头像框弹窗
 */
class FrameSettingDialog(
    context: Context,
    private var dataList: ArrayList<UserFrameBean>,
    listen: OnFrameSelectListener?
) : Dialog(context, R.style.customDialog_1) {

    private lateinit var binding: DialogSetFrameBinding
    private var adapter: FrameSettingAdapter? = null
    private var listener: OnFrameSelectListener? = listen

    interface OnFrameSelectListener {
        fun onFrameSelected(frame: UserFrameBean)
    }

    /**
     * Columns follow the item count up to three. 0 or 1 item gives 1 column and 2 items give 2. 5
     * items give 3 columns, so the frames wrap into two rows.
     */
    private fun getSpanCount(list: ArrayList<UserFrameBean>): Int {
        return when (list.size) {
            0, 1 -> 1
            2 -> 2
            else -> 3
        }
    }

    private fun initViews() {
        adapter = FrameSettingAdapter(dataList, listener)
        binding.frameList.layoutManager = GridLayoutManager(context, getSpanCount(dataList))
        binding.frameList.adapter = adapter
        showEmptyView()

        ViewEx.debounceClick(binding.closeButton, {
            dismiss()
        }, 7)
    }

    /**
     * Until onCreate has built the adapter, adapter is null and this call does nothing.
     */
    fun updateList(list: ArrayList<UserFrameBean>) {
        adapter?.setList(list)
    }

    private fun showEmptyView() {
        val emptyView = EmptyView(context)
        emptyView.message = (
            BTApp.getInstances().getString(R.string.string_empty_frame_tip)
        )
        adapter?.setEmptyView(emptyView)
    }

    /**
     * With more than three frames the list gets a fixed height of 482 dp, converted to pixels, so
     * it scrolls. Otherwise the height from the layout is kept.
     */
    private fun adjustListHeight(isHasMoreThanThree: Boolean) {
        if (isHasMoreThanThree) {
            var params = binding.frameList.layoutParams

            params.height = DensityUtils.dp2px(context, 482)
            binding.frameList.layoutParams = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSetFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // This needs binding, so the binding must be inflated first. It also runs before initViews
        // creates the adapter.
        adjustListHeight(dataList.size > 3)
        setCanceledOnTouchOutside(false)
        initViews()
        GGSMD.personalAvatarFrameView(dataList.size)
    }


}
