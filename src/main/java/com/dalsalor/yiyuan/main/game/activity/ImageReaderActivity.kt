/*
 * Opens a full-screen, swipeable viewer for a list of image URLs and shows a "current/total"
 * counter over it. Callers go through launchImagerReader, which packs the index, the URL list and
 * an optional source type into the intent, and can pass a fade or shared-element transition
 * bundle. onCreate reads those extras lazily, caps the start index, builds the pager adapter and
 * then attaches listeners. The page listener is the only place that keeps currentIndex and the
 * counter text in sync after launch.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ActivityImageReaderBinding
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.game.adapter.ImageReaderAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.ImageReaderViewModel
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.mixiyou.xunwang7.R

/**
 * 大图浏览页面
 */
class ImageReaderActivity : BTBaseActivity(){

    companion object{
        const val TRANSITION_TAG = "yiyuan_image_reader_transition_tag"

        /**
         * 打开大图浏览页，未传入 bundle 时使用默认过渡动画
         */
        @JvmStatic
        fun launch(context: Context, currentItem: Int, images: List<String>) =
            launchImagerReader(context, currentItem, images)

        @JvmStatic
        fun launchImagerReader(
                context: Context,
                currentItem: Int,
                images: List<String>,
                type: ImageSourceType? = null,
                bundle: Bundle? = null
            ){
            // An empty list starts no activity at all, so the viewer never has to handle zero
            // pages from this path.
            if (images.isEmpty()) {
                return
            }
            val intent = Intent(context, ImageReaderActivity::class.java).apply {
                putExtra("current_item", currentItem)
                putExtra("source_type", type)
                putStringArrayListExtra("images_url", ArrayList(images))
            }
            // A null bundle falls back to the fade in/out animation; a bundle from
            // makeTransitionBundle gives a shared-element transition instead.
            ContextCompat.startActivity(context, intent, bundle ?: getDefaultAnimationBundle(context))
        }

        fun getDefaultAnimationBundle(context: Context): Bundle? {
            return ActivityOptionsCompat.makeCustomAnimation(context, R.anim.alpha_in, R.anim.alpha_out)
                .toBundle()
        }

        fun makeTransitionBundle(context: Context, view: View): Bundle? {
            // Scene transitions need an Activity, so a non-Activity context yields null and the
            // launch then uses the default fade.
            val ownerActivity = context as? Activity ?: return null
            return ActivityOptionsCompat.makeSceneTransitionAnimation(
                ownerActivity,
                view,
                TRANSITION_TAG
            ).toBundle()
        }
    }

    val dataBinding: ActivityImageReaderBinding by lazy { ActivityImageReaderBinding.inflate(layoutInflater) }
    /**
     * Missing extras give an empty list, which initView shows as a hidden counter with "1/0" text.
     */
    val imageList: List<String> by lazy {
        intent.getStringArrayListExtra("images_url") ?: emptyList()
    }
    /**
     * Null when the launcher passed no type; only a CommunitySourceType value enables tracking.
     */
    val sourceType:ImageSourceType? by lazy { intent.getParcelableExtra("source_type") }
    var currentIndex: Int = 0;
    val viewModel: ImageReaderViewModel by viewModels()

    override fun finish() {
        super.finish()
        // Must run after super.finish() so the fade replaces the system exit animation.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the enter transition until startPostponedEnterTransition is called.
        postponeEnterTransition()
        setContentView(dataBinding.root)
        setupStatusBar()
        // Only an upper cap against the list size is applied here, and it must come before
        // initView, which reads currentIndex.
        currentIndex = (intent.getIntExtra("current_item", 0)).coerceAtMost(imageList.size)
        initView()
        setupListeners()
        trackCommunityExit()
    }

    fun trackCommunityEnter() {
        // Non-community sources, or a null type, return without reporting.
        val source = sourceType as? CommunitySourceType ?: return
        CommunityGioHelper.reportSourceClick(source)
    }

    fun trackCommunityExit() {
        val source = sourceType as? CommunitySourceType ?: return
        CommunityGioHelper.reportSourceExposure(source)
    }



    fun initView(){
        // The counter is hidden for zero or one image, since "1/1" adds nothing.
        dataBinding.veryImageViewpagerText.isGone = imageList.size <= 1
        // The index is zero-based, so index 2 of 5 images shows "3/5".
        dataBinding.veryImageViewpagerText.text = "${currentIndex+1}/${imageList.size}"
        dataBinding.veryImageViewpager.adapter = ImageReaderAdapter(imageList, supportFragmentManager, currentIndex)
        dataBinding.veryImageViewpager.currentItem = currentIndex
    }

    fun setupStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        StatusBarUtils.setLightStatusBar(this, false)
    }

    fun setupListeners(){
        dataBinding.veryImageViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                // Keeps currentIndex matching the visible page so later reads see the swiped-to
                // image, not the launch index.
                currentIndex = position
                dataBinding.veryImageViewpagerText.text = "${currentIndex + 1}/${imageList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The save button goes through ThrottledClickListener with 800 and this activity.
        dataBinding.tvSaveBigImage.setOnClickListener(ThrottledClickListener(dataBinding.tvSaveBigImage, 800, this))
    }
}
