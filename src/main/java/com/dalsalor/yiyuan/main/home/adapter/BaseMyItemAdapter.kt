/*
 * Shows two data lists as one RecyclerView sequence: main rows come first; when sub items exist, a
 * title row, the sub rows and a trailing more row follow; a prompt row replaces an empty main
 * list. getItemCount and getItemViewType build this layout from the two lists and emptyPromptOn,
 * and getMainItem and getSubItem walk it backwards through convertToDataPosition. Every setter
 * calls notifyDataSetChanged, so each change rebinds the whole list.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMyItemAdapter<M, S> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Picks the prompt variant for an empty main list: true gives the plain prompt types, false
     * gives the LOGOUT ones.
     */
    private var emptyPromptOn = false

    private var mainItems: List<M> = emptyList()
    private var subItems: List<S> = emptyList()

    /**
     * With 3 main and 2 sub items the sum is 0+3+1+2+1 = 7 rows (main 0-2, title 3, sub 4-5, more
     * 6); with both lists empty it is 1, so the count is never zero.
     */
    final override fun getItemCount(): Int {
        val nonEmptyNumArr = intArrayOf(
            if (mainItems.isEmpty()) 1 else 0,
            mainItems.size,
            if (subItems.isEmpty()) 0 else 1,
            subItems.size,
            if (subItems.isEmpty()) 0 else 1
        )
        return nonEmptyNumArr.sum()
    }

    final override fun getItemViewType(position: Int): Int {
        val isMainEmpty = mainItems.isEmpty()
        val isSubEmpty = subItems.isEmpty()
        // The last-row check runs first, so the final row is always the more row whenever sub
        // items exist. Example: no main items and 2 sub items give 5 rows: 0 prompt, 1 title, 2-3
        // sub, 4 more.
        return when {
            /*subItems >= 1 && position = last*/
            !isSubEmpty && position == itemCount - 1 -> MyItemType.TYPE_SUB_MORE.value
            /*mainItems = 0 && subItems = 0*/
            isMainEmpty && isSubEmpty -> {
                if (emptyPromptOn)
                    MyItemType.TYPE_ALL_ITEM_EMPTY_PROMPT.value
                else
                    MyItemType.TYPE_LOGOUT_ALL_ITEM_EMPTY_PROMPT.value
            }
            /*mainItems >= 1 && subItems >= 1*/
            !isMainEmpty && !isSubEmpty -> {
                when (position) {
                    in 0 until mainItems.size -> MyItemType.TYPE_MAIN_ITEM.value
                    mainItems.size -> MyItemType.TYPE_SUB_ITEM_TITLE.value
                    else -> MyItemType.TYPE_SUB_ITEM.value
                }
            }
            /*mainItems = 0 && subItems >= 1*/
            isMainEmpty && !isSubEmpty -> {
                if (position == 0) {
                    if (emptyPromptOn)
                        MyItemType.TYPE_MAIN_ITEM_EMPTY_PROMPT.value
                    else
                        MyItemType.TYPE_LOGOUT_MAIN_ITEM_EMPTY_PROMPT.value
                } else if (position != 1) {
                    MyItemType.TYPE_SUB_ITEM.value
                } else {
                    MyItemType.TYPE_SUB_ITEM_TITLE.value
                }
            }
            /*mainItems >= 1 && subItems = 0*/
            else -> MyItemType.TYPE_MAIN_ITEM.value
        }
    }

    /**
     * 获取主列表Item
     */
    fun getMainItem(position: Int): M? {
        if (getItemType(position) != MyItemType.TYPE_MAIN_ITEM) return null
        return mainItems[position.convertToDataPosition()]
    }

    /**
     * 获取主列表items
     */
    @Suppress("unused")
    fun getMainItems(): List<M> = mainItems

    fun getItemType(position: Int): MyItemType {
        return getItemTypeByValue(getItemViewType(position))
    }

    /**
     * find yields null when no constant has this value; the !! then throws and the catch rethrows
     * it as a RuntimeException, so an unknown view type always fails.
     */
    private fun getItemTypeByValue(viewType: Int): MyItemType {
        try {
            return MyItemType.values().find {
                it.value == viewType
            }!!
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("viewType must be one of MyItemType.value")
        }
    }

    /**
     * Item在数据列表中的真实位置
     */
    fun Int.convertToDataPosition(): Int {
        // Subtracts the earlier rows whose type differs. Example: 3 main and 2 sub items, position
        // 5: rows 0-4 are main, main, main, title, sub, so 4 differ and 5 - 4 = 1 gives
        // subItems[1]. Each call re-derives every earlier row's type.
        val itemType = getItemType(this)
        var useItemNum = 0
        for (position in 0 until this) {
            if (getItemType(position) != itemType)
                useItemNum++
        }
        return this - useItemNum
    }

    /**
     * 获取底部列表Item
     */
    fun getSubItem(position: Int): S? {
        if (getItemType(position) != MyItemType.TYPE_SUB_ITEM) return null
        return subItems[position.convertToDataPosition()]
    }

    /**
     * 获取底部列表items
     */
    fun getSubItems(): List<S> = subItems

    /**
     * True only with no sub items and at least one main item; with both lists empty the single
     * prompt row makes it false.
     */
    fun isAllMainItems(): Boolean {
        val itemNum = itemCount
        for (position in 0 until itemNum) {
            if (getItemType(position) != MyItemType.TYPE_MAIN_ITEM)
                return false
        }
        return true
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(
            parent,
            getItemTypeByValue(viewType)
        )
    }

    /**
     * 创建Item的ViewHolder
     * @param parent 父布局
     * @param viewType viewType
     */
    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: MyItemType): RecyclerView.ViewHolder

    /**
     * Only the prompt view type changes here, not the row count.
     */
    @SuppressLint("NotifyDataSetChanged")
    /**
     * 可以设置主平台ItemSize为0时，显示登录提示空白Item
     * @param value 开关
     */
    fun setEmptyPromptEnabled(value: Boolean) {
        this.emptyPromptOn = value
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMainItems(value: List<M>) {
        mainItems = value
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSubItems(value: List<S>) {
        subItems = value
        notifyDataSetChanged()
    }

    /**
     * Each value is the Int that RecyclerView gets as a view type, and getItemTypeByValue maps it
     * back to the first match, so values must stay distinct.
     */
    enum class MyItemType(val value: Int) {
        TYPE_MAIN_ITEM(1),
        TYPE_SUB_ITEM(2),
        TYPE_MAIN_ITEM_EMPTY_PROMPT(3),
        TYPE_ALL_ITEM_EMPTY_PROMPT(4),
        TYPE_LOGOUT_MAIN_ITEM_EMPTY_PROMPT(5),
        TYPE_LOGOUT_ALL_ITEM_EMPTY_PROMPT(6),
        TYPE_SUB_ITEM_TITLE(7),
        TYPE_SUB_MORE(8),
    }

}
