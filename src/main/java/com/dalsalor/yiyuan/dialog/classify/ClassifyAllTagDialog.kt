/*
 * A bottom-anchored full-screen dialog that shows tags grouped into sections and reports which tag
 * the user taps. The dialog owns one ClassifyAllTagAdapter for its whole life. showTags stores the
 * caller's callback, shows the dialog (the first show runs onCreate, which attaches the adapter to
 * the list), then hands the flat tag list to the adapter for grouping.
 */
package com.dalsalor.yiyuan.dialog.classify

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.DialogClassifyPagerAllTagBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.classify.adapter.ClassifyAllTagAdapter
import com.dalsalor.yiyuan.main.home.view.BottomDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import app.ui.style.styleClassifyDialog

class ClassifyAllTagDialog(mContext: Context) : BaseFullScreenDialog<DialogClassifyPagerAllTagBinding>(mContext) {

    private val context = mContext

    /**
     * The lambda reads itemClickListener only when a tag is tapped, so whatever callback the
     * latest showTags stored is the one invoked. While it is null, taps do nothing.
     */
    private val adapter = ClassifyAllTagAdapter(mContext, clickItem = { itemClickListener?.invoke(it) })

    private var itemClickListener: ((GameTagBean) -> Unit)? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun hasWindowAnimation(): Boolean = true
    override fun createBinding(): DialogClassifyPagerAllTagBinding {
        return DialogClassifyPagerAllTagBinding.inflate(LayoutInflater.from(context))
    }

    private fun initViews() {
        binding.tagList.adapter = adapter
        binding.tagList.layoutManager = LinearLayoutManager(context)
        // The 25dp value is converted to pixels for the current screen density before the
        // decoration gets it.
        binding.tagList.addItemDecoration(BottomDecoration(DensityUtils.dpToPx(context, 25)))

        binding.closeButton
            .setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                dismiss()
            }

        binding.styleClassifyDialog()
    }

    fun showTags(tags: List<GameTagBean>, callback: ((GameTagBean) -> Unit)?) {
        // Each call replaces the previous callback, and passing null turns tap reporting off.
        this.itemClickListener = callback
        show()
        VdsAgent.showDialog(this)
        // Every call regroups the given tags and replaces the whole list the dialog shows.
        adapter.submitGroupedTags(tags)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }
}
