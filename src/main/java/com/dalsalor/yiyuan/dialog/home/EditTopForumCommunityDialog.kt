/*
 * A bottom-anchored dialog for editing a forum's pinned list, which is capped at 3, by moving
 * items between a horizontal pinned row and a 5-column recommendation grid. Each adapter starts
 * from a new mutable list built from the bean's lists. Tapping a recommendation appends it to the
 * pinned row, and tapping a pinned item moves it to the front of the recommendations. Long-press
 * dragging reorders the pinned row. Commit hands both current lists to the callback and then
 * dismisses the dialog.
 */
package com.dalsalor.yiyuan.dialog.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.DialogEditForumCommunityBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.home.adapter.EditRecommendAdapter
import com.dalsalor.yiyuan.dialog.home.adapter.EditTopCommunityAdapter
import com.dalsalor.yiyuan.main.community.adapter.impl.DragCallBack
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.addOffsetDecoration
import com.dalsalor.yiyuan.utils.extension.initLinearLayoutManager

class EditTopForumCommunityDialog(
    private val mContext: Context,
    private val forumCommunityBean: ForumCommunityBean,
    private val commitEdit: (data: List<TopCommunityBean>, recommendList: List<TopCommunityBean>) -> Unit
) : BaseFullScreenDialog<DialogEditForumCommunityBinding>(mContext) {

    private lateinit var editTopAdapter: EditTopCommunityAdapter
    private lateinit var editRecAdapter: EditRecommendAdapter

    override fun createBinding(): DialogEditForumCommunityBinding {
        return DialogEditForumCommunityBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: initRecommendCommunity calls updateTopCountTitle, which reads
     * editTopAdapter, so running it first would throw UninitializedPropertyAccessException. The
     * pinned tap handler reads editRecAdapter only when a tap happens, so it is safe to set it up
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTopCommunity()
        initRecommendCommunity()
        initClickListeners()

        GGSMD.trackEvent(
            "appBottomBar_community_edit_view",
            "APP底部栏社区-论坛页-编辑弹窗-曝光量"
        )
    }

    private fun initClickListeners() {
        // Swallow clicks on the content so they don't reach the root
        binding.clRoot.setOnClickListener { }
        val root = binding.root
        // Taps that reach the root, outside the content area, dismiss the dialog; repeat taps
        // within 800 ms are ignored.
        root.setOnClickListener(DebounceClickListener(root, 800L, this))

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.flCommit.setOnClickListener {
            // The adapters' own data lists are passed, so the caller receives the current
            // contents, including any drag reordering.
            commitEdit.invoke(editTopAdapter.data, editRecAdapter.data)
            GGSMD.trackEvent(
                "appBottomBar_community_edit_finish_click",
                "APP底部栏社区-论坛页-编辑弹窗-完成-点击量"
            )
            dismiss()
        }
    }

    override fun hasWindowAnimation(): Boolean = true
    override fun getGravity(): Int = Gravity.BOTTOM

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecommendCommunity() {
        editRecAdapter = EditRecommendAdapter(
            forumCommunityBean.recommendList.toMutableList()
        ) { positon ->
            if (editTopAdapter.data.size >= 3) {
                ToastHelper.showToast("最多置顶3个论坛喔")
                return@EditRecommendAdapter
            }

            // Ignores a position that is no longer in the list, for example a second quick tap
            // after the item was already removed.
            if (positon >= editRecAdapter.data.size) {
                return@EditRecommendAdapter
            }

            val itemData = editRecAdapter.data[positon]

            editRecAdapter.data.removeAt(positon)
            editRecAdapter.notifyItemRemoved(positon)
            editRecAdapter.notifyItemRangeChanged(0, editRecAdapter.data.size)

            // The new pin is appended at the end: with 2 already pinned it lands at index 2 and
            // the title becomes (3/3).
            val addPosition = editTopAdapter.data.size
            editTopAdapter.data.add(itemData)
            editTopAdapter.notifyItemInserted(addPosition)
            editTopAdapter.notifyDataSetChanged()

            updateTopCountTitle()

            GGSMD.trackEvent(
                "appBottomBar_community_edit_recommend_click",
                "APP底部栏社区-论坛页-编辑弹窗-推荐论坛-点击量"
            )
        }

        // Sets the title once at startup from the initial pinned list; later moves call it again.
        updateTopCountTitle()

        binding.rvRecommend.adapter = editRecAdapter
        binding.rvRecommend.addItemDecoration(
            VerticalItemDecoration(
                DimensionUtils.dpToPxWithContext(11, mContext),
                0,
                0
            )
        )
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext, 5)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initTopCommunity() {
        editTopAdapter = EditTopCommunityAdapter(forumCommunityBean.topList.toMutableList()) { positon ->
            if (positon >= editTopAdapter.data.size) {
                return@EditTopCommunityAdapter
            }

            val itemData = editTopAdapter.data[positon]

            editTopAdapter.data.removeAt(positon)
            editTopAdapter.notifyItemRemoved(positon)
            // Rebinds the items from the removed position onward, since each of them shifted left
            // by one.
            editTopAdapter.notifyItemRangeChanged(positon, editTopAdapter.data.size)

            // The unpinned forum goes to index 0 of the recommendations, and the grid scrolls
            // there so it stays visible.
            editRecAdapter.data.add(0, itemData)
            editRecAdapter.notifyItemInserted(0)
            editRecAdapter.notifyItemRangeChanged(0, editRecAdapter.data.size)

            val layoutManager = binding.rvRecommend.layoutManager
            (layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            updateTopCountTitle()

            GGSMD.trackEvent(
                "appBottomBar_community_edit_top_click",
                "APP底部栏社区-论坛页-编辑弹窗-置顶论坛-点击量"
            )
        }

        binding.rvTop.adapter = editTopAdapter
        binding.rvTop.initLinearLayoutManager(true)
        // Horizontal spacing before every item except the first
        binding.rvTop.addOffsetDecoration { position, _, outRect ->
            if (position != 0) {
                outRect.set(DimensionUtils.dpToPx(10), 0, 0, 0)
            }
        }

        // The drag helper is given the same list object the adapter holds, so reordering changes
        // what commit later reports.
        val dragCallBack = DragCallBack(
            mAdapter = editTopAdapter,
            mData = editTopAdapter.data,
            enableMoveCallBack = { from, to ->
                to >= editTopAdapter.data.size
            },
            listenLongPress = {
                GGSMD.trackEvent(
                    "appBottomBar_community_edit_top_press_click",
                    "APP底部栏社区-论坛页-编辑弹窗-置顶论坛-排序-使用量"
                )
            }
        )

        val itemTouchHelper = ItemTouchHelper(dragCallBack)
        itemTouchHelper.attachToRecyclerView(binding.rvTop)
    }

    /**
     * Shows the pinned count against the cap of 3, for example "置顶论坛(2/3)".
     */
    private fun updateTopCountTitle() {
        val topCount = editTopAdapter.data.size
        binding.tvTitleNo.text = "置顶论坛($topCount/3)"
    }

    class DebounceClickListener(
        private val view: View,
        private val time: Long,
        private val dialog: EditTopForumCommunityDialog
    ) : View.OnClickListener {

        /**
         * Dismisses the dialog only when more than `time` ms have passed since the last click
         * recorded for `view`, or when the view is Checkable. For example, with a click recorded
         * at 1000 and a tap at 1500 with time 800, 500 is not greater than 800, so the tap is
         * ignored. The timestamp is saved before dismissing.
         */
        override fun onClick(v: View?) {

            val currentTime = System.currentTimeMillis()
            if (currentTime - getLastClickTime(view) > time || view is Checkable) {
                setLastClickTime(view, currentTime)
                dialog.dismiss()
            }
        }
    }

}
