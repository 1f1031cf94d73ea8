/*
 * Lets the user pick a community and returns it to the caller as the activity result under
 * KEY_DATA. The view model's content and index lists are pushed to the child fragments as fragment
 * results, and a selection posted by either child fragment ends the activity. Tapping the search
 * hint switches from the indexed list to the search-result container. From then on, every text
 * change posts page state 2 with the keyword and the current content list, and the clear button
 * switches back.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.databinding.ActSearchCommunityBinding
import com.dalsalor.yiyuan.main.community.viewmodel.SearchCommunityVm

/**
 * 搜索社区
 */
class SearchCommunityActivity : BaseActivity(){
    companion object {
        /**
         * Intent extra key under which the chosen SearchCommunityBean is returned.
         */
        const val KEY_DATA = "key_data"
    }
    private val binding by lazy { ActSearchCommunityBinding.inflate(layoutInflater, null, false) }

    private val viewModel by viewModels<SearchCommunityVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initData() {
        supportFragmentManager.run {
            // Both child fragments post their selection under these keys, and onFragmentResult
            // treats them alike.
            setFragmentResultListener("CommunityWithIndexFragment.request_key_select_community", this@SearchCommunityActivity, ::onFragmentResult)
            setFragmentResultListener("CommunitySearchResultFragment.request_key_select_community", this@SearchCommunityActivity, ::onFragmentResult)
        }
        // A result is posted whenever a list changes; if no listener is registered yet, the
        // fragment manager keeps the latest result per key for a fragment that registers later.
        viewModel.contentItems.observe(this){
            supportFragmentManager.run {
                setFragmentResult("CommunityWithIndexFragment.request_key_on_get_community_group", Bundle().apply {
                    putParcelableArrayList("bundle_key_data", it)
                })
            }
        }
        viewModel.indexItems.observe(this) {
            supportFragmentManager.run {
                setFragmentResult("CommunityWithIndexFragment.request_key_on_get_community_index", Bundle().apply {
                    putParcelableArrayList("bundle_key_data", it)
                })
            }
        }
        // Runs after the observers are attached, so the loaded lists are forwarded.
        viewModel.initData()
    }

    override fun initViewProperty() {
        GGSMD.reportCommunityPostListView()
        binding.backButton.setOnClickListener { finish() }
        binding.clearButton.setOnClickListener {
            GGSMD.reportSearchKeywordClear(binding.etSearch.text.toString())
            // If the field held text, clearing it fires afterTextChanged, which posts page state 2
            // with an empty keyword before the views switch back to the indexed list.
            binding.etSearch.text.clear()
            WindowCompat.getInsetsController(window, window.decorView)
                .hide(WindowInsetsCompat.Type.ime())
            binding.vgSearchHint.isVisible = true
            binding.vgSearchEdit.isVisible = false
            binding.vgCommunityWithIndex.isVisible = true
            binding.vgCommunitySearchResult.isVisible = false
        }
        binding.vgSearchHint.setOnClickListener {
            GGSMD.trackCalendarAuthorizeView()
            binding.etSearch.requestFocus()
            WindowCompat.getInsetsController(window, window.decorView)
                .show(WindowInsetsCompat.Type.ime())
            binding.vgSearchHint.isVisible = false
            binding.vgSearchEdit.isVisible = true
            binding.vgCommunityWithIndex.isVisible = false
            binding.vgCommunitySearchResult.isVisible = true
            // Page state 1 is sent with no keyword when the search view first opens.
            supportFragmentManager.setFragmentResult("request_key_page_state", bundleOf(
                "bundle_key_page_state" to 1
            ))
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                supportFragmentManager.setFragmentResult("request_key_page_state", Bundle().apply {
                    putInt("bundle_key_page_state", 2)
                    putString("bundle_key_key_word", s?.toString())
                    // Before the view model has loaded, this value is null, so the bundle carries
                    // null for the data.
                    putParcelableArrayList("bundle_key_data", viewModel.contentItems.value)
                })
            }
        })
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // Any other key, or a bundle without a bean, returns early and leaves the activity open.
        val communityBean = when (requestKey) {
            "CommunityWithIndexFragment.request_key_select_community", "CommunitySearchResultFragment.request_key_select_community" -> result.getParcelable<SearchCommunityBean>("bundle_key_data")
            else -> null
        } ?: return
        GGSMD.trackChooseForumClick(
            communityBean.gameId?.toString(),
            communityBean.communityId?.toString(),
            communityBean.circleId,
        )
        setResult(RESULT_OK, Intent().putExtra(KEY_DATA, communityBean))
        finish()
    }
}
