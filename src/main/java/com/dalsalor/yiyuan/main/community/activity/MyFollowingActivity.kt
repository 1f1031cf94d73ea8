/*
 * Shows a paged, searchable list of members, lets the user tick several, and returns the ticked
 * ones to the caller under KEY_RESULT when confirm is pressed. IDs from the launching intent are
 * copied into the view model, which sends paging data and an empty-state flag back through
 * LiveData observers. The memberList observer only submits data once the adapter cast succeeds, so
 * pages that arrive before the adapter is set are dropped. Tick states are kept in checkStates,
 * keyed by openid, and are re-applied after each page update. Every select, deselect, clear and
 * confirm also sends a GGSMD report carrying the three IDs.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActMyFollowingBinding
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.MyFollowingMemberAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.MyFollowingVM
import kotlinx.coroutines.launch

class MyFollowingActivity : BaseActivity() {

    companion object {
        const val COMMUNITY_ID = "communityId"
        const val CIRCLE_ID = "circleId"
        const val OBJ_ID = "obj_id"
        const val KEY_RESULT = "key_result"
    }

    private val viewModel by viewModels<MyFollowingVM>()
    private val binding by lazy { ActMyFollowingBinding.inflate(layoutInflater) }

    /**
     * Maps openid to the last state reported by the adapter callback. Entries are never removed,
     * so a deselect is stored as false rather than dropped.
     */
    private val checkStates = mutableMapOf<String, Boolean>()

    override fun initData() {
        viewModel.objId = intent.getStringExtra(OBJ_ID)
        viewModel.circleId = intent.getStringExtra(CIRCLE_ID)
        viewModel.communityId = intent.getStringExtra(COMMUNITY_ID)
        viewModel.memberList.observe(
            this,
            Observer { pagingData ->
                val adapter = binding.rvMember.adapter as? MyFollowingMemberAdapter?
                adapter?.let {
                    lifecycleScope.launch {
                        adapter.submitData(pagingData)
                    }
                }
            })
        viewModel.emptyState.observe(
            this,
            Observer {
                binding.vgEmpty.visibility = if (it) View.VISIBLE else View.GONE
            }
        )
        // Initial load with no query. The second argument is true only from the search button; it
        // is false here and on every text change.
        viewModel.searchMembers(null, false)
    }

    override fun initViewProperty() {

        val adapter = MyFollowingMemberAdapter { isCheck, user ->
            // 处理选中Member后的状态保存
            user?.openid?.let {
                // Users without an openid are not recorded, so their ticks are not restored after
                // a reload.
                checkStates[it] = isCheck
            }
            if (isCheck) {
                GGSMD.reportPostMentionUserSelectClick(
                    viewModel.communityId,
                    viewModel.objId,
                    viewModel.circleId
                )
            } else {
                GGSMD.reportMentionUserDeselectClick(
                    viewModel.communityId,
                    viewModel.objId,
                    viewModel.circleId
                )
            }
        }

        // 维护checkState(防止刷新和加载更多时,被初始化,导致选中状态被渲染掉)
        adapter.addOnPagesUpdatedListener {
            // 当有新页加载完成时更新状态来更新列表中的选中状态
            adapter.snapshot().forEach { item ->
                item?.openid?.let {
                    // Items never toggled give null here, so the next let is skipped and they keep
                    // the isCheck they were loaded with. A stored false resets a loaded item to
                    // unchecked.
                    checkStates[it]
                }?.let {
                    item?.isCheck = it
                    // Runs inside the loop, once for each item that has a stored state.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.rvMember.adapter = adapter


        // Sets the clear button's starting visibility; afterTextChanged keeps it in step after
        // that.
        binding.btnClear.visibility = if (binding.etSearch.text == null || binding.etSearch.text!!.isEmpty()) View.GONE else View.VISIBLE
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.btnSearch.performClick()
            }
            // Returning false leaves the editor's default handling in place after the search
            // click.
            return@setOnEditorActionListener false
        }
        binding.btnSearch.setOnClickListener {
            viewModel.searchMembers(binding.etSearch.text.toString(), true)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            // Only items in the current snapshot are returned. A user ticked in checkStates but
            // not loaded, for example one filtered out by the current search, is left out.
            val dataList = adapter.snapshot().items
            val checkedList = dataList.filter { it.isCheck }
            // An ArrayList matches a putExtra overload, so the list can be carried in the result
            // intent.
            val copyList = ArrayList(checkedList)
            GGSMD.reportPostUserListFinishClick(viewModel.communityId, viewModel.objId, viewModel.circleId, copyList.size)
            setResult(RESULT_OK, Intent().putExtra(KEY_RESULT, copyList))
            finish()
        }
        binding.btnClear.setOnClickListener {
            GGSMD.reportPostUserListDeleteClick(viewModel.communityId, viewModel.objId, viewModel.circleId)
            // Clearing the text fires afterTextChanged, which reloads with an empty query and
            // hides this button.
            binding.etSearch.text.clear()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including a clear, starts a new search with the flag false.
                viewModel.searchMembers(s.toString(), false)
                binding.btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lazy, so the layout is inflated here on first access unless something
        // touched it earlier.
        setContentView(binding.root)
    }
}
