package com.syvonix.lib.applet.media.video

/**
 * The video players of one page: PlayerWindowManager finds a page's inline player through it
 * (keyed by pageCoreId) and the page forwards its lifecycle to it.
 */
interface VideoContext {

    val pageCoreId: Int

    fun getVideoPlayer(playerId: String): VideoPlayer?

    fun onPageShow(appId: String, pageId: String)

    fun onPageHide(appId: String, pageId: String)

    fun onPageUnload(appId: String, pageId: String)

    fun onPageDestroy(appId: String, pageId: String)
}
