/*
 * Binds each image URL string of a comment to a rounded image cell. Tapping a cell collects the
 * adapter's non-empty URLs and opens ImageReaderActivity, starting at the tapped URL's position in
 * that filtered list.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.base.onClick
import com.dalsalor.yiyuan.databinding.ItemGameCommentImgBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity

class GameCommentImgAdapter(data: ArrayList<String>)
    : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemGameCommentImgBinding>>(data) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemGameCommentImgBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameCommentImgBinding>, item: String) {
        holder.mBinding.imageUrl = item
        holder.mBinding.roundImage.onClick {
            val urlList = arrayListOf<String>()
            // Empty strings are dropped so the reader never gets a blank page; the start index
            // comes from the filtered list.
            data.forEach {
                if (it != ""){
                    urlList.add(it)
                }
            }

            // If the tapped item is itself an empty string, indexOf finds nothing in the filtered
            // list and the start index passed is -1.
            ImageReaderActivity.launch(context,urlList.indexOf(item),urlList)
        }
    }
}
