package com.syvonix.lib.applet.page.input

import android.annotation.SuppressLint
import com.syvonix.lib.applet.page.PageView2

/**
 * Adds nothing to EmbeddableFrameLayout; it only fixes the constructor to take the page.
 */
@SuppressLint("ViewConstructor")
internal class TextAreaView(pageCore: PageView2) : EmbeddableFrameLayout(pageCore)
