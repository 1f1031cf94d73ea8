package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import androidx.lifecycle.whenStateAtLeast as androidxWhenStateAtLeast

/*
 * Lifecycle-bound coroutine helpers: block runs each time the lifecycle reaches state and is
 * cancelled when it drops below it; the call returns when the lifecycle is destroyed.
 * (Same behaviour as androidx repeatOnLifecycle, whose Kotlin facade this build's compiler does
 * not resolve.)
 */

private suspend fun Lifecycle.androidxRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) return
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            if (currentState === Lifecycle.State.DESTROYED) return@withContext
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startWorkEvent = Lifecycle.Event.upTo(state)
                    val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                    val mutex = Mutex()
                    observer = LifecycleEventObserver { _, event ->
                        if (event == startWorkEvent) {
                            launchedJob = this@coroutineScope.launch { mutex.withLock { coroutineScope { block() } } }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) cont.resume(Unit)
                    }
                    this@androidxRepeatOnLifecycle.addObserver(observer!!)
                }
            } finally {
                launchedJob?.cancel()
                observer?.let { this@androidxRepeatOnLifecycle.removeObserver(it) }
            }
        }
    }
}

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
