/*
 * compress wraps transcode in a MediaChooser task, and Prepared runs it on the caller's thread.
 * transcode decodes the video track onto the encoder's input surface and muxes the encoded frames.
 * It then copies the audio samples. On any failure it deletes the output file and rethrows.
 */
package com.syvonix.lib.applet.media.compress

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import com.syvonix.lib.applet.utils.MediaChooser
import com.syvonix.lib.applet.utils.MediaTask
import java.io.File
import java.nio.ByteBuffer

/**
 * Re-encodes a video's track as H.264 at the configured bitrate and frame rate (decoder output
 * surface feeding the encoder input surface, so the size stays the source size; the scale lowers
 * the default bitrate instead) and copies the audio track unchanged into an MP4.
 */
object VideoCompressor {

    class Result(val file: File)

    /** Runs the compression on a background task; success hands the output file. */
    @JvmStatic
    fun compress(context: Context, config: CompressConfig): MediaTask<Result> =
        MediaChooser.create { Result(transcode(context, config)) }

    /** Runs the compression on the calling thread when execute() is called; true on success. */
    @JvmStatic
    fun prepare(context: Context, config: CompressConfig) = Prepared(context, config)

    /**
     * Any Throwable from transcode becomes false, and transcode has already deleted the partial
     * file.
     */
    class Prepared(private val context: Context, private val config: CompressConfig) {
        fun execute(): Boolean = runCatching { transcode(context, config) }.isSuccess
    }

    private fun extractor(context: Context, config: CompressConfig) = MediaExtractor().apply {
        // A uri wins over a path, read through the config's application context when it has one.
        if (config.uri != null) setDataSource(config.context ?: context, config.uri, null) else setDataSource(config.source!!)
    }

    /**
     * Index of the first track whose MIME type starts with prefix, or null when none does.
     */
    private fun MediaExtractor.trackOf(prefix: String) =
        (0 until trackCount).firstOrNull { getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true }

    @JvmStatic
    fun transcode(context: Context, config: CompressConfig): File {
        // Throws before anything is opened, so there is no file to clean up.
        val out = File(config.output ?: error("no output"))
        out.parentFile?.mkdirs()
        // Two extractors, so the video loop and the audio copy each read their own track from the
        // start.
        val video = extractor(context, config)
        val audio = extractor(context, config)
        val muxer = MediaMuxer(out.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val vTrack = video.trackOf("video/") ?: error("no video track")
            video.selectTrack(vTrack)
            val inFormat = video.getTrackFormat(vTrack)
            val w = inFormat.getInteger(MediaFormat.KEY_WIDTH)
            val h = inFormat.getInteger(MediaFormat.KEY_HEIGHT)
            val fps = config.frameRate.takeIf { it > 0 } ?: 30
            val outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, w, h).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                // Default bitrate is w*h*fps*scale*0.2; for example 1280x720 at 30 fps and scale 1
                // gives 5,529,600 bit/s, and scale 0.5 halves it.
                setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate.takeIf { it > 0 } ?: (w * h * fps * config.scale * 0.2f).toInt())
                setInteger(MediaFormat.KEY_FRAME_RATE, fps)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            // Frames are not rotated, so the source rotation is passed on as a playback hint.
            if (inFormat.containsKey(MediaFormat.KEY_ROTATION)) muxer.setOrientationHint(inFormat.getInteger(MediaFormat.KEY_ROTATION))
            val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // MediaCodec needs createInputSurface after configure and before start.
            val surface = encoder.createInputSurface()
            encoder.start()
            val decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(inFormat, surface, null, 0)
            decoder.start()

            val aTrack = audio.trackOf("audio/")?.also { audio.selectTrack(it) }
            // Audio is added before the muxer starts, because tracks cannot be added once it has
            // started.
            val muxAudio = aTrack?.let { muxer.addTrack(audio.getTrackFormat(it)) } ?: -1
            var muxVideo = -1
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var decodeDone = false
            var encodeDone = false
            while (!encodeDone) {
                if (!inputDone) {
                    // Timeouts are in microseconds, so each step waits at most 10 ms.
                    val i = decoder.dequeueInputBuffer(10_000)
                    if (i >= 0) {
                        val n = video.readSampleData(decoder.getInputBuffer(i)!!, 0)
                        // A negative count means the track has ended. An empty buffer carries the
                        // end-of-stream flag.
                        if (n < 0) {
                            decoder.queueInputBuffer(i, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(i, 0, n, video.sampleTime, 0)
                            video.advance()
                        }
                    }
                }
                if (!decodeDone) {
                    val o = decoder.dequeueOutputBuffer(info, 10_000)
                    if (o >= 0) {
                        // Rendering true pushes the frame onto the encoder's surface. Empty
                        // buffers are dropped.
                        decoder.releaseOutputBuffer(o, info.size > 0)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // A surface-fed encoder learns of the end through this call, not
                            // through a flagged buffer.
                            encoder.signalEndOfInputStream()
                            decodeDone = true
                        }
                    }
                }
                val e = encoder.dequeueOutputBuffer(info, 10_000)
                // This arrives once, before the first encoded frame, and starts the muxer with
                // both tracks.
                if (e == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxVideo = muxer.addTrack(encoder.outputFormat)
                    muxer.start()
                } else if (e >= 0) {
                    // Codec config buffers are skipped, because the track format already holds
                    // them. Nothing is written before the muxer has started.
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0 && muxVideo >= 0) {
                        muxer.writeSampleData(muxVideo, encoder.getOutputBuffer(e)!!, info)
                    }
                    encoder.releaseOutputBuffer(e, false)
                    // The loop ends only when the encoder emits its own end-of-stream buffer.
                    encodeDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                }
            }
            // Audio is copied as is after the video. Each sample keeps its own timestamp and
            // flags.
            if (muxAudio >= 0) {
                val buffer = ByteBuffer.allocate(1 shl 20)
                while (true) {
                    val n = audio.readSampleData(buffer, 0)
                    if (n < 0) break
                    info.set(0, n, audio.sampleTime, audio.sampleFlags)
                    muxer.writeSampleData(muxAudio, buffer, info)
                    audio.advance()
                }
            }
            decoder.stop(); decoder.release()
            encoder.stop(); encoder.release()
            surface.release()
            muxer.stop()
            return out
        } catch (t: Throwable) {
            // A partial MP4 is removed before the error reaches compress or execute.
            out.delete()
            throw t
        } finally {
            // A failure while releasing the muxer still lets both extractors be released.
            runCatching { muxer.release() }
            video.release()
            audio.release()
        }
    }
}
