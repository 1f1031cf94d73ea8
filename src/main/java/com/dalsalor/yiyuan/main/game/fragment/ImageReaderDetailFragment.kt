/*
 * Shows one image from a URL full screen and picks one of two viewers once Glide has decoded it.
 * GIFs and images whose longer side is at most three times the shorter go to the zoomable view.
 * Longer images are downloaded again as a file and handed to the subsampling view, which can show
 * them in tiles. A single tap on either view finishes the activity. The activity's postponed enter
 * transition starts when this first load succeeds or fails, and the URL and an optional transition
 * name arrive as arguments set by createFragment.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.databinding.FragmentImageReaderDetailBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.growingio.android.sdk.instrumentation.Instrumented
import java.io.File
import kotlin.math.max
import kotlin.math.min

@Instrumented
class ImageReaderDetailFragment : Fragment() {
  private lateinit var dataBinding: FragmentImageReaderDetailBinding

  /**
   * A missing arguments bundle or key gives an empty string rather than null.
   */
  private val imageUrl: String by lazy {
    arguments?.getString(IMAGE_URL) ?: ""
  }

  private val transitionName: String? by lazy {
    arguments?.getString(KEY_TRANSITION_NAME)
  }

  /**
   * Lazy, so requireContext runs only on first use from the long view's touch listener, after the
   * fragment is attached.
   */
  private val gestureDetector: GestureDetector by lazy {
    GestureDetector(requireContext(), GestureTapListener(this))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    dataBinding = FragmentImageReaderDetailBinding.inflate(inflater, container, false)
    return dataBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the loading indicator shows until drawableTarget decides which viewer fits the image.
    dataBinding.loading.isVisible = true
    dataBinding.zoomImageView.isVisible = false
    // A single tap on the zoom view (PhotoView performs a click) closes the screen.
    dataBinding.zoomImageView.setOnClickListener {
      activity?.finish()
    }

    dataBinding.longImageView.isVisible = false
    dataBinding.longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
    // The detector's result is returned as the consumed flag, so events it does not claim still
    // reach the scale view for panning and zooming.
    dataBinding.longImageView.setOnTouchListener { _, event ->
      gestureDetector.onTouchEvent(event)
    }
    // This load only decides the layout; displayZoomImage and showLongImage each start their own
    // load of the same URL.
    Glide.with(this)
      .load(imageUrl)
      .into(drawableTarget)
  }

  private fun applyTransitionName(view: View) {
    // The name is set only on the viewer actually shown, so the shared-element transition targets
    // that one view.
    if (StringUtils2.isNotEmpty(transitionName)) view.transitionName = transitionName
  }

  private val fileTarget = object : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
      dataBinding.loading.isVisible = false
      dataBinding.zoomImageView.isVisible = false
      dataBinding.longImageView.isVisible = true
      // Keeps the view's existing scale and orientation if it has a state, otherwise scale 1 and
      // orientation 0, with the center at source point 0,0.
      dataBinding.longImageView.setImage(
        ImageSource.uri(
          resource.absolutePath
        ),
        ImageViewState(
          dataBinding.longImageView.state?.scale ?: 1F,
          PointF(0F, 0F),
          dataBinding.longImageView.state?.orientation ?: 0
        )
      )
    }

    override fun onLoadCleared(drawable: Drawable?) {
    }
  }

  private fun showLongImage() {
    applyTransitionName(dataBinding.longImageView)
    Glide.with(this)
      .downloadOnly()
      .load(imageUrl)
      .into(fileTarget)
  }

  private val drawableTarget = object : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
      if (resource is GifDrawable) {
        displayZoomImage()
      } else {
        with(resource) {
          val maxLength = max(intrinsicWidth, intrinsicHeight)
          val reverseLength = min(intrinsicWidth, intrinsicHeight)
          // Float division: a 1080x4000 image gives about 3.7, which is over 3, so it takes the
          // long path; a 1080x1920 image gives about 1.78 and uses the zoom view.
          if (maxLength.toFloat() / reverseLength > 3) {
            showLongImage()
          } else {
            displayZoomImage()
          }
        }
      }
      // Called here and on failure so a postponed transition is never left waiting, even while the
      // chosen viewer's own load is still running.
      activity?.startPostponedEnterTransition()
    }

    override fun onLoadCleared(drawable: Drawable?) {
      dataBinding.zoomImageView.setImageDrawable(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
      super.onLoadFailed(errorDrawable)
      activity?.startPostponedEnterTransition()
    }
  }

  private fun displayZoomImage() {
    dataBinding.loading.isVisible = false
    dataBinding.zoomImageView.isVisible = true
    dataBinding.longImageView.isVisible = false
    applyTransitionName(dataBinding.zoomImageView)
    Glide.with(this)
      .load(imageUrl)
      .into(object : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
          if (resource is GifDrawable) {
            // Posting delays the start until after setImageDrawable below has attached the GIF to
            // the view.
            dataBinding.zoomImageView.post {
              resource.start()
            }
          }
          dataBinding.zoomImageView.setImageDrawable(resource)
        }

        override fun onLoadCleared(drawable: Drawable?) {
          dataBinding.zoomImageView.setImageDrawable(null)
        }
      })
  }

  /**
   * onSingleTapConfirmed fires only after a double tap has been ruled out, so a double tap does
   * not close the screen.
   */
  private class GestureTapListener(private val fragment: ImageReaderDetailFragment) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
      fragment.activity?.finish()
      return true
    }
  }

  companion object Factory {
    private const val IMAGE_URL = "image_url"
    private const val KEY_TRANSITION_NAME = "key_transition_name"

    /**
     * The fragment must be built here for the lazily read imageUrl and transitionName to find
     * their arguments.
     */
    fun createFragment(img: String, transitionName: String? = null): Fragment {
      return ImageReaderDetailFragment().apply {
        arguments = Bundle().also { bundle ->
          bundle.putString(IMAGE_URL, img)
          bundle.putString(KEY_TRANSITION_NAME, transitionName)
        }
      }
    }
  }
}
