/*
 * Shows a list of image URLs, loading each into its view holder at one shared width and height.
 * The caller sets the fields; the adapter only reads them when rows are counted or bound.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayImageLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalReplayImageViewHolder

class PersonalReplayImageAdapter : RecyclerView.Adapter<PersonalReplayImageViewHolder>() {

    /**
     * This must be assigned before the adapter is attached or counted, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageUrls: List<String>
    /**
     * These sizes start at 0 and are passed unchanged to every row.
     */
    var imageWidth = 0
    var imageHeight = 0

    companion object {
        /**
         * Returns the constant 1 held in DEFAULT_INDEX.
         */
        fun getDefaultIndex() = DEFAULT_INDEX

        private val DEFAULT_INDEX = 1
    }

    override fun getItemCount(): Int {
        return imageUrls.size;
    }

    override fun onBindViewHolder(holder: PersonalReplayImageViewHolder, position: Int) {
        holder.loadImage(imageUrls[position], imageWidth, imageHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalReplayImageViewHolder {
        return PersonalReplayImageViewHolder(ItemPersonalReplayImageLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ))
    }

}
