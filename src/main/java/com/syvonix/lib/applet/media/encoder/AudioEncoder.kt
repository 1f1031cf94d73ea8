/*
 * Encodes mono 16-bit PCM at 44.1 kHz into AAC-LC, building on the MediaCodecEncoder pipeline.
 * Each AudioChunk gives a byte count and a backing array that may be larger. Timestamps come from
 * the bytes fed so far rather than from a clock.
 */
package com.syvonix.lib.applet.media.encoder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaFormat.KEY_AAC_PROFILE
import android.media.MediaFormat.KEY_BIT_RATE
import android.media.MediaFormat.KEY_MAX_INPUT_SIZE
import android.media.MediaFormat.KEY_MIME
import android.media.MediaFormat.MIMETYPE_AUDIO_AAC

class AudioEncoder(avManager: AvManager) : MediaCodecEncoder<AudioEncoder.AudioChunk>(
    avManager, "video-encoder") {

    private val sampleRate = 44100

    private val channelCount = 1

    private val bitRate = 64 * 1000

    private var presentationTimeUs = 0L

    /**
     * A chunk counts as end of stream when its array is longer than its declared size.
     */
    override fun isEndOfStream(data: AudioChunk) = data.bytes.size > data.size

    /**
     * The clock moves forward by the chunk's own duration before the value is returned. At 2 bytes
     * per sample, 4410 bytes gives 4410 / 88200 s, which is 50000 us. The first chunk therefore
     * gets 50000 rather than 0. onData calls this only after an input buffer is obtained, so
     * dropped chunks do not advance it.
     */
    override fun getPresentationTimeUs(data: AudioChunk): Long {
        presentationTimeUs += (1.0 * data.size / (sampleRate * channelCount * 2) * 1000_000).toLong()
        return presentationTimeUs
    }

    /**
     * When the size matches the array, the array is passed on without a copy; otherwise only the
     * first size bytes are copied.
     */
    override fun toInputBytes(data: AudioChunk): ByteArray {
        return if (data.bytes.size == data.size) {
            data.bytes
        } else {
            val buf = ByteArray(data.size)
            System.arraycopy(data.bytes, 0, buf, 0, data.size)
            buf
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets the accumulated clock so that a later run starts from zero.
        presentationTimeUs = 0
    }

    override fun createTrack(avManager: AvManager, outputFormat: MediaFormat) = avManager.addAudioTrack(outputFormat)!!

    override fun createCodec() = MediaCodec.createEncoderByType(MIMETYPE_AUDIO_AAC)

    override fun createFormat() = MediaFormat.createAudioFormat(MIMETYPE_AUDIO_AAC, sampleRate, channelCount)
        .apply {
            setString(KEY_MIME, MIMETYPE_AUDIO_AAC)
            setInteger(KEY_BIT_RATE, bitRate)
            setInteger(KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            // Sets the size requested for each codec input buffer, which a chunk's bytes have to
            // fit into when onData puts them.
            setInteger(KEY_MAX_INPUT_SIZE, 8192)
        }

    class AudioChunk(
        val size: Int,
        val bytes: ByteArray
    ) {
        /**
         * Enforces the rule that size never exceeds bytes.size, so the copy in toInputBytes stays
         * in bounds.
         */
        init {
            if (size > bytes.size) {
                throw IllegalArgumentException("size can not be larger than bytes.size")
            }
        }
    }
}
