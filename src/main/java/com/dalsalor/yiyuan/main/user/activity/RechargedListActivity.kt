/*
 * Shows a paged list of recharge records to a logged-in user. onCreate connects the view model's
 * data LiveData to onDataLoaded, then fires the refresh listener, which resets page to 1 and calls
 * loadList. Scrolling to the end increments page and loads again. Each reply is merged into the
 * shared list: a page-1 reply replaces the contents and later pages append. After the adapter is
 * created, list is only changed in place.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.TTBLIST.TBBListViewModel
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.bean.recharge.TBBListBeanWarp
import com.dalsalor.yiyuan.databinding.ActYyrechargeListBinding
import com.dalsalor.yiyuan.main.user.adapter.TBBAdapter
import com.dalsalor.yiyuan.utils.AccountUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R

class RechargedListActivity: BaseActivity() {
    companion object {
        fun start(activity:Activity?){
            // Nothing starts when requireLogin returns false. A null activity skips startActivity
            // through the safe call.
            if (!AccountUtils.requireLogin(activity)) return
            val intent = Intent(activity,RechargedListActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    var binding:ActYyrechargeListBinding? = null

    var mUploadViewModel:TBBListViewModel? = null
    var adapter:TBBAdapter? = null
    var list:MutableList<TBBListBean.DataPageBean.ResultBean> = mutableListOf()
    /**
     * One-based number of the page last requested. It is reset to 1 on refresh and raised before
     * each load-more request.
     */
    var page = 1

    override fun initViewProperty() {

    }

    /**
     * Both the swipe gesture and the first load in onCreate use this listener, so each of them
     * starts again from page 1.
     */
    var mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        loadList()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActYyrechargeListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mUploadViewModel = ViewModelProvider(this).get(TBBListViewModel::class.java)
        mUploadViewModel!!.apply {
            data.observe(this@RechargedListActivity){
                onDataLoaded(it)
            }
        }


        adapter = TBBAdapter(this,list)
        val layoutManager = LinearLayoutManager(this)
        binding!!.listView.layoutManager = layoutManager
        binding!!.listView.adapter = adapter
        binding!!.listView.setOnLoadListener {
            page++
            loadList()
        }

        binding!!.refreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding!!.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        val start = 0
        // Converts 24dp to pixels for the current density, for example 72 px at density 3.0. This
        // is where the spinner rests.
        val end = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        binding!!.refreshLayout.setProgressViewOffset(false, start, end)
        binding!!.refreshLayout.setOnRefreshListener(mOnRefreshListener)

        // Calling the listener directly loads the first page. It does not set isRefreshing, so no
        // spinner is shown for this load.
        mOnRefreshListener.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        GGSMD.trackEvent("moneyrecharge_details_list_pageview_count", "\u5e73\u53f0\u5e01\u5145\u503c\u660e\u7ec6\u6d4f\u89c8\u91cf")
    }
    override fun initData() {

    }

    fun onDataLoaded(data: TBBListBeanWarp?) {
        // The page number comes from the reply, not from the field. A page-1 reply clears the list
        // even if the field has moved on.
        val page = data?.page
        val pageData = data?.data
        // Both loading indicators stop before any null checks, so they also stop when data or its
        // contents are null.
        binding?.listView?.resetLoading()
        binding?.refreshLayout?.isRefreshing = false

        val result = pageData?.dataPage?.result
        // the first page replaces whatever is currently shown
        if(page == 1){
            list.clear()
        }
        // A null result or an empty page leaves the list unchanged.
        if (result != null) {
            list.addAll(result)
        }
        adapter?.notifyDataSetChanged()

        // For example, a refresh that returns an empty result clears the list and shows
        // emptyLayout. An empty page 2 keeps the earlier rows, and emptyLayout stays hidden.
        if(list.size == 0){
            binding?.emptyLayout?.let {
                it.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
        }else{
            binding?.emptyLayout?.let {
                it.visibility = View.INVISIBLE
                VdsAgent.onSetViewVisibility(it, View.INVISIBLE)
            }
        }
    }

    fun loadList(){
        // The reply comes back later through the data LiveData observed in onCreate.
        // mUploadViewModel must be assigned before this runs.
        mUploadViewModel!!.getList(page,this)
    }
}
