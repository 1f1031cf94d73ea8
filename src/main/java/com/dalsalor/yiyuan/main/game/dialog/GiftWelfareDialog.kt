/*
 * Shows a bottom-anchored dialog that lists gift welfare items, and passes the GiftClickListener
 * to GameGiftWelfareAdapter for the rows. The adapter is built and attached in onCreate, after the
 * base setup, so adapter stays null until then.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.GiftClickListener
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.DialogGameGiftWelfareBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.game.adapter.GameGiftWelfareAdapter
import com.mixiyou.xunwang7.R

class GiftWelfareDialog(
    context: Context,
    private val dataList: ArrayList<GiftWelfareBean>,
    private var listener: GiftClickListener,
) : BaseFullScreenDialog<DialogGameGiftWelfareBinding>(context, R.style.no_animation_customDialog) {

    var adapter: GameGiftWelfareAdapter? = null

    override fun hasWindowAnimation() = true

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): DialogGameGiftWelfareBinding {
        return DialogGameGiftWelfareBinding.inflate(layoutInflater)
    }

    private fun setupRecyclerView() {
        adapter = GameGiftWelfareAdapter(dataList, listener)
        binding.giftList.layoutManager = LinearLayoutManager(context)
        binding.giftList.adapter = adapter
        // The adapter is built on dataList as it was passed in, so a caller that changes the list
        // later must notify the change through adapter.
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
    }
}
