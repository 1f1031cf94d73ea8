/*
 * Caches camera preview frames on disk and hands each one out as a temporary URL to pages
 * listening to "cameraFrameListener". start() opens an append stream on a temp file and starts a
 * looper thread. sendFrame() posts each frame to that thread, which appends it to the file and
 * builds a URL holding its byte offset, length and sizes; that URL goes into frameQueue.
 * takeFrame() removes one entry from the queue and publishes it on the UI thread. stop() posts a
 * sentinel message (arg1 = -1) that closes the stream and quits the looper, then deletes the file
 * a second later unless recording has started again.
 */
package com.syvonix.lib.applet.media.camera

import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StatFs

import com.syvonix.lib.applet.api.ApiHandler
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.getScreenOrientation
import com.syvonix.lib.applet.utils.FinFileResourceUtil
import com.syvonix.lib.applet.support.MainThreadHandler

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingDeque

import kotlin.concurrent.thread
import kotlin.math.min

import org.json.JSONObject

/**
 * The event string begins the cache-limit error message and is added to every frame URL. The
 * activity supplies the temp file location, the screen orientation and the UI thread.
 */
internal class CameraFrameRecorder(private val activity: FinAppHomeActivity, private val event: String) {

    /**
     * Only the writer thread fills this queue, and takeFrame() threads drain it. Because it is a
     * blocking deque, take() can wait on one thread while put() runs on another. The width and
     * height stored here are the capped sizes, not the camera's sizes.
     */
    private val frameQueue =
        LinkedBlockingDeque<Triple<String, Int, Int>>() // url, frameWidth, frameHeight
    /**
     * Volatile because stop() may run on a different thread from the writer thread, which reads
     * this flag once its handler is ready.
     */
    @Volatile
    private var recording = false
    /**
     * Null until the writer thread has built its Handler, and null again after the sentinel is
     * handled. During those windows sendFrame() and stop() do nothing.
     */
    @Volatile
    private var writerHandler: Handler? = null
    @Volatile
    private var frameStream: FileOutputStream? = null
    private var frameFile: File? = null
    /**
     * Bytes available on the data partition, sampled once in start(). The cache stops growing when
     * the file reaches half of this value.
     */
    private var freeSpace: Long = 0L

    fun isRecording(): Boolean = recording

    @Throws(FileNotFoundException::class)
    fun start() {
        // Calling start() again while recording keeps the current file and writer thread.
        if (recording) return
        val file = FinFileResourceUtil.getTempFinFile(activity, "cameraframe.tmp")
        // Deleting the file before opening it in append mode makes every session start at offset
        // 0. The writer relies on that offset to publish the first frame on its own.
        if (file.exists()) {
            file.delete()
        }
        frameStream = FileOutputStream(file, true)
        frameFile = file
        val dataPath = Environment.getDataDirectory()
        val statFs = StatFs(dataPath.absolutePath)
        freeSpace = statFs.availableBytes
        // Any entries left from an earlier session point into the file that was just deleted, so
        // they are dropped.
        frameQueue.clear()
        // Set before the thread starts. Otherwise the writer's check after building its handler
        // could see a stale false and shut down at once.
        recording = true
        startWriterThread()
    }

    fun sendFrame(
        rawFrame: ByteArray,
        frameWidth: Int,
        frameHeight: Int,
        devicePosition: String,
        frameSize: String
    ) {
        // Frames that arrive before the writer thread is ready, or after it has quit, are dropped.
        val handler = writerHandler ?: return
        handler.obtainMessage().apply {
            obj = rawFrame
            data = Bundle().apply {
                putInt("width", frameWidth)
                putInt("height", frameHeight)
                putString("devicePosition", devicePosition)
                // Orientation is read here on the caller's thread, so the writer's size caps
                // follow the screen as it was at capture time.
                putInt("deviceOrientation", getScreenOrientation(activity))
                putString("frameSize", frameSize)
            }
            sendToTarget()
        }
    }

    fun stop() {
        // Cleared first, so a writer thread that is still building its handler shuts itself down
        // once it finishes.
        recording = false
        // The sentinel is queued behind any frames already posted, so those frames are written
        // before the stream closes.
        writerHandler?.obtainMessage()?.apply {
            arg1 = -1
            sendToTarget()
        }
        // The one-second delay lets queued frames drain first. The recording check stops a
        // restarted session's file from being deleted, since start() asks for the same file name.
        MainThreadHandler.getInstance().postDelayed({
            if (!recording) {
                frameFile?.delete()
            }
        }, 1000)
    }

