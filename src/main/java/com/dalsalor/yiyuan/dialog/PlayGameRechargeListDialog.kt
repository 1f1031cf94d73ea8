/*
 * Shows a paged grid of games playable after recharge, three per row, starting from a first page
 * the caller already loaded and fetching later pages through the suspend getGameList function.
 * pageNo and gameList are the shared state: onCreate sizes and configures the grid, and the
 * adapter's load-more callback calls loadMore only while pageNo is below the first page's
 * totalPages. loadMore runs in the activity's lifecycleScope, appends results to the list the
 * adapter was built with and notifies the inserted range. Both close controls dismiss through
 * throttling listeners that drop repeat clicks within 800 ms.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.game.GameRechargeBean
import com.dalsalor.yiyuan.bean.game.PlayGameRechargeBean
import com.dalsalor.yiyuan.databinding.DialogRechargeGameListBinding
import com.dalsalor.yiyuan.main.user.adapter.PlayGameRechargeAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import kotlinx.coroutines.launch
import listener.OnLoadMoreListener

/**
 * @description: 充值可玩游戏列表弹窗
 */
class PlayGameRechargeListDialog(
    private val context: AppCompatActivity,
    private val firstGameList: PlayGameRechargeBean,
    val getGameList: suspend (page: Int) -> PlayGameRechargeBean?
) : BaseFullScreenDialog<DialogRechargeGameListBinding>(context) {

    /**
     * The number of the last page merged into gameList; it starts at 1 for the page passed in and
     * is then replaced by each returned page's own number.
     */
    private var pageNo = 1
    /**
     * Seeded with the first page's games; the adapter is built with this same list, so appending
     * here and then notifying is how new pages appear.
     */
    private var gameList = ArrayList<GameRechargeBean>().apply { addAll(firstGameList.dataPage.getResult()) }

    override fun createBinding(): DialogRechargeGameListBinding {
        return DialogRechargeGameListBinding.inflate(layoutInflater)
    }

    private val adapter: PlayGameRechargeAdapter by lazy {
        PlayGameRechargeAdapter(gameList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        binding.closeText.setOnClickListener(ThrottleTextViewClickListener(binding.closeText, 800) { dismiss() })
        binding.closeImage.setOnClickListener(ThrottleImageViewClickListener(binding.closeImage, 800) { dismiss() })

        val layoutParams = binding.recyclerView.layoutParams
        // More than six games means more than two full rows of three, so the grid is fixed at 296
        // dp and scrolls; with six or fewer it keeps its layout height.
        if (gameList.size > 6) {
            layoutParams.height = DimensionUtils.dpToPx(296, context)
            binding.recyclerView.layoutParams = layoutParams
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == 0) {
                        return 1
                    }
                    // the load-more footer after the last game spans the whole row
                    if (position == gameList.size &&
                        adapter.getItemViewType(position) == 100
                    ) {
                        return 3
                    }
                    return 1
                }
            }
        }
        binding.recyclerView.adapter = adapter

        adapter.setLoadMoreCallback(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Stops requests past the end: with totalPages 3, loads run only while pageNo is 1
                // or 2.
                if (pageNo < firstGameList.dataPage.totalPages) {
                    loadMore()
                }
            }
        })

        // Passes true when the first page is already the last, for example pageNo 1 with
        // totalPages 1.
        adapter.setLoadState(firstGameList.dataPage.pageNo >= firstGameList.dataPage.totalPages)
    }

    private fun loadMore() {
        context.lifecycleScope.launch {
            // The next page is requested; the page number only moves on once games arrive, so an
            // empty or null result lets the next load ask for the same page again.
            val list = getGameList(pageNo + 1)
            list?.apply {
                dataPage.getResult().apply {
                    if (isEmpty()) {
                        return@launch
                    }

                    pageNo = dataPage.pageNo
                    // The old size is where the new items start: with 9 games and 6 new ones,
                    // positions 9 to 14 are announced as inserted.
                    val positionStart = gameList.size
                    gameList.addAll(this)
                    adapter.notifyItemRangeInserted(positionStart, size)
                    // Passes true once the returned page number reaches its totalPages.
                    adapter.setLoadState(dataPage.pageNo >= dataPage.totalPages)
                }
            }
        }
    }

    private class ThrottleTextViewClickListener(
        private val targetView: View, private val interval: Long,
        private val block: (View) -> Unit
    ) : View.OnClickListener {

        /**
         * Runs the block only when more than interval ms have passed since the time stored for the
         * view: with 800 ms and a last click at 1000, a click at 1500 is dropped and one at 1900
         * runs. Checkable views skip the time check, so every click on them goes through.
         */
        override fun onClick(v: View?) {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - targetView.getLastClickTime() > interval ||
                targetView is Checkable
            ) {
                // The new time is saved before the block runs, so the next click is measured from
                // this one.
                targetView.setLastClickTime(currentTime)
                (targetView as TextView)
                block(targetView)
            }
        }
    }

    private class ThrottleImageViewClickListener(
        private val targetView: View, private val interval: Long,
        private val block: (View) -> Unit
    ) : View.OnClickListener {

        /**
         * Same throttle rule as the text listener, applied to the close image.
         */
        override fun onClick(v: View?) {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - targetView.getLastClickTime() > interval ||
                targetView is Checkable
            ) {
                targetView.setLastClickTime(currentTime)
                (targetView as ImageView)
                block(targetView)
            }
        }
    }
}
