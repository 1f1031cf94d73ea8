/*
 * Keeps a stack of open cameras with the newest on top, and one background HandlerThread that they
 * all share. The thread is created when the first camera opens and is quit when the stack empties.
 * cameraProxy forwards every Camera call to the top camera, except close, which pops that camera
 * and resumes the one below. Event listeners, hide flags and hide params are stored per camera id
 * in sparse arrays. open must be called before the proxy is used; otherwise every method except
 * close throws IllegalStateException.
 */
package com.syvonix.lib.applet.media

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.collection.SparseArrayCompat
import com.syvonix.lib.applet.model.CameraHideParams
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.LinkedList

object CameraManager {

    /**
     * open starts this thread when the stack is empty, and it is quit once the stack empties
     * again.
     */
    private var cameraThread: HandlerThread? = null
    /**
     * This runs on cameraThread's looper and is passed to every new CameraController; it is null
     * while no camera is open.
     */
    var handler: Handler? = null
        private set

    interface CameraEventListener {
        fun onOpened(cameraId: Int)
        fun onClosed(cameraId: Int)
        fun onReleased(cameraId: Int)
    }

    /**
     * Index 0 is the top: push inserts there, and peek and pop read from there, returning null
     * when the stack is empty.
     */
    class CameraStack {
        private val cameras = LinkedList<Camera>()

        fun push(camera: Camera) {
            cameras.add(0, camera)
        }

        fun isEmpty(): Boolean {
            return cameras.isEmpty()
        }

        fun peek(): Camera? {
            return if (cameras.isEmpty()) null else cameras.first
        }

        fun pop(): Camera? {
            return if (cameras.isEmpty()) null else cameras.removeAt(0)
        }
    }

    private val cameraStack: CameraStack = CameraStack()
    /**
     * Each call is resolved at call time, so it always reaches whichever camera is on top at that
     * moment.
     */
    val cameraProxy: Camera = Proxy.newProxyInstance(
        Camera::class.java.classLoader,
        arrayOf<Class<*>>(Camera::class.java),
        CameraProxyHandler
    ) as Camera

    private val callbacksByCamera = SparseArrayCompat<LinkedList<CameraEventListener>>()
    /**
     * Only true flags are stored, and isHideCamera reads a missing id as false.
     */
    private val hideCameraStates = SparseArrayCompat<Boolean>()
    private val hideParams: SparseArrayCompat<CameraHideParams> = SparseArrayCompat()

    /**
     * If a camera is already open, it is asked to startRecording and its listeners get onOpened
     * before the new controller is pushed above it. Otherwise a fresh thread and handler are
     * created first. In both cases the new controller uses the shared handler.
     */
    fun open(cameraId: Int, context: Context): Camera {
        val cameraHandler: Handler
        if (!cameraStack.isEmpty()) {
            val currentCamera = cameraStack.peek()!!
            currentCamera.startRecording()
            forEachCallback(currentCamera.cameraId) {
                it.onOpened(currentCamera.cameraId)
            }
        } else {
            val cameraThread = HandlerThread("camera")
            CameraManager.cameraThread = cameraThread

            cameraThread.start()
            cameraHandler = Handler(cameraThread.looper)
            handler = cameraHandler
        }
        val currentCamera = CameraController(cameraId, context, handler!!)
        cameraStack.push(currentCamera)
        return currentCamera
    }

    /**
     * The block runs against the proxy, so it acts on the top camera and throws
     * IllegalStateException if no camera is open.
     */
    fun <T> withCamera(block: Camera.() -> T): T {
        return cameraProxy.block()
    }

    private fun getCallbackList(cameraId: Int): LinkedList<CameraEventListener> {
        var callbacks = callbacksByCamera[cameraId]
        if (callbacks == null) {
            callbacks = LinkedList()
            callbacksByCamera.put(cameraId, callbacks)
        }
        return callbacks
    }

    fun forEachCallback(cameraId: Int, block: (CameraEventListener) -> Unit) {
        // Iterate over a copy so callbacks may modify the list
        val callbacks = ArrayList(getCallbackList(cameraId))
        for (callback in callbacks) {
            block(callback)
        }
    }

