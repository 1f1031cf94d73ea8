/*
 * Renders a list of MemberIdentity entries as title cards in a RecyclerView. Each holder gets one
 * ItemMemberTitleBinding; binding assigns the identity to it, forwards taps to itemClick, and
 * recolors the title only for type-4 identities that carry both colors.
 */
package com.dalsalor.yiyuan.dialog.label.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.MemberIdentity
import com.dalsalor.yiyuan.databinding.ItemMemberTitleBinding
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.ColorUtils2

class MemberTitleCardAdapter(var data: List<MemberIdentity>,
                             var itemClick: (MemberIdentity) -> Unit) : RecyclerView.Adapter<MemberTitleCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberTitleCardViewHolder {
        return MemberTitleCardViewHolder(ItemMemberTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MemberTitleCardViewHolder, position: Int) {
        holder.binding.memberIdentity = data[position]
        holder.binding.root.setOnClickListener {
            // The tap reads data at the position captured when this row was bound.
            itemClick.invoke(data[position])
        }
        bindColors(holder.binding,data[position])

    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun bindColors(binding: ItemMemberTitleBinding, identity: MemberIdentity) {
        // Colors change only when type is 4 and both strings are non-blank; otherwise nothing is
        // set here, and the text keeps whatever colors it already has.
        if (identity.type == 4 && !AppUtils2.isBlank(identity.frontColor) && !AppUtils2.isBlank(identity.backColor)) {
            binding.titleText.setTextColor(ColorUtils2.parseColorString(identity.frontColor))
            // The background goes through parseColorOrDefault with a fallback string, while the
            // text color uses parseColorString with none.
            binding.titleText.setBackgroundColor(ColorUtils2.parseColorOrDefault(identity.backColor,"4B0B0D"))
        }
    }
}
