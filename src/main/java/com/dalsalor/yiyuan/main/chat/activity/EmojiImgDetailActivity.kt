/*
 * Shows one collected chat emoji at full size and lets the user either add it to their own emoji
 * library or report it. The start helper packs a user accid and the emoji bean into the intent,
 * and initData reads them back. initData then wires the clicks to view-model calls and observes
 * two LiveData results from EmojiDetailVM. Reporting happens in two steps: the dialog's onReport
 * keeps the dialog and asks for a user id, and the result observer then submits the report through
 * that same dialog.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.image.loader.ImageLoader2.loadImageWithContext
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.clickWithAntiShakeExt
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ActEmojiDetailBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.main.chat.viewmodel.EmojiDetailVM
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import org.simple.eventbus.EventBus

/**
 * @description 聊天表情详情页
 */
class EmojiImgDetailActivity : BaseActivity() {

    companion object{

        const val KEY_IMG_BEAN = "key_img_bean"

        const val KEY_ACCID = "key_accid"

        /**
         * The bean travels as a Parcelable extra because initData reads it back with
         * getParcelableExtra.
         */
        fun start(context: Context, accid: String, collectEmojiBean: CollectEmojiBean){
            val intent = Intent(context, EmojiImgDetailActivity::class.java)
            intent.putExtra(KEY_ACCID, accid)
            intent.putExtra(KEY_IMG_BEAN, collectEmojiBean)
            context.startActivity(intent)
        }
    }

    val binding by lazy {
        ActEmojiDetailBinding.inflate(layoutInflater)
    }

    /**
     * Holds the dialog from the most recent onReport. It stays null until a report starts, so a
     * successful user-id result arriving earlier submits nothing.
     */
    private var reportDialog: ReportDialog? = null

    // 缓存当前的bean
    private var emojiBean: CollectEmojiBean? = null

    private val viewModel by viewModels<EmojiDetailVM>()

    private val reportObserver = Observer<BaseDataModel<String>> {
        handleReportResult(it)
    }

    private val collectObserver = Observer<BaseDataModel<String>> {
        handleCollectResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

        // If the bean is missing, the activity finishes before any listener or observer is
        // registered.
        emojiBean = intent?.getParcelableExtra(KEY_IMG_BEAN)
        // When accid is null, onReport never requests a user id, so the report is never submitted.
        val accid = intent?.getStringExtra(KEY_ACCID)
        if (emojiBean == null){
            finish()

            return
        }

        // Enlarges the back icon's touch area by 4dp so the small icon is easier to tap.
        ViewEx.expandClickArea(binding.backicon, this@EmojiImgDetailActivity::onBackClick, DimensionUtils.dp(4))

        binding.moreImage.clickWithAntiShakeExt {
            ReportDialog.show(this@EmojiImgDetailActivity, object: ReportDialog.ReportListener{
                override fun onReport(dialog: ReportDialog) {
                    this@EmojiImgDetailActivity.reportDialog = dialog
                    accid?.let {
                        viewModel.getUserIdByAcid(it)
                    }
                    emojiBean?.let {
                        GGSMD.trackEmoticonReportClick(it.emojiId)
                    }
                }
            })
            emojiBean?.let {
                GGSMD.trackEmoticonMoreClick(it.emojiId)
            }
        }

        //添加到我的表情库
        binding.addLibText.clickWithAntiShakeExt {
            emojiBean?.let {
                viewModel.addEmojiToSelfEmoji(it.emojiId)
            }
        }

        loadImageWithContext(binding.ivEmoji, emojiBean?.url)

        // Both observers are bound to this activity's lifecycle and are registered only once,
        // after the bean check passes.
        viewModel.userIdResult.observe(this, reportObserver)

        viewModel.emojiResult.observe(this, collectObserver)

        emojiBean?.let {
            GGSMD.trackEmoticonLargeView(it.emojiId)
        }
    }

    override fun initViewProperty() {

    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * On failure the pending dialog is dismissed and the server message is shown. On success the
     * dialog stays open so that submitReport can use it.
     */
    private fun handleReportResult(it: BaseDataModel<String>) {
        if (it.isSuccess) {
            // 上报
            reportDialog?.let { dialog->
                val userId = (it.data) as String
                // When there is no current session id, an empty string is sent instead of null.
                dialog.submitReport(this@EmojiImgDetailActivity, ReportBean(
                    userId,
                    3,
                    NimManager.getInstance().currentSessionId ?: ""
                ))
            }
        } else {
            reportDialog?.dismiss()
            ToastHelper.show(it.message)
        }
    }

    private fun handleCollectResult(it: BaseDataModel<String>) {
        if (it.isSuccess) {
            ToastHelper.show("添加成功")
            // Posts an empty payload under this tag so that subscribers can reload the
            // collected-emoji list.
            EventBus.getDefault().post("", "refresh_collect_emoji_list")
        } else {
            ToastHelper.show(it.message)
        }
        // This tracking runs on both success and failure, and passes the outcome as a flag.
        emojiBean?.let { bean ->
            GGSMD.reportEmoticonAddToMine(bean.emojiId, it.isSuccess)
        }
    }
}
