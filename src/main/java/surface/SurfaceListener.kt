package surface

import android.view.SurfaceHolder
import com.syvonix.lib.applet.render.SurfaceRenderView
import com.syvonix.lib.applet.render.loop.RenderLoop
import java.util.concurrent.CountDownLatch

/**
 * Surface 生命周期回调分发
 *
 * The render thread of a SurfaceRenderView: surface events and frames reach the view's render
 * callbacks on this thread, in order.
 */
class SurfaceListener(@JvmField val manager: SurfaceRenderView) : RenderLoop() {

    // Each dispatch iterates a copy, so callbacks added or removed during it do not disturb the
    // loop.
    private fun dispatch(event: (SurfaceRenderView.RenderCallback) -> Unit) {
        for (callback in manager.renderCallbacks()) {
            event(callback)
        }
    }

    override fun drawFrame() {
        dispatch { it.onDrawFrame() }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        postTask { dispatch { it.onSurfaceCreated() } }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        postTask { dispatch { it.onSurfaceChanged() } }
        super.surfaceChanged(holder, format, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        // The holder takes the surface away once this returns, so wait until the renderers have let go of it.
        val done = CountDownLatch(1)
        postTask { try { dispatch { it.onSurfaceDestroyed() } } finally { done.countDown() } }
        done.await()
    }

    /** Runs event on the render thread after the work already queued. */
    fun queueEvent(event: Runnable) {
        postTask(event)
    }

    fun onAttach() {
    }

    /** The view left the window: the render thread ends once its queued work is done. */
    fun onDetach() {
        quit()
    }
}
