/*
 * Lists NewMessageDetailBean entries, and each row holds its own inner RecyclerView whose content
 * depends on the entry. bindItem sets the entry on the row binding and then fills the inner list
 * in one of two ways. It uses a MessageQuestionsContentAdapter for that single entry, or
 * MessageGameServerContentAdapter rows parsed from the entry's templateMsg JSON. Taps on the row
 * and on every inner item all reach itemClick with the outer entry, so callers handle a single
 * kind of click.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.GameServerItemContent
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemGameServerBinding
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.reflect.TypeToken

class MessageGameServerAdapter(
    data: ArrayList<NewMessageDetailBean>,
    var msgType: Int,
    var itemClick: (NewMessageDetailBean) -> Unit
) : MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemGameServerBinding>>(data), LoadMoreModule {
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemGameServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemGameServerBinding>,
        item: NewMessageDetailBean
    ) {
        holder.binding.setDetailBean(item)

        // type 6 items are shown with the questions layout
        if (item.type == 6) {
            bindQuestions(holder, item)
        } else {
            initGameServerItem(holder, item)
        }
        // The listener is set on each bind, so a recycled row reports its current entry.
        holder.binding.rootLayout.setOnClickListener {
            itemClick(item)
        }

        holder.binding.executePendingBindings()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGameServerItem(holder: MVVMBaseViewHolder<ItemGameServerBinding>, bean: NewMessageDetailBean) {
        // Rows with an empty templateMsg get no inner adapter, so a recycled row shows no
        // inner list.
        holder.binding.recyclerView.adapter = null
        if (StringUtils2.isNotEmpty(bean.templateMsg)) {
            // templateMsg holds a JSON array of GameServerItemContent objects, and each element
            // becomes one inner row.
            val list = GsonUtils.fromJson(bean.templateMsg, object : TypeToken<List<GameServerItemContent>>(){})
            list?.let {
                val gameServerContentAdapter = MessageGameServerContentAdapter(list as ArrayList<GameServerItemContent>)
                // Inner taps are reported as taps on the outer entry; the inner position and view
                // are ignored.
                gameServerContentAdapter.setOnItemClickListener { adapter, view, i ->
                    itemClick(bean)
                }
                holder.binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    adapter = gameServerContentAdapter
                    // The inner RecyclerView is reused when the outer row is recycled, so the
                    // decoration is added only the first time; adding it on every bind would stack
                    // the 7dp offsets.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // Every inner row except the first gets a 7dp top gap, so with
                                // three inner rows the tops are offset by 0, 7dp and 7dp.
                                val adapterPosition = parent.getChildAdapterPosition(view)
                                if (adapterPosition != 0) {
                                    outRect.set(0, DimensionUtils.dpToPx(7), 0, 0)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    private fun bindQuestions(holder: MVVMBaseViewHolder<ItemGameServerBinding>, bean: NewMessageDetailBean) {
        // The questions view shows the outer entry itself as its single inner row, and its taps
        // are forwarded the same way as the template rows.
        val questionContentAdapter = MessageQuestionsContentAdapter(arrayListOf(bean))
        questionContentAdapter.setOnItemClickListener { adapter, view, i ->
            itemClick(bean)
        }
        holder.binding.recyclerView.apply {
            adapter = questionContentAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }
}
