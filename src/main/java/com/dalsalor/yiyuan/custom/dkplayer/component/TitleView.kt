package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * Title bar at the top of the video; it is visible only in full screen while the controls show.
 */
class TitleView(context: Context) : IControlComponent {

    private val titleText = TextView(context).apply {
        setTextColor(Color.WHITE)
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
    private val root = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        addView(titleText)
        visibility = View.GONE
    }
    private var controlWrapper: ControlWrapper? = null

    fun setTitle(title: String?) {
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = root

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        val show = isVisible && controlWrapper?.isFullScreen == true
        root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR ||
            playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            root.visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState != VideoView.PLAYER_FULL_SCREEN) root.visibility = View.GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
