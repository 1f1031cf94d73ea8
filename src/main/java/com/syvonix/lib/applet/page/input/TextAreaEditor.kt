/*
 * Text-area editor view built from a page, with all behaviour inherited from
 * EmbeddableFrameLayout.
 */
package com.syvonix.lib.applet.page.input

import android.annotation.SuppressLint
import com.syvonix.lib.applet.page.PageView2

@SuppressLint("ViewConstructor")
class TextAreaEditor(pageCore: PageView2) : EmbeddableFrameLayout(pageCore)
