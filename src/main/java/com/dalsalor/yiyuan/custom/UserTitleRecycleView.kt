/*
 * A horizontal RecyclerView that lays out a user's title badges through UserTitleAdapter and
 * routes badge clicks to pages, a dialog and click reports. Construction sets pixel defaults and
 * lets XML override some of them. It then builds the layout manager, a ChildMeasureBean of sizes,
 * and the adapter over the items list. setData refills that list and notifies the adapter.
 * setTitleReportListener installs the click style and handlers, which use the activity, tracking
 * data and member details it is given.
 */
package com.dalsalor.yiyuan.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R.styleable
import com.dalsalor.yiyuan.bean.ggsm.TitleReportBean
import com.dalsalor.yiyuan.bean.userTitle.ChildMeasureBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.UserTitleAdapter
import com.dalsalor.yiyuan.main.user.activity.MoneyCardMainActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2

import listener.UserTitleClickListener

class UserTitleRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Defaults are dp values turned into pixels in init; XML can override the title height, the
     * title spacing and the four paddings.
     */
    private var titleHeight: Float
    private var titleSpacing: Float
    @JvmField var paddingLeft: Float
    @JvmField var paddingTop: Float
    @JvmField var paddingRight: Float
    @JvmField var paddingBottom: Float

    /**
     * Not read from XML, so these keep their dp defaults.
     */
    private var itemSpacing: Float
    private var itemPadding: Float

    /**
     * Assigned in init; this declaration must stay above the init block, or its null initializer
     * would run afterwards and discard the adapter.
     */
    @JvmField
    var adapter: UserTitleAdapter? = null

    /**
     * Must be initialized before init runs, because the adapter is built over this list there.
     */
    private var items: ArrayList<Any> = ArrayList()

    init {
        titleSpacing = DensityUtils.dp2px(24, context).toFloat()
        titleHeight = DensityUtils.dp2px(50, context).toFloat()
        itemSpacing = DensityUtils.dp2px(24, context).toFloat()
        itemPadding = DensityUtils.dp2px(26, context).toFloat()
        paddingLeft = 0f
        paddingTop = 0f
        paddingRight = 0f
        paddingBottom = 0f
        initAttributes(context, attrs)
    }


    /**
     * 解析 XML 中定义的属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, styleable.UserTitleAttrs)
        try {
            // Indices are positions in UserTitleAttrs; each falls back to the value already in the
            // field.
            titleHeight = a.getDimension(5, titleHeight)
            titleSpacing = a.getDimension(0, titleSpacing)

            paddingLeft = a.getDimension(1, paddingLeft)
            paddingTop = a.getDimension(2, paddingTop)
            paddingRight = a.getDimension(3, paddingRight)
            paddingBottom = a.getDimension(4, paddingBottom)

        } finally {
            a.recycle()
            // Sits in finally, so the layout manager and adapter are installed before any
            // exception from reading attributes propagates.
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            // Arguments follow the constructor's positional order; the last one is a fixed 24dp in
            // pixels.
            val bean = ChildMeasureBean(
                titleHeight,
                titleSpacing,
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom,
                itemSpacing,
                itemPadding,
                DensityUtils.dip2px(context,24).toFloat()
            )
            adapter = UserTitleAdapter(items, bean)
            setAdapter(adapter)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun jumpIfValidUrl(activity: Activity, url: String, data: TrackData?) {
        // Invalid URLs are dropped without navigation, while the callers below still send their
        // click report.
        if (StringUtils2.isValidUrl(url)) {
            WebActivity.jump(activity, url, data)
        }
    }

    fun setTitleReportListener(
        activity: Activity,
        clickType: Int,
        sourceType: Int,
        data: TrackData?,
        detail: MemberTitleDetailParams?,
    ) {
        // clickType 0 routes clicks by badge type, 1 reports every click; sourceType is the
        // report's source.
        adapter?.setStyle(clickType, sourceType, object : UserTitleClickListener {
            override fun onMemberCardClick(titleReportBean: TitleReportBean) {
                // The jump and the report both happen only when the login check passes.
                if (AccountUtils.checkLogin(activity)) {
                    MoneyCardMainActivity.jump(activity)
                    GGSMD.reportUserTagClick(
                        Triple(titleReportBean.sourceType, titleReportBean.tagType, titleReportBean.tagName)
                    )
                }
            }

            override fun onUrlClick(url: String, titleReportBean: TitleReportBean) {
                jumpIfValidUrl(activity, url, data)
                GGSMD.reportUserTagClick(
                    Triple(titleReportBean.sourceType, titleReportBean.tagType, titleReportBean.tagName)
                )
            }

            override fun onMemberTitleClick(titleReportBean: TitleReportBean) {
                run {
                    GGSMD.reportUserTagClick(
                        Triple(titleReportBean.sourceType, titleReportBean.tagType, titleReportBean.tagName)
                    )
                    // Opens the dialog with the member id and openid from detail, both null when
                    // no detail was passed.
                    MemberTitleCardDialog.show(
                        activity,
                        detail?.memberId,
                        null,
                        null,
                        titleReportBean.sourceType,
                        detail?.openid
                    )
                }
            }

            override fun onLinkClick(url: String, titleReportBean: TitleReportBean) {
                jumpIfValidUrl(activity, url, data)
                GGSMD.reportUserTagClick(
                    Triple(titleReportBean.sourceType, titleReportBean.tagType, titleReportBean.tagName)
                )
            }

            override fun onPageClick(url: String, titleReportBean: TitleReportBean) {
                jumpIfValidUrl(activity, url, data)
                GGSMD.reportUserTagClick(
                    Triple(titleReportBean.sourceType, titleReportBean.tagType, titleReportBean.tagName)
                )
            }

            override fun onTagClick(url: String, titleReportBean: TitleReportBean) {
                jumpIfValidUrl(activity, url, data)
                GGSMD.reportUserTagClick(
                    Triple(titleReportBean.sourceType, titleReportBean.tagType, titleReportBean.tagName)
                )
            }
        })
    }

    fun setData(data: List<UserTitleBean>) {
        // Refills the list in place rather than assigning a new one, because the adapter was built
        // over this instance.
        items.clear()
        items.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Carries the member id and openid that setTitleReportListener passes to the title-card
     * dialog.
     */
    data class MemberTitleDetailParams(
        val memberId: String? = null,
        val openid: String? = null
    )

}
