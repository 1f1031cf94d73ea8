/*
 * Shows a game's toolbox as a list, filled from the activity-scoped GameDetailInfoVM. The view
 * observes the tool list first and then asks the view model to load it for the game id kept in the
 * arguments. Each row can fold out a nested list of notes, and its use button either posts a
 * cloud-start event or opens the tool's link.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.JumpKit
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.GameToolBoxData
import com.dalsalor.yiyuan.bean.details.MoreDescData
import com.dalsalor.yiyuan.databinding.FragmentToolBoxBinding
import com.dalsalor.yiyuan.databinding.ItemToolBoxBinding
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus

/**
 * The game page's toolbox tab: the game's tools, each with a picture, a text, more notes that fold
 * out, and a use button that opens the tool's link or starts the game in the cloud.
 */
class ToolboxFragment : BTBaseFragment() {

    companion object {
        private const val KEY_GAME_NAME = "gameName"
        private const val KEY_GAME_ID = "gameId"

        /**
         * Stores the game name and id in the arguments so the fragment can read them back through
         * the gameId and gameName getters.
         */
        @JvmStatic
        fun newInstance(gameName: String, gameId: Int): ToolboxFragment {
            return ToolboxFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_GAME_NAME, gameName)
                    putInt(KEY_GAME_ID, gameId)
                }
            }
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is cleared.
     */
    private var binding: FragmentToolBoxBinding? = null

    /** Shared with the game page, which also reads the toolbox points from it. */
    private val viewModel: GameDetailInfoVM by activityViewModels()

    private val toolAdapter = ToolAdapter()

    /**
     * Reads 0 when there are no arguments.
     */
    val gameId: Int
        get() = arguments?.getInt(KEY_GAME_ID) ?: 0

    val gameName: String
        get() = arguments?.getString(KEY_GAME_NAME) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentToolBoxBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.rvTools.layoutManager = LinearLayoutManager(requireContext())
        b.rvTools.adapter = toolAdapter
        // Observes with viewLifecycleOwner so updates stop when the view is destroyed. The empty
        // tip shows for both a null and an empty list.
        viewModel.gameToolBoxData.observe(viewLifecycleOwner) { list ->
            toolAdapter.setList(list)
            b.tvTip.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The request is sent after the observer is set up, so the loaded list reaches this view.
        viewModel.getToolBoxDetails(gameId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A cloud game takes precedence over a link. If a tool is neither a cloud game nor a jumpable
     * tool with a non-empty URL, nothing happens.
     */
    private fun useTool(item: GameToolBoxData) {
        if (item.isCloudGame) {
            EventBus.getDefault().post(gameId, "start_cloud_game")
        } else if (item.isCanJump && item.jumpUrl.isNotEmpty()) {
            JumpKit.jumpLink(item.jumpUrl, null, null)
        }
    }

    private inner class ToolAdapter :
        BaseQuickAdapter<GameToolBoxData, BaseViewHolder>(R.layout.item_tool_box) {

        override fun convert(holder: BaseViewHolder, item: GameToolBoxData) {
            // The binding is taken from the reused itemView on every bind.
            val itemBinding = ItemToolBoxBinding.bind(holder.itemView)
            itemBinding.tvTitle.text = item.title
            itemBinding.tvDesc.text = item.text
            if (item.coverImg.isNotEmpty()) {
                itemBinding.ivVideo.visibility = View.VISIBLE
                Glide.with(itemBinding.ivVideo).load(item.coverImg).into(itemBinding.ivVideo)
            } else {
                itemBinding.ivVideo.visibility = View.GONE
            }
            // Only the first row hides its top divider line.
            itemBinding.viewLineTop.visibility = if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
            // The use button shows when either action is possible, matching the two cases that
            // useTool handles.
            itemBinding.tvToUse.visibility = if (item.isCanJump || item.isCloudGame) View.VISIBLE else View.GONE
            itemBinding.tvToUse.setOnClickListener { useTool(item) }

            val hasMore = item.moreDescList.isNotEmpty()
            itemBinding.llMoreIntro.visibility = if (hasMore) View.VISIBLE else View.GONE
            // Rows are recycled, so the notes are folded and the arrow is reset on every bind.
            // Otherwise a row could keep the open state of an earlier tool.
            itemBinding.rvMoreItem.visibility = View.GONE
            itemBinding.ivMoreIntro.rotation = 0f
            if (hasMore) {
                // Each bind gives the nested list a new layout manager and a new MoreAdapter built
                // from this tool's notes.
                itemBinding.rvMoreItem.layoutManager = LinearLayoutManager(context)
                itemBinding.rvMoreItem.adapter = MoreAdapter(item.moreDescList)
                itemBinding.llMoreIntro.setOnClickListener {
                    // Whether the notes open is read from their current visibility. Opening turns
                    // the arrow to 180 degrees, and closing turns it back to 0.
                    val open = itemBinding.rvMoreItem.visibility != View.VISIBLE
                    itemBinding.rvMoreItem.visibility = if (open) View.VISIBLE else View.GONE
                    itemBinding.ivMoreIntro.rotation = if (open) 180f else 0f
                }
            }
        }
    }

    /** The folded-out notes of one tool; a note with a link opens it. */
    private class MoreAdapter(list: List<MoreDescData>) :
        BaseQuickAdapter<MoreDescData, BaseViewHolder>(android.R.layout.simple_list_item_1, list.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: MoreDescData) {
            // When a note has empty text, only its title is shown. Otherwise the title and text
            // are joined on two lines.
            holder.setText(android.R.id.text1, if (item.text.isEmpty()) item.title else item.title + "\n" + item.text)
            holder.itemView.setOnClickListener {
                val url = item.jumpUrl
                // Only a note with a non-null, non-empty link responds to a click.
                if (!url.isNullOrEmpty()) JumpKit.jumpLink(url, null, null)
            }
        }
    }
}
