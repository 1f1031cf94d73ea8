/*
 * Shows one image message full screen and lets the user save it to the gallery. start passes the
 * message as a serializable extra. initViewProperty reads it, finishes unless the attachment is an
 * ImageAttachment, picks standard or GIF mode from the extension, and calls displayImage. Both
 * modes end in showImageFragment, which puts an ImageReaderDetailFragment for the chosen URL into
 * the container. The title's right button opens the session's image grid, and the save button
 * downloads and decodes the file off the main thread.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityBigImageBinding
import com.dalsalor.yiyuan.main.game.fragment.ImageReaderDetailFragment
import com.dalsalor.yiyuan.utils.ImageSaveUtils
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NimGroupBigImageActivity : BaseActivity() {

    private val mBinding: NimActivityBigImageBinding by lazy {
        NimActivityBigImageBinding.inflate(layoutInflater)
    }

    /**
     * Assigned from the intent in initViewProperty; the click handlers and display methods
     * dereference it with !!, so they rely on that assignment having run.
     */
    var message: IMMessage? = null
    /**
     * Holds TYPE_STANDARD or TYPE_GIF; displayImage and dispatchImageDisplay branch on it.
     */
    var imageType = 0
    var saveRequest: AbortableFuture<*>? = null

    override fun initData() {
    }

    companion object {
        const val KEY_IMMESSAGE = "key_immessage"

        private const val TYPE_STANDARD = 0
        private const val TYPE_GIF = 1

        /**
         * The extra is read back with getSerializableExtra, so the message must travel as a
         * Serializable.
         */
        fun start(activity: Activity, imMessage: IMMessage) {
            val intent = Intent(activity, NimGroupBigImageActivity::class.java)
            intent.putExtra(KEY_IMMESSAGE, imMessage)
            activity.startActivity(intent)
        }
    }

    override fun initViewProperty() {
        val intent = intent.getSerializableExtra(KEY_IMMESSAGE)
        if (intent == null) {
            finish()
        }
        message = intent as IMMessage?
        mBinding.titleLayout.layoutTitleBinding.llTitleRight1.setOnClickListener(::openImageList)
        val attachment = message!!.attachment

        if (attachment !is ImageAttachment) {
            finish()
            return
        }

        val extension = (message!!.attachment as ImageAttachment).extension
        // The extension is compared case-insensitively: "GIF" or "gif" gives TYPE_GIF, while "jpg"
        // or an empty extension gives TYPE_STANDARD.
        imageType = if (!TextUtils.isEmpty(extension) && extension.lowercase() == "gif") TYPE_GIF else TYPE_STANDARD
        displayImage()
        mBinding.saveButton.setOnClickListener(::onSaveClick)
    }

    private fun openImageList(view: View) {
        NimGroupImageListActivity.start(this, message!!)
    }

    private fun onSaveClick(view: View) {
        saveImage()
    }

    private fun dispatchImageDisplay(message: IMMessage) {
        if (imageType == TYPE_STANDARD) {
            // The fragment swap is posted to the current thread's looper, so it runs on a later
            // loop turn instead of inside initViewProperty.
            Handler().post { showMessageImage(message, this) }
        } else if (imageType == TYPE_GIF) {
            showImage()
        }
    }

    /**
     * Prefers the full url and falls back to thumbUrl without checking whether the thumbnail is
     * empty.
     */
    private fun showMessageImage(msg: IMMessage, activity: NimGroupBigImageActivity) {
        val path = (msg.attachment as ImageAttachment).url
        if (!TextUtils.isEmpty(path)) {
            activity.showImageFragment(path)
        } else {
            val url: String = (msg.attachment as ImageAttachment).thumbUrl
            activity.showImageFragment(url)
        }
    }

    /**
     * Used for GIFs. It shows url if set, otherwise thumbUrl only if that is non-empty; when both
     * are empty, no fragment is added.
     */
    private fun showImage() {
        val url = (message!!.attachment as ImageAttachment).url
        val thumbpath = (message!!.attachment as ImageAttachment).thumbUrl

        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(thumbpath)) {
                showImageFragment(thumbpath)
            }
        } else {
            showImageFragment(url)
        }
    }

    private fun displayImage() {
        if (imageType == TYPE_STANDARD) {
            dispatchImageDisplay(message!!)
        } else if (imageType == TYPE_GIF) {
            showImage()
        }
    }

    /**
     * replace keeps at most one image fragment in the container, even across repeated calls.
     */
    private fun showImageFragment(url: String) {
        supportFragmentManager.beginTransaction().replace(
            mBinding.container.id,
            ImageReaderDetailFragment.createFragment(url)
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding becomes the content view before the base onCreate runs.
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending transfer held in saveRequest, if one is set, when the screen is
        // destroyed.
        saveRequest?.abort()
    }

    private fun saveImage() {
        // Uses the attachment's local path first and falls back to thumbUrl when the path is
        // empty.
        var url = (message?.attachment as ImageAttachment).path
        if (TextUtils.isEmpty(url)) {
            url = (message?.attachment as ImageAttachment).thumbUrl
        }
        lifecycleScope.launch {
            // Download and decode both run on the IO dispatcher. decodeFile returns null for a
            // file it cannot decode.
            val bitmap = withContext(Dispatchers.IO){
                    val imagePath = ImageSaveUtils.getInstanceLazy().downloadImageToCache(this@NimGroupBigImageActivity, url)
                    val options = BitmapFactory.Options()
                    BitmapFactory.decodeFile(imagePath, options)
            }
            // On a null bitmap nothing is saved and no toast is shown.
            if (bitmap != null){
                ImageSaveUtils.getInstanceLazy().saveBitmapToGallery(this@NimGroupBigImageActivity, bitmap)
                showToast_("保存成功")
            }
        }
    }

}
