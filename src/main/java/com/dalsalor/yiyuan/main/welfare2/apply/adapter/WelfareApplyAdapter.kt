/*
 * Renders a form made of mixed bean objects, one row layout and view holder per bean class, with
 * the list typed as Any and updated through ListAdapter using WelfareApplyDiffItemCallback. A
 * row's view type comes from its bean class, and onCreateViewHolder maps that type back to a
 * binding and holder. It hands each holder the constructor callbacks it needs, so edits, taps and
 * submit actions flow back to the owner instead of being handled here. onBindViewHolder then
 * pushes the bean into the holder, but only when the holder and bean types agree. Adding a row
 * kind means touching both when blocks with the same bean class.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyAppliedTipsBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyBottomSpaceBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyImageAddBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRechargeTimeBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRemarkBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRoleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyServerBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubAccountBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubmitBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyTitleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyWarningBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAppliedTipsBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyBottomSpaceBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyCustomInputBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyHeaderBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageAddBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierHeaderBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierInputBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRechargeTimeBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRemarkBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyServerBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplySubAccountBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplySubmitBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyTitleBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyWarningBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.diff.WelfareApplyDiffItemCallback
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyAppliedTipsViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyBottomSpaceViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyCustomInputViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyHeaderViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyImageAddViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyReachedTierHeaderViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyReachedTierInputViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyReachedTierViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyRechargeTimeViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyRemarkViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyRoleViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyServerViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplySubAccountViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplySubmitViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyTitleViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyWarningViewHolder

/**
 * 申请福利Adapter
 */
