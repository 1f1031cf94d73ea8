/*
 * Loads the image named by the cover's url into a full-size GifImageView and reports the image's
 * own pixel size back to coverImage. Load results arrive through ImageLoader's FileCallback, and
 * every view change is posted with runOnUiThread. The file's bytes choose between GIF playback and
 * a decoded bitmap. A failed load, or a bitmap decode that throws, collapses the view to 0×0 and
 * reports that size. coverImage serves as both the cover and its host view, and it is the receiver
 * of the size reports.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.decodeFile
import com.syvonix.lib.applet.support.runOnUiThread
import com.syvonix.lib.applet.externallib.felipecsl.gifimageview.library.GifImageView
import com.syvonix.lib.applet.main.FinAppContextProvider
import com.syvonix.lib.applet.modules.imageloader.FileCallback
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.utils.ImageFileUtils
import java.io.File

internal class CoverImageAdapter(
    context: Context,
    private val coverImage: CoverViewGroup
) : CoverView(context, coverImage, coverImage) {

    /**
     * FIT_XY stretches the picture to whatever size resize gives the view, so the aspect ratio is
     * not kept.
     */
    private val imageView by lazy {
        GifImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * The cast requires the context to implement FinAppContextProvider. Being lazy, it is only
     * evaluated when a local path has to be resolved.
     */
    private val appConfig by lazy { (context as FinAppContextProvider).appContext.appConfig }

    override fun onCoverAttached(contentView: FrameLayout) {
        contentView.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The argument is ignored; the url is read from iCover.coverParams. A null url returns before
     * loading, so the image already shown stays in place.
     */
    override fun onCoverParamsChanged(coverParams: CoverParams) {
        // Paths that are neither network URLs nor data URIs are resolved against the applet's local files
        val path = iCover.coverParams.url?.let {
            if (URLUtil.isNetworkUrl(it) || ContentUriUtils.isDataUri(it)) it else appConfig.getLocalFileAbsolutePath(context, it)
        } ?: return
        ImageLoader.get(context).load(path, true, object : FileCallback {
            override fun onLoadSuccess(file: File) {
                FLog.d("CoverImageAdapter", "onLoadSuccess $path")
                val bytes = ImageFileUtils.readBytes(file)
                if (ImageFileUtils.isGif(bytes)) {
                    // The bitmap is cleared before the GIF starts, so a still image from an
                    // earlier load does not remain underneath.
                    context.runOnUiThread {
                        resize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        imageView.setImageBitmap(null)
                        imageView.setGif(bytes)
                        imageView.startGif()
                        coverImage.notifySizeChanged(imageView.gifWidth, imageView.gifHeight)
                    }
                } else {
                    try {
                        // Decoding happens before the UI hop; if it throws, the catch below treats
                        // it as a load failure.
                        val bitmap = file.decodeFile(null)
                        context.runOnUiThread {
                            resize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            // Stops any GIF from an earlier load before the bitmap replaces it.
                            imageView.stopGif()
                            imageView.setImageBitmap(bitmap)
                            // A null bitmap yields a reported size of 0×0, even though the view
                            // was resized to match its parent.
                            coverImage.notifySizeChanged(NumberUtils.orZero(bitmap?.width).toInt(),
                                NumberUtils.orZero(bitmap?.height).toInt())
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        onLoadFailure()
                    }
                }
            }

            override fun onLoadFailure() {
                FLog.d("CoverImageAdapter", "onLoadFailure $path")
                context.runOnUiThread {
                    // Shrinking to 0×0 and reporting 0,0 lets coverImage lay out as empty after a
                    // failure.
                    resize(0, 0)
                    imageView.setImageBitmap(null)
                    imageView.stopGif()
                    coverImage.notifySizeChanged(0, 0)
                }
            }

        })
    }

    private fun resize(width: Int, height: Int) {
        imageView.layoutParams.width = width
        imageView.layoutParams.height = height
    }

}
