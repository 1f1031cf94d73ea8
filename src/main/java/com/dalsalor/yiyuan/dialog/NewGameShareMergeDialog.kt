/*
 * Shows a bottom share sheet. It lists chat groups and share options and shows the follow state
 * taken from the ShareBean. Choosing a share option stores its click type in config, shares
 * through ShareUtil and closes. Tapping a group marks that room as selected in config and shares
 * to the group. While the sheet is showing, it is registered with EventBus, so follow-state events
 * sent for its host activity update the binding.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.NewLayoutMergeShareBinding
import com.dalsalor.yiyuan.dialog.nim.adapter.GroupSelectAdapter
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class NewGameShareMergeDialog(
    private var context: AppCompatActivity,
    private var config: ShareBean,
    private var clickListener: ShareClickListener?,
    private var viewClickListener: Function1<View, Boolean>?
) :
    BaseFullScreenDialog<NewLayoutMergeShareBinding>(context), DialogInterface.OnDismissListener {
    override fun getGravity(): Int = Gravity.BOTTOM
    fun getHostActivity() = context
    fun getConfig() = config

    override fun dismiss() {
        // The listener reference is dropped before closing on every dismiss path.
        clickListener = null
        super.dismiss()
    }

    override fun createBinding(): NewLayoutMergeShareBinding = NewLayoutMergeShareBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This return happens before EventBus registration and before the dismiss listener is set,
        // so onDismiss does not run its unregister on this path.
        if (config.shareGroupListInfo == null) {
            dismiss()
            return
        }
        EventBus.getDefault().register(this)
        setOnDismissListener(this)
        initGroupList()
        binding.setShareInfo(config.shareGroupListInfo)
        binding.setFollowed(config.isFollowed)
        binding.setShareMergeCallback(object : ShareClickListener{
            override fun click(clickType: Int) {
                config.clickType = clickType
                ShareUtil.getInstance().share(getHostActivity(), config)
                dismiss()
            }

        })

        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.actionButton.setOnClickListener(this::onViewClick)
        binding.secondActionButton.setOnClickListener(this::onViewClick)
    }

    private fun initGroupList() {
        val shareGroupListInfo = config.shareGroupListInfo ?: return
        val groupAdapter = GroupSelectAdapter(shareGroupListInfo.roomList) {
            // Exactly the tapped index is selected and all others are cleared. For example,
            // tapping index 2 of four rooms leaves only roomList[2].select true. The selection is
            // stored in config.shareGroupListInfo, which is passed to shareToGroup.
            shareGroupListInfo.roomList.forEachIndexed { index, observeChannelUserInfo ->
                observeChannelUserInfo.select = index == it
            }
            ShareUtil.getInstance().shareToGroup(context, config)
            dismiss()
        }

        binding.groupList.addItemDecoration(HorizontalEndingDecoration(DensityUtils.dp2px(10, context), DensityUtils.dp2px(16, context)))
        binding.groupList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = groupAdapter
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        EventBus.getDefault().unregister(this)
    }

    private fun onCloseClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        dismiss()
    }

    private fun onViewClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        // The extra buttons close the sheet only when the listener returns true. A null listener
        // gives null, so the sheet stays open.
        if (viewClickListener?.invoke(view) == true) {
            dismiss()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_game_share_followed")
    private fun setFollow(data: Pair<Context, Boolean>) {
        // Events carry the activity they are meant for. A sheet hosted by a different activity
        // ignores them.
        if (data.first != context) {
            return
        }
        binding.setFollowed(data.second)
    }

    interface ShareClickListener{
        fun click(clickType:Int)
    }
}
