/*
 * Shows a user's profile sections: medals, one played game and joined group chats, each in a
 * horizontal list. It reads openId from the arguments and builds adapters over ArrayLists that the
 * fragment owns. It then observes activity-scoped view models, whose observers refill those lists
 * in place and call notifyDataSetChanged. Section clicks open web pages built with openId and
 * report events through EventTracker. initRv must run before initObserver, because observer setup
 * uses the lateinit playAdapter.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.TypeMedalListBean
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult
import com.dalsalor.yiyuan.bean.personal.PersonalMedalBean
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj
import com.dalsalor.yiyuan.databinding.FragmentPersonalFilesBinding
import com.dalsalor.yiyuan.databinding.LayoutDataEmptyViewBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.view.PersonalLabelDecoration
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.personal.adapter.PersonalFilesGroupAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalFilesPlayAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalMedalAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalDetailVM
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalFilesVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.mixiyou.xunwang7.R

class PersonalFilesFragment: BTBaseFragment() {
    private lateinit var binding: FragmentPersonalFilesBinding

    /**
     * Assigned in initRv; initEmptyView and initObserver dereference it, so calling them before
     * initRv throws.
     */
    private lateinit var playAdapter: PersonalFilesPlayAdapter
    /**
     * Kept as a field so bindPlayGames can later swap its tip text when games are hidden.
     */
    private var emptyPlayView: LayoutDataEmptyViewBinding? = null
    private var medalAdapter: PersonalMedalAdapter? = null
    private var groupAdapter: PersonalFilesGroupAdapter? = null
    /**
     * Set by bindPlayGames; click handlers use it only to decide whether to log, so no event is
     * sent before the first files data arrives.
     */
    private var filesResult: PersonalFilesResult? = null
    /**
     * The adapters hold these same list objects, so observers must mutate them in place and then
     * notify rather than replace them.
     */
    private val playGamesList = ArrayList<PlayGamesObj>()
    private val medalList = ArrayList<PersonalMedalBean>()
    private val groupList = ArrayList<JoinGroupObj>()
    /**
     * Activity-scoped, so it is the same instance the host activity and its other fragments see.
     */
    private val filesVM: PersonalFilesVM by activityViewModels()
    private var openId = ""
    //勋章url
    private var totalUrl = ""
    private val detailVM: PersonalDetailVM by activityViewModels()

    companion object{
        // Stores the id under the same "openId" key that initArguments reads back.
        fun newInstance(id: String) = PersonalFilesFragment().apply {
            arguments = Bundle().apply {
                putString("openId", id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalFilesBinding.inflate(inflater, container, false)
        initArguments()
        // Must precede initObserver, which registers a listener on playAdapter.
        initRv()
        initObserver()
        initArguments()
        return binding.root
    }

    /**
     * Tags tracking data with this class's simple name plus the given label; used for the group
     * page jump.
     */
    private fun buildTrackData(name: String): TrackData {
        return TrackData.create(PersonalFilesFragment::class.java.simpleName, name)
    }

    private fun initArguments(){
        openId = requireArguments().getString("openId","")
    }

    private fun initRv(){
        //-----------勋章列表-----------
        binding.medalList.setHasFixedSize(true)
        // The list does not dispatch nested scroll events to its parent.
        binding.medalList.isNestedScrollingEnabled = false

        binding.medalList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        medalAdapter = PersonalMedalAdapter(medalList)
        binding.medalList.adapter = medalAdapter

        //添加分割线(个人中心)
        binding.medalList.addItemDecoration(PersonalLabelDecoration(DensityUtils.dpToPx(requireContext(), 12)))
        //-----------游戏列表-----------
        binding.playGameList.setHasFixedSize(true)
        binding.playGameList.isNestedScrollingEnabled = false

        binding.playGameList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        playAdapter = PersonalFilesPlayAdapter(playGamesList)
        binding.playGameList.adapter = playAdapter

        //-----------圈子列表-----------
        binding.circleList.setHasFixedSize(true)
        binding.circleList.isNestedScrollingEnabled = false

        binding.circleList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        groupAdapter = PersonalFilesGroupAdapter(groupList)
        binding.circleList.adapter = groupAdapter

        //-----------空布局显示-----------
        initEmptyView()
        // Click handlers are wired here, after all three adapters exist.
        initClickFun()
    }

    private fun initClickFun(){
        binding.medalLayout.setOnClickListener {
            // Opens the medal page even with no medals; the event is logged only after files data
            // arrived, with the displayed medal count, which is at most 4.
            WebActivity.jump(requireContext(), AppUtils2.appendOpenId(totalUrl, openId))
            filesResult?.let {
                EventTracker.medalAreaClick("${medalList.size}",selfString)
            }
        }

        binding.gameListLayout.setOnClickListener {
            // Clicks are ignored while no game is shown.
            if (playGamesList.isNotEmpty()){
                openGameDetail()
                filesResult?.let { it1 -> EventTracker.playGamesAreaClick(it1.playGamesTotal.toString(),selfString) }
            }
        }

        binding.groupLayout.setOnClickListener {
            if (groupList.isNotEmpty()){
                // The group page is keyed by openId and tagged as coming from the home page.
                WebActivity.jump(requireActivity(),"https://share.example/join/group/$openId", buildTrackData("主页"))
                filesResult?.joinGroupChatTotal?.let { it1 -> EventTracker.joinGroupAreaClick(it1.toString(),selfString) }
            }
        }
    }

    private fun initObserver(){
        observePersonalDetail()
        filesVM.personalFilesData.observe(viewLifecycleOwner, createFilesObserver())
        filesVM.personalMedalData.observe(viewLifecycleOwner, createMedalObserver())
        // The clicked position is ignored: playGamesList holds at most one game, so the first
        // entry is the one reported.
        playAdapter.setOnItemClickListener { _, _, _ ->
            openGameDetail()
            if (playGamesList.isNotEmpty()) {
                EventTracker.playGameItemClick(playGamesList[0].gameId.toString(),playGamesList[0].gameName,selfString)
            }
        }
    }
    private fun observePersonalDetail(){
        detailVM.personalDetailResult.observe(viewLifecycleOwner) {
            // Only the value 1 selects the own-profile tip; any other value selects the other-user
            // tip.
            if(it.oneself == 1){
                binding.circleTipsText.text = getString(R.string.string_my_enter_circle_tips)
            }else{
                binding.circleTipsText.text = getString(R.string.string_other_people_enter_circle_tips)
            }
        }
    }
    private fun openGameDetail(){
        WebActivity.jump(requireActivity(), "https://share.example/join/game/$openId", TrackData.newSearchTrack().build())
        // binding.files is set in bindPlayGames, so the page still opens before data arrives but
        // the event is skipped.
        binding.files?.let {
            EventTracker.playGamesPageJump(it.playGamesTotal, selfString)
        }
    }

    private val selfString: String
        get() = (context as? PersonalCenterActivity)?.selfString() ?: ""

    private fun initEmptyView(){
        emptyPlayView = LayoutDataEmptyViewBinding.inflate(LayoutInflater.from(context))
        // Text comes from the application context, not the fragment's.
        emptyPlayView!!.tipsText.text = BTApp.getInstances().getString(R.string.string_empty_join_game_tip)
        playAdapter.setEmptyView(emptyPlayView!!.root)
        val emptyMedalTips = LayoutDataEmptyViewBinding.inflate(LayoutInflater.from(context))
        emptyMedalTips.tipsText.text = BTApp.getInstances().getString(R.string.string_medal_empty_tips)
        medalAdapter?.setEmptyView(emptyMedalTips.root)
        val emptyJoinTips = LayoutDataEmptyViewBinding.inflate(LayoutInflater.from(context))
        emptyJoinTips.tipsText.text = BTApp.getInstances().getString(R.string.string_empty_join_chat_tip)
        groupAdapter?.setEmptyView(emptyJoinTips.root)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun createFilesObserver() = Observer<PersonalFilesResult> {
        bindPlayGames(it)
        bindJoinGroups(it)

    }

    private fun bindJoinGroups(it: PersonalFilesResult){
        // An empty result hides the icon but leaves groupList as it was, so earlier groups stay
        // listed.
        binding.joinGroupIcon.visibility = if (it.joinGroupChatVos.isEmpty()) View.GONE else View.VISIBLE
        if (it.joinGroupChatVos.isNotEmpty()) {
            groupList.clear()
            groupList.addAll(it.joinGroupChatVos)
            groupAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindPlayGames(it: PersonalFilesResult){
        //资料信息
        binding.files = it
        filesResult = it
        //游戏信息
        binding.playGameIcon.visibility = if (it.playGamesVos.isEmpty() || it.gameShow != 0) View.GONE else View.VISIBLE
        if (it.gameShow == 0){
            if (it.playGamesVos.isNotEmpty()) {
                playGamesList.clear()
                // Only the first game is kept, so the list holds zero or one item.
                playGamesList.add(it.playGamesVos[0])
                playAdapter.notifyDataSetChanged()
            }
        }else{
            // Only the empty view's tip changes; playGamesList is not cleared, so a game from an
            // earlier emission remains visible.
            emptyPlayView?.tipsText?.text = BTApp.getInstances().getString(R.string.string_empty_join_game_unpublished_tip)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun createMedalObserver() = Observer<TypeMedalListBean> {
        totalUrl = it.totalUrl
        // Counts the full dataList, so 7 medals shows "共7个" even though only 4 are listed.
        val medalStr = if (it.dataList.isNotEmpty()) "共${it.dataList.size}个" else "共0个"

        binding.medalCountText.text = medalStr
        if (it.dataList.isNotEmpty()) {
            // Clearing happens only inside the non-empty branch; an empty dataList leaves the old
            // medals listed while the count shows 0.
            medalList.clear()
            val medalListBeans= ArrayList<PersonalMedalBean>()
            it.dataList.forEach { item->
                medalListBeans.add(PersonalMedalBean(item.showId, item.name, item.desc, item.zipImg, item.userStatus, item.getTime, "", it.totalUrl))
            }
            // Caps the display at four: 6 medals become the first 4; 3 are all kept.
            if (medalListBeans.size > 4){
                medalList.addAll(medalListBeans.subList(0, 4))
            }else{
                medalList.addAll(medalListBeans)
            }

            medalAdapter?.notifyDataSetChanged()
        }
    }
}
