/*
 * Presents a money card purchase panel with a horizontal card price list, a vertical advert list,
 * a purchase button and a close icon. newInstance copies the card list, host activity and exchange
 * count into fields before the view exists. initViews then wires all views from those fields. User
 * choices reach the host only through the PurchaseListener passed to setPurchaseOnClickListener.
 * updateAdverts may be called before or after view creation, because it fills mAdvertData and
 * notifies the adapter only once one exists. The purchase button opens a MoneyCardPopup starting
 * at the selected card, and onDestroy dismisses the popup.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBinding
import com.dalsalor.yiyuan.main.user.adapter.AdvertAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter
import app.moneycard.MoneyCardPopup

// Class: MoneyCardPurchaseFragment
// Package: com.dalsalor.yiyuan.main.user.fragment
class MoneyCardPurchaseFragment : BTBaseFragment() {
    override fun onDestroy() {
        super.onDestroy()
        // The held popup is dismissed and released here.
        mPopup?.dismissPopup()
        mPopup = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MoneyCardPurchaseFragmentBinding.inflate(inflater, container, false)
        this.initViews()
        return mBinding.root
    }

    fun updateAdverts(data: AdvertDataBean) {
        // Clearing and refilling keeps the same list instance that AdvertAdapter was built with,
        // so a notify is enough to refresh it.
        mAdvertData.clear()
        mAdvertData.addAll(data.advertList)
        // Before initViews runs the adapter is not yet created, and the stored data is picked up
        // when the adapter is built from mAdvertData.
        if (this::mAdvertAdapter.isInitialized) {
            mAdvertAdapter.notifyDataSetChanged()
        }
    }

    fun setPurchaseOnClickListener(listener: PurchaseListener) {
        // Every callback is invoked with a safe call, so while no listener is set, taps are
        // ignored.
        mPurchaseListener = listener
    }

    private fun initViews() {
        mBinding.rvPurchasePrice.setHasFixedSize(true)
        mBinding.rvPurchasePrice.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // Backed by MONEY_CARD_LIST, the same list later handed to the popup, so list positions
        // and popup positions refer to the same cards.
        mMoneyCardPurchaseAdapter = MoneyCardPurchaseAdapter(MONEY_CARD_LIST)
        mBinding.rvPurchasePrice.setAdapter(mMoneyCardPurchaseAdapter)
        mMoneyCardPurchaseAdapter.addDefaultMarginDecoration(mBinding.rvPurchasePrice)
        mMoneyCardPurchaseAdapter.setMoneyCardOnItemClickListener(object :
            MoneyCardPurchaseAdapter.OnItemClickListener {
            override fun onItemClick(bean: MoneyCardPurchaseBean) {
                // A tap here is only tracked, and the chosen card is read later through
                // getSelectedPosition when the purchase button is pressed.
                EventTracker.trackMoneyCardClick(bean.cardName, false)
            }
        })
        mBinding.rvAdList.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        mAdvertAdapter = AdvertAdapter(mAdvertData)
        mBinding.rvAdList.setAdapter(mAdvertAdapter)
        // The position indexes mAdvertData, the list the adapter displays.
        mAdvertAdapter.setOnItemClickListener { _, _, position ->
            mPurchaseListener?.onAdvertClick(mAdvertData[position])
        }
        mBinding.btnPurchase.setOnClickListener {
            EventTracker.onEvent(
                "newcard_notcarded_Pay_click_count",
                "\u65b0\u7701\u94b1\u5361-\u672a\u6301\u5361-\u7acb\u5373\u5f00\u901a-\u70b9\u51fb\u91cf"
            )
            // The popup opens on the card currently selected in the horizontal list.
            val position = mMoneyCardPurchaseAdapter.getSelectedPosition()
            // Each click builds a new popup and overwrites the reference that onDestroy dismisses.
            mPopup = MoneyCardPopup()
            mPopup!!.showAt(
                mActivity,
                mBinding.root,
                MONEY_CARD_LIST,
                position,
                false
            )
            mPopup!!.setPopupOnClickListener(object : MoneyCardPopup.PayListener {
                override fun onPaySelected(index: Int, bean: MoneyCardPurchaseBean) {
                    mPurchaseListener?.onCardSelected(index, bean)
                }
            })
        }
        // mExchangeNumber comes from newInstance and defaults to 0, and it is placed between the
        // two fixed parts of the label.
        mBinding.tvExchangeNumber.setText("\u6bcf\u6708\u53ef\u5151\u6362\u8865\u7b7e\u5361" + mExchangeNumber + "\u5f20")
        mBinding.ivClose.setOnClickListener {
            // Closing only notifies the host, and the fragment does not remove itself.
            mPurchaseListener?.onCancel()
        }
    }

    /**
     * Callbacks through which the host receives an advert tap, a card choice made in the popup, or
     * a close.
     */
    interface PurchaseListener {
        fun onAdvertClick(advert: AdvertBean)
        fun onCardSelected(index: Int, bean: MoneyCardPurchaseBean)
        fun onCancel()
    }

    companion object {
        fun newInstance(
            dataList: ArrayList<MoneyCardPurchaseBean>,
            cardNumber: Int,
            activity: Activity
        ): MoneyCardPurchaseFragment {
            var moneyCardPurchaseFragment: MoneyCardPurchaseFragment = MoneyCardPurchaseFragment()
            // The cards are copied into the fragment's own list, so later changes to the caller's
            // dataList are not seen here.
            moneyCardPurchaseFragment.MONEY_CARD_LIST.addAll(dataList)
            moneyCardPurchaseFragment.mActivity = activity
            moneyCardPurchaseFragment.mExchangeNumber = cardNumber
            return moneyCardPurchaseFragment
        }
    }

    private lateinit var mMoneyCardPurchaseAdapter: MoneyCardPurchaseAdapter
    private val MONEY_CARD_LIST: ArrayList<MoneyCardPurchaseBean> = ArrayList()
    private lateinit var mBinding: MoneyCardPurchaseFragmentBinding
    private lateinit var mAdvertAdapter: AdvertAdapter
    private val mAdvertData: ArrayList<AdvertBean> = ArrayList()
    private lateinit var mActivity: Activity
    private var mExchangeNumber: Int = 0
    /**
     * Kept nullable so that onDestroy can dismiss the popup and drop the reference.
     */
    private var mPopup: MoneyCardPopup? = MoneyCardPopup()

    private var mPurchaseListener: PurchaseListener? = null
}
