/*
 * Shows one welfare entry's details. `jump()` packs the welfare id, game name, game id and game
 * type into a parcelable "params" extra. The activity reads that extra lazily and passes it to the
 * view model's `getWelfareDetail` on load and on loading-view retry. Three coroutines collect the
 * view model's items, detail and status flows into the list adapter, the action button and the
 * loading view. The detail's `canJoin` value sets the bottom button's label and visibility, and
 * decides what both the button and the title bar's right action open. Both actions require login
 * first.
 */
package com.dalsalor.yiyuan.main.welfare2.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailParams
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityWelfareDetail2Binding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.main.welfare2.apply.AssistanceWelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailAdapter
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.decoration.WelfareDetailDecoration
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.norteria.webgame.R
import support.ClickCallbackHelper as CustomerHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.AppConstants

/**
 * 福利详情
 */
class WelfareDetailActivity : BaseBindingActivity<ActivityWelfareDetail2Binding>() {

    private val viewModel by viewModels<WelfareDetailViewModel>()

    /**
     * Lazy, so the intent is read only on first use after creation; a missing extra falls back to
     * a default `WelfareDetailParams`, so the detail request still runs.
     */
    private val params: WelfareDetailParams by lazy {
        intent.getParcelableExtra("params") ?: WelfareDetailParams()
    }

    private val adapter = WelfareDetailAdapter()

    companion object {
        @JvmStatic
        fun jump(context: Context, welfareId: Int, gameName: String, gameId: Int, gameType: Int = 0) {
            val params = WelfareDetailParams(welfareId, gameName, gameId, gameType)
            val intent = Intent(context, WelfareDetailActivity::class.java)
                .apply {
                    putExtra("params", params)
                }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityWelfareDetail2Binding {
        return ActivityWelfareDetail2Binding.inflate(layoutInflater)
    }

    override fun initViewProperty() {
        // Keeps shared elements drawn in the view hierarchy during transitions instead of the
        // window overlay; skipped when `window` is null.
        window?.setSharedElementsUseOverlay(false)
        initTitleBar()
        initRecyclerView()
        initListener()
        // Observers start after the views are set up, because their collectors write to `binding`
        // and `adapter`.
        initObserver()
    }

    override fun initData() {

        viewModel.getWelfareDetail(params)

    }

    private fun initListener() {

        binding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                this@WelfareDetailActivity.onBackPressed()
            }

            override fun onClickRight1() {
                if (!AccountUtils.requireLogin(this@WelfareDetailActivity)) {
                    return
                }

                // Reads the detail flow's current value, so before the request returns this is
                // whatever initial detail the view model holds.
                val canJoin = viewModel.detail.value.canJoin
                if (canJoin == 2) {
                    // For `canJoin` 2 a token is requested and the support record page is opened
                    // with it; any other value opens the general application list.
                    CustomerHelper.requestToken { openSupportRecord(it) }
                } else {
                    ApplyWelfareListActivity.jump(this@WelfareDetailActivity)
                }

            }

            override fun onClickRight2() {
            }
        })

        // Retry re-sends the same params.
        binding.loadingView.setCallback {
            viewModel.getWelfareDetail(params)
        }

        binding.applyButton.setOnClickListener {

            if (!AccountUtils.requireLogin(this@WelfareDetailActivity)) {
                return@setOnClickListener
            }

            // 上报申请点击
            GGSMD.reportRebateDetailsApplyClick(
                params.gameName,
                params.gameId,
                params.welfareId,
                viewModel.detail.value.canJoin
            )

            // Values other than 1 and 2 do nothing here; `updateActionButton` hides the action
            // layout in that case.
            when (viewModel.detail.value.canJoin) {

                1 -> {
                    WelfareApplyActivity.jump(this@WelfareDetailActivity, params.welfareId)
                }

                2 -> {
                    // Login is checked again, this time with the root view's context, before
                    // launching the assistance application.
                    if (AccountUtils.requireLogin(binding.root.context)) {
                        // 辅助福利申请
                        AssistanceWelfareApplyActivity.launch(
                            binding.root.context,
                            params.welfareId
                        )
                    }
                }
            }
        }
    }

    private fun openSupportRecord(token: String) {
        // The `%s` placeholder is filled with the token by `String.format` below, while `appId` is
        // inserted when the template string is built.
        val url = "https://support.example/work-order/record?token=%s&selectType=0&platformId=${AppConstants.appId}"
        WebActivity.jump(
            binding.root.context,
            String.format(url, token),
            null,
            true,
            true,
            false,
            null
        )
    }

    private fun initRecyclerView() {
        binding.detailList.apply {
            // Vertical and not reversed, so items appear in list order top to bottom.
            layoutManager = LinearLayoutManager(this@WelfareDetailActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@WelfareDetailActivity.adapter
            addItemDecoration(WelfareDetailDecoration())
        }
    }

    private fun initTitleBar() {
        binding.titleLayout.apply {
            // The right slot shows the application-records text in the app colour.
            setRightTextColor(ResExpFun.getColor(R.color.appColor))
            setRightIconOrText(0, "申请记录")
        }
    }

    private fun initObserver() {

        // Each flow gets its own coroutine because `collectLatest` does not return until its flow
        // completes, so a second collect in the same block would not start.
        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collectLatest {
                    // `collectLatest` cancels a still-running block when a newer list arrives, so
                    // only the newest list is submitted.
                    adapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detail.collectLatest {
                    updateActionButton(it)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collectLatest {
                    showStatus(it)
                }
            }
        }
    }

    private fun updateActionButton(detail: WelfareDetailBean) {

        // 1 shows the apply label and 2 the contact-customer-service label, both with the action
        // layout visible; any other value hides the whole layout.
        when (detail.canJoin) {

            1 -> {
                binding.apply {

                    applyButton.text = "申请"

                    actionLayout.visibility = View.VISIBLE
                }
            }

            2 -> {
                binding.apply {
                    applyButton.text = "联系客服"

                    actionLayout.visibility = View.VISIBLE
                }
            }

            else -> {
                binding.apply {
                    actionLayout.visibility = View.GONE
                }
            }

        }
    }

    private fun showStatus(type: LoadingView.StatusType) {
        when (type) {
            LoadingView.StatusType.LOADING -> binding.loadingView.showLoading()
            // An empty result is shown as an expired-activity message.
            LoadingView.StatusType.EMPTY -> binding.loadingView.showEmpty("活动已过期", null)
            LoadingView.StatusType.ERROR -> binding.loadingView.showError()
            LoadingView.StatusType.HIDE -> binding.loadingView.hide()
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so coming back from the apply or web screens counts as another
        // page view.
        GGSMD.reportRebateDetailsPageView(params.gameName, params.gameId, params.welfareId)
    }
}
