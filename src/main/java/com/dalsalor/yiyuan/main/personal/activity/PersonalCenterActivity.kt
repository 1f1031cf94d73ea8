/*
 * Shows a user's profile page for the open id passed in the launching intent, and closes at once
 * when the id is missing. onCreate inflates the binding, then initView sets up the label strip,
 * the five-page ViewPager and its tabs, the header buttons and the app bar scroll fading.
 * initListeners then subscribes to the detail view model and starts the loads. Each
 * PersonalDetailResult that reaches detailObserver refreshes the cached jump URLs, the label list,
 * the signature text and the data-bound header. A follow result or a return from onPause reloads
 * the detail, so the header re-renders through that same observer.
 */
package com.dalsalor.yiyuan.main.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult
import com.dalsalor.yiyuan.bean.personal.PersonalLabelsBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.dialog.nim.SignatureSettingDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter
import com.dalsalor.yiyuan.main.home.view.PersonalLabelDecoration
import com.dalsalor.yiyuan.main.personal.adapter.PersonalLabelAdapter
import com.dalsalor.yiyuan.main.personal.fragment.CommunityPostFragment
import com.dalsalor.yiyuan.main.personal.fragment.GameEvaluationFragment
import com.dalsalor.yiyuan.main.personal.fragment.PersonalCollectFragment
import com.dalsalor.yiyuan.main.personal.fragment.PersonalFilesFragment
import com.dalsalor.yiyuan.main.personal.fragment.ReplyFragment
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalDetailVM
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalFilesVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.NavigationBarUtil
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.TabUtils
import com.google.android.material.appbar.AppBarLayout
import com.mixiyou.xunwang7.R
import app.backpress.FragmentBackHandler
import app.common.SafeToastUtils
import app.image.loader.ImageLoader2
import kotlin.math.abs

/**
 * Description: 个人中心主页
 */
class PersonalCenterActivity : BaseActivity() {

    /**
     * The label click handler and selfString read its personalDetailResult value directly to check
     * whether this is the user's own page (oneself == 1).
     */
    private val detailViewModel: PersonalDetailVM by viewModels()

    /**
     * Holds the current status bar mode so the app bar listener calls setLightStatusBar only when
     * the mode changes, not on every offset update.
     */
    private var isLightStatusBar = false// 是否是浅色状态栏

    /**
     * Stays empty until initView reads the intent extra; every load, jump URL and report bean
     * below uses it.
     */
    private var openId = ""

    /**
     * Assigned in onCreate before initView and initListeners run, and both depend on that order.
     */
    private lateinit var mBinding: ActivityPersonalCenterBinding

    private val filesViewModel: PersonalFilesVM by viewModels()

    /**
     * Order matters: indexes 0 to 4 key the fragment map in initView, and a reselected tab's
     * position is looked up here again for reporting.
     */
    private val titleList = arrayListOf("主页", "帖子", "回复", "评价", "收藏")//标题列表

    /**
     * 埋点参数
     */
    private var trackData = createDownloadTrack()

    /**
     * 标签列表
     */
    private val labelList = ArrayList<PersonalLabelsBean>()

    /**
     * 装扮链接
     */
    private var dressUpUrl = ""

    /**
     * 社区源币链接
     */
    private var communityCoinJumpUrl = ""

    /**
     * Created in initView after the open id check; setLabels uses a null-safe call on it.
     */
    private var labelAdapter: PersonalLabelAdapter? = null


