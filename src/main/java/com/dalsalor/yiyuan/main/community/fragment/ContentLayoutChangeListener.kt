/*
 * Waits for the content view's first layout, then passes the post HTML and the measured width to
 * the view model's parser.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import com.dalsalor.yiyuan.bean.CommunityDetailBean

class ContentLayoutChangeListener constructor(
    private val fragment: CommunityDetailContentFragment,
    private val bean: CommunityDetailBean
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Self-removal makes parsing run once; null content becomes an empty string.
        view.removeOnLayoutChangeListener(this)
        fragment.vm.parseHtml(bean.content ?: "", view.width)
    }

}
