/*
 * Shows a pop-up screen for the current group chat with a horizontal row of tab titles above a
 * ViewPager of ClassifyGameFragment pages. Each value from the ClassifyVM.classifyData LiveData
 * goes to populateClassifyData, which rebuilds the shared fragment and title lists, sizes the
 * panel and chooses the starting page. The tab row and the pager stay in step: a tab click moves
 * the pager through nameClickListener, and a page change updates the tab row and reports exposure
 * through pagerChangeListener. The screen closes from the close button, from a touch above the
 * panel, or from an EventBus post; the back key does nothing.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import app.common.AppConstants
import app.common.SafeToastUtils
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseExpandFun.setViewHeight
import com.dalsalor.yiyuan.bean.classifyGame.ActivesTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyModel
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyVM
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.DialogGameRecommendBinding
import com.dalsalor.yiyuan.main.chat.adapter.TipsNameAdapter
import com.dalsalor.yiyuan.main.chat.fragment.ClassifyGameFragment
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.LogUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 群聊游戏推荐的列表弹窗
 *
 */
class GameRecommendActivity :BTBaseActivity() {
    /**
     * DialogGameRecommendBinding
     */
    private val binding: DialogGameRecommendBinding by lazy { DialogGameRecommendBinding.inflate(layoutInflater)}

    /**
     * fragment的存放集和
     */
    private val fragmentList : ArrayList<BTBaseFragment> by lazy { arrayListOf() }
    /**
     * 推荐页面的tab的存放集合
     */
    private val recommendTitleList : ArrayList<ClassifyNameBean> by lazy { arrayListOf() }

    /**
     * Read from the SOURCE_FORM_GUIDE boolean extra in onCreate and defaults to false.
     */
    private var fromGuide = false
    /**
     * tips的展示item
     */
    private var tipsNameAdapter: TipsNameAdapter? = null


    companion object {
        /**
         * Intent extra key that onCreate reads into fromGuide.
         */
        const val SOURCE_FORM_GUIDE = "source_form_guide"
    }
    /**
     * 注册 eventbus 销毁界面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "destroy_game_recommend_activity")
    private fun eventBusDestroyActivity(isDestroy: Boolean) {
        //销毁界面
        if (isDestroy) {
            // Only a true payload closes the screen, and any exception from finishing is logged
            // instead of thrown.
            try {
                closeActivity()
            }catch (e:Exception){
                LogUtils.logError("GramRecommendActivity", "e=$e")
            }
        }
    }
    /**
     * 处理关闭按钮的点击事件
     *
     * @param view 被点击的视图
     */
    private fun handleCloseClick(view: View) {
        // Passes the view to the VdsAgent click hook before the close is reported and the screen
        // finishes.
        VdsAgent.lambdaOnClick(view)
        EventTracker.reportGroupChatRecommendCloseClick(NimManager.getInstance().roomId, NimManager.getInstance().roomName)
        closeActivity()
    }

    /**
     * 处理游戏分类数据
     *
     * @param classifyModel 游戏分类数据模型
     */
    private fun populateClassifyData(classifyModel: ClassifyModel) {
        // Any code other than "0" leaves the current tabs and pages as they are and only shows a
        // toast.
        if (classifyModel.code == "0") {
            fragmentList.clear()
            recommendTitleList.clear()
            // Set only by a flagged game tab, so an activity tab is flagged only if no flagged
            // game tab comes before it in dataList.
            var isSelect = false
            val gameInfoBeans : ArrayList<GameInfoBean> = arrayListOf()
            val activesTypeBeans : ArrayList<ActivesTypeBean> = arrayListOf()
            for (classifyData in classifyModel.dataList) {
                //type 0游戏，1活动
                fragmentList.add(ClassifyGameFragment.newInstance(classifyData.type))
                if ("0" == classifyData.type && classifyModel.goodGameNewStatus == 1) {
                    isSelect = true
                    recommendTitleList.add(ClassifyNameBean(classifyData.title, true))
                } else if ("1" == classifyData.type && classifyModel.hotActivityNewStatus == 1 && !isSelect) {
                    recommendTitleList.add(ClassifyNameBean(classifyData.title, true))
                } else {
                    recommendTitleList.add(ClassifyNameBean(classifyData.title, false))
                }
                if ("0" == classifyData.type) {
                    gameInfoBeans.addAll(classifyData.gameGameList)
                }else if ("1" == classifyData.type) {
                    activesTypeBeans.addAll(classifyData.hotActivityList)
                }
            }
            //动态设置弹窗的高度
            adjustRootHeight(gameInfoBeans,activesTypeBeans)
            // The adapter is rebuilt on every delivery, so the pager always shows the lists
            // refilled above.
            binding.classifyViewPager2.offscreenPageLimit = 1
            binding.classifyViewPager2.adapter = FragmentAdapter(supportFragmentManager, fragmentList)
            binding.classifyViewPager2.setOnPageChangeListener(pagerChangeListener)
            // Read after the new adapter is set, so the check below can tell whether
            // setCurrentItem actually moved the pager.
            val previousItem = binding.classifyViewPager2.currentItem
            if (recommendTitleList.size > 0) {
                // Scans from the last title back, so the last flagged tab wins. For [activity,
                // game] with both statuses 1, both are flagged and page 1 is chosen. If nothing is
                // flagged, index 0 is flagged and chosen.
                for (i in recommendTitleList.size - 1 downTo 0) {
                    if (recommendTitleList[i].select && fragmentList.size > i) {
                        binding.classifyViewPager2.setCurrentItem(i, true)
                        break
                    } else if (i == 0 && fragmentList.size > i) {
                        recommendTitleList[0].select = true
                        binding.classifyViewPager2.setCurrentItem(0, true)
                        break
                    }
                }
            }
            // onPageSelected does not fire when the page does not change, so exposure is reported
            // here for that case.
            if (binding.classifyViewPager2.currentItem == previousItem) {
                trackPageSelected(binding.classifyViewPager2.currentItem)
            }
            // The adapter holds the same recommendTitleList instance, so this refresh shows the
            // rebuilt titles.
            tipsNameAdapter?.notifyDataSetChanged()
        }else{
            SafeToastUtils.showToastSafe(this,"获取信息失败~")
        }
    }

