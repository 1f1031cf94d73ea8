/*
 * Shows the user's gift records as a paged, pull-to-refresh list, used both as the normal list
 * and, through OPEN_TYPE, as the recycle-bin view. Rows come from the view model through LiveData
 * observers registered in onCreate: data pages are appended to dataList, operationStatus reports
 * deletions, and copiedGiftId marks a row as copied. In detail mode a swipe menu sends a row to
 * the recycle bin, and the row is kept in pendingDeletes under its position until the result
 * arrives. A static pendingCallback lets an H5 caller take over the back action, and only this
 * exact class uses it.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.BackHandler
import app.launch.AppLaunchHelper
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.recycleview.LoadSwipeRecycleView
import com.dalsalor.yiyuan.databinding.ActMygiftListBinding
import com.dalsalor.yiyuan.main.gift.adapter.MyGiftListAdapter
import com.dalsalor.yiyuan.main.gift.viewmodel.MyGiftListViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import app.common.ToastUtils2

open class MyGiftListActivity : BaseActivity() {

    companion object {
        const val OPEN_TYPE = "open_type"
        const val OPEN_TYPE_DETAIL = 0
        const val OPEN_TYPE_RECYCLE = 1 //回收站操作

        /** H5 跳转时传入的回调，返回时调用。 */
        @JvmField
        var pendingCallback: BackHandler? = null

        /** H5 跳转入口，返回时回调 callback。*/
        @JvmStatic
        fun h5Jump(context: Context, callback: BackHandler?) {
            // The callback lives in the companion, so it outlives the activity instance and is
            // shared by every later launch until cleared.
            pendingCallback = callback
            launch(context)
        }

        fun start(context: Context) = jump(context)

        @JvmStatic
        fun jump(context: Context) {
            // A plain jump clears any callback left by an earlier H5 launch, so back then just
            // finishes.
            pendingCallback = null
            launch(context)
        }

        private fun launch(context: Context) {
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            // When offline or not logged in, nothing is started; requireLogin returning false ends
            // the launch here.
            if (!AccountUtils.requireLogin(context)) return

            context.startActivity(Intent(context, MyGiftListActivity::class.java))
        }
    }

    private val viewModel: MyGiftListViewModel by viewModels()
    private val binding by lazy { ActMygiftListBinding.inflate(layoutInflater) }

    private var adapter: MyGiftListAdapter? = null
    private var pageData: PageData<MyGiftBean>? = null
    private val dataList: MutableList<MyGiftBean> = mutableListOf()
    /**
     * Maps the list position sent with a delete request to the row it named, so the result can
     * find that exact object.
     */
    private val pendingDeletes = mutableMapOf<Int, MyGiftBean>()
    /**
     * Page number to request next; it starts at 1, is reset by refresh and is raised by each
     * load-more.
     */
    private var pageIndex: Int = 1

    override fun initViewProperty() {}

    override fun initData() {}

    private fun createObserver(): Observer<BaseDataModel<Int>> = Observer { onDeleteResult(it) }

    private fun onDeleteResult(it: BaseDataModel<Int>) {
        if (it.isSuccess) {
            // it.data is the position given to deleteGift. The row recorded under it is looked up
            // again, because dataList may have changed between the request and this result.
            val row = pendingDeletes.remove(it.data) ?: return
            // Identity is compared instead of equality, so an equal-looking row elsewhere is never
            // removed in its place.
            val index = dataList.indexOfFirst { gift -> gift === row }
            if (index == -1) return
            dataList.removeAt(index)
            adapter?.notifyItemRemoved(index)
            if (dataList.isEmpty()) {
                binding.empty.visibility = View.VISIBLE
            }
        } else {
            ToastHelper.showMessage(it.message)
        }
    }

    private fun loadGifts(openType: Int) {
        viewModel.getGiftData(pageIndex, openType)
    }

    override fun onBackPressed() {
        // The pending app launch is triggered on every back press, before the callback or the
        // default handling decides what else happens.
        AppLaunchHelper.launchPendingApp()
        // The subclass MyGiftListRecycleActivity never uses or clears the callback, so it stays
        // set for the list page below it.
        val callback = if (javaClass == MyGiftListActivity::class.java) pendingCallback else null
        if (callback != null) {
            callback.handleBack()
            pendingCallback = null
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lazy, so it is inflated here, before super.onCreate runs.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Without the extra, the page behaves as the normal list.
        val openType = this.intent?.getIntExtra(OPEN_TYPE, OPEN_TYPE_DETAIL) ?: OPEN_TYPE_DETAIL

        viewModel.data.observe(this) { showPage(it) }
        viewModel.operationStatus.observe(this, createObserver())
        viewModel.copiedGiftId.observe(this) { markGiftCopied(it) }

        // Only the normal list gets the recycle-bin title button and the swipe delete menu.
        if (openType == OPEN_TYPE_DETAIL) {
            initTitleAndMenu()
        }
        if (openType == OPEN_TYPE_RECYCLE) {
            binding.titleLayout.setTitleText("礼包回收站")
        }

        adapter = MyGiftListAdapter(this, dataList, openType) { position ->
            onRecycleItem(position)
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        RefreshHelper.setup(binding.refresh)
        binding.refresh.setOnRefreshListener { onRefreshData(openType) }

        binding.list.mode = 1
        binding.list.setOnLoadListener(object : LoadSwipeRecycleView.OnLoadListener2 {
            override fun onLoad() {
                // Load-more is skipped during a refresh, which has already reset pageIndex to 1
                // and is loading that page.
                if (binding.refresh.isRefreshing) return
                pageIndex++
                loadGifts(openType)
            }
        })

        loadGifts(openType)

        binding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                val callback = if (javaClass == MyGiftListActivity::class.java) pendingCallback else null
                if (callback != null) {
                    callback.handleBack()
                    pendingCallback = null
                } else {
                    finish()
                }
            }

            override fun onClickRight1() {}
            override fun onClickRight2() {}
        })
    }

    private fun initTitleAndMenu() {
        binding.titleLayout.setRightIconOrText(0, "回收站")
        binding.titleLayout.layoutTitleBinding.llTitleRight1.setOnClickListener {
            onRecycleClick(it)
        }
        binding.list.setSwipeMenuCreator { _, rightMenu, position ->
            onCreateSwipeMenu(rightMenu, position)
        }
        binding.list.setOnItemMenuClickListener { closeable, position ->
            onItemMenuClick(closeable, position)
        }
    }

    private fun onRecycleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        MyGiftListRecycleActivity.start(this, OPEN_TYPE_RECYCLE)
        GGSMD.trackMyRecycleBinClick()
    }

    private fun onCreateSwipeMenu(rightMenu: SwipeMenu, position: Int) {
        // Positions at or past dataList.size get no menu item.
        if (position < dataList.size) {
            val delete = SwipeMenuItem(this)
            ViewEx.setupSwipeMenuItem(delete, "放入回收站")
            rightMenu.addMenuItem(delete)
        }
    }

    private fun onItemMenuClick(closeable: SwipeMenuBridge, position: Int) {
        closeable.closeMenu()
        // The position travels with the request and the row is recorded under it, so the result
        // removes the same row.
        pendingDeletes[position] = dataList[position]
        viewModel.deleteGift(dataList[position].giftRecordId, position)
        GGSMD.trackRecycleBinClick()
    }

    private fun onRecycleItem(position: Int) {
        viewModel.updateCopyStatus(position)
    }

    private fun onRefreshData(openType: Int) {
        // The list is cleared before reloading, so the first page arrives into an empty list and
        // is not appended to old rows.
        pageIndex = 1
        dataList.clear()
        adapter?.notifyDataSetChanged()
        loadGifts(openType)
    }

    private fun showPage(page: PageData<MyGiftBean>?) {
        page ?: return
        pageData = page
        binding.refresh.isRefreshing = false
        binding.list.resetLoading()
        val result = page.getResult()
        // New rows are appended after the existing ones: with 10 rows loaded and a page of 10,
        // positions 10 to 19 are announced as inserted.
        if (result.isNotEmpty()) {
            val first = dataList.size
            dataList.addAll(result)
            adapter!!.notifyItemRangeInserted(first, result.size)
        }

        // The empty view follows the whole list, not the last page, so an empty later page keeps
        // the loaded rows showing.
        if (dataList.size <= 0) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
    }

    /** 将指定礼包标记为已复制，并刷新对应条目。*/
    private fun markGiftCopied(giftId: Int) {
        // Every loaded row is searched. An id not found there is ignored.
        val index = dataList.indexOfFirst { it.giftRecordId == giftId }
        if (index == -1) return
        dataList[index].copyStatus = 1
        adapter?.notifyItemChanged(index)
    }

}
