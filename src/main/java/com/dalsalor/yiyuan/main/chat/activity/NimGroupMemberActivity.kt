/*
 * Lists the members of a team chat session, either to browse them or, in "at" mode, to pick
 * someone to remind. During view setup a coroutine loads team members and their user profiles,
 * turns them into MemberInfo rows, gives each a pinyin initial, sorts them and builds the "all"
 * list. That list has owners, then managers, then normal members under letter titles. It also
 * fills the adapter's index maps, which the side bar uses to jump to a letter. When online-user
 * data arrives from the view model, a second list is built with owner/manager, online and other
 * sections, and the screen switches to it. The status popup toggles between the two lists, and the
 * search box filters whichever one is active.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.TeamMemberExtension
import com.dalsalor.yiyuan.custom.SideBar
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBinding
import com.dalsalor.yiyuan.databinding.PopStatusSelectOptionBinding
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.dalsalor.yiyuan.main.chat.model.member.GroupMemberViewUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupMemberVM
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils
import com.dalsalor.yiyuan.utils.character.PinyinComparator
import com.dalsalor.yiyuan.utils.character.PinyinComparator as PinyinHelper
import com.dalsalor.yiyuan.utils.character.PinyinUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import app.common.ToastUtils2
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Comparator

/**
 * Activity that owns both member lists and switches the shared adapter between them;
 * adapter.online records which list is showing.
 */
class NimGroupMemberActivity : BaseActivity() {

    private lateinit var binding: NimActivityGroupMemberlistBinding

    private lateinit var adapter: NimMemberListAdapter

    private var pinyinHelper: PinyinHelper? = null
    private var isAtMode = false
    private var isSelfInTeam = false
    private var selectedMember: MemberInfo? = null

    private var statusPopup: PopupWindow? = null

    private var chatSession: ImMessageService? = null
    /**
     * Only MemberInfo objects go in here; it is typed Any so it can be passed to
     * assignSortLetters, which casts it back.
     */
    private var allMemberInfos: MutableList<Any> = mutableListOf()
    private var allListItems:MutableList<Any> = mutableListOf()
    /**
     * Stays empty until the online-user observer fills it; the popup refuses to switch to online
     * view while it is empty.
     */
    private var onlineListItems:MutableList<Any> = mutableListOf()
    /**
     * After loading, this is the same list object as allMemberInfos, sorted in place by pinyin.
     */
    private var sortedMembers: List<MemberInfo> = mutableListOf()

    private var imName = ""
    private var imId = ""

    private var sessionType = SessionTypeEnum.Team.value

