/*
 * Shows the load-more footer of a paged list. It sets the progress bar and the status text from a
 * state code: 0 means pull up to load more, 1 means loading, and 2 means nothing more to load. Any
 * other code leaves the views unchanged.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R

class FootViewHolder (view: View) : RecyclerView.ViewHolder(view){
    private val rootView = view
    private val progressBar = view.findViewById<ProgressBar>(R.id.load_next_page_progress)!!
    private val loadingText = rootView.findViewById<TextView>(R.id.load_next_page_text)!!

    /**
     * isSkipMy is read only for type 2; types 0 and 1 ignore it.
     */
    fun updateLoadState(type: Int, isSkipMy: Boolean) {
        when (type) {
            0 -> {  // 上拉加载更多
                progressBar.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE)
                loadingText.text = "上拉加载更多..."
            }
            2 -> { // 没有更多了
                progressBar.visibility = View.GONE
                VdsAgent.onSetViewVisibility(progressBar, View.GONE)
                if(!isSkipMy){  // isSkipMy为true时，显示可点击的“查看更多”提示
                    loadingText.text = "没有更多了"
                }else{
                    // The span runs from index 7 to the end. The first seven characters are
                    // "全部加载完毕，", so only "点击查看更多好玩游戏" is coloured.
                    val spanStr = SpannableString("全部加载完毕，点击查看更多好玩游戏")
                    spanStr.setSpan(
                        ForegroundColorSpan(Color.parseColor("#1A8EF1")),
                        7,
                        spanStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    loadingText.text = spanStr
                    // The text size is set only in this branch; the other branches keep whatever
                    // size the TextView already has.
                    loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
                }
            }
            1 -> { // 正在加载更多
                progressBar.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE)
                loadingText.text = "正在加载更多数据..."
            }
        }
    }
}
