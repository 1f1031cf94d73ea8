/*
 * Shows a full-width popup at the bottom of the screen where the user picks a money card option
 * and a payment method, then passes both to a PayListener. show and showAt store the flags, then
 * call initViews, bindListeners and setData in that order. That order is required because the
 * later two use the binding and adapters that initViews creates. The adapters hold purchaseList
 * and payTypeList, so setData fills those lists and then notifies the adapters. The activity
 * window is dimmed while the popup is open and brought back when it closes.
 */
package app.moneycard

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPayTypeObj
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBinding
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPayTypeAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.DisplayUtils
import com.dalsalor.yiyuan.utils.TimeUtils
import com.mixiyou.xunwang7.R

class MoneyCardPopup {

    private lateinit var binding: PopSignInPaymentBinding

    private var activity: Activity? = null

    private lateinit var popupWindow: PopupWindow

    lateinit var priceAdapter: MoneyCardPurchaseAdapter

    lateinit var payTypeAdapter: MoneyCardPayTypeAdapter

    /**
     * Position in the purchase data of the preselected option. setData uses it for the expiry
     * date, and the confirm button uses it when the price list is hidden.
     */
    var index = 0

    var showPriceList = false

    private var listener: PayListener? = null

    var showExpireTime = true

    var purchaseList = arrayListOf<MoneyCardPurchaseBean>()

    var payTypeList = arrayListOf<MoneyCardPayTypeObj>()

    fun showAt(
        activity: Activity,
        target: View,
        dataList: java.util.ArrayList<MoneyCardPurchaseBean>,
        index: Int,
        showPriceList: Boolean = false,
        showExpireTime: Boolean = true,
    ) {
        this.showPriceList = showPriceList
        this.showExpireTime = showExpireTime
        this.activity = activity
        // Only showAt sets index; show keeps the current value, which starts at 0.
        this.index = index

        initViews(activity, target)
        bindListeners()
        setData(dataList)
    }

    /**
     * @param dataList 数据
     * @param showPriceList 是否显示价格列表
     */
    fun show(
        activity: Activity,
        target: View,
        dataList: java.util.ArrayList<MoneyCardPurchaseBean>,
        showPriceList: Boolean,
        showExpireTime: Boolean,
    ) {
        this.showPriceList = showPriceList
        this.showExpireTime = showExpireTime
        this.activity = activity

        initViews(activity, target)
        bindListeners()
        setData(dataList)
    }

    private fun initViews(activity: Activity, target: View) {
        binding = PopSignInPaymentBinding.inflate(
            LayoutInflater.from(
                BTApp.getContext()
            )
        )
        // priceAdapter is created only in this branch, so every later use of it checks the same
        // showPriceList flag.
        if (showPriceList) {
            binding.rvPaymentPrice.setHasFixedSize(true)
            binding.rvPaymentPrice.layoutManager =
                LinearLayoutManager(BTApp.getContext(), LinearLayoutManager.HORIZONTAL, false)
            // purchaseList is still empty at this point; setData fills it and then notifies the
            // adapter.
            priceAdapter = MoneyCardPurchaseAdapter(purchaseList)
            priceAdapter.addMarginDecoration(binding.rvPaymentPrice, target.context)
            priceAdapter.setSelectedPosition(index)
            binding.rvPaymentPrice.adapter = priceAdapter
        } else {
            binding.rvPaymentPrice.visibility = View.GONE
        }
        if (showExpireTime) {
            binding.tvDate.visibility = View.VISIBLE
        } else {
            binding.tvDate.visibility = View.GONE
        }
        binding.rvPayType.setHasFixedSize(false)
        binding.rvPayType.layoutManager =
            LinearLayoutManager(BTApp.getContext(), LinearLayoutManager.VERTICAL, false)
        payTypeAdapter = MoneyCardPayTypeAdapter(payTypeList)
        binding.rvPayType.adapter = payTypeAdapter
        val contentView = binding.getRoot()
        val width = DisplayUtils.getScreenWidth(activity)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is the screen width and height wraps the content; passing true makes the popup
        // focusable.
        popupWindow = PopupWindow(contentView, width, height, true)
        //设置背景
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        //设置PopupWindow显示和隐藏时的动画
        popupWindow.animationStyle = R.style.Animation
        // Dims the activity to 0.5 alpha. The dismiss listener sets it back to 1 however the popup
        // closes, including through the confirm button.
        AppUtils.setWindowAlpha(activity, 0.5f)
        popupWindow.setOnDismissListener { AppUtils.setWindowAlpha(activity, 1f) }
        popupWindow.showAtLocation(target, Gravity.BOTTOM, 0, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        if (showPriceList) {
            priceAdapter.setMoneyCardOnItemClickListener(object :
                MoneyCardPurchaseAdapter.OnItemClickListener {
                override fun onItemClick(bean: MoneyCardPurchaseBean) {
                    GGSMD.newCardPopupPriceClick(bean.cardName, true)
                    // nextExpireTime is in seconds and is multiplied by 1000 to get milliseconds,
                    // so 86400 becomes 86400000.
                    val date = TimeUtils.millis2String(
                        bean.nextExpireTime * 1000,
                        TimeUtils.DEFAULT_FORMAT3
                    )
                    binding.tvDate.text = "预计省钱卡有效期至：${date}"
                }
            })
        }

        binding.tvConfirm.setOnClickListener {
            // This is the position in payTypeList, which setData fills in order: 0 is Alipay and 1
            // is WeChat.
            val payType = payTypeAdapter.selectedPosition
            // With the price list shown, the user's chosen item is used; otherwise the option is
            // read from purchaseList at index.
            val bean = if (showPriceList)
                priceAdapter.getSelectedItem()
            else
                purchaseList[index]
            listener?.onPaySelected(payType, bean)
            // The listener is called before the popup closes; closing it triggers the alpha reset
            // set up in initViews.
            popupWindow.dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun setData(dataList: java.util.ArrayList<MoneyCardPurchaseBean>) {
        purchaseList.addAll(dataList)
        payTypeList.add(MoneyCardPayTypeObj(R.drawable.alipay_icon, "支付宝"))
        payTypeList.add(MoneyCardPayTypeObj(R.drawable.wechat_pay_icon, "微信"))

        payTypeAdapter.notifyDataSetChanged()

        // index must be a valid position in dataList, or this throws IndexOutOfBoundsException.
        // The date shown first comes from this preselected option.
        val bean = dataList[index]
        val date = TimeUtils.millis2String(
            bean.nextExpireTime * 1000,
            TimeUtils.DEFAULT_FORMAT3
        )
        binding.tvDate.text = "预计省钱卡有效期至：${date}"

        // Guarded because priceAdapter is never initialized when the price list is hidden.
        if (showPriceList)
            priceAdapter.notifyDataSetChanged()

    }

    /**
     * Sets the same field as setPopupOnClickListener, so whichever is called last wins. A null
     * listener means confirm only closes the popup.
     */
    fun setMListener(listener: PayListener?) {
        this.listener = listener
    }

    interface PayListener {
        fun onPaySelected(
            selectedPosition: Int,
            bean: MoneyCardPurchaseBean
        )
    }

    //关闭弹窗
    fun dismissPopup() {
        // The check keeps a call before any show from throwing
        // UninitializedPropertyAccessException.
        if (::popupWindow.isInitialized) {
            popupWindow.dismiss()
        }
    }

    fun setPopupOnClickListener(listener: PayListener) {
        this.listener = listener
    }
}
