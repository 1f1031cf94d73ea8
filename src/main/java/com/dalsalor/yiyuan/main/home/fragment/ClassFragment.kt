/*
 * Builds a tabbed game-finding page: a tab strip tied to a ViewPager whose pages are created only
 * after a remote choice configuration and a tag list arrive. onCreateView inflates the binding and
 * starts observeChoiceData. On success, observeChoiceData sets the discount-entrance flag, then
 * loadTags asks DiscoverTagViewModel for tags, and setupTabs builds fragmentClasses, the adapter
 * and the listeners from them. fragmentClasses is the shared index-to-page-class list that the
 * title, name and id lookups read. Outside requests arrive through two event buses and the public
 * jump methods, which wait briefly before changing pages.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.holder.ClassifyRefreshEvent
import app.holder.NewGameTabEvent
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentHome2Binding
import com.dalsalor.yiyuan.main.category.fragment.ClassifyNewGameFragment
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.category.fragment.DiscoverFragment
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.adapter.ClassifyTagFragmentAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.DiscoverTagViewModel
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.manager.DemandManager
import com.dalsalor.yiyuan.manager.DiscountGameManager
import com.dalsalor.yiyuan.utils.extension.FragmentExtension
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ClassFragment : BTBaseFragment(){
    companion object {
        /**
         * The new instance gets an empty arguments Bundle, so later reads of arguments find a
         * Bundle rather than null.
         */
        fun newInstance(): ClassFragment {
            return ClassFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * This is null until onCreateView runs. Most methods use safe calls, so early calls do
     * nothing, but setupTabs uses !! and relies on the view existing when its observer fires.
     */
    var binding: FragmentHome2Binding? = null
        private set
    /**
     * This is true when the config has an entry with type 1 and status 1. It is set here but not
     * read in this class.
     */
    var hasChoiceConfig = false
    /**
     * This is the base offset added to every page index in the jump methods. It stays 0 here, so
     * "currentPage + 0" means the first pager page.
     */
    var currentPage =0
    private var fragmentClasses = ArrayList<Class<*>>()
    /**
     * This holds the position of the tab last passed to scaleTab, with -1 for none. It is reset
     * for every new view.
     */
    private var selectedTabIndex = -1
    /**
     * The last jump source, sent with each tab-view analytics call and handed to the tag page.
     */
    private var pageSource = ""
    private val viewModel: DiscoverTagViewModel by viewModels()

    @Subscriber(mode = ThreadMode.MAIN, tag = "category_page_jump_source")
    private fun jumpSource(value: String) {
        setSourcePage(value)
    }

    /**
     * On the main thread, re-scales the current tab as a click only when it is not the tab last
     * scaled and is within the tab count. It then logs a tab view for the current page either way.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "slect_class")
    private fun selectClass(value: String?) {
        val currentPstion = binding?.viewPager?.currentItem
        if (currentPstion != null && currentPstion != selectedTabIndex) {
            binding?.tabLayout?.apply {
                if (currentPstion !in 0 until getTabCount()) return@apply
                scaleTab(true, getTabAt(currentPstion))
            }
        }
        currentPstion?.let {
            GGSMD.classifyTabView(getPageName(it), getPageId(it),pageSource)
        }
    }


    fun getCurrentPageTitle():String{
        val currentPosition=binding?.viewPager?.currentItem ?: 0
        // Before the tabs are set up, fragmentClasses is empty and the generic title is returned.
        return when(fragmentClasses.getOrNull(currentPosition)){
            DiscoverFragment::class.java -> {
                "找游戏页-发现"
            }
            ClassifyTagFragment::class.java -> {
                "找游戏页-分类"
            }
            ClassifyNewGameFragment::class.java -> {
                "找游戏页-新游"
            }
            else -> {
                "找游戏页"
            }
        }
    }

    /**
     * The install hint shows only when the event value is 1 and MainActivity.tagPosition is also
     * 1. The current page's title is passed as the source.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "main_navigation_pager_select_index")
    private fun showHintView(value: Int) {
        if (value == 1) {
            val title = getCurrentPageTitle()
            if (MainActivity.tagPosition == 1) {
                HintInstallTipViewManager.getInstance()
                    .showTipForSource(requireActivity(), title)
            }
        }
    }

    /**
     * This returns a fragment only when the pager's adapter is a ClassifyTagFragmentAdapter that
     * lists ClassifyTagFragment. It then takes the first such child fragment.
     */
    private fun findTagFragment():ClassifyTagFragment?{
        val adapter = binding?.viewPager?.adapter ?: return null
        if (adapter !is ClassifyTagFragmentAdapter) return null
        if (!adapter.data.contains(ClassifyTagFragment::class.java)) return null
        return childFragmentManager.fragments.filterIsInstance<ClassifyTagFragment>().firstOrNull()
    }

    fun getClassifyTagFragment(): ClassifyTagFragment?{
        return findTagFragment()
    }

    /**
     * With isShowTags set, one page is added per tag in list order: type 0 adds Discover, 1 adds
     * the classify page, 2 adds the new-game page, and other types are skipped. An empty list
     * gives no pages. Without the flag, the fixed three pages are used.
     */
    private fun setupTabs(tagList: List<FindGameTagBean>, isShowTags: Boolean) {
        val titleList = mutableListOf<String>()
        fragmentClasses.clear()
        if (isShowTags){
                tagList.forEach{
                    when(it.type){
                        0->{
                            titleList.add("发现")
                            fragmentClasses.add(DiscoverFragment::class.java)
                        }
                        1->{
                            titleList.add("分类")
                            fragmentClasses.add(ClassifyTagFragment::class.java)
                        }
                        2->{
                            titleList.add("新游")
                            fragmentClasses.add(ClassifyNewGameFragment::class.java)
                        }
                    }
                }
        }else{
            titleList.add("发现")
            titleList.add("分类")
            titleList.add("新游")
            fragmentClasses.add(DiscoverFragment::class.java)
            fragmentClasses.add(ClassifyTagFragment::class.java)
            fragmentClasses.add(ClassifyNewGameFragment::class.java)
        }

        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        binding!!.viewPager.adapter = ClassifyTagFragmentAdapter(
            childFragmentManager,
            fragmentClasses,
            titleList
        )
        // Keeping every page alive offscreen lets child fragments be found later by class through
        // childFragmentManager, for example by findTagFragment and the NewGameTabEvent handler.
        binding!!.viewPager.offscreenPageLimit = fragmentClasses.size
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every page change logs a view. Page 0 also posts class_select_page_view, and then
            // the position is broadcast to other subscribers.
            override fun onPageSelected(position: Int) {
                GGSMD.classifyTabView(getPageName(position),getPageId(position),pageSource)
                if (position==0){
                    EventBus.getDefault().post("","class_select_page_view")
                }
                EventBus.getDefault().post(position, "class_navigation_pager_select_index")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // A reselected tab is scaled as a click, and reselecting tab 0 also posts
        // class_select_page_view. A newly selected tab is scaled as not a click.
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.getPosition() == 0){
                    EventBus.getDefault().post("","class_select_page_view")
                }
                scaleTab(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { }

            override fun onTabSelected(tab: TabLayout.Tab?) { scaleTab(false, tab) }
        })

        binding!!.tabLayout.getTabAt(0)
        binding?.searchButton?.apply {
            // The search button is hidden once DiscountGameManager reports the entrance as
            // dismissed.
            visibility = if (DiscountGameManager.isEntranceDismissed()) View.GONE else View.VISIBLE
            setOnClickListener {
                onSearchClick(it)
            }
        }

        binding?.loadingView?.apply {
            visibility = View.GONE
        }
    }

    private fun loadTags() {
        // The observer is registered before the request, so the result of loadTemplateList is
        // delivered to it. On failure, isShowTags is false, so the returned list is ignored and
        // the fixed three tabs are built.
        viewModel.tagListData.observe(viewLifecycleOwner) { model ->
            if (model?.isSuccess == true) {
                setupTabs(model.dataList, true)
            } else {
                setupTabs(model?.dataList.orEmpty(), false)
            }
        }
        viewModel.loadTemplateList()
    }

    fun jumpToPage(page: Int,jumpSource:String) {

        setSourcePage(jumpSource)

        // Handler() is bound to the calling thread's looper. The page switch runs 200 ms later,
        // while the source is set at once.
        Handler().postDelayed( {
             switchPageDelayed(page)
        }, 200)
    }

    //跳转到分类页
    fun jumpToClassPage(page: Int,jumpSource:String){

        setSourcePage(jumpSource)

        Handler().postDelayed({
            selectPageDelayed(page)
        },200)
    }

    fun jumpToFirstTag(type:String){
        setSourcePage(type)
        // The coroutine runs in the view's lifecycle scope, so destroying the view cancels it.
        // After 200 ms it moves to the first page and asks the tag page to select its first tag.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(200)
            binding?.viewPager?.currentItem = currentPage +0
            getClassifyTagFragment()?.selectFirstTag()
        }
    }

    /**
     * The page codes map to pager offsets: 4 gives currentPage, 5 gives currentPage + 2, and 6
     * gives currentPage + 1. Other codes do nothing. For example, code 5 with currentPage 0 shows
     * index 2.
     */
    private fun switchPageDelayed(page: Int) {
        when(page){
            4->{
                switchToPage(currentPage +0)
            }
            5->{
                switchToPage(currentPage +2)
            }
            6->{
                switchToPage(currentPage +1)
            }
        }
    }

    /**
     * Moves to the first page, then asks the tag page, if present, to select tag "page" with the
     * flag true.
     */
    private fun selectPageDelayed(page: Int) {
        binding?.viewPager?.currentItem = currentPage +0
        getClassifyTagFragment()?.selectTag(page,true)
    }

    // Shows the page at index when the adapter has it
    private fun switchToPage(index: Int) {
        // With no adapter, an empty adapter, or an index past the end, the current page is left
        // unchanged.
        val adapter = binding?.viewPager?.adapter ?: return
        if (adapter.count > 0 && index < adapter.count) {
            binding?.viewPager?.currentItem = index
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        selectedTabIndex = -1
        binding =  FragmentHome2Binding.inflate(inflater, container, false)
        binding?.topView?.let {
            // The cast requires the top view to sit in a LinearLayout. The view is sized to the
            // status bar height so the content starts below it.
            val params: ViewGroup.LayoutParams = it.layoutParams as LinearLayout.LayoutParams
            params.height = BTApp.getStatusBarHeight(requireContext())
            it.layoutParams = params
        }

        observeChoiceData()
        return binding?.root
    }

    /**
     * This greenrobot subscriber is live only between onViewCreated and onDestroyView, where it is
     * registered and unregistered.
     */
    @Subscribe
    fun onEvent(event: ClassifyRefreshEvent?) {
        // 需要切换到第一个tab, 再刷新
        jumpToFirstTag("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: NewGameTabEvent) {
        // 定位到新游标签
        if (binding?.viewPager?.currentItem != 2) {
            // Index 2 is the new-game page in the fixed three-tab layout.
            binding?.viewPager?.currentItem = 2
        }
        // 找到当前的新游fragment
        val classifyNewGameFragment = childFragmentManager.fragments.filterIsInstance<ClassifyNewGameFragment>().firstOrNull()
        classifyNewGameFragment?.let {
            // The refresh waits until the new-game fragment's view exists, so selectFirstPage is
            // not called on a page whose view has not been built.
            FragmentExtension.doUntilFragmentViewCreate(it, viewLifecycleOwner) {
                refreshNewGame(it)
            }
        }
    }

    private fun refreshNewGame(classifyFragment: ClassifyNewGameFragment) {
        classifyFragment.selectFirstPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * A position outside fragmentClasses throws, and the exception is caught so the position's own
     * string is returned. For example, 7 gives "7".
     */
    private fun getPageName(position:Int):String{
        return try {
            when(fragmentClasses[position]){
                DiscoverFragment::class.java -> {
                    "发现页"
                }
                ClassifyTagFragment::class.java -> {
                    "分类"
                }
                ClassifyNewGameFragment::class.java -> {
                    "新游"
                }
                else -> {
                    position.toString()
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
            position.toString()
        }
    }

    /**
     * Discover maps to 5 and the new-game page to 6. The classify page and any unknown class
     * return the position itself, so in the fixed layout position 1 gives 1. An out-of-range
     * position also returns itself.
     */
    private fun getPageId(position:Int):Int{
        return try {
            when(fragmentClasses[position]){
                DiscoverFragment::class.java -> {
                    5
                }
                ClassifyTagFragment::class.java -> {
                    position
                }
                ClassifyNewGameFragment::class.java -> {
                    6
                }
                else -> {
                    position
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
            position
        }
    }

    /**
     * The source is always stored, but it reaches the tag page only if that fragment already
     * exists.
     */
    private fun setSourcePage(page:String){
        pageSource=page
        getClassifyTagFragment()?.setJumpSource(pageSource)
    }

    private fun scaleTab(isClick: Boolean, tab: TabLayout.Tab?) {
        tab?.let {
            // The position is recorded before animating, so selectClass can skip a tab that is
            // already scaled. The animation is called with 1.45 and 200.
            selectedTabIndex = it.getPosition()
            TabLayout.animateTabScale(tab,isClick,1.45f,200)
        }
    }

    private fun onSearchClick(v: View?){
        GGSMD.trackEvent(
            "classify_searchbutton_click_count",
            "找游戏页-搜索入口-点击数"
        )
        // The click is logged before SearchActivity is started from this fragment's activity.
        SearchActivity.start(activity)
    }

    private fun observeChoiceData() {
        val demandLiveData = DemandManager.instance.demandLiveData
        demandLiveData.observe(viewLifecycleOwner, object : Observer<BaseDataModel<List<ChoiceConfigBean>>> {
            override fun onChanged(bean: BaseDataModel<List<ChoiceConfigBean>>) {
                // A nonzero code shows an error view whose retry shows loading and calls
                // requestDemand again. The observer stays attached, so the retry's result is
                // delivered here.
                if (bean.code != 0) {
                    binding?.apply {
                        loadingView.showError()
                        loadingView.setCallback {
                            loadingView.showLoading()
                            DemandManager.instance.requestDemand()
                        }
                    }
                    showToast_(bean.message)
                } else {
                    // On success the observer removes itself, so later emissions do not rebuild
                    // the tabs or reload tags.
                    demandLiveData.removeObserver(this)
                    hasChoiceConfig = bean.data.firstOrNull {
                        it.type == 1 && it.status == 1
                    } != null

                    // The entrance is shown when the config has an entry with type 9 and status 1.
                    val showEntrance = bean.data.firstOrNull {
                        it.type == 9 && it.status == 1
                    } != null

                    val discountGameManager = DiscountGameManager
                    discountGameManager.setEntranceShown(showEntrance)

                    if (discountGameManager.hasConfig()) {
                        // 有历史数据， 就采用历史数据
                        discountGameManager.setEntranceShown(!discountGameManager.isEntranceDismissed())
                        loadTags()
                    } else {
                        //监听配置有没有查询到
                        val liveData = discountGameManager.configLiveData
                        // Tags are loaded on every emission of configLiveData, even a null one. A
                        // null config leaves the entrance flag as it was set above.
                        liveData.observe(viewLifecycleOwner) { discountGameConfig: DiscountGameConfig? ->
                            discountGameConfig?.let { config ->
                                val show = !config.dismissEntrance()
                                discountGameManager.setEntranceShown(show)
                            }

                            loadTags()
                        }
                    }
                }
            }

        })
    }


}
