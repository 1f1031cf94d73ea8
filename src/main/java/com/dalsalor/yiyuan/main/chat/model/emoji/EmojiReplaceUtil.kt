/*
 * Turns bracketed emoji tags such as [smile] in chat text into ImageSpans, using the regex from
 * getEmojiRegex everywhere. Drawables for tags come from EmojiTagManager, or from image files that
 * are decoded, scaled to 45dp and kept in the shared emojiBitmapCache keyed by file path.
 * applyEmojiSpans is the main path: for a tag whose file is missing it shows a loading placeholder
 * and calls loadEmojiByUrl. That call downloads on the IO dispatcher, then swaps in the real span
 * on the same SpannableString and reassigns the TextView text. The other replace methods only use
 * drawables EmojiTagManager already has, and they either mutate the given text or return a
 * span-carrying copy.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.collection.LruCache
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.EmojiResourceManager
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EmojiReplaceUtil {

    // 使用 LruCache 最多缓存 1024 个解码后的 Bitmap（按 LRU 策略回收旧对象）
    @JvmField
    val emojiBitmapCache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>(1024) {
            override fun entryRemoved(
                evicted: Boolean,
                key: String,
                oldValue: Bitmap,
                newValue: Bitmap?
            ) {
                // An evicted or replaced bitmap is not recycled here, because a drawable may still
                // be showing it; it is freed by the garbage collector once no longer referenced.
                if (oldValue != newValue) {
                    return
                }
            }
        }

    /**
     * Returns the [start, end] range of the tag covering index, or null. Example: "a[ok]b" with
     * index 5 gives (1, 5), because 5 lies in 1..5 and the end is inclusive, while index 0 gives
     * null because the first match starts at 1.
     */
    fun findEmojiTagRange(message: String, index: Int): Pair<Int, Int>? {
        // An empty message or an index at or past the length can never fall inside a tag.
        if (message.isEmpty() || message.length <= index) return null
        val pattern = Pattern.compile(getEmojiRegex())
        val matcher = pattern.matcher(message)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // Matches come in ascending order, so once one starts after index no later one can
            // cover it.
            if (start > index) return null
            if (index in start..end) {
                return Pair(start, end)
            }
        }
        return null
    }

    fun createLoadingPlaceholder(): ImageSpan? {
        val drawable = ResExpFun.getDrawable(R.drawable.ic_loading_placeholder) ?: return null
        return createEmojiSpan(drawable)
    }

    /**
     * Each call returns a new BitmapDrawable; on a cache hit it shares the cached bitmap, and on a
     * miss loadBitmapFromFile both decodes the file and fills the cache.
     */
    fun getCachedDrawable(context: Context, path: String): Drawable? {
        var bitmap = emojiBitmapCache.get(path)
        return if (bitmap != null) {
            BitmapDrawable(context.resources, bitmap)
        } else {
            bitmap = loadBitmapFromFile(context, path) ?: return null
            BitmapDrawable(context.resources, bitmap)
        }
    }

    /**
     * 创建 emoji 的 ImageSpan，默认缩放到原始宽高的 0.35 倍
     */
    fun createEmojiSpan(
        drawable: Drawable,
        imageSpanAlign: Int = ImageSpan.ALIGN_BOTTOM,
        scale: Float = 0.35f,
    ): ImageSpan {
        // Mutates the bounds of the passed drawable itself, so a drawable reused across spans
        // takes the last scale. Example: a 135x135 intrinsic size at 0.35 gives 47x47 bounds,
        // since toInt truncates 47.25.
        drawable.setBounds(
            0, 0,
            (drawable.intrinsicWidth * scale).toInt(),
            (drawable.intrinsicHeight * scale).toInt(),
        )
        return ImageSpan(drawable, imageSpanAlign)
    }

    /**
     * 异步下载未缓存的 emoji，下载完成后在主线程替换回调中的 Spannable
     */
    fun loadEmojiByUrl(
        emojiUrl: String,
        chatEmoticonBean: OnLineEmojiDetailBean,
        view: TextView,
        spannable: SpannableString,
        start: Int,
        end: Int,
    ) {
        val context = view.context
        // With no lifecycle scope for the context nothing is launched, and the caller's
        // placeholder stays in place.
        ContextExt.getLifecycleScope(context)?.launch {
            // Only the download runs on IO; a null result ends the coroutine and leaves the text
            // unchanged.
            val downloadedEmoticonFile = withContext(Dispatchers.IO) {
                EmojiTagManager.getInstance3()
                    .downloadEmojiFile(context, emojiUrl, chatEmoticonBean)
            } ?: return@launch
            val drawable = getCachedDrawable(context, downloadedEmoticonFile.absolutePath)
            // isActive skips the update if the scope was cancelled while downloading, e.g. after
            // the screen closed.
            if (drawable != null && isActive) {
                val imageSpan = createEmojiSpan(drawable)
                // Changes the same SpannableString the caller built, so reassigning view.text
                // below is what makes the view redraw it.
                spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = spannable
            }
        }
    }

    /**
     * 根据文件路径生成缩放后的 Bitmap
     * @param context 上下文
     * @param filePath 文件路径
     * @return Bitmap 返回解码并缩放后的图片
     */
    fun loadBitmapFromFile(context: Context, filePath: String): Bitmap? {
        var inputStream: InputStream? = null
        try {
            val resources = context.resources
            val options = BitmapFactory.Options()
            // BitmapFactory scales the decoded size by inTargetDensity / inDensity. Example: on a
            // 480 dpi screen a 100px image decodes at 200px, before scaleBitmap resizes it again.
            options.inDensity = 240
            options.inScreenDensity = resources.displayMetrics.densityDpi
            options.inTargetDensity = resources.displayMetrics.densityDpi
            inputStream = FileInputStream(filePath)

            val bitmap =
                BitmapFactory.decodeStream(inputStream, Rect(), options) ?: return null
            val scaledBitmap = scaleBitmap(bitmap)

            // Caches the scaled result, so later getCachedDrawable calls for this path skip both
            // disk and decoding.
            emojiBitmapCache.put(filePath, scaledBitmap)
            return scaledBitmap

        } catch (e: Exception) {
            // Any I/O or decode failure is only printed, and the method falls through to return
            // null.
            e.printStackTrace()
        } finally {
            // Runs on success, failure and the early null return alike, so the file stream is
            // closed on every path.
            inputStream?.run {
                this.close()
            }
        }
        return null
    }

    /**
     * 将图片缩放到 45dp 的宽高，失败时返回原图
     * @param bitmap 原图
     * @return Bitmap 缩放后的图片
     */
    fun scaleBitmap(bitmap: Bitmap): Bitmap {
        return try {
            val nowWidth: Int = bitmap.width
            val nowHeight: Int = bitmap.height
            val matrix = Matrix()
            // Width and height are scaled to the same 45dp target separately, so every result is
            // square. Example: at 3x density the target is 135px, and a 90x60 image gets factors
            // 1.5 and 2.25, ending up 135x135.
            val showWidth = DensityUtils.dp2px(45, BTApp.getContext())
            val widthScale = showWidth.toFloat() / nowWidth
            val heightScale = showWidth.toFloat() / nowHeight
            matrix.postScale(widthScale.toFloat(), heightScale.toFloat())
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                nowWidth,
                nowHeight,
                matrix,
                true,
            )
        } catch (e: Exception) {
            // Falls back to the unscaled bitmap on any failure, so callers always get a bitmap
            // back.
            bitmap
        }
    }

    /**
     * 获取表情匹配的正则
     */
    fun getEmojiRegex(): String {
        // Matches "[", then 1 to 20 characters none of which is "[", then "]". Example:
        // "hi[smile]" matches at 2..9.
        return "\\[[^\\[]{1,20}\\]"
    }

    /**
     * 替换 Spannable 中的表情标签（通过 [标签] 匹配，标签为 EmojiTagManager 内部标签）
     */
    fun replaceEmojiTagsInSpannable(spannable: Spannable): Spannable {
        // The pattern is compiled again on each call.
        val pattern = Pattern.compile(getEmojiRegex())
        val matcher = pattern.matcher(spannable.toString())

        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            val spannableString = spannable.subSequence(start, end).toString()

            val drawable =
                EmojiTagManager.getInstance3().getEmojiDrawableByLabel(spannableString)
            if (drawable != null) {
                // Spans are added to the caller's Spannable in place, and the same object is
                // returned; tags with no drawable stay as plain text.
                spannable.setSpan(
                    createEmojiSpan(drawable), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        return spannable
    }

    fun replaceEmojiTagsInCopy(context: Context, targetValue: SpannableString): SpannableString? {
        var srcString = targetValue
        if (TextUtils.isEmpty(srcString)) {
            srcString = SpannableString("")
        }
        // Spans go onto this copy, so targetValue is left unchanged; empty input yields an empty
        // copy.
        val realIm = SpannableString(srcString)
        val ny = srcString
        val pattern = Pattern.compile(getEmojiRegex())
        val matcher: Matcher = pattern.matcher(ny)
        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            val emojiSpan = matcher.group()
            val resId: Drawable =
                EmojiTagManager.getInstance3().getEmojiDrawableByLabel(emojiSpan)
                    ?: continue
            realIm.setSpan(
                createEmojiSpan(resId),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return realIm
    }

    /**
     * 在 Editable 中指定范围内替换表情标签（通过 [标签] 匹配）
     */
    fun replaceEmojiTagsInEditable(editable: Editable, start: Int, count: Int) {
        // Skips empty ranges and ranges running past the end, e.g. start 3 with count 7 needs a
        // length of at least 10.
        if (count <= 0 || editable.length < start + count) {
            return
        }
        // Only text inside the range is matched, so a tag crossing its edge is not replaced.
        val spannableString = editable.subSequence(start, start + count)
        val pattern = Pattern.compile(getEmojiRegex())
        val matcher = pattern.matcher(spannableString)

        while (matcher.find()) {
            // Match offsets are relative to the subsequence and are shifted by start back into
            // editable coordinates.
            val groupStart: Int = start + matcher.start()
            val groupEnd: Int = start + matcher.end()
            val emojiSpan = editable.subSequence(groupStart, groupEnd).toString()

            val drawable =
                EmojiTagManager.getInstance3().getEmojiDrawableByLabel(emojiSpan)
            if (drawable != null) {
                editable.setSpan(
                    createEmojiSpan(drawable), groupStart, groupEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * 将文本中的表情标签解析为 ImageSpan，同时触发缺失 emoji 的异步下载
     */
    fun applyEmojiSpans(
        textView: TextView,
        targetValue: SpannableString,
        imageSpanAlign: Int = ImageSpan.ALIGN_BOTTOM,
        emojiScale: Float = 0.35f,
    ): SpannableString {
        var srcString = targetValue
        if (TextUtils.isEmpty(srcString)) {
            srcString = SpannableString("")
        }
        val realIm = SpannableString(srcString)
        val ny = srcString
        val pattern = Pattern.compile(getEmojiRegex())
        val matcher: Matcher = pattern.matcher(ny)
        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            val curSpan = matcher.group()
            // Looks the label up first with getEmojiByLabel, then with getDownloadedEmojiByLabel;
            // an unknown label stays as text.
            val chatEmoticonBean =
                EmojiTagManager.getInstance3().getEmojiByLabel(curSpan)
                    ?: EmojiTagManager.getInstance3().getDownloadedEmojiByLabel(curSpan)
                    ?: continue
            val downloadedEmoticonFile = File(
                EmojiResourceManager.getInstance()
                    .getEmojiFilePath(chatEmoticonBean.emojiCommonName),
            )
            if (!downloadedEmoticonFile.exists()) {
                // 设置占位图标代替文字，异步下载表情图片
                val imageSpan = createLoadingPlaceholder()
                if (imageSpan != null) {
                    realIm.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Passes realIm itself so the async download can later set its span on the text
                // this method displays.
                loadEmojiByUrl(
                    chatEmoticonBean.emojiCommonUrl,
                    chatEmoticonBean,
                    textView,
                    realIm,
                    start,
                    end,
                )
                continue
            }

            // 图片已存在，设置为表情图标
            val drawable = getCachedDrawable(textView.context, downloadedEmoticonFile.absolutePath)
            if (drawable != null) {
                val span = createEmojiSpan(drawable, imageSpanAlign, emojiScale)
                realIm.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Sets the text once after all tags are handled, before any pending download finishes.
        textView.text = realIm
        return realIm
    }
    /** 默认对齐与大小（0.35）的表情解析 */
    fun applyEmojiText(textView: TextView, targetValue: SpannableString): SpannableString =
        applyEmojiSpans(textView, targetValue)

    /**
     * Same parsing as applyEmojiText but with a 0.4 scale for emojis whose files already exist.
     */
    fun applyEmojiTextDefault(textView: TextView, targetValue: SpannableString): SpannableString {
        return applyEmojiSpans(textView, targetValue, ImageSpan.ALIGN_BOTTOM, emojiScale = 0.4f)
    }
    /**
     * Like replaceEmojiTagsInCopy without a Context: spans go onto a new copy, and only drawables
     * EmojiTagManager already holds are used, so nothing is downloaded.
     */
    fun replaceEmojiTagsInString(targetValue: SpannableString): SpannableString {
        var srcString = targetValue
        if (TextUtils.isEmpty(srcString)) {
            srcString = SpannableString("")
        }
        val realIm = SpannableString(srcString)
        val ny = srcString
        val pattern = Pattern.compile(getEmojiRegex())
        val matcher: Matcher = pattern.matcher(ny)
        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            val emojiSpan = matcher.group()
            val resId: Drawable =
                EmojiTagManager.getInstance3().getEmojiDrawableByLabel(emojiSpan)
                    ?: continue
            realIm.setSpan(
                createEmojiSpan(resId),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return realIm
    }
}
