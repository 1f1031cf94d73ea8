/*
 * Renders a row of 16dp square reward icons, one plain ImageView per URL string in items, each
 * loaded with Coil.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.dalsalor.yiyuan.utils.DensityUtils

class RewardIconAdapter(private val items:List<String>):RecyclerView.Adapter<RewardIconAdapter.Holder>() {
    class Holder(itemView: View):RecyclerView.ViewHolder(itemView)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView as ImageView
        val url: Any = items[position]
        // FIT keeps the image's aspect ratio inside the 16dp box, and the empty ColorDrawable is
        // shown while loading, so a recycled view does not keep its previous icon.
        view.load(url){
            scale(Scale.FIT)
            placeholder(ColorDrawable())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = ImageView(parent.context)
        // Converts 16dp to pixels for the screen density; the same value sets both width and
        // height.
        val size = DensityUtils.dp2px(parent.context, 16)
        view.layoutParams = ViewGroup.LayoutParams(size, size)
        return Holder(view)
    }

}
