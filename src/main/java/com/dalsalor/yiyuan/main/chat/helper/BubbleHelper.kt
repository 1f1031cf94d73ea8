/*
 * Caches bubble background images by URL. The first setupBubble for a URL registers a BubbleBean,
 * and Glide downloads its file on the IO scope. acquireDrawable gives out a pooled drawable if one
 * exists, or else decodes a new one from that file, and records each drawable's URL. When nothing
 * is ready, setupBubble polls in the background and then falls back to the default background. The
 * three maps are only touched under the BubbleHelper lock.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.graphics.drawable.Drawable
import android.view.View
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.BubbleBean
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.awaitResult
import com.bumptech.glide.Glide
import coroutine.CoroutineScopes
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BubbleHelper {

    private val beansByUrl = HashMap<String, BubbleBean>()
    private val urlByDrawable = HashMap<Drawable, String>()
    private val drawablesByUrl = HashMap<String, ArrayList<Drawable>>()

    private fun loadBubble(bubbleBean: BubbleBean) {
        if (StringUtils2.isEmpty(bubbleBean.url)) return
        CoroutineScopes.instance.ioScope.launch {
            val filePath = Glide.with(BTApp.getContext()).downloadOnly()
                .load(bubbleBean.url).submit().awaitResult()?.absolutePath
            if (filePath != null) {
                synchronized(BubbleHelper) { bubbleBean.filePath = filePath }
            } else {
                // A failed download removes the bean, so the next setupBubble for this URL
                // registers it again and retries.
                synchronized(BubbleHelper) { beansByUrl.remove(bubbleBean.url) }
            }
        }
    }

    @Synchronized
    private fun acquireDrawable(url: String): Drawable? {
        if (!drawablesByUrl.containsKey(url)) {
            drawablesByUrl[url] = ArrayList()
        }
        val drawables = drawablesByUrl[url]
        if (drawables.isNullOrEmpty()) {
            val bean = beansByUrl[url]
            // Returns null until the download has set filePath, which makes setupBubble poll.
            if (bean == null || StringUtils2.isEmpty(bean.filePath)) {
                return null
            }
            return try {
                val d = FileInputStream(File(bean.filePath)).use { Drawable.createFromStream(it, null) }
                if (d != null) {
                    urlByDrawable[d] = url
                }
                d
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Takes the last pooled drawable, so the pool works as a stack.
        val d = drawables.removeAt(drawables.size - 1)
        urlByDrawable[d] = url
        return d
    }

    fun setupBubble(view: View,  url: String,  defaultBackground: Drawable) {

        synchronized(this) {
            if (!beansByUrl.containsKey(url)) {
                val bean = BubbleBean(url)
                beansByUrl[url] = bean
                loadBubble(bean)
            }
        }

        var drawable = acquireDrawable(url)
        if (drawable == null) {
            CoroutineScopes.instance.ioScope.launch {
                var times = 0
                // Up to 5 tries 200 ms apart, which is about 1 s at most before defaultBackground
                // is used.
                while (times < 5) {
                    if (drawable != null) break
                    delay(200)
                    drawable = acquireDrawable(url)
                    times++
                }
                withContext(Dispatchers.Main) {
                    view.background = drawable ?: defaultBackground
                }
            }
        } else {
            view.background = drawable
        }
    }

}
