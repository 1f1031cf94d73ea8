/*
 * Decides when the app binds to DownloadWindowService, driven by app-wide events.
 * initDownloadWindow builds one WindowConnection per call and wires it to EventBus download
 * events, a download broadcast receiver and configuration-change broadcasts. These bind, unbind or
 * rebind the connection depending on overlay permission and on whether any task has status 1. The
 * service reports clicks and dismissal back through FloatStateListener, which can also unbind.
 * WindowConnection's flags keep bindService from being issued twice and unbindService from running
 * when nothing is bound.
 */
package com.dalsalor.yiyuan.main.download

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.download.service.DownloadWindowService
import app.holder.DownloadHolder
import holder.DownloadListEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import receiver.ReceiverUtils

object DownloadWindowHelper {
    private val TAG = this::class.java.simpleName

    fun canDrawOverlay(context: Context): Boolean {
        // Before API 23 overlay permission is granted at install time, so there is nothing to
        // check and the answer is true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Settings.canDrawOverlays(context) else true
    }

    /** 是否有悬浮窗权限 */
    fun hasWindowPermission(context: Context): Boolean = canDrawOverlay(context)

    private fun buildServiceIntent(context: Context): Intent {
        return Intent(context, DownloadWindowService::class.java)
    }

    private fun hasDownloadingTask(context: Context): Boolean {
        val downloads = DownloadTaskManager.getInstance(context).tasks
        // True only when some task has status 1; an empty list gives false.
        return downloads.isNotEmpty() && downloads.map { it.status }.any { it == 1 }
    }

    class WindowConnection(
        private val context: Context,
        private val listener: DownloadWindowService.FloatStateListener,
    ) : ServiceConnection {
        private var service: DownloadWindowService.ServiceBinder? = null

        /**
         * Set while a bindService request is pending, so a second bind() before onServiceConnected
         * does not send another request.
         */
        private var binding = false

        /**
         * True from onServiceConnected until clearBinding; unbind() and rebind() do nothing unless
         * it is set.
         */
        private var bound = false

        fun bind() {
            if (bound || binding) return

            binding = true
            Log.d(TAG, "bindService: ")
            context.bindService(buildServiceIntent(context), this, Context.BIND_AUTO_CREATE)
        }

        fun getService(): DownloadWindowService.ServiceBinder? = service

        fun clearBinding() {
            Log.d(TAG, "onUnbind: ")
            bound = false
            service?.removeListener(listener)
            service = null
        }

        fun rebind() {
            // Only a connected binding is rebound; unbind clears bound first, so the bind() that
            // follows is not skipped.
            if (!bound) return
            unbind()
            bind()
        }

        fun unbind() {
            if (!bound) return

            // unbindService throws if the system no longer holds this connection; the error is
            // printed so clearBinding still runs.
            try {
                Log.d(TAG, "unBindService: ")
                context.unbindService(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            clearBinding()
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.d(TAG, "onServiceConnected: ")
            bound = true
            binding = false
            // The cast expects the binder type returned by DownloadWindowService; the listener is
            // attached only once the binder is known.
            this.service = service as DownloadWindowService.ServiceBinder
            this.service?.addListener(listener)
        }


        /**
         * The listener is dropped and the connection marked unbound, so a later bind() is allowed
         * again.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            clearBinding()
        }
    }

    fun Application.initDownloadWindow() {
        val application = this
        // The listener needs the connection it is passed into; the Ref lets it reach that
        // connection, filled in just below before any bind can trigger a callback.
        val ref = Ref.ObjectRef<WindowConnection>()
        val connection = WindowConnection(application,
            object : DownloadWindowService.FloatStateListener {
                override fun onFloatClick() {
                    // A click on the window ends the binding only when no task has status 1.
                    if (!hasDownloadingTask(application)) {
                        ref.element!!.unbind()
                    }
                }

                override fun onDismiss() {
                    ref.element!!.unbind()
                }
            })
        ref.element = connection

        val eventSubscriber = object {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(e: DownloadHolder) {
                if (canDrawOverlay(application)) {
                    val state = e.entity.status
                    // Only these status codes bind; other codes leave the connection as it is, and
                    // bind() ignores repeats while bound or binding.
                    when (state) {
                        0,
                        5,
                        7,
                        14 -> connection.bind()
                    }
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(e: DownloadListEvent) {
                if (canDrawOverlay(application) && hasDownloadingTask(application)) {
                    connection.bind()
                }
            }
        }
        EventBus.getDefault().register(eventSubscriber)

        object : DownloadBroadcastReceiver(application) {
            fun refreshWindow() {
                connection.getService()?.isBallShown()
                // Unbinds once no task has status 1, but only while resumeStatus holds true.
                if (BTApp.getInstances().resumeStatus.value == true && !hasDownloadingTask(
                        application
                    )
                ) {
                    connection.unbind()
                }
            }

            override fun onReceiveDeleteTask(taskId: Int, url: String) {
                refreshWindow()
            }

            override fun onReceiveDownloader(downloadTask: DownloadEntity) {
                refreshWindow()
            }
        }.registerReceiver()

        ReceiverUtils.registerReceiver(
            application,
            object : BroadcastReceiver() {
                // Starts from the orientation at registration, so the first broadcast is compared
                // against it.
                private var lastOrientation =
                    application.resources.configuration.orientation

                override fun onReceive(context: Context?, intent: Intent?) {
                    val newOrientation = application.resources.configuration.orientation
                    // ACTION_CONFIGURATION_CHANGED fires for any configuration change; only an
                    // orientation change goes on, and lastOrientation is updated even when the
                    // rebind is then skipped.
                    if (lastOrientation != newOrientation) {
                        lastOrientation = newOrientation
                        if (!canDrawOverlay(application) || !hasDownloadingTask(application)) return
                        // rebind does nothing unless the connection is currently bound.
                        connection.rebind()
                    }
                }
            },
            IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        )
    }
}
