/*
 * Each wrapper turns a lambda into a View.OnClickListener and hands it to singleClick with an
 * interval; the lastClickTime accessors expose that stored time both as extensions and as plain
 * functions.
 */
package com.dalsalor.yiyuan.base

import android.view.View

/** Anti-shake click helpers on top of singleClick; 800 ms is the app's usual interval. */

fun <T : View> T.getLastClickTime(): Long = lastClickTime

fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * The JVM names keep these plain functions from clashing with the extensions above, which also
 * compile to static methods taking a View.
 */
@JvmName("lastClickTimeOf")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("setLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

fun <T : View> T.onClick(block: (View) -> Unit) = singleClick(View.OnClickListener(block), 800L)

fun <T : View> T.click(block: (View) -> Unit) = singleClick(View.OnClickListener(block), 800L)

fun <T : View> T.throttleClicks(block: (View) -> Unit) = singleClick(View.OnClickListener(block), 800L)

fun <T : View> T.clickWithAntiShakeExt(block: (View) -> Unit) = singleClick(View.OnClickListener(block), 800L)

fun <T : View> T.setDebouncedClickListener(block: (View) -> Unit) = singleClick(View.OnClickListener(block), 800L)

fun <T : View> T.setOnUnDoubleClickListener(time: Long = 800L, block: (View) -> Unit) =
    singleClick(View.OnClickListener(block), time)

/**
 * Unlike setOnUnDoubleClickListener, the interval here has no default and comes after the block.
 */
fun <T : View> T.setSingleClickListener(block: (View) -> Unit, time: Long) =
    singleClick(View.OnClickListener(block), time)

fun onViewClick(view: View, block: (View) -> Unit) = view.onClick(block)
