/*
 * Binds one personal label to a list row: it first sizes the row so that itemCount rows share the
 * screen width, then shows the label's number in fake-bold text with "0" when the number is blank,
 * shows the title, and sends taps on the row to the optional listener.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalLabelsBean
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalLabelAdapter
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class PersonalLabelViewHolder(val binding: ItemPersonalLabelLayoutBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定标签数据
     * @param dataBean 标签数据实体
     * @param itemCount 每行显示的数量
     * @param listener 点击回调
     */
    fun bind(dataBean: PersonalLabelsBean, itemCount: Int, listener: PersonalLabelAdapter.OnLabelClickListener?) {
        // Width is reset on every bind, so the layout params follow the itemCount passed in each
        // time.
        adjustItemWidth(itemCount)
        //数量为空时显示0
        val numberText: String = if (ActivityStackUtils.isBlank(dataBean.number)) {
            "0"
        } else {
            dataBean.number
        }
        binding.numberView.paint.isFakeBoldText = true
        //绑定数据
        binding.numberView.text = numberText
        binding.labelNameView.text = dataBean.title
        binding.root.setOnClickListener {
            listener?.onLabelClick(dataBean)
        }
    }

    //调整宽度
    fun adjustItemWidth(count: Int) {
        // Horizontal space not used by items is 32 dp plus 24 dp for each gap between items. For
        // example, with count 3 at 3 px per dp on a 1080 px screen, this is 96 + 72 × 2 = 240, so
        // each row gets (1080 − 240) / 3 = 280 px.
        val divide: Int = (DensityUtils.dpToPx(32, binding.root.context)
                + DensityUtils.dpToPx(24, binding.root.context) * (count - 1))

        val width: Int = (DensityUtils.screenWidth(binding.root.context) - divide) / count

        val rootLayout = binding.rootLayout
        rootLayout.layoutParams.width = width
    }
}
