/*
 * Hosts the editor for a daily-type community post, which holds a title, a rich-text body, up to
 * nine images and an optional vote. An activity-scoped EditPostVM shared with the host drives it.
 * resetEvent asks the fragment to validate and publish, pendingContinuation asks whether to keep a
 * draft before leaving, and a Listener registered per post type lets the VM test for content and
 * clear it. Local state is the imagePaths list, which is shared by reference with the grid
 * adapter, plus voteResult. Results from the vote screen, the following picker and PictureSelector
 * come back through onActivityResult under request codes 1, 2 and 188. Any text edit, and each
 * accepted result, calls triggerRefresh on the shared VM.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingFragment
import com.dalsalor.yiyuan.bean.CommunityVoteBean
import com.dalsalor.yiyuan.bean.MembersFansBean
import com.dalsalor.yiyuan.databinding.FragmentDailyPostBinding
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.main.community.activity.MyFollowingActivity
import com.dalsalor.yiyuan.main.community.activity.VoteActivity
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.EditDailyImgAdapter
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import com.dalsalor.yiyuan.main.community.span.CustomUrlSpan
import com.dalsalor.yiyuan.main.community.viewmodel.EditDailyPostVM
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.dalsalor.yiyuan.utils.extension.getUsablePath
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.common.ImageEngineHolder
import app.common.SafeToastUtils
import app.image.loader.PictureUriTransformer
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class EditDailyPostFragment : BaseBindingFragment<FragmentDailyPostBinding>() {
    
    lateinit var viewModel: EditDailyPostVM
    /**
     * A null value means the post has no vote. It is filled from the arguments or from the
     * VoteActivity result, and it is cleared by the delete dialog or by the listener's onConfirm;
     * refreshVoteLayout must run after each change so the button and card match it.
     */
    private var voteResult: VoteResultEntity? = null
    private val enableVote = true
    /**
     * Caps both the adapter and the picker: with 4 images already chosen, the picker is opened
     * with a maximum of 9 - 4 = 5.
     */
    private val maxImageCount = 9
    /**
     * The same list instance is handed to EditDailyImgAdapter, so every in-place add or remove
     * here must be followed by a notify call on the adapter.
     */
    private val imagePaths: MutableList<String> = mutableListOf()
    
    companion object {
        // Builds the fragment with its initial content; the arguments are read only once, in
        // initView. The picture list is copied into an ArrayList because putStringArrayList takes
        // that type, and a null list is stored as null, which leaves imagePaths empty.
        fun newInstance(
            title: String?,
            content: String?,
            picPathList: List<String>?,
            voteResultEntity: VoteResultEntity?
        ): Fragment {
            val bundle = Bundle()
            bundle.putString("key_title", title)
            bundle.putString("key_content", content)
            bundle.putStringArrayList("key_pic_path_list", picPathList?.let { ArrayList(it) })
            bundle.putSerializable("key_vote_result", voteResultEntity)
            return EditDailyPostFragment().apply { arguments = bundle }
        }
    }
    
    /**
     * activityViewModels gives the EditPostVM owned by the host activity, so publish and draft
     * events reach this fragment through the shared instance. The lazy delegate is read only after
     * the fragment is attached.
     */
    private val editPostViewModelLazy = activityViewModels<EditPostVM>()
    private fun getEditPostVM(): EditPostVM = editPostViewModelLazy.value
    private val postType = EditPostType.Daily
    /**
     * Fires after every title change, including the setText in initView, because the watcher is
     * attached before the arguments are restored.
     */
    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        
        override fun afterTextChanged(p0: Editable?) {
            getEditPostVM().triggerRefresh()
        }
        
    }
    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        
        override fun afterTextChanged(p0: Editable?) {
            getEditPostVM().triggerRefresh()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, unlike the activity-shared EditPostVM, and assigned before
        // super.onCreateView inflates the layout.
        viewModel = ViewModelProvider(this)[EditDailyPostVM::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    override fun getLayoutRes(): Int = com.mixiyou.xunwang7.R.layout.fragment_daily_post
    
    override fun initData() {
        // Publish request from the shared VM; a fragment that is not resumed returns early, so
        // only the one on screen validates and submits.
        getEditPostVM().resetEvent.observe(viewLifecycleOwner) {
            if (!isResumed) {
                return@observe
            }
            val title = mBinding.etTitle.text.toString()
            val content = mBinding.etContent.text
            // Rejects only when all three are true: no images, an empty title and a body under 5
            // characters. A 3-character body with one image still passes, as does an empty body
            // with a non-empty title.
            if (imagePaths.isEmpty() && title.isEmpty() && content.length < 5) {
                
                // Reports the rejected attempt to GGSMD, including the vote flag and image count,
                // before the toast; syncChecked.value!! throws if the LiveData has never been set.
                GGSMD.reportPostReleaseClick(
                    getEditPostVM().communityId,
                    getEditPostVM().objId,
                    getEditPostVM().circleId,
                    postType.publishTopicType,
                    3,
                    if (getEditPostVM().isNoCommunity()) 2 else 1,
                    if (getEditPostVM().syncChecked.value!!) 1 else 0,
                    imagePaths.size,
                    getEditPostVM().getSelectedModuleId(),
                    if (voteResult != null) 1 else 0
                )
                SafeToastUtils.showAppToastSafe("正文不能少于5个字哦")
                return@observe
            }
            getEditPostVM().commitComment(
                editPostType = postType,
                title = title,
                spannable = content,
                communityVote = voteResult?.let {
                    // Maps the vote into the request. MultipleChoice becomes 1 and anything else
                    // becomes 0, options with empty text are dropped, and the deadline is sent in
                    // whole seconds, so 86_400_000 ms becomes 86_400, with a null date giving a
                    // null deadline.
                    CommunityVoteBean(
                        multipleChoice = if (it.choiceMode == VoteChoiceModePickerDialog.Option.MultipleChoice) 1 else 0,
                        voteOptions = it.voteOptions.filter { option -> option.data.isNotEmpty() }
                            .map { option -> CommunityVoteBean.VoteOptions(option.data) },
                        deadline = it.date?.timeInMillis?.div(1000)?.toInt(),
                        voteTitle = it.title
                    )
                },
                picList = imagePaths
            )
        }
        // Receives a continuation from a caller suspended until this fragment decides what to do
        // with unsaved content. Each branch below resumes it once, and resuming the same
        // continuation a second time would throw IllegalStateException.
        getEditPostVM().pendingContinuation.observe(viewLifecycleOwner) { cc ->
            cc ?: return@observe
            if (!isResumed) {
                return@observe
            }
            val title = mBinding.etTitle.text.toString()
            val content = mBinding.etContent.text
            // A snapshot copy, so images added or removed while the dialog is open do not change
            // the draft that gets saved.
            val imgs = imagePaths.toList()
            // The draft dialog appears only when something was entered and the VM has a community;
            // otherwise the caller is resumed at once.
            if ((title.isNotEmpty() || content.isNotEmpty() || imgs.isNotEmpty()) && !getEditPostVM().isNoCommunity()) {
                
                GGSMD.reportCommunityPostSaveView(
                    getEditPostVM().communityId,
                    getEditPostVM().objId,
                    getEditPostVM().circleId,
                    postType.publishTopicType
                )
                // isCancelable is false so the dialog cannot be dismissed without choosing a
                // button, and both buttons lead to cc.resume.
                CommonAlertDialog(
                    content = "是否保留已编辑的内容，下次打开时默认显示？",
                    positiveText = "保存",
                    negativeText = "不保存",
                    onPositive = {
                        GGSMD.reportCommunityPostSavePopup(
                            getEditPostVM().communityId,
                            getEditPostVM().objId,
                            getEditPostVM().circleId,
                            postType.publishTopicType,
                            1
                        )
                        viewLifecycleOwner.lifecycleScope.launch {
                            // saveDraft suspends, and the waiting caller is resumed only after it
                            // completes, so the draft is stored before the screen moves on.
                            getEditPostVM().saveDraft(
                                postType = 1,
                                title = title,
                                spannable = content,
                                voteResult = voteResult,
                                picPathList = imgs
                            )
                            cc.resume(Unit)
                        }
                    },
                    onNegative = {
                        GGSMD.reportCommunityPostSavePopup(
                            getEditPostVM().communityId,
                            getEditPostVM().objId,
                            getEditPostVM().circleId,
                            postType.publishTopicType,
                            0
                        )
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Declining deletes any stored draft before resuming, so an older
                            // draft is not restored on the next open.
                            getEditPostVM().removeDraft(1)
                            cc.resume(Unit)
                        }
                    }
                ).apply { isCancelable = false }.show(childFragmentManager, null)
                return@observe
            }
            cc.resume(Unit)
        }
        
        getEditPostVM().syncStatus.observe(viewLifecycleOwner) {
        
        }
        // Registered under postType and removed in onDestroyView. canHandle reports content when
        // the title, body or vote is set, and images are not checked; onConfirm clears both fields
        // and the vote but leaves imagePaths as is.
        getEditPostVM().addListener(postType, object : EditPostVM.Listener {
            override fun canHandle(): Boolean {
                return (mBinding.etTitle.text.isNotEmpty()) || (mBinding.etContent.text.isNotEmpty()) || (voteResult != null)
            }
            
            override fun onConfirm() {
                mBinding.etTitle.text.clear()
                mBinding.etContent.text.clear()
                voteResult = null
                refreshVoteLayout()
            }
        })
    }
    
    /**
     * The watchers are attached before the arguments are restored, so the setText calls below also
     * trigger a refresh. A missing or wrong-typed vote extra yields null through the safe cast.
     */
    override fun initView() {
        GGSMD.reportPostDetailsPageView(
            getEditPostVM().communityId,
            getEditPostVM().objId,
            getEditPostVM().circleId,
            postType.publishTopicType
        )
        mBinding.etTitle.addTextChangedListener(titleWatcher)
        mBinding.etContent.addTextChangedListener(contentWatcher)
        arguments?.let { bundle ->
            mBinding.etTitle.setText(bundle.getString("key_title"))
            mBinding.etContent.setText(Html.fromHtml(bundle.getString("key_content")))
            bundle.getStringArrayList("key_pic_path_list")?.let {
                imagePaths.clear()
                imagePaths.addAll(it)
            }
            voteResult = bundle.getSerializable("key_vote_result") as? VoteResultEntity
        }
        refreshVoteLayout()
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvImg.layoutManager = gridLayoutManager
        // Splits the horizontal spacing evenly across the three columns. If 10dp is 30px, column 0
        // gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0, so every
        // cell loses 20px and the columns stay equal in width. Top spacing goes only to items at
        // position 3 and above, the rows after the first.
        mBinding.rvImg.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val horizontalSpacing = DensityUtils.dpToPx(requireContext(), 10)
            private val verticalSpacing = DensityUtils.dpToPx(requireContext(), 10)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // 获取当前 item 的位置
                val position = parent.getChildAdapterPosition(view)
                // 计算当前 item 在网格中的列位置
                val column = position % gridLayoutManager.spanCount
                // 设置列间距
                outRect.left = column * horizontalSpacing / gridLayoutManager.spanCount
                outRect.right = horizontalSpacing - (column + 1) * (horizontalSpacing) / gridLayoutManager.spanCount
                if (position >= gridLayoutManager.spanCount) {
                    outRect.top = verticalSpacing // 第一行以外的 item 都设置上方间距
                }
            }
        })
        // The adapter reads imagePaths directly, and maxLength bounds how many image cells it
        // shows.
        mBinding.rvImg.adapter = EditDailyImgAdapter(
            imgUrls = imagePaths,
            maxLength = maxImageCount,
            listener = object : EditDailyImgAdapter.ImgActionListener {
                override fun onAddClick() {
                    GGSMD.reportPostAddPicClick(
                        getEditPostVM().communityId,
                        getEditPostVM().objId,
                        getEditPostVM().circleId,
                        postType.publishTopicType
                    )
                    GGSMD.trackPostImageUploadClick(
                        getEditPostVM().communityId,
                        getEditPostVM().objId,
                        getEditPostVM().circleId,
                        postType.publishTopicType
                    )
                    // The gallery opens only when storage permission is granted; if it is denied,
                    // the click does nothing further.
                    FlavorsUtil.requestStorageWithCallback(requireActivity()) { granted ->
                        if (!granted){
                            return@requestStorageWithCallback
                        }
                        // Results return through onActivityResult under request code 188, which is
                        // handled there by appending the selected paths.
                        PictureSelector.create(this@EditDailyPostFragment)
                            .openGallery(SelectMimeType.ofImage())
                            .isGif(true)
                            .setImageEngine(ImageEngineHolder.getEngine())
                            .setSandboxFileEngine(PictureUriTransformer())
                            .setMaxSelectNum(maxImageCount - imagePaths.size)
                            .setCompressEngine(PictureSelectorHelper.createCompressEngine(false))
                            .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
                            .forResult(188)
                    }
                }
    
                override fun onImageClick(position: Int, item: String) {
                    // Passes the whole list and the tapped index so the viewer can page through
                    // every selected image.
                    ImageReaderActivity.launchImagerReader(requireActivity(), position, imagePaths)
                }
    
                override fun onDeleteClick(pos: Int) {
                    GGSMD.trackPostPicDeleteClick(
                        getEditPostVM().communityId,
                        getEditPostVM().objId,
                        getEditPostVM().circleId,
                        postType.publishTopicType
                    )
                    // Removes from the shared list first, then notifies the removal for the
                    // animation and a range change so the cells after pos rebind with their new
                    // positions.
                    imagePaths.removeAt(pos)
                    mBinding.rvImg.adapter?.run {
                        notifyItemRemoved(pos)
                        notifyItemRangeChanged(pos, itemCount - pos + 1)
                    }
                }
            }
        )
        // @
        mBinding.btnAt.setOnClickListener {
            GGSMD.reportPostRemindClick(
                getEditPostVM().communityId,
                getEditPostVM().objId,
                getEditPostVM().circleId,
                postType.publishTopicType
            )
            // The chosen users come back under request code 2 as a list of MembersFansBean, which
            // is turned into mention spans.
            startActivityForResult(
                Intent(requireContext(), MyFollowingActivity::class.java)
                    .putExtra("obj_id", getEditPostVM().objId)
                    .putExtra("circleId", getEditPostVM().circleId)
                    .putExtra("communityId", getEditPostVM().communityId),
                2
            )
        }
    }
    
    /**
     * Syncs the vote button and vote card with voteResult and rebinds their click handlers;
     * setOnClickListener replaces the earlier handler, so repeated calls do not stack. The card
     * shows at most 3 characters of the title, so "ABCDE" becomes "ABC..." and "AB" stays as is.
     */
    private fun refreshVoteLayout() {
        if (enableVote) {
            mBinding.btnVote.isVisible = voteResult == null
            mBinding.layoutVoteWindow.root.isVisible = voteResult != null
            mBinding.layoutVoteWindow.tvVoteTitle.text = voteResult?.title?.let {
                if (it.length > 3) "${it.substring(0, 3)}..." else it
            }
        } else {
            mBinding.layoutVoteWindow.root.isVisible = false
            mBinding.btnVote.isVisible = false
        }
        // Tapping the card reuses the vote button's handler, which opens VoteActivity again with
        // the current result for editing.
        mBinding.layoutVoteWindow.root.setOnClickListener {
            mBinding.btnVote.performClick()
        }
        mBinding.layoutVoteWindow.btnDelete.setOnClickListener {
            GGSMD.trackDeleteVoteClick(
                getEditPostVM().communityId,
                getEditPostVM().objId,
                getEditPostVM().circleId,
            )
            // When the VM has no community, deletion is blocked with a toast and the vote is kept.
            if (getEditPostVM().isNoCommunity()) {
                SafeToastUtils.showAppToastSafe("暂不支持编辑投票")
                return@setOnClickListener
            }
            CommonAlertDialog(
                content = "是否确认删除投票？",
                positiveText = "确认",
                negativeText = "取消",
                onPositive = {
                    voteResult = null
                    refreshVoteLayout()
                }
            ).show(childFragmentManager, null)
        }
        // 投票
        mBinding.btnVote.setOnClickListener {
            GGSMD.reportPostVoteClick(
                getEditPostVM().communityId,
                getEditPostVM().objId,
                getEditPostVM().circleId,
                postType.publishTopicType
            )
            GGSMD.trackVoteIconClick(
                getEditPostVM().communityId,
                getEditPostVM().objId,
                getEditPostVM().circleId,
                postType.publishTopicType,
                if (voteResult == null) 0 else 1
            )
            if (getEditPostVM().isNoCommunity()) {
                SafeToastUtils.showAppToastSafe("暂不支持编辑投票")
                return@setOnClickListener
            }
            // Sends the current voteResult, or null for a new vote, and the edited vote returns
            // under request code 1.
            startActivityForResult(
                Intent(requireContext(), VoteActivity::class.java)
                    .putExtra("key_result", voteResult)
                    .putExtra("communityId", getEditPostVM().communityId)
                    .putExtra("obj_id", getEditPostVM().objId)
                    .putExtra("circleId", getEditPostVM().circleId),
                1
            )
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On success the layout is refreshed even when the extra is missing or of another
            // type, and in that case the previous vote is kept.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    getEditPostVM().triggerRefresh()
                    (data?.getSerializableExtra("key_result") as? VoteResultEntity)?.let {
                        voteResult = it
                    }
                    refreshVoteLayout()
                }
            }
            
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    getEditPostVM().triggerRefresh()
                    // A missing or mistyped list ends the handler here, after triggerRefresh has
                    // already run.
                    val list = data?.getSerializableExtra("key_result") as? List<MembersFansBean>
                        ?: return
                    // Builds one span per user covering "@nickname", with no separator added, so
                    // users "a" and "b" give "@a@b" with two spans; users with a null nickname are
                    // skipped.
                    val result = SpannableStringBuilder()
                    list.forEach { item ->
                        val text = "@" + (item.nickname ?: return@forEach)
                        val start = result.length
                        result.append(text)
                        val url = "type=5&openid=${item.openid}"
                        result.setSpan(
                            CustomUrlSpan(
                                url,
                                ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor),
                                underlineText = false
                            ),
                            start,
                            result.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // selectionStart can be -1 when the field has no cursor, so it is clamped to 0
                    // and the mentions go at the start.
                    val start = mBinding.etContent.selectionStart.coerceAtLeast(0)
                    mBinding.etContent.text.insert(start, result)
                    // Moves the cursor to just after the inserted mentions, clamped to the text
                    // length.
                    val end = (start + result.length).coerceAtMost(mBinding.etContent.text.length)
                    mBinding.etContent.setSelection(end, end)
                }
            }
            
            188 -> {
                if (resultCode == Activity.RESULT_OK) {
                    GGSMD.reportPostAddPicSuccess(
                        getEditPostVM().communityId,
                        getEditPostVM().objId,
                        getEditPostVM().circleId,
                        postType.publishTopicType
                    )
                    getEditPostVM().triggerRefresh()
                    // Converts each selection to a usable path, drops null or empty results,
                    // appends them after the existing images, and rebinds the whole grid.
                    val result = PictureSelector.obtainSelectorList(data)
                    val resultPaths = result.map {
                        it.getUsablePath()
                    }.filterNotNull().filter {
                        it.isNotEmpty()
                    }
                    imagePaths.addAll(resultPaths)
                    mBinding.rvImg.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    /**
     * Detaches the watchers and the VM listener so the shared VM, which outlives this view, does
     * not call back into a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.etContent.removeTextChangedListener(contentWatcher)
        mBinding.etTitle.removeTextChangedListener(titleWatcher)
        getEditPostVM().removeListener(postType)
    }
    
    private val itemTouchCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Allows dragging in all four directions when the list uses a grid and no swipe in any
            // case; with any other layout manager, no movement is allowed.
            return if (recyclerView.layoutManager is GridLayoutManager) {
                // 如果使用 GridLayoutManager，允许上下左右拖动
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
                )
            } else {
                // 其他布局管理器不支持拖动
                makeMovementFlags(0, 0)
            }
        }
        
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            TODO("Not yet implemented")
        }
        
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            TODO("Not yet implemented")
        }
        
    }
}
