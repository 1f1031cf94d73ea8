/*
 * Lists one kind of recommendation for the group chat dialog, chosen by the type string in its
 * arguments. Its view is a bare RecyclerView. onViewCreated wires a GameClassifyAdapter over the
 * shared dataList and observes ClassifyVM.classifyData. Each update rebuilds dataList from the
 * entries whose type matches, and the visible range is reported after every update and every
 * scroll. The click listener opens game details, hands a game to ClassifyEvent and posts an
 * EventBus event for a discussion, or sends a reserve request whose success marks the row as
 * reserved.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyGameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyModel
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyVM
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.main.chat.adapter.GameClassifyAdapter
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

/**
 * One page of the group chat's recommendation dialog: the recommended games (type "0") or the hot
 * activities (type "1") of the room, from ClassifyVM.classifyData.
 */
class ClassifyGameFragment : BTBaseFragment() {

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: String): ClassifyGameFragment {
            return ClassifyGameFragment().apply {
                arguments = Bundle().apply { putString(KEY_TYPE, type) }
            }
        }
    }

    /**
     * The adapter gets this list by reference, so showData changes it in place and then notifies
     * the adapter.
     */
    private val dataList = ArrayList<Any>()

    private var adapter: GameClassifyAdapter? = null

    private var reserveRequest: Disposable? = null

    /**
     * Missing arguments or a missing key fall back to "0", the games page.
     */
    private val type: String
        get() = arguments?.getString(KEY_TYPE) ?: "0"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as RecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        val classifyAdapter = GameClassifyAdapter(requireActivity(), dataList)
        classifyAdapter.setClickListener(clickListener)
        adapter = classifyAdapter
        list.adapter = classifyAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportVisible(layoutManager)
            }
        })
        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a recreated
        // view does not collect a second one.
        ClassifyVM.classifyData.observe(viewLifecycleOwner) { model ->
            showData(model)
            // Posted so the visible range is read after the list has laid out the new rows. Read
            // at once, the layout manager would still report the old ones.
            list.post { reportVisible(layoutManager) }
        }
    }

    private fun showData(model: ClassifyModel?) {
        dataList.clear()
        // Every matching entry adds its items. For example, two entries of type "0" append their
        // game lists one after the other. A null model or list leaves dataList empty.
        model?.dataList?.filter { it.type == type }?.forEach {
            dataList.addAll(if (type == "0") it.gameGameList else it.hotActivityList)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun reportVisible(layoutManager: LinearLayoutManager) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Both find calls return NO_POSITION (-1) on an empty list, and this check drops that
        // case.
        if (first >= 0 && last >= first) {
            // The adapter is told 0 for the games page and 1 for the activities page.
            adapter?.onVisibleRangeChanged(first, last, if (type == "0") 0 else 1)
        }
    }

    private val clickListener = object : ClassifyGameClickListener {
        override fun jumpGameDetails(gameId: Int, position: Int) {
            GameInfoActivity.jump(requireContext(), gameId, null)
        }

        /** The game goes into the room's input as the topic, and the dialog closes. */
        override fun discuss(bean: GameInfoBean) {
            ClassifyEvent.instance.setDiscussData(bean)
            EventBus.getDefault().post(true, "destroy_game_recommend_activity")
        }

        override fun subscribe(gameId: Int, position: Int) {
            // Only one reserve request is tracked. A new tap cancels the previous request, so the
            // earlier result is never applied.
            reserveRequest?.dispose()
            reserveRequest = BTApp.getInstances().httpServer
                .reserveGame(BasePresenter.buildGetParams(hashMapOf<String, Any?>("gameId" to gameId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 0) {
                        // Code 0 counts as success, and the tapped row is given reserve state 1.
                        adapter?.updateReserve(position, 1)
                    }
                    // A non-empty server message is shown on success and on failure alike.
                    if (result.message.isNotEmpty()) SafeToastUtils.showAppToastSafe(result.message)
                }, { SafeToastUtils.showAppToastSafe("预约失败") })
        }
    }

    override fun onDestroyView() {
        // Cancels a pending reserve so its callback cannot update the adapter or show a toast once
        // the view is gone.
        reserveRequest?.dispose()
        super.onDestroyView()
    }
}
