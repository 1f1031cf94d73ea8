/*
 * Walks the RecyclerView's layout positions and keeps those whose bound view holder class is in
 * the given list. It maps each position to a data index and returns the beans at those indices
 * that are instances of clazz.
 */
package com.dalsalor.yiyuan.utils.analytics

import androidx.recyclerview.widget.RecyclerView

/**
 * 从RecyclerView中取出当前已布局的、属于指定viewholder的item对应的bean,并按clazz过滤
 */
@Suppress("HasPlatformType")
object RecyclerBeanFilter {
    /**
     * @param viewHolders 需要采集的viewholder的class
     * @param positionMapper 布局position映射回数据position,为空时直接使用布局position
     */
    fun <T> collectVisibleBeans(
        rv: RecyclerView,
        allBean: List<*>,
        clazz: Class<T>,
        viewHolders: List<Class<RecyclerView.ViewHolder>>,
        positionMapper: ((Int) -> Int)?
    ): List<T>? {
        val adapter = rv.adapter ?: return null
        val itemCount = adapter.itemCount
        var retBeans: MutableList<T>? = null
        // A position with no laid-out holder yields null and is skipped, so only holders currently
        // laid out contribute.
        for (index in 0..itemCount) {
            val holder = rv.findViewHolderForLayoutPosition(index)
            // contains compares exact runtime classes, so subclasses of a listed holder are not
            // collected.
            if (holder != null && viewHolders.contains(holder.javaClass)) {
                val dataIndex = positionMapper?.invoke(index) ?: index
                if (dataIndex < allBean.size) {
                    // The list is created lazily, so the result is null when no holder passes the
                    // checks above, and empty when some pass but none match clazz.
                    if (retBeans == null) {
                        retBeans = mutableListOf()
                    }
                    val bean = allBean[dataIndex]
                    if (clazz.isInstance(bean)) {
                        retBeans.add(bean as T)
                    }
                }
            }
        }
        return retBeans
    }
}
