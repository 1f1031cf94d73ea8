/*
 * Page close callback whose dispatchCloseType routes navigateBack and navigateTo to optional
 * hooks; any other close type calls neither hook.
 */
package com.syvonix.lib.applet.page

interface PageCloseListener {

    fun onPageClosing(closeType: String)

    fun onNavigateBack() {

    }

    fun onNavigateTo() {

    }

    fun dispatchCloseType(closeType: String) {
        if ("navigateBack" == closeType) {
            onNavigateBack()
        }
        if ("navigateTo" == closeType) {
            onNavigateTo()
        }
    }

}
