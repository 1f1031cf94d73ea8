/*
 * Lists comment management entries in a RecyclerView. Each row's bean and the shared listener go
 * to the view holder, which sets the icon and label and decides which listener method a tap calls.
 */
package com.dalsalor.yiyuan.dialog.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.CommentManagerListener
import com.dalsalor.yiyuan.bean.game.CommentManagerBean
import com.dalsalor.yiyuan.databinding.LayoutCommentManagerItemBinding
import com.dalsalor.yiyuan.dialog.game.viewholder.CommentManagerViewHolder

/**
 * The list is held by reference, so changes made to it elsewhere show here only after a notify
 * call.
 */
class CommentManagerAdapter(val dataList: ArrayList<CommentManagerBean>, var listener: CommentManagerListener) :
    RecyclerView.Adapter<CommentManagerViewHolder>() {


    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: CommentManagerViewHolder, position: Int) {
        // The same listener goes to every row; the bean's type picks which of its methods runs.
        holder.bindData(dataList[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentManagerViewHolder {
        return CommentManagerViewHolder(
            LayoutCommentManagerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
