/*
 * Shows chat images full screen in a swipeable ViewPager. The pager is filled from one of three
 * intent sources: an IMMessage (whose session's image messages are queried, with the pager opened
 * at that message), a list of URLs, or a single URL. Each companion start function sets one extra,
 * and onCreate checks the message extra first, then loadImageList tries the URL list and then the
 * single URL. imageuri holds the URLs shown and currentPosition follows the selected page, which
 * the save button reads. A tap on an image finishes the activity.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.ToastUtils2
import app.nim.message.SessionServiceFactory
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.NimActivityViewBigImageBinding
import com.dalsalor.yiyuan.databinding.ViewpagerVeryImageBinding
import com.dalsalor.yiyuan.main.game.adapter.ImageReaderAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.ImageReaderViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import java.util.Collections
import kotlinx.coroutines.launch
import com.github.chrisbanes.photoview.OnViewTapListener

/**
 * Listens to page changes to track the visible page, and to photo taps to close the screen.
 */
class NimViewBigImageActivity: BTBaseActivity(), ViewPager.OnPageChangeListener, OnViewTapListener {

    companion object {
        /**
         * Intent extra keys. onCreate uses KEY_IMMESSAGE first, then KEY_URL_LIST, then KEY_URL.
         */
        const val KEY_URL = "KEY_URL"
        const val KEY_IMMESSAGE = "KEY_IMMESSAGE"
        const val KEY_URL_LIST = "KEY_URL_LIST"

        fun startWithUrl(activity: Activity, url: String) {
            activity.startActivity(
                Intent(activity, NimViewBigImageActivity::class.java).apply {
                    putExtra(KEY_URL, url)
                }
            )
        }

        /**
         * A null message puts no usable extra, so onCreate falls through to the URL paths, finds
         * nothing and shows the error toast.
         */
        fun startWithMessage(activity: Activity, message: IMMessage?) {
            activity.startActivity(
                Intent(activity, NimViewBigImageActivity::class.java).apply {
                    putExtra(KEY_IMMESSAGE, message)
                }
            )
        }

        /**
         * An empty list is treated as absent, and with no KEY_URL either the error toast is shown.
         */
        fun startWithUrlList(activity: Activity, urlList: ArrayList<String>) {
            activity.startActivity(
                Intent(activity, NimViewBigImageActivity::class.java).apply {
                    putStringArrayListExtra(KEY_URL_LIST, urlList)
                }
            )
        }
    }

