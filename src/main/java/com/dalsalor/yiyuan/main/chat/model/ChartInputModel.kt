/*
 * Runs the chat screen's input bar: it watches the EditText, inserts @mentions and emoji, switches
 * between the soft keyboard and the emoji panel, and sends text either as an IM message or as a
 * topic reply. Construction calls initialize, which binds the view model, installs the text, touch
 * and click listeners, builds the PanelSwitchHelper and sets up the emoji panel. State is shared
 * across these paths. sending guards against double sends, replayState records the reply mode for
 * reports, and textChangeStart, textChangeCount and deleting are carried from the watcher into the
 * @ handling. Callers should invoke release when the view goes away.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnStringIntCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.databinding.NimChartInputBarBinding
import com.dalsalor.yiyuan.dialog.viewModel.TopicInterfaceModel
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.helper.ChatImagePicker
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.chat.model.helper.InputHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.model.view.ChatEmojiPanel
import com.dalsalor.yiyuan.main.chat.model.view.ChatRequestAtTipView
import com.dalsalor.yiyuan.main.chat.model.view.ChatRequestTipView
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.SoftKeyBoardListener
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor
import navbar.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLog
import app.nim.message.SessionServiceFactory
import app.common.SafeToastUtils

class ChartInputModel(
    val tid: String,
    private val accountId: String,
    private var actBinding: ActNimChartRoomV2Binding,
    val chatFragment: Fragment,
    internal var mViewModel: ChartRoomViewModel,
    val groupInfo: EnterChartBean.DataList?,
    var sessionType: Int,
    private var activity: Activity,
) : GamersCircleActivity.OnAtMemberListener {

    /**
     * Points at the input bar included in the room layout, so both bindings refer to the same
     * views.
     */
    var inputBarBinding: NimChartInputBarBinding = actBinding.nimChartInputBar

    /**
     * Implemented in bindInputClickListeners and passed to the input bar binding, where onSend
     * routes to sendMessage.
     */
    interface OnSendListener {
        fun onSend()
    }

    private val keyboardHeightPx = 27
    private val guideWidth = DensityUtils.dpToPx(244, chatFragment.requireContext())
    private var autoScroll = true
    private val guideHeight = DensityUtils.dpToPx(226, chatFragment.requireContext())
    private var ready = true
    private val topicModel = TopicInterfaceModel()
    /**
     * Read once from NimManager at construction and passed to the GGSMD report calls; later
     * changes in NimManager are not picked up.
     */
    val myAccountId: String = NimManager.getInstance().getRoomId()
    val myAccountName: String = NimManager.getInstance().getRoomName()
    /**
     * Lazy, but initEmojiPanel touches it during initialize, so in practice it is created with
     * this model; the listener wrappers hold this instance.
     */
    private val chatEmojiPanel: ChatEmojiPanel by lazy {
        ChatEmojiPanel(chatFragment, mViewModel, actBinding, sessionType, EmojiPanelSelectListener(this), EmojiPanelBackspaceAction(this))
    }
    /**
     * Used only by attachGameRecommend; stays null until a caller assigns it.
     */
    internal var gameInfo: GameInfoBean? = null
    private var atTipView: ChatRequestAtTipView? = null
    /**
     * Gap in pixels between the bottom of the last visible message row and the list's content
     * bottom. For example, list height 1000, paddingBottom 20 and row bottom 900 give 80. When the
     * panel asks to scroll 300, the content moves only 220.
     */
    var bottomOffset = 0
    private var emojiKeyboardShown = false
    /**
     * Assigned in initPanelHelper; any panel query before initialize finishes would throw.
     */
    lateinit var panelSwitchHelper: PanelSwitchHelper
    internal var atTipShowing = false
    private val emojiFragmentList by lazy { ArrayList<Fragment>() }
    /**
     * Set just before a send is attempted and cleared by resetInput or the reply-failure callback;
     * while true, sendMessage returns at once.
     */
    internal var sending = false
    private var deleting = false
    /**
     * start and count from onTextChanged, kept for afterTextChanged and onAtMemberListener, which
     * do not receive them.
     */
    private var textChangeStart = 0
    private var textChangeCount = 0
    /**
     * Null until setReceiverModel is called; refreshReceiverState and setHelperAtText then do
     * nothing or fall back.
     */
    private var receiverModel: ChartReceiverModel? = null

    private val textWatcher: TextWatcher = object : TextWatcher {
        // count > after means more characters are removed than added; deleting one character gives
        // count 1, after 0, so true. The @ check runs here while s still holds the text before
        // removal.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            deleting = count > after
            if (deleting) {
                AitManager.checkDeleteAit(s)
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textChangeStart = start
            textChangeCount = count
            // questionVisible follows whether any visible text exists, so whitespace-only input
            // keeps it false.
            val show = StringUtils2.containsVisibleText(inputBarBinding.etContent.text.toString())
            mViewModel.questionVisible.set(show)
        }

        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                // Unlike questionVisible, any non-empty content, whitespace included, turns this
                // on.
                mViewModel.recommendVisible.set(s.toString().isNotEmpty())
                // @ handling runs before afterInputChanged, and both use the start and deleting
                // values saved by the two earlier callbacks for this same edit.
                InputHelper.handleAitInput(
                    deleting, sessionType, chatFragment,
                    s, textChangeStart, textChangeCount
                )
                InputHelper.afterInputChanged(s, textChangeStart, deleting, inputBarBinding.etContent)
            }
        }
    }


    /**
     * Property initializers and init blocks run in source order. textWatcher and the lazy panel
     * are ready here, but replayState and measuredHeight get their initial values only after
     * initialize returns.
     */
    init {
        initialize()
    }

    /**
     * Runs once per install: the preference flag is written before anything is shown, so a second
     * call returns immediately. The helper @ text is inserted now; the tip is posted 400 ms later
     * on the decor view, and showing the keyboard dismisses it.
     */
    internal fun showAtTipView() {
        if (PreferenceUtils.getBoolean2("has_show_helper_guide", false)) return
        PreferenceUtils.putBoolean("has_show_helper_guide", true)
        setHelperAtText()
        activity.window.decorView.rootView.postDelayed({
            val view = ChatRequestAtTipView(activity)
            view.showAt(inputBarBinding.root)
            view.onCallBack = { }
            atTipView = view
        }, 400)
        SoftKeyBoardListener.attach(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                atTipShowing = false
                mViewModel.noticeVisible.set(false)
                atTipView?.dismiss()
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {}
        })
    }

    /**
     * Also gated by its own one-time preference flag. The tip appears 800 ms later, anchored to
     * flQuestion, and its callback chains into showAtTipView.
     */
    fun showQuestionGuide() {
        if (PreferenceUtils.getBoolean2("has_show_question_guide", false)) return
        PreferenceUtils.putBoolean("has_show_question_guide", true)
        inputBarBinding.flQuestion.postDelayed({
            val view = ChatRequestTipView(activity)
            view.anchorTo(inputBarBinding.flQuestion)
            view.onCallBack = { showAtTipView() }
        }, 800)
    }

    fun updateEmojiPager(pagerBean: ControlEmojiPagerBean) {
        chatEmojiPanel.updatePager(pagerBean)
    }

    fun setReceiverModel(chartReceiverModel: ChartReceiverModel) {
        receiverModel = chartReceiverModel
    }

    /**
     * While the panel is open the button shows the keyboard icon, and otherwise the emoji icon;
     * panel state callbacks in initPanelHelper drive this.
     */
    internal fun setEmojiKeyboardShown(shown: Boolean) {
        emojiKeyboardShown = shown
        if (shown) {
            inputBarBinding.emojiButton.setImageResource(R.drawable.nim_ic_keyboard)
        } else {
            inputBarBinding.emojiButton.setImageResource(R.drawable.nim_ic_emoji)
        }
    }

    /**
     * prepareInput runs synchronously, while the keyboard is opened by a coroutine after 100 ms,
     * so the prepared text is in place before the keyboard appears.
     */
    fun clickQuestion(questionType: Int, message: IMMessage?) {
        chatFragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            KeyboardUtils.showKeyboard(inputBarBinding.etContent)
        }
        QuestionHelper.instance.prepareInput(inputBarBinding.etContent, questionType)
        reportQuestionClickData(questionType, message)
    }

    /**
     * Reply mode passed to the reports: 1 after an expanded reply click, 2 after a non-expanded
     * click or a successful topic reply, and 0 after finishReplay or a reset with no reply type.
     */
    private var replayState = 0

    @SuppressLint("SetTextI18n")
    fun clickReplay(message: IMMessage, replayType: Int, replayImgUrl: String, isExpand: Boolean) {
        chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            clickReplayCoroutine(message, replayType, isExpand, replayImgUrl)
        }
        if (isExpand) {
            replayState = 1
            chatFragment.viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                KeyboardUtils.showKeyboard(inputBarBinding.etContent)
            }
        } else {
            replayState = 2
        }
    }

    /**
     * Guards run in this order: real-name check, empty text, prepared question with too little
     * text, send in progress, muted session. sending is set only after all of them pass, so an
     * early return never leaves it stuck.
     */
    private fun sendMessage() {
        val nim = NimManager.getInstance()
        if (!nim.checkRealNameAuth(chatFragment.requireActivity())) return
        val text = inputBarBinding.etContent.text.toString()
        if (TextUtils.isEmpty(text)) return
        val questionHelper = QuestionHelper.instance
        // A prepared question whose whole text is at most 3 characters, for example "Q: ", is
        // rejected with a toast instead of being sent.
        if (questionHelper.isInputPrepared() && text.length <= 3) {
            SafeToastUtils.showResToast(R.string.string_question_none)
            return
        }
        if (sending) return
        if (nim.isSessionMuted(sessionType)) return
        sending = true
        // Reported before the send is attempted, so failed sends are reported as well.
        GGSMD.reportSendMessage(myAccountId, myAccountName, EmojiXmlLoader.getInstance().containsEmoji(text), EmojiXmlLoader.getInstance().toEmojiIds(text), replayState)

        // Reply mode, meaning replayMessageType 1, goes through topicModel instead of the IM send
        // and returns. sending stays true until one of the callbacks runs.
        if (isReplayingMessage()) {
            val replayInfo = mViewModel.replayInfo.get()
            replayInfo?.let {
                topicModel.replayTopicInterface(
                    it.replayMessageId,
                    text,
                    tid, 0, it.id ?: "", it.replayTopicMessageId,
                    it.localMessageId,
                    object : OnStringIntCallback {
                        override fun onString(res: String) {
                            // Because the reply type is 1, resetInput keeps replayInfo and does
                            // not clear this value of 2.
                            replayState = 2
                            resetInput()
                        }

                        override fun onIntString(result: Int, res: String) {
                            // On failure only the lock is released; the typed text stays so the
                            // user can retry.
                            sending = false
                            SafeToastUtils.showAppToastSafe(res)
                        }
                    }
                )
                return
            }
        }

        // Extensions are applied in order: reply data, then the QuestionHelper tag, then the game
        // recommendation.
        val message = NimManager.getInstance().createTextMessage(
            tid,
            SessionServiceFactory.toSessionType(sessionType),
            text
        ).attachReplay().also { QuestionHelper.instance.tagOutgoingMessage(it) }.attachGameRecommend(text)
        NimManager.getInstance()
            .sendMessage(chatFragment.requireActivity(), message, SendMessageCallback(message, this))
    }

    /** The kind of reply under way, reported when the reply is cancelled (finishReplay). */
    fun setReplayState(state: Int, message: IMMessage) {
        replayState = state
    }

    /**
     * The reply type is mapped for the report: 1 becomes 2, and any other value, including a
     * missing one (0), becomes 1. replayInfo itself is not cleared here; the question button
     * replaces it right after calling this.
     */
    fun finishReplay() {
        val reportReplyMessageType = mViewModel.replayInfo.get()?.replayMessageType ?: 0
        val cite = mViewModel.replayInfo.get()?.replayMessageId ?: ""
        val messageTypeReport = if (reportReplyMessageType == 1) 2 else 1
        val reportRoomId = NimManager.getInstance().getRoomId()
        val reportRoomName = NimManager.getInstance().getRoomName()

        GGSMD.reportReplyCancel(reportRoomId, reportRoomName, cite, messageTypeReport, replayState)
        replayState = 0
    }


    /**
     * Returns false when the cite icon is shown, which needs a CommunityAttachment, reply type 1
     * and attachment state other than 10; otherwise it returns true. View changes are posted to
     * Main, so callers on other threads do not touch views directly.
     */
    internal fun controlTopicCiteIconVisibility(replyMessageType: Int, message: IMMessage): Boolean {
        val attachment = message.attachment
        return if (attachment is CommunityAttachment && replyMessageType == 1 && attachment.state != 10) {
            chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                inputBarBinding.topicCiteIcon.visibility = View.VISIBLE
                inputBarBinding.topicCiteLabel.visibility = View.VISIBLE
            }
            false
        } else {
            chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                inputBarBinding.topicCiteIcon.visibility = View.GONE
                inputBarBinding.topicCiteLabel.visibility = View.GONE
            }
            true
        }
    }

    /**
     * Attaches gameInfo only when the text contains "#" plus its gameName. For gameName "Chess",
     * text "try #Chess" qualifies and "try Chess" does not. The map is assigned back so the change
     * is set on the message.
     */
    fun IMMessage.attachGameRecommend(text: String?): IMMessage {
        gameInfo?.takeIf {
            text != null && StringUtils2.isNotEmpty(it.gameName) && text.contains("#${it.gameName}")
        }?.let {
            remoteExtension?.let { extension ->
                extension.put("nim_discuss_game_recommend", GsonUtils.toJson(it))
                remoteExtension = extension
            }
        }
        return this
    }

    /**
     * When haveReplay is true, the whole ReplayBean is serialized under "replay_message" in the
     * existing remote extension.
     */
    fun IMMessage.attachReplay(): IMMessage {
        val replayInfo = mViewModel.replayInfo.get()
        if (replayInfo != null && replayInfo.haveReplay()) {
            remoteExtension?.let { extension ->
                extension.put(
                    "replay_message",
                    GsonUtils.toJson(replayInfo)
                )
                remoteExtension = extension
            }
        }
        return this
    }

    /**
     * A member without nimUser is stored under the fixed "所有人 " name; otherwise the nickname plus
     * a space is used. The recorded position is textChangeStart + name length + 1. For example,
     * start 5 with "Ann " gives 10. On long click the position is measured from the end of the
     * current text, and the inserted text carries the "@" itself. Text goes in at the cursor.
     */
    override fun onAtMemberListener(memberInfo: MemberInfo, isLongClick: Boolean, showKeyboard: Boolean?) {
        DebugLog.d("onAtMemberListener = $memberInfo")
        DebugLog.d("onAtMemberListener = ${memberInfo.account}")
        var atName = "所有人 "
        val aitBean = AitBean(
            textChangeStart + atName.length + 1,
            "@$atName"
        )
        if (showKeyboard == true) {
            chatFragment.requireActivity().lifecycleScope.launch {
                delay(200)
                KeyboardUtils.showKeyboard(inputBarBinding.etContent)
            }
        }
        if (memberInfo.nimUser == null) {
            AitManager.aitMap[aitBean] = memberInfo
        } else {
            atName = memberInfo.nickOrName + " "
            val aitBean = AitBean(
                textChangeStart + atName.length + 1,
                "@$atName"
            )
            if (isLongClick) {
                aitBean.curPos = inputBarBinding.etContent.text.toString().length + atName.length + 1
                atName = "@$atName"
            }
            AitManager.aitMap[aitBean] = memberInfo
        }
        inputBarBinding.etContent.editableText.insert(inputBarBinding.etContent.selectionStart, atName)
    }

    /**
     * Returns the panel helper to its reset state.
     */
    fun refreshPanelSwitch(isReset: Boolean = true) {
        panelSwitchHelper.resetState()
    }

    fun initEmojiPanel() {
        chatEmojiPanel.setupPanel()
    }

    fun initInputConfig() {
        // Class text with the multi-line flag, so the EditText can grow to several lines.
        inputBarBinding.etContent.setInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        )
        addTextWatchers()
        bindInputClickListeners()
    }

    /**
     * Builds the PanelSwitchHelper. Keyboard-visible events scroll the list to the bottom, and
     * every trigger-view click first runs resetAtState. Panel changes flip the emoji icon, or call
     * hideEmojiPanel when nothing is shown. Scrolling subtracts bottomOffset, and clicks from
     * blocked users are intercepted.
     */
    fun initPanelHelper() {
        panelSwitchHelper = PanelSwitchHelper.Builder(chatFragment)
            // 监听键盘高度变化
            .addKeyboardStateListener {
                onKeyboardChange { visible, _ -> if (visible) refreshReceiverState() }
            }
            .addViewClickListener { onClickBefore { resetAtState() } }
            // 监听面板状态变化
            .addPanelChangeListener {
                onKeyboard { setEmojiKeyboardShown(false) }
                onNone { hideEmojiPanel() }
                onPanel { setEmojiKeyboardShown(true) }
            }
            .addContentScrollMeasurer {
                getScrollDistance { it - bottomOffset }
                getScrollViewId { R.id.message_list }
            }
            // 指定了触发器,所有在trigger中的view的触发事件都会执行逻辑
            .addTriggerViewClickInterceptor(object : TriggerViewClickInterceptor {
                override fun intercept(triggerId: Int): Boolean {
                    // 未授权以及未登录和未实名不允许触发面板切换事件
                    if ((triggerId == inputBarBinding.pictureButton.id || triggerId == inputBarBinding.etContent.id || triggerId == inputBarBinding.sendButton.id || triggerId == inputBarBinding.moreButton.id || triggerId == inputBarBinding.flQuestion.id) && (!NimManager.getInstance().checkPhoneBound(
                            chatFragment.requireActivity()
                        ) || !NimManager.getInstance().checkRealNameAuth(chatFragment.requireActivity()))
                    ) {
                        return true
                    }
                    return false
                }

            })
            .build(false)

        // Recomputes bottomOffset on every scroll from the last visible row, which the scroll
        // measurer above reads.
        actBinding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.findViewByPosition(layoutManager.findLastVisibleItemPosition())?.let {
                    val bottom = it.bottom
                    bottomOffset = actBinding.messageList.height - actBinding.messageList.paddingBottom - bottom
                }
            }
        })

        // Only ChatRoomFragment exposes the detail callback; with other fragments the question
        // guide is never triggered from here.
        if (chatFragment is ChatRoomFragment){
            chatFragment.setGetDetailListener(object : ChatRoomFragment.GetDetailListener{
                override fun onDetail() {
                    showQuestionGuide()
                }

            })
        }


    }

    /**
     * Last seen height of etContent; compared on each layout pass.
     */
    private var measuredHeight = 0

    fun addTextWatchers() {
        // Global layout fires on every pass, so the list scrolls to the bottom only when the input
        // height actually changes, for example when a new line wraps.
        inputBarBinding.etContent.viewTreeObserver.addOnGlobalLayoutListener {
            if (inputBarBinding.etContent.measuredHeight != measuredHeight) {
                measuredHeight = inputBarBinding.etContent.measuredHeight
                refreshReceiverState()
            }
        }
        inputBarBinding.etContent.addTextChangedListener(textWatcher)
    }

    @SuppressLint("ClickableViewAccessibility", "SuspiciousIndentation")
    fun bindInputClickListeners() {
        // Cancels any reply: it reports the cancel, installs an empty ReplayBean, and in
        // QuestionHelper mode 2 also clears the question input.
        inputBarBinding.questionButton.setOnClickListener {
            finishReplay()
            mViewModel.replayInfo.set(ReplayBean())
            QuestionHelper.instance.takeIf { it.mode == 2 }?.run {
                InputHelper.resetQuestionInput(inputBarBinding.etContent)
            }
        }
        // ACTION_DOWN is consumed when the phone is not bound or the real-name check fails, so the
        // field never gains focus. All other events return false, and the EditText handles them
        // normally.
        inputBarBinding.etContent.setOnTouchListener { _, event ->
            // 输入框获得焦点
            if (event.action == MotionEvent.ACTION_DOWN && !NimManager.getInstance().checkPhoneBound(chatFragment.requireActivity())) return@setOnTouchListener true
            // 输入框获得焦点
            if (event.action == MotionEvent.ACTION_DOWN && !NimManager.getInstance().checkRealNameAuth(chatFragment.requireActivity())) return@setOnTouchListener true
            if (event.action == MotionEvent.ACTION_UP) {
                // On an emulator, a tap also scrolls the list to the bottom.
                if (AccountUtils.isEmulator(chatFragment.requireContext())) {
                    refreshReceiverState()
                }
                chatFragment.viewLifecycleOwner.lifecycleScope.also {
                    InputHelper.onInputTouched(it, inputBarBinding.etContent)
                }
            }
            false
        }

        inputBarBinding.setOnSendListener(object : OnSendListener {
            override fun onSend() {
                sendMessage()
            }
        })
        // Same phone and real-name gates as the touch listener before the image picker opens.
        inputBarBinding.pictureButton.setOnClickListener {
            if (!NimManager.getInstance().checkPhoneBound(chatFragment.requireActivity())) return@setOnClickListener
            if (!NimManager.getInstance().checkRealNameAuth(chatFragment.requireActivity())) return@setOnClickListener
            // 进入相册
            ChatImagePicker.openImagePicker(chatFragment, sessionType)
        }
        inputBarBinding.flQuestion.setOnClickListener {
            // Reported before the auth check, so clicks by unauthenticated users are counted too.
            GGSMD.reportQuestionHelperClick(tid, myAccountName)
            if (!AccountUtils.isAuthed()) return@setOnClickListener
            // Once the guide has been shown, the helper @ is inserted directly; otherwise
            // showAtTipView shows the guide and inserts it.
            if (PreferenceUtils.getBoolean2("has_show_helper_guide", false))
                setHelperAtText()
            else
                showAtTipView()
        }
    }

    /**
     * True while either the emoji panel or the soft keyboard is up.
     */
    fun isInputPanelActive(): Boolean {
        if (panelSwitchHelper.isPanelState() || panelSwitchHelper.isKeyboardState()) {
            return true
        }
        return false

    }

    fun isSwitchPanelActive(): Boolean = panelSwitchHelper.isPanelState()

    fun isPanelShowing(): Boolean = isInputPanelActive()

    fun hidePanel() = panelSwitchHelper.resetState()

    /**
     * Fetches the user for the group's kolAccId, or for an empty id when the group detail has
     * none. If receiverModel is missing or builds no member, the whole input is replaced with the
     * plain helper string. Otherwise the helper is inserted as a long-click mention without
     * opening the keyboard.
     */
    fun setHelperAtText() {
        // 添加@
        if (AitManager.canAitHelper()) {
            ReceiverUtil.getInstance().fetchUserInfoWithCallback(
                mViewModel.getGroupDetailLiveData().value?.kolAccId ?: "",
                object : ReceiverUtil.UserInfoCallback {
                    override fun onSuccess(userInfo: NimUserInfo) {
                        val memberInfo =
                            receiverModel?.buildMemberInfo(tid, userInfo)
                        if (memberInfo == null) inputBarBinding.etContent.setText(activity.getString(R.string.string_at_question_helper))
                        memberInfo?.let { onAtMemberListener(it, true, false) }
                    }

                    override fun onEmpty() {
                        // No user found: the content is replaced with the plain helper string, so
                        // any typed text is lost.
                        inputBarBinding.etContent.setText(activity.getString(R.string.string_at_question_helper))
                    }
                })
        }
    }

    /**
     * Runs from the panel helper's none state; it returns early while emojiKeyboardShown is still
     * true. It clears red points 35 and 39, reports the subscribe-game value if present, hides the
     * helper entry and flags common emoji data for refresh.
     */
    private fun hideEmojiPanel() {
        if (emojiKeyboardShown) return
        mViewModel.clearRedPoint(35)
        mViewModel.clearRedPoint(39)
        mViewModel.subscribeGameVisible.get()?.let {
            GGSMD.reportSubscribeGame(
                myAccountId,
                myAccountName, it
            )
        }
        inputBarBinding.helperEntry.visibility = View.GONE
        ClassifyEvent.instance.setRefreshCommonEmojiData(true)
    }

    private fun initialize() {
        // The binding gets the view model before the listeners that read its fields are installed.
        // initPanelHelper must run before anything queries panelSwitchHelper.
        inputBarBinding.bindViewModel(mViewModel)
        initInputConfig()
        initPanelHelper()
        initEmojiPanel()
    }


    /**
     * 表情插入EditText
     */
    internal fun insertEmoji(onlineEmojiDetail: OnLineEmojiDetailBean) {
        // A null or empty label does nothing.
        val emojiCommonLabel = onlineEmojiDetail.emojiCommonLabel ?: return
        if (TextUtils.isEmpty(emojiCommonLabel)) {
            return
        }
        //删除的点击事件 使用转义字符 \\delete
        if (emojiCommonLabel == "\\delete") {
            // The "\\delete" label sends a DEL key-down instead of editing the text, so deletion
            // behaves like the backspace key and the watcher sees it as a delete.
            inputBarBinding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            return
        }
        GGSMD.reportEmojiInsert(myAccountId, myAccountName)

        var start = inputBarBinding.etContent.selectionStart
        var end = inputBarBinding.etContent.selectionEnd
        // Without a selection these can be -1; clamping to 0 keeps replace in range.
        start = if (start < 0) 0 else start
        end = if (end < 0) 0 else end

        // Replacing start..end overwrites selected text; with a plain cursor, start equals end and
        // the label is inserted.
        inputBarBinding.etContent.text?.replace(
            start,
            end,
            emojiCommonLabel,
        )
    }


    fun release() {
        // Clears every scroll listener on the list, not only the one added in initPanelHelper.
        actBinding.messageList.clearOnScrollListeners()
        ViewCompat.setWindowInsetsAnimationCallback(actBinding.root, null)
        removeTextWatcher()

    }

    fun removeTextWatcher() {
        inputBarBinding.etContent.removeTextChangedListener(textWatcher)
    }

    internal fun resetAtState() {
        // 清除@数据
        if (AitManager.hasAitAll()) {
            NimManager.getInstance().reportAitAll()
        }
    }

    fun reportQuestionClickData(questionType: Int, message: IMMessage?) {
        // For type 2 the pending question message wins over the argument, and the report is
        // launched in the view scope. Type 1 reports directly, and other types report nothing.
        when (questionType) {
            2 -> {
                val targetMessage = QuestionHelper.instance.pendingMessage ?: message
                targetMessage?.let {
                    chatFragment.viewLifecycleOwner.lifecycleScope.launch {
                        GGSMD.reportQuestionMessageClick(myAccountId, myAccountName, it.uuid)
                    }
                }
            }
            1 -> GGSMD.reportQuestionModeOneClick(myAccountId, myAccountName)
        }
    }

    /**
     * The @ map is cleared and the send lock released. Reply data and replayState are reset only
     * when no reply type is set. Clearing the text also runs the watcher, which turns off the
     * question and recommend views.
     */
    internal fun resetInput() {
        AitManager.aitMap.clear()
        sending = false
        val replyType = mViewModel.replayInfo.get()?.replayMessageType ?: 0
        if (replyType == 0) {
            mViewModel.replayInfo.set(ReplayBean())
            replayState = 0
        }
        inputBarBinding.etContent.setText("")
        inputBarBinding.etContent.isLongClickable = true
        QuestionHelper.instance.clearPendingState()
    }

    /**
     * Does nothing until setReceiverModel has been called.
     */
    internal fun refreshReceiverState() {
        receiverModel?.scrollToBottom()
    }

    /**
     * Reply type 1 is the mode sendMessage routes through the topic reply call.
     */
    fun isReplayingMessage(): Boolean {
        val replayInfo = mViewModel.replayInfo.get()
        return replayInfo != null && replayInfo.replayMessageType == 1
    }

    /**
     * Switches to Main for the view write, and skips it when the calling coroutine has been
     * cancelled. It writes contentView, not the EditText.
     */
    suspend fun setContentText(text: CharSequence) {
        withContext(Dispatchers.Main) {
            if (isActive) {
                inputBarBinding.contentView.text = text
            }
        }
    }

    companion object
}
