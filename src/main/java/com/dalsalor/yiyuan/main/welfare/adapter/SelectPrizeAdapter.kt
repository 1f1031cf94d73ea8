/*
 * Turns reward groups into one selectable list, where each group's title row is followed by one
 * row per prize, and tracks how many of each prize the user picks. Taps in prize rows come back
 * into the check, add and reduce handlers. Each handler tests the limits, builds a changed copy of
 * the prize and passes it to updateSelectedPrizes. That method recounts the group, rewrites the
 * title's selected total and the sibling rows' add flags, then tells the listener whether every
 * group is full. getChoiceAwards reads the final picks out of the same list.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ChoiceAward
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.bean.welfare.SelectPrizeBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBinding
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBinding
import com.dalsalor.yiyuan.enums.WelfarePayType
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.SelectPrizeContentViewHolder
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.SelectPrizeTitleViewHolder

class SelectPrizeAdapter(
    private val contentData: List<ContentDataListBean>,
    private val welfarePayType: WelfarePayType,
    private val onItemSelectChange: OnPrizeChangeListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        //标题  选项
        private const val TITLE_ITEM_TYPE = 1
        private const val PRIZE_ITEM_TYPE = 2
    }

    /**
     * Holds title beans and prize beans in display order; entries are swapped for copies on each
     * change, while contentData is never updated.
     */
    private val items = mutableListOf<Any>()

    init {
        // Flattens the groups: two groups with 2 and 3 awards give title, 2 prizes, title, 3
        // prizes, 7 rows in all; each prize row takes selectLimit as its own maximum.
        contentData.forEach { contentData ->
            items.add(contentData)
            items.addAll(contentData.choiceAwardList.map { choiceAwardList ->
                SelectPrizeBean(
                    welfareContentId = contentData.welfareContentId,
                    prize = choiceAwardList.awardName,
                    maxSelectNum = choiceAwardList.selectLimit
                )
            })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ContentDataListBean -> TITLE_ITEM_TYPE
            is SelectPrizeBean -> PRIZE_ITEM_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * True when no title has fewer selected prizes than its choiceNum; an empty list also gives
     * true.
     */
    fun isAllPrizeChosen(): Boolean {
        return items.find { bean ->
            bean is ContentDataListBean && bean.selectedPrize < bean.choiceNum
        } == null
    }

    private fun updateSelectedPrizes(prizeBean: SelectPrizeBean) {
        // Sums the picks of the other selected prizes in the same group; within a group, prizes
        // are told apart only by name.
        val otherSelectPrizeNum = items.filterIsInstance<SelectPrizeBean>()
            .filter { selectPrizeBean ->
                selectPrizeBean.welfareContentId == prizeBean.welfareContentId
                        && selectPrizeBean.isSelected
                        && selectPrizeBean.prize != prizeBean.prize
            }.sumOf { selectPrizeBean -> selectPrizeBean.selectNum }

        // Example: choiceNum 3, two other prizes selected with 1 each and the changed prize
        // selected with 1 give selectedNum 3 and canChoice 0, so no row in the group can add.
        val selectedNum = otherSelectPrizeNum + if (prizeBean.isSelected) prizeBean.selectNum else 0

        // A missing title gives 0 room, which blocks every add in that group.
        val canChoice = items.filterIsInstance<ContentDataListBean>()
            .find { it.welfareContentId == prizeBean.welfareContentId }?.let { it.choiceNum - selectedNum } ?: 0

        val updatedItems = items.map {
            when (it) {
                is ContentDataListBean -> {
                    if (it.welfareContentId == prizeBean.welfareContentId) {
                        it.copy(selectedPrize = selectedNum)
                    } else {
                        it
                    }
                }

                is SelectPrizeBean -> {
                    if (it.welfareContentId == prizeBean.welfareContentId && it.prize == prizeBean.prize) {
                        // The changed prize replaces its old row: reduce needs at least 2 picks,
                        // and add needs room in the group and a count under its own maximum; a
                        // deselected prize gets both flags false.
                        prizeBean.copy(
                            canReduce = prizeBean.isSelected && prizeBean.selectNum > 1,
                            canAdd = prizeBean.isSelected && canChoice > 0 && prizeBean.selectNum < prizeBean.maxSelectNum
                        )
                    } else if (it.welfareContentId == prizeBean.welfareContentId) {
                        // Only selected siblings get canAdd recomputed; unselected siblings keep
                        // their flags, since selecting goes through onPrizeCheck's own room test.
                        if (it.isSelected) {
                            it.copy(
                                canAdd = canChoice > 0 && it.selectNum < it.maxSelectNum
                            )
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                }

                else -> it
            }
        }
        // The list is refilled in place because the map built new copies rather than changing the
        // beans.
        items.clear()
        items.addAll(updatedItems)

        onItemSelectChange?.onPrizeChange(isAllPrizeChosen())
    }

    fun getChoiceAwards(): MutableList<ChoiceAward> {
        // One entry per group in contentData order; a prize with selectNum 2 appears twice, so A×2
        // and B×1 give [A, A, B], and a group with no picks gets an empty list.
        return contentData.map { choiceAwardList ->
            ChoiceAward(
                receiveAward = items.filterIsInstance<SelectPrizeBean>()
                    .filter { selectPrizeBean ->
                        selectPrizeBean.isSelected && selectPrizeBean.welfareContentId == choiceAwardList.welfareContentId
                    }.map { selectPrizeBean ->
                        List(selectPrizeBean.selectNum) {
                            selectPrizeBean.prize
                        }
                    }.flatten().toMutableList(),
                welfareContentId = choiceAwardList.welfareContentId
            )
        }.toMutableList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPrizeAddClick(prizeBean: SelectPrizeBean) {
        // Adding applies only to selected prizes, may not pass maxSelectNum, and needs the title's
        // stored selectedPrize to be under choiceNum.
        if (!prizeBean.isSelected) {
            return
        }
        val titleBean = items.filterIsInstance<ContentDataListBean>()
            .find { it.welfareContentId == prizeBean.welfareContentId } ?: return
        if (prizeBean.selectNum + 1 > prizeBean.maxSelectNum) {
            return
        }
        if (titleBean.choiceNum - titleBean.selectedPrize <= 0) {
            return
        }

        val updatePrize = prizeBean.copy(
            selectNum = prizeBean.selectNum + 1
        )

        updateSelectedPrizes(updatePrize)
        // A full refresh is used because the title total and the sibling add flags change along
        // with the tapped row.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPrizeCheck(prizeBean: SelectPrizeBean) {
        val titleBean = items.filterIsInstance<ContentDataListBean>()
            .find { it.welfareContentId == prizeBean.welfareContentId } ?: return
        // Groups with no choices ignore taps entirely.
        if (titleBean.choiceNum <= 0) {
            return
        }
        if (prizeBean.isSelected) {
            // Deselecting resets the count to 1, so a later reselect starts from one pick.
            val updatePrize = prizeBean.copy(
                isSelected = false,
                selectNum = 1
            )
            updateSelectedPrizes(updatePrize)
        } else {
            // Selecting needs room left in the group; otherwise the row stays unselected, though
            // the list is still refreshed.
            if (titleBean.choiceNum - titleBean.selectedPrize > 0) {
                val updatePrize = prizeBean.copy(
                    isSelected = true,
                    selectNum = 1
                )
                updateSelectedPrizes(updatePrize)
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPrizeReduceClick(prizeBean: SelectPrizeBean) {
        if (!prizeBean.isSelected) {
            return
        }
        // The count never drops below 1; removing a prize is done by unchecking it.
        if (prizeBean.selectNum <= 1) {
            return
        }

        val updatePrize = prizeBean.copy(
            selectNum = prizeBean.selectNum - 1
        )
        updateSelectedPrizes(updatePrize)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val itemData = items[position]) {
            is SelectPrizeBean -> {
                if (holder is SelectPrizeContentViewHolder) {
                    holder.bind(itemData)
                }
            }

            is ContentDataListBean -> {
                if (holder is SelectPrizeTitleViewHolder) {
                    holder.bind(itemData)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TITLE_ITEM_TYPE) {
            val binding = ItemWelfarePrizeTitleBinding.inflate(
                inflater, parent, false
            )
            SelectPrizeTitleViewHolder(binding, welfarePayType)
        } else {
            val binding = ItemWelfarePrizeContentBinding.inflate(
                inflater, parent, false
            )
            // Every non-title view type gets this holder, and the handlers passed in route each
            // row's taps back to this adapter.
            SelectPrizeContentViewHolder(
                binding,
                ::onPrizeCheck,
                ::onPrizeAddClick,
                ::onPrizeReduceClick
            )
        }
    }

    fun interface OnPrizeChangeListener {
        fun onPrizeChange(allChosen: Boolean)
    }
}
