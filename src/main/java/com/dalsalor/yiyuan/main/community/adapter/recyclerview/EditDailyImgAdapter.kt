/*
 * Shows the images picked for a daily post, plus one trailing "add" cell while fewer than
 * maxLength images are held, and sends every tap to an ImgActionListener. getItemCount decides
 * whether the add cell exists, and getItemViewType sends every position past the image list to it.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder loads the thumbnail with
 * Coil and wires the taps. The adapter sends no change notifications itself, so the caller must
 * notify it after changing the list it passed in.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgAddBinding
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgImgBinding

class EditDailyImgAdapter(
    private val imgUrls: List<String>,
    private val maxLength: Int,
    private val listener: ImgActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_ADD = 2
    }

    /**
     * With maxLength 9 and 3 urls this returns 4, the last being the add cell; with 9 urls it
     * returns 9 and there is no add cell; with 12 urls only the first 9 are shown.
     */
    override fun getItemCount(): Int {
        val len = imgUrls.size
        // Show an extra "add" cell while there is room for more images
        return if (len in 0..<maxLength) {
            len + 1
        } else {
            maxLength
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only index imgUrls.size can reach the add branch, because getItemCount allows at most
        // one extra position.
        return if (position in 0 ..<imgUrls.size) {
            TYPE_IMAGE
        } else {
            TYPE_ADD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImgHolder -> {
                val url = imgUrls[position]
                holder.binding.ivImg.load(imgUrls[position])
                holder.binding.root.setOnClickListener {
                    // The position is captured when the row is bound, so the listener gets that
                    // value rather than the row's current position.
                    listener.onImageClick(position, url)
                }
                holder.binding.btnDelete.setOnClickListener {
                    // 删除按钮点击事件
                    listener.onDeleteClick(position)
                }
            }

            is AddHolder -> {
                holder.binding.btnAdd.setOnClickListener {
                    // 添加按钮点击事件
                    listener.onAddClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ADD inflates an image cell.
        return when (viewType) {
            TYPE_ADD -> {
                val binding = ItemEditDailyImgAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddHolder(binding)
            }

            else -> {
                val binding = ItemEditDailyImgImgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImgHolder(binding)
            }
        }
    }

    interface ImgActionListener {
        fun onAddClick()

        fun onImageClick(position: Int, url: String)

        fun onDeleteClick(position: Int)
    }

    class ImgHolder(val binding: ItemEditDailyImgImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AddHolder(val binding: ItemEditDailyImgAddBinding) :
        RecyclerView.ViewHolder(binding.root)
}
