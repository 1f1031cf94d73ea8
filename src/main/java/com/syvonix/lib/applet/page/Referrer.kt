/*
 * Holds the title and page path of a referring page, both empty by default.
 */
package com.syvonix.lib.applet.page

data class Referrer(var title: String = "",
                    var pagePath: String = "") {
    override fun toString(): String {
        return "PageReferrerInfo(title=$title, pagePath=$pagePath)"
    }
}
