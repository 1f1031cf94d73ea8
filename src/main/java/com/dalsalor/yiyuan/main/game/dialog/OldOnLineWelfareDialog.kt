/*
 * Shows a bottom-anchored dialog that lists welfare entries, given as string pairs in items,
 * through GameWelfareContentAdapter. Callers must assign items before the dialog is created,
 * because onCreate goes straight into setupRecyclerView, which reads it.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.databinding.DialogGameInfoOldOnlineWelfareBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.game.adapter.GameWelfareContentAdapter
import com.dalsalor.yiyuan.main.game.view.MarginVerticalDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import kotlin.Pair

class OldOnLineWelfareDialog(context: Context) : BaseFullScreenDialog<DialogGameInfoOldOnlineWelfareBinding>(context, 0) {

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so set it before calling show.
     */
    lateinit var items: ArrayList<Pair<String, String>>

    override fun hasWindowAnimation() = true

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): DialogGameInfoOldOnlineWelfareBinding {
        return DialogGameInfoOldOnlineWelfareBinding.inflate(layoutInflater)
    }

    private fun setupRecyclerView() {
        val adapter = GameWelfareContentAdapter(1,items)
        binding.welfareList.layoutManager = LinearLayoutManager(context)
        binding.welfareList.adapter = adapter
        // With nested scrolling off, the list does not pass its scroll gestures to a scrolling
        // parent.
        binding.welfareList.isNestedScrollingEnabled = false
        // The three margins are given in dp (10, 17 and 17) and turned into pixels for this
        // screen's density.
        binding.welfareList.addItemDecoration(
            MarginVerticalDecoration(
                DensityUtils.dp2px(context, 10),
                DensityUtils.dp2px(context, 17),
                DensityUtils.dp2px(context, 17),
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
    }

}