    /**
     * 重写 dispatchTouchEvent 方法，用于处理触摸事件
     *
     * @param motionEvent 触摸事件对象
     * @return 是否消费了触摸事件
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        try {
            // A press above the top of the panel counts as a close, the same as the close button.
            // The event still goes on to super.
            if (motionEvent?.action == MotionEvent.ACTION_DOWN && motionEvent.y.toInt() < binding.viewRootLayout.top) {
                EventTracker.reportGroupChatRecommendCloseClick(NimManager.getInstance().roomId, NimManager.getInstance().roomName)
                closeActivity()
            }
        } catch (e: Exception) {
            LogUtils.logError("点击出现问题", "问题=$e")
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Left empty, so the back key does not close this screen.
     */
    override fun onBackPressed() {}

    /**
     * eventbus的注册
     */
    override fun onStart() {
        super.onStart()
        // Registration happens in onStart and is undone only in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 注册eventbus相关，用于数据的管理
     *
     * @param isHaveMessage
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "to_download_activity")
    fun postDownlaodRecord(isHaveMessage: String?) {
        // Runs on an EventBus background thread. It ignores the payload and always sets the game
        // state to 13.
        ClassifyEvent.instance.setGameStateData(13)
    }

    /**
     * 关闭界面动画
     */
    private fun closeActivity() {
        finish()
        // Sets the exit animation right after finish so the panel leaves with popup_out.
        overridePendingTransition(0, R.anim.popup_out)
    }

    /**
     * 用于跟需求gio的方法，统计相关数据
     */
    private fun trackPageSelected(position: Int) {
        // Chooses the event by page position, not by tab type, so it matches the data only when
        // games are at index 0 and activities at index 1. Any other position only updates
        // ClassifyEvent.
        if (position == 0) {
            EventTracker.trackGameTcExposure(NimManager.getInstance().roomId, NimManager.getInstance().roomName,
                AppConstants.levelX )
        } else if (position == 1) {
            EventTracker.reportImActivityTcExposure(NimManager.getInstance().roomId, NimManager.getInstance().roomName,
                AppConstants.levelX )
        }
        //Tab切换的时候给全局的数据变更状态
        ClassifyEvent.instance.setGioData(position)
    }

    /**
     * 获取vp切换的数据
     */
    private fun observeClassifyData() {
        // Bound to this activity's lifecycle, so updates stop when the activity is destroyed.
        ClassifyVM.classifyData.observe(this) { categoryGroup: ClassifyModel ->
            populateClassifyData(
                categoryGroup
            )
        }
    }

    /**
     * ViewPager页面切换监听
     */
    private val pagerChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // Moves the highlight in the tab row to match a swipe or a programmatic page change.
            tipsNameAdapter?.selectItem(binding.rvTipsName, position)
            trackPageSelected(position)
        }
    }

    /**
     * 处理分类名称点击事件
     */
    private val nameClickListener: ClassifyNameClickListener = object :ClassifyNameClickListener{
        override fun onClick(num: Int) {
            // Guards against a title index that has no matching page.
            if (fragmentList.size > num) {
                binding.classifyViewPager2.setCurrentItem(num, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The popup_enter animation plays on entry, and popup_out is already set as the exit.
        overridePendingTransition(R.anim.popup_enter, R.anim.popup_out)
        fromGuide = getIntent().getBooleanExtra(SOURCE_FORM_GUIDE, false)
        // The adapter must exist before the observer delivers data, because populateClassifyData
        // fills the same list and calls notifyDataSetChanged on it.
        setupTipsAdapter()
        observeClassifyData()
        //设置关闭按钮的点击事件
        binding.recommendGameClose.setOnClickListener { view -> handleCloseClick(view) }
    }
    /**
     * 初始化 TipsNameAdapter
     */
    private fun setupTipsAdapter() {
        tipsNameAdapter = TipsNameAdapter(this, recommendTitleList)
        tipsNameAdapter?.setItemClickListener(nameClickListener)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTipsName.layoutManager = layoutManager
        binding.rvTipsName.setAdapter(tipsNameAdapter)
    }
    /**
     * 动态设置弹窗的高度
     */
    private fun adjustRootHeight(
        gameInfoBeans: ArrayList<GameInfoBean>,
        activesTypeBeans: ArrayList<ActivesTypeBean>
    ) {
        var maxHeight = 0
        if (gameInfoBeans.size > activesTypeBeans.size){
            // The height in dp is 148 per game row plus 48. For example, 3 games and 1 activity
            // give 3*148+48 = 492, which is then capped to 480.
            maxHeight = gameInfoBeans.size * 148 + 48
        }else if (activesTypeBeans.size < gameInfoBeans.size){
            maxHeight = 480
        }else{
            // Reached when there are at least as many activities as games, at 154 per row plus 48.
            // For example, 2 and 2 give 2*154+48 = 356 dp.
            maxHeight = activesTypeBeans.size * 154 + 48
        }
        // The panel never exceeds 480 dp, and the dp value is converted to pixels before it is
        // applied.
        if (maxHeight > 480){
            binding.viewRootLayout.setViewHeight(DensityUtils.dpToPx(480,this))
        }else{
            binding.viewRootLayout.setViewHeight(DensityUtils.dpToPx(maxHeight,this))
        }

    }
}
