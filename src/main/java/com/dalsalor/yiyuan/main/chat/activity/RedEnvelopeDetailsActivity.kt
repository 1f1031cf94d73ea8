/*
 * Shows one red envelope: who sent it, what the viewer received, and a paged list of claims. start
 * puts three ids in the intent, and onCreate reads them, or the saved copies, before
 * super.onCreate runs. initData observes viewModel.data and asks for page 1. Every response goes
 * through overrideDetailsData, which binds the header on page 1, appends to resultList, advances
 * pageNum and tells the adapter's load-more module whether more pages remain. Load-more sends the
 * same request with the current pageNum. An app bar offset listener fades the header once
 * adjustHeaderHeight has measured it.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeResultInfo
import com.dalsalor.yiyuan.databinding.ActivityRedEnvelopeDetailsBinding
import com.dalsalor.yiyuan.main.chat.adapter.RedEnvelopeDetailsAdapter
import com.dalsalor.yiyuan.main.chat.view.RedEnvelopeFooterProvider
import com.dalsalor.yiyuan.main.chat.viewmodel.RedEnvelopeDetailsViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout
import com.mixiyou.xunwang7.R
import com.dalsalor.yiyuan.utils.extension.loadImageWithContext

class RedEnvelopeDetailsActivity : BaseActivity() {

    companion object {
        const val KEY_TID = "key_tid"
        const val KEY_HBID = "key_hbid"
        const val KEY_POLLINGID = "key_pollingId"

        fun start(context: Context, tid: String, hbid: String, pollingId: String) {
            val intent = Intent(context, RedEnvelopeDetailsActivity::class.java)
            // An activity can't be started from a non-activity context, such as the application,
            // without FLAG_ACTIVITY_NEW_TASK, so the flag is set only in that case.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(KEY_TID, tid)
            intent.putExtra(KEY_HBID, hbid)
            intent.putExtra(KEY_POLLINGID, pollingId)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityRedEnvelopeDetailsBinding by lazy {
        ActivityRedEnvelopeDetailsBinding.inflate(layoutInflater)
    }

    private val viewModel: RedEnvelopeDetailsViewModel by viewModels()

    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private val resultList = arrayListOf<RedEnvelopeResultInfo>()

    private lateinit var adapter: RedEnvelopeDetailsAdapter
    private lateinit var linearManager: LinearLayoutManager
    /**
     * Holds the last mode applied, so the offset listener calls setLightMode only when alpha
     * reaches 0 or 1, not on every scroll step; true pairs with setLightMode(false) as applied in
     * onCreate.
     */
    private var lightStatusBar = true
    private var statusBarHeight = 0
    /**
     * Stays 0 until adjustHeaderHeight runs after layout, and the offset listener treats 0 as not
     * yet measured.
     */
    private var headerHeight = 0

    private var tid = ""
    private var hbId = ""
    private var pollingId = ""
    /**
     * The next page to request: reset to 1 by refreshData and raised only after a page that
     * returned results.
     */
    private var pageNum = 1

    /**
     * -1 means no response has been seen yet, so the detail-view tracking fires once per activity
     * and roomName is cached for the click reports.
     */
    private var receiveStatus = -1
    private var roomName = ""

    override fun initData() {
        if (isFinishing) {
            return
        }
        viewModel.data.observe(this) { result ->
            overrideDetailsData(result)
        }
        refreshData()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a recreated activity reads the ids from the bundle in parseArguments
        // instead of from the intent.
        outState.putString(KEY_TID, tid)
        outState.putString(KEY_HBID, hbId)
        outState.putString(KEY_POLLINGID, pollingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, 0)
        StatusBarUtils.setLightMode(this, false)
        setContentView(binding.root)
        // Runs before super.onCreate; a missing id finishes the activity and still calls
        // super.onCreate, as the framework requires; initData then sends no request.
        if (!parseArguments(savedInstanceState)) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)
        statusBarHeight = BTApp.getStatusBarHeight(this)
        // The same status bar height is added to topDivider's height in adjustHeaderHeight.
        binding.bottomDivider.layoutParams.height = statusBarHeight
    }

    override fun initViewProperty() {
        binding.loading.visibility = View.VISIBLE
        linearManager = LinearLayoutManager(this)
        adapter = RedEnvelopeDetailsAdapter(resultList).apply {
            loadMoreModule.loadMoreView = RedEnvelopeFooterProvider()
            loadMoreModule.isEnableLoadMore = true
            // Lets the load-more footer show together with the empty view when the first page has
            // no results.
            footerWithEmptyEnable = true
            loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
        binding.list.layoutManager = linearManager
        binding.list.adapter = adapter
        // Posted so that topDivider is laid out and has its real height when the header height is
        // computed.
        binding.topDivider.post { adjustHeaderHeight() }
        initListener()
    }

    override fun setStatusBarWite(): Boolean {
        return false
    }

    private fun initListener() {
        binding.backButton.setOnClickListener { finish() }
        binding.includeScore.tvDetail.setOnClickListener {
            // The last argument differs between the score and voucher panels, and the coin panel's
            // click sends no report.
            GGSMD.reportRedEnvelopeDetailsClick(tid, roomName, hbId, pollingId, "1")
            WebActivity.jump(
                this,
                "https://share.app.example/mission/source/record",
                createDownloadTrack("我的积分")
            )
        }
        binding.includeVoucher.tvDetail.setOnClickListener {
            GGSMD.reportRedEnvelopeDetailsClick(tid, roomName, hbId, pollingId, "2")
            MyVoucherActivity.jump(this)
        }
        binding.includeCoin.tvDetail.setOnClickListener {
            WebActivity.jump(this, "https://share.app.example/personal/coin/record")
        }
        // Fade the header with the scroll offset and switch the status bar font once fully expanded or collapsed
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (headerHeight <= 0) {
                // Before measurement the header stays fully expanded: amount 0, total 1.
                updateHeaderAlpha(0f, 1f)
                return@OnOffsetChangedListener
            }
            // Example: headerHeight 200 and offset -50 give abs 50 and alpha 0.25, so amount 0.25
            // and total 0.75; an offset of -300 is clamped to 200, giving alpha 1 and one switch
            // to light mode.
            val abs = Math.abs(verticalOffset).coerceAtMost(headerHeight)
            val alpha = abs.toFloat() / headerHeight

            if (alpha <= 0) {
                if (!lightStatusBar) {
                    setStatusBarLightMode(false)
                    lightStatusBar = true
                }
            } else if (alpha >= 1) {
                if (lightStatusBar) {
                    setStatusBarLightMode(true)
                    lightStatusBar = false
                }
            }
            updateHeaderAlpha(alpha, 1 - alpha)
        })
    }

    private fun showEmptyView() {
        adapter.setEmptyView(EmptyView(this).apply {
            // The message comes from the application's resources, not the activity's.
            message = BTApp.getInstances().getString(R.string.string_empty_receive_red_envelope)
        })
    }

    private fun setStatusBarLightMode(boolean: Boolean) {
        StatusBarUtils.setLightMode(this, boolean)
    }

    private fun updateHeaderAlpha(amount: Float, total: Float) {
        binding.amount = amount
        binding.total = total
    }

    private fun loadMore() {
        // pageNum has already been raised past the last page received, so this requests the next
        // one without resetting.
        viewModel.loadRecordDetails(tid, hbId, pollingId, pageNum)
    }

    private fun parseArguments(bundle: Bundle?): Boolean {

        if (bundle == null) {
            // orEmpty turns a missing extra into an empty string, so the check below catches it.
            tid = intent.getStringExtra(KEY_TID).orEmpty()
            hbId = intent.getStringExtra(KEY_HBID).orEmpty()
            pollingId = intent.getStringExtra(KEY_POLLINGID).orEmpty()
        } else {
            tid = bundle.getString(KEY_TID).orEmpty()
            hbId = bundle.getString(KEY_HBID).orEmpty()
            pollingId = bundle.getString(KEY_POLLINGID).orEmpty()
        }

        // Any empty id fails the check, so no request goes out with an empty id.
        if (tid.isEmpty() || hbId.isEmpty() || pollingId.isEmpty()) {
            showToast("数据异常！")
            return false
        }

        return true
    }

    private fun overrideDetailsData(result: RedEnvelopeDetailsBean?) {
        binding.loading.visibility = View.GONE
        // A failed request leaves the list unchanged and ends the current load-more, so scrolling
        // can try again.
        if (result == null) {
            adapter.loadMoreModule.loadMoreComplete()
            return
        }
        // The header is bound and old rows cleared only for the first page; later pages only
        // append.
        if (pageNum == 1) {
            bindDetails(result)
            resultList.clear()
        }

        if (receiveStatus == -1) {
            GGSMD.trackRedEnvelopeDetailView(
                tid,
                result.roomName,
                hbId,
                pollingId,
                result.receiveStatus.toString()
            )
            roomName = result.roomName
            receiveStatus = result.receiveStatus
        }
        val data = result.dataPage
        // An empty page stops further loading; pageNum is not raised, and the empty view appears
        // only when page 1 itself is empty.
        if (data == null || result.dataPage.getResult().isEmpty()) {
            adapter.notifyDataSetChanged()
            if (pageNum == 1) {
                showEmptyView()
            }
            adapter.loadMoreModule.loadMoreEnd()
            return
        }

        resultList.addAll(result.dataPage.getResult())
        // Example: page 1 returns 10 rows and isn't the last, so pageNum becomes 2 and the next
        // load-more asks for page 2.
        pageNum++
        adapter.notifyDataSetChanged()
        // loadMoreComplete keeps the footer ready for another page, while loadMoreEnd shows the
        // end state and stops further requests.
        if (!result.dataPage.isLast()) {
            adapter.loadMoreModule.loadMoreComplete()
            return
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun refreshData() {
        pageNum = 1
        viewModel.loadRecordDetails(tid, hbId, pollingId, pageNum)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetails(result: RedEnvelopeDetailsBean) {
        binding.avatar.loadImageWithContext(result.headImg)

        // text is the prefix plus the nickname, and sourceCom adds the suffix; if sourceCom
        // doesn't fit, adjustSourceText keeps only text and shows tvSourceEnd.
        val text = BTApp.getInstances().getString(R.string.string_from) + result.nickname
        val sourceCom = text + BTApp.getInstances().getString(R.string.string_red_envelope_suffix)
        binding.descText.text = sourceCom
        // Posted so the TextView has a measured width to compare against.
        binding.descText.post { adjustSourceText(sourceCom, binding.descText, text) }
        binding.titleText.text = result.hbName

        // The panel follows awardType, and only when receiveStatus is 1; any other combination
        // hides the whole contentLayout. Only the awardType 2 branch makes includeCoin visible.
        if (result.awardType == 0 && result.receiveStatus == 1) {
            binding.includeScore.root.visibility = View.VISIBLE
            binding.includeVoucher.root.visibility = View.GONE
            // An empty num shows as "0".
            binding.includeScore.tvValue.text = result.num.takeIf { it.isNotEmpty() } ?: "0"
        } else if (result.awardType == 1 && result.receiveStatus == 1) {
            binding.includeScore.root.visibility = View.GONE
            binding.includeVoucher.root.visibility = View.VISIBLE
            // Example: type 1 with arriveMoney 100 and minusMoney 10 gives the string_full text
            // followed by "100-10". A type other than 1 or 2 leaves the voucher text unset.
            if (result.type == 1) {
                binding.includeVoucher.tvValue.text =
                    "${getString(R.string.string_full)}${result.arriveMoney}-${result.minusMoney}"
            } else if (result.type == 2) {
                binding.includeVoucher.tvValue.text = "${result.minusMoney}${getString(R.string.string_yuan_no_limits_voucher)}"
            }
        } else if (result.awardType == 2 && result.receiveStatus == 1) {
            binding.includeCoin.root.visibility = View.VISIBLE
            binding.includeScore.root.visibility = View.GONE
            binding.includeVoucher.root.visibility = View.GONE
            binding.includeCoin.tvValue.text = result.num.takeIf { it.isNotEmpty() } ?: "0"
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        // Claimed count over total count, e.g. 3 of 10 gives "3/10". awardType 0 and any value
        // other than 1 also add the surplusIntegral/integral pair.
        val amount = "${result.hbReceiveNumber}/${result.hbNumber}"
        binding.timeText.text = when (result.awardType) {
            0 -> getString(
                R.string.string_receive_info_hb,
                amount,
                "${result.surplusIntegral}/${result.integral}"
            )
            1 -> getString(R.string.string_receive_info_vou, amount)
            else -> getString(
                R.string.string_receive_info_coin,
                amount,
                "${result.surplusIntegral}/${result.integral}"
            )
        }
    }

    private fun adjustSourceText(sourceCom: String, thisWith: TextView, sourceStart: String) {
        // The width is measured with descText's paint for the full text and compared with the
        // view's measured width.
        val measureText = binding.descText.paint.measureText(sourceCom)
        if (thisWith.measuredWidth < measureText) {
            binding.tvSourceEnd.visibility = View.VISIBLE
            thisWith.text = sourceStart
        }
    }

    private fun adjustHeaderHeight() {
        // Example: a 24 px status bar and a 56 px topDivider give 80 px. This is the toolbar
        // height and the scroll distance over which the header fades.
        headerHeight = statusBarHeight + binding.topDivider.height
        val layoutParams = binding.toolbar.layoutParams
        layoutParams.height = headerHeight
        binding.toolbar.layoutParams = layoutParams
    }

    private fun createDownloadTrack(secondSource: String): TrackData {
        // The class's simple name is the first source, and the caller's label is the second.
        return TrackData.create(RedEnvelopeDetailsActivity::class.java.simpleName, secondSource)
    }
}
