/*
 * A load-more footer that keeps MessageLoadMoreView's behaviour but inflates its root from
 * red_envelope_item_footer_layout.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import com.mixiyou.xunwang7.R
import loadmore.MessageLoadMoreView

class RedEnvelopeFooterProvider : MessageLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.red_envelope_item_footer_layout)
    }

}
