/*
 * Lists a session's image messages in a three-column grid, grouped under date headers.
 * initViewProperty reads the message passed by start and creates messageQuery for that session
 * type. initData then reads both, so it needs initViewProperty to have run first. It queries image
 * messages and wires MediaAdapter to the shared mediaItems list. appendMessages fills that list
 * with header and image items, and a span lookup stretches headers across the whole row.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityImageListBinding
import com.dalsalor.yiyuan.main.chat.adapter.MediaAdapter
import com.dalsalor.yiyuan.main.chat.adapter.MediaAdapter.MediaItem2
import com.dalsalor.yiyuan.utils.TimeUtils
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import kotlinx.coroutines.launch

class NimGroupImageListActivity : BaseActivity() {

    private val mBinding: NimActivityImageListBinding by lazy {
        NimActivityImageListBinding.inflate(layoutInflater)
    }

    var message : IMMessage? = null
    var adapter: MediaAdapter? = null
    var messageQuery: ImMessageService? = null
    /**
     * This list is handed to MediaAdapter and filled in place by appendMessages, so the adapter
     * sees the new items after notifyDataSetChanged.
     */
    val mediaItems: MutableList<MediaItem2>? = ArrayList()

    companion object {
        private const val KEY_IMMESSAGE = "key_immessage"

        fun start(activity: Activity, imMessage: IMMessage) {
            val intent = Intent(activity, NimGroupImageListActivity::class.java)
            intent.putExtra(KEY_IMMESSAGE, imMessage)
            activity.startActivity(intent)
        }
    }

    /**
     * Builds one header item plus one image item per message. For formatted dates A, A, B it
     * yields: header A, image, image, header B, image.
     */
    private fun appendMessages(
        mdata: List<IMMessage>
    ) {
        if (mdata.size < 0) {
            return
        }

        var lastTimestamp = ""
        for (message in mdata) {
            val date = TimeUtils.millis2String(message.time, TimeUtils.DEFAULT_FORMAT14)
            // Only the previous message's date is compared, so the input order decides the
            // grouping; a date that comes back after another gets a second header.
            if (!TextUtils.equals(date, lastTimestamp)) {
                val itemDate = MediaItem2(message, true)
                // Header items keep the message time in timestamp.
                itemDate.timestamp = message.time
                mediaItems?.add(itemDate)
                lastTimestamp = date
            }
            val media = MediaItem2(message, false)
            mediaItems?.add(media)
        }

        // Does a full refresh, because one call can append any number of items.
        adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        val types = arrayListOf(
            MsgTypeEnum.image
        )
        // The query is anchored on an empty message with time 0 in the same session. It runs in
        // the QUERY_OLD direction with a limit of Int.MAX_VALUE.
        val anchor = MessageBuilder.createEmptyMessage(message?.sessionId, message?.sessionType, 0)
        lifecycleScope.launch{
            // When messageQuery is null, the safe calls skip the query and the grid stays empty.
            val future = messageQuery?.queryMessageListByTypes(
                types, anchor, 0, QueryDirectionEnum.QUERY_OLD, Int.MAX_VALUE, false
            )
            future?.setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                // Only a non-null result is used; code and exception are ignored.
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    if (null != result) {
                        appendMessages(result)
                    }
                }
            })
        }

        adapter = MediaAdapter(this, mediaItems)
        val manager = GridLayoutManager(this, 3)
        mBinding.rv.layoutManager = manager
        mBinding.rv.adapter = adapter
        // A header spans all 3 columns and an image takes 1. So a header followed by four images
        // uses one full row, one row of three, and one row holding a single image.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter!!.isDateItem(position)) manager.spanCount else 1
            }
        }
        adapter?.addImageDecoration(mBinding.rv)
    }

    override fun initViewProperty() {
        message = intent.getSerializableExtra(KEY_IMMESSAGE) as IMMessage?
        if (message == null) {
            finish()
        }
        if (message != null){
            // The service is chosen by the numeric value of the message's session type.
            messageQuery = SessionServiceFactory.createMessageService(message!!.sessionType.value)
        }
        mBinding.titleLayout.layoutTitleBinding.titleTitleTv.setText("全部图片")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding becomes the content view before the base onCreate runs.
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }
}
