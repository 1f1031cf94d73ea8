/*
 * Edits a strategy post made of a title, a rich content field holding inline image spans and
 * @-mention spans, and an optional vote. Host-level traffic comes through the activity-scoped
 * EditPostVM: submit requests (resetEvent), leave requests that wait on a continuation, keyboard
 * sync status, and a listener keyed by postType. The fragment's own EditStrategyPostVM uploads
 * picked images and parses initial HTML, then returns ImageSpans and spanned text through
 * LiveData. The gallery, the following list and the vote screen return through onActivityResult
 * under request codes 188, 2 and 1. strategyVm is assigned in onCreateView before the base class
 * runs, and every listener registered here is detached again in onDestroyView.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingFragment
import com.dalsalor.yiyuan.bean.CommunityVoteBean
import com.dalsalor.yiyuan.bean.MembersFansBean
import com.dalsalor.yiyuan.databinding.FragmentStrategyPostBinding
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.main.community.activity.MyFollowingActivity
import com.dalsalor.yiyuan.main.community.activity.VoteActivity
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import com.dalsalor.yiyuan.main.community.span.CustomUrlSpan
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM
import com.dalsalor.yiyuan.main.community.viewmodel.EditStrategyPostVM
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.extension.getMediaPath
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navbar.KeyboardUtils
import app.common.ImageEngineHolder
import app.common.SafeToastUtils
import app.image.loader.PictureUriTransformer

class EditStrategyPostFragment : BaseBindingFragment<FragmentStrategyPostBinding>() {
    companion object {
        /**
         * Packs title, content and vote into the arguments under the keys that initView reads
         * back; null values are stored as null, and initView treats an empty content string as no
         * content.
         */
        fun newInstance(
            title: String?,
            content: String?,
            voteResultEntity: VoteResultEntity?
        ): Fragment {
            val fragment = EditStrategyPostFragment()
            val bundle = Bundle()
            bundle.putString("key_title", title)
            bundle.putString("key_content", content)
            bundle.putSerializable("key_vote_result", voteResultEntity)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Activity-scoped, so this is the same instance the host activity uses; its events are shared
     * and may reach fragments that are not on screen.
     */
    private val editPostVm: EditPostVM by activityViewModels()
    /**
     * Fragment-scoped and assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var strategyVm: EditStrategyPostVM
    /**
     * Caps the total number of image spans in the content; the picker limit is min(maxImageCount,
     * maxSpanCount - existing spans), so 25 existing images allow 5 more, and none existing allows
     * 9.
     */
    private val maxSpanCount = 30
    private val maxImageCount = 9
    /**
     * Current vote; null means no vote. It drives refreshVoteLayout, canHandle, the committed
     * CommunityVoteBean and the saved draft.
     */
    private var voteResult: VoteResultEntity? = null
    override fun getLayoutRes(): Int = com.mixiyou.xunwang7.R.layout.fragment_strategy_post

    override fun initData() {
        // The shared submit event is ignored unless this fragment is resumed, so an editor that is
        // not on screen never submits.
        editPostVm.resetEvent.observe(viewLifecycleOwner) {
            if (!isResumed) {
                return@observe
            }
            val title = mBinding.etTitle.text.toString()
            // Blocks only when the title is empty and the content fails checkContentValid; a
            // non-empty title skips the content check. The report uses 3 in the fourth slot and
            // groupType, and the sync flag uses !!, so syncChecked must hold a value.
            if (title.isEmpty() && !checkContentValid()) {
                // 1 when the post belongs to a community, 2 when isNoCommunity is true.
                val groupType = if (!editPostVm.isNoCommunity()) 1 else 2
                GGSMD.reportPostReleaseClick(
                    editPostVm.communityId,
                    editPostVm.objId,
                    editPostVm.circleId,
                    postType.publishTopicType,
                    3,
                    groupType,
                    if (editPostVm.syncChecked.value!!) 1 else 0,
                    countImageSpans(),
                    editPostVm.getSelectedModuleId(),
                    if (voteResult != null) 1 else 0
                )
                SafeToastUtils.showAppToastSafe("正文不能少于5个字哦")
                return@observe
            }
            val content = mBinding.etContent.text
            // The Editable itself is passed, so its image and mention spans go along. The vote is
            // mapped with multipleChoice 1 or 0, options with empty data dropped, and the deadline
            // in whole seconds, so 123_456 ms becomes 123.
            editPostVm.commitComment(
                postType,
                title,
                content,
                voteResult?.let { entity ->
                    CommunityVoteBean(
                        multipleChoice = if (entity.choiceMode == VoteChoiceModePickerDialog.Option.MultipleChoice) 1 else 0,
                        voteOptions = entity.voteOptions.filter { it.data.isNotEmpty() }.map { CommunityVoteBean.VoteOptions(it.data) },
                        deadline = entity.date?.let { (it.timeInMillis / 1000).toInt() },
                        voteTitle = entity.title
                    )
                }
            )
        }
        // The host waits on cont until it is resumed, so every branch below that gets past the
        // isResumed guard must call cont.resume, or the waiting side stays suspended.
        editPostVm.pendingContinuation.observe(viewLifecycleOwner) { cont ->
            cont ?: return@observe
            if (!isResumed) {
                return@observe
            }
            val title = mBinding.etTitle.text.toString()
            val content = mBinding.etContent.text
            // Nothing typed, so there is nothing to keep and leaving goes on without a dialog.
            if (title.isEmpty() && content.isEmpty()) {
                cont.resume(Unit)
                return@observe
            }
            // Without a community no draft is offered; leaving goes on at once.
            if (editPostVm.isNoCommunity()) {
                cont.resume(Unit)
                return@observe
            }
            GGSMD.reportCommunityPostSaveView(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType
            )
            // Saving stores draft type 2 with the title, the spanned content and the vote, and
            // declining removes draft type 2; in both cases cont is resumed only after the suspend
            // call returns, so the host proceeds once the draft is stored or removed.
            val dialog = CommonAlertDialog(
                content = "是否保留已编辑的内容，下次打开时默认显示？",
                positiveText = "保存",
                negativeText = "不保存",
                onPositive = {
                    GGSMD.reportCommunityPostSavePopup(
                        editPostVm.communityId,
                        editPostVm.objId,
                        editPostVm.circleId,
                        postType.publishTopicType,
                        1
                    )
                    viewLifecycleOwner.lifecycleScope.launch {
                        editPostVm.saveDraft(2, title, content, voteResult)
                        cont.resume(Unit)
                    }
                },
                onNegative = {
                    GGSMD.reportCommunityPostSavePopup(
                        editPostVm.communityId,
                        editPostVm.objId,
                        editPostVm.circleId,
                        postType.publishTopicType,
                        0
                    )
                    viewLifecycleOwner.lifecycleScope.launch {
                        editPostVm.removeDraft(2)
                        cont.resume(Unit)
                    }
                },
            )
            // Cancelling would close the dialog without either callback, leaving cont never
            // resumed, so the user must press one of the two buttons.
            dialog.isCancelable = false
            dialog.show(childFragmentManager, null)
        }
        // When sync turns true while the content field has focus, the code waits for layout plus
        // 100 ms and then scrolls the NestedScrollView so the caret line stays visible.
        editPostVm.syncStatus.observe(viewLifecycleOwner) {
            if (it && mBinding.etContent.isFocused) {
                mBinding.etContent.doOnLayout {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(100)
                        //让光标所在行保持在可见区域内
                        val layout = mBinding.etContent.layout
                        val lineBaseline =
                            layout.getLineBaseline(layout.getLineForOffset(mBinding.etContent.selectionStart))
                        val descent = mBinding.etContent.paint.fontMetricsInt.descent
                        val lineHeight = mBinding.etContent.lineHeight
                        val bottom = mBinding.nsvContent.getChildAt(0).bottom
                        // If the caret baseline lies within one lineHeight of the last screen of
                        // content, it scrolls to the bottom; otherwise the line above the caret
                        // goes to the top. With bottom 2000, height 800 and lineHeight 50 the
                        // threshold is 1250, so baseline 1300 scrolls to 2000 and baseline 600
                        // scrolls to 550.
                        if (lineBaseline >= bottom - mBinding.nsvContent.height + lineHeight) {
                            mBinding.nsvContent.scrollTo(mBinding.nsvContent.scrollX, bottom)
                        } else {
                            mBinding.nsvContent.scrollTo(mBinding.nsvContent.scrollX, lineBaseline - lineHeight)
                        }
                    }
                }
            }
        }
        // Registered under postType and removed in onDestroyView. onConfirm wipes title, content
        // and vote; canHandle reports whether any of the three holds input.
        editPostVm.addListener(postType, object : EditPostVM.Listener {
            override fun onConfirm() {
                mBinding.etTitle.text.clear()
                mBinding.etContent.text.clear()
                voteResult = null
                refreshVoteLayout()
            }

            override fun canHandle(): Boolean {
                return mBinding.etTitle.text.isNotEmpty()
                        || mBinding.etContent.text.isNotEmpty()
                        || voteResult != null
            }
        })
        // Mirrors upload or parse progress onto the host's shared loading indicator.
        strategyVm.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                editPostVm.beginLoading()
            } else {
                editPostVm.endLoading()
            }
        }
        // Each span gets a line of its own. The inserted text is "\r\n", or "\n\r\n" when the
        // caret is mid-line, and the span covers only the "\r". A caret at 7 mid-line inserts
        // "\n\r\n" with the span on 8..9 and moves the caret to 10. The success report fires once
        // per batch.
        strategyVm.imageSpans.observe(viewLifecycleOwner) { spans ->
            GGSMD.reportPostAddPicSuccess(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType
            )
            for (span in spans) {
                val layout = mBinding.etContent.layout
                val selectionStart = mBinding.etContent.selectionStart.coerceAtLeast(0)
                //光标不在行首时先换行，图片独占一行
                val needPrefix =
                    layout.getLineStart(mBinding.etContent.layout.getLineForOffset(selectionStart)) != selectionStart
                val builder = SpannableStringBuilder("${if (needPrefix) "\n" else ""}\r\n")
                    .apply {
                        setSpan(
                            span,
                            if (needPrefix) 1 else 0,
                            if (needPrefix) 2 else 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                mBinding.etContent.text.insert(selectionStart, builder)
                // coerceAtMost keeps the caret inside the text in case the inserted length
                // overshoots.
                val selection = (selectionStart + builder.length).coerceAtMost(mBinding.etContent.text.length)
                mBinding.etContent.setSelection(selection, selection)
            }
        }
        // Replaces the whole content with the parsed spanned text, discarding anything typed
        // before parsing finished.
        strategyVm.parsedText.observe(viewLifecycleOwner) {
            mBinding.etContent.setText(it)
        }
    }

    /**
     * Wires watchers and the backspace listener before restoring the arguments, so restoring the
     * title already triggers a refresh.
     */
    override fun initView() {
        GGSMD.reportPostDetailsPageView(
            editPostVm.communityId,
            editPostVm.objId,
            editPostVm.circleId,
            postType.publishTopicType
        )
        mBinding.etTitle.addTextChangedListener(titleWatcher)
        mBinding.etContent.addTextChangedListener(contentWatcher)
        mBinding.etContent.setOnKeyListener(backspaceKeyListener)
        arguments?.let {
            mBinding.etTitle.setText(it.getString("key_title"))
            voteResult = it.getSerializable("key_vote_result") as? VoteResultEntity
            // Parsing waits for layout because it needs the content view's width; null or empty
            // content is never parsed.
            it.getString("key_content")?.takeIf { string -> string.isNotEmpty() }?.let { content ->
                mBinding.etContent.doOnLayout { view ->
                    strategyVm.parseHtml(content, view.width)
                }
            }
        }
        refreshVoteLayout()
        mBinding.btnSelectPic.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            GGSMD.reportPostAddPicClick(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType
            )
            GGSMD.trackPostImageUploadClick(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType
            )
            // The gallery opens only when the storage callback reports true; its result returns
            // under code 188.
            FlavorsUtil.requestStorageWithCallback(requireActivity()){
                if (!it){
                    return@requestStorageWithCallback
                }

                PictureSelector.create(this@EditStrategyPostFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isGif(true)
                    .setImageEngine(ImageEngineHolder.createImageEngine())
                    .setSandboxFileEngine(PictureUriTransformer())
                    .setMaxSelectNum(
                        maxImageCount.coerceAtMost(maxSpanCount - countImageSpans())
                    )
                    .setCompressEngine(
                        PictureSelectorHelper.instance.createCompressEngine(false)
                    )
                    .setPermissionsInterceptListener(
                        PictureSelectorHelper.createPermissionInterceptor()
                    )
                    .forResult(188)
            }
        }
        mBinding.btnAt.setOnClickListener {
            GGSMD.reportPostRemindClick(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType
            )
            // The mention list returns under request code 2 and is handled in onActivityResult.
            startActivityForResult(
                Intent(
                    requireContext(),
                    MyFollowingActivity::class.java
                )
                    .putExtra("obj_id", editPostVm.objId)
                    .putExtra("circleId", editPostVm.circleId)
                    .putExtra("communityId", editPostVm.communityId),
                2
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before super.onCreateView so strategyVm is set for any code the base class runs
        // while creating the view.
        strategyVm = ViewModelProvider(this)[EditStrategyPostVM::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Detaches the watchers and key listener and unregisters the postType listener, so the shared
     * VM and the views stop calling into this fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.etContent.removeTextChangedListener(contentWatcher)
        mBinding.etTitle.removeTextChangedListener(titleWatcher)
        mBinding.nsvContent.setOnTouchListener(null)
        mBinding.etContent.setOnKeyListener(null)
        editPostVm.removeListener(postType)
    }

    /**
     * Key for the listener registration in EditPostVM and the topic type in every analytics
     * report.
     */
    private val postType = EditPostType.Strategy
    /**
     * Title edits signal a refresh before each change; content edits signal it after each change.
     */
    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            editPostVm.triggerRefresh()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            editPostVm.triggerRefresh()
        }

    }

    //退格时整体删除光标前的图片，并保留换行
    private val backspaceKeyListener = object : View.OnKeyListener {
        // On DEL key-down it looks for ImageSpans over the character before the caret; with none
        // it returns false so normal deletion runs. Otherwise it deletes each span's range,
        // replaces the character before the caret line's start with "\n", and returns true so the
        // key event is consumed.
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val start = mBinding.etContent.selectionStart
                val editable = mBinding.etContent.editableText
                val tobeDels =
                    editable.getSpans(start - 1, start, ImageSpan::class.java)
                if (tobeDels.isEmpty()) {
                    return false
                }
                for (span in tobeDels) {
                    val spanStart = editable.getSpanStart(span)
                    // A span whose text an earlier iteration already deleted is detached and
                    // reports -1, so it is skipped.
                    if (spanStart == -1) {
                        continue
                    }
                    val spanEnd = editable.getSpanEnd(span)
                    if (spanEnd == -1) {
                        continue
                    }
                    if (spanEnd >= spanStart) {
                        editable.delete(spanStart, spanEnd)
                    }
                    // The line is looked up after the deletion, so it reflects the caret's new
                    // position.
                    val line = mBinding.etContent.layout.getLineForOffset(mBinding.etContent.selectionStart)
                    if (line > 0) {
                        val lineStart = mBinding.etContent.layout.getLineStart(line)
                        editable.delete(lineStart - 1, lineStart)
                        editable.insert(lineStart - 1, "\n")
                    } else if (line == 0) {
                        val lineStart = mBinding.etContent.layout.getLineStart(1)
                        editable.delete(lineStart - 1, lineStart)
                        editable.insert(lineStart - 1, "\n")
                    }
                }
                return true
            }
            return false
        }

    }


    //统计图片以外的非换行字符数，至少5个；没有文字时只要有图片即可
    private fun checkContentValid(): Boolean {
        // Examples: "hello" counts 5 and passes; "hi" with one image counts 2 and fails; only
        // images passes; empty text fails.
        val s = mBinding.etContent.editableText
        val length = s.length
        val spans = s.getSpans(0, s.length, ImageSpan::class.java)
        val ranges = ArrayList<IntRange>(spans.size)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            ranges.add(IntRange(start, end))
        }
        var count = 0
        for (i in 0 until length) {
            if (s[i].toString() != "\n") {
                // A position is skipped when it lies in a span's half-open range [start, end), so
                // the "\r" under an image is never counted.
                if (!ranges.any { position -> i < position.last && position.first <= i }) {
                    count++
                }

            }
        }
        return if (count == 0) {
            ranges.isNotEmpty()
        } else {
            count >= 5
        }
    }

    /**
     * Counts every ImageSpan in the content; it feeds the picker limit and the image count in the
     * submit report.
     */
    private fun countImageSpans(): Int {
        val spans = mBinding.etContent.text.getSpans(
            0, mBinding.etContent.text.length, ImageSpan::class.java
        )
        return spans.size
    }

    /**
     * Shows either the vote button or the vote card. The card title keeps at most 3 characters, so
     * "ABCDE" shows "ABC..." and "AB" stays "AB". Tapping the card forwards to the vote button.
     */
    private fun refreshVoteLayout() {
        mBinding.btnVote.isVisible = voteResult == null
        mBinding.layoutVoteWindow.root.isVisible = voteResult != null
        mBinding.layoutVoteWindow.tvTitle.text =
            voteResult?.title?.let { if (it.length > 3) it.substring(0, 3) + "..." else it }
        mBinding.layoutVoteWindow.root.setOnClickListener {
            mBinding.btnVote.performClick()
        }
        // Deleting the vote is refused without a community; otherwise it asks for confirmation,
        // then clears voteResult and redraws.
        mBinding.layoutVoteWindow.ivDelete.setOnClickListener {
            GGSMD.trackDeleteVoteClick(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId
            )
            if (editPostVm.isNoCommunity()) {
                SafeToastUtils.showAppToastSafe("暂不支持编辑投票")
                return@setOnClickListener
            }
            val dialog = CommonAlertDialog(
                content = "是否确认删除投票？",
                positiveText = "确认",
                negativeText = "取消",
                onPositive = {
                    voteResult = null
                    refreshVoteLayout()
                })
            dialog.show(childFragmentManager, null)
        }

        mBinding.btnVote.setOnClickListener {
            GGSMD.reportPostVoteClick(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType
            )
            GGSMD.trackVoteIconClick(
                editPostVm.communityId,
                editPostVm.objId,
                editPostVm.circleId,
                postType.publishTopicType,
                if (voteResult == null) 0 else 1
            )
            if (editPostVm.isNoCommunity()) {
                SafeToastUtils.showAppToastSafe("暂不支持编辑投票")
                return@setOnClickListener
            }
            // Passes the current vote so the vote screen can edit it; the result returns under
            // request code 1.
            startActivityForResult(
                Intent(
                    requireContext(),
                    VoteActivity::class.java
                )
                    .putExtra("key_result", voteResult)
                    .putExtra("communityId", editPostVm.communityId)
                    .putExtra("obj_id", editPostVm.objId)
                    .putExtra("circleId", editPostVm.circleId), 1
            )
        }
    }

    /**
     * Dispatches on request code; each successful result first signals a refresh through
     * editPostVm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                editPostVm.triggerRefresh()
                // A missing or wrongly typed extra becomes null, which clears the vote.
                voteResult = data?.getSerializableExtra("key_result") as? VoteResultEntity
                refreshVoteLayout()
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                editPostVm.triggerRefresh()
                // A missing or wrongly typed list ends handling here, after the refresh has
                // already been signalled.
                val list = data?.getSerializableExtra("key_result") as? List<MembersFansBean>
                    ?: return
                val span = SpannableStringBuilder()
                for (l in list) {
                    // A user with a null nickname is skipped; the other mentions are still inserted.
                    val atName = "@" + (l.nickname ?: continue)
                    val start = span.length
                    val end = atName.length + start
                    span.append(atName)
                    // Each mention gets its own CustomUrlSpan carrying its openid and the app
                    // colour. Names are joined with no separator, so users A and B insert "@A@B"
                    // at the caret, which then moves past the inserted text.
                    span.setSpan(
                        CustomUrlSpan(
                            "type=5&openid=${l.openid}",
                            color = ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor),
                            underlineText = false
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val selectionStart = mBinding.etContent.selectionStart.coerceAtLeast(0)
                mBinding.etContent.text.insert(
                    selectionStart,
                    span
                )
                val selection = (selectionStart + span.length).coerceAtMost(mBinding.etContent.text.length)
                mBinding.etContent.setSelection(selection, selection)
            }
        } else if (requestCode == 188) {
            if (resultCode == Activity.RESULT_OK) {
                editPostVm.triggerRefresh()
                // Only non-null, non-empty media paths are uploaded. The width passed is the view
                // width minus both paddings and twice letterSpacing, truncated to Int, so width
                // 1080 with 32 px paddings and no spacing gives 1016.
                val paths = PictureSelector.obtainSelectorList(data)
                    .mapNotNull { it.getMediaPath() }
                    .filter { it.isNotEmpty() }
                strategyVm.uploadImg(
                    paths,
                    (mBinding.etContent.width - mBinding.etContent.letterSpacing * 2
                            - mBinding.etContent.paddingLeft.toFloat()
                            - mBinding.etContent.paddingRight.toFloat()).toInt()
                )
            }
        }
    }
}
