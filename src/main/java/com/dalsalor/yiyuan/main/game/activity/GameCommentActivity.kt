/*
 * Runs the game review editor. onCreate reads the game and comment ids from the intent, wires
 * GameInfoVM's two LiveData results, and, when editing, asks for the existing review to prefill
 * the form. imgPaths is one list of picture paths shared by the grid adapter, the picker, the
 * uploader and the send request, so each change to it is made in place and followed by a notify.
 * commit sends the text and pictures; the sendComment observer reports the result, posts refresh
 * events and closes the screen on success.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ToastUtils2
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActCommitCommentBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.game.adapter.SubCommentImgAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.sendCommentRequest
import com.dalsalor.yiyuan.utils.AccountUtils
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * The review editor of a game: writes a new review, or edits the user's review when a comment id
 * is given, and sends it to the server. Its pictures are picked and uploaded as the reply box's
 * (CommentDialog) are.
 */
class GameCommentActivity : BaseActivity() {

    private lateinit var binding: ActCommitCommentBinding
    private lateinit var vm: GameInfoVM

    private var gameId = 0
    private var commentId = 0
    private val imgPaths = ArrayList<String>()
    private val imgAdapter = SubCommentImgAdapter(imgPaths)

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActCommitCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        gameId = intent.getIntExtra(KEY_GAME_ID, 0)
        commentId = intent.getIntExtra(KEY_COMMENT_ID, 0)
        // Without a game id there is nothing to review, so the screen closes at once. A commentId
        // of 0 still opens a blank editor.
        if (gameId == 0) {
            finish()
            return
        }
        // An explicit title wins, and the game name is the fallback.
        binding.titleTitleTv.text = intent.getStringExtra(KEY_TITLE) ?: intent.getStringExtra(KEY_GAME_NAME)
        binding.backIcon.setOnClickListener { finish() }
        binding.titleBackImgV.setOnClickListener { finish() }

        vm = ViewModelProvider(this).get(GameInfoVM::class.java)
        vm.sendComment.observe(this) { model ->
            binding.tvCommit.isEnabled = true
            if (model.isSuccess) {
                ToastUtils2.showToast(this, "评价成功")
                // Both events are posted on success, so screens listening under these tags reload
                // the game's reviews.
                EventBus.getDefault().post("update", "update_game_comment")
                // The review's thread (edited from its 管理) closes and the user's review list reloads.
                EventBus.getDefault().post("sendCommentSuccess", "personal_comment_data_update")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils2.showToast(this, model.message ?: "评价失败")
            }
        }
        vm.commentDetail.observe(this) { detail ->
            if (detail.code == 0 && binding.etContent.text.isEmpty()) {
                // The review arrives as HTML and is turned back into styled text; the cursor is
                // then placed at its end.
                binding.etContent.setText(Html.fromHtml(detail.data.comment, Html.FROM_HTML_MODE_LEGACY))
                binding.etContent.setSelection(binding.etContent.text.length)
                // picList is a comma-separated string, and empty pieces are dropped. For example,
                // "a.jpg,,b.jpg" gives two paths, and an empty picList gives none.
                imgPaths.addAll(detail.data.picList.split(",").filter { it.isNotEmpty() })
                imgAdapter.notifyDataSetChanged()
            }
        }
        if (commentId > 0) {
            vm.loadCommentDetail(gameId, commentId)
        }

        // The grid has MAX_IMG_COUNT columns, so all three pictures fit on one row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, MAX_IMG_COUNT)
        binding.recyclerView.adapter = imgAdapter
        imgAdapter.setOnImageActionListener(object : SubCommentImgAdapter.OnImageActionListener {
            override fun onImageClick(position: Int) = ImageReaderActivity.launch(this@GameCommentActivity, position, imgPaths)

            override fun onDeleteClick(position: Int) {
                imgPaths.removeAt(position)
                imgAdapter.notifyDataSetChanged()
            }
        })
        binding.ivAddPicture.setOnClickListener {
            // The picker gets the current paths and the cap so it can limit the selection. The
            // picked files are then uploaded into the same imgPaths and adapter.
            CommentDialog.openImagePicker(this, imgPaths, MAX_IMG_COUNT) {
                CommentDialog.uploadPhotos(this, it, imgPaths, imgAdapter, MAX_IMG_COUNT) {}
            }
        }
        binding.tvCommit.setOnClickListener { commit() }
    }

    private fun commit() {
        // Nothing is sent unless AccountUtils.requireLogin returns true.
        if (!AccountUtils.requireLogin(this)) return
        val text = binding.etContent.text
        if (text.isNullOrBlank()) {
            ToastUtils2.showToast(this, "请输入评价内容")
            return
        }
        // The button stays disabled until the sendComment observer or showErrorMsg enables it
        // again, so a second tap cannot send twice.
        binding.tvCommit.isEnabled = false
        // A commentId of -1 or 0 adds a review; the id of the user's review saves that one again.
        lifecycleScope.launch { vm.sendCommentRequest(imgPaths, commentId, 0, gameId, 0, false, false, text) }
    }

    override fun initViewProperty() {}

    override fun initData() {}

    /**
     * Errors reported through the base class re-enable the commit button, just as a server answer
     * does.
     */
    override fun showErrorMsg(msg: String?) {
        binding.tvCommit.isEnabled = true
        ToastUtils2.showToast(this, msg)
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_GAME_ID = "gameId"
        const val KEY_GAME_NAME = "gameName"
        const val KEY_COMMENT_ID = "commentId"
        const val KEY_SOURCE = "source"
        /**
         * Caps the pictures per review, and also sets the grid's column count.
         */
        private const val MAX_IMG_COUNT = 3

        /**
         * Opens the editor; commentId > 0 edits that review. source: 0 the game page, 1 a reply
         * page.
         */
        @JvmStatic
        fun start(context: Context, title: String?, gameId: Int, gameName: String?, commentId: Int, source: Int) {
            val intent = Intent(context, GameCommentActivity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_GAME_ID, gameId)
                .putExtra(KEY_GAME_NAME, gameName)
                .putExtra(KEY_COMMENT_ID, commentId)
                .putExtra(KEY_SOURCE, source)
            // A context that is not an Activity has no task to start into, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Takes the same parameters as start and simply forwards to it.
         */
        @JvmStatic
        fun jump(context: Context, title: String?, gameId: Int, gameName: String?, commentId: Int, source: Int) =
            start(context, title, gameId, gameName, commentId, source)
    }
}
