/*
 * Small helpers that read a PlayerContext's state and its video size.
 */
package com.syvonix.lib.applet.media.video

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.media.video.player.PlayerContext

object PlayerUtils2 {

    /**
     * Compares the state code for exact equality, with no ordering between states.
     */
    fun hasState(player: PlayerContext, state: Int): Boolean = player.getPlayerState() == state

    /** Landscape for a video wider than high, else portrait. */
    fun videoOrientation(player: PlayerContext): Int =
        if (player.getVideoWidth() > player.getVideoHeight()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
