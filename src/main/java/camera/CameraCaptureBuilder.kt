package camera

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.syvonix.lib.applet.utils.FileUtil
import java.io.File

/**
 * 摄像头访问: takes one photo or video with the system camera into the stored dir; IntentPhotoParser
 * reads the result.
 */
class CameraCaptureBuilder(@JvmField val activity: Activity) {

    private var captureType = "IMAGE"
    private var maxDurationMillis = 0
    private var frontCamera = false
    private var storedDirPath: String? = null

    /**
     * Each setter returns this for chaining and only takes effect when start is called.
     * The max count is taken as the max duration in milliseconds, as the caller passes it.
     */
    fun setMaxCount(maxCount: Int) = setMaxDuration(maxCount)

    fun setMaxDuration(maxDuration: Int) = apply { maxDurationMillis = maxDuration }

    /** "VIDEO" records a video; anything else ("IMAGE", "ALL") takes a photo. */
    fun setCaptureType(type: String) = apply { captureType = type }

    fun setMediaType(type: String) = setCaptureType(type)

    /** The system camera saves its own format; compression is applied later by the caller when asked. */
    fun setCompress(compress: Boolean) = this

    fun setFrontCamera(front: Boolean) = apply { frontCamera = front }

    fun setStoredDirPath(path: String) = apply { storedDirPath = path }

    fun setOutputDir(path: String) = setStoredDirPath(path)

    fun start(requestCode: Int) {
        val video = captureType == "VIDEO"
        val file = File(storedDirPath ?: activity.cacheDir.path, "${System.currentTimeMillis()}.${if (video) "mp4" else "jpg"}")
        file.parentFile?.mkdirs()
        lastOutput = file
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriForFile(activity, file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (video && maxDurationMillis > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDurationMillis / 1000)
        if (frontCamera) intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        // The result comes back to activity.onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        /** The file the last started capture writes to. */
        @JvmStatic
        var lastOutput: File? = null
            private set
    }
}
