/*
 * Shows a money card's sign-in screen: a four-column grid of daily platform-coin records, the
 * make-up card counter with its exchange and use buttons, and a list of adverts. All of it is
 * built once in setupViews from the member info stored in the arguments by newInstance. Button
 * taps go to the view model, and its three LiveData results come back through observers that show
 * a toast, report the outcome through GGSMD and tell the host through SignInClickListener. The
 * host can push adverts in with updateAdverts at any time, even before the view exists.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardSignInBean
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBinding
import com.dalsalor.yiyuan.main.user.adapter.AdvertAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardSignInAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardSignInViewModel
import com.dalsalor.yiyuan.utils.ConfirmPopupUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class MoneyCardSignInFragment : BTBaseFragment() {

    private val viewModel: MoneyCardSignInViewModel by viewModels()
    private lateinit var binding: MoneyCardSignInFragmentBinding
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Null until setOnSignInClickListener is called; every call site uses ?. so events are dropped
     * while it is unset.
     */
    private var listener: SignInClickListener? = null

    /** Read back from the arguments, which the system keeps when it recreates the fragment. */
    private val memberInfo: MoneyCardMemberInfoBean by lazy {
        GsonUtils.gson.fromJson(requireArguments().getString("member_info"), MoneyCardMemberInfoBean::class.java)
    }
    /**
     * Same list object as memberInfo.recordVos, so the grid adapter and the daily-amount text read
     * the same records.
     */
    private val signInList by lazy { memberInfo.recordVos }
    private lateinit var signInAdapter: MoneyCardSignInAdapter
    private lateinit var advertAdapter: AdvertAdapter

    /**
     * Owned by the fragment and handed to AdvertAdapter by reference, so updateAdverts can refill
     * it before or after the adapter exists.
     */
    private val advertList = ArrayList<AdvertBean>()

    /**
     * 点击事件监听
     */
    interface SignInClickListener {
        /**
         * 领取成功
         */
        fun onReceiveSuccess()

        /**
         * 签到成功
         */
        fun onSignInSuccess()

        /**
         * 补签
         */
        fun onSupplement()

        /**
         * 广告点击
         */
        fun onAdvertClick(advertBean: AdvertBean)
    }

    /**
     * The binding must be assigned before setupViews touches it, and the observers are registered
     * after the views and adapters exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyCardSignInFragmentBinding.inflate(inflater, container, false)
        layoutInflater = inflater

        setupViews()

        observeViewModel()
        return binding.root
    }

    /**
     * Reads memberInfo, whose first() on recordVos throws if the list is empty, so the member info
     * must carry at least one record.
     */
    private fun setupViews() {
        // 领取和签到
        binding.tvDailyReceive.text =
            "每日可领取${memberInfo.recordVos.first().ptbNum}平台币"
        binding.rvSignIn.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 4)
            signInAdapter = MoneyCardSignInAdapter(signInList)
            adapter = signInAdapter
            signInAdapter.setOnClickStatusBtnListener(object : MoneyCardSignInAdapter.OnStatusClickListener {
                override fun onStatusClick(bean: MoneyCardSignInBean) {
                    GGSMD.trackEvent(
                        "newcard_receive_click_count",
                        "新省钱卡-平台币领取-点击量"
                    )
                    // The tapped bean is not passed on; the result returns through signInReceive
                    // to receiveObserver.
                    viewModel.receiveAward(null)
                }
            })
        }

        // 广告
        binding.rvAdList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            advertAdapter = AdvertAdapter(advertList)
            adapter = advertAdapter
            // position indexes advertList directly, which is valid because the same list backs the
            // adapter.
            advertAdapter.setOnItemClickListener { adapter, view, position ->
                this@MoneyCardSignInFragment.listener?.onAdvertClick(advertList[position])
            }
        }

        binding.tvUsableCount.text = "x${memberInfo.usableTotal}"
        // Highlighted unless no cards are usable and the monthly quota is used up, e.g.
        // usableTotal 0 with haveMonthlyTotal 5 of monthlyTotal 5 gives the disabled drawable,
        // while usableTotal 0 with 3 of 5 stays highlighted.
        val bgRes = if (memberInfo.usableTotal == 0) {
            if (memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal) R.drawable.money_card_sign_in_renewal_btn_disable else R.drawable.money_card_sign_in_renewal_btn_hightlight
        } else {
            R.drawable.money_card_sign_in_renewal_btn_hightlight
        }
        val textColRes = Color.parseColor(
            if (memberInfo.usableTotal == 0) {
                if (memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal) "#8A8A8F" else "#552A1E"
            } else {
                "#552A1E"
            }
        )

        // Same condition as the drawable and colour above, kept as a flag so the click handler can
        // ignore taps on the greyed button.
        val isSignInDisable = if (memberInfo.usableTotal == 0) memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal else false

        binding.btnSignIn.apply {
            setBackgroundResource(bgRes)
            setTextColor(textColRes)
            setOnClickListener {
                if (!isSignInDisable)
                    // The result arrives through signInSupplement and is handled by renewObserver.
                    viewModel.supplementSignIn(null)
            }
        }

        // INVISIBLE keeps the renew button's space in the layout, while GONE removes the done
        // marker entirely.
        if (memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal) {
            binding.viewSignInDone.visibility = View.VISIBLE
            binding.btnRenew.visibility = View.INVISIBLE
        } else {
            binding.viewSignInDone.visibility = View.GONE
            binding.btnRenew.visibility = View.VISIBLE
        }

        binding.btnRenew.setOnClickListener {
            val confirmCallback = object : ConfirmPopupUtils.ConfirmCancelListener {
                override fun onConfirm() {
                    // Checked again at confirm time, although the button is hidden when the quota
                    // is full.
                    if (memberInfo.haveMonthlyTotal != memberInfo.monthlyTotal) {
                        // The result arrives through signInExchange and is handled by
                        // signInObserver.
                        viewModel.exchangeSignIn(null)
                    }
                }

                override fun onCancel() {
                }
            }
            ConfirmPopupUtils.showPopup(activity, "兑换提示", binding.root, confirmCallback, "是否消耗${memberInfo.integralNumber}积分兑换补签卡？", "取消", "确定")
        }

        val remainNum = "补签卡（${memberInfo.haveMonthlyTotal}/${memberInfo.monthlyTotal}）"
        val spannable = SpannableString(remainNum)
        // The prefix before the count is four characters, so the span colours just the first
        // number, e.g. haveMonthlyTotal 3 and monthlyTotal 5 give the text with 3/5 and colour
        // index 4 to 5, the digit 3.
        spannable.setSpan(ForegroundColorSpan(ResExpFun.getColor(com.norteria.webgame.R.color.appColor)), 4, 4 + memberInfo.haveMonthlyTotal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSupplementCount.text = spannable

        binding.tvIntegralCost.text = "消耗${memberInfo.integralNumber}积分"
        // Only forwards to the host; no request is made here.
        binding.btnSupplement.setOnClickListener {
            listener?.onSupplement()
        }
    }

    fun setOnSignInClickListener(listener: SignInClickListener) {
        this.listener = listener
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // registered again with a new view.
        viewModel.signInReceive.observe(viewLifecycleOwner, receiveObserver())
        viewModel.signInExchange.observe(viewLifecycleOwner, signInObserver())
        viewModel.signInSupplement.observe(viewLifecycleOwner, renewObserver())
    }

    /**
     * 兑换补签卡结果
     */
    private fun signInObserver(): Observer<ApiResponse2> {
        return Observer<ApiResponse2> {
            // Maps the response code to a state: 0 becomes 1 for success and any other code
            // becomes 2, which GGSMD also receives.
            val signInState = when (it.code) {
                0 -> 1
                else -> 2
            }
            handleSignInState(signInState)
            GGSMD.trackNewCardExchangeClick(signInState)
            showToast_(it.message)
        }
    }

    /**
     * Only state 1 notifies the host; state 2 has no effect here apart from the toast and report
     * in the caller.
     */
    private fun handleSignInState(signInState: Int) {
        when (signInState) {
            1 -> {
                listener?.onSignInSuccess()
            }
        }
    }

    /**
     * 补签卡
     */
    private fun renewObserver(): Observer<ApiResponse2> {
        return Observer<ApiResponse2> {
            // Uses the same mapping as signInObserver, so a successful make-up also reaches the
            // host as onSignInSuccess.
            val receiveState = when (it.code) {
                0 -> 1
                else -> 2
            }
            handleSignInState(receiveState)
            GGSMD.reportNewCardMakeupClick(receiveState)
            showToast_(it.message)
        }
    }

    /**
     * 领取平台币结果
     */
    private fun receiveObserver(): Observer<ApiResponse2> {
        return Observer<ApiResponse2> {
            // On success a fixed message replaces the server message; on failure the server
            // message is shown as is.
            when (it.code) {
                0 -> {
                    showToast_("领取成功")
                    listener?.onReceiveSuccess()
                }
                else -> {
                    showToast_(it.message)
                }
            }
        }
    }

    /**
     * Replaces the whole advert list, e.g. two old items and three new ones leave exactly three.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdverts(data: AdvertDataBean) {
        advertList.clear()
        advertList.addAll(data.advertList)
        // Before onCreateView the adapter does not exist yet; it is later built on the already
        // filled list, so nothing is lost.
        if (::advertAdapter.isInitialized)
            advertAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(data: MoneyCardMemberInfoBean): MoneyCardSignInFragment {
            val fragment = MoneyCardSignInFragment()
            // The member info travels in the arguments, so a fragment the system recreates after
            // its process was killed still has it.
            fragment.arguments = Bundle().apply { putString("member_info", GsonUtils.toJson(data)) }
            return fragment
        }
    }
}
