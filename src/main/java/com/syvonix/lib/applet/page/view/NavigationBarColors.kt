package com.syvonix.lib.applet.page.view

/** A page's navigation bar colours as the applet set them. */
class NavigationBarColors(val textColor: Int, val backgroundColor: Int)