    private val viewModel by viewModels<NimGroupMemberVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = NimActivityGroupMemberlistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun initViewProperty() {
        // The session type picks which message service is used to query team members; it falls
        // back to the Team value when the extra is absent.
        sessionType = intent.getIntExtra("session_type", sessionType)
        chatSession = SessionServiceFactory.createMessageService(sessionType)

        GGSMD.reportGroupMemberListPageView(
            NimManager.getInstance().roomId,
            NimManager.getInstance().roomName
        )
        PageParamsUtils.instance.reportGroupPage(this, NimManager.getInstance().roomId, NimManager.getInstance().roomName)
        binding.sideBar.setTextView(binding.tvLetter)

        // Only LIST_TYPE_AT_MEMBER turns on at mode; any other value, or a missing extra, shows
        // the plain member list.
        val listType = intent.getIntExtra(LIST_TYPE, LIST_TYPE_LOOK_MEMBER)
        val imId = intent.getStringExtra(IM_ID)
        if (imId != null) {
            this.imId = imId
        }
        val imName = intent.getStringExtra(IM_NAME)
        if (imName != null) {
            this.imName = imName
        }
        if (listType == LIST_TYPE_AT_MEMBER) {
            isAtMode = true
        }
        if (isAtMode) {
            binding.tvTitle.text = "选择提醒的人"
        } else {
            GGSMD.imDetailsPageView(this.imId, this.imName)
            binding.tvTitle.text = "圈子成员"
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        pinyinHelper = PinyinHelper.getInstance()
        // 设置搜索框文本变化监听器
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every keystroke, so each change rebuilds the filtered list from the
            // currently active list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 行为：当文本框发生变化时，根据文本框的内容更新列表项数据。
                filterMembers(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.rv.layoutManager = LinearLayoutManager(this)
        // data carries the string fetched by loadOpenId for a tapped member, atAllCount fills the
        // @all row, and onlineUsers builds the online list.
        viewModel.data.observe(this, userClickObserver)
        viewModel.atAllCount.observe(this, AITCountObserver)

        viewModel.onlineUsers.observe(this, onlineUsersListObserver)

        // A tap stores the member so userClickObserver can report its name later; members with a
        // null account trigger no lookup and open nothing.
        adapter = NimMemberListAdapter(arrayListOf(), listType, this) { it ->
            selectedMember = it
            val account = it.account
            if (account != null) {
                viewModel.loadOpenId(account)
            }
        }
        binding.rv.adapter = adapter
        // Builds every list in one coroutine; the later requests for the @all count and online
        // users are made only after allListItems is complete.
        lifecycleScope.launch {
            // 获取群成员列表的数据。
            val dataSource = GroupMemberViewUtil.instance.queryGroupMembers(chatSession)

            // 获取成员对应的用户资料。
            val allUserInfo = GroupMemberViewUtil.instance.loadAllUserInfo()
            if (!dataSource.isNullOrEmpty()) {
                val count = dataSource.size
                for (i in 0 until count) {
                    val teamMemberInfo = dataSource[i]

                    // Members with no loaded user profile are skipped entirely and never appear in
                    // any list.
                    val nimUserInfo = allUserInfo?.get(teamMemberInfo.account)
                    // 获取用户的扩展图片信息。
                    val extensionImage = nimUserInfo?.run {
                        NimManager.getInstance()
                            .getExtensionImage(this.extensionMap)
                    } ?: ""

                    if (nimUserInfo != null) {
                        val member = MemberInfo(
                            teamMemberInfo.tid,
                            nimUserInfo.account,
                            nimUserInfo.name,
                            "",
                            nimUserInfo,
                            teamMemberInfo.type,
                            teamMemberInfo.nickname,
                            extensionImage,
                            TeamMemberExtension.create(teamMemberInfo)
                        )

                        allMemberInfos.add(member)
                    }
                }
            }
            // 处理成员的排序和数据。
            sortedMembers = assignSortLetters(allMemberInfos)
            // Sorting sortedMembers also reorders allMemberInfos, because both names refer to the
            // same list.
            Collections.sort(sortedMembers, PinyinComparator.getInstance())

            val owners = mutableListOf<Any>()
            val managers = mutableListOf<Any>()
            val normals = mutableListOf<Any>()
            val letters = mutableListOf<String>()
            // 按角色分组成员。
            for (info in sortedMembers) {
                // Each owner gets its own "圈主" title; managers get no title and follow the owners
                // directly. A normal member adds a letter title only the first time its letter
                // appears, so sorted members Ann, Amy, Bob give the rows A, Ann, Amy, B, Bob.
                if (info.roleType == TeamMemberType.Owner) {
                    owners.add(MemberTitle("圈主"))
                    owners.add(info)
                    // checkSelfInTeam runs only for owners and managers, so isSelfInTeam means the
                    // current account holds one of those roles.
                    checkSelfInTeam(info)
                } else if (info.roleType == TeamMemberType.Manager) {
                    managers.add(info)
                    checkSelfInTeam(info)
                } else {
                    if (!TextUtils.isEmpty(info.letter) && !letters
                            .contains(
                                info.letter
                            )
                    ) {
                        letters.add(info.letter!!)
                        normals.add(MemberTitle(info.letter))
                    }
                    normals.add(info)
                }
            }
            sortByManagerType(managers)

            allListItems.addAll(owners)
            allListItems.addAll(managers)
            allListItems.addAll(normals)

            // Records row positions for the adapter. For rows [圈主, owner, mgr, A, Ann, Amy, B,
            // Bob] this gives memberIndexMap {mgr: 2}, letterIndexMap {A: 4, B: 7}, which point at
            // the first member and not the title, and letterCountMap {A: 2, B: 1}. Owners are not
            // recorded.
            val memberSize = allListItems.size
            for (temp in 0 until memberSize) {
                if (allListItems[temp] is MemberInfo) {
                    val memberInfo = allListItems[temp] as MemberInfo
                    if (memberInfo.roleType == TeamMemberType.Manager ) {
                        adapter.memberIndexMap[memberInfo] = temp
                    } else if (memberInfo.roleType == TeamMemberType.Normal) {
                        val letter = memberInfo.letter ?: ""
                        if (!adapter.letterIndexMap.containsKey(letter)) {
                            adapter.letterIndexMap[letter] = temp
                        }
                        if (!adapter.letterCountMap.containsKey(letter)) {
                            adapter.letterCountMap[letter] = 1
                        } else {
                            val count = adapter.letterCountMap[letter]
                            adapter.letterCountMap[letter] = (count ?: 0) + 1
                        }
                    }
                }
            }
            // The @all row is offered only in at mode to an owner or manager. The title is
            // inserted at index 0 and the row ends up at index 1, which AITCountObserver and the
            // online observer both rely on.
            if (isAtMode && isSelfInTeam) {
                val atAll = MemberInfo("",
                    "@全体成员",
                    "@全体成员",
                    "全体成员",
                    null,
                    TeamMemberType.Owner,
                    "@全体成员",
                    "",
                    null
                )
                allListItems
                    .add(0,atAll)
                allListItems.add(0, MemberTitle("全体成员"))

                val sessionId = NimManager.getInstance().currentSessionId
                if (sessionId != null) {
                    viewModel.loadAtAllCount(sessionId)
                }
            }

            // Online users are requested in both modes; the reply switches the screen to the
            // online view.
            val sessionId = NimManager.getInstance().currentSessionId
            if (sessionId != null) {
                viewModel.loadOnlineUsers(sessionId)
            }

            // 更新Adapter的数据。
            adapter.submitList(allListItems)
        }
        // Letters with no normal member are ignored; otherwise the list scrolls to the position
        // returned by findTitlePosition.
        binding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                if (adapter.letterIndexMap.containsKey(s)) {
                    adapter.scrollToItem(binding.rv, adapter.findTitlePosition(s!!))
                }
            }
        })


