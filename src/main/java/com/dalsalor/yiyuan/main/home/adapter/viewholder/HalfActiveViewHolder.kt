/*
 * Binds one recommendation card: it loads a background image, shows or hides the title row and the
 * small corner icon depending on whether those fields are empty, and reports an impression.
 * Reporting is posted to the item view, so it runs after binding finishes. By then the card's tab
 * title and tab id can be read from the view through TrackNodeUtils and packed into a TrackData by
 * buildTrackData before markViewImpression2 is called.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.SpanHelper
import com.mixiyou.xunwang7.R
import com.dalsalor.yiyuan.utils.extension.loadImage

class HalfActiveViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val bgImage: ImageView = view.findViewById<ImageView>(R.id.iv_bg)!!
    private val titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!
    private val activeImage: ImageView = view.findViewById<ImageView>(R.id.active_img)!!
    private val titleLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.rl_title)!!

    fun bindData(data: RecommendResultBean) {
        GlideErrorLoadEngine.instance.loadImageWithWidth(itemView.context, data.versionLimitImage, 1, bgImage)
        // An empty title hides the whole title row (GONE, so it takes no space), and the old text
        // is left in the view untouched.
        val hasTitle = StringUtils2.isNotEmpty(data.title)
        if (hasTitle) {
            titleView.text = data.title
            with(SpanHelper) { titleView.setFakeBold(true) }
        }
        titleLayout.visibility = if (hasTitle) View.VISIBLE else View.GONE
        // The icon view is reused across bindings, so it must be hidden explicitly when this item
        // has no icon, or a previous item's icon would remain.
        if (data.smallIcon.isNotEmpty()) {
            activeImage.visibility = View.VISIBLE
            activeImage.loadImage(data.smallIcon)
        } else {
            activeImage.visibility = View.GONE
        }
        // Deferring to a post lets the tracking lookups in buildTrackData run once itemView has
        // finished this binding pass.
        itemView.post {
            val trackData = buildTrackData(
                itemView,
                data.title,
                data.keyId,
                data.type,
            )
            // jump url and game os are only reported for link type 2
            val jumpUrl: String?
            val gameOs: String?
            if (data.linkType == 2) {
                jumpUrl = data.jumpurl
                gameOs = data.gameOs
            } else {
                jumpUrl = null
                gameOs = null
            }
            markViewImpression2(
                itemView,
                trackData,
                null,
                jumpUrl,
                "",
                gameOs,
            )
        }
    }

    /**
     * Reads the tab title and tab id stored under the "load_source_1_name" and "load_source_1_id"
     * keys for this view; either may be null. It then fills a reset TrackData with the card
     * fields. Numeric id and type are turned into strings, so keyId 42 becomes "42", and the index
     * is fixed at 0.
     */
    private fun buildTrackData(
        view: View,
        cardName: String?,
        cardId: Int,
        cardType: Int,
    ): TrackData {
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.newInstance()
            .reset()
            .setName(cardName)
            .setId("$cardId")
            .setIndex(0)
            .setType("$cardType")
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }
}
