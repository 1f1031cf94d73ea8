/*
 * Shows a community's admins as a five-column grid of round avatars. jump puts the community id
 * and game id into the intent, with a null game id becoming 0. initData reads them back, asks the
 * app's HTTP service for the admin list and fills the adapter on the main thread. On failure it
 * shows the server message or a network-timeout text as a toast. The request's Disposable is kept
 * so onDestroy can drop a response that arrives after the screen is gone.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.SafeToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.utils.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The admins of a game community, shown by their avatars.
 */
class CircleAdminActivity : BaseActivity() {

    companion object {
        private const val KEY_COMMUNITY_ID = "communityId"
        private const val KEY_GAME_ID = "gameId"

        @JvmStatic
        fun jump(context: Context, communityId: Int, gameId: Int?) {
            context.startActivity(
                Intent(context, CircleAdminActivity::class.java)
                    .putExtra(KEY_COMMUNITY_ID, communityId)
                    .putExtra(KEY_GAME_ID, gameId ?: 0)
            )
        }
    }

    private val adminAdapter = AdminAdapter()

    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val list = RecyclerView(this)
        list.layoutManager = GridLayoutManager(this, 5)
        list.adapter = adminAdapter
        // The list is set as content before super.onCreate, so it is already in place when the
        // base class's onCreate runs.
        setContentView(list)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        title = "圈子管理员"
    }

    override fun initData() {
        val params = hashMapOf<String, Any?>(
            "communityId" to intent.getIntExtra(KEY_COMMUNITY_ID, 0),
            "gameId" to intent.getIntExtra(KEY_GAME_ID, 0)
        )
        // Both ids default to 0 when the extras are missing. The map goes through
        // BasePresenter.buildGetParams before the call.
        request = BTApp.getInstances().httpServer
            .getCircleAdminRoleLimit(BasePresenter.buildGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success replaces the whole grid through setList. A failure leaves the grid as
                // it was and only shows the server's message.
                if (it.isSuccess) adminAdapter.setList(it.dataList)
                else SafeToastUtils.showAppToastSafe(it.message)
            }, { SafeToastUtils.showAppToastSafe("服务器连接超时，请检查网络是否可用") })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    /**
     * Layout id 0 is passed because onCreateDefViewHolder builds each cell view in code rather
     * than inflating one.
     */
    private class AdminAdapter : BaseQuickAdapter<CircleAdminBean, BaseViewHolder>(0) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val size = DensityUtils.dp2px(parent.context, 48)
            val avatar = ImageView(parent.context)
            // The margin on each side is a quarter of the avatar size. For example, if 48 dp comes
            // to 96 px, each margin is 24 px and a cell is 144 px wide.
            avatar.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(size / 4, size / 4, size / 4, size / 4) }
            return BaseViewHolder(avatar)
        }

        override fun convert(holder: BaseViewHolder, item: CircleAdminBean) {
            val avatar = holder.itemView as ImageView
            // circleCrop draws the avatar as a circle, and loading with the view ties the request
            // to that view.
            Glide.with(avatar).load(item.headImg).circleCrop().into(avatar)
        }
    }
}
