/*
 * Holds an ItemArticleTypeBinding so ArticleTypeAdapter can reach each row's views.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemArticleTypeBinding

class ArticleTypeViewHolder(
    val binding: ItemArticleTypeBinding
) : RecyclerView.ViewHolder(binding.root)
