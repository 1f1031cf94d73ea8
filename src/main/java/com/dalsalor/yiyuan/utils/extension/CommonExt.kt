package com.dalsalor.yiyuan.utils.extension

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.enums.WelfarePayType
import com.dalsalor.yiyuan.utils.DensityUtils
import com.luck.picture.lib.entity.LocalMedia
import com.mixiyou.xunwang7.R
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/*
 * Small extensions used across screens: images, clicks, futures, refresh layouts, pay-type texts.
 */

private const val FUTURE_TIMEOUT_SECONDS = 30L

/** Loads a url into the image view (nothing for a null or empty url). */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadUrl(url: String?) = loadImage(url)

fun ImageView.setImage(url: String?) = loadImage(url)

/** Debounced click. */
fun View.onClick(block: (View) -> Unit) = ViewEx.setClickListener(this, block, 0)

fun View.onSingleClick(block: (View) -> Unit) = ViewEx.setClickListener(this, block, 0)

/** Waits for the result up to 30 s; null on timeout or failure. Blocks the calling thread. */
fun <T> Future<T>.getWithTimeout(): T? =
    try { get(FUTURE_TIMEOUT_SECONDS, TimeUnit.SECONDS) } catch (e: Exception) { null }

fun <T> Future<T>.awaitWithTimeout(): T? = getWithTimeout()

fun <T> Future<T>.awaitResult(): T? = getWithTimeout()

fun <T> Future<T>.awaitFuture(): T? = getWithTimeout()

fun Float.clamp(min: Float, max: Float): Float = coerceIn(min, max)

fun Int.clamp(min: Int, max: Int): Int = coerceIn(min, max)

/** dp value to px. */
fun Int.getDimensionDp(): Int = DensityUtils.dp2px(this)

/** The path to upload: the compressed file when there is one, else the real path. */
fun LocalMedia.getMediaPath(): String? =
    if (isCompressed && !compressPath.isNullOrEmpty()) compressPath
    else realPath?.takeIf { it.isNotEmpty() } ?: path

fun LocalMedia.getUsablePath(): String? = getMediaPath()

fun LocalMedia.getRealPath(): String? = realPath?.takeIf { it.isNotEmpty() } ?: path

/** The text with its "充值" replaced by the pay type's word (充值 or 支付). */
fun String.format(payType: WelfarePayType?): String = PayTypeTextFormatter.format(this, payType)

fun String.payTypeFormatTitle(payType: WelfarePayType?): String = PayTypeTextFormatter.format(this, payType)

fun getPayTypeText(text: String, payType: WelfarePayType?): String = PayTypeTextFormatter.format(text, payType)

object PayTypeTextFormatter {
    @JvmStatic
    fun format(text: String?, payType: WelfarePayType?): String =
        text.orEmpty().replace(WelfarePayType.RECHARGE.desc, (payType ?: WelfarePayType.RECHARGE).desc)

    @JvmStatic fun formatPayType(text: String?, payType: WelfarePayType?): String = format(text, payType)

    @JvmStatic fun replacePayTypeText(text: String?, payType: WelfarePayType?): String = format(text, payType)
}

/** The app's refresh spinner colour. */
fun SwipeRefreshLayout.setRefreshStyle() {
    setColorSchemeColors(ResExpFun.getColor(R.color.appColor))
}

fun initRefreshLayout(layout: SwipeRefreshLayout) = layout.setRefreshStyle()

object RefreshHelper {
    @JvmStatic fun setup(layout: SwipeRefreshLayout) = layout.setRefreshStyle()
    @JvmStatic fun setupRefresh(layout: SwipeRefreshLayout) = layout.setRefreshStyle()
    @JvmStatic fun init(layout: SwipeRefreshLayout) = layout.setRefreshStyle()
    @JvmStatic fun initStyle(layout: SwipeRefreshLayout) = layout.setRefreshStyle()
    @JvmStatic fun colorSchemeColors(layout: SwipeRefreshLayout) = layout.setRefreshStyle()
}

/** Opens the comment dialog for a comment of the given type; onCommit receives the input. */
fun CommentDialog.showDialog(
    type: Int,
    title: String?,
    hint: String?,
    resetInput: Boolean,
    onCommit: (CommentDialog.CommitBean) -> Unit
) {
    setSourceType(type)
    setHint(if (hint.isNullOrEmpty()) title.orEmpty() else hint)
    if (resetInput) resetInput()
    setCommitListener(object : CommentDialog.OnCommitListener {
        override fun onCommit(commitBean: CommentDialog.CommitBean) = onCommit(commitBean)
    })
    show()
}

object ExtensionUtils {
    /** Feature switches use 0 for "shown". */
    @JvmStatic
    fun isVisibleFlag(flag: Int): Boolean = flag == 0
}

object FragmentExtension {
    /**
     * Runs block with the fragment once its view exists, waiting no longer than owner lives.
     */
    @JvmStatic
    fun <F : Fragment> doUntilFragmentViewCreate(fragment: F, owner: LifecycleOwner, block: (F) -> Unit) {
        if (fragment.view != null) {
            block(fragment)
            return
        }
        fragment.viewLifecycleOwnerLiveData.observe(owner, object : Observer<LifecycleOwner?> {
            override fun onChanged(viewOwner: LifecycleOwner?) {
                if (viewOwner != null && fragment.view != null) {
                    fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                    block(fragment)
                }
            }
        })
    }
}

object ToastExt {
    @JvmStatic fun showToast(msg: String?) = ToastHelper.show(msg)
}

object ToastKit {
    @JvmStatic fun show(msg: String?) = ToastHelper.show(msg)
}

/** Loads a url into the image view through the app image loader. */
fun ImageView.loadImageWithContext(url: String?) = app.image.loader.ImageLoader2.loadImageWithContext(this, url)
