/*
 * Shows the detail of one voucher and lets the user claim it for a game sub-account. The launching
 * Intent supplies the ids, and every onResume asks VoucherViewModel for the voucher detail.
 * Observers registered in initViewProperty handle four results: the voucher detail is rendered by
 * bindVoucher, and both a set-default-account result and a claim result trigger a detail reload. A
 * game-info result shows the download or mini-game entry, but only after bindVoucher has flagged
 * the voucher as claimed (status 1). The receive button checks login, then whether accounts exist,
 * then whether a default account exists, before it claims.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.dialog.SelectAccountDialog
import com.dalsalor.yiyuan.dialog.SingleTitleDialog
import com.dalsalor.yiyuan.dialog.range.GameRangeDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R
import app.common.ToastUtils2

/**
 * 代金劵详情Activity
 */
class VoucherDetailActivity : BaseBindingActivity<ItemVoucherdetailBinding>() {
    /**
     * Scoped to this activity, so the four LiveData results observed below outlive configuration
     * changes together with it.
     */
    val mVoucherViewModel: VoucherViewModel by viewModels()

    /**
     * Read from the "voucherId" extra. The jump overload that takes gameId never puts this extra,
     * so it stays 0 there, and the other overload leaves gameId at 0.
     */
    var voucherId: Int = 0
    /**
     * Read from the "id" extra. It is the id the claim call uses, and it is sent with every detail
     * request.
     */
    var voucherRecordId: Int = 0
    var gameId: Int = 0
    var isSelfVoucher: Boolean = false
    /**
     * Set only by bindVoucher for status 1; gameInfoObserver reads it to decide whether to show
     * the game entry.
     */
    var alreadyReceived: Boolean = false

