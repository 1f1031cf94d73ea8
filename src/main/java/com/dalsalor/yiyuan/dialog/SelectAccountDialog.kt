/*
 * Shows the accounts in a list where one row carries the select mark. onCreate makes sure one row
 * is marked before the list appears, a row tap moves the mark, and OK passes the marked account
 * on. The select flags live on the caller's own SmallAccountBean objects, so the caller still sees
 * the last mark after the dialog closes.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBinding
import com.dalsalor.yiyuan.main.user.adapter.AccountSelectAdapter

/**
 * Lets the user pick the game account (sub-account) a voucher goes to. The default account starts
 * selected; confirming hands the selected one to [onSelect].
 */
class SelectAccountDialog(
    context: Context,
    private val accounts: ArrayList<SmallAccountBean>,
    private val onSelect: (SmallAccountBean) -> Unit
) : BaseDialog<DialogSelectAccountBinding>(context) {

    override fun createBinding(): DialogSelectAccountBinding =
        DialogSelectAccountBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only when nothing is marked yet: the first account with defaultFlag 1, otherwise the
        // first account. For flags [0, 1, 0] the second account is marked; an empty list marks
        // nothing.
        if (accounts.none { it.select }) {
            (accounts.firstOrNull { it.defaultFlag == 1 } ?: accounts.firstOrNull())?.select = true
        }
        val adapter = AccountSelectAdapter(accounts)
        adapter.setOnItemClickListener { _, _, position ->
            accounts.forEachIndexed { i, account -> account.select = i == position }
            adapter.notifyDataSetChanged()
        }
        binding.accountList.layoutManager = LinearLayoutManager(context)
        binding.accountList.adapter = adapter
        binding.noButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            // With no marked account (only possible for an empty list) OK does nothing and the
            // dialog stays open.
            val selected = accounts.firstOrNull { it.select } ?: return@setOnClickListener
            // The dialog is already closed when onSelect runs.
            dismiss()
            onSelect(selected)
        }
    }
}
