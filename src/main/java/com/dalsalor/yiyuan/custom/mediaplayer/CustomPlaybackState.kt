package com.dalsalor.yiyuan.custom.mediaplayer

/**
 * Playback state the app's media player shows: idle before a source is prepared, loading while
 * buffering, then playing / paused, ended at the end of the media, or error.
 */
enum class CustomPlaybackState {
    STATE_IDLE,
    LOADING,
    PLAYING,
    PAUSED,
    ENDED,
    ERROR
}
