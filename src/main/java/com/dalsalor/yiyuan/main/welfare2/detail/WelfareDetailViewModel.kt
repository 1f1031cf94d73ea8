/*
 * Fetches one welfare activity's detail over HTTP and turns it into an ordered list of row beans
 * for a list screen, publishing the outcome through three flows. getWelfareDetail runs in
 * viewModelScope and ends every path by emitting one status: ERROR, EMPTY or HIDE. Only on success
 * does it push the row list and then the raw detail. The private builders map numeric type codes
 * in the bean to display text and rows. Status is a SharedFlow with no replay, so the screen must
 * be collecting before the request finishes or the status is missed.
 */
package com.dalsalor.yiyuan.main.welfare2.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailAwardBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailContentBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailFooterBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailGameBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailImageListBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailParams
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailTitleBean
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.utils.extension.format
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import app.common.SafeToastUtils

class WelfareDetailViewModel : ViewModel() {

    /**
     * Holds mixed row beans whose list order is the display order; it stays empty until the first
     * successful load.
     */
    private val mutableItems = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Starts as a default-constructed bean, so collectors see placeholder values before any load
     * succeeds.
     */
    private val mutableDetail = MutableStateFlow(WelfareDetailBean())
    /**
     * Has no replay or buffer: emit suspends until current collectors take the value, and it is
     * dropped if nobody is collecting.
     */
    private val mutableStatus = MutableSharedFlow<LoadingView.StatusType>()

    val items: StateFlow<List<Any>>
        get() = mutableItems

    val detail: StateFlow<WelfareDetailBean>
        get() = mutableDetail

    val status: SharedFlow<LoadingView.StatusType>
        get() = mutableStatus


    /**
     * Sends welfareId and applyResultId as GET parameters; a new call starts another coroutine
     * without cancelling an earlier one.
     */
    fun getWelfareDetail(params: WelfareDetailParams) {
        viewModelScope.launch {
            val result = runCatching {
                val httpServer = BTApp.getInstances().httpServerKt
                val parameter = HashMap<String, Any?>().apply {
                    put("welfareId", params.welfareId)
                    put("applyResultId", params.applyResultId)
                }
                httpServer.checkWelfareMsg(BasePresenter.setGetParams(parameter))
            }

            // runCatching also catches CancellationException, so it is rethrown here to let a
            // cleared ViewModel stop the coroutine instead of showing the error toast.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            val response = result.getOrNull()
            // Covers transport failures and a missing response, and shows a generic toast rather
            // than a server message.
            if (result.isFailure || response == null) {
                //接口调用失败
                mutableStatus.emit(LoadingView.StatusType.ERROR)
                SafeToastUtils.showAppToastSafe("发生错误")
                return@launch
            }

            val data = response.data
            //接口调用成功提示接口返回错误
            if (response.isFail() || data == null) {
                mutableStatus.emit(LoadingView.StatusType.ERROR)
                SafeToastUtils.showAppToastSafe(response.message)
                return@launch
            }

            //处理已失效
            if (data.overDate == 1) {
                mutableStatus.emit(LoadingView.StatusType.EMPTY)
                return@launch
            }

            //emit值给UI
            mutableItems.emit(buildItemList(data))
            mutableDetail.emit(data)
            mutableStatus.emit(LoadingView.StatusType.HIDE)
        }
    }