    override fun createBinding(): ItemVoucherdetailBinding {
        return ItemVoucherdetailBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    /**
     * Reads the Intent extras first, so that every observer and click handler below sees the final
     * ids.
     */
    override fun initViewProperty() {
        isSelfVoucher = intent.getBooleanExtra("isSelfVoucher", false)
        voucherRecordId = intent.getIntExtra("id", 0)
        gameId = intent.getIntExtra("game_id", 0)
        voucherId = intent.getIntExtra("voucherId", 0)
        // Each observer property below builds a new Observer when it is read. Each one is read
        // here exactly once, so each LiveData gets one observer tied to this activity's lifecycle.
        mVoucherViewModel.voucherDetailResult.observe(this, voucherObserver)
        mVoucherViewModel.voucherOperateResult.observe(this, accountRefreshObserver)
        mVoucherViewModel.defaultAccountResult.observe(this, accountObserver)
        mVoucherViewModel.gameInfoResult.observe(this, gameInfoObserver)

        // Whenever user data becomes non-null, asks SmallAccountHelper to load this game's
        // sub-accounts. The receive button later reads them from SmallAccountHelper.smallAccounts.
        UserManager.get().userDataLiveData.observe(this, Observer {
            if (it != null) {
                SmallAccountHelper.getGameSmallAccount(gameId)
            }

        })

        binding.receiveButton.setOnClickListener { view: View? ->
            if (!AccountUtils.checkLogin(this)) return@setOnClickListener
            val smallAccounts: List<SmallAccountBean>? = SmallAccountHelper.smallAccounts
            // With no sub-accounts, a voucher cannot be claimed, so a dialog offers to open the
            // game page where the user can set one up.
            if (smallAccounts == null || smallAccounts.isEmpty()) {
                val dialog = SingleTitleDialog(
                    this,
                    getString(R.string.please_create_account)
                ) {
                    val data: TrackData = createDownloadTrack()
                    GameInfoActivity.jump(this, gameId, data)
                }.setContent(getString(R.string.download_game))
                dialog.show()
            } else {
                // With a default account, the claim goes straight through using its gameUserId.
                // Otherwise the user must pick an account first.
                val account: SmallAccountBean? = SmallAccountHelper.getDefaultAccount()
                if (account != null) {
                    mVoucherViewModel.getVoucher(voucherRecordId, account.gameUserId)
                } else {
                    showAccountSelectDialog()
                }
            }
        }
    }

    /**
     * The explain and range dialogs opened from bindVoucher are closed one at a time by Back
     * before the activity itself is left.
     */
    override fun onBackPressed() {
        if (ExplainDialog.isShowing()) {
            ExplainDialog.dismiss()
        } else if (GameRangeDialog.isShowing()) {
            GameRangeDialog.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Own vouchers are queried with an empty gameUserId. Other vouchers use the default
        // account's id, or "" if there is no default. Running on every resume refreshes the status
        // after returning from the game page.
        val gameUserId = if (isSelfVoucher) "" else SmallAccountHelper.getDefaultAccount()?.gameUserId ?: ""
        mVoucherViewModel.getVoucherDetail(voucherId, voucherRecordId, isSelfVoucher, gameUserId)
    }

    val voucherObserver: Observer<BaseDataModel<Voucher>>
        get() = Observer { model: BaseDataModel<Voucher> ->
            if (model.isSuccess) {
                bindVoucher(model.data)
            } else {
                showToast_(model.message)
            }
        }

    /**
     * Only a SmallAccountBean payload is stored as the default. The reload then reads the default
     * back from SmallAccountHelper, so it uses whatever the helper now holds.
     */
    val accountObserver: Observer<BaseDataModel<Any?>>
        get() = Observer { model: BaseDataModel<Any?> ->
            if (model.isSuccess) {
                val account = model.data
                if (account is SmallAccountBean) {
                    SmallAccountHelper.setDefaultAccount(account)
                    mVoucherViewModel.getVoucherDetail(voucherId, voucherRecordId, isSelfVoucher, SmallAccountHelper.getDefaultAccount()?.gameUserId ?: "")
                }
            } else {
                showToast_(model.message)
            }
        }

    val gameInfoObserver: Observer<GameInfoResult>
        get() = Observer { result: GameInfoResult ->
            val gameData =
                result.data
            // The entry appears only for a claimed voucher with game data. H5 or mini games
            // (h5Game or miniGame equal to 1) get the play entry instead of the download button.
            if (alreadyReceived && gameData != null) {
                binding.entryContainer.visibility = View.VISIBLE
                val isMiniGame = gameData.h5Game == 1 || gameData.miniGame == 1
                binding.download.visibility = if (isMiniGame) View.GONE else View.VISIBLE
                binding.gameinfoEntryGame.visibility = if (isMiniGame) View.VISIBLE else View.GONE
                bindGameEntry(gameData)
            }
            // Reported even when the entry stays hidden. A missing game falls back to id 0 and an
            // empty name.
            GGSMD.voucherDetailsGameView(gameData?.gameId ?: 0, gameData?.gameName ?: "", voucherRecordId)
        }

    /**
     * Observes voucherOperateResult, the claim result. A success reloads the detail, so the status
     * badge and the game entry update.
     */
    val accountRefreshObserver: Observer<BaseDataModel<Any?>>
        get() = Observer { model: BaseDataModel<Any?> ->
            if (model.isSuccess) {
                mVoucherViewModel.getVoucherDetail(voucherId, voucherRecordId, isSelfVoucher, SmallAccountHelper.getDefaultAccount()?.gameUserId ?: "")
            } else {
                showToast_(model.message)
            }
        }

    fun showAccountSelectDialog() {
        val accountBeans = SmallAccountHelper.smallAccounts
        // A null account list shows nothing. Picking an account passes it and gameId to
        // setDefaultSmallAccount.
        if (accountBeans != null) {
            val dialog =
                SelectAccountDialog(
                    this,
                    accountBeans as ArrayList<SmallAccountBean>
                ) { account: SmallAccountBean ->
                    mVoucherViewModel.setDefaultSmallAccount(
                        account,
                        gameId
                    )
                }
            dialog.show()
        }
    }

    /**
     * Builds TrackData with the factory's defaults only; no fields are set here.
     */
    fun createDownloadTrack(): TrackData {
        return TrackData.FACTORY.create().build()
    }

    /**
     * Reuses the existing download task for the game if there is one, so the button reflects its
     * current progress. Otherwise it builds an unsaved entity from the game info.
     */
    fun bindGameEntry(bean: GameInfoResult.DataBean) {
        var task =
            DownloadTaskManager.getInstance(this).getTaskByGameId(bean.gameId)
        if (task == null) {
            task = DownloadEntity()
            task.gameId = bean.gameId
            task.url = bean.downloadUrl
            task.icon = bean.gameIcon
            // The new entity's status follows the game status: 0 gives 16, 2 gives 12, and any
            // other value gives 0.
            task.status = when (bean.status) {
                0 -> 16
                2 -> 12
                else -> 0
            }
            task.gameName = bean.gameName
            task.packageName = bean.packageName
            task.gameNamePrefix = bean.gameNamePrefix
            task.gameNameSuffix = bean.gameNameSuffix
        }
        val trackData = createDownloadTrack()
        binding.gameinfoEntryGame.updateStatus(
            bean.status,
            bean.reserve,
            bean.reserveStatus,
            trackData,
            "代金劵详情页"
        )
        val downloadEntity = task
        binding.download.bind(
            downloadEntity,
            trackData,
            0
        ) { item: DownloadEntity, position: Int, from: String ->
            if (item.status == 0 && DownloadManager.getInstance(this)
                    .isAtCapacity()
            ) {
                binding.download.setCurrentText("等待中")
            }
        }
        // Only miniGame equal to 1 selects mode 1. An H5-only game (h5Game equal to 1) passes 0
        // together with its h5url.
        val isMiniGame: Boolean = bean.miniGame == 1
        binding.gameinfoEntryGame
            .setGameInfo(this,
                H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon),
                if (isMiniGame) 1 else 0,
                bean.h5url,
                bean.miniGameAppid,
                bean.gameScreens
            )
    }

    fun bindVoucher(voucher: Voucher?) {
        // Reset before the null check, so a reload that yields a claimed status sets the flag
        // again, and any other result, including null, clears it.
        alreadyReceived = false
        if (voucher == null) return
        binding.voucher = voucher
        val status = voucher.currentStatus

        // 面值代金券显示说明图标
        if (1 == voucher.faceVoucher) {
            binding.statusIcon = resources.getDrawable(R.drawable.ic_tips)
            binding.explainButton.setOnClickListener { view: View? ->
                ExplainDialog.show(this).setDescription(voucher.labelDescribe)
                    .showAt(window.decorView)
            }
        } else {
            binding.statusIcon = ColorDrawable(Color.TRANSPARENT)
            // Clears any listener left by an earlier face-value load, so a reload of a different
            // kind of voucher drops the explain dialog.
            binding.explainButton.setOnClickListener(null)
            if (status != 2) {
                binding.statusBadge.visibility = View.VISIBLE
            }
        }
        // Shown by default and hidden only for statuses 4 and 5.
        binding.entryContainer.visibility = View.VISIBLE
        when (status) {
            1 -> {
                // The flag must be set before getGameDetail, because gameInfoObserver checks it
                // when the result arrives.
                alreadyReceived = true
                binding.statusBadge.setBackgroundResource(R.drawable.voucher_already_receive)
                mVoucherViewModel.getGameDetail(gameId, null)
            }
            4 -> {
                binding.entryContainer.visibility = View.GONE
                binding.statusBadge.setBackgroundResource(R.drawable.voucher_already_use)
            }
            5 -> {
                binding.entryContainer.visibility = View.GONE
                binding.statusBadge.setBackgroundResource(R.drawable.voucher_already_expire)
            }
            else -> {
            }
        }
        if (voucher.classify == 1) { // 单游卷
            binding.typeLabel.text = "单游券"
            binding.typeLabel.setBackgroundResource(R.drawable.bg_r4_maincolo3)
            binding.gameNames.text = voucher.gameNamePrefix
            binding.applyLabel.text = getString(R.string.apply_game)
        } else { // 全场劵
            binding.typeLabel.text = "全场券"
            binding.typeLabel.setBackgroundResource(R.drawable.bg_r3_ff6047)
            if (1 == voucher.faceVoucher) { // 面值代金券
                binding.applyLabel.text = getString(R.string.apply_game)
                binding.gameNames.visibility = View.GONE
                binding.rangeButton.visibility = View.VISIBLE
                // Worked cases: an empty exclude list with empty names text shows the "全部游戏"
                // label. An empty list with names shows those names as not-applicable games. A
                // non-empty list shows a button that opens the range dialog.
                if (voucher.voucherExcludeGameList.isEmpty()) {
                    if (voucher.excludeGameNamesText().length == 0) {
                        binding.rangeButton.text = "全部游戏"
                    } else {
                        binding.gameNames.visibility = View.VISIBLE
                        binding.rangeButton.visibility = View.GONE
                        binding.applyLabel.text = getString(R.string.not_apply_game)
                        binding.gameNames.text = voucher.excludeGameNamesText()
                    }
                } else {
                    binding.rangeButton.text = "查看使用范围"
                }
                binding.rangeButton.setOnClickListener { view: View? ->
                    if (voucher.voucherExcludeGameList.isEmpty()) return@setOnClickListener
                    GameRangeDialog.create(this, voucher.voucherExcludeGameList)
                        .showAt(window.decorView)
                }
            } else { // 通用劵
                binding.applyLabel.text = getString(R.string.not_apply_game)
                binding.gameNames.visibility = View.VISIBLE
                binding.gameNames.text = voucher.excludeGameNamesText()
            }
            binding.rangeText.visibility = View.VISIBLE
            // Values 1 and 2 show a discount-tier restriction; any other value hides the line.
            // This text is touched only for non-single-game vouchers.
            when (voucher.userGameRange) {
                1 -> binding.rangeText.text = "仅限【0.1折/0.05折游戏使用】"
                2 -> binding.rangeText.text = "仅限【非0.1折/0.05折游戏使用】"
                else -> binding.rangeText.visibility = View.GONE
            }
        }
        // Opens the detail page with the voucher's own voucherId, not the id from the Intent.
        binding.detailButton.setOnClickListener { view: View? ->
            BalanceVoucherDetailActivity.start(
                this,
                voucher.voucherId
            )
        }
    }

    companion object {
        /**
         * Does not launch when there is no network; it shows a toast instead. The game_id extra is
         * not put, so the activity's gameId defaults to 0.
         */
        @JvmStatic
        fun jump(activity: Activity, id: Int, voucherId: Int, isSelfVoucher: Boolean) {
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(activity, "请检查网络状态")
                return
            }
            val intent =
                Intent(activity, VoucherDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("voucherId", voucherId)
            intent.putExtra("isSelfVoucher", isSelfVoucher)
            activity.startActivity(intent)
        }

        /**
         * [gameId] 打开特定游戏的代金券
         */
        @JvmStatic
        fun jump(
            activity: Activity,
            id: Int,
            isSelfVoucher: Boolean,
            gameId: Int
        ) {
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(activity, "请检查网络状态")
                return
            }
            val intent =
                Intent(activity, VoucherDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isSelfVoucher", isSelfVoucher)
            intent.putExtra("game_id", gameId)
            activity.startActivity(intent)
        }
    }
}
