/*
 * Defines a read-only view of a video player: playback position, duration, video dimensions,
 * playing state and an identifier. It also declares one listener interface per player event. Every
 * callback receives the player that raised it, so one listener instance can serve several players
 * and tell them apart through getPlayerId.
 */
package com.syvonix.lib.applet.media.video.player;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface VideoPlayer {

    int getCurrentPosition();

    int getDuration();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    String getPlayerId();

    interface OnPreparedListener {
        void onPrepared(@NotNull VideoPlayer player);
    }

    interface OnErrorListener {
        /**
         * Carries two error codes, err and sysErr, plus a text description of the failure.
         */
        void onError(@NotNull VideoPlayer player, int err, int sysErr, String desc);
    }

    interface OnCompletionListener {
        void onCompletion(@NotNull VideoPlayer player);
    }

    interface OnBufferingUpdateListener {
        /**
         * Reports buffering progress as an integer percentage.
         */
        void onBufferingUpdate(@NotNull VideoPlayer player, int percent);
    }

    interface OnInfoListener {
        void onInfo(@NotNull VideoPlayer player, int whatInfo, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(@NotNull VideoPlayer player);
    }

    interface OnProgressListener {
        void onProgress(@NotNull VideoPlayer player, int time);
    }

    interface OnCaptureListener {
        /**
         * When success is false, bitmap may be null, as its annotation allows.
         */
        void onCapture(@NotNull VideoPlayer player, boolean success, @Nullable Bitmap bitmap);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(@NotNull VideoPlayer player, int width, int height);
    }
}
