/*
 * Shows a list of communities beside a side index, filling both lists from fragment results posted
 * to the parent fragment manager. Index data builds the index adapter, and group data builds the
 * group adapter, whose item clicks are posted back under REQUEST_KEY_SELECT_COMMUNITY. Tapping or
 * dragging on the index highlights that entry and scrolls the group list so the matching title row
 * sits at the top. Scrolling the group list highlights the index of its first visible row, so the
 * two lists stay in step.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.SearchCommunityGroupTitleBean
import com.dalsalor.yiyuan.bean.SearchCommunityIndexBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityWithIndexBinding
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityGroupAdapter
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityIndexAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityWithIndexVm
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 社区分区展示（侧边索引）
 */
@Instrumented
class CommunityWithIndexFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any use before then throws because the property is lateinit.
     */
    private lateinit var _binding: FragmentCommunityWithIndexBinding
    private val binding get() = _binding
    private lateinit var viewModel: CommunityWithIndexVm
    private val tag = CommunityWithIndexFragment::class.java.simpleName

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { v, event ->
        return@OnTouchListener onIndexTouch(v, event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommunityWithIndexBinding.inflate(inflater)
        viewModel = ViewModelProvider(this)[CommunityWithIndexVm::class.java]
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Each result replaces the index adapter with a new one, while a bundle without a list returns
     * early and keeps the current adapter. A click tracks the chosen index, then highlights it and
     * jumps the group list to it.
     */
    private fun onCommunityIndexResult(requestKey: String, result: Bundle) {
        run {
            val data =
                result.getParcelableArrayList<SearchCommunityIndexBean>(BUNDLE_KEY_DATA) ?: return
            binding.rvCommunityIndex.adapter = CommunityIndexAdapter(data) {
                Log.d(tag, "点击选择的index: $it")
                GGSMD.trackCommunityNavigationClick(it)
                // This stops any fling that is still running so it cannot carry the group list
                // away from the jump target.
                binding.rvCommunityGroup.stopScroll()
                highlightIndex(it)
                scrollToGroupTitle(it)
            }
        }
    }

    /**
     * The list mixes title beans and community beans. A clicked item is posted back to the parent
     * under the same BUNDLE_KEY_DATA key.
     */
    private fun onCommunityGroupResult(requestKey: String, result: Bundle) {
        run {
            val data =
                result.getParcelableArrayList<Parcelable>(BUNDLE_KEY_DATA) ?: return
            binding.rvCommunityGroup.adapter = CommunityGroupAdapter(data) {
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_SELECT_COMMUNITY,
                    bundleOf(BUNDLE_KEY_DATA to it)
                )
            }
        }
    }

    /**
     * Only positions that currently have a view holder are kept, and the rest are skipped with
     * continue. The result therefore covers roughly the laid-out rows.
     */
    private fun RecyclerView.getItemViewHolders(): List<RecyclerView.ViewHolder> {
        val result = mutableListOf<RecyclerView.ViewHolder>()
        for (i in 0 until (this.adapter?.itemCount ?: 0)) {
            result.add(this.findViewHolderForAdapterPosition(i) ?: continue)
        }
        return result.toList()
    }

    /**
     * 获取手指滑动到的Item位置
     */
    private fun onIndexTouch(v: View, event: MotionEvent): Boolean {
        // This hit-tests by y: the first holder whose top..bottom range holds the touch y wins.
        // For example, with a row at 40..80, y = 60.7 becomes 60 and selects that row. The bounds
        // are inclusive, so a y on a shared edge picks the upper row. A touch outside every row
        // returns false and does nothing.
        return binding.rvCommunityIndex.run {
            // 获取所有itemView
            val holders = this.getItemViewHolders()
            // 获取用户触摸到的itemView
            val touchItem = holders.firstOrNull {
                (it.itemView.top..it.itemView.bottom).contains(event.y.toInt())
            } ?: return false
            val itemPosition = (layoutManager as LinearLayoutManager).getPosition(touchItem.itemView)
            // getOrNull yields null for a position outside the list, and a null item or content
            // skips the highlight and scroll.
            val itemData = (adapter as CommunityIndexAdapter).items.getOrNull(itemPosition)
            itemData?.content?.let {
                Log.d(this@CommunityWithIndexFragment.tag, "滑动选择的index: $it")
                highlightIndex(it)
                scrollToGroupTitle(it)
            }
            return@run false
        }
    }

    /**
     * 滚动到对应index位置
     */
    private fun scrollToGroupTitle(index: String) {
        binding.rvCommunityGroup.run {
            // The search matches only title beans, so community rows with the same index never
            // match. When no title matches, the method returns without scrolling.
            val targetPosition = (adapter as CommunityGroupAdapter).items.indexOfFirst {
                (it is SearchCommunityGroupTitleBean) && (it.index == index)
            }
            if (targetPosition < 0) return
            (layoutManager as LinearLayoutManager).run {
                stopScroll()
                // An offset of 0 aligns the title with the top edge. For example, if the "B" title
                // is at position 12, row 12 becomes the first visible row.
                scrollToPositionWithOffset(targetPosition, 0)
            }
        }
    }

    /**
     * Both listeners are tied to viewLifecycleOwner, so results arrive only while the view exists.
     * A result posted before registration is delivered once the view is started.
     */
    private fun initData() {
        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY_ON_GET_COMMUNITY_INDEX, viewLifecycleOwner
        ) { requestKey, result ->
            onCommunityIndexResult(requestKey, result)
        }

        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY_ON_GET_COMMUNITY_GROUP, viewLifecycleOwner
        ) { requestKey, result ->
            onCommunityGroupResult(requestKey, result)
        }
    }

    private fun initView() {
        binding.rvCommunityIndex.setOnTouchListener(touchListener)

        binding.rvCommunityGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManger = binding.rvCommunityGroup.layoutManager as LinearLayoutManager
                val adapter = binding.rvCommunityGroup.adapter as? CommunityGroupAdapter ?: return
                    // 获取第一个可见的Item的position
                    val position = layoutManger.findFirstVisibleItemPosition()
                // Title and community beans both carry an index, so the highlight follows whatever
                // row is at the top. A position of -1 or any other type yields null, and the
                // highlight is left unchanged.
                val index = when (val item = adapter.items.getOrNull(position)) {
                    is SearchCommunityGroupTitleBean -> item.index
                    is SearchCommunityBean -> item.index
                    else -> null
                }
                index?.let { indexStr ->
                    highlightIndex(indexStr)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This detaches the touch handler so later events no longer reach onIndexTouch.
        binding.rvCommunityIndex.setOnTouchListener(null)
    }


    /**
     * The first highlighted entry is cleared before the first entry whose content equals index is
     * set. When nothing matches, no entry stays highlighted. The whole index list is then rebound.
     */
    private fun highlightIndex(index: String) {
        val adapter = binding.rvCommunityIndex.adapter as CommunityIndexAdapter
        val oldPosition = adapter.items.indexOfFirst { it.highLight }
        val newPosition = adapter.items.indexOfFirst { it.content == index }
        if (oldPosition != -1) {
            adapter.items[oldPosition].highLight = false
        }
        if (newPosition != -1) {
            adapter.items[newPosition].highLight = true
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * These keys are shared with whoever posts the lists and whoever reads the selection.
     * BUNDLE_KEY_DATA serves both the incoming lists and the outgoing item.
     */
    companion object {
        const val REQUEST_KEY_ON_GET_COMMUNITY_INDEX =
            "CommunityWithIndexFragment.request_key_on_get_community_index"
        const val REQUEST_KEY_ON_GET_COMMUNITY_GROUP =
            "CommunityWithIndexFragment.request_key_on_get_community_group"
        const val REQUEST_KEY_SELECT_COMMUNITY =
            "CommunityWithIndexFragment.request_key_select_community"
        const val BUNDLE_KEY_DATA = "bundle_key_data"
    }
}
