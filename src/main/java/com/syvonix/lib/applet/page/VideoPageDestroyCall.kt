package com.syvonix.lib.applet.page

import com.syvonix.lib.applet.media.video.VideoContext

/**
 * Forwards a page destroy to a VideoContext with the two stored strings.
 */
internal class VideoPageDestroyCall(private val first: String, private val second: String) : Function1<VideoContext, Unit> {
    /**
     * Invoked when the class is called as a function.
     */
        override fun invoke(videoContext: VideoContext) {
        videoContext.onPageDestroy(first, second)
    }

}
