/*
 * Holds a vertical RecyclerView that shows a RecommendFocusAdapter supplied by the caller.
 * bindList returns early when the data or its keygameVo is null. The data is only checked here and
 * never passed on; the adapter supplies the rows.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendFocusAdapter
import com.mixiyou.xunwang7.R

class FocusViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    private val rootView = view
    private val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)!!


    fun bindList(data: RecomTopResult?, recomFocusAdapter: RecommendFocusAdapter) {
        if (data == null || data.keygameVo == null){
            return
        }
        // Turned off so the inner list does not run its own nested scroll inside the outer list.
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.layoutManager = LinearLayoutManager(rootView.context)
        recyclerView.adapter = recomFocusAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }
}
