/*
 * Opens the dialog for editing the top and recommended communities when the edit icon is tapped.
 * It checks the throttle first, then login, then that forum data exists. The dialog gets a
 * CommitEditListener, which applies the edit once it is submitted. The click is reported to
 * analytics only after the dialog is shown.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.dialog.home.EditTopForumCommunityDialog
import com.dalsalor.yiyuan.utils.AccountUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 编辑 图标(ImageView) 点击事件监听器
 */
class EditIconClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CommunityForumFragment
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val now = System.currentTimeMillis()
        // 判断点击间隔是否足够大, 或 targetView 是可勾选的控件
        if (now - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            // The time is stored before the login check, so a tap that stops at the login prompt
            // still starts a new interval.
            targetView.lastClickTime = now
            val imageView = targetView as ImageView
            // 判断是否已经登录
            if (!AccountUtils.requireLogin(fragment.requireActivity())) return
            // 获取当前论坛数据
            val forumData = fragment.forumData ?: return
            // 初始化编辑社区对话框
            val editDialog = EditTopForumCommunityDialog(fragment.requireContext(), forumData, CommitEditListener(fragment))
            // 显示对话框
            editDialog.show()
            VdsAgent.showDialog(editDialog)
            GGSMD.reportEvent(
                "appBottomBar_community_edit_icon_click",
                "APP底部栏社区-论坛页-编辑icon-点击量"
            )
        }
    }

}
