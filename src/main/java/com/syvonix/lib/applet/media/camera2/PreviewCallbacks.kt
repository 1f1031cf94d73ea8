package com.syvonix.lib.applet.media.camera2

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import com.syvonix.lib.applet.modules.log.FLog

/** Hands the camera's preview frames to the view's frame callbacks. */
@Suppress("DEPRECATION")
internal class PreviewFrameCallback(private val view: CameraPreviewView) : Camera.PreviewCallback {
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        data ?: return
        view.dispatchFrame(data)
    }
}

/** Logs errors the camera service reports. */
@Suppress("DEPRECATION")
internal enum class CameraErrorCallbacks : Camera.ErrorCallback {
    ERROR;

    override fun onError(error: Int, camera: Camera?) {
        FLog.e(CameraPreviewView.TAG, "camera error $error")
    }
}

/** Opens the camera once the preview texture exists and closes it when the texture goes. */
internal class PreviewSurfaceListener(private val view: CameraPreviewView) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        view.onSurfaceReady(width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        view.surfaceSize.setSize(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        view.onSurfaceGone()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
