/*
 * Shows the games the user is playing as swipeable pages, with a horizontal indicator strip
 * beneath them. On first lazy load it asks the view model for details of the installed game IDs,
 * observes the result, and binds both adapters to one shared games list. Each non-empty result is
 * copied into that list, both adapters are refreshed, and the filled or empty layout is shown.
 * Page selection keeps the page adapter, the indicator and currentPage in step. Event-bus messages
 * either trigger a reload or repeat the page-shown report for the current page.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult
import com.dalsalor.yiyuan.bean.game.PlayingGameData
import com.dalsalor.yiyuan.databinding.FragmentMyPlayingGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.PlayGameIndicatorAdapter
import com.dalsalor.yiyuan.main.user.adapter.PlayingGameAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyPlayingGameViewModel
import com.dalsalor.yiyuan.utils.InstalledGameManager
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MyPlayingGamesFragment: BTBaseFragment() {

    private lateinit var binding: FragmentMyPlayingGamesBinding
    private val viewModel : MyPlayingGameViewModel by viewModels()

    private var gameAdapter: PlayingGameAdapter? = null
    private var indicatorAdapter: PlayGameIndicatorAdapter? = null
    /**
     * Backing list handed to both adapters; handleResult replaces its contents in place so both
     * adapters see the same items.
     */
    private val games = arrayListOf<PlayingGameData>()
    /**
     * Last page selected in the pager, read when the "report_playing_game_tab" event repeats the
     * report for the visible page.
     */
    private var currentPage = 0

    companion object {
        fun create(): MyPlayingGamesFragment {
            return MyPlayingGamesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyPlayingGamesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // The request is sent before the observer is attached; the result arrives through
        // playingGameResult, and failures go to showErrorMsg through the error callback.
        viewModel.getGamesListInfo(InstalledGameManager.getInstance().installedGameIds, createErrorCallback())

        viewModel.playingGameResult.observe(viewLifecycleOwner, createResultObserver())

        gameAdapter = PlayingGameAdapter(requireActivity(), games)
        binding.viewPagerPlayingGame.adapter = gameAdapter
        indicatorAdapter = PlayGameIndicatorAdapter(games)
        binding.myPlayingGameIndicator.adapter = indicatorAdapter
        binding.myPlayingGameIndicator.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        binding.viewPagerPlayingGame.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Notifies the page adapter, moves the indicator highlight and records the page so
            // later reports use it.
            override fun onPageSelected(position: Int) {
                gameAdapter?.onPageShown(position)
                indicatorAdapter?.setSelectedPosition(position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling has settled, keep only the neighbouring pages alive
                if (state == 0){
                    binding.viewPagerPlayingGame.offscreenPageLimit = 1
                }
            }

        })

    }

    /**
     * Reloads using the current installed game IDs whenever this tag is posted on the main thread;
     * the string payload is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_installed_game_list")
    private fun refreshGameList(installed: String) {
        viewModel.getGamesListInfo(InstalledGameManager.getInstance().installedGameIds, createErrorCallback())
    }

    private fun handleResult(result: MyPlayingGameResult) {

        if (result.result.size > 0){
            with(binding.hasPlayingGame){
                visibility = View.VISIBLE
                binding.noPlayingGame.visibility = View.GONE
            }
            games.clear()
            games.addAll(result.result)
            updateGames(result.result)
        }else{
            with(binding.hasPlayingGame){
                visibility = View.GONE
                binding.noPlayingGame.visibility = View.VISIBLE
            }
        }

        // The indicator is only shown for two or more games; for example, one game gives a single
        // page and the strip is hidden, and with no games it is hidden as well.
        if (result.result.size <= 1){
            binding.myPlayingGameIndicator.visibility = View.GONE
        } else {
            binding.myPlayingGameIndicator.visibility = View.VISIBLE
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "report_playing_game_tab")
    private fun reportTabData(str: String) {
        gameAdapter?.onPageShown(currentPage)
    }

    private fun updateGames(list: ArrayList<PlayingGameData>) {
        gameAdapter?.updateGames(list)
        indicatorAdapter?.notifyDataSetChanged()
        // After every reload the first page is reported as shown, whatever page the pager is
        // currently on.
        gameAdapter?.onPageShown(0)
    }

    override fun onResume() {
        super.onResume()
        refreshCurrentTab()
    }

    /**
     * Only repeats the report when page 0 is showing; before lazyLoad has run, gameAdapter is
     * still null and this does nothing.
     */
    fun refreshCurrentTab() {
        if (binding.viewPagerPlayingGame.currentItem == 0){
            gameAdapter?.onPageShown(0)
        }
    }

    private fun createErrorCallback(): ErrorMessageHandler<String> {
        return ErrorMessageHandler { msg ->
            showErrorMsg(msg)
        }
    }

    private fun createResultObserver(): Observer<MyPlayingGameResult> {
        return Observer { result ->
            handleResult(result)
        }
    }
}
