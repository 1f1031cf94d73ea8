/*
 * Lays out a chat's media as a grid that mixes date header rows with image cells. Each MediaItem2
 * is either a date row, showing its formatted timestamp, or a content row wrapping an IM message.
 * getItemViewType chooses between the two holders, and onBindViewHolder repeats the same check so
 * its casts match. Only image messages whose attachment is an ImageAttachment get bound; other
 * content rows are left as created or as last bound.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemContentBinding
import com.dalsalor.yiyuan.databinding.NimMediaItemDateBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.DateContentViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.DateTitleViewHolder
import com.dalsalor.yiyuan.main.home.view.NimImageListDecoration
import com.dalsalor.yiyuan.utils.TimeUtils
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class MediaAdapter(private val context: Activity, private val mediaItems: List<MediaItem2>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mediaItems?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The !! is not reached when mediaItems is null, because getItemCount then reports 0 rows.
        val mediaItem = mediaItems!![position]
        return if (mediaItem.isDate) TYPE_DATE else TYPE_CONTENT
    }

    fun addImageDecoration(recyclerView: RecyclerView) {
        // The decoration is built for COUNT_PER_ROW, which is 3 cells per row.
        recyclerView.addItemDecoration(NimImageListDecoration(COUNT_PER_ROW))
    }

    /**
     * Lets callers tell header rows from image cells by adapter position.
     */
    fun isDateItem(position: Int): Boolean {
        return getItemViewType(position) == TYPE_DATE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_DATE) {
            val vh = holder as DateTitleViewHolder
            // timestamp defaults to 0 until it is set on the item, so an unset date row formats
            // time 0.
            vh.bindDate(TimeUtils.millis2String(mediaItems!![position].timestamp, TimeUtils.DEFAULT_FORMAT14))
        } else {
            val item = mediaItems!![position]
            val imMessage = item.message
            if (imMessage.msgType == MsgTypeEnum.image) {
                if (imMessage.attachment is ImageAttachment) {
                    val attachment = imMessage.attachment as ImageAttachment
                    val thumbPathForSave = attachment.thumbUrl
                    val originPathForSave = attachment.url
                    var pathForSave = ""
                    // Prefers the thumbnail URL, falls back to the original URL, and otherwise
                    // leaves pathForSave empty.
                    if (!TextUtils.isEmpty(thumbPathForSave)) {
                        pathForSave = thumbPathForSave
                    } else if (!TextUtils.isEmpty(originPathForSave)) {
                        pathForSave = originPathForSave
                    }
                    (holder as DateContentViewHolder).bind(pathForSave, mediaItems[position].message, context)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_DATE) {
            val binding = NimMediaItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateTitleViewHolder(binding)
        } else {
            val binding = NimMediaItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateContentViewHolder(binding)
        }
    }

    /**
     * A date row still carries a message; timestamp is mutable and is assigned after construction.
     */
    class MediaItem2(val message: IMMessage, val isDate: Boolean) {
        var timestamp: Long = 0
    }

    companion object {
        private const val COUNT_PER_ROW = 3
        private const val TYPE_DATE = 0
        private const val TYPE_CONTENT = 1
    }
}
