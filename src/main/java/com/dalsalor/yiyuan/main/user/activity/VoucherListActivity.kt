/*
 * Shows a game's vouchers on two pages, one for active vouchers and one for upcoming ones, and
 * lets the user pick a secondary account to claim them with. The screen only opens with a nonzero
 * game ID and a network connection. initViewProperty registers the observers, then requests the
 * account list, then builds the tabs and pages. An account choice passes through
 * SmallAccountHelper's shared list, the view model's default-account result and
 * setSelectedAccount, after which the page at position 0 reloads its vouchers. Claim requests
 * arrive as event-bus messages, and a static back handler set by h5Jump takes the place of closing
 * the screen once.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callback.BackHandler
import app.launch.AppLaunchHelper
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayoutMediator2
import com.dalsalor.yiyuan.databinding.ActCouponListBinding
import com.dalsalor.yiyuan.databinding.LayoutVoucherListTabBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.dialog.SelectAccountDialog
import com.dalsalor.yiyuan.dialog.SingleTitleDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.fragment.ForeShowVoucherFragment
import com.dalsalor.yiyuan.main.user.fragment.VoucherFragment
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.collectAtStarted
import com.mixiyou.xunwang7.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.common.ToastUtils2

class VoucherListActivity : BaseBindingActivity<ActCouponListBinding>() {

    val mVoucherViewModel by viewModels<VoucherViewModel>()

    /**
     * Stays 0 when the intent has no "gameID" extra; initViewProperty then returns before wiring
     * anything, leaving the screen empty.
     */
    private var gameID = 0
    /**
     * Null until a default account arrives or the user picks one; while it is null, getVoucher
     * opens the account picker instead of claiming.
     */
    private var selectedAccount: SmallAccountBean? = null
    /**
     * The adapter below returns these exact instances, so their order defines the page positions.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initViewProperty() {
        gameID = intent.getIntExtra("gameID", 0)
        if (gameID == 0) {
            return
        }
        initListen()
        // initListen runs first, so the account-list observer is already registered when
        // initSmallAccountList fires the request.
        initSmallAccountList()

        // Position 0 gets the "已生效" (active) label and position 1 the "代金券预告" (preview) label; any
        // other position would get no custom view.
        val tabLayoutMediator =
            TabLayoutMediator2(binding.tab, binding.viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.setCustomView(createTabView("已生效"))
                    }

                    1 -> {
                        tab.setCustomView(createTabView("代金券预告"))
                    }
                }
            }

        // Order matters: index 0 must stay the VoucherFragment because voucherOperateObserver
        // refreshes the page at position 0; index 1 is the preview page that removeForePage drops.
        fragments.add(VoucherFragment.newInstance(gameID))
        fragments.add(ForeShowVoucherFragment.newInstance(gameID))


        // Hands back the held instances; after a restore the adapter uses its saved fragments
        // instead, so the shown page is looked up by its tag.
        val fragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        binding.viewPager.adapter = fragmentStateAdapter
        // With a limit of 1 and only two pages, the page next to the shown one is also kept
        // created.
        binding.viewPager.offscreenPageLimit = 1

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The tab's binding is recovered from its custom view; a view not made by
                // createTabView has no binding and is skipped.
                tab?.customView?.let { view ->
                    DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(view)?.let {
                        it.isSelect = false
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(view)?.let {
                        it.isSelect = true
                    }
                }

                // Opening the preview tab clears its "new" badge locally and also tells the view
                // model to remove the red point for this game.
                if (tab?.position == 1) {
                    tab.customView?.let { view ->
                        DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(view)?.let {
                            it.isNew = false
                        }
                    }
                    mVoucherViewModel.notifyRedPointRemove(gameID)
                }
            }
        })

        tabLayoutMediator.attach()

        GGSMD.trackVoucherListView(gameID)
    }

    /**
     * Inflates the tab layout through data binding, so the listeners and the red-point collector
     * can later find the binding again from the view alone.
     */
    fun createTabView(content: String): View {
        val binding = LayoutVoucherListTabBinding.inflate(layoutInflater)
        binding.content = content
        return binding.root
    }

    override fun initData() {
    }


    override fun createBinding(): ActCouponListBinding {
        return ActCouponListBinding.inflate(layoutInflater)
    }

    fun createDownloadTrack(): TrackData {
        return TrackData.create().forDownload()
    }

    /**
     * Reacts to every operation result, success or failure, by reloading the first page; the
     * payload itself is ignored.
     */
    fun voucherOperateObserver(): Observer<BaseDataModel<Any?>> {
        return Observer {
            currentVoucherFragment()?.requestVouchers()
        }
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, and the default item id equals
     * the position, so "f0" is the first page. Returns null if that page is not added yet.
     */
    private fun currentVoucherFragment(): VoucherFragment? {
        return supportFragmentManager.findFragmentByTag("f0") as? VoucherFragment
    }

    fun initListen() {
        mVoucherViewModel.voucherOperateResult.observe(this, voucherOperateObserver())

        // A null list is ignored. An empty list leaves the hint hidden and selects nothing. A
        // non-empty list shows the hint and, when the helper has a default account, selects it and
        // reloads the vouchers.
        SmallAccountHelper.smallAccountList_.observe(this, {
            if (null == it) {
                return@observe
            }

            if (it.isNotEmpty()) {
                binding.setHintVisible(true)
                SmallAccountHelper.getDefaultAccount()?.let { defaultAccount ->
                    setSelectedAccount(defaultAccount)
                    currentVoucherFragment()?.requestVouchers()
                }
            }
        })

        // Only a SmallAccountBean payload is applied; a failed result shows its message as a
        // toast.
        mVoucherViewModel.defaultAccountResult.observe(this, {
            if (it.isSuccess) {
                it.data?.let { bean ->
                    if (bean !is SmallAccountBean) return@let
                    setSelectedAccount(bean)
                    currentVoucherFragment()?.requestVouchers()
                }
            } else {
                showToast_(it.message)
            }
        })

        // Keeps the preview tab's badge in step with the flow while the screen is started; if tab
        // 1 has no bound custom view, the value is dropped.
        mVoucherViewModel.forumRedPointFlow.collectAtStarted(this) { isNew ->
            binding.tab.getTabAt(1)?.customView?.let { view ->
                DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(view)?.let {
                    it.isNew = isNew
                }
            }
        }

        binding.tvBottomHint.setOnClickListener {
            showSelectDialog()
        }

        binding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickRight2() {

            }

            override fun onClickRight1() {

            }

            // Uses the same pending-callback rule as onBackPressed, but skips the explain-dialog
            // check.
            override fun onClickBack() {
                AppLaunchHelper.launchPendingApp()
                if(pendingCallback != null) {
                    pendingCallback?.onBack()
                    pendingCallback = null
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * With a token, the list is requested at once. Otherwise the request waits for user data; the
     * observer stays registered, so every later non-null emission requests the list again.
     */
    fun initSmallAccountList() {
        with(UserManager.getSharedInstance()) {
            if (hasToken()) {
                requestAccountList()
                return
            }
            userDataLiveData.observe(this@VoucherListActivity) {
                it?.let {
                    requestAccountList()
                }
            }
        }
    }

    fun requestAccountList() {
        SmallAccountHelper.getGameSmallAccount(gameID)
    }

    /**
     * 移除代金券预告页面
     */
    fun removeForePage() {
        // The size check means a repeated call skips the removal and only hides the tabs again;
        // notifyItemRemoved keeps the adapter in step with the shortened list.
        if(fragments.size > 1) {
            fragments.removeAt(1)
            binding.viewPager.adapter?.notifyItemRemoved(1)
        }
        binding.tab.visibility = View.GONE
    }

    /**
     * The info area is shown in both cases. A null account shows the prompt texts and is not
     * stored; a non-null one also becomes the helper's default.
     */
    fun setSelectedAccount(account: SmallAccountBean?) {
        this@VoucherListActivity.selectedAccount = account
        binding.setInfoVisible(true)
        if (selectedAccount == null) {
            binding.tvSelectedInfo.text = getString(R.string.please_selected_account)
            binding.tvBottomHint.text = getString(R.string.select_account)
        } else {
            binding.tvSelectedInfo.text = String.format(
                getString(R.string.selected_account),
                selectedAccount!!.nickName
            )
            binding.tvBottomHint.text = getString(R.string.switch_account)
        }
        account?.let { SmallAccountHelper.setDefaultAccount(it) }
    }

    /**
     * Claim flow: stop if not logged in; with no accounts, offer to download the game; with a
     * selected account, claim using its gameUserId; otherwise open the picker.
     */
    @Subscriber(tag = "account_get_voucher", mode = ThreadMode.MAIN)
    fun getVoucher(voucherId: Int) {
        if (!AccountUtils.checkLogin(this)) {
            return
        }
        if (SmallAccountHelper.smallAccounts.isNullOrEmpty()) {
            // 没有小号时提示先下载游戏创建小号
            SingleTitleDialog(this, getString(R.string.please_create_account)) {
                val trackData = createDownloadTrack()
                GameInfoActivity.jump(this, gameID, true, trackData)
            }.setButtonText(getString(R.string.download_game)).show()
            return
        }
        selectedAccount?.let {
            mVoucherViewModel.getVoucher(voucherId, it.gameUserId)
        } ?: showSelectDialog()
    }

    /**
     * The pending app is launched on every press. A pending callback consumes the press once and
     * is cleared; otherwise an open explain dialog is dismissed; only then does default back
     * handling run.
     */
    override fun onBackPressed() {
        AppLaunchHelper.launchPendingApp()
        if(pendingCallback != null) {
            pendingCallback?.onBack()
            pendingCallback = null
            return
        }
        if (ExplainDialog.instance.isShowing()) {
            ExplainDialog.instance.dismiss()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the helper's shared account list when this screen is destroyed.
        SmallAccountHelper.clearSmallAccounts()
        AppLaunchHelper.launchPendingApp()
    }

    override fun onResume() {
        super.onResume()
        // The red point is queried again on every resume, so the badge reflects changes made
        // elsewhere.
        mVoucherViewModel.queryForumRedPoint(gameID)
    }

    /**
     * Does nothing while the helper's list is null. Picking the account that is already selected,
     * compared by its account field, makes no request; any other pick goes through the view model,
     * and its result arrives in the defaultAccountResult observer.
     */
    fun showSelectDialog() {
        SmallAccountHelper.smallAccounts?.let {
            SelectAccountDialog(
                this@VoucherListActivity,
                it as ArrayList<SmallAccountBean>
            ) { account ->
                if (selectedAccount == null || selectedAccount?.account != account.account) {
                    mVoucherViewModel.setDefaultSmallAccount(account, gameID)
                }
            }.show()
        }
    }

    companion object {
        /**
         * Static, so it is shared by every instance. h5Jump sets it, jump and launch clear it, and
         * it is cleared after its first use.
         */
        private var pendingCallback : BackHandler? = null

        @JvmStatic
        fun h5Jump(activity: Activity, gameId: Int, lauchCallback : BackHandler?) {
            pendingCallback = lauchCallback
            startActivityInternal(activity, gameId)
        }

        @JvmStatic
        fun jump(activity: Activity, gameId: Int) {
            pendingCallback = null
            startActivityInternal(activity, gameId)
        }

        /**
         * Clears the pending callback before its checks, so the callback is dropped even when the
         * screen does not open; then applies the same game-ID and network checks as
         * startActivityInternal from any Context.
         */
        fun launch(context: Context, gameId: Int) {
            pendingCallback = null
            if (gameId == 0) return
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, VoucherListActivity::class.java)
            intent.putExtra("gameID", gameId)
            context.startActivity(intent)
        }

        /**
         * Leaves pendingCallback alone, so callers must set or clear it first. Shows a "check
         * network" toast and returns when offline.
         */
        fun startActivityInternal(activity: Activity, gameId: Int) {
            if (gameId == 0) return
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(activity, "请检查网络状态")
                return
            }
            val intent = Intent(activity, VoucherListActivity::class.java)
            intent.putExtra("gameID", gameId)
            activity.startActivity(intent)
        }
    }
}
