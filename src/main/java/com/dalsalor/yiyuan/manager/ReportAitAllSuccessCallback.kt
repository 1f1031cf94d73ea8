/*
 * Discards a successful ReportAitAllBean result by returning Unit, so success has no effect.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.ReportAitAllBean

internal object ReportAitAllSuccessCallback : (BaseDataModel<ReportAitAllBean>) -> Unit {
    override fun invoke(it: BaseDataModel<ReportAitAllBean>) = Unit
}
