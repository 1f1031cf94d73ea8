/*
 * Shows a game's server-opening schedule as a bottom sheet and lets the user turn reminders on or
 * off for single entries. On create it sets up the title-on-scroll behaviour, then gets an
 * OpenServerVM scoped to the host activity, observes its data and reserveResult LiveData, and asks
 * it to load the list for gameId. Each data emission binds the bean and rebuilds a two-column grid
 * adapter; item clicks call toggleReserve after a login check. The result comes back through
 * reserveResult, which updates that item's reserveStatus, refreshes its row and reports the
 * change. Load errors show a toast and the empty view.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.databinding.DialogGameInfoOpenServiceBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.DialogReserveBindTip
import com.dalsalor.yiyuan.main.game.adapter.DialogOpenServerAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.OpenServerVM
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import app.common.ToastUtils2

/**
 * activity is the window context, the ViewModel store and the lifecycle owner for every observer,
 * so the view model and observers follow the activity's lifecycle, not the dialog's.
 */
class OpenServiceDialog(
    val activity: AppCompatActivity,
    private val gameId: Int,
    private val gameName: String?
):BaseFullScreenDialog<DialogGameInfoOpenServiceBinding>(activity),ErrorMessageHandler<String> {

    /**
     * Replaced on every data emission; the reserve observer refreshes rows through whichever
     * adapter is current.
     */
    private var adapter: DialogOpenServerAdapter? = null
    private var viewModel: OpenServerVM? = null


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun hasWindowAnimation(): Boolean {
        return true
    }


    override fun createBinding(): DialogGameInfoOpenServiceBinding {
        return DialogGameInfoOpenServiceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeData()
    }


    private fun observeData() {
        viewModel = ViewModelProvider(activity).get(OpenServerVM::class.java)
        viewModel?.data?.observe(activity) { openServer ->
            openServer?.let { serverBean ->
                if (serverBean.dataList != null) {
                    binding.setOpenServer(serverBean)
                    // The empty view is shown only when there is neither a remark nor any item;
                    // the list is still bound afterwards, with zero rows.
                    if (serverBean.noOpenRemark == "" && serverBean.dataList?.size == 0) {
                        showEmptyView()
                    }
                    adapter = DialogOpenServerAdapter(activity, serverBean.dataList) {
                        // requireLogin gates the toggle; when it returns false no reserve request
                        // is made.
                        if (AccountUtils.requireLogin(activity)) {
                            viewModel?.toggleReserve(it)
                        }
                    }
                    binding.openList.layoutManager = GridLayoutManager(activity, 2)
                    binding.openList.adapter = adapter
                }
            }
        }
        viewModel?.reserveResult?.observe(activity,createReserveObserver())
        // Passing this routes load errors to showErrorMsg.
        viewModel?.getList(this, gameId)
    }

    private fun initViews() {
        binding.titleBinding.tvTitle.text = "开服表"
        // The View scroll-change listener needs API 23; on older devices no listener is attached,
        // so the title's visibility never changes.
        if (Build.VERSION.SDK_INT>=23) {
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.titleBinding.tvTitle.visibility = if (scrollY > DimensionUtils.dpToPx(24)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * The Pair carries the toggled item and its new reserved state; reserveStatus is set to 1 or 0
     * on that same object before refreshItem redraws it, and the change is reported with the game
     * id and the name, or an empty name if it is null.
     */
    private fun createReserveObserver() = Observer<BaseDataModel<Pair<OpenData, Boolean>>> {
        if (it.isSuccess) {
            val (data, newStatus) = it.data
            if (newStatus) {
                data.reserveStatus = 1
                showBindTipIfNeeded()
            } else {
                data.reserveStatus = 0
                ToastHelper.showMessage("已取消提醒")
            }
            adapter?.refreshItem(data)
            GGSMD.reportPersonalTabClick(gameId, gameName ?: "", newStatus)
        } else {
            ToastHelper.showMessage(it.message)
        }
    }

    /**
     * A confirmation toast appears only when both phone and WeChat are bound; otherwise a binding
     * prompt dialog opens. With no user data nothing is shown.
     */
    private fun showBindTipIfNeeded() {
        val user = UserManager.getInstance().getUserData() ?: return
        val bindPhone = user.bindPhone()
        val bindWx = user.hasBindWechat
        if (bindPhone && bindWx) {
            ToastHelper.showMessage("设置成功，开服前15分钟将通过短信/微信公众号通知")
        } else {
            DialogReserveBindTip(activity).show()
        }
    }

    fun showEmptyView() {
        binding.emptyLayout.visibility = View.VISIBLE
    }

    /**
     * Concatenating with an empty string turns a null message into the text "null" instead of
     * failing.
     */
    override fun showErrorMsg(errorMsg: String?) {
        ToastUtils2.showToast(activity, "" + errorMsg)
        showEmptyView()
    }
}
