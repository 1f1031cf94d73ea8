/*
 * Full-screen dialog that hosts a caller-supplied view in its root layout and can't be cancelled
 * by back press or outside touch.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dalsalor.yiyuan.base.BaseFullScreenDialog
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBinding

class VideoFullScreenDialog(
    context: Context,
    private val contentView: View
) : BaseFullScreenDialog<DialogFullscreenVideoBinding>(context) {
    override fun createBinding(): DialogFullscreenVideoBinding {
        return DialogFullscreenVideoBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // contentView must not already have a parent, since ViewGroup.addView throws in that case.
        binding.rootLayout.addView(contentView)

        setCancelable(false)
    }
}
