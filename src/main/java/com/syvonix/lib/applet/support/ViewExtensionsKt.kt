/*
 * Helpers for views. Offsets against an ancestor are found by adding each view's left or top while
 * walking up the parent chain. A TextView's line count at a given width is predicted by building a
 * StaticLayout from the view's own text settings. A single delayed task per view is stored in a
 * view tag, so a later schedule or cancel can find and remove it. The helpers share no state
 * beyond that tag.
 */
@file:JvmName("ViewExtensionsKt")

package com.syvonix.lib.applet.support

import android.annotation.TargetApi
import android.graphics.Point
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.RestrictTo
import com.syvonix.lib.applet.R

/**
 * Adds this view's top to each parent's top until the parent with viewId is reached. For example,
 * top 10 inside a parent at top 20 within the target gives 30. If no ancestor has that id, the sum
 * runs to the root.
 */
internal fun View.getRelativeTopTo(@IdRes viewId: Int): Int {
    val parent = parent
    return if (parent is View) {
        val pId = parent.id
        if (pId == viewId) {
            top
        } else {
            top + parent.getRelativeTopTo(viewId)
        }
    } else {
        top
    }
}

/**
 * Works the same way as getRelativeTopTo, but along the horizontal axis.
 */
internal fun View.getRelativeLeftTo(@IdRes viewId: Int): Int {
    val parent = parent
    return if (parent is View) {
        val pId = parent.id
        if (pId == viewId) {
            left
        } else {
            left + parent.getRelativeLeftTo(viewId)
        }
    } else {
        left
    }
}

internal fun View.getRelativePositionTo(@IdRes viewId: Int): Point {
    val x = getRelativeLeftTo(viewId)
    val y = getRelativeTopTo(viewId)
    return Point(x, y)
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Padding for compound drawables is taken off first so the layout wraps at the width the text
 * really gets. For example, with maxLines 3 and a layout of 5 lines the result is 3.
 */
internal fun TextView.getTextLineCount(@Px width: Int): Int {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            val w = width - compoundPaddingLeft - compoundPaddingRight
            val lineCount = createStaticLayoutWithBuilder(this, w).lineCount
            // maxLines is -1 when unlimited and Integer.MAX_VALUE when set very high. A value of
            // -1 is skipped by the range check, so the real count is used.
            if (maxLines in 0..lineCount) {
                maxLines
            } else {
                lineCount
            }
        }

        else -> {
            // The legacy constructor has no max-lines setting, so only the range check below caps
            // the count.
            val w = width - compoundPaddingLeft - compoundPaddingRight
            val lineCount = createStaticLayout(this, w).lineCount
            if (maxLines in 0..lineCount) {
                maxLines
            } else {
                lineCount
            }
        }
    }
}

@TargetApi(Build.VERSION_CODES.M)
internal fun createStaticLayoutWithBuilder(view: TextView, width: Int): StaticLayout {
    // The builder copies the view's spacing, padding, break and hyphenation settings, so that
    // lines wrap as the view would wrap them. Unlimited maxLines (-1) is passed as
    // Integer.MAX_VALUE.
    val builder = StaticLayout.Builder
        .obtain(view.text, 0, view.text.length, view.paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
        .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
        .setIncludePad(view.includeFontPadding)
        .setBreakStrategy(view.breakStrategy)
        .setHyphenationFrequency(view.hyphenationFrequency)
        .setMaxLines(if (view.maxLines == -1) Integer.MAX_VALUE else view.maxLines)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        builder.setJustificationMode(view.justificationMode)
    }

    // Ellipsizing is applied only to non-editable text, that is, when there is no key listener.
    if (view.ellipsize != null && view.keyListener == null) {
        builder.setEllipsize(view.ellipsize).setEllipsizedWidth(width)
    }
    return builder.build()
}

internal fun createStaticLayout(view: TextView, width: Int): StaticLayout {
    return StaticLayout(
        view.text,
        0,
        view.text.length,
        view.paint,
        width,
        Layout.Alignment.ALIGN_NORMAL,
        view.lineSpacingMultiplier,
        view.lineSpacingExtra,
        view.includeFontPadding,
        view.ellipsize,
        width
    )
}

/**
 * Gives a 1-based line number. It gives -1 when there is no selection or the view has not been
 * laid out yet, because layout is null until then.
 */
fun TextView.getCursorLine(): Int {
    val cursorIdx = selectionStart
    if (cursorIdx == -1) {
        return -1
    }

    return layout?.getLineForOffset(cursorIdx)?.plus(1) ?: -1
}

/**
 * 延迟执行 callback，并记住它以便之后可以取消
 */
internal fun View.postDelayWithRemember(delay: Long, callback: Runnable) {
    // Only one remembered task is kept per view, so any earlier pending task is removed before the
    // new one is stored.
    cancelRememberedPostDelayed()
    // The wrapper clears the tag before it runs the callback, so the callback can schedule a new
    // task without cancelling itself.
    val observableRunnable = Runnable {
        setTag(R.id.fin_applet_delay_runnable, null)
        callback.run()
    }
    setTag(R.id.fin_applet_delay_runnable, observableRunnable)
    postDelayed(observableRunnable, delay)
}

internal fun View.cancelRememberedPostDelayed() {
    val runnable = getTag(R.id.fin_applet_delay_runnable)
    if (runnable is Runnable) {
        removeCallbacks(runnable)
        setTag(R.id.fin_applet_delay_runnable, null)
    }
}

/**
 * Searches depth-first and returns true at the first match. A null receiver gives false, and the
 * receiver itself is never tested.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun ViewGroup?.containsChildInstanceOf(clazz: Class<*>): Boolean {
    this ?: return false
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        if (clazz.isInstance(child)) {
            return true
        } else if (child is ViewGroup && child.containsChildInstanceOf(clazz)) {
            return true
        }
    }
    return false
}
