/*
 * Shows a game's server-opening schedule in a two-column grid and lets a logged-in user toggle an
 * opening reminder on each entry. onCreate reads the game id and name from the intent, registers
 * observers on the view model's list data and reserve result, and only then requests the list. An
 * item click passes a login check and goes to the view model's toggle, whose result observer
 * updates that item's status, refreshes its row, reports the change and shows a toast or bind-tip
 * dialog. The companion launchers check connectivity before starting the screen.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBinding
import com.dalsalor.yiyuan.dialog.DialogReserveBindTip
import com.dalsalor.yiyuan.main.game.adapter.OpenServerAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.OpenServerVM
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import app.common.ToastUtils2

class OpenServerActivity : BaseActivity() {

    var mBinding: ActivityNewOpenSerBinding? = null
    var adapter: OpenServerAdapter? = null

    var gameId = 0
    var gameName: String? = null
    var vm: OpenServerVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityNewOpenSerBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)

        gameId = intent.getIntExtra(KEY_GAME_ID, 0)
        gameName = intent.getStringExtra(KEY_GAME_NAME)
        // getIntExtra returns 0 when the extra is absent, so a launch without a game id closes the
        // screen at once.
        if (gameId == 0) {
            finish()
            return
        }

        vm = ViewModelProvider(this).get(OpenServerVM::class.java)
        vm?.data?.observe(this) { bean: OpenServerBean? ->
            if (bean == null || bean.dataList == null || mBinding == null) {
                return@observe
            }
            mBinding!!.setOpenServer(bean)
            // The empty view is shown only when the remark is exactly "" and the list has no
            // items; a null remark with an empty list leaves it hidden.
            if (bean.noOpenRemark == "" && bean.dataList?.size == 0) {
                mBinding?.empty?.visibility = View.VISIBLE
            }

            // Each emission builds a new adapter and layout manager, so the grid is rebuilt from
            // the latest list rather than merged.
            adapter = OpenServerAdapter(this, bean.dataList) { clickItem ->
                if (AccountUtils.checkLogin(this)) {
                    vm?.toggleReserve(clickItem)
                }
            }
            mBinding?.list?.layoutManager = GridLayoutManager(this, 2)
            mBinding?.list?.adapter = adapter
        }
        vm?.reserveResult?.observe(this, createResultObserver())
        vm?.getList(this, gameId)
    }

    fun err() {
        mBinding?.empty?.visibility = View.VISIBLE
    }

    override fun initViewProperty() {}
    override fun initData() {}

    /**
     * The result carries the clicked item and its new state; reserveStatus is set to 1 when
     * reserved and 0 when cancelled, then only that item is refreshed.
     */
    fun createResultObserver(): Observer<BaseDataModel<Pair<OpenData, Boolean>>> = Observer { result ->
        if (result.isSuccess) {
            val (itemBean, isReserved) = result.data
            if (isReserved) {
                itemBean.reserveStatus = 1
                showReserveSuccessTip()
            } else {
                itemBean.reserveStatus = 0
                ToastHelper.showToast("已取消提醒")
            }
            adapter?.refreshItem(itemBean)
            // When the screen was opened through startFromContext no name extra exists, so an
            // empty string is reported.
            GGSMD.reportPersonalTabClick(gameId, gameName ?: "", isReserved)
        } else {
            ToastHelper.showToast(result.message)
        }
    }

    /**
     * 显示预约成功提示
     */
    fun showReserveSuccessTip() {
        // Without user data nothing is shown, though the item status has already been updated by
        // the caller.
        val userBean = UserManager.getInstance().userData ?: return
        val hasPhone = userBean.bindPhone()
        val hasWechat = userBean.hasBindWechat
        
        // The plain toast needs both phone and WeChat bound; missing either one opens the bind-tip
        // dialog.
        when {
            hasPhone && hasWechat -> {
                ToastHelper.showToast("设置成功，开服前15分钟将通过短信/微信公众号通知")
            }
            else -> {
                val dialog = DialogReserveBindTip(this)
                dialog.show()
            }
        }
    }

    /**
     * Any error message shown by the base class also reveals the empty view.
     */
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        err()
    }

    companion object {
        const val KEY_GAME_ID = "gameId"
        const val KEY_GAME_NAME = "gameName"

        /**
         * 启动开服界面
         * @param act 启动
         * @param gameId 游戏Id
         * @param gameName 游戏名称
         */
        fun startWithGameName(act: Activity, gameId: Int, gameName: String) {
            if (!AccountUtils.isConnected(act)) {
                ToastUtils2.showToast(act, "请检查网络状态")
                return
            }
            val openServerIntent = Intent(act, OpenServerActivity::class.java)
            openServerIntent.putExtra(KEY_GAME_ID, gameId)
            openServerIntent.putExtra(KEY_GAME_NAME, gameName)
            act.startActivity(openServerIntent)
        }

        /**
         * 启动开服界面
         * @param context 启动
         * @param gameId 游戏Id
         */
        fun jump(context: Context, gameId: Int, gameName: String) =
            if (context is Activity) startWithGameName(context, gameId, gameName) else startFromContext(context, gameId)

        /**
         * Unlike startWithGameName this puts no game name into the intent, so gameName stays null
         * on the opened screen.
         */
        fun startFromContext(context: Context, gameId: Int) {
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val openServerIntent = Intent(context, OpenServerActivity::class.java)
            openServerIntent.putExtra(KEY_GAME_ID, gameId)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) openServerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(openServerIntent)
        }
    }
}
