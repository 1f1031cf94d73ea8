/*
 * Loads one image with rounded corners and, on tap, opens the image reader over the whole list
 * passed in, starting from this item.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardImageBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.extension.getDimensionDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class WelfareDetailImageViewHolder(
    val binding: ItemWelfareDetailAwardImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(url: String, images: MutableList<String>) {
        // The corner radius is 8 passed through getDimensionDp; a new options object is built on
        // each bind.
        val requestOptions = RequestOptions()
            .transform(RoundedCorners(8.getDimensionDp()))

        Glide.with(binding.image)
            .load(url)
            .apply(requestOptions)
            .into(binding.image)

        // Open the image viewer at this item's position with a shared-element transition
        binding.image.setOnClickListener { view ->
            val bundle = ImageReaderActivity.makeTransitionBundle(
                view.context, binding.image
            )
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it
            // reflects the holder's position at that moment. The listener is replaced on each
            // bind, so it always uses the latest images list.
            ImageReaderActivity.launchImagerReader(
                view.context, this.bindingAdapterPosition,
                images, bundle = bundle
            )
        }
    }

}
