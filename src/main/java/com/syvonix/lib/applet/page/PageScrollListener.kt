/*
 * Scroll callback in which only the animated variant must be implemented.
 */
package com.syvonix.lib.applet.page

interface PageScrollListener {

    fun onScrollChanged(l: Int, t: Int) {
    }

    fun onScrollChangedAnimated(l: Int, t: Int, r: Boolean)

}
