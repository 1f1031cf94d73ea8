/*
 * Manages question-and-answer messages in a chat room: it marks outgoing messages as questions or
 * answers, reads those marks back and keeps answer counts on question messages. prepareInput puts
 * a coloured prefix into the input box and sets the mode, tagOutgoingMessage uses that mode and
 * the pending target to tag the next message, and clearPendingState or init ends that state.
 * setQuestionAnswerCount sorts questions by answer count and, when enabled, shows a banner of
 * unanswered ones in the chat room title bar. The banner opens a dialog whose pick goes to the
 * send listener, and whether it is shown is stored per session in preferences.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.custom.CenteredImageSpan
import com.dalsalor.yiyuan.databinding.ViewNimQuestionBinding
import com.dalsalor.yiyuan.dialog.nim.NimQuestionDialog
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.common.ToastUtils2
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch
import navbar.KeyboardUtils

class QuestionHelper {

    private val sessionId: String?
        get() = NimManager.instance.currentSessionId

    /**
     * 1 means the next message is a question; any other value means an answer. It is set only by
     * prepareInput and reset to 1 by init.
     */
    var mode: Int = 1
        private set
    private var activity: FragmentActivity? = null
    private var binding: ViewNimQuestionBinding? = null
    /**
     * Questions whose answer count was 0, set only by setQuestionAnswerCount when enabled is true;
     * the banner and its dialog read it.
     */
    private var unansweredMessages: ArrayList<IMMessage>? = null
    /**
     * Doubles as the "input prepared" flag: non-null from prepareInput until clearPendingState or
     * init.
     */
    private var colorSpan: ForegroundColorSpan? = null
    /**
     * The question being answered; tagOutgoingMessage copies its uuid into answer messages.
     */
    var pendingMessage: IMMessage? = null

    /**
     * Gates only the banner: setQuestionAnswerCount shows nothing while this is false.
     */
    var enabled: Boolean = false
    private var onSendListener: ((IMMessage) -> Unit)? = null
    private var onSelectListener: ((IMMessage) -> Unit)? = null

    /** Starts a chat with no question or answer in progress; the listeners set by the chat stay. */
    fun init() {
        mode = 1
        clearPendingState()
    }

    fun setCanSeeQuestion(canSeeQuestion: Boolean) {
        enabled = canSeeQuestion
    }

    /** Reports a click on "answer" for a question message, with the asker's nickname. */
    suspend fun reportAnswerClick(message: IMMessage) {
        // The nickname lookup comes first, then the fetched user's name, then an empty string.
        val userInfo = ReceiverUtil.instance.getUserInfoSuspend(message.fromAccount)
        GGSMD.reportImAnswerClick(
            NimManager.instance.roomId, NimManager.instance.roomName, message.uuid, message.fromAccount,
            ReceiverUtil.instance.getNickname(message.fromAccount) ?: userInfo?.name ?: ""
        )
    }

    fun setSendListener(listen: (IMMessage) -> Unit) {
        onSendListener = listen
    }

    fun setSelectListener(listen: (IMMessage) -> Unit) {
        onSelectListener = listen
    }

    fun setAnswerTarget(message: IMMessage) {
        pendingMessage = message
    }

    fun getAnswerTarget(): IMMessage? = pendingMessage

    /**
     * True from prepareInput until clearPendingState or init, which decides whether
     * tagOutgoingMessage adds any tags.
     */
    fun isInputPrepared(): Boolean = colorSpan != null

    fun prepareInput(etContent: EditText, mode: Int) {
        this.mode = mode
        val time = System.currentTimeMillis()
        // 清除选中文本
        val eventUp = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0)
        etContent.dispatchTouchEvent(eventUp)
        // 屏蔽长按事件
        etContent.isLongClickable = false
        // Emptying first puts the prefix at offsets 0 to 3, which the span and the cursor position
        // below depend on.
        etContent.setText("")
        colorSpan = ForegroundColorSpan(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
        etContent.apply {
            val editable = editableText
            editable?.apply {
                if (mode == 1) {
                    editable.append("提问 ")
                } else {
                    editable.append("解答 ")
                }
                // Both prefixes are two characters and a space, so offsets 0 to 3 colour exactly
                // the prefix.
                editable.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            setSelection(3)
        }
    }

    // 重置状态
    fun reset() {
        // Detaches the banner, then drops the activity, the list and both listeners; unlike init
        // this also clears callbacks.
        removeQuestionView()
        activity = null
        unansweredMessages = null
        onSendListener = null
        onSelectListener = null
    }

    fun clearPendingState() {
        colorSpan = null
        pendingMessage = null
    }

    fun isQuestionMessage(message: IMMessage): Boolean {
        val remoteExtension = message.remoteExtension ?: return false
        // Compared as an Int, so a type stored under another numeric type would not match.
        return remoteExtension[KEY_MESSAGE_TYPE] == QUESTION_TYPE
    }

    fun isAnswerMessage(message: IMMessage): Boolean {
        val remoteExtension = message.remoteExtension ?: return false
        return remoteExtension[KEY_MESSAGE_TYPE] == ANSWER_TYPE
    }

    /**
     * Tags nothing unless prepareInput ran and the message already has a remote extension map.
     * Mode 1 becomes QUESTION_TYPE with an answer count of 0. Mode 2 becomes ANSWER_TYPE with the
     * question's uuid. The map is written back so the message keeps the change.
     */
    fun tagOutgoingMessage(message: IMMessage): IMMessage {
        if (isInputPrepared()) {
            message.remoteExtension?.apply {
                put(KEY_MESSAGE_TYPE, mode)
                if (mode == 1) {
                    // 提问
                    put(KEY_ANSWER_COUNT, 0)
                } else {
                    // 解答
                    pendingMessage?.apply {
                        put(KEY_QUESTION_MESSAGE_ID, uuid)
                    }
                }
                message.remoteExtension = this
            }
        }
        return message
    }

    fun filterQuestions(items: ArrayList<IMMessage>): ArrayList<IMMessage> {
        val questions = ArrayList<IMMessage>()
        for (item in items) {
            if (isQuestionMessage(item)) {
                // Inserting at index 0 reverses order: for [a(question), b, c(question)] the
                // result is [c, a].
                questions.add(0, item)
            }
        }
        return questions
    }

    fun findQuestionMessage(message: IMMessage): IMMessage? {
        message.remoteExtension?.let {
            val msgId = it[KEY_QUESTION_MESSAGE_ID]
            // Only a String id is looked up; a missing or non-String value gives null.
            if (msgId != null && msgId is String) {
                val question = NimManager.instance.findMessageByUuid(
                    message.sessionType.value, msgId
                )
                return question
            }
        }
        return null
    }

    fun applyQuestionIcon(context: Context, message: IMMessage, spannableString: SpannableString?): SpannableString? {
        message.remoteExtension?.let {
            val type = it[KEY_MESSAGE_TYPE]
            if (type != null) {
                // Any type other than QUESTION_TYPE, including values that are neither, gets the
                // answer icon.
                if (type == QUESTION_TYPE) {
                    ContextCompat.getDrawable(context, R.drawable.ic_question)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_answer)
                }?.apply {
                    setBounds(0, 0, DensityUtils.dp2px(23, context), DensityUtils.dp2px(16, context))
                    val imageSpan = CenteredImageSpan(this)
                    // The icon replaces the three-character prefix. Content shorter than that
                    // keeps its text and gets no icon.
                    if (message.content.length >= 3) {
                        spannableString?.setSpan(imageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        return spannableString
    }

    /**
     * Overwrites the count only if the message already carries an Int count, which
     * tagOutgoingMessage gives to questions; other messages are left unchanged.
     */
    private fun setAnswerCount(message: IMMessage?, count: Int) {
        if (message == null) return
        message.remoteExtension?.apply {
            val ob = get(KEY_ANSWER_COUNT)
            if (ob != null && ob is Int) {
                this[KEY_ANSWER_COUNT] = count
            }
            message.remoteExtension = this
        }
    }

    /**
     * Same Int check as setAnswerCount: a count of 2 becomes 3, and a message with no count stays
     * unchanged.
     */
    fun incrementAnswerCount(message: IMMessage?) {
        if (message == null) return
        message.remoteExtension?.apply {
            val ob = get(KEY_ANSWER_COUNT)
            if (ob != null && ob is Int) {
                this[KEY_ANSWER_COUNT] = ob + 1
            }
            message.remoteExtension = this
        }
    }

    /**
     * Does nothing without a pending target; otherwise bumps that question's count and passes it
     * to the select listener.
     */
    fun onMessageAnswered() {
        val msg = pendingMessage ?: return
        incrementAnswerCount(msg)
        onSelectListener?.invoke(pendingMessage!!)
    }

    fun setQuestionAnswerCount(activity: FragmentActivity, questions: ArrayList<IMMessage>, answerCount: List<AnswerCountBean>) {
        // 未解决问题
        val unanswered = ArrayList<IMMessage>()
        for (item in questions) {
            val answerNum = findAnswerCount(item.uuid, answerCount)
            // Questions missing from answerCount also count as 0 here, so they join the unanswered
            // list.
            if (answerNum == 0) {
                unanswered.add(item)
            } else {
                setAnswerCount(item, answerNum)
            }
        }
        // Runs in the activity's lifecycle scope, so it ends with the activity.
        activity.lifecycleScope.launch {
            if (unanswered.isNotEmpty()) {
                if (enabled) {
                    this@QuestionHelper.activity = activity
                    this@QuestionHelper.unansweredMessages = unanswered
                    inflateQuestionView()
                }
            }
        }
    }

    /**
     * Linear search where the first matching messageId wins; no match gives 0.
     */
    private fun findAnswerCount(uuid: String, answerCount: List<AnswerCountBean>): Int {
        for (item in answerCount) {
            if (item.messageId == uuid) {
                return item.answerCount
            }
        }
        return 0
    }

    /**
     * Needs activity and unansweredMessages from setQuestionAnswerCount, and stops if the user
     * closed the banner for this session or the list is empty.
     */
    private fun inflateQuestionView() {
        val act = activity ?: return
        if (unansweredMessages == null) return

        act.lifecycleScope.launch {
            if (isQuestionViewClosed()) {
                return@launch
            }
            if (unansweredMessages!!.isEmpty()) {
                return@launch
            }
            // The container is cleared before inflating, so repeated calls leave one banner.
            binding = activity?.supportFragmentManager?.fragments?.find { it is ChatRoomFragment }?.let { fragment ->
                (fragment as? ChatRoomFragment)?.titleBinding?.questionContainer?.let { layout ->
                    layout.removeAllViews()
                    ViewNimQuestionBinding.inflate(
                        LayoutInflater.from(layout.context), layout, true
                    )
                }
            }
            binding?.apply {
                (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = DensityUtils.dp2px(1, activity)
                }
                // The text is the count followed by a string resource, such as 4 and then that
                // text.
                setQuestionText("${unansweredMessages!!.size}${activity!!.getString(R.string.string_num)}")
                // 关闭未解决问题提示
                ivClose.setOnClickListener {
                    // 埋点
                    val roomId = NimManager.instance.roomId
                    val roomName = NimManager.instance.roomName
                    GGSMD.reportUnansweredCloseClick(roomId, roomName, unansweredMessages!!.size)

                    closeQuestionView()
                    ToastUtils2.showToast(activity!!, activity!!.getString(R.string.string_close_question_view))
                }

                // 未解决问题列表
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val time = System.currentTimeMillis()
                        // Taps within 800 ms of the last handled tap on the banner are ignored,
                        // unless the root view is Checkable.
                        if (time - root.lastClickTime > 800 || root is Checkable) {
                            root.lastClickTime = time

                            // 埋点
                            val roomId = NimManager.instance.roomId
                            val roomName = NimManager.instance.roomName
                            GGSMD.trackUnansweredViewClick(roomId, roomName, unansweredMessages!!.size)

                            KeyboardUtils.hideKeyboard(activity!!)
                            val dialog = NimQuestionDialog(activity!!, unansweredMessages!!)
                            dialog.setOnClickFunc {
                                // The chosen question goes to the send listener before the dialog
                                // closes; the report then runs in the background.
                                onSendListener?.invoke(it)
                                dialog.dismiss()

                                // 埋点
                                activity!!.lifecycleScope.launch {
                                    val userInfo = ReceiverUtil.instance.getUserInfoSuspend(it.fromAccount)
                                    // The position report is skipped when no user info is found.
                                    if (userInfo != null) {
                                        val roomId1 = NimManager.instance.roomId
                                        val roomName1 = NimManager.instance.roomName
                                        GGSMD.reportUnansweredPositionClick(
                                            roomId1, roomName1, unansweredMessages!!.size,
                                            it.uuid, it.fromAccount, ReceiverUtil.instance.getNickname(userInfo.account) ?: userInfo.name
                                        )
                                    }
                                }
                            }
                            dialog.show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Stores the open status first, because inflateQuestionView returns early while the stored
     * status says closed.
     */
    fun reopenQuestionView() {
        sessionId?.apply {
            PreferenceUtils.putString(BTApp.getContext(), this + "_view_status", "102")
        }
        inflateQuestionView()
    }

    /**
     * "101" is the status isQuestionViewClosed treats as closed, so later inflate calls for this
     * session do nothing until reopen.
     */
    fun closeQuestionView() {
        sessionId?.apply {
            PreferenceUtils.putString(BTApp.getContext(), this + "_view_status", "101")
        }

        removeQuestionView()
    }

    private fun removeQuestionView() {
        binding?.apply {
            // Detaches the banner from its container; binding is then null, so a second call does
            // nothing.
            val parent = root.parent as ViewGroup
            parent.removeView(root)
        }
        binding = null
    }

    /**
     * With no session id, or no stored value (the default is "102"), the banner counts as open.
     */
    fun isQuestionViewClosed(): Boolean {
        return sessionId?.let {
            "101" == PreferenceUtils.getString4(BTApp.getContext(), it + "_view_status", "102")
        } ?: false
    }

    companion object {
        private const val KEY_MESSAGE_TYPE = "question_message"
        private const val KEY_ANSWER_COUNT = "answer_num"
        private const val KEY_QUESTION_MESSAGE_ID = "question_message_ID"
        private const val QUESTION_TYPE = 1
        private const val ANSWER_TYPE = 2

        /**
         * Built on first access and shared by every caller for the life of the process.
         */
        private val lazyInstance = lazy { QuestionHelper() }
        val instance: QuestionHelper
            get() = lazyInstance.value
    }

}
