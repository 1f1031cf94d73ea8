/*
 * Player controller built on GestureVideoEnableSensorController. It supplies its own layout id and
 * looks up a loading ProgressBar in initViews. After the parent handles a play state change, it
 * shows or hides that bar, and each visibility change is also passed to VdsAgent. initViews must
 * run before onPlayStateChanged, because the bar is read with !! and would throw while still null.
 */
package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import com.dalsalor.yiyuan.custom.dkplayer.base.GestureVideoEnableSensorController
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.mixiyou.xunwang7.R

/**
 * 播放器控制器
 */
class DkPlayerController(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : GestureVideoEnableSensorController(context, attrs, defStyleAttr), View.OnClickListener {

    private var loadingBar: ProgressBar? = null
    override fun getLayoutId(): Int {
        return R.layout.dkplayer_layout_standard_controller
    }

    override fun initViews() {
        super.initViews()
        // findViewById returns null if the layout has no view with this id, so the later !! reads
        // would then throw.
        loadingBar = findViewById(com.luck.picture.lib.R.id.loading)
    }

    @Instrumented
    override fun onClick(v: View?) {
        // Clicks are only reported to VdsAgent, and no other click handling happens here.
        VdsAgent.onClick(this, v)
    }

    fun resetPlayer() {
        // Makes the parent's reset callable from outside the class.
        super.reset()
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // the loading indicator is shown only for states 1 and 6
        when (playState) {
            -1, 2, 3, 4, 7 -> {
                val bar = loadingBar!!
                bar.visibility = View.GONE
                // VdsAgent is told only after the visibility has actually been set.
                VdsAgent.onSetViewVisibility(bar, View.GONE)
            }
            0 -> {
                val bar = loadingBar!!
                bar.visibility = View.GONE
                VdsAgent.onSetViewVisibility(bar, View.GONE)
            }
            1, 6 -> {
                val bar = loadingBar!!
                bar.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(bar, View.VISIBLE)
            }
            // Any state not listed below leaves the bar exactly as it was.
            5 -> {
                val bar = loadingBar!!
                bar.visibility = View.GONE
                VdsAgent.onSetViewVisibility(bar, View.GONE)
            }
            else -> {
            }
        }
    }
}
