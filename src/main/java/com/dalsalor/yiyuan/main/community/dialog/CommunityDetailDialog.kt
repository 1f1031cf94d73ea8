/*
 * Shows a post's detail in a bottom sheet that takes 80% of the window height and can be closed
 * only by its close button. newInstance packs the article id and optional TrackData into
 * arguments. onViewCreated reads them back and embeds a CommunityDetailFragment in
 * vgFragmentParent. The height is set at once if the decor view is already laid out, otherwise
 * LayoutChangeListener sets it after the next layout pass.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.dalsalor.yiyuan.databinding.DialogCommunityDetailBinding
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 论坛帖子详情弹窗
 */
class CommunityDetailDialog : BottomSheetDialogFragment() {

    companion object {

        /**
         * Uses the same keys that onViewCreated reads, so the values survive recreation; a null
         * data is stored and read back as null.
         */
        fun newInstance(
            articleId: String,
            data: TrackData?,
        ): BottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putString("key_article_Id", articleId)
            bundle.putParcelable("key_track_data", data)
            val dialog = CommunityDetailDialog()
            dialog.arguments = bundle
            return dialog
        }


    }

    private lateinit var _binding: DialogCommunityDetailBinding
    private val binding get() = _binding

    /**
     * Applies the height once: it removes itself on the first layout change, so later layouts of
     * the decor view don't resize the sheet again.
     */
    class LayoutChangeListener(private val targetView: View) : OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            val params = targetView.layoutParams as ViewGroup.LayoutParams
            // Example: a decor view 2000 px tall gives 1600 px; toInt truncates, so 1999 px gives
            // 1599 px.
            params.height = (view.height * 0.8).toInt()
            targetView.layoutParams = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the sheet don't dismiss it; btnClose is the only way to
        // close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCommunityDetailBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 弹窗高度为窗口高度的80%，窗口未完成布局时等布局完成后再设置
        val decorView = dialog?.window?.decorView
        if (decorView != null) {
            if (ViewCompat.isLaidOut(decorView) && !decorView.isLayoutRequested) {
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.height = (decorView.height * 0.8).toInt()
                view.layoutParams = params
            } else {
                decorView.addOnLayoutChangeListener(LayoutChangeListener(view))
            }
        }
        (view.parent as View).background = ColorDrawable()
        // view.parent is the sheet container that carries BottomSheetBehavior; expanding it with
        // skipCollapsed and dragging off keeps the sheet fixed at full height.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = false
        binding.btnClose.setOnClickListener {
            // Allowing state loss lets the close work even after the host has saved its state.
            dismissAllowingStateLoss()
        }
        val articleId = arguments?.getString("key_article_Id")
        // Without an article id no child fragment is added and the sheet shows only its frame.
        if (articleId != null) {
            val trackData: TrackData? = arguments?.getParcelable("key_track_data")
            val fragment = CommunityDetailFragment.newInstance(
                articleId,
                false,
                trackData
            )
            // commitNow adds the fragment synchronously, so it is attached before onViewCreated
            // returns.
            childFragmentManager
                .beginTransaction()
                .add(
                    binding.vgFragmentParent.id,
                    fragment
                )
                .commitNowAllowingStateLoss()
        }
    }
}
