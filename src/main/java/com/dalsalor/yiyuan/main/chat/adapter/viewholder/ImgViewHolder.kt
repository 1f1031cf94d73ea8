/*
 * Shows an image message in a chat row, picking a GIF or a still-image load path for each
 * attachment URL. Binding cancels the row's previous Glide request, records the URL, and asks
 * GifChecker whether it is a GIF; the answer starts loadGif or loadBitmap, whose targets pass the
 * result to displayGif or displayBitmap. Images narrower than a 0.7 width-to-height ratio are
 * shown with a height of width / 0.7, and maskView is made visible. bitmapTarget and boundUrl are
 * shared between binding and the async callbacks. Taps open the full image, throttled to one per
 * 500 ms, and long presses go to the callback given to setLongClickCallback.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.NimImgItemBinding
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.gif.GifChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

class ImgViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    /**
     * Time in milliseconds of the last tap openBigImage accepted; starting at 0 lets the first tap
     * through.
     */
    private var lastClickTime = 0L
    private var longClickCallback: (() -> Unit)? = null
    /**
     * Target of the row's current Glide load, kept so that the next onBindMessage can clear it
     * before a recycled row starts a new one.
     */
    @Volatile
    private var bitmapTarget: CustomTarget<*>? = null
    /**
     * URL of the latest bind; the GifChecker callback compares against it so a late answer for an
     * earlier message loads nothing.
     */
    @Volatile
    private var boundUrl: String? = null

    /**
     * Inflated on first use into contentRoot and null when contentRoot is null, which is why every
     * use goes through a safe call.
     */
    private val contentBinding by lazy {
        contentRoot?.run { NimImgItemBinding.inflate(LayoutInflater.from(this.context), this, true) }
    }

    fun setLongClickCallback(callback: () -> Unit) {
        longClickCallback = callback
    }

    private fun displayGif(gifDrawable: GifDrawable, imageView: ImageView) {
        try {
            val w = gifDrawable.intrinsicWidth
            val h = gifDrawable.intrinsicHeight
            // Example: a 300x600 GIF gives 0.5, so the box becomes 300 wide and 428 tall (300 /
            // 0.7). A height of 0 gives Infinity or NaN, both of which fail the test and take the
            // natural-size branch.
            val ratio = w.toFloat()/h.toFloat()
            TaskUtils.instance.post2 {
                val layoutParams = imageView.layoutParams
                if (ratio < 0.7f){
                    layoutParams.width = w
                    layoutParams.height = (w / 0.7f).toInt()
                    contentBinding?.maskView?.visibility = View.VISIBLE
                }else{
                    layoutParams.width = w
                    layoutParams.height = h
                    contentBinding?.maskView?.visibility = View.GONE
                }
                // The same LayoutParams object is also assigned to the image view's grandparent on
                // the next line, so both get these sizes.
                imageView.layoutParams = layoutParams
                (imageView.parent.parent as View).layoutParams = layoutParams
                imageView.setImageDrawable(gifDrawable)
                // The animation starts only after the drawable is attached to the view.
                gifDrawable.start()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun loadGif(imgItem: ImageView, url: String?) {
        // Replaces bitmapTarget so a later bind can cancel this GIF request.
        bitmapTarget = Glide.with(imgItem)
                .asGif()
                .load(url)
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(object : CustomTarget<GifDrawable>() {
                    override fun onResourceReady(gifDrawable: GifDrawable, transition: Transition<in GifDrawable>?) {
                        displayGif(gifDrawable, imgItem)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Unlike the bitmap path, this sets the placeholder directly rather than
                        // through TaskUtils.
                        imgItem.setImageDrawable(placeholder)
                    }
                })
    }

    private fun displayBitmap(bitmap: Bitmap, imageView: ImageView) {
        try{
            // Example: 700x2000 gives 0.35, so newHeight = 1000 and only the top 1000 rows are
            // kept at full width. A ratio below 0.7 means the height exceeds width / 0.7, so the
            // crop stays inside the bitmap.
            val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
            if (ratio < 0.7f) {
                val newHeight = (bitmap.width / 0.7f).toInt()
                val croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, newHeight)
                TaskUtils.instance.post2 {
                    imageView.setImageBitmap(croppedBitmap)
                    contentBinding?.maskView?.visibility = View.VISIBLE
                }
            } else {
                TaskUtils.instance.post2 {
                    imageView.setImageBitmap(bitmap)
                    contentBinding?.maskView?.visibility = View.GONE
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun loadBitmap(imgItem: ImageView, url: String?) {
        // Stores the target for cancellation in the same way as loadGif.
        bitmapTarget = Glide.with(imgItem)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        displayBitmap(bitmap, imgItem)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 设置占位图
                        TaskUtils.instance.post2 {
                            imgItem.setImageDrawable(placeholder)
                        }
                    }
                })
    }

    /**
     * Does nothing when there is no top activity to start the viewer from.
     */
    private fun openBigImage(url: String, message: IMMessage) {
        val ctx = ActivityStackUtils.getTopActivity() ?: return
        //限制点击次数
        if (System.currentTimeMillis() - lastClickTime > 500){
            lastClickTime = System.currentTimeMillis()
            NimManager.instance.run {
                // Reports the tap with the session id and room name from NimManager before the
                // viewer opens.
                GGSMD.imRichTextImageClick(currentSessionId, roomName, 1, url, 2)
            }
            NimViewBigImageActivity.startWithMessage(ctx, message)
        }
    }

    /**
     * Image messages turn off the reply feature that the base holder otherwise offers.
     */
    override fun isReplyEnabled(): Boolean = false

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // Binding stops if the layout is missing or the attachment is not an ImageAttachment.
        val imgItem = contentBinding?.imageView ?: return
        if (message.attachment !is ImageAttachment) return
        // A null URL becomes an empty string, which is also what boundUrl holds.
        val url = (message.attachment as ImageAttachment).url ?: ""
        // Clearing the old request first keeps a recycled row from showing the previous message's
        // image.
        bitmapTarget?.let { Glide.with(imgItem).clear(it) }
        bitmapTarget = null
        boundUrl = url
        GifChecker.checkIsGif(url) { isGif ->
            // A row rebound to another image while the check ran loads nothing.
            if (boundUrl != url) return@checkIsGif
            if (isGif) {
                loadGif(imgItem, url)
            } else {
                loadBitmap(imgItem, url)
            }
        }
        // Listeners are replaced on each bind, so they capture only this message and URL.
        imgItem.setOnClickListener {
            openBigImage(url, message)
        }
        imgItem.setOnLongClickListener {
            longClickCallback?.invoke()
            // Returning true consumes the long press so no click follows it.
            true
        }
    }

    companion object
}
