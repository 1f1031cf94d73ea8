/*
 * Turns HTML post content and newly uploaded image files into text with inline image spans for an
 * editing screen. parseHtml parses the HTML, loads each image span's source through
 * loadScaledDrawable in parallel, swaps in spans that carry the loaded drawables and publishes the
 * text in parsedText. uploadImg checks file sizes with hasOversizedImage, uploads the files, loads
 * the returned URLs the same way and publishes the new spans in imageSpans. Both flows share
 * loadingState, setting it true while they run and false when they finish or stop early; only
 * uploads are tracked and replaced through uploadJob.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.extension.awaitWithTimeout
import com.dalsalor.yiyuan.utils.gif.GifWatermark
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.SafeToastUtils

class EditStrategyPostVM(application: Application) : AndroidViewModel(application) {
    /**
     * Filled only by uploadImg, in the same order as the URLs the server returns, minus any URL
     * whose image failed to load.
     */
    private val _imageSpans = MutableLiveData<List<ImageSpan>>()
    val imageSpans: LiveData<List<ImageSpan>>
        get() = _imageSpans

    private val _parsedText = MutableLiveData<Spanned>()
    val parsedText: LiveData<Spanned>
        get() = _parsedText

    /**
     * Shared by both flows, so whichever finishes last sets the final value.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    
    private var uploadJob: Job? = null

    /**
     * Installed on each upload coroutine so an uncaught exception turns the loading flag off
     * instead of leaving the screen waiting.
     */
    private inner class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _loadingState.value = false
            exception.printStackTrace()
        }
    }

    companion object {
        /**
         * Limits in bytes: 1,048,576 for still images and 5,242,880 for GIFs.
         */
        private const val IMAGE_MAX_SIZE = 1024 * 1024L
        private const val GIF_MAX_SIZE = 5 * 1024 * 1024L
    }

    /**
     * Returns true at the first file over its limit. File.length() returns 0 for a missing file,
     * so a missing path never counts as oversized.
     */
    private fun hasOversizedImage(paths: List<String>): Boolean {
        for (path in paths) {
            val isGif = PictureSelectorHelper.instance.isGifFile(path)
            val limitSize = if (isGif) GIF_MAX_SIZE else IMAGE_MAX_SIZE
            
            if (File(path).length() > limitSize) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null for an empty URL or a failed or timed-out load. A GIF that gets a watermark
     * comes back as a still BitmapDrawable; if the watermark fails, the original GifDrawable is
     * returned.
     */
    private fun loadScaledDrawable(url: String?, maxWidth: Int): Drawable? {
        if (url.isNullOrEmpty()) {
            return null
        }
        // Blocks until Glide has loaded the image or the wait times out
        val originalDrawable = Glide.with(getApplication<Application>())
            .load(url)
            .submit()
            .awaitWithTimeout() ?: return null

        val originalWidth = originalDrawable.intrinsicWidth
        val originalHeight = originalDrawable.intrinsicHeight

        // Images wider than 2/5 of maxWidth are scaled to maxWidth, keeping the aspect ratio
        val targetWidth = if (originalWidth > (maxWidth * 2f / 5).toInt()) {
            // With maxWidth 1000 the threshold is 400, so an 800x600 image gives 1000 / (800/600)
            // = 750 and bounds of 1000x750, while a 300x200 image keeps 300x200.
            val scaleFactor = maxWidth.toFloat() / (originalWidth.toFloat() / originalHeight)
            val targetHeight = scaleFactor.toInt()
            Rect(0, 0, maxWidth, targetHeight)
        } else {
            Rect(0, 0, originalWidth, originalHeight)
        }

        originalDrawable.bounds = targetWidth

        // The watermark is drawn on a single bitmap of the GIF, sized to the bounds set above.
        if (originalDrawable is GifDrawable) {
            val bitmap: Bitmap? = originalDrawable.toBitmapOrNull()
            if (bitmap != null) {
                val watermarkedBitmap: Bitmap? = GifWatermark.instance.drawWatermark(
                    bitmap, originalDrawable.bounds
                )
                if (watermarkedBitmap != null) {
                    return BitmapDrawable(BTApp.getContext().resources, watermarkedBitmap).apply {
                        bounds = targetWidth
                    }
                }
            }
        }
        return originalDrawable
    }

    fun parseHtml(html: String, maxWidth: Int) {
        // Runs on IO because loadScaledDrawable blocks. LiveData is therefore updated with
        // postValue, and the async children started below also run on IO.
        viewModelScope.launch(Dispatchers.IO) {
            _loadingState.postValue(true)
            try {
                val spanned = Html.fromHtml(html)
                val sb = SpannableString.valueOf(spanned)

                val imageSpans = sb.getSpans(0, sb.length, ImageSpan::class.java)

                val jobs = imageSpans.map { span ->
                    async {
                        loadScaledDrawable(span.source, maxWidth)
                    }
                }

                // Results are awaited in list order, so resultList[i] belongs to imageSpans[i].
                val resultList = jobs.indices.map { index -> jobs[index].await() }

                // Replace each image placeholder with the loaded drawable
                for (i in imageSpans.indices) {
                    val span = imageSpans[i]
                    val drawable = resultList[i]

                    // A null drawable leaves the original span in place.
                    drawable?.let {
                        // Bounds fall back to the intrinsic size only when no scaled rect was
                        // set earlier. A watermarked BitmapDrawable takes its intrinsic size from
                        // the bitmap it wraps.
                        if (it.bounds.isEmpty) {
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        }

                        val start = sb.getSpanStart(span)
                        val end = sb.getSpanEnd(span)

                        // The old span is removed before the new one is set on the same range, so
                        // the text never holds two image spans for one placeholder.
                        sb.removeSpan(span)
                        sb.setSpan(
                            ImageSpan(it, span.source ?: ""),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                _parsedText.postValue(sb)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after both success and a caught exception, so the flag is cleared either way.
            _loadingState.postValue(false)
        }
    }

    fun uploadImg(paths: List<String>, maxWidth: Int) {
        // Cancel any previous upload
        uploadJob?.cancel()
        
        // Launched on viewModelScope's main dispatcher, which is why LiveData is set directly with
        // value.
        uploadJob = viewModelScope.launch(CoroutineErrorHandler()) {
            _loadingState.value = true

            // Reject files that exceed the size limit
            if (hasOversizedImage(paths)) {
                SafeToastUtils.showAppToastSafe("图片过大无法上传")
                _loadingState.value = false
                return@launch
            }

            val server = BTApp.getInstances().httpServerKt
            val files = BasePresenter.uploadImageBody(paths, 4)
            
            val model = server.uploadCommunityImages(files)
            
            // A failed response shows the server's message and ends the upload without emitting
            // spans.
            if (model.isFail()) {
                SafeToastUtils.showAppToastSafe(model.message)
                _loadingState.value = false
                return@launch
            }

            val uploadUrls = model.dataList

            // An empty or null URL list just clears the loading flag and leaves imageSpans
            // unchanged.
            if (uploadUrls.isNullOrEmpty()) {
                _loadingState.value = false
                return@launch
            }

            // Process URLs concurrently
            val jobs = uploadUrls.map { url ->
                async(Dispatchers.IO) {
                    loadScaledDrawable(url, maxWidth)
                }
            }
            
            // awaitAll rethrows the first failure, which then reaches CoroutineErrorHandler.
            val drawables = jobs.awaitAll()
            
            // The index comes from the drawables list, which lines up with uploadUrls, so each
            // span keeps its own URL even after nulls are dropped.
            val spans = drawables.mapIndexedNotNull { index, drawable ->
                drawable?.let {
                    if (it.bounds.isEmpty) {
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    }
                    ImageSpan(it, uploadUrls[index])
                }
            }

            _imageSpans.value = spans
            _loadingState.value = false
        }
    }
}
