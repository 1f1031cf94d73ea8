/*
 * A bottom-anchored comment dialog with a text box, two emoji panels and an image grid of up to
 * three uploaded images; the send button hands the typed text and image paths to an
 * OnCommitListener. The image paths and the recent-emoji list are single lists shared with their
 * adapters, so changing a list and then notifying its adapter is how the panels refresh. Upload
 * and picker logic lives in companion functions that take the list, adapter and limit as
 * arguments. onCreate wires every listener and must run before selectPhoto or clearComment, which
 * use the image adapter it creates.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiDetailCallback
import app.common.ImageEngineHolder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.base.setSingleClickListener
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.DialogCommentBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelAdapter
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.SysEmojiViewModel
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.adapter.SubCommentImgAdapter
import com.dalsalor.yiyuan.main.home.adapter.EmojiCommonAdapter
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.addOffsetDecoration
import com.dalsalor.yiyuan.utils.extension.configNestedScrolling
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mixiyou.xunwang7.R
import navbar.KeyboardUtils

/**
 * The type argument is kept as sourceType and only read through getSourceType, which maps it to
 * the code passed to GGSMD; id becomes dialogId, which goes with the image add and delete calls.
 */
class CommentDialog(
    context: Context,
    hint: String = "",
    id: String = "",
    type: Int = 0
) : Dialog(context, R.style.dialog_comment), OnEmojiDetailCallback {

    /**
     * subItem is true only when the binding's isFollowed and isSubmitting flags are both set when
     * send is pressed.
     */
    data class CommitBean(val content: String, val imgList: List<String>, val subItem: Boolean)

    interface OnCommitListener {
        fun onCommit(commitBean: CommitBean)
    }

    interface OnCheckedListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    /**
     * The binding is inflated at construction, so the setters below can change its views before
     * the dialog is first shown.
     */
    private val mBinding = DialogCommentBinding.inflate(LayoutInflater.from(context))

    private val hostContext: Context = context
    private var hint: String = hint
    var dialogId: String = id
    private var sourceType: Int = type

    private var commitListener: OnCommitListener? = null
    private var checkedListener: OnCheckedListener? = null

    private lateinit var imgAdapter: SubCommentImgAdapter
    private var sysEmojiAdapter: SysEmojiModelAdapter? = null
    private var commonEmojiAdapter: EmojiCommonAdapter? = null

    /**
     * Holds uploaded paths and, while an upload is pending, one "uploading" entry per image; the
     * image adapter reads this same list.
     */
    private val imgPaths: ArrayList<String> = ArrayList()
    private val maxImgCount = 3

    /**
     * The same list object goes to both EmojiCommonAdapter and SysEmojiModelAdapter, so refilling
     * it in place updates both panels.
     */
    private val commonEmojiList: ArrayList<OnLineEmojiDetailBean> = ArrayList()

    fun resetInput() {
        mBinding.isFollowed = false
        mBinding.isSubmitting = false
        mBinding.inputHint = ""
    }

    fun ensureCommonEmojiLoaded() {
        // Loads only into an empty list, so repeated calls don't duplicate entries.
        if (commonEmojiList.isEmpty()) {
            commonEmojiList.addAll(EmojiTagManager.getInstance().recentEmojis)
        }
    }

    fun initCommonEmojiList() {
        commonEmojiAdapter = EmojiCommonAdapter(commonEmojiList)
        val paddingStartEnd = DimensionUtils.dpToPx(20)
        val spacing = DimensionUtils.dpToPx(22)
        val paddingTop = DimensionUtils.dpToPx(8)
        val paddingBottom = DimensionUtils.dpToPx(13)
        mBinding.recyclerSecond.apply {
            configNestedScrolling(true)
            adapter = commonEmojiAdapter
            // The first emoji gets a 20 dp left inset and each later one a 22 dp gap; every item
            // gets 8 dp on top and 13 dp below.
            addOffsetDecoration { itemPosition, itemCount, outRect ->
                if (itemCount == 0) return@addOffsetDecoration
                if (itemPosition == 0) {
                    outRect.set(paddingStartEnd, paddingTop, 0, paddingBottom)
                } else {
                    outRect.set(spacing, paddingTop, 0, paddingBottom)
                }
            }
        }
        commonEmojiAdapter?.setOnItemClickListener { _, _, position -> onCommonEmojiClick(position) }
    }

    fun initSystemEmojiList() {
        val viewModel = SysEmojiViewModel()
        // Loading runs only when the host context resolves to an AppCompatActivity; otherwise the
        // system emoji list stays without an adapter.
        if (ContextExt.toAppCompatActivity(hostContext) != null) {
            viewModel.emojiList.observeForever(object : Observer<BaseDataListModel<SysEmojiBean>> {
                override fun onChanged(t: BaseDataListModel<SysEmojiBean>) {
                    // The observer removes itself on the first value, so the adapter is built once
                    // and the forever-observer does not outlive that load.
                    viewModel.emojiList.removeObserver(this)
                    sysEmojiAdapter = SysEmojiModelAdapter(t.dataList, commonEmojiList)
                    mBinding.recyclerFirst.layoutManager = LinearLayoutManager(context)
                    mBinding.recyclerFirst.adapter = sysEmojiAdapter
                    sysEmojiAdapter?.setEmojiListener(this@CommentDialog)
                }
            })
            viewModel.getSysEmojiData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadEmojiList() {
        // The list has to be cleared first because ensureCommonEmojiLoaded only fills an empty
        // list.
        commonEmojiList.clear()
        ensureCommonEmojiLoaded()
        sysEmojiAdapter?.notifyRecentUsedTabChanged()
        commonEmojiAdapter?.notifyDataSetChanged()
    }

    override fun dismiss() {
        // Cleanup runs inside try so that an exception there still lets super.dismiss close the
        // dialog.
        try {
            EmojiTagManager.getInstance().initRemoteEmojiCommonList()
            mBinding.isSelected = false
            KeyboardUtils.hideKeyboard(mBinding.etComment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(emojiBean: OnLineEmojiDetailBean, fromRecentUsedTab: Boolean) {
        // An emoji picked from the system panel is recorded with EmojiTagManager and then inserted
        // at the cursor, as a tap on a recent emoji is.
        selectCommonEmoji(emojiBean)
        insertEmojiText(emojiBean)
        GGSMD.commentPopupEmojiClick(getSourceType())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The send button's listener is attached before setContentView, so it is already in place
        // when the layout is shown.
        mBinding.submitButton.setOnClickListener { onCommitClick(it) }
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        KeyboardUtils.hideKeyboard(mBinding.etComment)

        // Clicks within 800 ms of the previous one are ignored
        val imageRight = mBinding.imageRight
        imageRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The time check is skipped when the view is Checkable; otherwise a click counts only
            // if more than 800 ms have passed since the last one.
            if (currentTimeMillis - imageRight.getLastClickTime() > 800L || imageRight is Checkable) {
                imageRight.setLastClickTime(currentTimeMillis)
                KeyboardUtils.showKeyboard(mBinding.etComment)
                openImagePicker()
            }
        }

        if (!TextUtils.isEmpty(hint)) {
            mBinding.etComment.hint = hint
        }

        imgAdapter = SubCommentImgAdapter(imgPaths)
        imgAdapter.setOnImageActionListener(object : SubCommentImgAdapter.OnImageActionListener {
            override fun onImageClick(position: Int) {
                val list = ArrayList<String>()
                // Empty entries are filtered out of the list given to the image viewer; the tapped
                // position is passed on unchanged.
                for (item in imgPaths) {
                    if (item.isNotEmpty()) {
                        list.add(item)
                    }
                }
                ImageReaderActivity.launch(context, position, list)
            }

            override fun onDeleteClick(position: Int) {
                imgPaths.removeAt(position)
                imgAdapter.notifyDataSetChanged()
                GGSMD.commentPopupImageDeleteClick(getSourceType(), dialogId)
                // Deleting an image can leave no text and no images, so the send and grid flags
                // are recomputed.
                updateSubmitState()
            }
        })
        mBinding.recyclerThird.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerThird.adapter = imgAdapter

        // Clicks within 800 ms of the previous one are ignored
        val imageLeft = mBinding.imageLeft
        imageLeft.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - imageLeft.getLastClickTime() > 800L || imageLeft is Checkable) {
                imageLeft.setLastClickTime(currentTimeMillis)
                // Each click flips the emoji panel: when it opens, the keyboard is hidden and the
                // backspace button is shown; when it closes, the keyboard comes back and the
                // button is hidden.
                mBinding.isSelected = !mBinding.isSelected
                mBinding.flDelete.visibility = if (mBinding.isSelected) View.VISIBLE else View.GONE
                if (mBinding.isSelected) {
                    KeyboardUtils.hideKeyboard(mBinding.etComment)
                    GGSMD.commentPopupEmojiOpenClick(getSourceType())
                } else {
                    KeyboardUtils.showKeyboard(mBinding.etComment)
                    GGSMD.commentPopupKeyboardClick(getSourceType())
                }
            }
        }

        // The recent list is filled before the common adapter is created, so that adapter starts
        // with data.
        ensureCommonEmojiLoaded()
        initCommonEmojiList()
        initSystemEmojiList()

        // start and count carry the inserted range from onTextChanged to afterTextChanged; for
        // example, pasting 7 characters at index 5 gives start 5 and count 7, so only that span is
        // scanned for emoji tags.
        var start = 0
        var count = 0
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, startPos: Int, countBefore: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, startPos: Int, before: Int, addedCount: Int) {
                start = startPos
                count = addedCount
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    EmojiReplaceUtil.replaceEmojiTagsInEditable(editable, start, count)
                }
                updateSubmitState()
            }
        })

        mBinding.rootLayout.setOnClickListener { onHideKeyboardClick(it) }
        mBinding.dividerSecond.setOnClickListener { onEditTextEndClick(it) }
        mBinding.etComment.setOnClickListener { onCommentTextClick(it) }
        // Each tap sends one DEL key-down, which removes the character before the cursor or the
        // selected text, with taps closer than 200 ms ignored.
        mBinding.flDelete.setSingleClickListener({ onBackspaceClick(it) }, 200L)
        mBinding.rightList.setSingleClickListener({ onCheckToggleClick(it) }, 200L)
        // Setting a listener, even an empty one, makes leftList clickable, so taps on it are
        // consumed there instead of reaching rootLayout's hide-keyboard handler.
        mBinding.leftList.setOnClickListener { onEmptyClick(it) }

        // The observer is tied to the activity's lifecycle, and each non-null update of the recent
        // emojis rebuilds the shared list.
        ContextExt.toAppCompatActivity(hostContext)?.let { activity ->
            EmojiTagManager.getInstance().recentEmojiLiveData.observe(activity) { emojis ->
                if (emojis != null) {
                    reloadEmojiList()
                }
            }
        }
    }

    private fun onCommonEmojiClick(position: Int) {
        val emojiBean = commonEmojiList[position]
        insertEmojiText(emojiBean)
        if (position < commonEmojiList.size) {
            selectCommonEmoji(commonEmojiList[position])
        }
        GGSMD.commentPopupCommonEmojiClick(getSourceType())
    }

    private fun onCommitClick(view: View) {
        // Without a listener, send does nothing; the image list is copied, so later grid edits do
        // not change the bean already handed over.
        val listener = commitListener ?: return
        listener.onCommit(
            CommitBean(
                content = mBinding.etComment.text.toString().trim(),
                imgList = ArrayList(imgPaths),
                subItem = mBinding.isFollowed && mBinding.isSubmitting
            )
        )
    }

    private fun onBackspaceClick(view: View) {
        mBinding.etComment.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    private fun onCheckToggleClick(view: View) {
        // Flips isSubmitting and reports the new value, so onCommitClick's subItem follows this
        // toggle while isFollowed is set.
        val checked = !mBinding.isSubmitting
        mBinding.isSubmitting = checked
        checkedListener?.onCheckedChanged(checked)
    }

    private fun onEmptyClick(view: View) {}

    private fun onHideKeyboardClick(view: View) {
        hideKeyboard()
    }

    private fun onEditTextEndClick(view: View) {
        hideKeyboard()
        // Besides hiding the keyboard, moves the cursor to the end of the current text.
        mBinding.etComment.setSelection(mBinding.etComment.length())
    }

    private fun onCommentTextClick(view: View) {
        mBinding.isSelected = false
    }

    fun updateSubmitState() {
        // With one image and no text: isExpanded true, isAnonymous true, isLoading false; at three
        // images isLoading turns true.
        val hasText = StringUtils2.isNotEmpty(mBinding.etComment.text.toString()) || imgPaths.size > 0
        mBinding.isExpanded = hasText
        mBinding.isAnonymous = imgPaths.size > 0
        mBinding.isLoading = imgPaths.size >= maxImgCount
        // The width check is posted so it reads measured sizes after the layout has reacted to the
        // flags just set.
        mBinding.etComment.post {
            adjustWidthLayout(hasText)
        }
    }

    fun adjustWidthLayout(hasText: Boolean) {
        val inputWidth = mBinding.etComment.measuredWidth
        val innerWidth = mBinding.innerLayout.measuredWidth
        val rightListWidth = mBinding.leftList.measuredWidth
        val imageWidth = if (hasText) DensityUtils.dpToPx(76, context) else 0
        // With innerWidth 1000 px, leftList 100 px and a density of 3, hasText gives 1000 - 100 -
        // 105 - 228 = 567, so an input 600 px wide sets isEmpty true.
        val availableWidth = innerWidth - rightListWidth - DensityUtils.dpToPx(35, context) - imageWidth
        mBinding.isEmpty = inputWidth >= availableWidth
    }

    fun insertEmojiText(emojiBean: OnLineEmojiDetailBean) {
        // A negative selection index (no cursor) is treated as 0; with no selection, start equals
        // end and the label is inserted rather than replacing text.
        val selectionStart = mBinding.etComment.selectionStart.coerceAtLeast(0)
        val selectionEnd = mBinding.etComment.selectionEnd.coerceAtLeast(0)
        // The edit fires the TextWatcher, which turns the inserted label into an emoji and
        // recomputes the submit state.
        mBinding.etComment.text?.replace(selectionStart, selectionEnd, emojiBean.emojiCommonLabel)
    }

    fun selectCommonEmoji(emojiBean: OnLineEmojiDetailBean) {
        EmojiTagManager.getInstance().selectEmoji(emojiBean)
    }

    fun clearComment() {
        // Clearing the text also runs the TextWatcher and updateSubmitState, before the image list
        // is cleared.
        mBinding.etComment.setText("")
        imgPaths.clear()
        imgAdapter.notifyDataSetChanged()
    }

    /**
     * Uploads the chosen images into this box's grid (see [uploadPhotos]).
     */
    fun selectPhoto(result: ArrayList<LocalMedia>) {
        // On code 0 the flags are recomputed; on any failure that leaves no paths, isAnonymous is
        // cleared.
        uploadPhotos(hostContext, result, imgPaths, imgAdapter, maxImgCount) { code ->
            if (code == 0) {
                updateSubmitState()
            }
            if (code != 0 && imgPaths.size == 0) {
                mBinding.isAnonymous = false
            }
        }
        // isAnonymous is set true right after uploadPhotos returns, so it is on while the
        // placeholders are shown.
        mBinding.isAnonymous = true
    }

    fun setHint(hint: String) {
        mBinding.etComment.hint = hint
    }

    fun setCommitListener(listener: OnCommitListener) {
        commitListener = listener
    }

    fun setCheckedListener(checkedListener: OnCheckedListener) {
        this.checkedListener = checkedListener
    }

    fun setSubItemState(isSubItem: Boolean, isChecked: Boolean, subItemContent: String) {
        if (isSubItem) {
            mBinding.isFollowed = true
            // When the item is marked, isChecked seeds the same flag that the rightList toggle
            // later flips.
            mBinding.isSubmitting = isChecked
            mBinding.inputHint = subItemContent
        } else {
            resetInput()
        }
    }

    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(mBinding.etComment)
        mBinding.isSelected = false
    }

    fun getSourceType(): Int {
        // Example: sourceType 0 gives 2, 3 gives 1, and any other value, such as 5, gives 3.
        return when (sourceType) {
            0 -> 2
            3 -> 1
            else -> 3
        }
    }

    /**
     * Opens the gallery for this box's grid (see the companion's openImagePicker).
     */
    fun openImagePicker() {
        // The tracking call fires only when the gallery actually opened.
        if (openImagePicker(hostContext, imgPaths, maxImgCount) { selectPhoto(it) }) {
            GGSMD.commentPopupImageAddClick(getSourceType(), dialogId)
        }
    }

    companion object {
        /**
         * Each chosen image is uploaded first, then one "uploading" placeholder per path is appended,
         * so the grid shows pending slots until the upload result comes back. [done] gets the
         * result's code. The reply box and the review editor (GameCommentActivity) both use it.
         */
        @JvmStatic
        fun uploadPhotos(
            hostContext: Context,
            result: ArrayList<LocalMedia>,
            imgPaths: ArrayList<String>,
            imgAdapter: RecyclerView.Adapter<*>,
            maxImgCount: Int,
            done: (Int) -> Unit
        ) {
            val localPaths = ArrayList<String>()
            for (media in result) {
                localPaths.add(media.realPath)
            }
            val resultLiveData = MutableLiveData<BaseDataListModel<String>>()
            val activity = ContextExt.toAppCompatActivity(hostContext)
            val baseObserver = object : Observer<BaseDataListModel<String>> {
                override fun onChanged(t: BaseDataListModel<String>) {
                    // The observer removes itself after the first result, so each upload is
                    // handled once; it is only attached when hostContext resolves to an
                    // AppCompatActivity.
                    resultLiveData.removeObserver(this)
                    // beforeSize is taken before removeUploading runs, so it still counts the
                    // pending entries; with one saved path and two pending it is 3.
                    val beforeSize = imgPaths.size
                    val imgUploadManager = ImgUploadManager.getInstanceNotNull()
                    imgUploadManager.removeUploading(imgPaths)
                    // Only codes 0 and 102 add the returned paths; -1 shows a fixed message and
                    // every other code shows the server message.
                    when (t.code) {
                        0 -> {
                            imgPaths.addAll(t.dataList)
                            imgUploadManager.refreshAdapter(imgAdapter, imgPaths, maxImgCount)
                            imgAdapter.notifyItemChanged(beforeSize)
                        }
                        // Code 102 shows the message but still keeps whatever paths were returned.
                        102 -> {
                            ToastHelper.showToast(t.message)
                            imgPaths.addAll(t.dataList)
                            imgUploadManager.refreshAdapter(imgAdapter, imgPaths, maxImgCount)
                            imgAdapter.notifyItemChanged(beforeSize)
                        }
                        -1 -> {
                            imgUploadManager.refreshAdapter(imgAdapter, imgPaths, maxImgCount)
                            ToastHelper.showToast("系统错误")
                        }
                        else -> {
                            imgUploadManager.refreshAdapter(imgAdapter, imgPaths, maxImgCount)
                            ToastHelper.showToast(t.message)
                        }
                    }
                    done(t.code)
                }
            }
            if (activity != null) {
                resultLiveData.observe(activity, baseObserver)
            }
            // The upload is started before the placeholders are added, and one "uploading" entry
            // per local path is then appended and shown.
            ImgUploadManager.getInstanceNotNull().upLoadImg(localPaths, resultLiveData)
            for (path in localPaths) {
                imgPaths.add("uploading")
            }
            ImgUploadManager.getInstanceNotNull().refreshAdapter(imgAdapter, imgPaths, maxImgCount)
        }

        /**
         * The method returns early if storage access is refused for an Activity host, or if 3 images
         * are already held; it returns whether the gallery opened. [picked] gets the chosen images.
         */
        @JvmStatic
        fun openImagePicker(
            hostContext: Context,
            imgPaths: List<String>,
            maxImgCount: Int,
            picked: (ArrayList<LocalMedia>) -> Unit
        ): Boolean {
            if (hostContext is Activity && !FlavorsUtil.checkStorageAccess(hostContext, true)) {
                return false
            }
            // Pending "uploading" entries are in imgPaths, so they count against the limit too.
            if (imgPaths.size >= maxImgCount) {
                return false
            }
            PictureSelector.create(hostContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineHolder.getEngine())
                .setMaxSelectNum(maxImgCount - imgPaths.size)
                .setCompressEngine(PictureSelectorHelper.createCompressEngine())
                .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // A cancelled pick does nothing, and a null result never reaches picked.
                    override fun onCancel() {}
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null) {
                            picked(result)
                        }
                    }
                })
            return true
        }
    }

}
