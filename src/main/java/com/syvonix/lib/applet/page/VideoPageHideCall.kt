package com.syvonix.lib.applet.page

import com.syvonix.lib.applet.media.video.VideoContext

/**
 * Forwards a page hide to a VideoContext, keeping argument order.
 */
internal class VideoPageHideCall(private val first: String, private val second: String) : Function1<VideoContext, Unit> {
    /**
     * Invoked when the class is called as a function.
     */
        override fun invoke(videoContext: VideoContext) {
        videoContext.onPageHide(first, second)
    }

}
