/*
 * Shows a list of MoreDialogType actions in an expanded bottom sheet with a transparent container
 * and reports the tapped item to clickListener. onViewCreated first configures the sheet, then
 * binds datas to a CommunityMoreAdapter in a vertical list, then routes adapter clicks to the
 * listener. When isClickClose is true, a click also dismisses the sheet.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.databinding.DialogCommunityMoreLayoutBinding
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityMoreAdapter
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The data list and listener are constructor arguments, not saved in arguments, so a recreated
 * instance won't have them: it is made through the defaults and shows an empty sheet.
 */
class CommunityMoreDialog(
    val datas: List<MoreDialogType> = emptyList(),
    private val isClickClose:Boolean = true,
    private val clickListener: ((BottomSheetDialogFragment, MoreDialogType) -> Unit)? = null,
): BottomSheetDialogFragment() {

        private lateinit var dataBinding:DialogCommunityMoreLayoutBinding
        private lateinit var mAdapter:CommunityMoreAdapter

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            dataBinding = DialogCommunityMoreLayoutBinding.inflate(layoutInflater)
            return dataBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            configureBottomSheet(view)
            mAdapter = CommunityMoreAdapter(datas)
            dataBinding.rvMore.adapter = mAdapter
            dataBinding.rvMore.layoutManager = LinearLayoutManager(dataBinding.rvMore.context)

            // The listener runs before the dismiss, so it receives the dialog while it is still
            // showing; the isDetached check skips the dismiss for a fragment already detached from
            // its host.
            mAdapter.onItemClick = {
                clickListener?.invoke(this@CommunityMoreDialog, it)
                if (isClickClose && !isDetached) dismiss()
            }

        }

        private fun configureBottomSheet(view: View) {
            val dialog = dialog
            // Clears the background of the design_bottom_sheet container so only the list's own
            // layout shows.
            dialog?.window?.findViewById<View>(com.game.sdk.R.id.design_bottom_sheet)
                ?.setBackgroundColor(ResExpFun.getColor(com.mixiyou.xunwang7.R.color.transparent))
            // view.parent must be the sheet container that holds BottomSheetBehavior; unlike the
            // detail sheet, this one stays draggable and cancelable.
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }


}
