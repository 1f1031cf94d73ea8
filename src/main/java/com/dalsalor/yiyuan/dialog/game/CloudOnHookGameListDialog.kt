/*
 * A bottom dialog fragment that lists cloud games, lets the user search them and returns the
 * chosen game through clickCallBack. filteredGames is the same list instance the adapter displays,
 * so filterGames refills it in place and then calls notifyDataSetChanged. A KeyboardListener is
 * started at the end of initView and stopped in both dismiss and onDestroyView; while the keyboard
 * reports a large enough top value, the close text is hidden.
 */
package com.dalsalor.yiyuan.dialog.game

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.DialogCloudOnHookGameListBinding
import com.dalsalor.yiyuan.dialog.BaseDialogFragment
import com.dalsalor.yiyuan.dialog.game.adapter.CloudOnHookGameListAdapter
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.character.PinyinUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.setItemDecoration
import com.dalsalor.yiyuan.utils.extension.setVerticalLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import navbar.KeyboardListener
import navbar.KeyboardUtils

class CloudOnHookGameListDialog(
    private val gameList: List<CloudGameResult>,
    private val clickCallBack: (CloudGameResult) -> Unit,
) : BaseDialogFragment<DialogCloudOnHookGameListBinding>() {

    private val edgeSpacing = DimensionUtils.dpToPx(12)
    private val itemSpacing = DimensionUtils.dpToPx(16)

    /**
     * Starts as a separate copy of gameList, so filtering never changes the caller's list.
     */
    private val filteredGames = ArrayList<CloudGameResult>(gameList)

    private var keyboardListener: KeyboardListener? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater): DialogCloudOnHookGameListBinding {
        return DialogCloudOnHookGameListBinding.inflate(inflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterGames(s: CharSequence?, cloudOnHookGameListAdapter: CloudOnHookGameListAdapter) {
        if (s == null || StringUtils2.isEmpty(s.toString())) {
            this@CloudOnHookGameListDialog.filteredGames.clear()
            this@CloudOnHookGameListDialog.filteredGames.addAll(

                this@CloudOnHookGameListDialog.gameList
            )
            cloudOnHookGameListAdapter.notifyDataSetChanged()
            updateEmptyView(this@CloudOnHookGameListDialog.filteredGames.isEmpty())
            mBinding?.deleteButton?.visibility = View.INVISIBLE
            return
        }

        filteredGames.clear()
        // A game matches if its name contains the query exactly as typed, or if
        // PinyinUtils.toPinyin2 of the name contains the query with case ignored. For example, the
        // queries "ab" and "AB" give the same result on the pinyin check but can differ on the
        // name check.
        gameList.forEach { gameInfo ->
            val find =
                gameInfo.gameName.indexOf(

                    s.toString()
                ) != -1
            val toPinyin2 = PinyinUtils.toPinyin2(gameInfo.gameName)
            val find1 = toPinyin2.contains(s.toString(), ignoreCase = true)
            if (find || find1) {
                filteredGames.add(gameInfo)
            }
        }
        updateEmptyView(filteredGames.isEmpty())
        // The delete button stays visible for any non-empty query, even when nothing matches and
        // the empty view is showing.
        mBinding?.deleteButton?.visibility = View.VISIBLE
        cloudOnHookGameListAdapter.notifyDataSetChanged()
    }


    /**
     * requireActivity needs the fragment to be attached, which holds when this is called from
     * initView.
     */
    private fun initKeyboardListener() {
        keyboardListener =
            KeyboardListener(
                activity = requireActivity(),
            ).apply {
                addOnHeightChangedListener(::onKeyboardHeightChanged)
            }
        keyboardListener?.start()
    }

    fun updateEmptyView(isEmpty: Boolean) {
        mBinding?.emptyView?.let {
            val visibility = if (isEmpty) View.VISIBLE else View.GONE
            it.visibility = visibility
            VdsAgent.onSetViewVisibility(it, visibility)
        }
    }

    /**
     * The listener is stopped and cleared both here and in onDestroyView, so whichever runs first
     * stops it. Clearing the field stops the other path from stopping it a second time.
     */
    override fun dismiss() {
        keyboardListener?.stop()
        keyboardListener = null
        super.dismiss()
    }

    override fun onDestroyView() {
        keyboardListener?.stop()
        keyboardListener = null
        super.onDestroyView()
    }

    /**
     * Only top is checked: a value above 50 hides the close text, and 50 or below shows it again.
     * For example, top 300 hides it and top 0 shows it.
     */
    private fun onKeyboardHeightChanged(top: Int, bottom: Int) {
        if (top > 50) {
            mBinding?.closeText?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
        } else {
            mBinding?.closeText?.let {
                it.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
        }
    }

    override fun initView() {
        mBinding?.apply {
            // A tap on the outer root area dismisses the dialog.
            root.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                dismiss()
            }

            rootLayout.setOnClickListener {
                //防止外层点击穿透 点击到dialog背景下
                VdsAgent.lambdaOnClick(it)
            }

            rv.setVerticalLayout()
            // A game whose canHook is not 1 is ignored, and the dialog stays open.
            val cloudOnHookGameListAdapter = CloudOnHookGameListAdapter(filteredGames) { gameInfo ->
                if (gameInfo.canHook == 1) {
                    clickCallBack(gameInfo)
                    dismiss()
                }
            }
            // Vertical spacing: the first item gets edgeSpacing on top, the last gets itemSpacing
            // on top and edgeSpacing below, and all others get itemSpacing on top. With three
            // items that is 12/0, 16/0 and 16/12 dp (top/bottom). With a single item, the position
            // 0 branch wins, so it gets no bottom spacing.
            rv.setItemDecoration { position, itemCount, rect ->
                if(itemCount == 0)return@setItemDecoration
                when (position) {
                    0 -> rect.set(0, edgeSpacing, 0, 0)
                    itemCount - 1 -> rect.set(0, itemSpacing, 0, edgeSpacing)
                    else -> rect.set(0, itemSpacing, 0, 0)
                }
            }
            rv.adapter = cloudOnHookGameListAdapter

            closeText.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                dismiss()
                GGSMD.reportCloudIdleSwapCloseClick()
            }

            deleteButton.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                // Clearing the text fires the watcher below, which calls filterGames with empty
                // text. That restores the full list and hides this button.
                search.setText("")
            }

            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    filterGames(s, cloudOnHookGameListAdapter)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            // Filtering already happens on every keystroke, so this click does no filtering. It
            // only shows the close text, hides the keyboard and reports the click.
            searchText.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                closeText.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(closeText, View.VISIBLE)
                KeyboardUtils.hideKeyboard(root)
                GGSMD.reportCloudIdleSwapSearchClick()
            }


        }
        // Started after all views are wired, so height changes can reach closeText through
        // mBinding.
        initKeyboardListener()
        GGSMD.reportCloudIdleSwapGameView()
    }
}