    /**
     * A listener that is already in the list is ignored, so it is notified only once per event.
     */
    fun addCallback(cameraId: Int, callback: CameraEventListener) {
        val callbacks = getCallbackList(cameraId)
        if (callback in callbacks) {
            return
        }
        callbacks.add(callback)
    }

    fun setHideCamera(cameraId: Int, isHide: Boolean) {
        if (isHide) {
            hideCameraStates.put(cameraId, isHide)
        } else {
            hideCameraStates.remove(cameraId)
        }
    }

    /**
     * Only the top camera can be closed here, and only while it is previewing; otherwise this
     * returns false and changes nothing. For example, with stack [2, 1], closeCamera(1) returns
     * false.
     */
    fun closeCamera(cameraId: Int): Boolean {
        val cameraToClose = cameraStack.peek()
        return if (cameraToClose != null
            && cameraId == cameraToClose.cameraId
            && cameraToClose.isPreviewing()
        ) {
            cameraToClose.close()

            if (!cameraStack.isEmpty()) {
                cameraStack.pop()
            }
            forEachCallback(cameraId) {
                it.onClosed(cameraId)
            }
            // The emptied list stays in the map, whereas the proxy's close path also removes the
            // entry.
            getCallbackList(cameraId).clear()
            if (cameraStack.isEmpty()) {
                cameraThread?.quitSafely()
                handler = null
            } else {
                // The camera now on top is resumed, and its listeners get onReleased.
                cameraStack.peek()?.run {
                    resumeCamera()
                    forEachCallback(this.cameraId) {
                        it.onReleased(this.cameraId)
                    }
                }
            }
            true
        } else {
            false
        }
    }


    /**
     * Returns a camera only if it is the top one and has this id; a camera lower in the stack
     * gives null.
     */
    fun getCameraById(cameraId: Int): Camera? {
        val peekCamera = cameraStack.peek()
        return peekCamera?.run {
            if (this.cameraId == cameraId) {
                this
            } else {
                null
            }
        }
    }

    fun isCameraOpen(): Boolean {
        return !cameraStack.isEmpty()
    }

    /**
     * For an id seen for the first time, a default CameraHideParams is created and stored, so
     * later calls return that same object.
     */
    fun getHideParams(cameraId: Int): CameraHideParams {
        var params = hideParams[cameraId]
        if (params == null) {
            params = CameraHideParams("")
            hideParams.put(cameraId, params)
        }
        return params
    }

    fun isHideCamera(cameraId: Int): Boolean {
        return hideCameraStates.get(cameraId, false);
    }

    fun removeHideParams(cameraId: Int) {
        hideParams.remove(cameraId)
    }

    object CameraProxyHandler : InvocationHandler {

        /**
         * close is handled here rather than forwarded, and every other method is invoked
         * reflectively on the top camera.
         */
        override fun invoke(any: Any, method: Method, args: Array<Any>?): Any? {
            val returnVal: Any?
            if ("close" == method.name) {
                val closeCamera = cameraStack.pop()
                closeCamera?.run {
                    close()
                    getCallbackList(cameraId).clear()
                    callbacksByCamera.remove(cameraId)
                }
                if (cameraStack.isEmpty()) {
                    cameraThread?.quitSafely()
                    handler = null
                }
                // close returns nothing, so the value produced here is not used by its callers.
                returnVal = cameraStack.peek()?.run {
                    resumeCamera()
                    forEachCallback(cameraId) {
                        it.onReleased(cameraId)
                    }
                }
            } else {
                val camera = cameraStack.peek()
                    ?: throw IllegalStateException("You must obtain a camera before use it.")
                // The proxy passes null args for methods with no parameters, so those calls use
                // the no-argument form of invoke.
                returnVal = if (args == null || args.isEmpty()) {
                    method.invoke(camera)
                } else {
                    method.invoke(camera, *args)
                }
            }

            return returnVal
        }
    }
}
