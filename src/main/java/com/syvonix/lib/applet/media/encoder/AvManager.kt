/*
 * Coordinates one MP4 recording. start opens a MediaMuxer, starts an audio encoder worker and a
 * video encoder worker, and starts an AudioSource. Camera frames and PCM data then reach the
 * encoders through the two listeners. Each encoder's output thread calls addAudioTrack or
 * addVideoTrack when its codec reports a format. The muxer starts only after both tracks have
 * indexes, and only then does recording turn true so that samples get written. stop quits both
 * encoders asynchronously, and whichever finishes second stops and releases the muxer, then
 * reports the path.
 */
package com.syvonix.lib.applet.media.encoder

import android.content.Context
import android.graphics.ImageFormat
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.syvonix.lib.applet.media.CameraDriver
import com.syvonix.lib.applet.media.transform.RawData
import com.syvonix.lib.applet.media.transform.TransformPipeline
import java.nio.ByteBuffer

class AvManager(context: Context) {

    private var muxer: MediaMuxer? = null

    /**
     * This is read by the encoder output threads, which hold their samples until it becomes true.
     */
    @Volatile
    private var recording = false
    private var outputPath: String? = null

    private var audioTrack: TrackWriter? = null
    private var videoTrack: TrackWriter? = null

    private var audioEncoder: AudioEncoder? = null
    private var videoEncoder: VideoEncoder? = null

    private var recorder: AudioSource? = null

    /**
     * These are set from the encoder output threads; -1 means that track has not been added yet.
     */
    @Volatile
    private var videoTrackIndex = -1
    @Volatile
    private var audioTrackIndex = -1

    private val videoFrameListener = object : PreviewFrameListener() {
        // Frames are dropped while no video encoder exists, either before start or after its quit
        // finishes.
        override fun onYuvFrame(yuvFrame: RawData) {
            videoEncoder?.enqueue(yuvFrame.data)
        }
    }

    val frameListener: PreviewFrameListener
        get() = videoFrameListener

    private val audioListener = object : AudioSource.AudioDataListener {
        // Only the first size bytes of pcm are meaningful, and a null buffer is ignored.
        override fun onAudioData(pcm: ByteArray?, size: Int) {
            if (pcm == null) return
            audioEncoder?.enqueue(AudioEncoder.AudioChunk(size, pcm))
        }
    }

    fun isRecording() = recording


    fun isMuxerCreated() = muxer != null

    /**
     * Resetting both indexes keeps areTracksReady false until both encoders of this run register
     * their formats again.
     */
    fun start(output: String, width: Int, height: Int) {
        outputPath = output
        audioTrackIndex = -1
        videoTrackIndex = -1
        muxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        audioEncoder = AudioEncoder(this).apply {
            startWorker()
        }
        videoEncoder = VideoEncoder(this, width, height).apply {
            startWorker()
        }

        recorder = AudioSource()
        recorder?.setListener(audioListener)
        recorder?.start()
    }

    /**
     * The check lets stop run after start even before the muxer has started, because recorder is
     * already set then.
     */
    fun stop(onSuccess: (outputPath: String) -> Unit, onError: (Throwable) -> Unit) {
        // Runs once both encoders have been nulled. The finally block clears the state whether
        // muxer.stop succeeds or throws.
        fun finish() {
            if (muxer != null) {
                try {
                    muxer!!.stop()
                    onSuccess(outputPath!!)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    onError(t)
                } finally {
                    muxer?.release()
                    muxer = null
                    recording = false
                    outputPath = null
                }
            }
        }

        if (!isRecording() && recorder == null) {
            onError(java.lang.IllegalStateException("Not recording"))
            return
        }
        audioTrack = null
        videoTrack = null
        recorder?.stop()
        recorder = null
        // Each quit callback nulls its own encoder and then checks the other one. Only the
        // callback that sees both gone calls finish.
        videoEncoder?.quitAsync {
            videoEncoder = null
            if (audioEncoder == null) {
                finish()
            }
        }
        audioEncoder?.quitAsync {
            audioEncoder = null
            if (videoEncoder == null) {
                finish()
            }
        }
        // Clearing this right away makes the output threads stop writing and wait until their
        // codecs are stopped.
        recording = false
    }

    /**
     * Returns null when no muxer exists. MediaMuxer needs every track added before start, so the
     * track is added first and only then is a start attempted.
     */
    fun addAudioTrack(audioFormat: MediaFormat) = if (isMuxerCreated()) {
        audioTrackIndex = muxer!!.addTrack(audioFormat)
        startMuxerIfReady()
        TrackWriter(muxer!!, audioTrackIndex).also { audioTrack = it }
    } else {
        null
    }

    fun addVideoTrack(videoFormat: MediaFormat) = if (isMuxerCreated()) {
        videoTrackIndex = muxer!!.addTrack(videoFormat)
        startMuxerIfReady()
        TrackWriter(muxer!!, videoTrackIndex).also { videoTrack = it }
    } else {
        null
    }

    fun areTracksReady() = audioTrackIndex >= 0 && videoTrackIndex >= 0


    /**
     * Only the second of the two add calls passes this check. It starts the muxer and lets writing
     * begin.
     */
    fun startMuxerIfReady() {
        if (!areTracksReady()) return
        muxer!!.start()
        recording = true
    }

    class TrackWriter(
        var muxer: MediaMuxer,
        val trackIndex: Int
    ) {
        fun writeSampleData(data: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
            muxer.writeSampleData(trackIndex, data, bufferInfo)
        }
    }

    abstract class PreviewFrameListener : CameraDriver.FrameCallback {

        var filter: TransformPipeline? = null

        abstract fun onYuvFrame(yuvFrame: RawData)

        /**
         * The filtered result, with its own size, is used when a filter is set and returns one;
         * otherwise the raw camera frame passes through. Both are labelled NV21.
         */
        override fun onFrame(nv21Frame: ByteArray, frameSize: CameraDriver.CameraSize) {
            val yuvFrame = filter?.transform(nv21Frame, frameSize.width, frameSize.height)?.let {
                RawData(it.bytes, it.width, it.height, ImageFormat.NV21)
            } ?: RawData(nv21Frame, frameSize.width, frameSize.height, ImageFormat.NV21)
            onYuvFrame(yuvFrame)
        }
    }
}
