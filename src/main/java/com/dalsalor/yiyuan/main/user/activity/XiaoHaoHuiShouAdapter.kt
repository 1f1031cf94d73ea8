/*
 * Shows a list of XHHSBean result records in a RecyclerView. Each row shows the game icon and
 * name, order id, formatted creation time, nickname and recyclePtb amount. The status field
 * decides how the action button looks. Status 0 gets the active style, and statuses 1 and 2 get
 * the grey style with different labels. Only status 0 opens a XiaoHaoDialog on click. Its
 * onNegative branch reports action "1" and passes the bean to callback, while onPositive only
 * reports action "2".
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.databinding.XiaohaoJiluBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog
import com.dalsalor.yiyuan.utils.TimeUtils
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

/**
 * The list is read by adapter position. callback fires only from the dialog's onNegative branch,
 * once per choice.
 */
class XiaoHaoHuiShouAdapter(
    private val act: Activity,
    private var mList: List<XHHSBean.DataPageBean.ResultBean>,
    val callback: (item: XHHSBean.DataPageBean.ResultBean) -> Unit
) : RecyclerView.Adapter<CommonVH<XiaohaoJiluBinding>>() {
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        holder: CommonVH<XiaohaoJiluBinding>,
        position: Int,
    ) {
        val bean = mList[position]
        val binding = holder.mbinding
        // Binding Glide to act makes image loads follow that activity's lifecycle.
        Glide.with(act).load(bean.gameIcon).into(binding.icon)
        binding.gamename.text = bean.gameNamePrefix
        GameSuffixBindingAdapter.setGameNameAndSuffix(
            binding.tvGameSuffix,
            bean.gameNameSuffix
        )
        binding.danhao.text = "回收单号：" + bean.orderId
        binding.time.text = TimeUtils.formatTime(bean.createTime).toString()
        binding.xiaohaoname.text = bean.nickname
        // The same recyclePtb value is used for the earned amount and the redeem cost. For
        // example, 30 gives "+30平台币" and "赎回需30平台币".
        binding.ptb.text = "+"+bean.recyclePtb.toString()+"平台币"
        binding.shuhuixuyao.text = "赎回需"+bean.recyclePtb.toString()+"平台币"


        // A status other than 0, 1 or 2 changes nothing, so a reused holder keeps the text,
        // background and color from the row it showed before.
        when(bean.status){
            0 -> {
                binding.go.text = "赎回"
                binding.go.setBackground(ContextCompat.getDrawable(act, R.drawable.btn_commit_rebate_selector))
                binding.go.setTextColor(Color.parseColor("#ffffff"))
            }
            1 -> {
                binding.go.text = "已赎回"
                binding.go.setBackground(ContextCompat.getDrawable(act, R.drawable.dsfdsgfd))
                binding.go.setTextColor(Color.parseColor("#8A8A8F"))
            }
            2 -> {
                binding.go.text = "已过期"
                binding.go.setBackground(ContextCompat.getDrawable(act, R.drawable.dsfdsgfd))
                binding.go.setTextColor(Color.parseColor("#8A8A8F"))
            }
        }
        // Set on every bind and capturing this row's bean. The status is checked again at click
        // time, so rows with status 1 or 2 do nothing.
        binding.go.setOnClickListener {
            if(bean.status == 0){
                XiaoHaoDialog(
                    act, object : OKDialog.OKDialogListener {
                        // Reports action code "1" with the record's game, account and amount
                        // fields, then hands the bean to callback.
                        override fun onNegative() {
                            EventTracker.reportRecoveryRedeemClick(
                                bean.gameName,
                                bean.gameId.toString(),
                                bean.nickname,
                                bean.gameUserId,
                                "1",
                                bean.payMoney.toString(),
                                bean.recyclePtb.toString(),
                            )
                            callback.invoke(bean)
                        }

                        // Reports action code "2" and returns without calling callback.
                        override fun onPositive() {
                            EventTracker.reportRecoveryRedeemClick(
                                bean.gameName,
                                bean.gameId.toString(),
                                bean.nickname,
                                bean.gameUserId,
                                "2",
                                bean.payMoney.toString(),
                                bean.recyclePtb.toString(),
                            )
                        }

                    }, "确认赎回“${bean.nickname}”？"
                ).show()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommonVH<XiaohaoJiluBinding> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = XiaohaoJiluBinding.inflate(LayoutInflater.from(act), parent, false)
        return CommonVH(binding)
    }


}
