/*
 * Builds the plug-in engines that the picture-selector library calls back into: a compressor, a
 * UCrop cropper and a permission interceptor, plus square crop options. Compression passes the
 * selected URIs to ImageCompressor and can skip GIFs, which it detects from the decoded MIME type.
 * It reports each source through the key-value callback, with null standing for failure. Cropping
 * starts UCrop from the fragment's activity with the given options and an image engine backed by
 * ImageLoader2. Permission checks go through FlavorsUtil, and the camera is handled by the app's
 * own photo-permission flow.
 */
package com.dalsalor.yiyuan.utils

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import imagecompress.CompressListener
import imagecompress.ImageCompressor
import app.image.loader.ImageLoader2
import java.io.File

object PictureSelectorHelper {

    /** The object itself, for callers that reach it as `PictureSelectorHelper.instance`. */
    val instance: PictureSelectorHelper
        get() = this

    /**
     * 创建图片压缩引擎
     * @param compressGif 是否压缩GIF，默认true（压缩）
     */
    fun createCompressEngine(compressGif: Boolean = true): CompressFileEngine {
        // The engine is a lambda, and each time the selector calls it, it compresses the whole
        // batch of URIs it is given.
        return CompressFileEngine { context, source, call ->
            compressImages(compressGif, context, source, call)
        }
    }

    /**
     * 创建图片裁剪引擎
     */
    fun createCropEngine(options: UCrop.Options): CropFileEngine {
        // The selector supplies the fragment, the URIs, the data source and the request code, and
        // this lambda forwards them unchanged.
        return CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            startCrop(options, fragment, srcUri, destinationUri, dataSource, requestCode)
        }
    }

    /**
     * 创建权限拦截器
     */
    @JvmStatic
    fun createPermissionsInterceptListener(): OnPermissionsInterceptListener = createPermissionInterceptor()

    /**
     * The createPermissionsInterceptListener alias delegates here, so each call returns a new,
     * stateless interceptor.
     */
    @JvmStatic
    fun createPermissionInterceptor(): OnPermissionsInterceptListener {
        return object : OnPermissionsInterceptListener {
            /**
             * Granted when every requested permission is held.
             */
            override fun hasPermissions(fragment: Fragment?, permissionArray: Array<out String>?): Boolean {
                // A null or empty array counts as not granted, so the selector goes on to request
                // permissions.
                return !permissionArray.isNullOrEmpty() && permissionArray.all { FlavorsUtil.hasPermission(it) }
            }

            /**
             * Only the camera permission is requested (the answer comes once the app's own dialog
             * and request end); other entries are checked as already held, and the callback fires
             * once with the result.
             */
            override fun requestPermission(fragment: Fragment?, permissionArray: Array<out String>?, call: OnRequestPermissionListener?) {
                // With a null array the method returns before any callback runs.
                if (permissionArray == null) return
                var result = true
                for (p in permissionArray) {
                    when (p) {
                        Manifest.permission.CAMERA -> {
                            if (fragment == null) return
                            val activity = fragment.requireActivity()
                            // If ensurePhotoPermission returns false, the loop stops here, and
                            // only the lambda passed to it reports back, with its own result.
                            if (!FlavorsUtil.ensurePhotoPermission(activity) { call?.onCall(permissionArray, it) }) return
                        }
                        else -> if (!FlavorsUtil.hasPermission(p)) result = false
                    }
                }
                // This line is reached only after the camera check, if there was one, has passed.
                // Example: CAMERA plus a storage permission that is not held gives false.
                call?.onCall(permissionArray, result)
            }
        }
    }

    /**
     * 创建裁剪参数配置
     * @param isCircle 是否圆形裁剪
     */
    fun createCropOptions(isCircle: Boolean): UCrop.Options {
        // The crop is fixed at 1:1 with free-style cropping off, and the frame and grid are
        // hidden. isCircle changes only the dimmed overlay to a circle.
        return UCrop.Options().apply {
            setFreeStyleCropEnabled(false)
            setShowCropFrame(false)
            setShowCropGrid(false)
            withAspectRatio(1f, 1f)
            setCircleDimmedLayer(isCircle)
        }
    }

    /**
     * 压缩图片
     */
    private fun compressImages(
        compressGif: Boolean,
        context: Context,
        list: ArrayList<Uri>,
        listener: OnKeyValueResultCallbackListener?
    ) {
        // Only paths for which shouldCompress returns true are handed to compression. The callback
        // built below reports each result.
        ImageCompressor.with(context)
            .load(list)
            .filter { path -> shouldCompress(compressGif, path) }
            .setCompressListener(CompressCallback(listener))
            .launch()
    }

    private fun shouldCompress(compressGif: Boolean, path: String): Boolean {
        // A GIF is skipped only when compressGif is false. With the default true, every path
        // qualifies.
        if (!compressGif && isGifFile(path)) return false
        return true
    }

    private class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) : CompressListener {
        override fun onStart() {}

        /**
         * Results are keyed by the source path. The value is the compressed file's absolute path
         * only if that file exists and is a regular file; otherwise it is null.
         */
        override fun onSuccess(compressFilePath: String?, compressedFile: File?) {
            if (compressedFile != null && compressedFile.exists() && compressedFile.isFile) {
                listener?.onCallback(compressFilePath, compressedFile.absolutePath)
            } else {
                listener?.onCallback(compressFilePath, null)
            }
        }

        /**
         * Errors also report null under the source key, so every source still gets an answer.
         */
        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }

    /**
     * 启动裁剪
     */
    private fun startCrop(
        uCropOptions: UCrop.Options,
        fragment: Fragment?,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(uCropOptions)
        uCrop.setImageEngine(CropEngineImpl())
        // Passing the fragment lets the crop result return to it under requestCode.
        uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
    }

    private class CropEngineImpl : UCropImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            // The context argument is not used; ImageLoader2 loads the URL straight into the view.
            ImageLoader2.loadImageWithContext(imageView, url)
        }

        override fun loadImage(
            context: Context?,
            uri: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            callback: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
        }
    }

    fun isGifFile(path: String): Boolean {
        return try {
            // inJustDecodeBounds reads only the header, so no pixels are allocated. decodeFile
            // then returns null but fills outMimeType, for example image/gif. An unreadable path
            // leaves it null, and the method returns false.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            options.outMimeType?.contains("gif") == true
        } catch (e: Throwable) {
            false
        }
    }
}
