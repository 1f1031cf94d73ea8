/*
 * Shows community search results as a list, or an empty state with a tappable suggestion, inside a
 * parent screen that drives it through fragment results. The parent sends page-state results, and
 * state 2 with a keyword hands the community list and keyword to the view model. The view model's
 * searchResults LiveData then switches between the list group and the empty group and rebuilds the
 * adapter. Picking a row or tapping the suggestion posts the chosen bean back to the parent under
 * REQUEST_KEY_SELECT_COMMUNITY.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.databinding.FragmentCommunitySearchResultBinding
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityGroupAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.CommunitySearchResultVm
import com.growingio.android.sdk.instrumentation.Instrumented
import com.norteria.webgame.R

@Instrumented
class CommunitySearchResultFragment : Fragment() {
    /**
     * Both lateinit fields are set in onCreateView, so reading viewModel or binding before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _vm: CommunitySearchResultVm
    private lateinit var _binding: FragmentCommunitySearchResultBinding
    private val viewModel get() = _vm
    private val binding get() = _binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommunitySearchResultBinding.inflate(inflater)
        _vm =
            ViewModelProvider(this)[CommunitySearchResultVm::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this movement method, the ClickableSpan placed in the empty guide text would not
        // receive taps.
        binding.tvSearchResultEmptyGuide.movementMethod = LinkMovementMethod.getInstance()

        // Tying the listener to viewLifecycleOwner removes it when the view is destroyed, so
        // results never reach a stale binding.
        parentFragmentManager.setFragmentResultListener(
            "request_key_page_state",
            this.viewLifecycleOwner,
            this::onFragmentResult
        )

        viewModel.searchResults.observe(this.viewLifecycleOwner) {
            binding.vgSearchResult.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.vgSearchResultEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // A fresh adapter is built for every emission, and its row callback forwards the
            // picked item to the parent.
            binding.resultList.adapter = CommunityGroupAdapter(it) { data ->
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_SELECT_COMMUNITY,
                    bundleOf(BUNDLE_KEY_DATA to data)
                )
            }
        }

        viewModel.emptyHint.observe(viewLifecycleOwner) {
            binding.tvSearchResultEmptyGuide.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.tvSearchResultEmptyGuide.text = SpannedString(SpannableStringBuilder().apply {
                append("试试发布到")
                val spanArray = arrayOf(
                    CommunitySearchSpan(it, this@CommunitySearchResultFragment),
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.appColor))
                )
                // start is taken after the prefix, so both spans cover only the name plus ">". For
                // example, the 5-character prefix and a 4-character name give a span from 5 to 10.
                val start = length
                append(it.communityName + ">")
                spanArray.forEach {
                    setSpan(it, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            })
        }
        // This is called after the emptyHint observer is attached, so whatever it posts is
        // observed.
        viewModel.initEmptyHint()
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "request_key_page_state" -> {
                // A missing state defaults to 1, which shows the list group. Values other than 1
                // and 2 change nothing.
                when (result.getInt("bundle_key_page_state", 1)) {
                    1 -> {
                        binding.vgSearchResult.visibility = View.VISIBLE
                        binding.vgSearchResultEmpty.visibility = View.GONE
                    }

                    2 -> {
                        val data =
                            result.getParcelableArrayList<SearchCommunityBean>("bundle_key_data").orEmpty()
                        val keyWord =
                            result.getString("bundle_key_key_word")
                        // A null or blank keyword shows an empty list in the result group instead
                        // of searching or showing the empty state.
                        if (keyWord.isNullOrEmpty()) {
                            binding.vgSearchResult.visibility = View.VISIBLE
                            binding.vgSearchResultEmpty.visibility = View.GONE
                            binding.resultList.adapter = CommunityGroupAdapter(emptyList(), {})
                        } else {
                            viewModel.search(data, keyWord)
                        }
                    }
                }
            }
        }
    }

    /**
     * A tap first records the click with tracking, then posts the same result key and bundle shape
     * as a row pick. data may be null.
     */
    class CommunitySearchSpan(
        private val data: SearchCommunityBean?,
        private val fragment: CommunitySearchResultFragment
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            GGSMD.trackPostChooseSearchClick(
                data?.communityId?.toString(),
                data?.communityName
            )
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY_SELECT_COMMUNITY,
                bundleOf(BUNDLE_KEY_DATA to data)
            )
        }

        // Leaves out the default link underline and color.
        override fun updateDrawState(ds: TextPaint) {}
    }

    companion object {
        const val REQUEST_KEY_SELECT_COMMUNITY = "CommunitySearchResultFragment.request_key_select_community"
        /**
         * This has the same value as the key read for the incoming list in page state 2.
         */
        const val BUNDLE_KEY_DATA = "bundle_key_data"
    }
}