    private val binding by lazy { NimActivityViewBigImageBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ImageReaderViewModel>()

    /**
     * Index of the opened message among the image messages that carry a url, or 0 when it is not
     * found.
     */
    var code: Int = 0
    /**
     * URLs shown by the pager; null until one of the sources has loaded.
     */
    var imageuri: List<String>? = null
    /**
     * Kept in step by onPageSelected, and set to code after the message query, because setting
     * currentItem may not be reported back here.
     */
    private var currentPosition = 0

    private var message: IMMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setStatusBarColor(this, 0xFFFFFFFF.toInt())
        initViews()

        intent.getSerializableExtra(KEY_IMMESSAGE)?.also {
            val message = it as IMMessage
            this.message = message
            // Query anchor built from the tapped message's session id and type. The query below
            // asks for every image message (limit Int.MAX_VALUE) in direction QUERY_OLD.
            val createEmptyMessage = MessageBuilder.createEmptyMessage(message.sessionId, message.sessionType, 0)
            binding.loadingBar.visibility = View.VISIBLE
            // Load the image messages of this session and open the pager at the tapped one
            lifecycleScope.launch {
                SessionServiceFactory.createMessageService(message.sessionType.value)?.queryMessageListByTypes(
                    listOf(MsgTypeEnum.image),
                    createEmptyMessage,
                    0,
                    QueryDirectionEnum.QUERY_OLD,
                    Int.MAX_VALUE,
                    false
                )?.setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(param: List<IMMessage>?) {
                        binding.loadingBar.visibility = View.GONE
                        param.takeIf { !it.isNullOrEmpty() }?.also { list ->
                            Collections.reverse(param)
                            // Example: the list holds [A(url), B(no url), C(url)] and C was
                            // tapped, so withUrl is [A, C], imageuri is [a, c] and code is 1.
                            val withUrl = list.filter { (it.attachment as? ImageAttachment)?.url != null }
                            imageuri = extractImageUrls(withUrl)
                            // The urls and the index are both taken from the messages that carry
                            // an ImageAttachment url, so the two line up.
                            code = findMessageIndex(withUrl)

                            binding.imageViewPager.apply {
                                this.adapter = ImageReaderAdapter(imageuri ?: emptyList(), supportFragmentManager)
                                // Set after the adapter is attached so that the pager has pages to
                                // move to.
                                binding.imageViewPager.currentItem = code
                                currentPosition = code
                                addOnPageChangeListener(this@NimViewBigImageActivity)
                                isEnabled = false
                            }
                        } ?: run {
                            // Reached when the query returns null or an empty list; the pager then
                            // stays empty.
                            ToastUtils2.showToast(this@NimViewBigImageActivity, "获取图片失败")
                        }
                    }

                    // Failure and exception both hide the loader and show the same toast, and the
                    // screen stays open with no pages.
                    override fun onFailed(code: Int) {
                        binding.loadingBar.visibility = View.GONE
                        ToastUtils2.showToast(this@NimViewBigImageActivity, "获取图片失败")
                    }

                    override fun onException(exception: Throwable) {
                        binding.loadingBar.visibility = View.GONE
                        ToastUtils2.showToast(this@NimViewBigImageActivity, "获取图片失败")
                    }
                })
            }
        } ?: run {
            loadImageList()
        }
    }

    private fun initViews() {
        // The right icon opens the group image list for the message. message is only set on the
        // IMMessage path, so on URL launches the icon does nothing.
        binding.toolbar.setRightIconOrText(R.drawable.nim_look_all_img, "")
        binding.toolbar.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight1() {
                message?.also {
                    NimGroupImageListActivity.start(this@NimViewBigImageActivity, it)
                }
            }

            override fun onClickRight2() {
            }
        })
        // Records the click, asks for storage permission, and when it is granted saves the URL at
        // currentPosition. It falls back to the first URL if that index is out of range, and to ""
        // if imageuri is null.
        binding.saveImageText.setOnClickListener {
            GGSMD.trackImSaveImageClick(NimManager.getInstance().currentSessionId, NimManager.getInstance().roomName)
            FlavorsUtil.requestStorageWithCallback(this) {
                if (it) {
                    viewModel.saveImage(this.imageuri?.getOrNull(currentPosition) ?: this.imageuri?.getOrNull(0) ?: "")
                }
            }
        }
    }

    private fun loadImageList() {
        // Only a non-empty list is used; otherwise the single URL is tried.
        intent.getStringArrayListExtra(KEY_URL_LIST)?.takeIf { it.isNotEmpty() }?.also {
            imageuri = it
            initPager()
        } ?: run {
            loadSingleImage()
        }
    }

    private fun loadSingleImage() {
        val url = intent.getStringExtra(KEY_URL)
        // isEmpty also covers a missing extra (null), so url is non-null after this check.
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.showToast(this, getString(R.string.string_get_img_error))
            return
        }
        imageuri = listOf(url ?: "")
        initPager()
    }

    /**
     * Leaves currentItem at 0, so the list and single-URL paths open at the first image.
     */
    private fun initPager() {
        binding.imageViewPager.apply {
            this.adapter = ImageReaderAdapter(imageuri ?: emptyList(), supportFragmentManager)
            addOnPageChangeListener(this@NimViewBigImageActivity)
            isEnabled = false
        }
    }

    /**
     * Keeps only image-type messages with an ImageAttachment url and preserves their order, so its
     * indices match those used by findMessageIndex.
     */
    private fun extractImageUrls(messages: List<IMMessage?>): List<String> {
        return messages
            .filter { it?.msgType == MsgTypeEnum.image }
            .mapNotNull { message -> (message?.attachment as? ImageAttachment)?.url }
    }

    /**
     * Linear scan comparing uuids with the opened message; when nothing matches, the pager opens
     * at page 0.
     */
    private fun findMessageIndex(messages: List<IMMessage?>): Int {
        for (i in messages.indices) {
            if (isSameMessage(messages[i], message)) {
                return i
            }
        }
        return 0
    }

    /**
     * Both arguments must be non-null, because the !! operators throw otherwise. The only caller
     * runs after message has been set from the intent.
     */
    private fun isSameMessage(message1: IMMessage?, message2: IMMessage?): Boolean {
        return message1!!.uuid == message2!!.uuid
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Remembered so that the save button saves the image being viewed.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    /**
     * Builds one page per URL by inflating a page layout and loading the URL into its zoom view
     * with Glide.
     */
    inner class ViewPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            // 0 when imageuri is null or empty, so getImageUrl is never reached with a null list.
            return imageuri?.takeIf { it.isNotEmpty() }?.size ?: 0
        }

        override fun isViewFromObject(view: View, other: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so identity comparison is
            // enough.
            return view === other
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ViewpagerVeryImageBinding.inflate(layoutInflater, container, false)
            val imageUrl = getImageUrl(position)
            imageUrl?.also {
                // getImageUrl returns Any?, so the value is cast back to String for Glide.
                Glide.with(this@NimViewBigImageActivity).load(it as String).listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.loading.visibility = View.GONE
                        view.zoomImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        // Returning false lets Glide go on to set the drawable on the target
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.loading.visibility = View.GONE
                        // Only the spinner is hidden on failure; Glide's default failure handling
                        // still runs.
                        return false
                    }
                }).into(view.zoomImageView)
            }
            // The spinner is shown for each new page until one of the listener callbacks hides it.
            view.loading.visibility = View.VISIBLE
            view.loading.isClickable = false
            view.zoomImageView.setOnViewTapListener(this@NimViewBigImageActivity)
            // Added at index 0 of the container, and removed again in destroyItem using the same
            // root view.
            container.addView(view.root, 0)
            return view.root
        }

        fun getImageUrl(position: Int): Any? {
            // Throws if imageuri is null or the position is past its end; getCount keeps the
            // position within range.
            return imageuri!![position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Any tap on a zoom image closes the viewer.
     */
    override fun onViewTap(view: View?, x: Float, y: Float) {
        finish()
    }
}