class WelfareApplyAdapter(
    private val changeSubAccount: () -> Unit,
    private val onRoleInputChanged: (String?) -> Unit,
    private val selectRole: () -> Unit,
    private val onServerInputChanged: (String?) -> Unit,
    private val showRechargeTimePicker: () -> Unit,
    private val onCustomInputChanged: (String?) -> Unit,
    private val onTierInputChanged: (WelfareApplyReachedTierInputBean) -> Unit,
    private val onRemarkInputChanged: (String?) -> Unit,
    private val showLargeImage: (WelfareApplyImageBean) -> Unit,
    private val deleteImage: (WelfareApplyImageBean) -> Unit,
    private val submitApply: () -> Unit,
    private val jumpAppliedPage: () -> Unit,
    private val showAssistance: () -> Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(WelfareApplyDiffItemCallback()) {

    /**
     * The view type is the hash of the runtime class's simple name. For example, a
     * WelfareApplyTitleBean item yields "WelfareApplyTitleBean".hashCode(), and onCreateViewHolder
     * compares against that same expression. Both places must therefore use the same classes. Two
     * bean classes with an equal simple name share one view type, even if they live in different
     * packages.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)::class.java.simpleName.hashCode()
    }

    /**
     * Each branch needs the holder and the item to be the matching pair, and calls whichever bind
     * method that holder exposes (bind, bindData or bindWarning). If no pair matches, for example
     * an item of a class not listed here, the call binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is WelfareApplyHeaderViewHolder && item is WelfareApplyHeaderBean -> {
                holder.bind(item)
            }
            holder is WelfareApplySubAccountViewHolder && item is WelfareApplySubAccountBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyRoleViewHolder && item is WelfareApplyRoleBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyServerViewHolder && item is WelfareApplyServerBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyRechargeTimeViewHolder && item is WelfareApplyRechargeTimeBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyCustomInputViewHolder && item is WelfareApplyCustomInputBean -> {
                holder.bind(item)
            }
            holder is WelfareApplyReachedTierInputViewHolder && item is WelfareApplyReachedTierInputBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyRemarkViewHolder && item is WelfareApplyRemarkBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyImageAddViewHolder && item is WelfareApplyImageAddBean -> {
                holder.bind(item)
            }
            holder is WelfareApplyTitleViewHolder && item is WelfareApplyTitleBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyReachedTierHeaderViewHolder && item is WelfareApplyReachedTierHeaderBean -> {
                holder.bind(item)
            }
            holder is WelfareApplyReachedTierViewHolder && item is WelfareApplyReachedTierBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyWarningViewHolder && item is WelfareApplyWarningBean -> {
                holder.bindWarning(item)
            }
            holder is WelfareApplySubmitViewHolder && item is WelfareApplySubmitBean -> {
                holder.bindData(item)
            }
            holder is WelfareApplyAppliedTipsViewHolder && item is WelfareApplyAppliedTipsBean -> {
                holder.bind(item)
            }
            holder is WelfareApplyBottomSpaceViewHolder && item is WelfareApplyBottomSpaceBean -> {
                holder.bind(item)
            }
        }
    }

    /**
     * The inflater is built once from the parent's context. Every binding is inflated with
     * attachToParent false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            WelfareApplyHeaderBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyHeaderBinding.inflate(inflater, parent, false)
                WelfareApplyHeaderViewHolder(binding)
            }
            WelfareApplySubAccountBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplySubAccountBinding.inflate(inflater, parent, false)
                // The holder keeps the changeSubAccount lambda, so a tap in the row is reported to
                // the adapter's owner rather than handled in this class.
                WelfareApplySubAccountViewHolder(binding, changeSubAccount)
            }
            WelfareApplyRoleBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyRoleBinding.inflate(inflater, parent, false)
                // The role row gets two callbacks: one for typed text and one for opening a role
                // selection.
                WelfareApplyRoleViewHolder(binding, onRoleInputChanged, selectRole)
            }
            WelfareApplyServerBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyServerBinding.inflate(inflater, parent, false)
                WelfareApplyServerViewHolder(binding, onServerInputChanged)
            }
            WelfareApplyRechargeTimeBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyRechargeTimeBinding.inflate(inflater, parent, false)
                WelfareApplyRechargeTimeViewHolder(binding, showRechargeTimePicker)
            }
            WelfareApplyCustomInputBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyCustomInputBinding.inflate(inflater, parent, false)
                WelfareApplyCustomInputViewHolder(binding, onCustomInputChanged)
            }
            WelfareApplyReachedTierInputBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyReachedTierInputBinding.inflate(inflater, parent, false)
                // Unlike the other input rows, which report a String?, the tier input callback
                // receives the whole WelfareApplyReachedTierInputBean.
                WelfareApplyReachedTierInputViewHolder(binding, onTierInputChanged)
            }
            WelfareApplyRemarkBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyRemarkBinding.inflate(inflater, parent, false)
                WelfareApplyRemarkViewHolder(binding, onRemarkInputChanged)
            }
            WelfareApplyImageAddBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyImageAddBinding.inflate(inflater, parent, false)
                // The image row gets both the preview and the delete callbacks, which it can pass
                // on to its own image list.
                WelfareApplyImageAddViewHolder(binding, showLargeImage, deleteImage)
            }
            WelfareApplyTitleBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyTitleBinding.inflate(inflater, parent, false)
                // The title, tier header, tier and warning rows receive no callbacks, so from this
                // adapter's side they only display their bean.
                WelfareApplyTitleViewHolder(binding)
            }
            WelfareApplyReachedTierHeaderBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyReachedTierHeaderBinding.inflate(inflater, parent, false)
                WelfareApplyReachedTierHeaderViewHolder(binding)
            }
            WelfareApplyReachedTierBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyReachedTierBinding.inflate(inflater, parent, false)
                WelfareApplyReachedTierViewHolder(binding)
            }
            WelfareApplyWarningBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyWarningBinding.inflate(inflater, parent, false)
                WelfareApplyWarningViewHolder(binding)
            }
            WelfareApplySubmitBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplySubmitBinding.inflate(inflater, parent, false)
                // showAssistance() is called at creation time, and its Boolean is fixed into the
                // holder. If the answer changes later, a submit holder that already exists keeps
                // the old value until a new one is created.
                WelfareApplySubmitViewHolder(binding, showAssistance(), submitApply)
            }
            WelfareApplyAppliedTipsBean::class.java.simpleName.hashCode() -> {
                val binding = ItemWelfareApplyAppliedTipsBinding.inflate(inflater, parent, false)
                WelfareApplyAppliedTipsViewHolder(binding, jumpAppliedPage)
            }
            else -> {
                // Any view type not matched above falls through to here, including
                // WelfareApplyBottomSpaceBean, which has no explicit case.
                val binding = ItemWelfareApplyBottomSpaceBinding.inflate(inflater, parent, false)
                WelfareApplyBottomSpaceViewHolder(binding)
            }
        }
    }
}
