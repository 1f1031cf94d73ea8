/*
 * Loads a red envelope message's author icon into the reward layout's author image with Coil,
 * suspending until the request's job completes.
 */
package com.dalsalor.yiyuan.manager

import coil.imageLoader
import coil.request.ImageRequest
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.databinding.LayoutGlobalRewardBinding

internal suspend fun resolveDisplayLabel(
    binding: LayoutGlobalRewardBinding,
    message: Any
) {
    val ivAuthor = binding.ivAuthor
    val imageLoader = ivAuthor.context.imageLoader
    // The message must be a RedEnvelopeMsgBean, or the cast throws.
    val request = ImageRequest.Builder(ivAuthor.context)
        .data((message as RedEnvelopeMsgBean).author_icon)
        .target(ivAuthor)
        .build()
    imageLoader.enqueue(request).job.await()
}
