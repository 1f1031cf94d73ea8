/*
 * Shows the network emoji list for one tab and lets the user add an entry to their own emoji
 * collection. The tab id comes from the arguments set by newInstance, and onCreateView wires the
 * view model's two LiveData streams and requests the list. A click stores the clicked position and
 * id before asking the view model to add that id. When the add result arrives, it is matched
 * against those stored values. View and add outcomes are reported through GGSMD with the current
 * room from NimManager.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callback.OnNetworkEmojiCallback
import app.common.SafeToastUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.databinding.NimNetworkEmojiFragmentBinding
import com.dalsalor.yiyuan.main.chat.viewmodel.NetworkEmojiVM
import com.dalsalor.yiyuan.manager.NimManager
import com.mixiyou.xunwang7.R

class NetworkEmojiFragment : BTBaseFragment(), OnNetworkEmojiCallback {
    private var binding: NimNetworkEmojiFragmentBinding? = null
    private val viewModel by viewModels<NetworkEmojiVM>()

    /**
     * Position and id of the last clicked bean. Both are -1 until a click and are read back when
     * the add result arrives.
     */
    private var position = -1
    private var selectedId = -1

    /**
     * Local copy of the latest list, used to look up the clicked bean when the add result returns.
     */
    private val beans = arrayListOf<NetworkEmojiBean>()
    private var tabId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NimNetworkEmojiFragmentBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment has no arguments, so create it through
        // newInstance.
        initTab(requireArguments().getInt(EXTRA_TAB_ID))
        return binding!!.root
    }

    private fun initTab(tabId: Int) {
        this.tabId = tabId
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.collectResultEvent.observe(viewLifecycleOwner, ::handleAddResult)
        viewModel.emojiListLiveData.observe(viewLifecycleOwner, ::updateBeans)
        viewModel.getNetworkEmojiList(tabId)
        // Reset so a result that arrives before any click on this view cannot match a bean.
        position = -1
        binding?.rvNetworkEmoji?.setNetworkEmojiClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        NimManager.instance.apply {
            GGSMD.reportNetworkPicView(roomId, roomName, tabId)
        }
    }

    private fun handleAddResult(result: BaseDataModel<String>) {
        if (result.isSuccess) {
            // The bean is marked only if the stored position still holds the clicked id. For
            // example, a click at position 3 on id 42 sets isAdded to 1 and redraws with position
            // 3. If a refreshed list has put another bean at 3, nothing is marked.
            if (beans.isNotEmpty() && position in beans.indices && beans[position].id == selectedId) {
                beans[position].apply { isAdded = 1 }
                binding?.rvNetworkEmoji?.setNetworkEmojiData(beans, position, false)
                SafeToastUtils.showToastSafe(
                    requireContext(),
                    requireContext().getString(R.string.toast_string_network_emoji_add_tv)
                )
            }
        } else {
            SafeToastUtils.showToastSafe(requireContext(), result.message)
        }
        // Reported for both success and failure, with the selected id.
        NimManager.instance.apply {
            GGSMD.reportNetworkPicAddClick(roomId, roomName, tabId, selectedId, result.isSuccess)
        }
    }

    private fun updateBeans(beanList: List<NetworkEmojiBean>) {
        // The view gets the new list with position 0 and true before the local copy is replaced.
        binding?.apply { rvNetworkEmoji.setNetworkEmojiData(beanList, 0, true) }
        beans.clear()
        beans.addAll(beanList)
    }

    override fun showErrorMsg(msg: String?) {
        // Null messages are dropped rather than shown.
        if (msg == null) return
        super.showErrorMsg(msg)
    }

    override fun onClick(position: Int, bean: NetworkEmojiBean?) {
        // Null beans are ignored, so position and selectedId keep their previous values.
        if (bean != null) {
            this.position = position
            this.selectedId = bean.id
            viewModel.addEmojiToSelfEmoji(bean.id)
        }
    }

    companion object{
        private const val EXTRA_TAB_ID = "tab_id"
        fun newInstance(tabId: Int): NetworkEmojiFragment {
            return NetworkEmojiFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TAB_ID, tabId)
                }
            }
        }
    }

}
