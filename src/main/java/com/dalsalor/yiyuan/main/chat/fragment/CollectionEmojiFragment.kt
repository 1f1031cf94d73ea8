/*
 * Shows the user's collected emojis and lets them add a new one from the gallery, pin one to the
 * top, delete one, or open the network emoji screen. Adding runs as a chain: the picked image path
 * goes to viewModel.uploadImages, the first URL from uploadImgResult goes to addEmojiFromUrl, and
 * the addEmojiResult observer reloads the list and hides the upload overlay. Pin and delete come
 * back from the list view through the OnDualIntCallback methods, and their result observers reload
 * the list on success. listLoaded records whether the last load showed a non-empty list and is
 * sent with the tracking events.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.OnDualIntCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.NimCollectionEmojiFragmentBinding
import com.dalsalor.yiyuan.main.chat.activity.NetworkEmojiActivity
import com.dalsalor.yiyuan.main.chat.viewmodel.CollectionEmojiVM
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.common.ImageEngineHolder
import app.common.ToastUtils2

class CollectionEmojiFragment : BTBaseFragment(), OnDualIntCallback {

    companion object {
        fun newInstance(sessionType: Int): CollectionEmojiFragment {
            val fragment = CollectionEmojiFragment()
            val bundle = Bundle()
            bundle.putInt("session_type", sessionType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nullable so that the asynchronous callbacks below can use it with ?. and skip the view work
     * when it is null.
     */
    private var binding: NimCollectionEmojiFragmentBinding? = null
    /**
     * Set back to false on every list result and set to true only when a successful result has at
     * least one emoji.
     */
    private var listLoaded = false
    private val viewModel: CollectionEmojiVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NimCollectionEmojiFragmentBinding.inflate(inflater, container, false)
        initData()
        initView()
        return binding!!.root
    }

    private fun initData() {
        // Each result LiveData has its own observer, and the add, pin and delete observers all
        // call loadCollectionEmojis again, so the list view is only ever filled by
        // createEmojiListObserver.
        viewModel.uploadImgResult.observe(viewLifecycleOwner, createPictureUrlObserver())
        viewModel.addEmojiResult.observe(viewLifecycleOwner, createDeleteResultObserver())
        viewModel.collectEmojiList.observe(viewLifecycleOwner, createEmojiListObserver())
        viewModel.loadCollectionEmojis()
        viewModel.topEmojiResult.observe(viewLifecycleOwner, createAddResultObserver())
        viewModel.deleteEmojiResult.observe(viewLifecycleOwner, createRemoveResultObserver())
    }

    override fun showErrorMsg(s: String?) {
        s?.let {
            ToastUtils2.showAppToast(s)
        }
    }

    /**
     * Pins the emoji by sending value as a one-item list; position is used only for tracking.
     */
    override fun onResultInt1Int2(value: Int, position: Int) {
        viewModel.moveEmojisToTop(arrayListOf(value))
        NimManager.getInstance().apply {
            GGSMD.trackEmojiTopClick(roomId,roomName,position)
        }
    }

    /**
     * Deletes in the same way as pinning, sending value as a one-item list and position only to
     * tracking.
     */
    override fun onResultInt2Int1(value: Int, position: Int) {
        viewModel.deleteEmojis(arrayListOf(value))
        NimManager.getInstance().apply {
            GGSMD.trackEmojiDeleteClick(roomId,roomName,position)
        }
    }

    private fun initView() {
        binding?.apply {
            ivAddEmojiIcon.setOnClickListener {
                openPhotoSelect()
            }
            llJumpToNetworkEmoji.setOnClickListener {
                NetworkEmojiActivity.start(requireActivity())
                GGSMD.trackNetworkEmojiClick(NimManager.getInstance().roomId, NimManager.getInstance().roomName)
            }
            // Registers this fragment as the list view's OnDualIntCallback, which routes to
            // onResultInt1Int2 (pin) and onResultInt2Int1 (delete).
            rvCollectionEmoji.setCollectGlassItemClickListener(this@CollectionEmojiFragment)
        }
    }

    /**
     * Starts the upload chain despite its name: shows uploadToastRoot, then uploads the single
     * local path. The overlay is hidden again by createPictureUrlObserver on failure or by
     * createDeleteResultObserver once the add result arrives.
     */
    private fun refreshGameList(selectPictureUrl: String) {
        TaskUtils.post2 {
            binding?.uploadToastRoot?.visibility = View.VISIBLE
            viewModel.uploadImages(arrayListOf(selectPictureUrl))
        }
    }

    /**
     * Sends the current listLoaded value each time the fragment resumes, so the value depends on
     * whether a load has finished by then.
     */
    override fun onResume() {
        super.onResume()
        NimManager.getInstance().apply {
            GGSMD.trackCollectionEmojiShow(roomId, roomName, listLoaded)
        }
    }

    /**
     * Fires the tracking event before any checks, so it is sent even when the picker never opens,
     * including when arguments is null.
     */
    private fun openPhotoSelect() {
        NimManager.getInstance().apply {
            GGSMD.trackAddEmojiClick(currentSessionId, roomName, listLoaded)
        }
        arguments?.run {
            // Stops if the session stored under "session_type" is muted, or if the real-name check
            // or the storage-access check fails.
            if (NimManager.getInstance().isSessionMuted(getInt("session_type")) ||
                !NimManager.getInstance().checkRealNameAuth(requireActivity()) ||
                !FlavorsUtil.checkStorageAccess(requireActivity(), true)
            ) {
                // run is inline, so this return leaves openPhotoSelect itself.
                return
            }

            // Opens an image-only gallery that allows one pick and accepts GIFs, with shared
            // image, compress and permission helpers.
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineHolder.createImageEngine())
                .setMaxSelectNum(1)
                .isGif(true)
                .setCompressEngine(PictureSelectorHelper.createCompressEngine())
                .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
                .setSelectMaxFileSize(3 * 1024L)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            // setMaxSelectNum(1) limits the picks to one, so only the first
                            // entry's realPath is used.
                            val selectPictureUrl = result[0].realPath
                            refreshGameList(selectPictureUrl)
                        }
                    }

                    // Nothing was shown before the picker opened, so a cancel needs no cleanup.
                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Lets other screens open the picker by posting this event-bus tag; the String parameter only
     * matches the event and is not read.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "open_photo_select_emoji")
    private fun openPhotoSelectEmoji(
        empty: String
    ) {
        openPhotoSelect()
    }

    /**
     * Reloads the list when this tag is posted on the event bus, for example after emojis are
     * changed on another screen.
     */
    @Subscriber(tag = "refresh_collect_emoji_list")
    private fun notifyCollectEmojiList(
        empty: String
    ) {
        viewModel.loadCollectionEmojis()
    }

    /**
     * On failure it shows a toast and leaves the current views as they are. On an empty success it
     * shows the empty placeholder, and on a non-empty success it shows and fills the list.
     */
    private fun createEmojiListObserver() =
        Observer<BaseDataListModel<CollectEmojiBean>> { emojiListBean ->
            listLoaded = false
            if (!emojiListBean.isSuccess) {
                ToastHelper.showToast(emojiListBean.message)
            } else {
                if (emojiListBean.dataList.isEmpty()) {
                    binding?.apply {
                        collectEmojiEmpty.visibility = View.VISIBLE
                        rvCollectionEmoji.visibility = View.GONE
                    }

                } else {
                    binding?.apply {
                        rvCollectionEmoji.visibility = View.VISIBLE
                        collectEmojiEmpty.visibility = View.GONE
                        rvCollectionEmoji.setCollectionEmojiData(emojiListBean.dataList)
                    }
                    listLoaded = true
                }
            }

        }

    /**
     * On failure it hides the upload overlay and shows the message. On success it adds only the
     * first returned URL, and an empty list adds nothing.
     */
    private fun createPictureUrlObserver() =
        Observer<BaseDataListModel<String>> {
            if (!it.isSuccess) {
                binding?.uploadToastRoot?.visibility = View.GONE
                ToastHelper.showToast(it.message)
            } else {
                if (it.dataList.isNotEmpty()) {
                    viewModel.addEmojiFromUrl(it.dataList[0])
                }
            }

        }

    /**
     * Observes addEmojiResult. Success reloads the list and tracks one added emoji, the message is
     * shown only if it is non-empty, and the overlay is hidden whatever the outcome.
     */
    private fun createDeleteResultObserver() = Observer<BaseDataModel<CollectEmojiBean>> {
        if (it.isSuccess) {
            viewModel.loadCollectionEmojis()
            GGSMD.trackEmojiAddSuccess(1)
        }
        if (it.message.isNotEmpty()) {
            ToastHelper.showToast(it.message)
        }
        binding?.uploadToastRoot?.visibility = View.GONE
    }

    /**
     * Observes deleteEmojiResult, reloading the list on success and always showing the message.
     */
    private fun createRemoveResultObserver() = Observer<BaseDataModel<String>> {
        if (it.isSuccess) {
            viewModel.loadCollectionEmojis()
        }
        ToastHelper.showToast(it.message)
    }

    /**
     * Observes topEmojiResult, reloading the list on success and always showing the message.
     */
    private fun createAddResultObserver() = Observer<BaseDataModel<String>> {
        if (it.isSuccess) {
            viewModel.loadCollectionEmojis()
        }
        ToastHelper.showToast(it.message)
    }
}
