/*
 * Shows a paged history list for the subject whose id arrives as the SUBJECT_ID intent extra. That
 * id is written into the view model's subjectId. Every PagingData emitted by pagingResult is
 * handed to the adapter. Pull-to-refresh asks the adapter to reload.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.databinding.ActTopicHistoryBinding
import com.dalsalor.yiyuan.main.game.adapter.GameTopicHistoryAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameTopicHistoryVM

class GameTopicHistoryActivity : BaseBindingActivity<ActTopicHistoryBinding>() {

    private val viewModel: GameTopicHistoryVM by viewModels()
    private val subjectId by lazy { intent.getStringExtra(SUBJECT_ID) }
    private val adapter by lazy { GameTopicHistoryAdapter() }

    override fun createBinding(): ActTopicHistoryBinding = ActTopicHistoryBinding.inflate(layoutInflater)

    override fun initData() {
        // If the extra is missing, the view model's subjectId is left untouched.
        subjectId?.let {
            viewModel.subjectId.value = it
        }
    }

    override fun initViewProperty() {
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.historyList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.historyList.adapter = adapter
        viewModel.pagingResult.observe(this) {
            // The refresh spinner is turned off only here, so it stays visible until pagingResult
            // emits again.
            binding.refreshLayout.isRefreshing = false
            // Paging's submitData with the activity lifecycle replaces whatever the adapter showed
            // before.
            adapter.submitData(lifecycle, it)
        }
    }

    private fun refreshData() {
        // Reloads through the adapter's own paging source rather than through the view model.
        adapter.refresh()
    }

    companion object {
        const val SUBJECT_ID = "subjectId"

        fun start(context: Context, id: String) {
            val intent = Intent(context, GameTopicHistoryActivity::class.java).putExtra(SUBJECT_ID, id)
            context.startActivity(intent)
        }
    }
}
