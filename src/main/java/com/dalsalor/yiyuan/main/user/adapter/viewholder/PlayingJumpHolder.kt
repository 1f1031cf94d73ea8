/*
 * Shows one entry of a game's community, service or tool row and sends its tap to the matching
 * screen. bind sizes the item so that itemCount items share the screen width. It then copies the
 * entry's category into jumpType, and its type, fallback URL, gift open mode and red-point state
 * into fields. The click listener that bind sets reads those fields back at tap time to choose a
 * destination. A red point stays visible until the first tap stores its key in preferences, while
 * the cloud entry's badge is cleared through CloudConfig instead.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.WikiBaseLogic
import com.dalsalor.yiyuan.bean.game.CommunityListData
import com.dalsalor.yiyuan.bean.game.GameToolsList
import com.dalsalor.yiyuan.bean.game.ServiceListData
import com.dalsalor.yiyuan.databinding.LayoutPlayingGameJumpItemBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

/**
 * 游戏通用跳转holder
 */
class PlayingJumpHolder(
    private var binding: LayoutPlayingGameJumpItemBinding,
    private val activity: ComponentActivity
) : RecyclerView.ViewHolder(binding.root) {

    //跳转类型
    private var jumpType: Int = 0

    //item类型
    private var itemType: Int = 0

    //是否显示红点
    private var showRedPoint: Boolean = false
    /**
     * Holds the entry's name and type joined by an underscore, for example "Gift_0". Once this key
     * is stored as true in preferences, later binds of the same entry keep the red point hidden.
     */
    private var redPointKey: String = ""

    //兜底页URl
    private var jumpUrl: String = ""

    //礼包打开方式
    private var giftOpenType: Int = 1

    //通用数据
    private var gameName: String = ""

    //设置上报宽度
    private fun setReportWidth(setWrap: Boolean) {
        // Only ConstraintLayout params are resized; any other params type leaves the badge width
        // unchanged.
        val rootParams = binding.tvReport.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Wrap content lets the configurable cloud text fit, while false restores the fixed 36dp
        // badge.
        rootParams.width = if (setWrap) {
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        } else {
            DimensionUtils.dp2px(36)
        }
        binding.tvReport.layoutParams = rootParams
    }

    /**
     * Each jump gets a fresh TrackData, built from the factory with no source fields set.
     */
    private fun getTrackData(): TrackData {
        return TrackData.FACTORY.obtain().build()
    }

    //设置跳转
    fun bind(
        itemCount: Int,
        gameId: Int,
        gameName: String,
        data: Any,
        itemLeftRightPadding: Int = 16,
        itemLeftRightMargin: Int = 25,
    ) {
        // Example: a 1080px screen at density 3 with itemCount 4 reserves (3*16+64)dp = 112dp =
        // 336px, so each item gets (1080-336)/4 = 186px. itemCount must be at least 1, or the
        // integer division throws.
        val itemWidth =
            (DensityUtils.getScreenWidth(binding.root.context) - DensityUtils.dpToPx((itemCount - 1) * 16 + 64, binding.root.context)) / itemCount
        BaseExpandFun.setViewWidth(binding.llItemRoot, itemWidth)

        // 设置线条的宽度， 因为有间距
        BaseExpandFun.setViewWidth(binding.topDividerLine, itemWidth + DensityUtils.dpToPx(16, binding.root.context))

        //设置数据
        when (data) {
            is CommunityListData -> {
                // jumpType 1 tells the click listener to use the community destinations.
                jumpType = 1
                //直接获取
                itemType = data.type
                jumpUrl = data.jumpUrl
                //红点key name_type
                redPointKey = "${data.name}_${data.type}"
                binding.tvName.text = data.name
                // The point shows only when the server flags redPoint as 1 and the key is not yet
                // stored. showRedPoint records this so that the tap knows to store the key.
                if (data.redPoint == 1 && !PreferenceUtils.getBoolean(redPointKey)) {
                    binding.tvReport.visibility = View.VISIBLE
                    showRedPoint = true
                } else {
                    binding.tvReport.visibility = View.GONE
                    showRedPoint = false
                }
                this.gameName = data.name
            }

            is ServiceListData -> {
                // jumpType 2 selects the service destinations; giftOpenType is read only on this
                // path.
                jumpType = 2
                //直接获取
                itemType = data.type
                jumpUrl = data.jumpUrl
                //礼包打开方式
                giftOpenType = data.giftOpenType
                //红点key name_type
                redPointKey = "${data.name}_${data.type}"
                binding.tvName.text = data.name
                if (data.redPoint == 1 && !PreferenceUtils.getBoolean(redPointKey)) {
                    binding.tvReport.visibility = View.VISIBLE
                    showRedPoint = true
                } else {
                    binding.tvReport.visibility = View.GONE
                    showRedPoint = false
                }
                this.gameName = data.name
            }

            is GameToolsList -> {
                // jumpType 3 selects the tool destinations, where type 0 is the cloud entry.
                jumpType = 3
                //直接获取
                itemType = data.type
                jumpUrl = data.jumpUrl
                binding.tvName.text = data.name
                this.gameName = data.name

                // 魔盒入口
                if (data.type == 0) {
                    // 通过配置中心获取入口显示状态和文案
                    val showCloudPlayEnter = !CloudConfig.getInstance().isEnterClicked()
                    // The cloud entry never uses the preference red point; its badge follows only
                    // CloudConfig's entry-clicked flag.
                    showRedPoint = false
                    binding.tvReport.isVisible = showCloudPlayEnter
                    val cloudEnterText = CloudConfig.getInstance().getEnterText()
                    // The widened badge and its text are applied only while the entry is unclicked
                    // and the configured text is non-empty; otherwise the badge's width and text
                    // are left as they are.
                    if (showCloudPlayEnter && StringUtils2.isNotEmpty(cloudEnterText)) {
                        setReportWidth(true)
                        binding.tvReport.text = cloudEnterText
                    }
                } else {
                    // Resets the badge to 36dp in case this recycled holder was widened by an
                    // earlier cloud bind.
                    setReportWidth(false)
                    //红点key name_type
                    redPointKey = "${data.name}_${data.type}"
                    // redPointKey is only updated on this branch; the type 0 cloud entry clears
                    // showRedPoint so a key left from an earlier bind is never used.
                    if (data.redPoint == 1 && !PreferenceUtils.getBoolean(redPointKey)) {
                        binding.tvReport.visibility = View.VISIBLE
                        showRedPoint = true
                    } else {
                        binding.tvReport.visibility = View.GONE
                        showRedPoint = false
                    }
                }
            }
        }

        // The listener is replaced on every bind and reads the fields when tapped, so it always
        // uses the latest bind's values. Inside it, a bare gameName is the bind parameter, while
        // this.gameName is the entry's own name.
        binding.llItemRoot.setOnClickListener {
            when (jumpType) {
                1 -> {
                    //社区
                    when (itemType) {
                        // Opens the game's chat through NimEnterHelper, keyed by gameId.
                        0 -> {
                            // 游戏客服
                            NimEnterHelper.jumpChat(
                               activity,
                                JumpEnterBean.ofGameId(gameId, 0, 1, NimEnterSourceType.OTHER)
                            )
                        }

                        1 -> {
                            //直接跳转
                            WikiWebActivity.jump(
                                binding.root.context,
                                false,
                                jumpUrl,
                                WikiBaseLogic.DEFAULT_TYPE,
                                "",
                                getTrackData()
                            )
                        }

                        // Opens the game's info screen directly on its evaluation tab.
                        2 -> {
                            //跳转游戏评论tab
                            GameInfoActivity.jumpAndToGameEvaluation(
                                binding.root.context,
                                gameId,
                                true,
                                getTrackData()
                            )
                        }

                        else -> {
                            // Any other community type opens jumpUrl in a plain web page, without
                            // track data.
                            WebActivity.jump(binding.root.context, jumpUrl)
                        }
                    }
                }

                2 -> {
                    //服务
                    when (itemType) {
                        0 -> {
                            //跳转礼包
                            if (giftOpenType == 0) {
                                GiftMainActivity.startFromContext(
                                    binding.root.context,
                                    gameId,
                                    gameName
                                )
                            } else {
                                WebActivity.jump(binding.root.context, jumpUrl, getTrackData())
                            }
                        }

                        // Opens the voucher list for this game.
                        1 -> {
                            VoucherListActivity.launch(
                                binding.root.context,
                                gameId
                            )
                        }

                        2 -> {
                            //福利列表
                            WelfareListActivity.jump(binding.root.context, gameId, gameName)
                        }

                        else -> {
                            // Any other service type falls back to jumpUrl.
                            WebActivity.jump(binding.root.context, jumpUrl)
                        }
                    }
                }

                // The first cloud tap that happens while the badge is visible marks the entry as
                // clicked, so later binds hide the badge. It also restores the 36dp width. The
                // cloud idle report below fires for every tool tap, not only for the cloud entry.
                3 -> {
                    // 魔盒
                    if (itemType == 0) CloudOnHookActivity.jump(activity) else WebActivity.jump(binding.root.context, jumpUrl)
                    if (itemType == 0 && binding.tvReport.isVisible) {
                        CloudConfig.getInstance().markEnterClicked()
                        setReportWidth(false)
                        binding.tvReport.isVisible = false
                    }
                    GGSMD.reportMyGameCloudIdleClick()
                }
            }
            // Storing the key hides the point on all later binds. The cloud entry skips this step
            // because its showRedPoint is always false.
            if (showRedPoint) {
                PreferenceUtils.putBoolean(redPointKey, true)
                binding.tvReport.visibility = View.GONE
            }
            //上报
            GGSMD.reportPlayingGameClick(gameName, gameId, this.gameName)
        }
    }
}
