/*
 * Plays one fixed video in the layout's player view as soon as the activity is created, and
 * releases the player when it is destroyed. The binding is nullable, so every access goes through
 * safe calls.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.os.Bundle

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityMediaPlayerBinding

class MediaPlayerActivity : BaseActivity() {
    private var binding: ActivityMediaPlayerBinding? = null

    override fun initData() {
    }

    override fun initViewProperty() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPlayerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        window.decorView.systemUiVisibility = 0x00000004
        prepareMediaPlayer()
    }

    private fun prepareMediaPlayer() {
        binding?.playerView?.playVideo("https://cdn.video.example/media/20240314/17103972843039797494088.mp4", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player here frees its resources when the activity is destroyed.
        binding?.playerView?.releaseAll()
    }
}
