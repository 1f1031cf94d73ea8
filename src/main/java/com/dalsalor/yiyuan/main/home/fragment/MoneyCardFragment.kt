/*
 * Shows the money-card entry, whose text, colors, background and image follow the invest card
 * status in UserManager's user data. onCreateView inflates the binding, sends clicks to
 * MyFragment.openMoneyCardIfEligible, and subscribes updateCard to userDataLiveData for the
 * lifetime of the view. Each new value is applied to the card only through updateCard.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentMoneyCardBinding
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class MoneyCardFragment : BTBaseFragment() {
    companion object

    /**
     * Set in onCreateView; because updateCard uses a safe call, a call made while this is null
     * changes nothing.
     */
    private var binding: FragmentMoneyCardBinding? = null
    /**
     * The clicked view is not used; MyFragment decides whether the card is opened.
     */
    private fun onCardClick(view: View) {
        MyFragment.openMoneyCardIfEligible(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the inflated card to the fragment manager.
        binding = FragmentMoneyCardBinding.inflate(inflater, container, false).apply {
            llRoot.setOnClickListener { onCardClick(it) }
        }
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        UserManager.getInstance().userDataLiveData.observe(viewLifecycleOwner, ::updateCard)
        return binding?.root
    }

    fun updateCard(userData: UserData?) {
        binding?.apply {
            // With no user data, only the default texts are set, and the visibility of the button
            // and image is left as it was.
            if(userData == null) {
                tip.text = "最高可领取200元"
                cardHand.text = "立即抢购"
            }
            // Any non-null status first shows the button and hides the image; only status 1 with
            // todayReceiveStatus 2 reverses this.
            userData?.investCardUserStatus?.also { investCardUserStatus ->
                cardHand.visibility = View.VISIBLE
                image.visibility = View.GONE
                // Statuses 0 and 2 style the button the same way. For status 1 with any
                // todayReceiveStatus other than 1 or 2, for example 0, the button is made visible
                // but keeps its previous text and colors.
                when (investCardUserStatus.status) {
                    0 -> {
                        cardHand.text = investCardUserStatus.todayTips
                        cardHand.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
                        cardHand.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.bg_gdfsg)
                    }

                    2 -> {
                        cardHand.text = investCardUserStatus.todayTips
                        cardHand.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
                        cardHand.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.bg_gdfsg)
                    }

                    1 -> {
                        if (investCardUserStatus.todayReceiveStatus == 1) {
                            cardHand.text = investCardUserStatus.todayTips
                            cardHand.setTextColor(Color.parseColor("#191B1B"))
                            cardHand.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.bg_gdfsg1)
                        }
                        if (investCardUserStatus.todayReceiveStatus == 2) {
                            cardHand.text = investCardUserStatus.todayTips
                            cardHand.visibility = View.GONE
                            image.visibility = View.VISIBLE
                            cardHand.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
                            cardHand.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.bg_gdfsg)
                        }
                    }
                }

                // The tip is updated for every non-null status, including values that match no
                // branch above.
                tip.text = investCardUserStatus.receivedPtbTips
            }
        }
    }

}
