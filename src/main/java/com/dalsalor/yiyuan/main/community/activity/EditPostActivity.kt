/*
 * Hosts the post editor as a two-page ViewPager2, where page 0 is the daily type and page 1 the
 * strategy type; its adapter is rebuilt each time the view model emits a draft or a community
 * detail. EditPostVM owns the post state. This activity mirrors its LiveData (loading dialog,
 * category list, selected community, sync checkbox) and forwards clicks back to it. initData
 * subscribes to that LiveData first and then asks the view model to load, using the intent extras.
 * Keyboard inset animations hide the community and module area and grow a spacer so the editor
 * sits above the IME. A successful publish returns RESULT_OK and closes the screen.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.databinding.ActEditPostBinding
import com.dalsalor.yiyuan.databinding.DialogLoadingBinding
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.dialog.LoadingDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.PostCategoryAdapter
import com.dalsalor.yiyuan.main.community.adapter.vp.EditPostPagerAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import app.common.SafeToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class EditPostActivity : BaseActivity() {

    /**
     * Inflated with no parent; onCreate hands its root to setContentView, so every later binding
     * access uses that attached view tree.
     */
    private val binding by lazy { ActEditPostBinding.inflate(layoutInflater, null, false) }

    private val viewModel by viewModels<EditPostVM>()

    /**
     * Created on first use and shown or dismissed only by the loading observer and by onDestroy.
     */
    private val loadingDialog by lazy { LoadingDialog(this, DialogLoadingBinding.inflate(layoutInflater)) }

    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity is started; the picked result goes to onCommunityPicked.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCommunityPicked(it)
    }

    /**
     * Defaults to false when the extra is absent. It decides whether the publish-to-community
     * group is shown, is passed negated to the category adapter, and is forwarded to loadEditData.
     */
    private val canChooseCommunity: Boolean by lazy { intent.getBooleanExtra(EXTRA_CAN_CHOOSE_COMMUNITY, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.applyStatusBarStyle(this, true)
        // Content draws behind the system bars, so setupSystemBar sizes spacer views to stand in
        // for the padding the system no longer applies.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initViewProperty() {

        setupSystemBar()

        binding.viewPager.apply {
            // Swiping is off, so pages change only through setCurrentItem calls from changePage
            // and the observers, which keeps the confirmation dialog in onTypeSwitchClick in the
            // path.
            isUserInputEnabled = false
        }
        binding.rvCategory.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The current label shows the selected page's type and the switch label shows the
            // other type; any index other than 0 or 1 leaves both labels unchanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.tvCurrentType.text = EditPostType.Daily.title
                        binding.tvSwitchType.text = EditPostType.Strategy.title
                    }
                    1 -> {
                        binding.tvCurrentType.text = EditPostType.Strategy.title
                        binding.tvSwitchType.text = EditPostType.Daily.title
                    }
                }
            }
        })

        binding.vgPublishToCommunity.visibility = if (canChooseCommunity) View.VISIBLE else View.GONE

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.vgSwitchType.setOnClickListener(::onTypeSwitchClick)
        binding.vgSelectCommunityHint.setOnClickListener(::onSelectCommunityClick)
        binding.tvPublish.setOnClickListener(::onPublishClick)
        binding.btnClearCommunity.setOnClickListener { viewModel.clearState() }

    }

    override fun initData() {
        // Ignores a null pair or a null second element. The response message is always toasted and
        // a failure stops there. On success with a community bound, URLs with the community-detail
        // prefix open CommunityDetailActivity, using the pair's first value as the tracked title,
        // and other URLs open WebActivity. RESULT_OK and finish follow in either case.
        viewModel.commentResult.observe(this) { result ->
            val it = result?.let { r -> r.second?.let { second -> r.first to second } } ?: return@observe
            SafeToastUtils.showAppToastSafe(it.second.message)
            if (it.second.isFail) return@observe
            if (!viewModel.isNoCommunity()) {
                it.second.data.articleUrl?.let { articleUrl ->
                    if (articleUrl.contains("https://share.portal.example/game/community/post/detail/")) {
                        val data = buildTrackData(it.first.orEmpty(), articleUrl)
                        CommunityDetailActivity.launch(this, articleUrl, data)
                    } else {
                        WebActivity.jump(this, articleUrl)
                    }
                }
            }

            setResult(RESULT_OK)
            finish()
        }
        viewModel.modules.observe(this) {
            // A new adapter is built per emission. A click tracks the module name, triggers a
            // refresh, marks only the item equal to the clicked one as selected, and redraws the
            // whole list because every item's flag may have changed.
            binding.rvCategory.adapter = PostCategoryAdapter(!canChooseCommunity, it, { item ->
                GGSMD.trackCategoryClick(viewModel.communityId, viewModel.objId, viewModel.circleId, EditPostType.Daily.publishTopicType, item.moduleName)

                viewModel.triggerRefresh()
                it.forEach { c -> c.isSelected = (c == item)
                }
                binding.rvCategory.adapter?.notifyDataSetChanged()
            })
            updateCategoryVisibility()
        }
        viewModel.draftLiveData.observe(this) {
            binding.viewPager.adapter = EditPostPagerAdapter(this, it)

            // postType 1 opens page 0 and 2 opens page 1; anything else, including a null draft,
            // falls back to the page saved in onStop, or 0 if none was saved.
            val pos = when (it?.postDraft?.postType) {
                1 -> 0
                2 -> 1
                else -> PreferenceUtils.getInt2("key_main_cloud_hook_tip", 0)
            }

            binding.viewPager.setCurrentItem(pos, false)
        }
        viewModel.communityDetail.observe(this) {
            binding.viewPager.adapter = EditPostPagerAdapter(this, it)

            // The mapping is not the draft's: publishType 1 opens page 0, 0 opens page 1, and any
            // other value opens page 0.
            val pos = when (it?.publishType) {
                1 -> 0
                0 -> 1
                else -> 0
            }

            binding.viewPager.setCurrentItem(pos, false)
        }
        viewModel.loading.observe(this) {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }

        // Subscribed only so refreshTrigger has an active observer while the activity is started;
        // the emitted values are discarded.
        viewModel.refreshTrigger.observe(this, ::ignoreValue)

        viewModel.syncEnabled.observe(this, { enable ->
            binding.vgSync.visibility = if (enable) View.VISIBLE else View.GONE
        })
        // Each emission sets the checkbox first and then installs a fresh listener. A user toggle
        // writes back to the view model and is tracked as 1 when checked and 2 when unchecked.
        viewModel.syncChecked.observe(this, { checked ->
            binding.cbSync.setChecked(checked)
            binding.cbSync.setOnCheckedChangeListener { isChecked ->
                viewModel.setSyncChecked(isChecked)
                GGSMD.trackSyncToggle(
                    viewModel.communityId,
                    viewModel.objId,
                    viewModel.circleId,
                    currentType?.publishTopicType,
                    if (viewModel.syncChecked.value!!) 1 else 2
                )
            }
        })
        // A non-null config means a community is chosen, so the hint is hidden and the logo and
        // name are shown; null reverses both groups.
        viewModel.communityTopConfig.observe(this) {
            binding.vgSelectCommunityHint.visibility = if (it != null) View.GONE else View.VISIBLE
            binding.vgSelectedCommunity.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.ivCommunityLogo.load(it?.communityLogo)
            binding.tvCommunityName.text = it?.androidCommunityName
        }

        // Extras that the caller left out arrive as null, and the module list is whatever start
        // packed.
        viewModel.loadEditData(
            intent.getStringExtra(EXTRA_OBJ_ID),
            intent.getStringExtra(EXTRA_CIRCLE_ID),
            intent.getStringExtra(EXTRA_COMMUNITY_ID),
            intent.getStringExtra(EXTRA_ARTICLE_ID),
            intent.getParcelableArrayListExtra(EXTRA_COMMUNITY_MODULES),
            canChooseCommunity
        )
    }

    // Emitted values are intentionally ignored.
    private fun ignoreValue(value: Any?) {

    }

    private fun setupSystemBar() {

        // The status-bar spacer takes the status bar height, because the decor no longer insets
        // the content.
        binding.viewSystemBar.layoutParams = binding.viewSystemBar.layoutParams.apply {
            height = StatusBarUtils.getStatusBarHeight()
        }

        // The navigation spacer tracks the bottom navigation inset. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->

            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.viewNavigatorBar.layoutParams = binding.viewNavigatorBar.layoutParams.apply {
                height = navInsets.bottom
            }

            insets
        }

        // DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views receive these animation callbacks as
        // well.
        ViewCompat.setWindowInsetsAnimationCallback(
            window.decorView,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    super.onPrepare(animation)
                    if (animation.typeMask != WindowInsetsCompat.Type.ime()) {
                        return
                    }
                    val insets = ViewCompat.getRootWindowInsets(window.decorView)
                    val imeHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())
                }

                override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
                    if (animation.typeMask != WindowInsetsCompat.Type.ime()) {
                        super.onStart(animation, bounds)
                    }
                    val insets = ViewCompat.getRootWindowInsets(window.decorView)
                    val imeHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())
                    // Any IME bottom inset above 0 counts as the keyboard being visible; a missing
                    // insets object counts as 0.
                    setCommunityHidden((imeHeight?.bottom ?: 0) > 0)
                    return super.onStart(animation, bounds)
                }

                override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                    // Runs on each frame, but only when an IME animation is among those running,
                    // so the gap follows the keyboard as it moves.
                    runningAnimations.find { it.typeMask == WindowInsetsCompat.Type.ime() }?.let { anim ->
                        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime())
                        adjustKeyboardGap(imeHeight.bottom)
                    }
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    val insets = ViewCompat.getRootWindowInsets(window.decorView)
                    val imeHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())
                    // Settles the gap on the final IME inset, or 0 if the insets cannot be read.
                    adjustKeyboardGap(imeHeight?.bottom ?: 0)
                }
            })
    }

    /**
     * The navigation spacer already fills the bottom edge, so its height is subtracted. For
     * example, an IME of 900 px with a 120 px bar gives 780, and a hidden IME gives −120, which is
     * clamped to 0.
     */
    fun adjustKeyboardGap(value: Int) {
        binding.viewKeyboardGap.layoutParams = binding.viewKeyboardGap.layoutParams.apply {
            height = (value - binding.viewNavigatorBar.height).coerceAtLeast(0)
            Log.d(TAG, "onProgress: ${this.height}")
        }
    }

    /**
     * While the keyboard is up, the view model gets the status and the category and
     * community/module groups are hidden. When it closes, the category list returns only if
     * modules are non-empty.
     */
    private fun setCommunityHidden(imeVisible: Boolean) {

        viewModel.setSyncStatus(imeVisible)

        updateCategoryVisibility(!imeVisible)

        binding.vgCommunityAndModule.visibility = if (imeVisible) View.GONE else View.VISIBLE
    }

    private fun onBackClick(v: View) {

        // Routes through the onBackPressed override, so the back icon and system back both wait on
        // the view model before finishing.
        onBackPressed()
    }

    private fun buildTrackData(title: String, url: String): TrackData {
        // The id is the URL's last path segment, for example "42" for ".../detail/42", and null
        // when the URL has no path.
        val id = Uri.parse(url).lastPathSegment
        return TrackData.FACTORY.create()
            .create()
            .setName(title)
            .setId(id)
    }

    private fun updateCategoryVisibility(enable: Boolean = true) {
        // Visible only when enabled and the module list is non-null and non-empty.
        binding.vgCategory.visibility = if (enable && viewModel.modules.value != null && viewModel.modules.value!!.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onTypeSwitchClick(v: View) {
        val currentType = currentType ?: return
        // The target is always the other page, and an unknown index aborts.
        val target = when (binding.viewPager.currentItem) {
            0 -> EditPostType.Strategy
            1 -> EditPostType.Daily
            else -> null
        } ?: return
        // If the listener for the current type reports canHandle, a confirmation dialog is shown:
        // confirming switches the page and toasts, and cancelling is only tracked. With no such
        // listener, the switch happens directly.
        val listener = viewModel.listeners[currentType]

        if (listener != null && listener.canHandle()) {
            GGSMD.trackSwitchDialogShow()
            val cancelListener = { GGSMD.trackSwitchDialogCancel() }
            val confirmListener = {
                GGSMD.trackSwitchDialogConfirm()
                changePage(currentType, target)
                SafeToastUtils.showAppToastSafe("切换成功")
            }
            CommonAlertDialog(
                title = "切换提示",
                content = "切换至【${target.title}】类型，不会保存已编辑内容哦，是否确认切换？",
                positiveText = "确定",
                negativeText = "取消",
                onPositive = confirmListener,
                onNegative = cancelListener
            ).showWhenResume(this)
        } else changePage(currentType, target)
    }

    private fun onSelectCommunityClick(v: View) {
        GGSMD.trackSelectCommunityClick(currentType?.publishTopicType)
        // The picked community comes back through resultLauncher to onCommunityPicked.
        resultLauncher.launch(Intent(this, SearchCommunityActivity::class.java))
    }

    private fun onPublishClick(v: View) {
        GGSMD.trackPublishClick(viewModel.objId, viewModel.communityId, viewModel.circleId, currentType?.publishTopicType)
        // Only tracks the click and triggers the view model; the outcome arrives later through
        // commentResult.
        viewModel.triggerReset()
    }

    /**
     * Moves the pager to the target page, then lets the type being left confirm, then deletes that
     * type's draft and blocks until the removal returns.
     */
    private fun changePage(currentType: EditPostType, target: EditPostType) {
        when (target) {
            EditPostType.Daily -> {
                GGSMD.trackPostTypeSwitch(viewModel.communityId, viewModel.objId, viewModel.circleId, EditPostType.Daily.publishTopicType)
                binding.viewPager.setCurrentItem(0, false)
            }
            EditPostType.Strategy -> {
                GGSMD.trackPostTypeSwitch(viewModel.communityId, viewModel.objId, viewModel.circleId, EditPostType.Strategy.publishTopicType)
                binding.viewPager.setCurrentItem(1, false)
            }
            else -> {}
        }

        viewModel.listeners[currentType]?.onConfirm()

        runBlocking {
            viewModel.removeDraft(currentType.postDraftType)
        }
    }

    private fun onCommunityPicked(result: ActivityResult) {
        // A non-OK result or a missing "key_data" bean is ignored. gameId and communityId are
        // turned into strings before binding.
        if (result.resultCode != RESULT_OK) return
        result.data?.getParcelableExtra<SearchCommunityBean>("key_data")?.let {
            viewModel.bindCommunity(it.gameId.toString(),it.circleId,it.communityId.toString())
        }
    }

    private var backPressJob: Job? = null

    override fun onBackPressed() {
        // A repeated back press cancels the earlier wait, so only the latest coroutine finishes
        // the activity; lifecycleScope also cancels it on destroy.
        backPressJob?.cancel()
        backPressJob = lifecycleScope.launch {
            viewModel.awaitContinuation()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog window does not outlive the activity.
        loadingDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Saves the page the user was on; the draft observer reads it back when a draft has no
        // known post type.
        PreferenceUtils.putInt("key_main_cloud_hook_tip", binding.viewPager.currentItem)
    }

    private val currentType: EditPostType?
        get() {
            // Page 0 is Daily and page 1 is Strategy; any other index yields null, and callers
            // then skip their work.
            return when (binding.viewPager.currentItem) {
                0 -> EditPostType.Daily
                1 -> EditPostType.Strategy
                else -> null
            }
        }

    companion object {

        private const val EXTRA_OBJ_ID = "obj_id"

        private const val EXTRA_CIRCLE_ID = "circleId"

        private const val EXTRA_COMMUNITY_ID = "communityId"

        private const val EXTRA_COMMUNITY_MODULES = "community_modules"

        private const val EXTRA_CAN_CHOOSE_COMMUNITY = "can_choose_community"

        private const val EXTRA_ARTICLE_ID = "article_id"

        /**
         * Null ids are still written as extras and read back as null. The modules are copied into
         * an ArrayList, which putParcelableArrayListExtra requires. With a reqCode, the caller
         * starts the activity for a result and receives RESULT_OK after a successful publish.
         */
        fun start(
            activity: Activity,
            canChooseCommunity: Boolean,
            objId: String? = null,
            circleId: String? = null,
            communityId: String? = null,
            articleId: String? = null,
            reqCode: Int? = null,
            communityModules: List<CommunityModule>? = null
        ) {
            Intent(activity, EditPostActivity::class.java)
                .putExtra(EXTRA_OBJ_ID, objId)
                .putExtra(EXTRA_CIRCLE_ID, circleId)
                .putExtra(EXTRA_COMMUNITY_ID, communityId)
                .putExtra(EXTRA_ARTICLE_ID, articleId)
                .putParcelableArrayListExtra(EXTRA_COMMUNITY_MODULES, communityModules?.let { ArrayList(it) })
                .putExtra(EXTRA_CAN_CHOOSE_COMMUNITY, canChooseCommunity)
                .apply {
                    if (reqCode != null) activity.startActivityForResult(this, reqCode)
                    else activity.startActivity(this)
                }

        }
    }
}
