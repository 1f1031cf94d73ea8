/*
 * Loads a topic's label data and shows it as a single page in a ViewPager. initView reads the
 * subject id, tab name and tab id from the arguments, turns on the loading view, subscribes to the
 * view model's topicLiveData and starts the load. The observer receives each result: code 0 hides
 * the loading view and installs a NewTopicFullFragment through FragmentAdapter, and any other code
 * shows the error state. The loading view's retry callback repeats the same load, and its result
 * goes back through the same observer.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.FragmentTopicFullRootBinding
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter

class TopicFullRootFragment : BTBaseFragment() {
    /**
     * Scoped to this fragment; its topicLiveData is the only source of results handled by
     * createObserver.
     */
    private val viewModel by viewModels<GameCollectTopicVM>()

    private var binding: FragmentTopicFullRootBinding? = null
    private var subjectId = ""

    private var tabName = ""
    private var tabId = ""

    /**
     * Stays null until a code 0 result arrives and is replaced on every later success, so
     * getCurrentPosition reports 0 before the first load.
     */
    var currentFragment: BTBaseFragment? = null

    companion object {
        /**
         * The argument keys written here must match the ones initView reads; the subject id comes
         * from item.jumpurl.
         */
        fun newInstance(item: RecomTopResult.TemplateListBean): TopicFullRootFragment {
            val bundle = Bundle()
            bundle.putString("subjectID", item.jumpurl)
            bundle.putString("key_tab_name", item.name)
            bundle.putString("key_tab_id", item.id)
            return TopicFullRootFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopicFullRootBinding.inflate(inflater, container, false)
        initView()
        return binding!!.root
    }

    /**
     * Returns the child's scrollOffset only when the current page is a NewTopicFullFragment;
     * otherwise it returns 0.
     */
    fun getCurrentPosition(): Int {
        return if (currentFragment is NewTopicFullFragment) {
            (currentFragment as NewTopicFullFragment).scrollOffset
        } else {
            0
        }
    }

    private fun initView() {
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.vp?.offscreenPageLimit = 1
        // requireArguments throws when no arguments are set, so this fragment has to be created
        // through newInstance.
        subjectId = requireArguments().getString("subjectID", "")
        tabName = requireArguments().getString("key_tab_name", "")
        tabId = requireArguments().getString("key_tab_id", "")
        // The observer is tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        viewModel.topicLiveData.observe(viewLifecycleOwner, createObserver())
        viewModel.loadTopicLabelList(this, subjectId)
        // A retry reloads with the same subjectId that the first request used.
        binding?.loadingView?.setCallback {
            viewModel.loadTopicLabelList(this@TopicFullRootFragment, subjectId)
        }
    }

    private fun createObserver(): Observer<GameTopicBean> {
        return Observer {
            when (it.code) {
                0 -> {
                    binding?.loadingView?.visibility = View.GONE

                    val vp: ViewPager? = binding?.vp

                    if (it.data!=null&&it.data.type == 6) {
                        currentFragment = NewTopicFullFragment.newInstance(
                            subjectId,
                            tabName,
                            tabId
                        )
                        // Each success sets a new adapter holding one freshly created child, which
                        // replaces whatever page was shown before.
                        vp?.adapter = FragmentAdapter(
                            childFragmentManager, listOf(
                                currentFragment!!
                            )
                        )
                    } else {
                        currentFragment = NewTopicFullFragment.newInstance(
                            subjectId,
                            tabName,
                            tabId
                        )
                        vp?.adapter = FragmentAdapter(childFragmentManager, listOf(currentFragment!!))
                    }
                }
                else -> {
                    binding?.loadingView?.showError()
                }
            }
        }
    }

    /**
     * Errors reported through the base class lead to the same error view as a non-zero result
     * code.
     */
    override fun showErrorMsg(msg: String?) {
        binding?.loadingView?.showError()
    }
}
