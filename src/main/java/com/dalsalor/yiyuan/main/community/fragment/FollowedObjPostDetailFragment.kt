/*
 * Shows a paged feed of posts from followed objects, and swaps between the post list and an
 * empty-state child fragment based on the Paging load state. onCreateView inflates the binding and
 * gets the view model. onViewCreated registers with EventBus, wires up the adapter, both
 * swipe-refresh layouts and the scroll-to-top helper, then starts the request and pipes the view
 * model's paging data into the adapter. Like clicks go to the view model, and its praise result
 * patches the matching item in place. The EventBus registration made in onViewCreated is undone in
 * onDestroyView.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjPostDetailBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.FollowedObjPostAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjPostDetailVm
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mobile.auth.R
import app.holder.LoginEvent
import event.RefreshPostEvent as RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FollowedObjPostDetailFragment : Fragment() {

    /**
     * Read once from the arguments; falls back to COMMUNITY when no arguments or no parcelable was
     * supplied.
     */
    private val type: FollowedObjType by lazy { arguments?.getParcelable<FollowedObjType>(KEY_TYPE) ?: FollowedObjType.COMMUNITY }

    private lateinit var _binding: FragmentFollowedObjPostDetailBinding

    private val binding: FragmentFollowedObjPostDetailBinding get() = _binding

    private lateinit var _vm: FollowedObjPostDetailVm

    private val vm: FollowedObjPostDetailVm get() = _vm

    /**
     * Created in onViewCreated; stays null before that, so the refresh paths call it through safe
     * calls.
     */
    var adapter: FollowedObjPostAdapter? = null

    companion object {

        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * Puts the type into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(type: FollowedObjType): Fragment {
            return FollowedObjPostDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TYPE, type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFollowedObjPostDetailBinding.inflate(inflater)
        // Scoped to the fragment rather than its view, so the view model and its LiveData outlive
        // a view being destroyed and recreated.
        _vm = ViewModelProvider(this).get(FollowedObjPostDetailVm::class.java)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so no event handler touches the binding
        // after the view is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(loginEvent: LoginEvent) {
        // Reads the adapter back from the RecyclerView; after onViewCreated this is the same
        // object as the adapter field.
        val feedAdapter = binding.rv.adapter as? FollowedObjPostAdapter
        feedAdapter?.refresh()
    }

    @Subscribe
    fun clickRefresh(event: RefreshEvent) {
        // A programmatic refresh does not show the spinner by itself, so it is switched on here;
        // the load-state listener switches it off.
        binding.srlContent.isRefreshing = true
        adapter?.refresh()
        HomeCommunityToTopHelper.scrollToTop(binding.rv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        binding.vgObjContainer.visibility = View.GONE
        binding.srlContent.setColorSchemeResources(R.color.colorPrimary)
        binding.srlEmpty.setColorSchemeResources(R.color.colorPrimary)
        adapter = FollowedObjPostAdapter(
            likeCallBack = {
                vm.commentPraise(it.articleId)
                CommunityGioHelper.postCommunityClickNum(
                    CommunityGioHelper.typeToCommunityCode(0),
                    it.articleId.toString()
                )
            },
            articleCallBack = { bean ->
                openCommunityDetail(bean.articleId)
            }
        ).apply {
            addLoadStateListener { loadState ->
                if (loadState.source.refresh !is LoadState.Loading) {
                    // Any refresh state other than Loading (NotLoading or Error) stops both
                    // spinners.
                    binding.srlContent.isRefreshing = false
                    binding.srlEmpty.isRefreshing = false
                }

                // 加载完毕且没有数据时显示空页面
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter?.itemCount == 0
                ) {
                    // The empty fragment is replaced on every matching load-state callback.
                    // commitAllowingStateLoss lets the callback commit even after state has been
                    // saved.
                    binding.srlContent.visibility = View.GONE
                    binding.srlEmpty.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction()
                        .replace(
                            binding.emptyContainer.id,
                            FollowedObjPostDetailEmptyFragment.newInstance(type)
                        )
                        .commitAllowingStateLoss()
                } else {
                    // Any other state, including a refresh error, shows the list layout again.
                    binding.srlContent.visibility = View.VISIBLE
                    binding.srlEmpty.visibility = View.GONE
                }
            }
        }

        binding.rv.adapter = adapter
        binding.srlContent.setOnRefreshListener { adapter?.refresh() }
        binding.srlEmpty.setOnRefreshListener { adapter?.refresh() }
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports this list's scroll offset under key 1; the observer below reacts to the
                // same key 1.
                HomeCommunityToTopHelper.updateOffset(
                    1,
                    recyclerView.computeVerticalScrollOffset().toLong()
                )
            }
        })
        val mutableLiveData = HomeCommunityToTopHelper.positionData
        mutableLiveData.observe(viewLifecycleOwner) {
            if (it == 1) {
                // Scrolls only when the shared position value is 1, so other values are ignored
                // here.
                HomeCommunityToTopHelper.scrollToTop(binding.rv)
            }
        }
        // 发起最初的请求
        requestFeedByType()
        vm.pagingData.observe(viewLifecycleOwner) {
            // Tied to the view lifecycle so paging collection stops when the view is destroyed.
            adapter?.submitData(viewLifecycleOwner.lifecycle, it)
        }
        vm.praiseResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess){
                // The snapshot is copied to a list, so its indices line up with adapter positions.
                // For example, if article 42 is the third item, index 2 is redrawn.
                val currItems = adapter?.snapshot()?.toList()
                if (currItems != null) {
                    val currentFBean = currItems.find { eachBean -> eachBean!!.articleId == result.data.articleId }
                    currentFBean?.let { bean ->
                        bean.praiseSelf = result.data.type
                        bean.likeCountStr = result.data.likeShowStr
                        adapter?.notifyItemChanged(currItems.indexOf(bean))
                    }
                }
            }else{
                // A failed praise result changes no item; the message is only shown as a toast.
                ToastHelper.showToast(result.message)
            }
        }
    }

    private fun requestFeedByType() {
        // ALL and MEMBERS share request type 1, and only COMMUNITY sends 2.
        val requestType = when (type) {
            FollowedObjType.ALL,
            FollowedObjType.MEMBERS -> 1

            FollowedObjType.COMMUNITY -> 2
        }
        vm.getFollowedCommunityPageData(requestType)
    }

    private fun openCommunityDetail(articleId: Int) {
        // Track data depends on the host activity; MainActivity adds a page name, and any other
        // host passes null.
        val trackData = when (requireActivity()) {
            is GamersCircleActivity -> TrackData.FACTORY.create().build()
            is MainActivity -> TrackData.FACTORY.create().build().withPageName("社区首页")
            else -> null
        }

        CommunityGioHelper.run {
            // Uses the same code as the like callback, computed once and used both for the launch
            // source and for the click count.
            val code = typeToCommunityCode(0)
            CommunityDetailActivity.launch(requireActivity(), articleId.toString(), trackData, clickSource = code)
            postCommunityClickNum(code, articleId.toString())
        }
    }
}
