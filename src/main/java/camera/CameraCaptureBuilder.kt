package camera

import android.app.Activity
import android.content.Intent
import cameraconfig.EasyPhotosBuilder
import com.syvonix.lib.applet.externallib.easyphotos.easyphotos.ui.EasyCameraActivity

/**
 * 摄像头访问
 */
class CameraCaptureBuilder(@JvmField val activity: Activity) {

    @JvmField
    val builder = EasyPhotosBuilder.of(activity)

    /**
     * Each setter returns this for chaining and only writes to the shared builder until start is
     * called.
     */
    fun setMaxCount(maxCount: Int) = apply {
        builder.maxCount = maxCount
    }

    fun setCaptureType(type: String) = apply {
        builder.captureType = type
    }

    fun setCompress(compress: Boolean) = apply {
        builder.compress = compress
    }

    fun setStoredDirPath(path: String) = apply {
        builder.storedDirPath = path
    }

    /**
     * The builder is set up before launching, so the camera screen reads the settings given so
     * far.
     */
    fun start(requestCode: Int) {
        builder.setup(activity)
        val intent = Intent(activity, EasyCameraActivity::class.java)
        // The result comes back to activity.onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
