/*
 * Shows a dialog where the user picks a mute duration from a dropdown list and types a reason,
 * then passes the chosen item's value and the reason to onSelectedTime. Tapping the duration text
 * builds a new PopupWindow. The popup's list adapter writes the picked item back into the dialog's
 * text, selectedItem and selectedIndex, then closes the popup. The confirm button checks that the
 * text no longer equals the placeholder string and that a reason was entered. Only then does it
 * call the callback and dismiss. Selection flags are written into the items of muteTimes in place.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.DialogNimMuteTimeBinding
import com.dalsalor.yiyuan.databinding.PopRecentOpenServerDateBinding
import com.dalsalor.yiyuan.main.chat.adapter.MuteTimeAdapter
import com.dalsalor.yiyuan.manager.NimConfigManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import app.common.SafeToastUtils

class NimMuteTimeDialog(private val activity: ComponentActivity, private val onSelectedTime: (Long, String) -> Unit) : Dialog(activity, R.style.customDialog_1) {
    
    private val binding by lazy { DialogNimMuteTimeBinding.inflate(layoutInflater) }
    /**
     * Read once when the dialog is constructed. selectIndex sets the select flag of these items in
     * place.
     */
    private val muteTimes = NimConfigManager.instance.muteTimeList
    /**
     * Given to each new MuteTimeAdapter as the current choice, so reopening the popup starts from
     * the last pick.
     */
    private var selectedItem = MuteTimeBean()
    
    // 缓存PopupWindow实例
    private var popupWindow: PopupWindow? = null
    /**
     * Index into muteTimes that the confirm button reads. It stays 0 until a row is picked, but
     * confirm is blocked while the text still shows the placeholder.
     */
    private var selectedIndex: Int = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClickListeners()
    }

    /**
     * 创建弹窗背景
     */
    private fun createBackground(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(Color.WHITE)
            // An 8dp radius is converted to pixels using this activity's density.
            cornerRadius = DensityUtils.dp2px(8, activity).toFloat()
        }
    }

    /**
     * 创建弹窗内容视图
     */
    private fun createPopupContent(): ViewGroup {
        // 初始化弹窗视图
        val layoutBinding: PopRecentOpenServerDateBinding = PopRecentOpenServerDateBinding.inflate(layoutInflater)
        // 初始化适配器
        val adapter = MuteTimeAdapter(selectedItem) { muteTimeBean, position ->
            selectedItem = muteTimeBean
            // Runs when a row is picked. It shows that item's name, sets the text color, records
            // the position for confirm and closes the popup that owns this list.
            val contentString: String = muteTimeBean.name
            binding.tvMuteTime.text = contentString
            binding.tvMuteTime.setTextColor(ResExpFun.getColor(R.color.color_FF191B1B))
            selectIndex(position)
            popupWindow?.dismiss()
        }
        // muteTimes is submitted as is, so row positions match indices into muteTimes.
        adapter.submitList(muteTimes)
        // 设置适配器
        layoutBinding.recyclerView.adapter = adapter
        return layoutBinding.root
    }
    
    private fun initClickListeners() {
        //显示时间选择弹窗
        binding.tvMuteTime.setOnClickListener {
            showPopup()
        }
        //取消按钮,关闭弹窗
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
            
        // 确定按钮点击事件
        binding.btnConfirm.setOnClickListener {
            // 禁言逻辑
            if (binding.tvMuteTime.text == BTApp.getContext().getString(R.string.select_mute_time) && binding.etReason.text.isEmpty()){
                // The combined check comes before the single-field checks, so one toast covers
                // both gaps; if it were moved later, its message would never appear.
                SafeToastUtils.showAppToastSafe("请输入禁言时长和理由")
                return@setOnClickListener
            }

            if (binding.tvMuteTime.text == BTApp.getContext().getString(R.string.select_mute_time)){
                SafeToastUtils.showAppToastSafe("请输入禁言时长")
                return@setOnClickListener
            }

            if (binding.etReason.text.isEmpty()){
                SafeToastUtils.showAppToastSafe("请输入禁言理由")
                return@setOnClickListener
            }

            // After the returns above, this only fails when the picked item's name is empty, and
            // then nothing happens.
            if (binding.tvMuteTime.text.isNotEmpty() && binding.etReason.text.isNotEmpty()){
                // The value comes from the list item at selectedIndex, and the reason is passed
                // untrimmed.
                onSelectedTime.invoke(muteTimes[selectedIndex].value, binding.etReason.text.toString())
                dismiss()
            }
        }
    }

    private fun showPopup() {
        // Each tap makes a fresh popup. The field keeps only the latest one, so the adapter
        // callback dismisses that one.
        val popUpWindow = PopupWindow(activity)
        popupWindow = popUpWindow
        popUpWindow.elevation = DensityUtils.dp2px(10, activity).toFloat()
        popUpWindow.contentView = createPopupContent()
        popUpWindow.isFocusable = true
        popUpWindow.setBackgroundDrawable(createBackground())

        val textView = binding.tvMuteTime

        //在文本下方弹出，偏移6dp
        popUpWindow.showAsDropDown(textView, 0, DensityUtils.dp2px(6, activity))
    }

    /**
     * Marks only the item at index as selected and clears the flag on the rest. selectedIndex is
     * set inside the loop, so an empty list leaves it unchanged.
     */
    private fun selectIndex(index: Int) {
        muteTimes.forEachIndexed { i, item ->
            item.select = i == index
            selectedIndex = index
        }
    }
}
