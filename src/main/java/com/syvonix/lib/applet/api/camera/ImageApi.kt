/*
 * Routes the five image event names listed in apis() to one lazily created ImageModuleHandler,
 * which does the actual work. invoke fails any call with a null param or an unknown event. Saving
 * to the album first asks AppletScopeManager for the "scope.writePhotosAlbum" scope and only hands
 * off to the handler if it is granted. Activity results come back through onActivityResult into
 * the same handler instance that chose or previewed images, so that instance can finish pending
 * requests.
 */
package com.syvonix.lib.applet.api.camera

import android.content.Intent
import com.syvonix.lib.applet.api.ApiHandler2
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.authDeny
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

/**
 * 相册和图片编辑 Api
 */
class ImageApi(
    private val mActivity: BaseActivity,
    private val mApiListener: ApiListener
) : ApiHandler2(mActivity) {

    /**
     * Only these names reach a handler method; any other event falls into the else branch and
     * fails.
     */
    override fun apis() = arrayOf(
        "chooseImage",
        "previewImage",
        "previewMedia",
        "compressImage",
        "saveImageToPhotosAlbum"
    )


    /**
     * Created on first use and then reused, so chooseImage and handleActivityResult always talk to
     * the same instance.
     */
    private val imageModuleHandler by lazy {
        ImageModuleHandler(mActivity, mApiListener)
    }

    private val appContext = mApiListener.appContext

    /**
     * A null param is reported to the caller as a failure.
     */
    override fun invoke(event: String?, param: JSONObject?, callback: ApiCallback) {
        FLog.d(TAG, "invoke event=$event param=$param callback=$callback")
        // The check runs before dispatch, so no private method below ever receives a null param.
        if (param === null) {
            callback.onFail()
            return
        }
        when (event) {
            "chooseImage" -> {
                chooseImage(event, param, callback)
            }
            "previewImage" -> {
                previewImage(param, callback)
            }
            "previewMedia" -> {
                previewMedia(param, callback)
            }
            "compressImage" -> {
                compressImage(param, callback)
            }
            "saveImageToPhotosAlbum" -> {
                saveImageToAlbum(event, param, callback)
            }
            else -> {
                callback.onFail()
            }
        }
    }

    private fun saveImageToAlbum(event: String, param: JSONObject, callback: ICallback) {
        val appId = appContext.appId ?: ""
        val manager = AppletScopeManager(context, appId)
        val request = ScopeRequest()
        request.addScope("scope.writePhotosAlbum")
        // The save waits for the scope answer; on grant the manager and request are passed on to
        // the handler.
        manager.requestScope(request) { ret ->
            if (ret) {
                getHandler().saveImageToAlbum(event, param, manager, request, callback)
            } else {
                // On denial the scope result is recorded as false and the caller gets the authDeny
                // response tagged with this event name.
                manager.authResultCallback("scope.writePhotosAlbum", false)
                authDeny(callback, event)
            }
        }
    }

    private fun compressImage(param: JSONObject, callback: ICallback) {
        getHandler().compressImage(param, callback)
    }


    private fun getHandler(): ImageModuleHandler {
        return imageModuleHandler
    }

    private fun chooseImage(event: String, param: JSONObject, callback: ApiCallback) {
        FLog.d(TAG, "chooseImage param=$param")

        getHandler().chooseImage(event, param, callback)
    }

    /**
     * 预览图片
     */
    private fun previewImage(param: JSONObject, callback: ICallback) {
        getHandler().previewImage(param, callback)
    }


    private fun previewMedia(param: JSONObject, callback: ICallback) {
        getHandler().previewMedia(param, callback)
    }

    companion object {
        private const val TAG = "ImageModule"
    }

    /**
     * Every activity result is forwarded without filtering; the handler decides from requestCode
     * whether it belongs to one of its requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?, callback: ICallback) {
        getHandler().handleActivityResult(requestCode, resultCode, intent, callback)
    }
}
