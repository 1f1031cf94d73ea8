/*
 * Renders a list of modules, each row a title above a nested four-column grid of that module's
 * content entries, and passes taps on entries back to the caller. setModules swaps the whole list
 * and rebinds every row. Each bind of a module row installs a fresh inner ContentAdapter built
 * from that module's contentList. The inner adapter keeps its parent module, so the click callback
 * receives both the module and the tapped entry.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dalsalor.yiyuan.bean.ModuleBean
import com.dalsalor.yiyuan.databinding.ItemModuleBinding
import com.dalsalor.yiyuan.databinding.ItemModuleContentBinding

class ModuleAdapter(
    private val onContentItemClick: (ModuleBean, ModuleBean.ContentListBean) -> Unit
) : RecyclerView.Adapter<ModuleAdapter.Holder>() {

    class Holder(val binding: ItemModuleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The grid layout manager is set once, when the holder is created, so recycled holders
            // keep it and binding only has to swap the adapter.
            binding.rvContent.layoutManager = GridLayoutManager(itemView.context, 4)
        }
    }

    private var modules: List<ModuleBean> = emptyList()

    override fun getItemCount(): Int = modules.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = modules[position]
        holder.binding.tvTitle.text = bean.moduleName
        // A new ContentAdapter on every bind replaces whatever entries a recycled holder showed
        // before, so the inner grid is rebuilt in full rather than diffed.
        holder.binding.rvContent.adapter = ContentAdapter(bean, bean.contentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemModuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setModules(value: List<ModuleBean>) {
        modules = value
        // The list is replaced wholesale with no diff, so a full refresh is the only way the rows
        // learn of the change.
        notifyDataSetChanged()
    }

    inner class ContentAdapter(
        private val moduleItem: ModuleBean,
        private val items: List<ModuleBean.ContentListBean>
    ) : RecyclerView.Adapter<ContentAdapter.Holder>() {

        inner class Holder(val binding: ItemModuleContentBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = items[position]
            holder.binding.ivIcon.run {
                // The icon loads asynchronously from bean.icon and appears in this view once the
                // request completes.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(bean.icon)
                        .target(this)
                        .build()
                )
            }
            holder.binding.tvBadge.run {
                // The badge shows if either flag is set; when both are set, showText wins over the
                // red-point count.
                val show = bean.isShowTextBoolean() || bean.isShowRedPointNum()
                visibility = if (show) View.VISIBLE else View.GONE
                text = when {
                    bean.isShowTextBoolean() -> bean.showText
                    bean.isShowRedPointNum() -> bean.redPointNum.toString()
                    else -> null
                }
            }
            holder.binding.tvName.text = bean.name
            // The listener is set again on every bind so that a recycled view reports the entry it
            // currently shows.
            holder.binding.root.setOnClickListener { onContentItemClick(moduleItem, bean) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemModuleContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
