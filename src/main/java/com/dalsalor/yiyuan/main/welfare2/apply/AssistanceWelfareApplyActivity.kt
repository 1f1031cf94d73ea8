/*
 * Runs the welfare apply screen in assistance mode and sends both apply results and the right-hand
 * title action to customer-service work-order pages. While the screen is started, it collects
 * applyResultFlow and builds a work-order URL from each result's modelId and orderId plus the
 * welfare title and id. Every page goes through openWorkOrderUrl, which requires a login, takes a
 * token from ClickCallbackHelper and puts it into the URL's %s before starting WebActivity.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import support.ClickCallbackHelper
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import app.common.AppConstants
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.net.URLEncoder

class AssistanceWelfareApplyActivity : WelfareApplyActivity() {

    override fun showAssistance(): Boolean = true

    override fun initViewProperty() {
        super.initViewProperty()

        binding.titleLayout.setTitleText("活动详情")

        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // If a newer result arrives, collectLatest drops the handling of the older one.
                viewModel.applyResultFlow.collectLatest {
                    // Each % in the encoded title is doubled because the URL later passes through
                    // String.format: %E6 becomes %%E6 and formats back to %E6, which leaves %s as
                    // the only placeholder.
                    openWorkOrderUrl("""https://helpdesk.example/work-order/${it.modelId}?token=%s&platformId=${AppConstants.customerServicePlatformId}&recordID=${it.orderId}&actName=${URLEncoder.encode("${viewModel.welfareDetailFlow.value.title}", "UTF-8").replace("%", "%%")}&actId=${welfareId}""")
                }
            }
        }
    }

    override fun setOnApplyDialogClick(account: WelfareSubAccountBean, role: WelfareAccountRoleBean) {
        viewModel.applyWithAccountRole(account, role, true)
    }

    override fun setOnDialogClick() {
        viewModel.prepareWelfareApply()
    }

    override fun setOnRightClick() {
        openWorkOrderUrl("""https://helpdesk.example/work-order/record?token=%s&selectType=0&platformId=${AppConstants.customerServicePlatformId}""")
    }

    // The url's %s placeholder is filled with the token handed to the callback.
    fun openWorkOrderUrl(url: String) {
        if (!AccountUtils.requireLogin(this)) return
        ClickCallbackHelper.onResult {
            openWebPage(this, url, it)
        }
    }

    private fun openWebPage(activity: AssistanceWelfareApplyActivity, url: String, token: String) {
        val newActivity = activity.binding.root.context
        // With a URL containing token=%s& and the token abc, this gives token=abc&; any other
        // single % would break the format.
        val newUrl: String = String.format(url, token)
        WebActivity.jump(newActivity, newUrl, null, true, true, false, null)
    }

    companion object {
        fun launch(context: Context, welfareId: Int) {
            val intent = Intent(context, AssistanceWelfareApplyActivity::class.java)
            intent.putExtra("key_welfare_id", welfareId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun jump(context: Context, welfareId: Int) {
            this.launch(context, welfareId)
        }

    }

}
