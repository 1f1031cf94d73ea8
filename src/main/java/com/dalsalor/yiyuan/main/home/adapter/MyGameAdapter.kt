/*
 * Shows a user's games in a RecyclerView: "my game" main items, recommended games with a title row
 * and a "more" entry, and four kinds of empty or logged-out prompt rows. BaseMyItemAdapter
 * supplies the item types, the position conversion and the main and sub item lists.
 * createItemViewHolder builds one view-binding holder per MyItemType, and onBindViewHolder
 * dispatches on the holder class to fill it. Each main item merges its server data with the local
 * download task from DownloadTaskManager, then shows either a download button or an H5 button.
 * Every click is forwarded to ItemActionListener together with this adapter.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemMoreGameBinding
import com.dalsalor.yiyuan.databinding.ItemMyGameBinding
import com.dalsalor.yiyuan.databinding.ItemMyGamePromptBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendGameBinding
import com.dalsalor.yiyuan.databinding.ItemRecommentGameTitleBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.BaseMyItemAdapter.MyItemType
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

/**
 * Both generic parameters are GameInfoResult.DataBean, so main items and recommended items are
 * bound from the same data shape.
 */
class MyGameAdapter(private val listener: ItemActionListener)
    : BaseMyItemAdapter<GameInfoResult.DataBean, GameInfoResult.DataBean>() {

    /**
     * Each callback also receives this adapter instance, alongside the clicked item where there is
     * one.
     */
    interface ItemActionListener {
        /**
         * 主游戏项点击事件
         * @param item 点击的游戏数据
         */
        fun onMainItemClicked(item: GameInfoResult.DataBean, adapter: MyGameAdapter)

        /**
         * 推荐游戏项点击事件
         * @param item 点击的游戏数据
         */
        fun onRecommendClicked(item: GameInfoResult.DataBean, adapter: MyGameAdapter)

        /**
         * 更多项点击事件
         */
        fun onMoreClicked(adapter: MyGameAdapter)
    }

    /**
     * These margins are converted from dp once, at construction. Every top margin is 4dp except
     * promptMainTopMargin, which is 0.
     */
    private val mainItemTopMargin: Int = DensityUtils.dpToPx(4)
    private val recommendTopMargin: Int = DensityUtils.dpToPx(4)
    private val moreTopMargin: Int = DensityUtils.dpToPx(4)
    private val promptTopMargin: Int = DensityUtils.dpToPx(4)
    private val promptMainTopMargin: Int = DensityUtils.dpToPx(0)

    /**
     * dataPosition is compared with 0 and with the group's size minus one to pick margins for the
     * first and last items in a row. TitleViewHolder has no branch, so title rows get nothing
     * bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        val dataPosition = position.convertToDataPosition()
        when (holder) {
            is MainItemViewHolder -> {
                // If the base class finds no item at this position, binding stops and the holder
                // keeps whatever it showed before.
                val item = getMainItem(position) ?: return
                holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = mainItemTopMargin
                }
                // Widths are zero before layout, so this spacing waits until the item is attached,
                // the item is laid out and its parent is laid out. Example: with a 1080px parent
                // and 240px items, (1080 - 4*240)/8 = 15px goes on each side, and 4 * (240 + 30) =
                // 1080.
                if (isAllMainItems()) {
                    holder.binding.root.doOnAttach { itemView ->
                        itemView.doOnLayout {
                            (itemView.parent as? View)?.doOnLayout { parent ->
                                // 一行四个主项，剩余空间平分到每项两侧
                                val marginOffset = (parent.width - itemView.width * 4) / 8
                                itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    marginStart = marginOffset
                                    marginEnd = marginOffset
                                }
                            }
                        }
                    }
                } else {
                    holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // In the horizontal row, the first item gets a 6dp start margin, middle
                        // items get a 4dp end margin and the last item gets a 14dp end margin.
                        marginStart = if (dataPosition == 0) DimensionUtils.dpToPx(6) else 0
                        marginEnd =
                            if (dataPosition < getMainItems().size - 1) DimensionUtils.dpToPx(4) else DimensionUtils.dpToPx(14)
                    }
                }

                // The icon is made visible again on start and on success because recycled holders
                // may have hidden it after a failed load. It is hidden only on error.
                holder.binding.ivIcon.load(item.gameIcon) {
                    listener(
                        onStart = {
                            holder.binding.ivIcon.isVisible = true
                        },
                        onSuccess = { _, _ ->
                            holder.binding.ivIcon.isVisible = true
                        },
                        onError = { _, _ ->
                            holder.binding.ivIcon.isVisible = false
                        }
                    )
                }

                // Exactly one of the H5 button and the download button is visible, chosen by
                // isH5Game.
                holder.binding.nameText.text = item.gameNamePrefix
                holder.binding.btnH5Game.isVisible = item.isH5Game
                holder.binding.downloadButton.isVisible = !item.isH5Game

                // An existing download task for this gameId is reused. Otherwise a new entity is
                // built from the item with status 0, so the button can still show a not-downloaded
                // state.
                val task = DownloadTaskManager.getInstance(context)
                    .getTaskByGameId(item.gameId)
                    ?: DownloadEntity().apply {
                        gameId = item.gameId
                        url = item.downloadUrl
                        icon = item.gameIcon
                        status = 0
                        gameName = item.gameName
                        gameNamePrefix = item.gameNamePrefix
                        gameNameSuffix = item.gameNameSuffix
                        status = 0
                        packageName = item.packageName
                        md5 = item.md5code
                    }
                // A non-empty packageName that AppUtils reports as launchable forces status 3. A
                // null or empty packageName keeps the task's own status. The status is written
                // onto whichever task object was obtained above.
                task.status = if (item.packageName
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { AppUtils.isLaunchable(it) } == true
                ) {
                    3
                } else {
                    task.status
                }
                // Each bind passes a fresh exposure tracking object to the download button.
                holder.binding.downloadButton.bind(task, TrackData.FACTORY.newExposureTrack().build(), 0, null)

                // The H5 button receives the item's status and reservation fields, plus fixed
                // tracking labels for the personal-center "my games" page.
                holder.binding.btnH5Game.updateStatus(
                    item.status,
                    item.reserve,
                    item.reserveStatus,
                    TrackData.FACTORY.create("个人中心", "我的游戏"),
                    "个人中心"
                )
                // Only the game id, name and icon are wrapped in H5GameInfo. The mini-game fields
                // and screenshots are passed as separate arguments.
                holder.binding.btnH5Game.setGameInfo(
                    null,
                    H5GameInfo(
                        gameId = item.gameId,
                        gameName = item.gameName,
                        gameIcon = item.gameIcon
                    ),
                    item.miniGame,
                    item.h5url,
                    item.miniGameAppid,
                    item.gameScreens
                )
                // The listener is set again on every bind, so the lambda captures the item for
                // this position rather than a recycled one.
                holder.binding.root.setOnClickListener {
                    listener.onMainItemClicked(item, this)
                }
            }
            is RecommendGameViewHolder -> {
                val item = getSubItem(position) ?: return
                holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Recommended items use a 14dp start margin on the first item and a 14dp end
                    // margin on the last. Other items get a 4dp end margin.
                    marginStart = if (dataPosition == 0) DensityUtils.dpToPx(14) else 0
                    marginEnd =
                        if (dataPosition < getSubItems().size - 1) DensityUtils.dpToPx(4) else DensityUtils.dpToPx(14)
                    topMargin = recommendTopMargin
                }
                holder.binding.ivIcon.load(item.gameIcon)
                holder.binding.nameText.text = item.gameNamePrefix
                // joinToString uses its default ", " separator. An empty tagList gives an empty
                // string.
                holder.binding.tagText.text = item.tagList.joinToString()
                holder.binding.root.setOnClickListener {
                    listener.onRecommendClicked(item, this)
                }
            }
            is MoreViewHolder -> {
                // The "more" entry always gets a fixed 23dp end margin.
                holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = DensityUtils.dpToPx(23)
                    topMargin = moreTopMargin
                }
                holder.binding.root.setOnClickListener {
                    listener.onMoreClicked(this)
                }
            }
            is PromptViewHolder -> {
                // The type is read again because all four prompt types share PromptViewHolder and
                // differ only in what is bound here.
                val type = getItemType(position)
                holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = if (type == MyItemType.TYPE_MAIN_ITEM_EMPTY_PROMPT) {
                        promptMainTopMargin
                    } else {
                        promptTopMargin
                    }
                }
                // Only the logged-in main-empty prompt gets the 0 top margin and shows the second
                // description line.
                holder.binding.tvDesc2.isVisible = type == MyItemType.TYPE_MAIN_ITEM_EMPTY_PROMPT

                // The two "all" variants fill the parent's width, and the two "main" variants are
                // fixed at 170dp. Logged-out variants show the login text, and the others show the
                // no-games text. layoutParams is assigned back so that the width change is
                // applied.
                when (type) {
                    MyItemType.TYPE_LOGOUT_ALL_ITEM_EMPTY_PROMPT -> {
                        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        holder.binding.promptText.text = "登录查看我的游戏"
                    }
                    MyItemType.TYPE_LOGOUT_MAIN_ITEM_EMPTY_PROMPT -> {
                        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
                            width = DensityUtils.dpToPxByContext(170, context)
                        }
                        holder.binding.promptText.text = "登录查看我的游戏"
                    }
                    MyItemType.TYPE_ALL_ITEM_EMPTY_PROMPT -> {
                        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        holder.binding.promptText.text = "无在玩游戏"
                    }
                    MyItemType.TYPE_MAIN_ITEM_EMPTY_PROMPT -> {
                        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
                            width = DensityUtils.dpToPxByContext(170, context)
                        }
                        holder.binding.promptText.text = "无在玩游戏"
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself. The when has no else branch, so the compiler requires a branch for every
     * MyItemType.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        typeEnum: MyItemType
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (typeEnum) {
            MyItemType.TYPE_SUB_ITEM -> {
                val binding = ItemRecommendGameBinding.inflate(inflater, parent, false)
                RecommendGameViewHolder(binding)
            }
            MyItemType.TYPE_SUB_ITEM_TITLE -> {
                val binding = ItemRecommentGameTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            MyItemType.TYPE_MAIN_ITEM -> {
                val binding = ItemMyGameBinding.inflate(inflater, parent, false)
                MainItemViewHolder(binding)
            }
            MyItemType.TYPE_SUB_MORE -> {
                val binding = ItemMoreGameBinding.inflate(inflater, parent, false)
                MoreViewHolder(binding)
            }
            MyItemType.TYPE_ALL_ITEM_EMPTY_PROMPT,
            MyItemType.TYPE_MAIN_ITEM_EMPTY_PROMPT,
            MyItemType.TYPE_LOGOUT_ALL_ITEM_EMPTY_PROMPT,
            MyItemType.TYPE_LOGOUT_MAIN_ITEM_EMPTY_PROMPT -> {
                val binding = ItemMyGamePromptBinding.inflate(inflater, parent, false)
                PromptViewHolder(binding)
            }
        }
    }

    /**
     * The binding is not kept because nothing is bound to title rows. Their content comes only
     * from the layout.
     */
    class TitleViewHolder(binding: ItemRecommentGameTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The remaining holders expose their binding so onBindViewHolder can reach the child views.
     */
    class MainItemViewHolder(val binding: ItemMyGameBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RecommendGameViewHolder(val binding: ItemRecommendGameBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MoreViewHolder(val binding: ItemMoreGameBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PromptViewHolder(val binding: ItemMyGamePromptBinding) :
        RecyclerView.ViewHolder(binding.root)
}
