/*
 * Shows a user avatar with an optional frame over it. A missing avatar URL falls back to a default
 * drawable, the frame view is shown only when there is a frame URL, and the avatar's constraint
 * width shrinks while the frame is shown.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.load
import com.dalsalor.yiyuan.databinding.CustomAvatarViewBinding
import com.mixiyou.xunwang7.R
import app.image.loader.ImageLoader2

class CustomAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: CustomAvatarViewBinding = CustomAvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatarAndFrame(avatarUrl: String?, frameUrl: String?){
        // apply returns the non-null string, so the default drawable is set only when the URL is
        // null or empty.
        avatarUrl?.takeIf { it.isNotEmpty() }?.apply {
            ImageLoader2.loadImageWithContext(binding.ivAvatar, this, null)
        }?: binding.ivAvatar.setImageResource(R.drawable.img_user_default_head)

        frameUrl?.takeIf { it.isNotEmpty() }?.apply {
            binding.ivFrame.load(this)
        }
        binding.ivFrame.isVisible = !frameUrl.isNullOrEmpty()

        (binding.ivAvatar.layoutParams as LayoutParams)
            .run {
                // Sets the avatar's share of the constrained width: 84% with a frame and 90%
                // without. Reassigning the params makes the change take effect.
                matchConstraintPercentWidth = if (frameUrl.isNullOrEmpty()) 0.90F else 0.84F
                binding.ivAvatar.layoutParams = this
            }
    }

    fun resetAvatar(){
        // Empty strings take every fallback path: the default head image, a hidden frame and a 90%
        // avatar width.
        setAvatarAndFrame("","")
    }

    companion object

}
