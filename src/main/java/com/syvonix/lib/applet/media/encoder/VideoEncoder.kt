/*
 * Provides the video side of a MediaCodecEncoder: an H.264 (AVC) encoder that takes raw YUV byte
 * arrays and passes them through unchanged. Timestamps are measured from the first frame after
 * creation or after onStop(). The output format is registered as a video track on the AvManager.
 * Two formats are offered that differ only in colour layout: semi-planar and planar.
 */
package com.syvonix.lib.applet.media.encoder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat

class VideoEncoder(
    avManager: AvManager,
    private val width: Int,
    private val height: Int
) : MediaCodecEncoder<ByteArray>(avManager, TAG) {

    /**
     * Zero means no frame has arrived since the last onStop(). The next frame becomes the time
     * origin and gets presentation time 0.
     */
    private var baseTimestamp: Long = 0

    /**
     * Returns false for every frame, so no input frame marks the end of the stream.
     */
    override fun isEndOfStream(data: ByteArray): Boolean = false

    override fun getPresentationTimeUs(data: ByteArray): Long {
        if (baseTimestamp == 0L) {
            baseTimestamp = getTimestampUs()
        }
        return getTimestampUs() - baseTimestamp
    }

    override fun toInputBytes(data: ByteArray): ByteArray = data

    override fun onStop() {
        super.onStop()
        baseTimestamp = 0L
    }

    /**
     * The !! operator turns a null track from addVideoTrack into a NullPointerException.
     */
    override fun createTrack(avManager: AvManager, outputFormat: MediaFormat): AvManager.TrackWriter =
        avManager.addVideoTrack(outputFormat)!!

    override fun createCodec(): MediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)

    override fun createFormat(): MediaFormat = MediaFormat.createVideoFormat(
        MediaFormat.MIMETYPE_VIDEO_AVC,
        width,
        height
    ).apply {
        setString(MediaFormat.KEY_MIME, "video/avc")
        setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
        // About 6 bits per pixel each second. For example, 1280x720 gives 5,529,600 bit/s.
        setInteger(MediaFormat.KEY_BIT_RATE, width * height * 6)
        setInteger(MediaFormat.KEY_FRAME_RATE, 24)
        // Key frame interval, measured in seconds.
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10)
    }

    /**
     * 与 createFormat 相同，但使用 YUV420Planar 颜色格式
     */
    override fun createSpareFormat(): MediaFormat? = MediaFormat.createVideoFormat(
        MediaFormat.MIMETYPE_VIDEO_AVC,
        width,
        height
    ).apply {
        setString(MediaFormat.KEY_MIME, "video/avc")
        // Planar layout keeps U and V in separate planes, while the semi-planar format above
        // interleaves the chroma bytes.
        setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
        )
        setInteger(MediaFormat.KEY_BIT_RATE, width * height * 6)
        setInteger(MediaFormat.KEY_FRAME_RATE, 24)
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10)
    }

    companion object {
        private const val TAG = "video-encoder"
    }
}
