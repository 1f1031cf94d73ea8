/*
 * Walks a context's wrapper chain to find the AppCompatActivity behind it, and every other member
 * here funnels into that one lookup. The scope helpers therefore return null whenever no activity
 * is found, as for an application or service context.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * Finds the activity behind a (possibly wrapped) context and its lifecycle coroutine scope.
 */
object ContextExt {

    @JvmStatic
    fun findActivity(context: Context?): AppCompatActivity? {
        // Each pass peels one ContextWrapper layer. A base context that is not a wrapper, or a
        // null base, ends the loop with null. A platform Activity that is not an AppCompatActivity
        // is unwrapped past, so it yields null as well.
        var ctx = context
        while (ctx != null) {
            if (ctx is AppCompatActivity) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    @JvmStatic fun getActivity(context: Context?): AppCompatActivity? = findActivity(context)
    @JvmStatic fun getAppCompatActivity(context: Context?): AppCompatActivity? = findActivity(context)
    @JvmStatic fun toAppCompatActivity(context: Context?): AppCompatActivity? = findActivity(context)

    /**
     * An activity's lifecycleScope is cancelled when that activity is destroyed, so work launched
     * through it does not outlive the screen.
     */
    @JvmStatic
    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope? = findActivity(context)?.lifecycleScope

    /**
     * JvmName keeps this extension from clashing on the JVM with the static
     * getLifecycleScope(Context). The qualified call inside reaches that static function rather
     * than recursing into this one.
     */
    @JvmName("lifecycleScopeOf")
    fun Context?.getLifecycleScope(): LifecycleCoroutineScope? = ContextExt.getLifecycleScope(this)

    @JvmStatic fun findLifecycleScope(context: Context?): LifecycleCoroutineScope? = getLifecycleScope(context)
    @JvmStatic fun getActivityLifecycleScope(context: Context?): LifecycleCoroutineScope? = getLifecycleScope(context)
    @JvmStatic fun lifecycleScope(context: Context?): LifecycleCoroutineScope? = getLifecycleScope(context)
    @JvmStatic fun mainScope(context: Context?): LifecycleCoroutineScope? = getLifecycleScope(context)
}