    companion object {
        const val OPEN_ID = "open_id"

        fun jump(context: Context, openId: String) = start(context, openId)

        /**
         * Puts the open id in the OPEN_ID extra that initView reads back; jump only delegates
         * here.
         */
        fun start(context: Context, openId: String) {
            context.startActivity(Intent(context, PersonalCenterActivity::class.java).apply {
                putExtra(OPEN_ID, openId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts in the non-light mode, matching the false starting value of isLightStatusBar so
        // the first scroll switch is detected.
        setLightStatusBar(false)
        mBinding = ActivityPersonalCenterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // initView must run first because it fills openId, which the loads in initListeners pass
        // on.
        initView()
        initListeners()
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    /**
     * Uses the class's simple name for both arguments; it feeds the trackData field and is called
     * again for each member title list set up in detailObserver.
     */
    fun createDownloadTrack(): TrackData {
        return TrackData.createTrackData(
            PersonalCenterActivity::class.java.simpleName,
            PersonalCenterActivity::class.java.simpleName
        )
    }

    /***
     * 初始化view
     */
    private fun initView() {
        // A missing extra becomes an empty string, so the emptiness check below covers both null
        // and "".
        openId = intent.getStringExtra(OPEN_ID) ?: ""

        // With no id there is nothing to load, so a toast is shown, the activity finishes and the
        // return skips all view setup.
        if (TextUtils.isEmpty(openId)) {
            SafeToastUtils.showToastSafe(this, getString(R.string.tip_get_user_error))
            finish()
            return
        }

        // 标签rv
        labelAdapter = PersonalLabelAdapter(labelList)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = labelAdapter
        // Spaces the horizontal label items with a decoration built from 24 dp converted to
        // pixels.
        mBinding.recyclerView.addItemDecoration(PersonalLabelDecoration(DensityUtils.dpToPx(this, 24)))

        // 一级Tab
        TabUtils.instance.setupCustomTabTextSize(mBinding.personalCenterTabsTitle, 15f, 14f)

        // Label types come from setLabels: 0 follows, 1 fans, 2 likes, 3 community coins. Type 2
        // has no branch, so tapping the likes label does nothing.
        labelAdapter?.setLabelListener(object : PersonalLabelAdapter.OnLabelClickListener {
            override fun onLabelClick(labelsBean: PersonalLabelsBean) {
                when (labelsBean.type) {
                    0 -> {
                        var url = "https://share.app.example/personal/ta/concerns/$openId"
                        // Uses the own-profile variant of the follow list page only when the
                        // loaded detail has oneself == 1; before any detail arrives the other-user
                        // page is used.
                        if (detailViewModel.personalDetailResult.value?.oneself == 1) {
                            url = "https://share.app.example/personal/my/concerns/$openId"
                        }
                        WebActivity.jump(this@PersonalCenterActivity, url, trackData)

                        // The tracking call runs only when a detail is bound and its focusTotal is
                        // non-null.
                        mBinding.personalDetail?.apply {
                            focusTotal?.let {
                                GGSMD.trackFollowListClick(it)
                            }
                        }
                    }
                    1 -> {
                        WebActivity.jump(this@PersonalCenterActivity, "https://share.app.example/personal/fans/$openId", trackData)

                        mBinding.personalDetail?.apply {
                            fansTotal?.let {
                                GGSMD.reportProfileFansClick(it)
                            }
                        }
                    }
                    3 -> {
                        // The coin link is the one cached by the last detail delivered to
                        // detailObserver, with the open id appended.
                        WebActivity.jump(
                            this@PersonalCenterActivity,
                            AppUtils2.appendOpenId(communityCoinJumpUrl, openId)
                        )

                        mBinding.personalDetail?.apply {
                            communityCoinTotal?.let {
                                GGSMD.reportProfileComCurrencyClick(it, selfString())
                            }
                        }
                    }
                }
            }

        })

        // 二级Tab
        val fragmentMaps = LinkedHashMap<String, Fragment>()
        // Keys are the titleList entries, and LinkedHashMap keeps insertion order, so page i
        // matches titleList[i].
        fragmentMaps[titleList[0]] = PersonalFilesFragment.newInstance(openId)
        fragmentMaps[titleList[1]] = CommunityPostFragment.newInstance(openId)
        fragmentMaps[titleList[2]] = ReplyFragment.newInstance(openId)
        fragmentMaps[titleList[3]] = GameEvaluationFragment.newInstance(openId)
        fragmentMaps[titleList[4]] = PersonalCollectFragment.newInstance(openId)

        mBinding.viewPager.adapter = TabAdapter(supportFragmentManager, fragmentMaps)
        // A limit of 5 with five pages keeps every fragment in memory once created, so switching
        // tabs never rebuilds one.
        mBinding.viewPager.offscreenPageLimit = 5
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mBinding.personalCenterTabsTitle.setupWithViewPager(mBinding.viewPager)
        // Only reselection does anything here: the tab position indexes titleList, and the title
        // is sent along with selfString's own/other value.
        mBinding.personalCenterTabsTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    GGSMD.reportProfileTabClick(titleList[it], selfString())
                    GGSMD.reportProfileTabView(titleList[it], selfString())
                }
            }
        })

        // 设置一级标签间距
        mBinding.personalCenterTabsTitle.post {
            // Posted so it runs after the tab views are laid out. Each text view gets 12 px of
            // horizontal padding, and the null-safe chain skips any index without a tab view.
            for (i in 0..mBinding.personalCenterTabsTitle.tabCount) {
                mBinding.personalCenterTabsTitle.getTabAt(i)?.tabView?.textView?.setPadding(12, 0, 12, 0)
            }
            mBinding.personalCenterTabsTitle.postInvalidate()
        }

        // Sizes the top spacer to the status bar height so the header content sits below the
        // status bar.
        val params = mBinding.statusBarTop.layoutParams
        params.height = BTApp.getStatusBarHeight(this)
        mBinding.statusBarTop.layoutParams = params

        mBinding.topBar.backButton.setOnClickListener {
            finish()
        }
        mBinding.topBar.reportButton.setOnClickListener {
            ReportDialog.show(this, ReportBean("0", 4, openId))
            GGSMD.reportProfileMoreClick()
        }

        // 装扮
        mBinding.firstRowLayout.setOnClickListener {
            // dressUpUrl is blank until a detail has been delivered, so an early tap shows a toast
            // instead of opening the page.
            if (AppUtils2.isBlank(dressUpUrl)) {
                SafeToastUtils.showAppToastSafe("数据异常,请重新进入个人主页~")
                return@setOnClickListener
            }
            WebActivity.jump(this, AppUtils2.appendOpenId(dressUpUrl, openId))
            GGSMD.reportProfileDecorationClick()
        }

        //获取NavigationBar高度
        val navigationHeight = NavigationBarUtil.getNavigationBarHeight(this)
        //获取标题栏高度
        val titleHeight = DensityUtils.dpToPx(this, 50)
        // Example: a 50 dp title bar at density 3 is 150 px; with a 126 px navigation bar the
        // total is 276 px. This value is both the scroll distance for the fade and the toolbar
        // height.
        val totalOffset = titleHeight + navigationHeight
        addOffsetListener(totalOffset.toFloat())
        updateHeaderHeight(totalOffset)

    }

    /***
     * 初始化事件监听
     */
    private fun initListeners() {
        // Each observer uses this activity as lifecycle owner, so results are delivered only while
        // the activity is at least started.
        detailViewModel.personalDetailResult.observe(this, detailObserver())
        detailViewModel.updateSignatureResult.observe(this, signatureObserver())
        // Any follow result triggers a full reload instead of updating the follow state locally.
        detailViewModel.followMemberResult.observe(this, refreshObserver())

        // 关注/取关
        mBinding.secondRowLayout.setOnClickListener {
            toggleFocus()
        }
        mBinding.topBar.followButton.setOnClickListener {
            toggleFocus()
        }

        loadPersonalDetail()
        filesViewModel.loadPersonalFiles(openId)
        filesViewModel.loadPersonalMedals(openId)
        // onResume reloads only when this is true, so the first resume after creation does not
        // repeat the load started just above.
        isPaused = false
    }

    /**
     * 加载个人主页详情
     */
    private fun loadPersonalDetail() {
        // The result arrives asynchronously through personalDetailResult, where detailObserver
        // handles it.
        detailViewModel.getPersonalDetail(0, openId, 0, this)
    }

    /**
     * 获取个人主页详情
     */
    private fun detailObserver() = Observer<PersonalDetailResult> {
        // Cached for the dress-up row and coin label click handlers, which run later outside this
        // observer.
        dressUpUrl = it.dressUpUrl
        communityCoinJumpUrl = it.communityCoinJumpUrl
        // 标签
        setLabels(it)

        // The owner gets an editable signature with a tappable icon; other users see plain text
        // limited to two lines with an ellipsis.
        if (it.oneself == 1) {
            setSignature(it.membersDesc)
        } else {
            setCollapsedSignature(it.membersDesc)
        }
        ImageLoader2.loadImage(mBinding.personalCenterBg, it.banner)


        // The identity title row is shown only when the member has identities; otherwise it is
        // GONE so it takes up no space.
        if (!it.memberIdentityList.isNullOrEmpty() && it.memberIdentityList.size > 0) {
            mBinding.titleRecyclerView.visibility = View.VISIBLE
            mBinding.titleRecyclerView.setData(it.memberIdentityList)
            mBinding.titleRecyclerView.setTitleReportListener(
                this, 0, 8, createDownloadTrack(),
                UserTitleRecycleView.MemberTitleDetailParams(AccountUtils.getUserId())
            )
        } else {
            mBinding.titleRecyclerView.visibility = View.GONE
        }

        // Setting the binding variable refreshes the data-bound header; toggleFocus and the label
        // clicks read it back later.
        mBinding.personalDetail = it

        // 埋点上报
        GGSMD.profilePageView(it.getReportLevel(), it.getCommunityLevel(), it.getReportPeopleEnter())
    }


    private fun setLabels(personalDetailResult: PersonalDetailResult) {
        // The list is rebuilt on every detail with four fixed labels. Their third argument is the
        // type the label click handler switches on.
        labelList.clear()
        val personalLabelsBean1 = PersonalLabelsBean("关注", personalDetailResult.focusTotal, 0)
        val personalLabelsBean2 = PersonalLabelsBean("粉丝", personalDetailResult.fansTotal, 1)
        val personalLabelsBean3 = PersonalLabelsBean("获赞", personalDetailResult.praiseTotal, 2)
        val personalLabelsBean4 = PersonalLabelsBean("源币", personalDetailResult.communityCoinTotal, 3)
        labelList.add(personalLabelsBean1)
        labelList.add(personalLabelsBean2)
        labelList.add(personalLabelsBean3)
        labelList.add(personalLabelsBean4)
        labelAdapter?.notifyDataSetChanged()
    }

    /**
     * 关注/取关
     */
    private fun toggleFocus() {
        // Stops here when requireLogin returns false.
        if (!AccountUtils.requireLogin(this))
            return

        mBinding.personalDetail?.apply {
            // Requests the opposite of the bound state: 1 asks to follow, 0 to unfollow. For
            // example, a followed user sends 0.
            val focus = !isFocusStatus()
            detailViewModel.followMember(this@PersonalCenterActivity.openId, if (focus) 1 else 0, this@PersonalCenterActivity)
            if (!isFocusStatus()) {
                GGSMD.trackFollowClick(getReportLevel(), getCommunityLevel(), getReportPeopleEnter())
            } else {
                GGSMD.reportProfileUnfollowClick()
            }
        }

    }

    /**
     * 关注/取关 是否成功
     */
    private fun refreshObserver() = Observer<Int> {
        loadPersonalDetail()
    }


    /**
     * 添加监听
     */
    private fun addOffsetListener(offset: Float) {
        // Starts from the expanded look: the cover fully visible and the collapsed title layer
        // hidden.
        setTitleAlpha(1f, 0f)
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offsetAbs = abs(verticalOffset)
            // Example: with an offset of 276 px and the bar scrolled up 138 px, alpha is 0.5, so
            // the cover and the collapsed layer are each half visible.
            val alpha = offsetAbs / offset
            // Only an exact zero offset counts as expanded; any scroll at all switches to the
            // light status bar.
            if (alpha == 0f) {// 完全展开
                setTitleAlpha(1f, 0f)
                if (isLightStatusBar) {
                    setLightStatusBar(false)
                    isLightStatusBar = false
                }
            } else {
                setTitleAlpha(1 - alpha, alpha)
                if (!isLightStatusBar) {
                    setLightStatusBar(true)
                    isLightStatusBar = true
                }
            }
            updateCollapsedHeader(offset, offsetAbs)
        })
    }

    /**
     * 设置标题Alpha
     */
    private fun setTitleAlpha(alpha: Float, collapsedAlpha: Float) {
        // The top bar binding's variables: rightAlpha fades the cover behind the bar, topAlpha the
        // collapsed layout (head image and nickname).
        mBinding.topBar.setRightAlpha(alpha)
        mBinding.topBar.setTopAlpha(collapsedAlpha)
        mBinding.statusBarTop.alpha = collapsedAlpha
        mBinding.personalCenterBg.alpha = alpha
    }

    /**
     * 更新折叠头部
     */
    private fun updateCollapsedHeader(totalOffset: Float, currentOffsetAbs: Int) {
        // The collapsed layout appears only 42 dp past the fade distance, and its badges then fade
        // in over the next 31 dp. Example at density 3 with an offset of 276 px: the threshold is
        // 402 px, and at 449 px the progress is 47/93, about 0.5.
        val addOffset = totalOffset + DensityUtils.dpToPx(this, 42)

        if (currentOffsetAbs > addOffset) { // 折叠布局可见
            mBinding.topBar.topLayout.visibility = View.VISIBLE
            // 动画进度
            var animationProgress = (currentOffsetAbs - addOffset) / DensityUtils.dpToPx(this, 31)
            // leftAlpha fades in the badge and gender icons of the collapsed layout.
            mBinding.topBar.setLeftAlpha(animationProgress.coerceAtMost(1f))
        } else { // 折叠布局隐藏
            mBinding.topBar.topLayout.visibility = View.GONE
        }
    }

    /**
     * 设置宣言
     */
    private var signatureDialog: SignatureSettingDialog? = null

    /**
     * Builds text that always ends in " icon". Its last four characters are covered by the edit
     * icon and made clickable.
     */
    private fun setSignature(signature: String?) {
        val moodStr = if (TextUtils.isEmpty(signature)) {
            getString(R.string.default_signature) + " icon"
        } else {
            //根据字符串计算文字长度
            val textWidth = mBinding.levelText.paint.measureText(signature)
            //判断是否文字长度需要换行2次以上,再处理末尾添加。在指定限制长度处减去最后的文字长度和做出的标识长度
            val currentLayoutWidth = (DensityUtils.screenWidth(this) - DensityUtils.dpToPx(this, 34)) * 2
            // The budget is two lines of screen width minus 34 dp. Example: a 1080 px screen at
            // density 3 gives (1080 − 102) × 2 = 1956 px.
            if (textWidth > currentLayoutWidth) {
                // Long text is cut in proportion to the budget. For example, 100 characters
                // measuring 3912 px keep 50. The last six are then dropped to make room for the
                // six-character ellipsis suffix, leaving 44 characters plus the suffix.
                val lastStr = signature!!.subSequence(0, (currentLayoutWidth / textWidth * signature.length).toInt()).toString()
                val endStr = "\u2026 icon"
                lastStr.subSequence(0, lastStr.length - endStr.length).toString() + endStr
            } else {
                "$signature icon"
            }
        }

        // Every branch ends in "icon", so the four-character span range below always covers that
        // placeholder word.
        val moodStrLength = moodStr!!.length
        val spannable = SpannableString(moodStr)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Any earlier dialog is dismissed and dropped first, so at most one is open.
                dismissSignatureDialog()
                //签名
                signatureDialog = SignatureSettingDialog(this@PersonalCenterActivity, signature) {
                    detailViewModel.updateSignature(it, this@PersonalCenterActivity)
                }
                signatureDialog?.let {
                    it.show()
                }
                GGSMD.trackModifySignatureClick()
            }
        }
        spannable.setSpan(clickableSpan, moodStrLength - 4, moodStrLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val difficultyDrawable = ContextCompat.getDrawable(this, R.drawable.icon_personal_edit_signature)
        difficultyDrawable?.let {
            val size = DensityUtils.spToPx(14, this)
            it.setBounds(0, 0, size, size)
            // The icon is drawn 14 sp square, aligned to the text bottom, over the same range as
            // the clickable span.
            val imageSpan = ImageSpan(difficultyDrawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            spannable.setSpan(imageSpan, moodStrLength - 4, moodStrLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mBinding.levelText.text = spannable
        // LinkMovementMethod is what lets the ClickableSpan receive taps on the icon.
        mBinding.levelText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 折叠收起的宣言
     */
    private fun setCollapsedSignature(signature: String?) {
        var signature = signature
        if (TextUtils.isEmpty(signature)) {
            signature = getString(R.string.default_signature)
        }

        mBinding.levelText.maxLines = 2
        mBinding.levelText.ellipsize = TextUtils.TruncateAt.END
        mBinding.levelText.text = signature
    }


    /**
     * 设置沉浸式是否是浅色状态栏
     *
     */
    private fun setLightStatusBar(isLight: Boolean) {
        StatusBarUtils.setLightStatusBar(this, isLight)
    }

    /**
     * 更新个性签名
     */
    private fun signatureObserver() = Observer<String> {
        // On success the signature text is rebuilt from the new value and the dialog is closed;
        // the detail itself is not reloaded here.
        showToast(getString(R.string.modify_success))
        setSignature(it)
        signatureDialog?.dismiss()
        GGSMD.trackModifySignaturePopupSaveClick(true)
    }

    /**
     * 关闭signature弹窗
     */
    private fun dismissSignatureDialog() {
        // Also called from onDestroy, so a dialog still showing is dismissed together with the
        // activity.
        if (signatureDialog != null && signatureDialog!!.isShowing) {
            signatureDialog!!.dismiss()
        }
        signatureDialog = null
    }

    /**
     * 是否在onPause状态页
     */
    var isPaused = false

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads after each return from a pause, so the header reflects anything that changed
        // while the page was in the background.
        if (isPaused) {
            loadPersonalDetail()
            isPaused = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissSignatureDialog()
    }

    override fun onBackPressed() {
        // The current ViewPager fragment gets the back press first; the activity closes only when
        // the fragment does not consume it.
        if (!FragmentBackHandler.handleViewPagerBack(mBinding.viewPager)) {
            super.onBackPressed()
        }
    }

    /**
     * 是否是自己页面
     */
    fun selfString(): String {
        // The value is null until the first detail arrives, so the page counts as someone else's
        // until then.
        return if (detailViewModel.personalDetailResult.value?.oneself == 1) return "自己" else "他人"
    }

    private fun applyHeaderHeight(height: Int) {
        val params = mBinding.toolbar.layoutParams
        params.height = height
        mBinding.toolbar.layoutParams = params
    }

    private fun updateHeaderHeight(totalOffset: Int) {
        // Posted so the toolbar height is applied after the current setup pass, using the
        // title-plus-navigation offset computed in initView.
        mBinding.toolbar.post {
            applyHeaderHeight(totalOffset)
        }
    }
}
