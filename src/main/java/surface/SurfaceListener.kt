package surface

import android.view.SurfaceHolder
import com.syvonix.lib.applet.render.a_2
import com.syvonix.lib.applet.render.loop.b_2

/**
 * Surface 生命周期回调分发
 */
class SurfaceListener(@JvmField val manager: a_2) : b_2() {

    override fun f() {
        super.f()
        g {
            // Each dispatch iterates a copy, so callbacks added or removed during it do not
            // disturb the loop.
            val callbacks = ArrayList<a_2.a_3>(a_2.b(manager))
            for (callback in callbacks) {
                callback.d()
            }
            callbacks.clear()
        }
    }

    /**
     * Unlike the other events, this dispatch runs directly instead of through g.
     */
    override fun h() {
        super.h()
        val callbacks = ArrayList<a_2.a_3>(a_2.b(manager))
        for (callback in callbacks) {
            callback.b()
        }
        callbacks.clear()
    }

    override fun n() {
        a_2.g(manager)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        g {
            val callbacks = ArrayList<a_2.a_3>(a_2.b(manager))
            for (callback in callbacks) {
                callback.c()
            }
            callbacks.clear()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        g {
            val callbacks = ArrayList<a_2.a_3>(a_2.b(manager))
            for (callback in callbacks) {
                callback.a()
            }
            callbacks.clear()
        }
    }
}