    private fun startWriterThread() {
        thread {
            // Preparing a Looper on this new thread lets the Handler below receive sendFrame()
            // messages in order, one at a time.
            Looper.prepare()
            Looper.myLooper()?.let {
                writerHandler = object : Handler(it) {
                    override fun handleMessage(msg: Message) {
                        // This is the sentinel from stop(). Both fields are nulled before the
                        // looper quits, so any later sendFrame() call finds no handler and
                        // returns.
                        if (msg.arg1 == -1) {
                            frameStream?.let { stream ->
                                frameStream = null
                                stream.close()
                            }
                            writerHandler?.let { handler ->
                                writerHandler = null
                                handler.looper.quit()
                            }
                            return
                        }
                        val frame = msg.obj as? ByteArray
                        // If devicePosition or frameSize is missing, the frame is dropped without
                        // being written.
                        val devicePosition = msg.data.getString("devicePosition") ?: return
                        val deviceOrientation = msg.data.getInt("deviceOrientation")
                        val frameSize = msg.data.getString("frameSize") ?: return
                        val frameWidth = msg.data.getInt("width")
                        val frameHeight = msg.data.getInt("height")
                        // Caps the reported size by orientation and frameSize. For example,
                        // landscape "medium" with a 1280x720 frame gives 640x480, and portrait
                        // "small" with a 200x300 frame stays 200x300. An unknown frameSize drops
                        // the frame.
                        val (expectFrameWidth, expectFrameHeight) = when (deviceOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            true -> when (frameSize) {
                                "small" -> Pair(
                                    min(frameWidth, 384),
                                    min(frameHeight, 288)
                                )
                                "medium" -> Pair(
                                    min(frameWidth, 640),
                                    min(frameHeight, 480)
                                )
                                "large" -> Pair(
                                    min(frameWidth, 960),
                                    min(frameHeight, 720)
                                )
                                else -> return
                            }
                            else -> when (frameSize) {
                                "small" -> Pair(
                                    min(frameWidth, 288),
                                    min(frameHeight, 384)
                                )
                                "medium" -> Pair(
                                    min(frameWidth, 480),
                                    min(frameHeight, 640)
                                )
                                "large" -> Pair(
                                    min(frameWidth, 720),
                                    min(frameHeight, 960)
                                )
                                else -> return
                            }
                        }
                        // Once the file reaches half the free space measured in start(), each
                        // further frame is refused with a fail event instead of being written. For
                        // example, 8 GB free stops writes once the file holds 4 GB.
                        if ((frameFile?.length() ?: 0L) >= freeSpace / 2) {
                            JSONObject().let { json ->
                                json.put("errMsg", "$event:fail frame cache is up to limit")
                                publishFrameEvent(json)
                            }
                            return
                        }
                        frame?.let { bytes ->
                            frameStream?.write(bytes)
                            frameStream?.flush()
                            frameFile?.let { file ->
                                val skip = file.length() - bytes.size
                                FinFileResourceUtil.createTempUrl(
                                    file,
                                    "skip" to skip.toString(),
                                    "length" to bytes.size.toString(),
                                    "devicePosition" to devicePosition,
                                    "deviceOrientation" to deviceOrientation.toString(),
                                    "originWidth" to frameWidth.toString(),
                                    "originHeight" to frameHeight.toString(),
                                    "width" to expectFrameWidth.toString(),
                                    "height" to expectFrameHeight.toString(),
                                    "event" to event
                                ).let { url ->
                                    frameQueue.put(
                                        Triple(
                                            url,
                                            expectFrameWidth,
                                            expectFrameHeight
                                        )
                                    )
                                }
                                // Only the first frame of a session (offset 0) is published
                                // without a request. Later frames wait in the queue until
                                // takeFrame() is called.
                                if (skip == 0L) {
                                    takeFrame(null)
                                }
                            }
                        }
                    }
                }
                // Covers the case where stop() ran before writerHandler existed, so its sentinel
                // was never sent. The sentinel is posted to this new handler instead, and the loop
                // below exits right away.
                if (!recording) {
                    writerHandler?.obtainMessage()?.apply {
                        arg1 = -1
                        sendToTarget()
                    }
                }
                // Blocks this thread and dispatches messages until the sentinel quits the looper.
                Looper.loop()
            }
        }
    }

    /**
     * Runs on its own thread so the UI thread never blocks on the queue.
     */
    fun takeFrame(callback: ICallback?) {
        thread {
            // wait up to 2 secs
            for (i in 0 until 10) {
                if (frameQueue.isEmpty()) {
                    Thread.sleep(200)
                }
            }
            // take() removes the entry, so each queued frame is handed out once.
            frameQueue.take().let {
                val json = JSONObject()
                json.put("url", it.first)
                json.put("width", it.second)
                json.put("height", it.third)
                publishFrameEvent(json)
            }
            activity.runOnUiThread {
                // The callback is completed only when it is an ApiCallback that is not yet
                // completed, and only after the frame event has been posted.
                if (callback is ApiHandler.ApiCallback && !callback.isCompleted()) {
                    callback.onSuccess(apiOk("cameraFrameListenerRemove"))
                }
            }
        }
    }

    /**
     * Every frame event, including the cache-limit failure, is delivered to "cameraFrameListener"
     * subscribers through the UI thread.
     */
    private fun publishFrameEvent(json: JSONObject) {
        activity.runOnUiThread {
            activity.subscribeHandler("cameraFrameListener", json.toString(), 0, null)
        }
    }

}
