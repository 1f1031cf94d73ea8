package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle as androidxRepeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast as androidxWhenStateAtLeast

/*
 * Lifecycle-bound coroutine helpers: block runs each time the lifecycle reaches state and is
 * cancelled when it drops below it (androidx repeatOnLifecycle).
 */

suspend fun Lifecycle.yyRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

@JvmName("repeatOnLifecycleExt")
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.androidxRepeatOnLifecycle(state, block)

suspend fun Lifecycle.repeatOnLifecycleState(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

suspend fun Lifecycle.repeatOnState(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

suspend fun Lifecycle.repeatWhenState(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    androidxRepeatOnLifecycle(state, block)

/** Runs block once, as soon as the lifecycle is at least state. */
@Suppress("DEPRECATION")
suspend fun <T> whenStateAtLeast(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> T): T =
    lifecycle.androidxWhenStateAtLeast(state, block)

/** Collects the flow in the owner's scope while it is at least STARTED. */
fun <T> Flow<T>.collectAtStarted(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}

/** The lifecycle scope of the activity behind a context. */
object LifecycleHelper {
    @JvmStatic
    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope? = ContextExt.getLifecycleScope(context)
}
