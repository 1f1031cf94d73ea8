/*
 * Mute toggle for the player controller, with one mute flag shared by every instance through the
 * companion object. A tap flips the wrapper's mute, stores it in the shared flag and posts a
 * MuteChangeEvent on the EventBus, then requests or gives up audio focus. Other instances receive
 * the event and apply the shared flag to their own players. Attach and play states 1 and 3 also
 * apply the flag, so each newly started player follows the last choice.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.DkplayerLayoutSoundViewBinding
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SoundControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr), IControlComponent, AudioManager.OnAudioFocusChangeListener {

    private var controlWrapper: ControlWrapper? = null
    /**
     * Set by onVisibilityChanged; while true, state 3 keeps this view gone. States 5 and -1 reset
     * it.
     */
    private var controlsHidden: Boolean = false

    var binding: DkplayerLayoutSoundViewBinding? = null
    /**
     * Runs on each tap, before the mute state flips.
     */
    var soundBtnClickListener: (() -> Unit)? = null

    init {
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(this)
    }

    fun initView() {
        EventBus.getDefault().register(this)

        binding = DkplayerLayoutSoundViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Five seconds after creation the icon is dimmed to 70% opacity.
        GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            binding?.ivSound?.alpha = 0.7f
        }

        binding?.ivSound?.let { ViewEx.setClickListener(it, ::onSoundButtonClick, 10) }
    }

    override fun onAudioFocusChange(focusChange: Int) {}

    private fun onSoundButtonClick(v: View){
        soundBtnClickListener?.invoke()
        GGSMD.trackVideoSoundClick()
        // With no wrapper attached, a tap runs only the listener and tracking; mute and focus stay
        // unchanged.
        controlWrapper?.let {
            setSoundMute(!it.isMute)
            requestAudioFocusIfUnmuted()
        }
    }

    /**
     * With an argument, the value becomes the shared flag and an event is posted so other
     * instances follow. Without one, the shared flag is only applied to this player and icon, and
     * nothing is posted, so events do not echo between instances.
     */
    private fun setSoundMute(mute: Boolean? = null){
        if(mute != null){
            soundMuted = mute
        }
        val newMuted = mute ?: soundMuted

        Log.d("SoundControl", "setSoundMute: $newMuted")
        controlWrapper?.isMute = newMuted
        updateIcon()

        if (mute != null){
            EventBus.getDefault().post(MuteChangeEvent(this))
        }
    }

    fun requestAudioFocusIfUnmuted(){
        // Does nothing before attach. When unmuted it requests music-stream focus with this view
        // as listener; when muted it gives focus up.
        val isMuted = controlWrapper?.isMute ?: return
        val am: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if(!isMuted){
            am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } else {
            am.abandonAudioFocus(this)
        }
    }

    fun updateIcon(){
        // Before attach, the icon follows the shared flag.
        val isMuted = controlWrapper?.isMute ?: soundMuted
        binding?.ivSound?.setImageResource(if (isMuted) R.drawable.iv_dkplayer_volume else R.drawable.iv_dkplayer_volume_open)
    }

    @Subscriber
    fun onEvent(event: MuteChangeEvent) {
        // The sender skips its own event, since it has already applied the value.
        if (event.source != this) {
            setSoundMute()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        Log.d("SoundControl", "attach: ")
        this.controlWrapper = controlWrapper
        // A newly attached player takes on the shared flag.
        setSoundMute()
    }

    override fun getView(): View {
        return this
    }

    /**
     * This view hides while the controller reports itself visible and shows when it hides. For
     * example, isVisible true sets controlsHidden true and visibility GONE.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        controlsHidden = isVisible
        val tmpVisibility = if(isVisible) View.GONE else View.VISIBLE
        visibility = tmpVisibility
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /**
     * For example, state 3 with controlsHidden true gives GONE, while state 2, which is not
     * listed, gives VISIBLE.
     */
    override fun onPlayStateChanged(playState: Int) {
        visibility = when(playState) {
            3 -> {
                if (controlsHidden) View.GONE else View.VISIBLE
            }
            -1, 0, 4, 5, 6, 7, 8 -> View.GONE
            else -> View.VISIBLE
        }

        if(playState == 5 || playState == -1) controlsHidden = false

        when(playState) {
            1 -> setSoundMute()
            3 -> {
                setSoundMute()
                requestAudioFocusIfUnmuted()
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    data class MuteChangeEvent(val source: SoundControlView)

    companion object{
        /**
         * Starts as muted, so players stay silent until the first tap; the value lasts for the
         * whole process.
         */
        private var soundMuted = true
    }
}
