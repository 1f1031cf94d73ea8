/*
 * Binds a paged card row whose mode is fixed when the holder is built. In welfare mode it pages
 * CardGameListBean items through XYFLAdapter. In report mode it pages CardSubjectListBean items
 * through NewGameExpressAdapter. Each bind copies the bean's list into a list the holder owns,
 * records the last index and installs a fresh adapter, then shows or hides the title strip. A
 * page-change listener, replaced on every bind, posts the selected index on the event bus, shifts
 * the pager's side margins for the first, last and middle pages, and reports an exposure for the
 * matching subject.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.CatchViewPage
import com.dalsalor.yiyuan.main.home.adapter.NewGameExpressAdapter
import com.dalsalor.yiyuan.main.home.adapter.XYFLAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.SpanHelper
import com.mixiyou.xunwang7.R
import listener.CardClickListener
import org.simple.eventbus.EventBus

/**
 * isReport stays fixed for the holder's life and picks which list field and adapter field are
 * used.
 */
class NewGameFuLiViewHolder(view: View, private val isReport: Boolean) : RecyclerView.ViewHolder(view) {

    private var cardGameList: ArrayList<RecommendResultBean.CardGameListBean>? = null
    private var cardSubjectList: ArrayList<RecommendResultBean.CardSubjectListBean>? = null
    private var xyflAdapter: XYFLAdapter? = null
    private var expressAdapter: NewGameExpressAdapter? = null
    /**
     * The page listener compares the selected page against this to choose margins. It is 0 for a
     * one-page list, and in that case the margins are left as they are.
     */
    private var lastIndex = 0
    private var viewPager: CatchViewPage = view.findViewById<CatchViewPage>(R.id.viewPager)!!
    private var titleView: TextView = view.findViewById<TextView>(R.id.xyfl_title)!!
    private var titleLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_title)!!

    /**
     * 通用：福利卡片
     */
    fun bindData(position: Int, data: RecommendResultBean, itemClickListener: CardClickListener?) {
        // In report mode, a missing or empty subject list returns before any view is touched. The
        // row then keeps whatever an earlier bind showed.
        if (isReport) {
            if (data.cardSubjectList == null || data.cardSubjectList.size == 0) {
                return
            }
        }
        val context = itemView.context
        viewPager.pageMargin = DensityUtils.dip2px(10, context)
        // The id is derived from the adapter position, so rows at different positions get
        // different pager ids. For example, position 0 gives id 1.
        viewPager.id = position + 1
        // Keeps up to three pages on each side of the current one attached.
        viewPager.offscreenPageLimit = 3
        // A null adapter marks the first bind of this holder. The list fields are still null here,
        // so they are created as copies of the bean's list. Later binds refill these same list
        // objects.
        if (viewPager.adapter == null) {
            if (!isReport) {//福利
                cardGameList = ArrayList<RecommendResultBean.CardGameListBean>(data.cardGameList)
                lastIndex = cardGameList!!.size - 1
                xyflAdapter = XYFLAdapter(context, cardGameList,
                        data.keyId,
                        data.title,
                        data.type,
                        itemClickListener)
                viewPager.adapter = xyflAdapter
            } else {
                cardSubjectList =
                    ArrayList<RecommendResultBean.CardSubjectListBean>(data.cardSubjectList)
                lastIndex = cardSubjectList!!.size - 1
                expressAdapter = NewGameExpressAdapter(context, cardSubjectList!!,
                        data.keyId,
                        data.title,
                        itemClickListener, data)
                viewPager.adapter = expressAdapter
            }
        } else {
            if (!isReport) {
                // A new adapter is set, so the key id, title, type and listener follow this row.
                cardGameList!!.clear()
                cardGameList!!.addAll(data.cardGameList)
                lastIndex = cardGameList!!.size - 1
                xyflAdapter = XYFLAdapter(context, cardGameList,
                        data.keyId,
                        data.title,
                        data.type,
                        itemClickListener)
                viewPager.adapter = xyflAdapter
            } else {
                // Same in-place refill as the welfare branch, using the subject list that the
                // report-mode guard above has already checked.
                cardSubjectList!!.clear()
                cardSubjectList!!.addAll(data.cardSubjectList)
                lastIndex = cardSubjectList!!.size - 1
                expressAdapter = NewGameExpressAdapter(context, cardSubjectList!!,
                        data.keyId,
                        data.title,
                        itemClickListener, data)
                viewPager.adapter = expressAdapter
            }
        }
        //update ui
        val layoutParams = viewPager.layoutParams as LinearLayout.LayoutParams
        // An empty title hides the whole title strip. A non-empty one is drawn in fake bold.
        if (StringUtils2.isNotEmpty(data.title)) {
            with(SpanHelper) { titleView.setFakeBold(true) }
            titleView.text = data.title
            titleLayout.visibility = View.VISIBLE
        } else {
            titleLayout.visibility = View.GONE
        }
        // Without this, each rebind of a recycled holder would add another listener. Page events
        // would then post and report once for every past bind.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                // Sends the selected page index, tagged with this string, to subscribers on the
                // default event bus.
                EventBus.getDefault().post(i, "content_card_pager_select_index")
                // 首页、末页与中间页的左右边距不同
                if (lastIndex != 0) {
                    // Example with four pages, so lastIndex is 3. Page 3 gives a left margin of
                    // 35dp and a right margin of 23dp. Page 0 gives 23dp and 35dp. Pages 1 and 2
                    // give 29dp on each side. The two margins add up to 58dp in every case.
                    if (i == lastIndex) {
                        layoutParams.leftMargin = DensityUtils.dip2px(35, context)
                        layoutParams.rightMargin = DensityUtils.dip2px(23, context)
                    } else if (i == 0) {
                        layoutParams.leftMargin = DensityUtils.dip2px(23, context)
                        layoutParams.rightMargin = DensityUtils.dip2px(35, context)
                    } else {
                        layoutParams.leftMargin = DensityUtils.dip2px(29, context)
                        layoutParams.rightMargin = DensityUtils.dip2px(29, context)
                    }
                }
                // The params object was read once at bind time and is assigned back here so the
                // pager picks up the new margins. This also happens when lastIndex is 0 and
                // nothing changed.
                viewPager.layoutParams = layoutParams
                // Uses the bean captured at bind time. The bounds check keeps a page index beyond
                // the subject list from being read. The exposure is reported in either mode
                // whenever the bean has a subject at that index.
                if (data.cardSubjectList != null && i < data.cardSubjectList.size) {
                    val cardSubjectListBean = data.cardSubjectList[i]
                    if (cardSubjectListBean != null) {
                        bindReportData(data, cardSubjectListBean.title)
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
            // Reports the card's title, key id and jump url together with the title of the
            // selected subject.
            fun bindReportData(data: RecommendResultBean, title: String?) {
                GGSMD.reportTopicCardExposure(data.title, data.keyId, data.jumpurl, title)
            }
        })
    }
}
