/*
 * Turns an article's HTML into a styled Spannable and loads the linked game's details, its
 * reservation state and a reward ranking summary, publishing each through LiveData. parseHtml
 * emits the text with loading placeholders, then a separate background coroutine loads each image
 * through Glide and re-emits the same builder. Each public method cancels its own previous Job
 * before launching, and each launch carries a handler that only prints the stack trace.
 * reserveGame patches the object getGameDetail published, so it needs that call to have delivered
 * first.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.collection.ArrayMap
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.RewardRankingSimpleInfoBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.awaitResult
import com.dalsalor.yiyuan.utils.gif.GifWatermark
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CommunityDetailContentVm(application: Application) : AndroidViewModel(application) {
    /**
     * One Job per request kind, so a repeated call cancels only the earlier request of the same
     * kind.
     */
    private var parseHtmlJob: Job? = null
    private var imageLoadJob: Job? = null
    private var gameDetailJob: Job? = null
    private var reserveJob: Job? = null
    private var rewardRankingJob: Job? = null
    /**
     * Receives the placeholder version of the text first, then the same builder again after each
     * image replaces its placeholder.
     */
    private val _spannedText = MutableLiveData<Spannable>()
    val spannedText: LiveData<Spannable> get() = _spannedText
    private val _gameDetail = MutableLiveData<GameInfoResult.DataBean>()
    val gameDetail: LiveData<GameInfoResult.DataBean> get() = _gameDetail
    private val _rewardRanking = MutableLiveData<RewardRankingSimpleInfoBean?>()
    val rewardRanking: LiveData<RewardRankingSimpleInfoBean?> get() = _rewardRanking

    fun getGameDetail(gameId: Long) {
        gameDetailJob?.cancel()
        // A failure reaches GameDetailErrorHandler, which prints it and leaves gameDetail
        // unchanged.
        gameDetailJob = viewModelScope.launch(GameDetailErrorHandler(CoroutineExceptionHandler)) {
            val params = ArrayMap<String, Any>()
            params["gameId"] = gameId

            val httpServer = BTApp.getInstances().httpServerKt
            val gameInfo = httpServer.getGameDetail(BasePresenter.buildGetParams(params))
            // A null response or null data keeps the previously published detail instead of
            // clearing it.
            val data = gameInfo?.data ?: return@launch
            _gameDetail.value = data
        }
    }

    fun getRewardRankingSimpleInfo(articleId: String) {
        rewardRankingJob?.cancel()
        rewardRankingJob =
            viewModelScope.launch(RewardRankingErrorHandler(CoroutineExceptionHandler)) {
                val params = ArrayMap<String, Any>()
                params["commentId"] = articleId
                val httpServer = BTApp.getInstances().httpServerKt
                val dataModel = httpServer.getRewardRankingSimpleInfo(BasePresenter.buildGetParams(params)).run {
                    // An unsuccessful response becomes null, so rewardRanking is set to null and
                    // any earlier ranking is cleared.
                    if (isSuccess) this else null
                }
                _rewardRanking.value = dataModel?.data
            }
    }

    /**
     * Sizes the loaded image for the text: one wider than two fifths of maxWidth is scaled to
     * exactly maxWidth with its aspect ratio kept, and smaller ones keep their intrinsic size. For
     * maxWidth 1000 the threshold is 400, so 800x400 becomes 1000x500 (1000 / (800/400)) while
     * 300x200 stays 300x200. A null or empty url, or a failed load, returns null, which the caller
     * treats as skip.
     */
    private fun loadDrawable(url: String?, maxWidth: Int): Drawable? {
        return when {
            url.isNullOrEmpty() -> null
            else -> {
                val future = Glide.with(getApplication<Application>())
                    .load(url)
                    .submit()
                val drawable = future.awaitResult()
                drawable ?: return null
                val rect = when {
                    drawable.intrinsicWidth > (2.0f * maxWidth / 5).toInt() -> {
                        val height =
                            (maxWidth / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
                        Rect(0, 0, maxWidth, height)
                    }

                    else -> Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
                drawable.bounds = rect
                // A GIF is drawn into one bitmap and watermarked, so the span shows a static
                // BitmapDrawable with the same bounds; if either step yields null, the unmarked
                // GifDrawable is returned.
                if (drawable is GifDrawable) {
                    val bitmap = drawable.toBitmapOrNull() ?: return drawable
                    val watermarkBitmap = GifWatermark.drawWatermark(bitmap, drawable.bounds)
                        ?: return drawable
                    val watermarkDrawable = BitmapDrawable(BTApp.getContext().resources, watermarkBitmap)
                    watermarkDrawable.setBounds(rect)
                    watermarkDrawable
                } else {
                    drawable
                }
            }
        }
    }

    fun parseHtml(html: String, maxWidth: Int) {
        // Cancelling stops the parse and any image loading started by an earlier call, which runs
        // in its own coroutine on viewModelScope.
        parseHtmlJob?.cancel()
        imageLoadJob?.cancel()
        parseHtmlJob =
            viewModelScope.launch(ParseHtmlErrorHandler(CoroutineExceptionHandler)) {
                val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, 0)
                } else {
                    Html.fromHtmlCompat(html)
                }
                val result = spanned.trim()
                val spannableStringBuilder = SpannableStringBuilder(result)
                EmojiReplaceUtil.replaceEmojiTagsInSpannable(spannableStringBuilder)
                // 解析html后，替换图片占位符占位符
                val images =
                    spannableStringBuilder.getSpans(0, spannableStringBuilder.length, ImageSpan::class.java)
                // Every image position shows the loading placeholder in the first emission, before
                // any network load begins.
                applyPlaceholder(spannableStringBuilder, images)
                _spannedText.value = spannableStringBuilder
                // 将图片替换为真正的图片
                replaceImagesSpanToNetworkImage(spannableStringBuilder, maxWidth)
            }
    }

    /**
     * Loads the images one after another; each result replaces its span over the same range and
     * the builder is re-posted, so images appear one by one. Spans with a null source or a failed
     * load keep the placeholder.
     */
    private fun replaceImagesSpanToNetworkImage(
        spannable: SpannableStringBuilder,
        maxWidth: Int,
    ) {
        imageLoadJob = viewModelScope.launch(Dispatchers.Default) {
            val imageSpan = spannable.getSpans(0, spannable.length, ImageSpan::class.java)
            for (image in imageSpan) {
                val source = image.source ?: continue
                val drawable = loadDrawable(source, maxWidth) ?: continue
                val spanStart = spannable.getSpanStart(image)
                val spanEnd = spannable.getSpanEnd(image)
                // Skips a span whose start lies after its end rather than passing that range to
                // setSpan.
                if (spanStart > spanEnd) continue
                spannable.removeSpan(image)
                val newImageSpan = ImageSpan(drawable, source)
                spannable.setSpan(newImageSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Once a new parseHtml call cancels this job, the loop stops before posting; the
                // span just set stays in a builder that is no longer published.
                if (!isActive) return@launch
                _spannedText.postValue(spannable)
            }
        }
    }

    /**
     * Gives every parsed image span one shared loading drawable at its intrinsic size, keeping the
     * original source so the network pass can load it; a missing source becomes an empty string,
     * which loadDrawable rejects. If the placeholder cannot be obtained, the parsed spans stay as
     * they are.
     */
    private fun applyPlaceholder(
        spannable: SpannableStringBuilder,
        imageSpans: Array<ImageSpan>,
    ) {
        val drawable = (ResExpFun.getDrawable(R.drawable.ic_loading_placeholder)) ?: return
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        for (image in imageSpans) {
            val spanStart = spannable.getSpanStart(image)
            val spanEnd = spannable.getSpanEnd(image)
            spannable.removeSpan(image)
            val newImageSpan = ImageSpan(drawable, image.source ?: "")
            spannable.setSpan(newImageSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun reserveGame(gameId: Long) {
        reserveJob?.cancel()
        // A null result ends silently; a nonzero code shows the server message as a toast and
        // leaves the game state untouched.
        reserveJob = viewModelScope.launch(ReserveGameErrorHandler(CoroutineExceptionHandler)) {
            val params = ArrayMap<String, Any>()
            params["gameId"] = gameId
            val httpServer = BTApp.getInstances().httpServerKt
            val reserveResult = httpServer.reserveGame(BasePresenter.buildGetParams(params))
                ?: return@launch

            if (reserveResult.code != 0) {
                SafeToastUtils.showAppToastSafe(reserveResult.message)
                return@launch
            }
            // 处理预约状态
            val value = gameDetail.value ?: return@launch
            value.reserve = reserveResult.data
            _gameDetail.postValue(value)
        }
    }
}
