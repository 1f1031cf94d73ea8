/*
 * Presents a bottom-aligned menu with a horizontal row of two comment actions, edit and delete,
 * plus a cancel text that dismisses it. The items are built in onCreate and handed, together with
 * the caller's listener, to CommentManagerAdapter, which renders them. The dialog itself only
 * passes the listener on and never calls it.
 */
package com.dalsalor.yiyuan.dialog.game

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CommentManagerListener
import com.dalsalor.yiyuan.bean.game.CommentManagerBean
import com.dalsalor.yiyuan.databinding.LayoutCommentManagerBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.game.adapter.CommentManagerAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.decoration.CommonShareDecoration
import com.mixiyou.xunwang7.R

/**
 * 游戏评论管理菜单
 */
class CommentManagerDialog(
    private val activity: AppCompatActivity,
    private var listener: CommentManagerListener
) :
    BaseFullScreenDialog<LayoutCommentManagerBinding>(activity) {

    override fun createBinding(): LayoutCommentManagerBinding =
        LayoutCommentManagerBinding.inflate(layoutInflater)

    /**
     * One decoration instance per dialog, added once in onCreate.
     */
    private val itemDecoration: CommonShareDecoration = CommonShareDecoration()

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Builds a fresh list on each call: id 0 carries the edit icon and text, and id 1 carries the
     * delete icon and text. Both labels are read from string resources through the dialog context.
     */
    private fun buildManagerItems(): ArrayList<CommentManagerBean> {
        return arrayListOf<CommentManagerBean>().apply {
            add(
                CommentManagerBean(
                    0,
                    R.drawable.manager_edit_icon,
                    context.getString(R.string.edit_tv_desc)
                )
            )
            add(
                CommentManagerBean(
                    1,
                    R.drawable.manager_del_icon,
                    context.getString(R.string.string_delete)
                )
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commentList.apply {
            // Horizontal orientation lays the two actions side by side instead of stacking them.
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(itemDecoration)
            adapter = CommentManagerAdapter(buildManagerItems(), listener)
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }
}
