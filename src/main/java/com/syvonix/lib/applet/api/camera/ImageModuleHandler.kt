package com.syvonix.lib.applet.api.camera

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerActivity
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerData
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * The image APIs' work: picking (system picker or camera), previewing, compressing, saving to the
 * album and reading image data. Picked and compressed images become finfile:// temp files.
 */
class ImageModuleHandler(private val activity: Activity, private val apiListener: ApiListener) {

    companion object {
        /**
         * handleActivityResult tells the two flows apart by these codes and ignores any other.
         */
        const val REQUEST_CODE_CHOOSE = 1017
        const val REQUEST_CODE_CAMERA = 1018
    }

    /**
     * Set by the camera branch of chooseImage and read by handleActivityResult; a second camera
     * request before the result replaces it.
     */
    private var cameraFile: File? = null

    /**
     * Re-read from the listener on each use, not cached.
     */
    private val appConfig get() = apiListener.getAppConfig()

    private fun tempDir() = File(appConfig.getMiniAppTempPathWithUserId(activity))

    /**
     * Only the file name is kept, so this holds only for files created directly in tempDir().
     */
    private fun finFile(file: File) = "finfile://${file.name}"

    private fun localPath(path: String): String =
        if (path.startsWith("finfile://") || !path.startsWith("/")) appConfig.getLocalFileAbsolutePath(activity, path)
        else path.takeIf { inSandbox(File(it)) } ?: ""

    private fun inSandbox(file: File): Boolean {
        // canonicalPath resolves ".." and symlinks, so "<store>/../x" is judged by where it really
        // points.
        val path = file.canonicalPath
        // The separator is appended so a sibling such as "<temp>X/a" does not match "<temp>", and
        // the directory itself does not count.
        return listOf(tempDir(), File(appConfig.getMiniAppStorePath(activity)))
            .any { path.startsWith(it.canonicalPath + File.separator) }
    }

    fun chooseImage(event: String, param: JSONObject, callback: ICallback) {
        val sources = param.optJSONArray("sourceType")?.let { a -> (0 until a.length()).map { a.optString(it) } }
        // Only a sourceType of exactly ["camera"] opens the camera; ["album", "camera"] or a
        // missing array opens the picker.
        if (sources != null && sources == listOf("camera")) {
            val file = File(tempDir(), "tmp_${System.currentTimeMillis()}.jpg")
            cameraFile = file
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            callback.startActivityForResult(intent, REQUEST_CODE_CAMERA)
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, param.optInt("count", 9) > 1)
        callback.startActivityForResult(intent, REQUEST_CODE_CHOOSE)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback) {
        if (requestCode != REQUEST_CODE_CHOOSE && requestCode != REQUEST_CODE_CAMERA) return
        // Any result other than RESULT_OK, for either request, is reported as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel()
            return
        }
        val files = if (requestCode == REQUEST_CODE_CAMERA) {
            listOfNotNull(cameraFile?.takeIf { it.exists() })
        } else {
            // A multiple selection arrives as clipData, a single one as data; no data at all
            // leaves an empty list and the "no image" failure.
            val uris = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                ?: listOfNotNull(data?.data)
            // The index keeps names distinct when several copies fall in the same millisecond.
            uris.mapIndexedNotNull { i, uri -> copyToTemp(uri, i) }
        }
        if (files.isEmpty()) {
            callback.onFail(apiFail("chooseImage", "no image"))
            return
        }
        val paths = JSONArray()
        val tempFiles = JSONArray()
        files.forEach {
            paths.put(finFile(it))
            // size is the file length in bytes.
            tempFiles.put(JSONObject().put("path", finFile(it)).put("size", it.length()))
        }
        callback.onSuccess(apiOk("chooseImage").put("tempFilePaths", paths).put("tempFiles", tempFiles))
    }

    private fun copyToTemp(uri: Uri, index: Int): File? = try {
        val file = File(tempDir(), "tmp_${System.currentTimeMillis()}_$index.jpg")
        // If the resolver gives no stream, no file is written, so the takeIf below yields null and
        // that image is skipped.
        activity.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        file.takeIf { it.exists() }
    } catch (e: Exception) {
        null
    }

    fun previewImage(param: JSONObject, callback: ICallback) {
        val urls = param.optJSONArray("urls") ?: return callback.onFail(apiFail("previewImage", "urls is empty"))
        val list = ArrayList<MediaViewerData>()
        for (i in 0 until urls.length()) list.add(MediaViewerData(1, urls.optString(i)))
        // current is matched against the urls by exact string; no match, or no current, opens at
        // index 0.
        val current = (0 until urls.length()).firstOrNull { urls.optString(it) == param.optString("current") } ?: 0
        MediaViewerActivity.start(activity, list, current, null, appConfig.getMiniAppStorePath(activity))
        callback.onSuccess(apiOk("previewImage"))
    }

    fun previewMedia(param: JSONObject, callback: ICallback) {
        val sources = param.optJSONArray("sources") ?: return callback.onFail(apiFail("previewMedia", "sources is empty"))
        val list = ArrayList<MediaViewerData>()
        for (i in 0 until sources.length()) {
            // Entries that are not objects are skipped, while current is passed on unchanged as an
            // index into the original sources.
            val source = sources.optJSONObject(i) ?: continue
            list.add(MediaViewerData(if (source.optString("type") == "video") 2 else 1, source.optString("url")))
        }
        MediaViewerActivity.start(activity, list, param.optInt("current"), null, appConfig.getMiniAppStorePath(activity))
        callback.onSuccess(apiOk("previewMedia"))
    }

    fun compressImage(param: JSONObject, callback: ICallback) {
        val src = param.optString("src")
        // decodeFile returns null for a missing, unreadable or non-image file, including the ""
        // that localPath gives outside the sandbox.
        val bitmap = BitmapFactory.decodeFile(localPath(src))
            ?: return callback.onFail(apiFail("compressImage", "no such file or directory $src"))
        val file = File(tempDir(), "tmp_${System.currentTimeMillis()}.jpg")
        // Always re-encoded as JPEG; quality defaults to 80.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, param.optInt("quality", 80), it) }
        callback.onSuccess(apiOk("compressImage").put("tempFilePath", finFile(file)))
    }

    fun saveImageToAlbum(event: String, param: JSONObject, manager: AppletScopeManager, request: ScopeRequest, callback: ICallback) {
        // The scope is reported granted to the manager before any file work.
        manager.authResultCallback("scope.writePhotosAlbum", true)
        val file = File(localPath(param.optString("filePath")))
        if (!file.exists()) return callback.onFail(apiFail(event, "no such file or directory ${param.optString("filePath")}"))
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            // The MIME type is image/jpeg whatever the file's real format.
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return callback.onFail(apiFail(event, "save failed"))
        activity.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        callback.onSuccess(apiOk(event))
    }

    /** getLocalImgData: the image as a base64 data URL. */
    fun getImageData(param: JSONObject, callback: ICallback) {
        val file = File(localPath(param.optString("path")))
        if (!file.exists()) return callback.onFail(apiFail("getLocalImgData", "no such file"))
        // The whole file is read into memory; NO_WRAP keeps the base64 on one line.
        val data = "data:image/jpeg;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        callback.onSuccess(apiOk("getLocalImgData").put("localData", data))
    }
}
