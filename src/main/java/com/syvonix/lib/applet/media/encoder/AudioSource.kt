package com.syvonix.lib.applet.media.encoder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/**
 * The microphone while recording: 16-bit mono PCM at 44.1 kHz (what AudioEncoder encodes), read
 * on its own thread and handed to the listener chunk by chunk.
 */
class AudioSource {

    interface AudioDataListener {
        /** pcm holds size bytes of new samples (a new array each time). */
        fun onAudioData(pcm: ByteArray?, size: Int)
    }

    private val sampleRate = 44100

    private var listener: AudioDataListener? = null

    @Volatile
    private var running = false

    private var thread: Thread? = null

    fun setListener(listener: AudioDataListener?) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    fun start() {
        if (running) return
        running = true
        thread = Thread({
            val minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            val bufferSize = maxOf(minSize, 4096)
            val record = try {
                AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            } catch (e: Exception) {
                e.printStackTrace()
                running = false
                return@Thread
            }
            val buffer = ByteArray(bufferSize)
            try {
                record.startRecording()
                while (running) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) listener?.onAudioData(buffer.copyOf(read), read)
                }
                record.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                record.release()
            }
        }, "AudioSource").also { it.start() }
    }

    fun stop() {
        running = false
        thread = null
    }
}
