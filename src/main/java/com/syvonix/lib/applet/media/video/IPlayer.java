/*
 * Describes one video player as a binder-backed interface: a state code from STATE_ERROR to
 * STATE_RELEASED, playback control, listener setters for each kind of event, surface handling, and
 * background playback. Stub is the implementing side: it registers itself under the interface
 * name, so a query for that name on the binder yields the player object.
 */
package com.syvonix.lib.applet.media.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.view.Surface;

/** One media player of a page's <video>, as the player service hands it out. */
public interface IPlayer extends IInterface {
    /**
     * The codes run from -1 for an error through 0 for idle up to 8 for released; getState returns
     * one of them.
     */
    int STATE_ERROR = -1;
    int STATE_IDLE = 0;
    int STATE_INITIALIZED = 1;
    int STATE_PREPARING = 2;
    int STATE_PREPARED = 3;
    int STATE_STARTED = 4;
    int STATE_PAUSED = 5;
    int STATE_STOPPED = 6;
    int STATE_PLAYBACK_COMPLETED = 7;
    int STATE_RELEASED = 8;

    String getTag();

    int getState();

    void prepare();

    void prepareAsync();

    /**
     * The callback is a MediaPlayerListener and is told once when this prepare finishes.
     */
    void prepareAsyncWithCallback(MediaPlayerListener callback);

    void setDataSource(String source);

    void reset();

    void start();

    void setPlaybackSpeed(float speed);

    float getPlaybackSpeed();

    void seekTo(int msec);

    int getCurrentPosition();

    int getDuration();

    void pause();

    boolean isPlaying();

    boolean isPaused();

    void setLooping(boolean looping);

    boolean isLooping();

    void stop();

    void setMuted(boolean muted);

    boolean isMuted();

    void setVolume(float leftVolume, float rightVolume);

    int getVideoWidth();

    int getVideoHeight();

    void setOnStateChangeCallback(StateCallback callback);

    void setOnPositionChangeCallback(PositionCallback callback);

    void setOnInfoListener(InfoListener listener);

    /**
     * Each listener setter takes a callback whose asBinder, by default, comes from LocalBinders.
     */
    void setOnErrorListener(ErrorListener listener);

    void setOnBufferingUpdateListener(BufferingUpdateListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(SeekCompleteListener listener);

    void setOnCompletionListener(CompletionListener listener);

    void setOnBackgroundPlaybackListener(BackgroundPlaybackListener listener);

    String getPlayerId();

    int getPageId();

    /**
     * PlayerEnv carries a download directory and a flag saying whether it is set up.
     */
    void setup(PlayerEnv playerEnv);

    void release();

    void setSurface(Surface surface);

    void onVideoViewPause();

    void onVideoViewResume();

    void setPlaybackInfo(String title, String coverUrl, int userSetDuration);

    void startBackgroundPlayback();

    /**
     * Takes the surface that video goes back to once background playback ends.
     */
    void stopBackgroundPlayback(Surface surface);

    boolean isInBackgroundPlayback();

    /** The player's own side: a local binder. */
    abstract class Stub extends Binder implements IPlayer {
        public Stub() {
            // Registering under IPlayer's name is what lets queryLocalInterface with that name
            // return this stub in the same process.
            attachInterface(this, IPlayer.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
