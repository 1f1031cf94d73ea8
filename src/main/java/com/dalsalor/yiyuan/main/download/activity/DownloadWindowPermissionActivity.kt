/*
 * Shows a screen asking for the overlay permission, with a two-image tip banner that advances on
 * bannerHelper's timer. The open button either sends the user to the system overlay settings,
 * whose return sets RESULT_OK or RESULT_CANCELED by re-checking the permission, or finishes with
 * RESULT_OK when the permission is already held. The close button, debounced by
 * DelayedClickListener, finishes the screen, records the close time and, 100 ms later, posts a
 * tagged event through CloseWindowTask.
 */
package com.dalsalor.yiyuan.main.download.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.ActDownloadWindowPermissionBinding
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.download.DownloadWindowHelper
import com.dalsalor.yiyuan.main.download.adapter.FloatTipBannerAdapter
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus

/**
 * 窗口授权页，授权回来或已有权限时点击开启，设置返回值
 */
class DownloadWindowPermissionActivity : AppCompatActivity() {
    /**
     * Position last reported by the pager; the banner observer increments it to move one page
     * ahead.
     */
    private var currentPage: Int = 0

    val binding by lazy {
        ActDownloadWindowPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Missing extras fall back to an empty id and name, which are passed on to the tracking calls.
     */
    val gameId by lazy { intent?.getStringExtra("gameId") ?: "" }

    val gameName by lazy { intent?.getStringExtra("gameName") ?: "" }

    internal val bannerHelper by lazy { BannerLoopHelper(lifecycleScope) }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. On return the result re-checks the permission instead of using the
     * settings screen's result code.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        setResult(if (DownloadWindowHelper.canDrawOverlay(this)) RESULT_OK else RESULT_CANCELED)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootContainer)
        setupBanner()
        // Registered on the org.simple EventBus and released in onDestroy.
        EventBus.getDefault().register(this)

        binding.btnOpen.setOnClickListener(::onPermissionButtonClick)
        val close = binding.close
        close.setOnClickListener(DelayedClickListener(close, 800L, this))
        // Records when this screen was last shown, under KEY_SHOW_PERMISSION_TIME.
        PreferenceUtils.putLong(KEY_SHOW_PERMISSION_TIME, System.currentTimeMillis())

        GGSMD.trackAccreditPopupView(gameId, gameName)

        // FLAG_NOT_TOUCH_MODAL lets touches outside this window go to the windows behind it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
    }

    private fun onPermissionButtonClick(view: View) {
        // Without permission, opens the system overlay settings for this package; with it, the
        // screen finishes at once with RESULT_OK. The tracking call below runs in both cases.
        if (!DownloadWindowHelper.canDrawOverlay(this)) {
            permissionLauncher.launch(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).setData(
                    Uri.parse("package:$packageName")
                )
            )
        } else {
            setResult(RESULT_OK)
            finish()
        }

        GGSMD.trackDownloadFloatAuthOnClick(gameId, gameName)
    }

    fun setupBanner() {
        binding.bannerPager.adapter = FloatTipBannerAdapter(
            listOf(
                R.drawable.ic_float_tip_1,
                R.drawable.ic_float_tip_2
            )
        )
        binding.bannerPager.setPageTransformer(MarginPageTransformer(DimensionUtils.dp2px(10, this)));
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Keeps currentPage in step with the page actually shown, including after a user
                // swipe, so the next timed advance starts from there.
                currentPage = position
                bannerHelper.recordTime()
            }
        })

        currentPage = Int.MIN_VALUE / 2
        binding.bannerPager.setCurrentItem(currentPage, false)
        // Each tick from bannerHelper moves one page forward with animation.
        bannerHelper.setObserver { binding.bannerPager.setCurrentItem(++currentPage, true) }
        bannerHelper.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerHelper.stop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val KEY_SHOW_PERMISSION_TIME = "key_show_permission_time"
    }

    class DelayedClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: DownloadWindowPermissionActivity
    ) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            val nowTime = System.currentTimeMillis()
            // Ignores a click that comes within delay ms of the last accepted one, unless the view
            // is Checkable. With delay 800, clicks at 1000 and 1500 ms leave the second ignored,
            // since 500 is not above 800.
            if ((nowTime - target.lastClickTime) > delay || target is Checkable) {
                target.lastClickTime = nowTime
                activity.finish()
                // CloseWindowTask runs 100 ms after finish is requested.
                TaskUtils.postDelayed(CloseWindowTask, 100L)
                // Stores the close time as a string under close_download_tip_time, unlike the Long
                // stored for the show time.
                PreferenceUtils.putString(
                    "close_download_tip_time",
                    System.currentTimeMillis().toString()
                )

                GGSMD.trackDownloadFloatAuthCloseClick(activity.gameId, activity.gameName)
            }
        }
    }

    /**
     * Posts with the close_download_window_activity tag on the org.simple EventBus, so subscribers
     * to that tag can react.
     */
    object CloseWindowTask : Runnable {
        override fun run() {
            EventBus.getDefault().post("", "close_download_window_activity")
        }
    }
}
