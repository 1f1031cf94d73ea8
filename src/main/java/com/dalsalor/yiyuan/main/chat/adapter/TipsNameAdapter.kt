/*
 * Lists ClassifyNameBean names as selectable entries, keeping the selection in each bean's select
 * flag. selectItem sets that flag for one position, clears it everywhere else and then redraws
 * every row. Taps go to the listener given to setItemClickListener, which is read when a row
 * binds, so rows bound before it was set keep no listener until rebound.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameClickListener
import com.dalsalor.yiyuan.databinding.TipsNameChartGameDialogBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NameTipsHolder

class TipsNameAdapter(
    private val context: Context,
    private var itemNames: ArrayList<ClassifyNameBean>
) : RecyclerView.Adapter<NameTipsHolder>() {

    private var itemClickListener: ClassifyNameClickListener? = null
    override fun getItemCount(): Int {
        return itemNames.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameTipsHolder {
        return NameTipsHolder(
            TipsNameChartGameDialogBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: NameTipsHolder, position: Int) {
        val itemName = itemNames[position]
        holder.bind(position, itemName, itemClickListener)
    }

    // 选择当前位置的名称
    fun selectItem(recyclerView: RecyclerView, position: Int) {
        if (itemNames.size < 0) return
        // A position outside the list clears every flag and scrolls nowhere; for example, position
        // 5 in a list of 3 leaves no row selected.
        for (i in itemNames.indices) {
            if (i == position) {
                itemNames[i].select = true
                recyclerView.scrollToPosition(i)
            } else
                itemNames[i].select = false
        }
        // Every row is redrawn because both the old and the new selected rows change.
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemListener: ClassifyNameClickListener) {
        itemClickListener = itemListener
    }
}
