/*
 * Shows the user's collected emoji images in a four-column grid and lets them add one image from
 * the gallery, or, in managing mode, select items to delete or move to the top. Clicks call
 * methods on the view model, and LiveData observers write the results back into emojiList, the
 * adapter and the header texts. emojiList, selectedEmojis and managing are shared by the observers
 * and the three click listeners. Adding takes two steps: the upload result triggers
 * addEmojiFromUrl, and that result inserts the item. An event is posted when the screen is
 * destroyed.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.ActEmojiCollectManagerBinding
import com.dalsalor.yiyuan.databinding.LayoutAddEmojiLoadingBinding
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.main.chat.adapter.EmojiImgManageAdapter
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.CollectionEmojiVM
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mixiyou.xunwang7.R
import app.common.ImageEngineHolder
import app.common.SafeToastUtils
import org.simple.eventbus.EventBus

class EmojiImgManagerActivity : BaseActivity() {

    private lateinit var adapter: EmojiImgManageAdapter
    /**
     * Read by the item click handler and by ThrottledSelectClickListener, and changed only through
     * setManaging.
     */
    private var managing = false  //当前是否在管理
    private val viewModel: CollectionEmojiVM by viewModels()

    //选中项
    private val selectedEmojis: ArrayList<CollectEmojiBean> = arrayListOf()
    /**
     * Index 0 always holds an empty CollectEmojiBean that acts as the add slot, so real items
     * start at 1 and the real count is size - 1. The adapter is built on this same list instance,
     * so every change here must be followed by a notify call.
     */
    private val emojiList: ArrayList<CollectEmojiBean> = arrayListOf(
        CollectEmojiBean()
    )
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActEmojiCollectManagerBinding by lazy {
        ActEmojiCollectManagerBinding.inflate(
            layoutInflater
        )
    }

    /**
     * initView must run before observeViewModel, because observeViewModel uses the lateinit
     * adapter. Both run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        initView()
        observeViewModel()

        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.collectEmojiList.observe(this, listLoadedObserver())
        viewModel.topEmojiResult.observe(this, topResultObserver())
        viewModel.uploadImgResult.observe(this, uploadResultObserver())
        viewModel.addEmojiResult.observe(this, addEmojiResultObserver())
        viewModel.deleteEmojiResult.observe(this, deleteResultObserver())
        //返回
        binding.btnBack.setOnClickListener {
            finish()
        }
        //列表点击项
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                // Position 0 opens the picker whether or not managing is on, and other positions
                // only toggle selection while managing. The tracking value is 0 when only the add
                // slot exists and 1 otherwise.
                openGalleryPicker()
                GGSMD.trackAddEmoticonClick(if (emojiList.size <= 1) 0 else 1)
            } else if (managing) {
                toggleSelect(position)
            }
        }

        // Each button gets a listener with an 800 ms throttle that holds this activity and reaches
        // its private state directly.
        binding.tvManage.setOnClickListener(
            ThrottledSelectClickListener(binding.tvManage, 800, this)
        )
        binding.tvDelete.setOnClickListener(
            ConfirmDeleteClickListener(binding.tvDelete, 800, this)
        )
        binding.btnTop.setOnClickListener(
            MoveToTopClickListener(binding.btnTop, 800, this)
        )
        //初始值
        loadEmojis()
    }

    /**
     * Only starts the request; the list arrives in listLoadedObserver.
     */
    private fun loadEmojis() {
        viewModel.loadCollectionEmojis()
    }

    /**
     * 删除结果
     */
    private fun deleteResultObserver(): Observer<BaseDataModel<String>> {
        // setManaging(true) clears the selection and the delete count but stays in managing mode.
        // The toast shows on both success and failure.
        return Observer { result ->
            if (result.isSuccess) {
                adapter.removeEmojis(selectedEmojis)
                updateAddedCountText()
                setManaging(true)
            }
            ToastHelper.show(result.message)
        }
    }

    /**
     * 置顶结果
     */
    private fun topResultObserver(): Observer<BaseDataModel<String>> {
        // After success the selection is reset while managing stays on; only a failure shows the
        // message.
        return Observer { result ->
            if (result.isSuccess) {
                adapter.moveToTop(selectedEmojis)
                setManaging(true)
            } else {
                ToastHelper.show(result.message)
            }
        }
    }

    //上传图片结果
    private fun uploadResultObserver(): Observer<BaseDataListModel<String>> {
        // Only the first returned URL is used. On success the loading dialog stays open until
        // addEmojiResultObserver dismisses it, and only a failure closes it here.
        return Observer { result ->
            if (result.isSuccess) {
                if (result.dataList.isNotEmpty()) {
                    val firstUrl = result.dataList[0]
                    viewModel.addEmojiFromUrl(firstUrl)
                    GGSMD.reportEmoticonUploadSuccess(2)
                }
            } else {
                LoadingFullDialogHelper.getInstance().dismiss()
                ToastHelper.show(result.message)
            }
        }
    }


    /*
     * 新增、上传表情
     */
    private fun openGalleryPicker() {
        // Returns without opening the gallery when storage access is not granted.
        val hasAccess = FlavorsUtil.checkStorageAccess(this, true)
        if (!hasAccess) {
            return
        }
        // One image at most, GIFs allowed, with 3 * 1024 passed as the size limit to the library.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineHolder.createEngine())
            .setMaxSelectNum(1)
            .isGif(true)
            .setCompressEngine(PictureSelectorHelper.createCompressEngine())
            .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
            .setSelectMaxFileSize(3 * 1024)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        val activity = this@EmojiImgManagerActivity
                        // maxSelectNum is 1, so only the first result is read.
                        val localPath = it[0].realPath
                        // The loading dialog stays open across both the upload and the add
                        // request.
                        LoadingFullDialogHelper.getInstance().showLoading(
                            activity,
                            LayoutAddEmojiLoadingBinding.inflate(LayoutInflater.from(activity))
                        )
                        viewModel.uploadImages(arrayListOf(localPath))
                    }
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * 新增（上传图片）
     */
    private fun addEmojiResultObserver(): Observer<BaseDataModel<CollectEmojiBean>> {
        // Every add result closes the dialog first. The new item goes to index 1, just after the
        // add slot, and the range update rebinds positions 1 to the end. For example, with 5 items
        // after the insert, positions 1 to 4 are rebound.
        return Observer { result ->
            LoadingFullDialogHelper.getInstance().dismiss()
            if (result.isSuccess && result.data != null) {
                emojiList.add(1, result.data)
                adapter.notifyItemInserted(1)
                adapter.notifyItemRangeChanged(1, emojiList.size - 1)
                updateAddedCountText()
            }
            val msg = result.message
            // The toast is skipped when the message is empty.
            if (msg.isNotEmpty()){
                ToastHelper.show(result.message)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listLoadedObserver(): Observer<BaseDataListModel<CollectEmojiBean>> {
        return Observer { result ->
            if (result.isSuccess) {
                // Rebuilds the list from scratch with the add slot first, so the placeholder
                // invariant holds after every reload.
                emojiList.clear()
                emojiList.add(
                    CollectEmojiBean()
                )
                emojiList.addAll(result.dataList)
                adapter.notifyDataSetChanged()
                updateAddedCountText()
                // Exposure is 1 only when the server returned at least one item, and 0 on an empty
                // list or a failure.
                GGSMD.reportEmoticonExposure(if (result.dataList.isNotEmpty()) 1 else 0)
            } else {
                ToastHelper.show(result.message)
                GGSMD.reportEmoticonExposure(0)
            }
        }
    }

    //删除按钮计数
    private fun updateDeleteCount(count: Int) {
        // For example, a count of 3 gives "删除(3)".
        binding.tvDelete.text = String.format("删除(%d)", count)
    }

    private fun initView() {
        adapter = EmojiImgManageAdapter(emojiList)
        //4列网格，左右边距均分剩余宽度
        val screenWidth = DensityUtils.getScreenWidth(this)
        // Four 85dp cells leave leftover width that is split into five gaps. For example, with a
        // width of 1080 and dp(85) at 255: (1080 - 1020) / 5 = 12, used as both the start and end
        // margin.
        val margin = (screenWidth - DimensionUtils.dp(85) * 4) / 5
        val px = DimensionUtils.dp(4)
        (binding.rvEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }

        binding.rvEmoji.layoutManager = GridLayoutManager(this, 4)
        binding.rvEmoji.adapter = adapter

        binding.rvEmoji.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the top offset is set, so cells get vertical spacing but no extra
                // horizontal gap.
                outRect.top = px
            }
        })
    }


    /**
     * The selected flag lives on the bean itself so the adapter can draw it, while selectedEmojis
     * keeps the items in click order for the delete and top requests.
     */
    private fun toggleSelect(position: Int) {
        val item = emojiList[position]
        item.selected = !item.selected
        if (item.selected) {
            selectedEmojis.add(item)
        } else {
            if (selectedEmojis.contains(item)) {
                selectedEmojis.remove(item)
            }
        }
        adapter.notifyItemChanged(position)
        //更新删除计数
        updateDeleteCount(selectedEmojis.size)
    }


    /**
     * 管理（切换显隐）
     */
    private fun setManaging(isMg: Boolean) {
        // 更新管理状态
        managing = isMg
        // 更新管理按钮文本
        binding.tvManage.text = if (isMg) "完成" else "管理"
        // 清空所有选中
        emojiList.forEach { it.selected = false }
        // 清空选中列表
        selectedEmojis.clear()
        // 重置删除计数的文本
        updateDeleteCount(0)
        // 同步管理状态到布局
        binding.setIsManage(isMg)
        // 通知 Adapter 进入管理模式
        adapter.setManageMode(isMg)
    }

    /**
     * Subtracts the add slot; for example, a list size of 4 shows 3.
     */
    private fun updateAddedCountText() {
        binding.tvAddedCount.text = String.format("添加的表情包（%d）", emojiList.size - 1)
    }

    /**
     * 管理按钮【管理】【完成】
     */
    class ThrottledSelectClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val activity: EmojiImgManagerActivity
    ) : View.OnClickListener {

        /**
         * A click passes when more than intervalMillis has passed since the time stored on the
         * view, or always when the view is Checkable.
         */
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val lastTime = targetView.getLastClickTime()
            val isCheckedView = targetView is Checkable
            // 合并判断：时间间隔足够 或 是 Checkable 类型

            if ((now - lastTime > intervalMillis) || isCheckedView) {
                targetView.setLastClickTime(now)

                // Reports are based on the state before the toggle.
                if (activity.managing) {
                    GGSMD.reportEmoticonFinishClick()
                } else {
                    GGSMD.reportEmoticonManageClick()
                }
                // Toggling in either direction also clears the selection and resets the delete
                // count.
                activity.setManaging(!activity.managing)
            }
        }
    }

    /**
     * 【删除】二次确认
     */
    class ConfirmDeleteClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val activity: EmojiImgManagerActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val lastTime = targetView.getLastClickTime()
            val isCheckedView = targetView is Checkable
            if ((now - lastTime > intervalMillis) || isCheckedView) {
                targetView.setLastClickTime(now)
                activity.apply {
                    // With nothing selected, a toast is shown and the return leaves onClick
                    // entirely, so the click is not reported.
                    if (selectedEmojis.size <= 0) {
                        SafeToastUtils.showToastSafe(this, getString(R.string.string_no_emoji_select_desc))
                        return
                    }

                    // ids holds collectId values in selection order.
                    val ids = selectedEmojis
                        .map { it.collectId }
                        .takeIf { it.isNotEmpty() }

                    if (ids != null) {
                        //弹出弹窗+操作（取消/确定删除）
                        val inputDialog =
                            CommonTwoOptionDialog(activity, "温馨提示", "删除后不可恢复，是否确定删除",
                                "取消", "删除") { isOk ->
                                if (isOk) {
                                    // The delete request is sent only when the user confirms.
                                    viewModel.deleteEmojis(ids as ArrayList<Int>)
                                }
                                // Joins emojiId values with commas, for example 7 and 9 give
                                // "7,9". This is reported on confirm and on cancel.
                                val idsStr = StringBuffer()
                                selectedEmojis.forEachIndexed { index, s ->
                                    if (index == 0) {
                                        idsStr.append(s.emojiId)
                                    } else {
                                        idsStr.append(",${s.emojiId}")
                                    }
                                }
                                GGSMD.reportEmoticonDeleteConfirmClick(idsStr.toString(), isOk)
                            }
                        inputDialog.show()
                    }
                    // Reported as soon as the dialog is shown, before the user chooses.
                    GGSMD.reportEmoticonDeleteClick(selectedEmojis.size)

                }
            }
        }
    }

    /**
     * 【置顶】选中项
     */
    class MoveToTopClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val activity: EmojiImgManagerActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val lastTime = targetView.getLastClickTime()
            val isCheckedView = targetView is Checkable
            if ((now - lastTime > intervalMillis) || isCheckedView) {
                targetView.setLastClickTime(now)
                // An empty selection gives null, which leads to the toast and early return.
                val idList = activity.selectedEmojis
                    .map { it.collectId }
                    .takeIf { it.isNotEmpty() }
                if (idList == null) {
                    SafeToastUtils.showToastSafe(activity, activity.getString(R.string.string_no_emoji_select_desc))
                    return
                }
                // The selection is not cleared here; topResultObserver clears it through
                // setManaging(true) after success.
                activity.viewModel.moveEmojisToTop(ArrayList(idList))
                GGSMD.reportEmoticonTopClick(idList.size)

            }
        }

    }

    override fun onDestroy() {
        // Posted on every destroy with the tag "refresh_collect_emoji_list", whether or not
        // anything changed, so subscribers for that tag can reload.
        EventBus.getDefault().post("", "refresh_collect_emoji_list")
        super.onDestroy()
    }

    override fun initViewProperty() {

    }

    override fun initData() {

    }

    companion object {
        /**
         * Starts the activity with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, EmojiImgManagerActivity::class.java)
            context.startActivity(intent)
        }
    }


}
