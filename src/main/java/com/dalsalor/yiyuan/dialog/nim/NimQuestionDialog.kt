/*
 * Shows a bottom dialog that lists IMMessage questions, with its height capped at three quarters
 * of the screen, and reports a tapped message through clickFunc. onCreate sets the height limits
 * and passes the room id, room name and message count to GGSMD.imQuestionPopupView. It then
 * attaches QuestionAdapter over the same list. Each row is bound in a coroutine on the activity's
 * lifecycleScope: it loads the sender's user info, then fills the avatar, name, content, time and
 * bottom margin. Loading suspends, so boundItems records the latest message per holder, and a
 * stale coroutine stops before writing into a reused row.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.BaseFullScreenDialog
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.DialogQuestionBinding
import com.dalsalor.yiyuan.databinding.ItemNimQuestionBinding
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

class NimQuestionDialog(private val activity: ComponentActivity,private val array: ArrayList<IMMessage>): BaseFullScreenDialog<DialogQuestionBinding>(activity, R.style.dialog_comment) {
    
    /**
     * Clicks made before setOnClickFunc is called are ignored through the isInitialized check in
     * the item listener.
     */
    lateinit var clickFunc: (IMMessage) -> Unit
    
    fun setOnClickFunc(clickFunc: (IMMessage) -> Unit) {
        this.clickFunc = clickFunc
    }
    
    private var adapter: QuestionAdapter? = null
    override fun createBinding(): DialogQuestionBinding {
        return DialogQuestionBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // For example, a 2400px-tall screen gives a 1800px cap on the container.
        val viewHeight: Int = DensityUtils.getScreenHeight(context) * 3 / 4

        binding.container.maxHeight = viewHeight
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        //布局完成后，若容器达到最大高度则设置列表高度
        binding.container.post(Runnable {
            // Runs after layout. Only when the container reached its cap does the list get a fixed
            // height: the cap minus 40dp minus the title height. For example, 1800 - 120 - 150 =
            // 1530px at 3x density with a 150px title.
            if (binding.container.height == viewHeight) {
                BaseExpandFun.setViewHeight(
                    binding.recyclerView,
                    viewHeight - DensityUtils.dp2px(40, context) - binding.titleView.height
                )
            }
        })

        val nimManager = NimManager.getInstance()
        GGSMD.imQuestionPopupView(
            nimManager.roomId,
            nimManager.roomName,
            array.size
        )
        //初始化Recyclerview
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = QuestionAdapter(activity,array).apply {
                // The adapter wraps the same array, so position indexes array directly.
                setOnItemClickListener { _, _, position ->
                    if (this@NimQuestionDialog::clickFunc.isInitialized) {
                        clickFunc.invoke(array[position])
                    }
                }
            }.also { this@NimQuestionDialog.adapter = it }
        }
        window?.let {
            // Places the dialog window at the bottom of the screen.
            it.setGravity(Gravity.BOTTOM)
        }
    }

    inner class QuestionAdapter(private val activity: ComponentActivity,val dataArray: ArrayList<IMMessage>) :
        MVVMBaseQuickAdapter<IMMessage, MVVMBaseViewHolder<ItemNimQuestionBinding>>(dataArray) {

        // The message that each holder is currently showing.
        private val boundItems = HashMap<MVVMBaseViewHolder<ItemNimQuestionBinding>, IMMessage>()

        override fun inflateBinding(parent: ViewGroup): ViewBinding {
            return ItemNimQuestionBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(
            holder: MVVMBaseViewHolder<ItemNimQuestionBinding>,
            item: IMMessage
        ) {

            // Each bind overwrites this holder's entry, so only the coroutine from the most recent
            // bind passes the identity check after loading.
            boundItems[holder] = item
            // The coroutine is tied to the activity's lifecycle, not the dialog's, so it can
            // finish after the dialog is dismissed.
            activity.lifecycleScope.launch {
                //获取用户信息
                val userInfo = ReceiverUtil.getInstance().getUserInfoSuspend(item.fromAccount)
                // The holder may have been rebound to another message while waiting.
                if (boundItems[holder] !== item) return@launch
                // When user info is null, the avatar and name keep what the holder showed before,
                // but the content, time and margin are still updated.
                if (userInfo != null) {
                    holder.binding.run {
                        setAvatarUrl(userInfo.avatar)
                        // setTimeText receives the nickname, falling back to the user's name when
                        // getNickname returns null.
                        setTimeText(ReceiverUtil.getInstance().getNickname(item.fromAccount) ?: userInfo.name)
                    }
                }

                // 将艾特文本转换为SpannableString
                val mentionSpannable = AitManager.buildMentionSpannable(item.content, item)
                // 先处理表情文本转换，再处理问题类型图标
                val emojiText = EmojiReplaceUtil.replaceEmojiTagsInCopy(context, mentionSpannable)
                // Mentions become spans first, emoji tags are replaced in a copy of that text, and
                // the question icon is applied last.
                holder.binding.contentText.text = QuestionHelper.instance.applyQuestionIcon(context, item, emojiText)
                holder.binding.titleText.text = ReceiverUtil.getInstance().formatTime(item.time)
                // The position is read after the suspension. The last row gets a 50dp bottom
                // margin, and every other row is reset to 0 because holders are reused.
                if (holder.adapterPosition == dataArray.size -1) {
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = DensityUtils.dp2px(50, context)
                } else {
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = DensityUtils.dp2px(0, context)
                }
            }
        }
    }
}
