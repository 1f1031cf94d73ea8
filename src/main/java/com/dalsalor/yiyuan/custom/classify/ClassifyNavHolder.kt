/*
 * ViewHolder that sets the item as the binding's info variable and puts a click listener on the
 * root that passes that item to the callback. Click timing is stored on the root view through
 * getLastClickTime and setLastClickTime, so the guard holds across rebinds of the same view.
 */
package com.dalsalor.yiyuan.custom.classify

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardContentLayoutBinding

class ClassifyNavHolder(val binding: ItemClassifyNavCardContentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        info : RecommendResultBean.CardTagClassifyInfo,
        listener: ((RecommendResultBean.CardTagClassifyInfo) -> Unit)?,
    ) {
        binding.info = info
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignore repeated clicks within 800 ms; checkable views always pass
                val currentTimeMillis = System.currentTimeMillis()
                // E.g. a click at 1000 ms after one at 500 ms is dropped, and one at 1400 ms
                // passes.
                if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                    // The time is recorded only for accepted clicks, so dropped taps do not extend
                    // the wait.
                    root.setLastClickTime(currentTimeMillis)
                    listener?.invoke(info)
                }
            }
        })
        // Applies the new binding values at once, so a recycled row shows this item before it is
        // drawn.
        binding.executePendingBindings()
    }
}