        val statusOptionBinding = PopStatusSelectOptionBinding
            .inflate(LayoutInflater.from(this))
        // The popup, and the statusSelect click listener that opens it, are created only after
        // statusSelect has been laid out.
        binding.statusSelect.post {
            statusPopup = PopupWindow(statusOptionBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
            statusOptionBinding.secondOption.setOnClickListener {
                // The second option selects the online view; it is refused with a toast until both
                // lists have content.
                if (allListItems.isEmpty() || onlineListItems.isEmpty()) {
                    ToastUtils2.showToast(this, "正在同步成员数据")
                    return@setOnClickListener
                }
                // The binding's selected flag mirrors whether online view is chosen; a repeated
                // tap on the same option does nothing.
                if (statusOptionBinding.isSelected) return@setOnClickListener
                statusOptionBinding.setSelected(true)
                setSelectMode(true)
                statusPopup?.dismiss()
            }
            statusOptionBinding.firstOption.setOnClickListener {
                // The first option returns to the full list and acts only while the adapter is
                // showing the online list.
                if (!adapter.online) return@setOnClickListener
                if (!statusOptionBinding.isSelected) return@setOnClickListener
                statusOptionBinding.setSelected(false)
                setSelectMode(false)
                statusPopup?.dismiss()
            }
            binding.statusSelect.setOnClickListener {
                if (statusPopup?.isShowing == false) {
                    // The popup anchors at the top-end corner, 17dp in from the edge and 38dp
                    // below the status bar. The window is dimmed to 0.8 until the popup is
                    // dismissed.
                    statusPopup?.showAtLocation(binding.root,
                        Gravity.TOP or Gravity.END,
                        DensityUtils.dp2px(this, 17).toInt(),
                        BTApp.getStatusBarHeight(this) + DensityUtils.dp2px(this, 38).toInt())

                    setWindowAlpha(0.8f)
                    statusPopup?.setOnDismissListener { setWindowAlpha(1.0f) }
                } else {
                    statusPopup?.dismiss()
                }
            }
        }
        // Starts as selected, matching the automatic switch to the online view once online data
        // arrives.
        statusOptionBinding.setSelected(true)
    }