    /**
     * Row order is fixed: game header, time, award, optional picture caption, images and rules,
     * send method, send time, dynamic sections, then the footer last. rebateType counts as true
     * when it is non-zero, and autoSend only when it equals 1.
     */
    private fun buildItemList(data: WelfareDetailBean): List<Any> {
        return mutableListOf<Any>().apply {
            add(
                WelfareDetailGameBean(
                    data.title,
                    data.rebateType != 0,
                    data.autoSend == 1,
                    data.gameIcon,
                    data.gameNamePrefix
                )
            )
            add(WelfareDetailTitleBean("活动时间"))
            add(WelfareDetailContentBean(buildActivityTime(data)))
            add(WelfareDetailTitleBean("活动内容"))
            add(buildAwardBean(data))
            // The caption text itself is used as a section heading.
            if(data.activityPicDes.isNotEmpty()){
                add(WelfareDetailTitleBean(data.activityPicDes))
            }
            if(data.activityPicList.isNotEmpty()){
                add(WelfareDetailImageListBean(data.activityPicList))
            }
            if(data.specialRemark.isNotEmpty()){
                add(WelfareDetailTitleBean("活动规则"))
                add(WelfareDetailContentBean(data.specialRemark))
            }
            add(WelfareDetailTitleBean("发放方式"))
            add(WelfareDetailContentBean(buildSendType(data)))
            add(WelfareDetailTitleBean("发放时间"))
            add(WelfareDetailContentBean(data.sendTime))

            // Each dynamic info adds a title and content pair in server order; an empty list adds
            // nothing.
            data.dynamicInfos.forEach {
                add(WelfareDetailTitleBean(it.title))
                add(WelfareDetailContentBean(it.content))
            }
            add(WelfareDetailFooterBean())
        }
    }

    /**
     * Types 2 and any unknown type show a start–end range, and type 3 shows only the start. Types
     * 4, 1 and 5 depend on activityTimeType, e.g. type 5 with activityTimeType 1 gives "start -
     * end 期间任选一天". Any other activityTimeType under those types yields an empty string.
     */
    private fun buildActivityTime(data: WelfareDetailBean): String {
        return when (data.activityType) {
            2 -> {
                "${data.activityTime} - ${data.activityEndTime}"
            }
            3 -> {
                "${data.activityTime} 开始"
            }
            4 -> {
                when (data.activityTimeType) {
                    0 -> {
                        "${data.activityTime} 开始"
                    }
                    1 -> {
                        "${data.activityTime} - ${data.activityEndTime}"
                    }
                    else -> {
                        ""
                    }
                }
            }
            5,
            1 -> {
                when (data.activityTimeType) {
                    0 -> {
                        "${data.activityTime} 起任选一天"
                    }
                    1 -> {
                        "${data.activityTime} - ${data.activityEndTime} 期间任选一天"
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                "${data.activityTime} - ${data.activityEndTime}"
            }
        }
    }

    /**
     * Template 1 builds a charge label plus award rows, template 2 builds a minimum-charge header
     * with no rows, and any other template gets a default bean.
     */
    private fun buildAwardBean(data: WelfareDetailBean): WelfareDetailAwardBean {
        return when (data.activityTemplate) {
            1 -> {
                WelfareDetailAwardBean(
                    "",
                    when (data.activityType) {
                        1 -> {
                            "单日充值"
                        }
                        5 -> {
                            "单笔充值"
                        }
                        else -> {
                            "活动期内充值"
                        }
                    }.format(data.getWelfarePayType()),
                    data.welfareContentList.mapIndexed { i, it ->
                        // every second award row is striped (specialLine)
                        if (i % 2 == 0) {
                            it
                        } else {
                            // copy leaves the server's objects untouched, so odd indices such as 1
                            // and 3 become new striped instances.
                            it.copy(specialLine = true)
                        }
                    },
                    ""
                )
            }
            2 -> {
                // emptyActivityContent may be null; in that case money, description and content
                // fall back to empty strings, and the header label still appears.
                data.emptyActivityContent.let {
                    WelfareDetailAwardBean(
                        awardHeader = "最低充值金额：¥${it?.money ?: ""}${it?.moneyDescription ?: ""}".format(data.getWelfarePayType()),
                        awardList = emptyList(),
                        awardContent = it?.content ?: ""
                    )
                }
            }
            else -> {
                WelfareDetailAwardBean()
            }
        }
    }

    /**
     * Codes 1 to 3 map to fixed labels; any other code shows the free text the server sent.
     */
    private fun buildSendType(data: WelfareDetailBean): String{
        return when(data.sendType){
            1->{
                "游戏内邮件发放"
            }
            2->{
                "礼包码兑换"
            }
            3->{
                "游戏内背包领取"
            }
            else->{
                data.ortherSendType
            }
        }
    }
}
