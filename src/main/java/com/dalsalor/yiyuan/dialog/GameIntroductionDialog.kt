/*
 * Shows a bottom-anchored, full-screen introduction dialog for one game. On creation it binds the
 * given data bean into the layout, including collapsible description and content text and the tag,
 * VIP price and version lists. It also starts collecting a version-info flow from
 * GameVersionInfoManager in the owner's lifecycle scope, and each collected list replaces any open
 * GameVersionWelfareDialog. dismiss() closes that child dialog and cancels the collection, and
 * onStart() restarts the collection only when dismiss() has cleared the job. The welfare button
 * shows the cached list at once, or triggers a fetch and leaves showing the dialog to the
 * collector.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.VersionInfoBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.DialogGameIntroductBinding
import com.dalsalor.yiyuan.main.chat.adapter.decora.VersionInfoDecoration
import com.dalsalor.yiyuan.main.game.adapter.GameTypeTagAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameVersionInfoAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameVipPriceAdapter
import com.dalsalor.yiyuan.main.game.dialog.GameVersionWelfareDialog
import com.dalsalor.yiyuan.main.game.view.MarginStartSpanDecoration
import com.dalsalor.yiyuan.manager.GameVersionInfoManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TextLayoutUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GameIntroductionDialog constructor(
    private val mContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var dataBean: GameInfoResult.DataBean
) : BaseFullScreenDialog<DialogGameIntroductBinding>(mContext) {
    /**
     * Holds at most one child dialog, because every path that shows a new one first dismisses the
     * previous one.
     */
    private var welfareDialog: GameVersionWelfareDialog? = null
    /**
     * A null value means no collection is running, and onStart uses that to decide whether to
     * subscribe again.
     */
    private var versionJob: Job? = null
    private val versionInfoManager by lazy { GameVersionInfoManager() }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The child dialog is closed first so it does not stay on screen after this dialog. The job is
     * set to null so that a later onStart starts a fresh collection.
     */
    override fun dismiss() {
        if (welfareDialog?.isShowing == true) {
            welfareDialog?.dismiss()
        }
        versionJob?.cancel()
        versionJob = null
        super.dismiss()
    }

    /**
     * On the first show, onCreate has already set versionJob, so this is skipped; after a dismiss
     * and a second show, it subscribes again.
     */
    override fun onStart() {
        super.onStart()
        if (versionJob == null) {
            observeVersionData()
        }
    }

    override fun hasWindowAnimation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindData(dataBean)
        // observeVersionData cancels any existing job before launching, so calling it from here
        // and from onStart never leaves two collectors running.
        observeVersionData()
    }

    override fun createBinding(): DialogGameIntroductBinding
            = DialogGameIntroductBinding.inflate(layoutInflater)

    private fun showWelfareDialog() {
        // An empty cache means the list has not been loaded yet.
        val cachedList = GameVersionInfoManager.getCachedList()
        if (cachedList.isEmpty()) {
            // Data not yet loaded, trigger fetch and observeVersionData will handle showing the dialog
            versionInfoManager.getVersionInfoData()
        } else {
            welfareDialog?.dismiss()
            welfareDialog = GameVersionWelfareDialog(mContext, cachedList)
            welfareDialog?.show()
        }
    }

    private fun setupTagList(tagList: ArrayList<String>) {
        // The adapter check makes setup one-time, so repeated bindData calls add no duplicate item
        // decorations; a later call keeps the first list's adapter.
        if (binding.rvTag.adapter == null) {
            val adapter = GameTypeTagAdapter(tagList)
            binding.rvTag.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTag.adapter = adapter
            binding.rvTag.addItemDecoration(MarginStartSpanDecoration(
                DensityUtils.dp2px(mContext, 17),
                DensityUtils.dp2px(mContext, 7)
            ))
        }
    }

    private fun setupVersionInfoList(versionList: List<VersionInfoBean>) {
        if (binding.rvVersionInfoDesc.adapter == null) {
            val adapter = GameVersionInfoAdapter(mContext, versionList)
            binding.rvVersionInfoDesc.layoutManager = LinearLayoutManager(mContext)
            binding.rvVersionInfoDesc.adapter = adapter
            binding.rvVersionInfoDesc.addItemDecoration(VersionInfoDecoration(mContext))
            // Nested scrolling is turned off so the enclosing scroll view handles scrolling for
            // this list.
            binding.rvVersionInfoDesc.isNestedScrollingEnabled = false
        }
    }

    private fun setupVipPriceList(vipList: List<GameInfoResult.DataBean.VipListBean>) {
        if (binding.rvVipPrice.adapter == null) {
            // The cast requires the caller's list to be an ArrayList; any other List type throws
            // ClassCastException here.
            val list = vipList as ArrayList<GameInfoResult.DataBean.VipListBean>

            // Add header for VIP price table display
            val vipListBean = GameInfoResult.DataBean.VipListBean()
            vipListBean.setLevel("等级")
            vipListBean.setCondition("价格（元）")
            // The header row is placed ahead of the real rows, so a vipList of 3 entries gives the
            // adapter 4 rows, with the labels at index 0.
            val priceList = ArrayList<GameInfoResult.DataBean.VipListBean>()
            priceList.add(vipListBean)
            priceList.addAll(list)

            val adapter = GameVipPriceAdapter(priceList)
            binding.rvVipPrice.layoutManager = LinearLayoutManager(mContext)
            binding.rvVipPrice.adapter = adapter
            binding.rvVipPrice.isNestedScrollingEnabled = false
        }
    }

    private fun observeVersionData() {
        // The flow is taken before the launch, so one flow instance serves the whole job.
        val flow = versionInfoManager.getVersionInfo()
        versionJob?.cancel()
        // The coroutine runs in the owner's scope, not the dialog's, so it is stopped either by
        // the cancel in dismiss() or by the owner's lifecycle ending.
        versionJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel an unfinished block when a new list arrives, but this
                // block does not suspend, so each emission simply replaces the shown dialog.
                flow.collectLatest { list ->
                    welfareDialog?.dismiss()
                    welfareDialog = GameVersionWelfareDialog(mContext, list)
                    welfareDialog?.show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(dataBean: GameInfoResult.DataBean) {
        // These assignments feed the layout's data-binding variables.
        binding.dataBean = dataBean
        binding.titleBar.tvTitle.text = "游戏简介"

        // Set game profile data
        dataBean.gameProfileInfo?.let {
            binding.gameProfile = it
        }

        val scrollBarListener2 =
            View.OnScrollChangeListener { _: View, _, scrollY: Int, _, _ ->
                val visibility = if (scrollY > DimensionUtils.dp2px(24))
                    View.VISIBLE
                else
                    View.GONE

                binding.titleBar.tvTitle.visibility = visibility
            }

        // View.setOnScrollChangeListener exists only from API 23, so below that level the title
        // never toggles on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(scrollBarListener2)
        }

        // 游戏版本
        if (StringUtils2.isEmpty(dataBean.version)) {
            binding.tvVersion.visibility = View.GONE
        } else {
            binding.tvVersion.text = "版本号：${dataBean.version}"
        }

        // 游戏福利版本
        binding.tvWelfareVersion.text = "游戏福利版本：${dataBean.versionWelfareTitle}"

        // 游戏基本信息简介
        if (!StringUtils2.isEmpty(dataBean.desc)) {
            binding.tvDesc.text = dataBean.desc
            binding.tvDesc.post {
                val gameDescWidth = binding.tvDesc.paint.measureText(dataBean.desc)
                // The ratio estimates how many lines the text fills at the available width (screen
                // width minus 68dp). For example, on a 1080px screen at density 3 that width is
                // 876px; text measuring 2000px gives about 2.28, so the expand button is shown.
                val wParams = gameDescWidth / (DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(68, mContext))
                if (wParams <= 2f) {
                    binding.btnDescExpand.visibility = View.GONE
                } else {
                    binding.btnDescExpand.visibility = View.VISIBLE
                }
                // maxLines is set to 2 in both branches, so short text is unaffected, while long
                // text is clipped until expanded.
                binding.tvDesc.maxLines = 2
            }
        } else {
            binding.tvDesc.text = "暂无资料"
            binding.btnDescExpand.visibility = View.GONE
        }

        binding.btnDescExpand.setOnClickListener {
            // A value of 100 stands in for fully expanded, and the button hides itself, so
            // expansion is one-way for this bind.
            binding.tvDesc.maxLines = 100
            binding.btnDescExpand.visibility = View.GONE
            // Report more button click
            GGSMD.reportIntroduceMoreClick(dataBean.gameId, dataBean.gameName)
        }

        // 游戏内容介绍
        val content = dataBean.gameProfileInfo?.content
        if (!StringUtils2.isEmpty(content)) {
            binding.tvContent.text = content
            // Unlike the description, the content line count comes from a layout computed at the
            // same available width, and more than 2 lines shows the expand button. Empty content
            // leaves the view and button in their layout-defined state.
            val lineCount = TextLayoutUtils.getLineCount(binding.tvContent, DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(68, mContext))
            if (lineCount <= 2) {
                binding.btnContentExpand.visibility = View.GONE
            } else {
                binding.btnContentExpand.visibility = View.VISIBLE
            }
            binding.tvContent.maxLines = 2
        }

        binding.btnContentExpand.setOnClickListener {
            binding.tvContent.maxLines = 100
            binding.btnContentExpand.visibility = View.GONE
            // Report more button click
            GGSMD.reportIntroduceMoreClick(dataBean.gameId, dataBean.gameName)
        }

        // 游戏标签
        val tagList = arrayListOf<String>()
        if (dataBean.tagList != null) {
            tagList.addAll(dataBean.tagList)
        }
        if (dataBean.gameTagList != null) {
            for (gameTag in dataBean.gameTagList) {
                tagList.add(gameTag.name)
            }
        }
        if (tagList.size > 0) {
            setupTagList(tagList)
        } else {
            binding.rvTag.visibility = View.GONE
        }

        // 游戏VIP价格
        if (dataBean.vipList != null && dataBean.vipList.size > 0) {
            setupVipPriceList(dataBean.vipList)
        } else {
            binding.vipSection.visibility = View.GONE
        }

        // 游戏版本信息
        if (dataBean.versionInfList != null && dataBean.versionInfList.size > 0) {
            setupVersionInfoList(dataBean.versionInfList)
        } else {
            binding.versionSection.visibility = View.GONE
        }

        // Setup welfare button
        binding.btnWelfare.setOnClickListener {
            showWelfareDialog()
        }

        // Report introduction popup view
        GGSMD.reportIntroductionPopupView(
            dataBean.gameId.toString(),
            dataBean.gameName,
            dataBean.gameProfile
        )
    }
}
