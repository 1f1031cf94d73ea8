/*
 * Shows one gift's detail page and lets the user claim it, copy its code, open the game, or open
 * their gift history. onCreateView inflates the binding, wires the listeners, registers three
 * LiveData observers on GiftViewModel and starts the gift detail request. A successful gift detail
 * response with type 0 and status 0 sets awaitingGameInfo and requests game info; the game info
 * observer then fills the download or H5 game area. Claim results arrive through getGiftObserver,
 * which either shows the code and reloads the detail or falls back to the recharge dialog, which
 * checks for a local download task.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R
import downloadtask.LaunchHandler
import org.simple.eventbus.EventBus
import app.common.SafeToastUtils

class GiftDetailFragment : BTBaseFragment(), View.OnClickListener {

    /**
     * Read from the host activity's intent, not from the fragment arguments; it is -1 when the
     * extra is absent.
     */
    private val gameId: Int by lazy {
        requireActivity().intent.getIntExtra("game_id", -1)
    }

    private val gameName: String by lazy {
        requireActivity().intent.getStringExtra("game_name") ?: ""
    }

    /**
     * requireArguments throws if newInstance was bypassed and no arguments were set; a missing key
     * reads as 0.
     */
    private val giftId: Int by lazy {
        requireArguments().getInt("gift_id")
    }

    private val viewModel by viewModels<GiftViewModel>()

    /**
     * Gates gameInfoObserver, so game info only renders after a gift detail response has asked for
     * it.
     */
    private var awaitingGameInfo = false
    private var rechargeDialog: RechargeGiftDialog? = null

    private lateinit var binding: FragmentGiftDetailBinding

    companion object {
        fun newInstance(giftId: Int) : GiftDetailFragment {
            val args = Bundle()
            args.putInt("gift_id", giftId)
            val fragment = GiftDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each read builds a new TrackData, so callers that need one instance keep a local copy, as
     * showGameInfo does.
     */
    private val trackData: TrackData
        get() = TrackData.FACTORY.builder().build()

    private val gameInfoObserver = Observer<GameInfoResult> {
        // A result that arrives before the gate is set, or that has no data, only hides the
        // loading view.
        if (!awaitingGameInfo || it.data == null) {
            binding.webLoadingView.hide()
            return@Observer
        }
        binding.ivGiftDetail.visibility = View.GONE

        // A game counts as H5 when either flag equals 1. H5 games show gameView and hide the
        // download button; all other games do the reverse.
        val isH5 = it.data.h5Game == 1 || it.data.miniGame == 1
        binding.download.visibility = if (isH5) View.GONE else View.VISIBLE
        binding.gameView.visibility = if (isH5) View.VISIBLE else View.GONE

        showGameInfo(it.data)
    }

    private val giftDetailObserver = Observer <GiftDetailBean> {
        // A code of -1 and any other non-zero code both switch the loading view to its error
        // state. From there the callback set in initView can retry the request.
        when (it.code) {
            -1 -> {
                showToast_("系统错误")
                binding.webLoadingView.showError()
            }

            0 -> {
                if (it.giftDetailVo == null) {
                    binding.webLoadingView.hide()
                    return@Observer
                }

                binding.setGiftDetail(it.giftDetailVo)
                GGSMD.reportGiftDetailsPageView(it.giftDetailVo.gamename, it.giftDetailVo.gameId, giftId)

                // Only type 0 with status 0 triggers the game info request. In every other case
                // the page is finished, so the loader is hidden here.
                if (it.giftDetailVo.type == 0 && it.giftDetailVo.status == 0) {
                    awaitingGameInfo = true
                    viewModel.getGameDetail(it.giftDetailVo.gameId)
                } else {
                    binding.webLoadingView.hide()
                }
            }
            else -> {
                showToast_(it.message)
                binding.webLoadingView.showError()
            }
        }
    }

    private val getGiftObserver = Observer<GetGiftBean> {
        when (it.code) {
            -1 -> {
                showToast_("系统错误")
            }

            0 -> {
                // Posts an empty payload under the "RECEIVER_GIFT" tag so EventBus subscribers can
                // react to a successful claim.
                EventBus.getDefault().post("", "RECEIVER_GIFT")
                if (it.getGiftVo.type == 0) {
                    GiftCopyDialog(requireContext(), it.getGiftVo.code) { v ->
                        GGSMD.trackGiftDetailCopyClick(gameName, gameId, it.getGiftVo.id)
                    }.show()

                    // Reloads the detail so the page reflects the claimed state.
                    viewModel.getGiftDetail(giftId)
                } else {
                    showRechargeDialog()
                }
            }

            else -> {
                showToast_(it.message)
            }
        }
    }

    private fun showRechargeDialog() {
        // 先判断本地游戏数据库中是否已存在该游戏
        val task = DownloadTaskManager.getInstance(requireContext()).getTaskByGameId(gameId)

        if (task != null) {
            rechargeDialog = RechargeGiftDialog(requireContext(), object : RechargeGiftDialog.RechargeGiftListener{
                override fun onConfirm() {
                    // Only a task whose status is 3 is launched, and the dialog closes; for any
                    // other status the dialog stays open and the hint toast is shown.
                    if (task.status == 3) {
                        LaunchHandler(requireContext()).handle(task)
                        rechargeDialog?.dismiss()
                    } else {
                        showToast_(getString(R.string.string_open_game_hint))
                    }
                }

                override fun cancel() {
                    rechargeDialog?.dismiss()
                }
            })

            rechargeDialog?.let {
                it.show()
            }
        } else {
            showToast_(getString(R.string.string_open_game_hint))
        }
    }

    /**
     * Clears the gate before any response can arrive, then requests the gift detail. The game info
     * observer is registered last, but it still receives values because LiveData delivers to
     * active observers.
     */
    private fun initData() {
        awaitingGameInfo = false
        viewModel.giftDetailLiveData.observe(viewLifecycleOwner, giftDetailObserver)
        viewModel.getDetailGiftLiveData.observe(viewLifecycleOwner, getGiftObserver)

        viewModel.getGiftDetail(giftId)

        viewModel.gameInfoLiveData.observe(viewLifecycleOwner, gameInfoObserver)
    }

    private fun initView() {
        binding.tvGiftTitle.setBackListener {
            // With an empty back stack this fragment is the activity's root, so the activity
            // finishes; otherwise only this fragment is popped.
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        }

        binding.button.setOnClickListener(this)
        binding.infoTime.setOnClickListener(this)
        binding.ivGiftDetail.setOnClickListener(this)

        // Retry from the error state reloads the gift detail, which then drives the game info
        // request again.
        binding.webLoadingView.setCallback {
            viewModel.getGiftDetail(giftId)
        }
    }

    private fun showGameInfo(data: GameInfoResult.DataBean) {
        val trackData = trackData

        // Reuses an existing download task so the button reflects real progress. A new entity is
        // built only when none exists.
        var entity = DownloadTaskManager.getInstance(requireContext()).getTaskByGameId(data.gameId)
        if (entity == null) {
            entity = DownloadEntity().apply {
                gameId = data.gameId
                url = data.downloadUrl
                icon = data.gameIcon
                // Maps the server status onto the entity status. For example, data.status 2 yields
                // 12, 0 yields 16, and anything else yields 0.
                status = when (data.status) {
                    0 -> 16
                    2 -> 12
                    else -> 0
                }
                gameName = data.gameName
                packageName = data.packageName

                gameNamePrefix = data.gameNamePrefix
                gameNameSuffix = data.gameNameSuffix
            }
        }

        binding.gameView.updateStatus(data.status, data.reserve, data.reserveStatus, trackData, "代金劵详情页")
        binding.download.bindDownloadEntity(
            entity,
            trackData,
            0
        ) { downloadEntity, _, _ ->
            if (downloadEntity.status == 0 && DownloadManager.getInstance(requireContext()).isAtCapacity) {
                binding.download.setCurrentText("等待中")
            }
        }

        val isMiniProgram = data.miniGame == 1
        // Passes 1 for mini programs and 0 otherwise, together with the H5 URL and mini-game
        // appid.
        binding.gameView.setGameInfo(requireActivity(), H5GameInfo(data.gameId, data.gameName, data.gameIcon), if (isMiniProgram) 1 else 0, data.h5url, data.miniGameAppid, data.gameScreens)
        binding.webLoadingView.hide()
    }

    override fun onClick(v: View?) {
        // Dispatches by view id and reads the latest gift detail from the LiveData. Clicks before
        // the first detail response find null and do nothing.
        when (v?.id) {
            R.id.btn_copy -> {
                val data = viewModel.giftDetailLiveData.value
                if (data?.giftDetailVo != null) {
                    // buttonStatus 0 copies the gift code to the clipboard. Any other value opens
                    // the game's detail screen instead.
                    if (data.giftDetailVo.buttonStatus == 0) {
                        val cmb: ClipboardManager
                        try {
                            cmb = this.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", data.giftDetailVo.giftCode))
                            SafeToastUtils.showToastSafe(context, "已复制")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        GameInfoActivity.jump(requireActivity(), data.giftDetailVo.gameId, trackData)
                    }
                }
            }

            R.id.get -> {
                // requireLogin returns false when the user is not logged in, and the click stops
                // there.
                if (!AccountUtils.requireLogin(requireContext())) {
                    return
                }

                val giftDetail = viewModel.giftDetailLiveData.value
                if (giftDetail != null) {
                    val giftDetailVo = giftDetail.giftDetailVo

                    if (giftDetailVo != null) {
                        // Type 0 gifts are claimed through the view model, and the result comes
                        // back via getGiftObserver. Other types go straight to the recharge dialog
                        // without a claim request.
                        if (giftDetailVo.type == 0) {
                            viewModel.receiveGift(giftDetailVo.gamename, giftDetailVo.gameId, detailPage = true,
                                giftId = giftId, isDetail = true
                            )
                        } else {
                            // 如果是充值码，先检测是否需要下载游戏
                            showRechargeDialog()
                        }
                    }
                }
            }

            R.id.history -> {
                // Reports the click only when detail data exists. The history screen opens
                // regardless.
                viewModel.giftDetailLiveData.value?.giftDetailVo?.let {
                    GGSMD.reportGiftRecordsButtonClick(it.gamename, it.gameId, giftId)
                }

                MyGiftListActivity.start(requireActivity())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before initView and initData, because both touch it
        // immediately.
        binding = FragmentGiftDetailBinding.inflate(inflater, container, false)

        initView()
        initData()

        return binding.root as View?
    }



}
