/*
 * Shows a chat message whose attachment is a WikiIndividualAttachment as a titled card holding a
 * list of link rows. The card is inflated into groupContainer once, when the holder is built. Each
 * bind sets the title and installs a new inner Adapter made from the wiki data's dataList, its id
 * and the message. Tapping a row that has a url reports the click to several trackers, opens the
 * url in a WebDialog and reports a popup click. Those reports read group, game and room values
 * from NimManager.instance at the moment of the tap.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.WikiBaseLogic
import com.dalsalor.yiyuan.bean.chart.attachment.WikiIndividualAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostBean
import com.dalsalor.yiyuan.bean.wiki.WikiItemBean
import com.dalsalor.yiyuan.databinding.ItemCustomWikiIndividualBinding
import com.dalsalor.yiyuan.databinding.ItemWikiIndividualLinkBinding
import com.dalsalor.yiyuan.dialog.WebDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.NimManager
import com.mobile.auth.R
import com.netease.nimlib.sdk.msg.model.IMMessage

class WikiIndividualViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    /**
     * Passing true for attachToRoot adds the card to groupContainer here, once per holder, so each
     * bind reuses the same views instead of adding more.
     */
    val wikiBinding =
        ItemCustomWikiIndividualBinding.inflate(
            LayoutInflater.from(messageBinding.root.context),
            groupContainer,
            true
        )

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // A message with another attachment type, or with null wikiData, returns without changing
        // the card, so the card keeps the title and rows from its previous bind.
        val attachment = message.attachment as? WikiIndividualAttachment ?: return
        val wikiData = attachment.wikiData ?: return
        wikiBinding.setTitle(wikiData.title)
        // A new adapter is built on every bind so the rows, and the message and popId the click
        // handlers capture, all belong to the current message.
        wikiBinding.recyclerView.adapter = Adapter(
            items = wikiData.dataList,
            popId = wikiData.id,
            message = message
        )
    }

    /**
     * popId comes from the wiki data's id and is sent back with each row click; message is used
     * only for click-count reporting.
     */
    inner class Adapter(
        val items: List<WikiItemBean>,
        val popId: Int,
        val message: IMMessage
    ) : RecyclerView.Adapter<Adapter.VH>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding = ItemWikiIndividualLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.binding.apply {
                setIcon(item.icon)
                // Both spans cover the whole text, from 0 to length, so every row shows as
                // underlined text in a single colour.
                val text = SpannableStringBuilder(item.content)
                text.setSpan(
                    UnderlineSpan(),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The colour is read from the imported R with no theme, so theme attributes do not
                // affect it.
                text.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            root.resources,
                            R.color.colorPrimary,
                            null
                        )
                    ),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setContent(text)
                // The divider appears under every row except the last: with 3 items, positions 0
                // and 1 show it and position 2 does not.
                setShowDivider(position < itemCount - 1)
                itemLayout.setOnClickListener { v ->
                    val url = item.url ?: return@setOnClickListener
                    ImMessageLinkReporter.reportClickCount(
                        message = message,
                        shareContent = item.id.toString()
                    )
                    EventTracker.reportBaikeTcClick(
                        NimManager.instance.wikiPostData.groupId,
                        NimManager.instance.wikiPostData.groupName,
                        NimManager.instance.wikiPostData.gameId,
                        NimManager.instance.wikiPostData.gameName
                    )
                    val trackData = TrackData.FACTORY.create()
                        .fromChat()
                        .setName(NimManager.instance.roomName)
                        .setId(NimManager.instance.roomId)

                    // The cast requires the row's context to be an Activity. The payload string
                    // places the item id and content between single quotes exactly as they are.
                    WebDialog.show(
                        holder.itemView.context as Activity,
                        url,
                        WikiBaseLogic.TYPE_DETAIL,
                        "{'contentcard_id':'${item.id}','contentcard_name':'${item.content}'}",
                        trackData
                    )

                    // wikiPostData is read again here, at tap time, for the collection point, so
                    // it uses whatever group and game are current then.
                    val wikiPost = NimManager.instance.wikiPostData
                    CollectBuriedPointManager.collectBuriedPoint(
                        WikiPostBean(
                            wikiPost.gameId,
                            wikiPost.gameName,
                            wikiPost.groupId,
                            wikiPost.groupName,
                            2
                        )
                    )

                    // Links the tap to both the card (popId) and the row that was chosen
                    // (item.id).
                    NimManager.instance.reportWikiPopupClick(
                        popId,
                        item.id
                    )
                }
            }
        }

        /**
         * Holds only the row binding, which onBindViewHolder fills in.
         */
        inner class VH(val binding: ItemWikiIndividualLinkBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
