/*
 * Loads a member's title data over the network and shows it as a bottom-anchored card dialog with
 * identity cards, medals and a follow toggle. The companion's show launches a coroutine,
 * getMemberInfo turns the Rx request into a suspend result, and only a successful result builds
 * and shows the dialog. onCreate binds the loaded bean, wires the click handlers, spaces the
 * identity list and sets up medals. Follow taps go through the view model, and FocusCallback
 * writes the new status back into the same bound bean that later taps read.
 */
package com.dalsalor.yiyuan.dialog.label

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnIndexCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean
import com.dalsalor.yiyuan.databinding.DialogMemberTitleCardBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.label.adapter.MemberTitleCardAdapter
import com.dalsalor.yiyuan.dialog.viewModel.MemberTitleViewModel
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.fragment.StartVipFragment
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.setVerticalLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MemberTitleCardDialog(
    private val activity: Activity,
    val fromSource: Int,
    val info: MemberTitleBean
) : BaseFullScreenDialog<DialogMemberTitleCardBinding>(activity) {

    companion object {
        /**
         * If ContextExt.lifecycleScope gives null for the activity, nothing is requested or shown.
         * A failed result shows its message as a toast instead of the dialog.
         */
        fun show(
            activity: Activity,
            userId: String? = null,
            accid: String? = null,
            tid: String? = null,
            fromSource: Int = 0,
            openId: String? = null
        ) {
            ContextExt.lifecycleScope(activity)?.launch {
                val result = getMemberInfo(userId, accid, tid, openId)
                if (result.isSuccess) {
                    val dialog = MemberTitleCardDialog(activity, fromSource, result.data)
                    dialog.show()
                } else {
                    ToastHelper.show(result.message)
                }
            }
        }

        /**
         * Only non-null ids become query parameters. Both Rx callbacks resume the coroutine, so
         * the caller always gets a BaseDataModel, and an Rx error becomes onFail with the
         * throwable's message.
         */
        @SuppressLint("CheckResult")
        private suspend fun getMemberInfo(
            userId: String?,
            accId: String?,
            tid: String?,
            openId: String?
        ) = suspendCancellableCoroutine<BaseDataModel<MemberTitleBean>> { coroutine ->
            val mapParams = HashMap<String, Any>()
            if (userId != null) {
                mapParams["memberId"] = userId
            }
            if (accId != null) {
                mapParams["accId"] = accId
            }
            if (tid != null) {
                mapParams["tid"] = tid
            }
            if (openId != null) {
                mapParams["openid"] = openId
            }
            BTApp.getInstances().httpServer
                .fetchMemberTitleData(BasePresenter.buildGetParams(mapParams))
                .subscribe(
                    { coroutine.resume(it) },
                    { coroutine.resume(BaseDataModel.onFail(it.message)) }
                )
        }
    }

    /**
     * Each dialog instance gets its own view model, which carries out the follow and unfollow
     * requests.
     */
    private var viewModel = MemberTitleViewModel()

    override fun createBinding(): DialogMemberTitleCardBinding {
        return DialogMemberTitleCardBinding.inflate(layoutInflater)
    }

    /**
     * Pairs this dialog's simple class name with StartVipFragment's simple class name. Only the
     * identity-card web jumps pass this along; medal jumps do not.
     */
    private fun getTrackData(): TrackData {
        return TrackData.createTrackData(
            MemberTitleCardDialog::class.java.simpleName,
            StartVipFragment::class.java.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.memberTitle = info
        // The header opens the personal center and dismisses only when the login check passes and
        // openId is non-empty; otherwise the tap does nothing.
        binding.headLayout.setOnClickListener {
            if (AccountUtils.requireLogin(activity) && StringUtils2.isNotEmpty(info.openId)) {
                PersonalCenterActivity.start(activity, info.openId)
                dismiss()
            }
        }
        // Only identity types 0, 1, 2 and 4 react to a tap, and only after the login check. The
        // click is reported even when jumpUrl is empty and no page opens.
        val adapter = MemberTitleCardAdapter(info.memberIdentityList) {
            if (AccountUtils.requireLogin(activity)) {
                if (it.type == 0 || it.type == 1 || it.type == 2 || it.type == 4) {
                    val jumpUrl = it.jumpUrl
                    if (StringUtils2.isNotEmpty(jumpUrl)) {
                        WebActivity.jump(
                            activity,
                            AppUtils2.urlAddArguments(jumpUrl, info.openId),
                            getTrackData()
                        )
                    }
                    // The reported source is info.formSource.first when it is non-zero, else the
                    // constructor's fromSource. For example, a first value of 3 reports 3, while
                    // null or 0 reports fromSource.
                    GGSMD.reportUserTagClick(
                        Triple(
                            if ((info.formSource?.first ?: 0) == 0) fromSource else info.formSource?.first
                                ?: 0,
                            it.type,
                            it.identityDesc
                        )
                    )
                }
            }
        }
        val identityCount = info.memberIdentityList.size
        // Counts other than one or three use this fixed 17dp gap.
        val defaultDecoration = DimensionUtils.dp(17)
        // With a 1080px screen, where dp(98) is 294px, three cards get (1080 - 3*294) / 4 = 49px
        // before each card, and one card gets (1080 - 294) / 2 = 393px.
        val screenWidth = DensityUtils.getScreenWidth(activity)
        // One or three cards are spread evenly across the screen width
        val decoration =
            if (identityCount == 1 || identityCount == 3)
                (screenWidth - DimensionUtils.dp(98) * identityCount) / (identityCount + 1)
            else defaultDecoration
        binding.recyclerView.apply {
            setVerticalLayout(true)
            this.adapter = adapter
            // Only left offsets are set. For one or three items, every item gets the computed gap.
            // For two items, decoration is the 17dp default, and the first card is pushed by
            // (screenWidth - 2*98dp - 17dp) / 2 so the pair is centred. Other counts get no
            // offset.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // With no adapter or an empty list, no offset is applied.
                    val count = parent.adapter?.itemCount ?: return
                    if (count <= 0) {
                        return
                    }
                    val position = parent.getChildAdapterPosition(view)
                    when (count) {
                        1, 3 -> outRect.set(decoration, 0, 0, 0)
                        // Example: with a 1080px screen and 51px for 17dp, the first card gets
                        // (1080 - 588 - 51) / 2 = 220px (integer division) and the second gets
                        // 51px.
                        2 -> outRect.set(
                            if (position == 0) (screenWidth - DimensionUtils.dp(98) * 2 - decoration) / 2 else decoration,
                            0,
                            0,
                            0
                        )

                        else -> {}
                    }
                }
            })
        }
        // Tapping the root area closes the card.
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        setupMedals()
        // Exposure is reported once for each onCreate, after all views are bound.
        GGSMD.reportPersonalCardExposure(fromSource, info)
    }

    /**
     * The medal list starts hidden and is shown only when userMedalList is non-empty. A medal tap
     * opens its jumpUrl with openId appended, with no login check, and reports tag type 5 using
     * the same source rule as identity cards.
     */
    private fun setupMedals() {
        binding.medalRecycler.visibility = View.GONE
        if (info.userMedalList.isNotEmpty()) {
            val adapter = MedalAdapter(
                info.userMedalList, DensityUtils.dpToPx(22, activity),
                object : MedalAdapter.OnItemClickListener2 {
                    override fun onItemClick(position: Int, userMedal: UserMedal) {
                        WebActivity.jump(
                            activity,
                            AppUtils2.urlAddArguments(userMedal.jumpUrl, info.openId)
                        )
                        GGSMD.reportUserTagClick(
                            Triple(
                                if ((info.formSource?.first ?: 0) == 0) fromSource else info.formSource?.first
                                    ?: 0,
                                5,
                                userMedal.name
                            )
                        )
                    }
                })
            binding.medalRecycler.apply {
                setVerticalLayout(true)
                this.adapter = adapter
            }
            binding.medalRecycler.visibility = View.VISIBLE
        }
        // The follow toggle is wired here whether or not any medals are shown.
        binding.contentLayout.setOnClickListener {
            onFocusClick()
        }
    }

    /**
     * Reads the bean from the binding rather than info, so repeated taps see the status that
     * FocusCallback last wrote. A focusStatus of 0 requests status 1; any other value requests 0.
     * Each request is reported before it is sent.
     */
    private fun onFocusClick() {
        if (AccountUtils.requireLogin(activity)) {
            val bean = binding.memberTitle
            if (bean != null) {
                val status: Int
                if (bean.focusStatus == 0) {
                    GGSMD.reportPersonalFollowClick()
                    status = 1
                } else {
                    GGSMD.trackPersonalUnfollowClick()
                    status = 0
                }
                viewModel.followMember(bean.openId, status, FocusCallback(this))
            }
        }
    }

    /**
     * Whatever index the view model delivers becomes the bean's focusStatus. Reassigning
     * binding.memberTitle refreshes the bound views. The callback keeps a reference to the dialog.
     */
    class FocusCallback(private val dialog: MemberTitleCardDialog) : OnIndexCallback {
        override fun onIndex(index: Int) {
            val bean = dialog.binding.memberTitle
            if (bean != null) {
                bean.focusStatus = index
                dialog.binding.memberTitle = bean
            }
        }
    }

    /**
     * Anchors the full-screen dialog's content to the bottom of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
