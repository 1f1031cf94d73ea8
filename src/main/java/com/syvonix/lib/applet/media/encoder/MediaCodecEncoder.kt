/*
 * Drives a MediaCodec encoder for one HandlerWorker. On the worker thread, onStart configures and
 * starts the codec, and onData copies each item into an input buffer. A separate output thread
 * polls the codec, creates the muxer track on the first format change, waits until AvManager is
 * recording, rebases timestamps and writes samples. onStop sets the shared stopped flag, which
 * ends the output loop, and then releases the codec.
 */
package com.syvonix.lib.applet.media.encoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.SystemClock
import kotlin.concurrent.thread

abstract class MediaCodecEncoder<D>(
    private val avManager: AvManager,
    name: String
) : HandlerWorker<D>(name) {

    private var mediaCodec: MediaCodec? = null
    private var track: AvManager.TrackWriter? = null

    /**
     * This is written on the worker thread and read by the output thread.
     */
    @Volatile
    private var stopped = false

    /**
     * Holds the timestamp of the first sample written, so the output starts at zero: 5000000
     * becomes 0 and 5023000 becomes 23000.
     */
    private var ptsBaseUs = 0L

    private var ptsBaseSet = false

    abstract fun createFormat(): MediaFormat

    open fun createSpareFormat(): MediaFormat? = null

    abstract fun createCodec(): MediaCodec

    abstract fun toInputBytes(data: D): ByteArray

    abstract fun getPresentationTimeUs(data: D): Long

    abstract fun isEndOfStream(data: D): Boolean

    abstract fun createTrack(avManager: AvManager, outputFormat: MediaFormat): AvManager.TrackWriter

    override fun onStart() {
        var format = createFormat()
        var firstCodec: MediaCodec? = null
        // If creating or configuring with the main format throws, the first codec is released and
        // a new one is configured with the spare format. With no spare format, an
        // IllegalStateException is thrown.
        mediaCodec = try {
            createCodec().also {
                firstCodec = it
                it.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            }
        } catch (t: Throwable) {
            firstCodec?.release()
            createCodec().also {
                format = createSpareFormat() ?: throw IllegalStateException("No media format created by onCreateMediaFormat nor onCreateSpareMediaFormat")
                it.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            }
        }
        mediaCodec!!.start()

        startOutputThread()
    }

    override fun onData(data: D) {
        mediaCodec?.run {
            val bytes = toInputBytes(data)
            // A timeout of 0 does not wait, so the item is dropped when no input buffer is free.
            val index = dequeueInputBuffer(0)
            if (index < 0) {
                return
            }

            val buffer = getInputBuffer(index) ?: return
            buffer.clear()
            buffer.put(bytes)
            val timestampUs = getPresentationTimeUs(data)
            if (isEndOfStream(data)) {
                // Queued with size 0, so the bytes put into the buffer are not encoded.
                queueInputBuffer(index, 0, 0, timestampUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            } else {
                queueInputBuffer(index, 0, bytes.size, timestampUs, 0)
            }
        }
    }

    override fun onStop() {
        stopped = true
        mediaCodec?.run {
            flush()
            stop()
            release()
        }
        mediaCodec = null
        track = null
        ptsBaseUs = 0
        ptsBaseSet = false
    }

    /**
     * Polls with a zero timeout, so the loop spins until stopped is set.
     */
    fun startOutputThread() {
        thread(name = "$name-data-waiter") {
            val bufferInfo = MediaCodec.BufferInfo()
            while (!stopped) {
                var outIndex = try {
                    mediaCodec!!.dequeueOutputBuffer(bufferInfo, 0)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    continue
                }
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The codec's output format is the one the muxer needs for addTrack; only the
                    // first report creates a track.
                    if (track == null) {
                        track = createTrack(avManager, mediaCodec!!.outputFormat)
                    }
                    continue
                }

                if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED ||
                    outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    continue
                }

                while (outIndex >= 0 && !stopped) {
                    // The dequeued buffer is held without being released until the muxer has
                    // started.
                    if (!avManager.isRecording()) {
                        SystemClock.sleep(10)
                        continue
                    }

                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) { // codec config data is written with no payload
                        bufferInfo.size = 0
                    }

                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) { // EOS
                        // Leaves the inner loop without writing; the outer loop keeps polling
                        // until stopped.
                        break
                    }

                    val outputBuffer = mediaCodec!!.outputBuffers[outIndex]
                    // Limits the buffer to the valid region that the codec reported.
                    outputBuffer.position(bufferInfo.offset)
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size)

                    if (!ptsBaseSet) {
                        ptsBaseUs = bufferInfo.presentationTimeUs
                        ptsBaseSet = true
                    }

                    bufferInfo.presentationTimeUs -= ptsBaseUs

                    try {
                        // A sample is released only after it is written. The next index is then
                        // fetched with the same bufferInfo, and the inner loop continues while one
                        // is ready.
                        track!!.writeSampleData(outputBuffer, bufferInfo)
                        mediaCodec!!.releaseOutputBuffer(outIndex, false)
                        outIndex = mediaCodec!!.dequeueOutputBuffer(bufferInfo, 0)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }

}
