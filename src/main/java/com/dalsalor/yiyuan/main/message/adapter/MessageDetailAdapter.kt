/*
 * Renders one message's HTML body in a WebView inside a single-row list, with msgData.content as
 * the only item. bindItem configures the WebView, adds a stylesheet link in front of the body,
 * fits images to the column and loads the result under BASE_URL. Link taps are routed by
 * isExternalUrl and the BASE_URL prefix, and both kinds of jump carry TrackData built from
 * msgData.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemWebTopicBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import app.common.JumpKit

class MessageDetailAdapter(
    val msgData: MessageDetailBean.Data
) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWebTopicBinding>>(arrayListOf(msgData.content)) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemWebTopicBinding.inflate(LayoutInflater.from(context), parent, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindItem(holder: MVVMBaseViewHolder<ItemWebTopicBinding>, item: String) {
        holder.binding.webView.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            blockNetworkImage = false
            allowFileAccess = false
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        // Each lowercase <img tag gets an inline style that caps its width at the column and keeps
        // its aspect ratio, so wide images do not force horizontal scrolling.
        val htmlText = wrapHtml(item).replace("<img", "<img style=\"max-width:100%;height:auto\"")

        holder.binding.webView.apply {
            webViewClient = object : WebViewClient() {
                // Returning true keeps the WebView from navigating by itself. An http or https URL
                // outside BASE_URL opens in WebActivity. BASE_URL followed by game/12 reaches
                // JumpKit as game/12, and any other scheme is dropped.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val td = buildTrackData()
                    if (isExternalUrl(url)) {
                        WebActivity.jump(this@apply.context, url, td)
                    } else if (url.startsWith(BASE_URL)) {
                        // in-app link: the base URL prefix is dropped before jumping
                        JumpKit.jumpByUrl(
                            url.substring(BASE_URL.length),
                            this@apply.context as Activity,
                            false,
                            td
                        )
                    }
                    return true
                }
            }
            // Loading under BASE_URL makes relative links in the body resolve against it, so they
            // take the in-app branch.
            loadDataWithBaseURL(BASE_URL, htmlText, "text/html", "UTF-8", null)
        }
    }

    private fun buildTrackData() = TrackData.FACTORY.newInstance()
        .setTabId(msgData.msgListType)
        .setName(msgData.title)
        .setId(msgData.mid.toString())

    private fun wrapHtml(htmltext: String): String {
        // The t parameter takes the current time, so each load requests a distinct stylesheet URL
        // instead of reusing a cached copy.
        return "<link href=\"https://static.example/hybrid/android.css?t=${System.currentTimeMillis()}\" rel=\"stylesheet\">" + htmltext
    }

    private fun isExternalUrl(url: String) =
        (url.startsWith("http://") || url.startsWith("https://")) && !url.startsWith(BASE_URL)

    private companion object {
        const val BASE_URL = "https://base/"
    }
}