    /**
     * An empty online-user list returns early and leaves onlineListItems empty, so the online view
     * stays unavailable.
     */
    private val onlineUsersListObserver = Observer<BaseDataModel<NimOnlineUserListBean>> {
        if (it.isSuccess) {
            if (it.data.dataList.isEmpty()) {
                return@Observer
            }

            // Keyed by accid; if an accid repeats, the last entry wins.
            val onlineUserMap = it.data.dataList.associateBy { it.accid }
            val owners = mutableListOf<Any>()
            val managers = mutableListOf<Any>()
            val onlineMembers = mutableListOf<Any>()
            val offlineMembers = mutableListOf<Any>()

            // Owners and managers are kept whether online or not. Other members are split by
            // presence in the map. Status is only overwritten for members found there; others keep
            // their previous value.
            sortedMembers.forEach { member ->
                when {
                    member.roleType == TeamMemberType.Owner -> {
                        if (onlineUserMap.containsKey(member.account)) {
                            member.status = onlineUserMap[member.account]?.status ?: 0
                        }
                        owners.add(member)
                    }
                    member.roleType == TeamMemberType.Manager -> {
                        if (onlineUserMap.containsKey(member.account)) {
                            member.status = onlineUserMap[member.account]?.status ?: 0
                        }
                        managers.add(member)
                    }
                    onlineUserMap.containsKey(member.account) -> {
                        member.status = onlineUserMap[member.account]?.status ?: 0
                        onlineMembers.add(member)
                    }
                    else -> {
                        offlineMembers.add(member)
                    }
                }
            }

            sortByManagerType(managers)
            sortByOnlineStatus(onlineMembers)
            sortByOnlineStatus(offlineMembers)

            // Unlike the full list, a single "圈主" title covers both owners and managers here.
            if(owners.size > 0 || managers.size > 0) {
                onlineListItems.add(MemberTitle("圈主"))
                onlineListItems.addAll(owners)
                onlineListItems.addAll(managers)
            }
            val onlineSize =onlineMembers.size
            val offlineSize =offlineMembers.size
            // The counts are taken before titles are inserted, so setCounts gets member numbers
            // only. For example, 3 online members give 3, not 4.
            if (onlineSize > 0) {
                onlineMembers.add(0, MemberTitle("在线成员"))
                onlineListItems.addAll(onlineMembers)
            }
            if (offlineSize > 0) {
                offlineMembers.add(0, MemberTitle("其他成员"))
                onlineListItems.addAll(offlineMembers)
            }

            // Copies the @all title and row from the full list, which the coroutine inserted
            // before requesting online users.
            if (isAtMode && isSelfInTeam) {
                onlineListItems.add(0, allListItems[0])
                onlineListItems.add(1, allListItems[1])
            }

            adapter.setCounts(onlineSize, offlineSize)
            setSelectMode(true)
        } else {
            showErrorMsg(it.message)
        }
    }

    private val AITCountObserver = Observer<Int> { count ->
        if (allListItems.size > 1) {
            val memberInfo = allListItems[1]
            if (memberInfo is MemberInfo) {
                memberInfo.aitAllCount = count
                adapter.notifyItemChanged(1)
            }
        }
    }

    /**
     * Receives the string loaded for the tapped member, opens that person's page, and then reports
     * the click using the stored member's name and nickname.
     */
    private val userClickObserver = Observer<String> {
        PersonalCenterActivity.start(this, it)
        selectedMember?.run {
            GGSMD.reportImGroupMemberDetailsClick(
                imName,
                imId,
                it,
                name,
                nickName
            )
        }
    }

    /**
     * Compares the logged-in account with the member's account and marks the user as part of the
     * team on a match.
     */
    private fun checkSelfInTeam(info: MemberInfo) {
        if (NimManager.getInstance().account == info.account) {
            isSelfInTeam = true
        }
    }

    /**
     * Lists of size 0 or 1 are left untouched.
     */
    private fun sortByManagerType(managers: MutableList<Any>) {
        if (managers.size > 1) {
            Collections.sort(managers, MemberRoleComparator<Any?>())
        }
    }

    private fun sortByOnlineStatus(members: MutableList<Any>) {
        if (members.size > 1) {
            Collections.sort(members, MemberStatusComparator<Any?>())
        }
    }

    private fun setWindowAlpha(alpha: Float) {
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }

    /**
     * Compares o2 to o1, so higher managerType values come first. Because compareValues ranks null
     * lowest, members without a type come last: types 1, 3, null sort as 3, 1, null. Every element
     * is cast to MemberInfo, so title rows must not be in the list.
     */
    private class MemberRoleComparator<T> : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val a: Int? = (o2 as MemberInfo).memberExtension?.managerType?.type
            val b: Int? = (o1 as MemberInfo).memberExtension?.managerType?.type
            return compareValues(a, b)
        }
    }

    /**
     * Orders by status in the same reversed way, so the highest status comes first and null comes
     * last. It also casts every element, so the list may hold only members.
     */
    private class MemberStatusComparator<T> : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val a: Int? = (o2 as MemberInfo).status
            val b: Int? = (o1 as MemberInfo).status
            return compareValues(a, b)
        }
    }

    /**
     * 为成员按照名字首字母分配字母索引。
     *
     * @param listMember 要处理的成员列表
     * @return 经过处理后的成员列表
     */
    private fun assignSortLetters(listMember: List<Any>): List<MemberInfo> {
        // Sets each member's letter in place. An empty nickOrName gives "#". Otherwise the first
        // pinyin letter is uppercased and kept only if it is A–Z, so a name whose initial maps to
        // "z" gets "Z", and anything else, such as a digit, becomes "#".
        for (i in listMember.indices) {
            val info = listMember[i] as MemberInfo
            if (info.nickOrName.isNullOrEmpty()) {
                info.letter = "#"
            } else {
                var pinyin = PinyinUtils.toFirstLetter(info.nickOrName)
                if (pinyin.isNotEmpty()) {
                    pinyin = pinyin.substring(0, 1).uppercase()
                }
                if (Regex("[A-Z]").matches(pinyin)) {
                    info.letter = pinyin.uppercase()
                } else {
                    info.letter = "#"
                }
            }
        }
        // The same list object comes back, now typed as MemberInfo.
        return listMember as List<MemberInfo>
    }

    private fun filterMembers(filterText: String) {
        // This copy is only used for its size before being cleared and refilled.
        var filteredMembers =
            (if (adapter.online) onlineListItems else allListItems).toMutableList()

        // Empty text restores the whole active list, titles included.
        if (TextUtils.isEmpty(filterText)) {
            adapter.submitList(if (adapter.online) onlineListItems else allListItems)
            return
        }

        val temp = filteredMembers.size
        filteredMembers.clear()
        // Title rows are dropped while filtering. A member is kept if its name is null, contains
        // the text case-sensitively ("Am" matches "Amy"), or has a pinyin form containing the text
        // case-insensitively.
        for (index in 0 until temp) {
            if ((if (adapter.online) onlineListItems else allListItems)[index] is MemberInfo) {
                val currentMember =
                    (if (adapter.online) onlineListItems else allListItems)[index] as MemberInfo
                val name = currentMember.nickOrName
                if (name == null || name.indexOf(filterText) != -1 || PinyinUtils.toPinyin2(name)
                        .contains(filterText, true)
                ) {
                    filteredMembers.add(currentMember)
                }
            }
        }

        // 更新 Adapter 的数据。
        adapter.submitList(filteredMembers)
    }

    /**
     * Keeps the binding flag, adapter.online and the shown list in step; filterMembers and the
     * popup options read adapter.online.
     */
    private fun setSelectMode(isOnline: Boolean) {
        binding.setShowAll(!isOnline)
        adapter.online = isOnline
        if (isOnline)
            adapter.submitList(onlineListItems)
        else
            adapter.submitList(allListItems)
    }

    companion object {

        const val IM_ID = "im_id"
        const val IM_NAME = "im_name"
        const val LIST_TYPE = "list_type"
        const val LIST_TYPE_LOOK_MEMBER = 1
        const val LIST_TYPE_AT_MEMBER = 2

        /**
         * Opens the screen with the list type, IM id, IM name and session type in extras. It shows
         * a toast and stops when offline, and stops silently when login is required but not
         * completed.
         */
        fun start(
            activity: Activity,
            listType: Int,
            im_ID: String,
            im_name: String,
            sessionType: Int
        ) {
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(
                    activity,
                    "请检查网络状态"
                )
                return
            }
            if (!AccountUtils.requireLogin(activity)) {
                return
            }
            val launcher = Intent(activity, NimGroupMemberActivity::class.java)
            launcher.putExtra(LIST_TYPE, listType)
            launcher.putExtra(IM_ID, im_ID)
            launcher.putExtra(IM_NAME, im_name)
            launcher.putExtra("session_type", sessionType)
            activity.startActivity(launcher)
        }

        /**
         * Launches without IM id or name, so both stay empty in the activity. The passed activity
         * is preferred over the fragment for starting it, with request code 10001. If both are
         * null, nothing happens.
         */
        fun startForResult(
            listType: Int,
            sessionType: Int,
            activity: Activity? = null,
            fragment: Fragment? = null
        ) {
            val activityNonNull = activity ?: fragment?.requireActivity()
            if (activityNonNull != null) {
                if (!AccountUtils.isConnected(activityNonNull)) {
                    ToastUtils2.showAppToast("请检查网络状态")
                    return
                }
                if (!AccountUtils.requireLogin(activityNonNull)) {
                    return
                }
                val launcher = Intent(activityNonNull, NimGroupMemberActivity::class.java)
                launcher.putExtra(LIST_TYPE, listType)
                launcher.putExtra("session_type", sessionType)
                if (activity != null) {
                    activity.startActivityForResult(launcher, 10001)
                } else if (fragment != null) {
                    fragment.startActivityForResult(launcher, 10001)
                }
            }
        }
    }
}
