/*
 * Edits the option list of a vote, with one row per option plus a trailing add-option row. The
 * adapter changes the caller's list directly, removing or appending beans and then redrawing
 * everything. onDelete and onAdd fire just before each change. Deleting is allowed only while the
 * list is longer than minLength, and adding only while it is shorter than maxLength. Each option's
 * typed text flows back into its bean through an OptionTextWatcher.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.databinding.ItemVoteAddOptionBinding
import com.dalsalor.yiyuan.databinding.ItemVoteOptionBinding

class VoteAdapter(
    private val options: MutableList<VoteOptionBean>,
    private val minLength: Int,
    private val maxLength: Int,
    private val onAdd: (() -> Unit),
    private val onDelete: (() -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // one extra slot for the "add option" button
    override fun getItemCount(): Int {
        return options.size + 1
    }

    // 1: option, 2: add-option button
    override fun getItemViewType(position: Int): Int {
        // The only position past the last option, position == options.size, is the add row.
        return if (position in 0..<options.size) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionHolder) {
            val bean = options[position]
            // Example: with minLength 2, three options enable delete on every row; after one
            // removal the full redraw disables all of them.
            if (options.size > minLength) {
                holder.binding.deleteButton.isEnabled = true
                holder.binding.deleteButton.setOnClickListener {
                    onDelete.invoke()
                    options.removeAt(position)
                    // A full redraw renumbers the hints and recomputes which buttons are enabled.
                    notifyDataSetChanged()
                }
            } else {
                holder.binding.deleteButton.isEnabled = false
            }
            holder.binding.etOption.hint = "选项${position + 1}"
            // The previous watcher is found through the view's tag and removed first, so a
            // recycled field never writes into the bean it showed before.
            holder.binding.etOption.removeTextChangedListener(holder.binding.etOption.tag as? TextWatcher)
            val textWatcher: TextWatcher = OptionTextWatcher(bean)
            holder.binding.etOption.addTextChangedListener(textWatcher)
            // The tag lets the next bind find and remove this watcher.
            holder.binding.etOption.tag = textWatcher
            // setText fires the new watcher, which writes the same text back into this bean.
            holder.binding.etOption.setText(bean.data)
        } else if (holder is AddOptionHolder) {
            // Example: with maxLength 4 and four options, the add row is disabled.
            if (options.size >= maxLength) {
                holder.binding.root.isEnabled = false
            } else {
                holder.binding.root.isEnabled = true
                holder.binding.root.setOnClickListener { view: View? ->
                    onAdd()
                    // A new empty bean is appended to the caller's list, so its row appears just
                    // before the add row.
                    options.add(VoteOptionBean())
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemVoteOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OptionHolder(binding)
        } else {
            val binding = ItemVoteAddOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddOptionHolder(binding)
        }
    }

    class OptionHolder(val binding: ItemVoteOptionBinding) : RecyclerView.ViewHolder(binding.root)
    class AddOptionHolder(val binding: ItemVoteAddOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
