/*
 * Links a confirm bar to a page: confirming ends the page's text editing, and the bar height is
 * the tab bar's, or 0 when that tab bar is at the top or not positive.
 */
package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.page.PageView2

class PageConfirmBarListener(
    private val pageCore: PageView2
) : TextAreaConfirmBar.ConfirmBarCallback {
    override fun onConfirm() {
        pageCore.stopTextEditing()
    }

    override fun getBarHeight(): Int {
        val page = pageCore.page
        return page.realTabBarHeight.takeIf { it > 0 && !page.appConfig.isTopTabBar() } ?: 0
    }
}
