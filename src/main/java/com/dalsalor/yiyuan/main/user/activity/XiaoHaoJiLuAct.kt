/*
 * Shows a paged list of recovery records with pull-to-refresh, load-more and a redeem action on
 * each item. Refreshing or scrolling to the end sets page and calls search, which asks xhhsvm to
 * load that page. The xhhsvm.data observer passes each response to getDate, which clears or
 * appends to mList, the list the adapter displays. A successful redeem shows a toast, reloads the
 * first page and posts an event.
 */
package com.dalsalor.yiyuan.main.user.activity

import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean.DataPageBean.ResultBean
import com.dalsalor.yiyuan.databinding.ActXiaohaojiluBinding
import com.dalsalor.yiyuan.main.user.viewmodel.XHHSVM
import com.dalsalor.yiyuan.utils.AccountUtils
import org.simple.eventbus.EventBus

/**
 * 回收记录 小号记录
 */
class XiaoHaoJiLuAct : BaseActivity() {

    companion object {

        fun start(act: Activity) {
            // When requireLogin returns false, the activity is not started.
            if (!AccountUtils.requireLogin(act)) {
                return
            }
            act.startActivity(Intent(act, XiaoHaoJiLuAct::class.java))
            // Zero resources turn off the enter animation, matching the exit animation turned off
            // in finish.
            act.overridePendingTransition(0, 0)
        }
    }

    val xhhsvm: XHHSVM by viewModels()

    var mBinding: ActXiaohaojiluBinding? = null

    /**
     * The page requested next: reloadFirstPage sets it to 1 and loadNextPage increments it before
     * calling search.
     */
    var page: Int = 1
    /**
     * The adapter holds this same list instance, so getDate changes it in place and then calls
     * notifyDataSetChanged.
     */
    var mList: MutableList<ResultBean> = mutableListOf()

    override fun initViewProperty() {

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mBinding is assigned before super.onCreate, so it is already non-null for anything the
        // base class runs during onCreate.
        mBinding = ActXiaohaojiluBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

        val adapter = XiaoHaoHuiShouAdapter(
            this@XiaoHaoJiLuAct, mList
        ) {
            // The callback's res_code is reported with the item's fields, with the money amounts
            // sent as strings.
            xhhsvm.redeemGameUser(it.gameUserId, this@XiaoHaoJiLuAct) { res_code: Int ->
                GGSMD.reportRecoveryRedeemClick(
                    it.gameName,
                    it.gameId.toString(),
                    it.nickname,
                    it.gameUserId,
                    res_code.toString(),
                    "${it.payMoney}",
                    "${it.recyclePtb}"
                )
            }
        }

        mBinding?.xhhsList?.apply {
            layoutManager = LinearLayoutManager(this@XiaoHaoJiLuAct)
            this.adapter = adapter
            setMode(1)
            setOnLoadListener { loadNextPage() }
        }

        mBinding?.xhhsRefreshLayout?.apply {
            setProgressBackgroundColorSchemeColor(resources.getColor(com.mixiyou.xunwang7.R.color.white))
            setColorSchemeResources(com.mobile.auth.R.color.colorAccent)
            setProgressViewOffset(
                false, 0, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
                ).toInt()
            )
            setOnRefreshListener(mOnRefreshListener)
        }

        xhhsvm.data.observe(this) {
            it?.let {
                // Clear versus append is decided by the response's requestPage, not the current
                // page field.
                getDate(it, it.requestPage, adapter)
            }
        }

        xhhsvm.redeemResult.observe(this) {
            showToast("赎回成功，赶紧进入游戏查看吧！")
            // Reloads page 1 so the list shows the result of the redeem, then posts an empty
            // string under the "shuhuichenggong" tag.
            mOnRefreshListener.onRefresh()
            EventBus.getDefault().post("", "shuhuichenggong")
        }

        // The first load goes through the same path as a manual pull-to-refresh.
        mOnRefreshListener.onRefresh()
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        page++
        search()
    }


    /**
     * 重新加载第一页
     */
    private fun reloadFirstPage() {
        page = 1
        search()
    }

    var mOnRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        reloadFirstPage()
    }


    override fun onResume() {
        super.onResume()
        GGSMD.trackEvent("recoveryrecord_pageview_count", "回收记录页-浏览量")
    }


    fun search() {
        xhhsvm.loadRecordList(page, this)
    }


    fun getDate(data: XHHSBean?, currentPage: Int, adapter: XiaoHaoHuiShouAdapter) {
        // Both loading indicators stop on every response, including one with no result list.
        mBinding?.xhhsList?.resetLoading()
        mBinding?.xhhsRefreshLayout?.isRefreshing = false
        val bean = data?.getDataPage()?.getResult()
        // A page 1 response replaces the list; a page 3 response with 10 records adds them to
        // those already shown.
        if (currentPage == 1) {
            mList.clear()
        }
        // A response without a result list adds nothing; the loading footer and refresh spinner
        // were already reset above.
        if (bean != null) {
            mList.addAll(bean)
        }
        adapter.notifyDataSetChanged()
        // The empty view shows only when no records remain after the merge.
        if (mList.size == 0) {
            mBinding?.empty?.visibility = View.VISIBLE
        } else {
            mBinding?.empty?.visibility = View.INVISIBLE
        }
    }

}
