/*
 * Shows the VIP entry card. The card's colours, title image and score text follow the user data in
 * UserManager, and a red-dot message comes from InitMainViewModel. getInitViewModel creates the
 * view model lazily and attaches the red-dot observer once per view lifecycle. refreshPoint
 * fetches the red dot for id 12 when the user is logged in, and it runs on lazyLoad and after the
 * login event. A click requires login, clears the red dot if it is showing, and opens a web page
 * with tracking data.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentStartVipBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class StartVipFragment : BTBaseFragment() {

    private var binding: FragmentStartVipBinding? = null

    private var viewModel: InitMainViewModel? = null

    /**
     * Records which view lifecycle already carries the red-dot observer; getInitViewModel compares
     * it by identity.
     */
    private var pointObserverOwner: LifecycleOwner? = null

    companion object {
        fun newInstance(): StartVipFragment {
            return StartVipFragment()
        }
    }

    /**
     * The red dot is fetched when the base fragment's lazy load fires, not in onCreateView.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        refreshPoint()
    }

    /**
     * Called through the event bus on the main thread for the login result tag; the user data
     * argument is not used, only the refetch matters.
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private fun loginSuccess(userData: UserData?) {
        refreshPoint()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot set to false; the fragment manager adds binding.root, which
        // is the view handed back.
        binding = FragmentStartVipBinding.inflate(inflater, container, false)
        binding?.root?.setOnClickListener {
            GGSMD.trackVipButtonClick()
            // When requireLogin returns false the click stops here, so the red dot is not cleared
            // and no page opens.
            if (!AccountUtils.requireLogin(requireContext())) return@setOnClickListener
            // The clear request is sent only while the red-dot text is visible, using the same id
            // 12 that refreshPoint fetches.
            if (binding?.tvRedPointDes?.visibility == View.VISIBLE) {
                getInitViewModel()?.clearRedPoint(12)
            }
            val data: TrackData = createTrackData()
            WebActivity.jump(
                requireContext(),
                "https://share.vipcenter.example/vip/user/home",
                data
            )
        }
        // Observing on the view lifecycle restyles the card whenever user data changes; a null
        // value means the logged-out style.
        UserManager.getInstance().userDataLiveData.observe(
            viewLifecycleOwner
        ) { userData ->
            updateVipInfo(userData)
        }
        // When the view is recreated and the view model already exists, this attaches the red-dot
        // observer to the new view lifecycle; on first creation that waits for refreshPoint or a
        // click.
        if (viewModel != null) getInitViewModel()
        return binding?.root

    }

    fun updateVipInfo(userData: UserData?) {
        if (userData != null) {
            binding?.let {
                it.redPointDes = "成长值：" + userData.score
                Glide.with(requireContext()).load(userData.vipImage).into(it.ivTitle)
                // Level 0 gets silver, 1 gold and 2 diamond; any other value, negative ones
                // included, falls to black gold.
                when (userData.level) {
                    0 -> {
                        it.ivMore.setImageResource(R.drawable.more_silver)
                        it.llRoot.setBackgroundResource(R.drawable.bg_slive)
                        it.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6B7BA9))
                    }

                    1 -> {
                        it.ivMore.setImageResource(R.drawable.more_gold)
                        it.llRoot.setBackgroundResource(R.drawable.bg_gold)
                        it.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D1AB77))
                    }

                    2 -> {
                        it.ivMore.setImageResource(R.drawable.more_dimond)
                        it.llRoot.setBackgroundResource(R.drawable.bg_dimond)
                        it.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_9193BE))
                    }

                    else -> {
                        it.ivMore.setImageResource(R.drawable.more_black_gold)
                        it.llRoot.setBackgroundResource(R.drawable.bg_black_gold)
                        it.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_C6BCA7))
                    }
                }
            }
        } else {
            // The logged-out card uses the same resources as level 0 but loads the fixed title
            // image instead of a URL.
            binding?.let {
                it.redPointDes = "成长值：登录后查看"
                it.ivMore.setImageResource(R.drawable.more_silver)
                it.llRoot.setBackgroundResource(R.drawable.bg_slive)
                it.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6B7BA9))
                Glide.with(requireContext()).load(R.drawable.title_vip).into(it.ivTitle)
            }
        }
    }

    fun createTrackData(): TrackData {
        return TrackData.create(
            StartVipFragment::class.java.simpleName,
            StartVipFragment::class.java.simpleName
        )
    }


    /**
     * Creates the view model on first use and attaches the red-dot observer once per view
     * lifecycle, so the observer is never registered twice. It needs viewLifecycleOwner, so the
     * first call must come after onCreateView.
     */
    fun getInitViewModel(): InitMainViewModel? {
        if (viewModel == null) {
            // Scoped to the fragment rather than its view, so the same view model and its LiveData
            // outlive view recreation.
            viewModel = ViewModelProvider(this)[InitMainViewModel::class.java]
        }
        // A recreated view has a new viewLifecycleOwner object, so the observer is added again.
        // The old one went away with the old view lifecycle.
        if (pointObserverOwner !== viewLifecycleOwner) {
            pointObserverOwner = viewLifecycleOwner
            viewModel?.pointLiveData?.observe(viewLifecycleOwner) { pointBean: RedPointBean.PointBean? ->
                if (pointBean != null) {
                    binding?.tvRedPointDes?.visibility = View.VISIBLE
                    binding?.tvRedPointDes?.text = pointBean.pointMsg
                } else {
                    // A null point clears the red dot instead of showing an empty message.
                    binding?.tvRedPointDes?.visibility = View.GONE
                }
            }
        }
        return viewModel
    }


    fun hideRedPoint() {
        // Only the view is hidden; the next pointLiveData value can show it again.
        binding?.tvRedPointDes?.visibility = View.GONE
    }


    fun refreshPoint() {
        // When logged out nothing is fetched, and the red dot keeps whatever state it last had.
        if (AccountUtils.isLoggedIn()) {
            getInitViewModel()?.getMyRedPoint(12)
        }
    }
}
