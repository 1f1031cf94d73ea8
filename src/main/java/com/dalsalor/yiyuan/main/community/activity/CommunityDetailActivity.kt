/*
 * Hosts the full-screen article detail page. The companion helpers turn an article id or a URL
 * into a start intent, and the activity reads those extras lazily and hands them to a
 * CommunityDetailFragment added to the binding's container. URL entry takes the last path segment
 * and cuts it at the first '&'. It then goes through the same empty check as id entry before
 * launch builds the intent. The fragment closes the page through the CommunityDetailController
 * callback. A result with request code 100014 finishes this page and starts it again with the same
 * article and track data.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.databinding.ActivityCommunityDetailBinding
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.ShareUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import community.CommunityDetailController

class CommunityDetailActivity : BaseActivity(), CommunityDetailController {

    companion object {
        fun jump(context: Context, articleId: String, data: TrackData?, info: CommentJumpInfo?, clickSource: Int) =
            openByArticleId(context, articleId, data, info, clickSource)

        fun jumpByUrl(context: Context, url: String, data: TrackData?, info: CommentJumpInfo?, clickSource: Int) =
            openByUrl(context, url, data, info, clickSource)

        /**
         * 处理articleId中的查询参数
         * 如果articleId中包含&，则取&之前的部分
         */
        fun stripQueryParams(articleId: String): String {
            // For "123&from=share" the result is "123". For "&x" the part before '&' is empty, so
            // the original "&x" comes back.
            return if (articleId.contains("&")) {
                val processedId = articleId.substring(0, articleId.indexOf("&"))
                // 确保处理后的ID不为空，如果处理后为空则返回原始ID
                processedId.ifEmpty { articleId }
            } else {
                articleId
            }
        }

        fun launch(
            context: Context,
            articleId: String,
            data: TrackData? = null,
            info: CommentJumpInfo? = null,
            clickSource: Int = -1
        ) {
            val intent = Intent(context, CommunityDetailActivity::class.java).apply {
                putExtra("articleId", articleId)
                putExtra("trackData", data)
                putExtra("click_source", clickSource)
                // Comment info is added only when present. The reading side takes it as Parcelable
                // and casts it, giving null for anything else.
                info?.also { putExtra("comment_info", it) }
            }
            context.startActivity(intent)
        }

        fun openByArticleId(
            context: Context,
            articleId: String,
            data: TrackData? = null,
            info: CommentJumpInfo? = null,
            clickSource: Int = -1
        ) {
            // An empty id shows a toast and starts nothing.
            if (articleId.isNotEmpty()) {
                launch(context, articleId, data, info, clickSource)
            } else {
                SafeToastUtils.showAppToastSafe("数据异常，请联系客服！")
            }
        }

        fun openByUrl(
            context: Context,
            url: String,
            data: TrackData? = null,
            info: CommentJumpInfo? = null,
            clickSource: Int = -1
        ) {
            // A URL with no path segment gives null here, so nothing happens, not even the toast.
            Uri.parse(url).lastPathSegment?.also { session ->
                // 处理查询参数，只取&之前的部分
                val processedSession = stripQueryParams(session)
                openByArticleId(context, processedSession, data, info, clickSource)
            }
        }
    }

    private val binding by lazy {
        ActivityCommunityDetailBinding.inflate(layoutInflater, null, false)
    }

    private val articleId by lazy {
        // A missing extra becomes an empty string.
        intent.getStringExtra("articleId").orEmpty()
    }

    private val trackData by lazy {
        intent.getParcelableExtra<TrackData>("trackData")
    }

    private val commentInfo by lazy {
        intent.getParcelableExtra<Parcelable>("comment_info") as? CommentJumpInfo
    }

    private val clickSource by lazy {
        // -1 matches launch's default when no source was given.
        intent.getIntExtra("click_source", -1)
    }

    override fun dismissCommunityDetail() {
        finish()
    }

    override fun getOpenFullScreenCommunityDetail(): Boolean {
        return true
    }

    override fun initData() {}

    override fun initViewProperty() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val id = binding.vgFragmentParent.id
        val fragment: Fragment = CommunityDetailFragment.newInstance(articleId, true, trackData, commentInfo, clickSource)
        val addTransaction: FragmentTransaction = transaction.add(id, fragment, null)
        // Reports the add to the GrowingIO agent with the same arguments before the commit.
        VdsAgent.onFragmentTransactionAdd(transaction, id, fragment, null, addTransaction)
        // Commits synchronously, and does not throw if the state is already saved.
        addTransaction.commitNowAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==100014){
            finish()
            // The relaunch passes no comment info or click source, so the new page gets null and
            // -1.
            val articleId = intent.getStringExtra("articleId") ?: return
            val trackData = intent.getParcelableExtra<TrackData>("trackData")
            launch(
                this,
                articleId,
                trackData

            )
        }

    }
    override fun onDestroy() {
        // Closes any dialogs held by the shared ShareUtil instance before the activity goes away.
        ShareUtil.getInstance().dismissDialogs()
        super.onDestroy()
    }
}
