/*
 * A FrameLayout that inflates a layout holding one image and fills it either from XML attributes
 * or from calls. In init, the styleable's first entry supplies a fallback drawable and its second
 * supplies a URL. A non-empty URL is loaded with Glide; otherwise the drawable, if any, is shown.
 */
package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.QualityGameAlbelLayoutBinding
import com.bumptech.glide.Glide

class QualityGameLabel @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr) {

    private val binding =
            QualityGameAlbelLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var defaultDrawable: Drawable? = null
    private var urlImage: String? = null

    init {
        if (null != attr) {
            // Attributes are read by index 0 and 1, so the order within the QualityGameLabel
            // styleable array decides which value is the drawable and which is the URL.
            context.obtainStyledAttributes(attr, R.styleable.QualityGameLabel).apply {
                getDrawable(0)?.run {
                    defaultDrawable = this
                }
                getString(1)?.run {
                    urlImage = this
                }
                recycle()
            }
        }

        when {
            urlImage.isNullOrEmpty() -> {
                defaultDrawable?.let {
                    binding.image.setImageDrawable(it)
                }
            }
            else -> {
                setUrlImage(urlImage)
            }
        }
    }

    fun setResImage(@DrawableRes res: Int) {
        binding.image.setImageResource(res)
    }

    fun setUrlImage(url: String?) {
        // Null and empty URLs both become null, so nothing is loaded and the current image stays;
        // Glide.with(this) ties the load to this view.
        url?.run { if (isNotEmpty()) this else null }
                ?.let {
                    Glide.with(this).load(it).into(binding.image)
                }

    }
}
