/*
 * Shows exactly three slots for top communities: the first data.size positions are community rows
 * with a delete icon, and the rest are placeholders. getItemViewType picks type 1 or 0 by
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder wires and fills
 * only the community rows.
 */
package com.dalsalor.yiyuan.dialog.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemEditTopCommunityBinding
import com.dalsalor.yiyuan.databinding.ItemEditTopPlaceholderBinding
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.growingio.android.sdk.autoburry.VdsAgent

class EditTopCommunityAdapter(
    val data: MutableList<TopCommunityBean>,
    private val delCallBack: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // With two items, positions 0 and 1 are type 1 and position 2 is type 0; items past the
        // third are never shown.
        if (position < data.size) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemEditTopPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EditTopPlaceHolderViewHolder(binding)
        } else {
            val binding = ItemEditTopCommunityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EditTopCommunityViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? EditTopCommunityViewHolder)?.apply {
            with(ViewEx) {
                setOnSingleClickListener(binding.ivDel, { view ->
                    VdsAgent.lambdaOnClick(view)
                    delCallBack(position)
                }, with(DimensionUtils) { 8.dp }.toLong())
            }
            bind(data[position])
        }
    }

    // Always three slots; positions past the data show placeholders
    override fun getItemCount(): Int {
        return 3
    }

}
