/*
 * Sizes the picture pager to the post's first picture: the image is loaded through Coil, and its
 * shape picks the pager's aspect ratio. The wrapper function below turns this into a block that a
 * CoroutineScope can launch.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.constraintlayout.widget.ConstraintSet
import coil.Coil
import coil.request.ImageRequest

private class LoadPicPagerCoroutine constructor(
    private val picList: List<String>,
    private val fragment: CommunityDetailContentFragment
) {
    companion object {
        private const val V_PIC_RATIO = "360:420"
        private const val RECTANGLE_RATIO = "360:280"
    }

    suspend fun load() {
        // An empty list leaves the layout untouched.
        val pic = picList.firstOrNull() ?: return
        val rs = Coil.imageLoader(fragment.requireContext()).execute(
            ImageRequest.Builder(fragment.requireContext()).data(pic).build()
        )
        // A failed load yields no drawable, so the current ratio stays.
        rs.drawable?.let {
            // Only strictly taller images count as vertical: 1080x1920 gets 360:420, while a
            // square 1000x1000 gets 360:280.
            val vertical = it.intrinsicWidth < it.intrinsicHeight
            ConstraintSet().apply {
                clone(fragment.binding.constraintRoot)
                if (vertical) {
                    setDimensionRatio(fragment.binding.picView.id, V_PIC_RATIO)
                } else {
                    setDimensionRatio(fragment.binding.picView.id, RECTANGLE_RATIO)
                }
                applyTo(fragment.binding.constraintRoot)
            }
        }
    }
}

/**
 * Sizes the post's picture pager to its first picture (tall or wide), run once the view is resumed.
 */
internal fun PicPagerCoroutine(
    picList: List<String>,
    fragment: CommunityDetailContentFragment
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    LoadPicPagerCoroutine(picList, fragment).load()
}
