/*
 * Shows a user's sub-accounts for one game in a dialog fragment. From it the user can switch to an
 * account, tick one row as the default-login account, or open the add-account and explanation
 * dialogs. onActivityCreated runs four steps in order: initData reads the last-used and default
 * ids from miniGameInfo, initView wires the click listeners, setViewData reorders the list and
 * binds the adapter, and defaultLogin may log in at once. The fields selectedPosition,
 * defaultLoginAccountId and accountId are shared by the adapter, the row listeners and
 * loginCallBack. Results go out through CrossProcessInvoke to the main process and to the applet.
 */
package com.game.sdk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.game.sdk.bean.MiniGameInfo
import com.game.sdk.bean.SubAccountBean
import com.game.sdk.bean.SubAccountRecord
import com.game.sdk.bean.ask.LoginSubParams
import com.game.sdk.business.SdkLoginLogic
import com.game.sdk.databinding.ASdkDialogSubAccountBinding
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.domain.LoginSubAccountBean
import com.game.sdk.manager.FinAppProcessDataManager
import com.game.sdk.task.LoginSubAccountTask
import com.game.sdk.ui.DialogUtil
import com.game.sdk.utils.CrossProcessInvoke
import com.game.sdk.utils.GsonUtils
import com.game.sdk.utils.MResource

/**
 * The arguments are not saved, so a recreated instance is made through the defaults: an empty
 * account list, on the context it is attached to.
 */
class SubAccountDialog(
    context: Context? = null,
    val userName: String? = null,
    val token: String? = null,
    val subAccountList: MutableList<SubAccountBean> = mutableListOf(),
    val miniGameInfo: MiniGameInfo = MiniGameInfo(),
    val showSubList: Boolean = true
) : BaseDialogFragment<ASdkDialogSubAccountBinding>(), View.OnClickListener {
    /**
     * Uses the constructor context when one was given; otherwise it calls requireContext on first
     * access, so that first access must come after the fragment is attached.
     */
    val mContext: Context by lazy { context ?: requireContext() }
    /**
     * The account chosen for a switch or login; the item click listener and defaultLogin set it,
     * and loginCallBack and the switch record read it.
     */
    private var accountId = 0
    /**
     * NOT_SELECT (-1) means no default account. It starts from miniGameInfo and is changed by
     * ticking or unticking rows.
     */
    private var defaultLoginAccountId = 0
    private var lastUsedAccountId = 0
    /**
     * Index into subAccountList of the row whose checkbox is ticked, or NOT_SELECT.
     */
    private var selectedPosition = 0
    /**
     * -1 until the first guarded click; passAvoidMultiClick records the time of that first click
     * here.
     */
    private var loginTime:Long = -1

    companion object {
        private const val TAG = "SubAccountActivity"

        /**
         * Shows the dialog only when list and info are non-null and the context is an
         * AppCompatActivity; in any other case nothing is shown and no error is raised.
         */
        fun jump(
            context: Context,
            userName: String?,
            token: String?,
            list: List<SubAccountBean>?,
            info: MiniGameInfo?,
            showSubList : Boolean = true
        ) {
            list?.let {
                info?.let {
                    if (context is AppCompatActivity) {
                        // toMutableList gives the dialog its own list, so the reordering in
                        // sortData does not change the caller's list.
                        val d : DialogFragment = SubAccountDialog(context,userName, token, list.toMutableList(), info, showSubList)
                        d.show(context.supportFragmentManager , javaClass.name)
                    }
                }
            }
        }


        /**
         * 未选中状态
         */
        const val NOT_SELECT = -1
    }

    /**
     * i indexes subAccountList directly, so list rows must stay in the same order as that list,
     * which setViewData ensures by sorting before binding.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
        if (!passAvoidMultiClick(mContext, SystemClock.uptimeMillis())) return@OnItemClickListener
        val info = subAccountList[i]
        accountId = info.gameUserId
        // A confirmed switch sends the account pair to the main process. A refusal reopens a fresh
        // sub-account dialog with the list shown, because this one has already been dismissed on
        // the next statement.
        SwitchSubAccountDialog.jump(mContext, info.nickName) { isLogin: Boolean ->
            if (isLogin) {
                CrossProcessInvoke.invokeMainProcessFun(
                    "switch_sub_account", GsonUtils.toJson(
                        SubAccountRecord(
                            userName ?: "", miniGameInfo.gameId, accountId,
                            lastUsedAccountId
                        )
                    ), null
                )
            } else {
                jump(
                    mContext,
                    userName,
                    token,
                    subAccountList,
                    miniGameInfo,
                    true
                )
            }
        }

        dismiss()

    }

    /**
     * Receives the result of the automatic login started by defaultLogin. Both the success and the
     * failure branch end by dismissing the dialog.
     */
    private val loginCallBack: IBaseCallBack<LoginSubAccountBean> = object :
        IBaseCallBack<LoginSubAccountBean> {
        override fun onFail(msg: String) {
            // Makes layout2 visible again; defaultLogin hid it while the login request was
            // pending.
            if (defaultLoginAccountId != -1 && mBinding?.layout2 != null) {
                mBinding?.layout2?.visibility = View.VISIBLE
            }
            // The applet always gets a reply: a bean with code -1 and the failure message.
            val b = LoginSubAccountBean(-1, msg)
            CrossProcessInvoke.invokeAppletFun("switch_sub_account", GsonUtils.toJson(b))
            dismiss()
        }

        override fun onSuccess(bean: LoginSubAccountBean?) {
            // The new default and last-used ids are written into miniGameInfo first, so the record
            // sent to the main process and the copy stored by FinAppProcessDataManager carry the
            // same values.
            miniGameInfo.defaultLoginAccountId = defaultLoginAccountId
            miniGameInfo.lastUsedAccountId = accountId
            CrossProcessInvoke.invokeMainProcessFun(
                "update_open_info", GsonUtils.toJson(
                    SubAccountRecord(
                        bean?.username ?: "",
                        miniGameInfo.gameId,
                        defaultLoginAccountId,
                        accountId
                    )
                ), null
            )
            if (bean != null) {
                CrossProcessInvoke.invokeAppletFun("switch_sub_account", GsonUtils.toJson(bean))
            }
            FinAppProcessDataManager.setMiniGameInfo(miniGameInfo)
            SdkLoginLogic.getInstance().getSubLoginCallBack().onSuccess(bean)
            dismiss()
        }
    }

    /**
     * Keeps at most one row ticked. The row root is found two parents above the checkbox, and its
     * tag must be the ViewHolder. Example: row 2 is ticked and the user ticks row 0. Toggling row
     * 2 re-enters this listener unchecked while selectedPosition is still 2, which clears it to
     * NOT_SELECT. The outer call then sets selectedPosition to 0 and defaultLoginAccountId to row
     * 0's gameUserId.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val view = buttonView.parent.parent as View
            val holder = view.tag as SubAccountAdapter.ViewHolder
            //如果当前选中的Item，之前已经有选中过，则取消那个Item,以及处理当前选中的
            if (isChecked) {
                if (selectedPosition != NOT_SELECT) {
                    // An off-screen row is rebuilt by the adapter already ticked, so toggling it
                    // still reaches the unchecked branch.
                    getViewByPosition(selectedPosition, mBinding?.list)?.let { view ->
                        (view.tag as SubAccountAdapter.ViewHolder).checkBox!!.toggle()
                    }
                }
                //更新选中position
                selectedPosition = holder.position
                defaultLoginAccountId = subAccountList[selectedPosition].gameUserId
            } else {
                // Unticking a row that is not the selected one does not change the selection.
                if (selectedPosition == holder.position) {
                    selectedPosition = NOT_SELECT
                    defaultLoginAccountId = NOT_SELECT
                }
            }
        }

    /**
     * The check area must be a direct child of the row root. Clicking it toggles the checkbox,
     * which then runs checkedChangeListener.
     */
    private val defaultLoginListener = View.OnClickListener { v ->
        val view = v.parent as View
        val holder = view.tag as SubAccountAdapter.ViewHolder
        holder.checkBox!!.toggle()
    }

    private fun defaultLogin() {
        // Logs in automatically only when a default account exists and the list is not meant to be
        // shown. userName and token must then be non-null, or the !! below throws.
        if (defaultLoginAccountId != NOT_SELECT && !showSubList) {
            accountId = defaultLoginAccountId
            val params =
                LoginSubParams(accountId, userName!!, "", token!!)
            LoginSubAccountTask(loginCallBack, params).postExecute()
            if (mBinding != null && mBinding?.layout2 != null) {
                mBinding?.layout2?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns the attached row if it is on screen, and otherwise a fresh view from the adapter.
     * Example: first visible 3 and childCount 5 give rows 3..7; pos 5 returns child 2, and pos 9
     * returns a new unattached view.
     */
    private fun getViewByPosition(pos: Int, listView: ListView?): View? {
        listView?.let {
            val firstListItemPosition = it.firstVisiblePosition
            val lastListItemPosition = firstListItemPosition + it.childCount - 1
            return if (pos < firstListItemPosition || pos > lastListItemPosition) {
                listView.adapter.getView(pos, null, listView)
            } else {
                listView.getChildAt(pos - firstListItemPosition)
            }
        } ?: return null
    }

    private fun initData() {
        // selectedPosition stays NOT_SELECT, so no checkbox starts ticked even when miniGameInfo
        // holds a default id. The two id fields are then replaced by miniGameInfo's values.
        selectedPosition = NOT_SELECT
        lastUsedAccountId = NOT_SELECT
        defaultLoginAccountId = NOT_SELECT
        lastUsedAccountId = miniGameInfo.lastUsedAccountId
        defaultLoginAccountId = miniGameInfo.defaultLoginAccountId
        Log.e(
            TAG,
            "initData: userName:$userName selectedPosition:$selectedPosition lastUsedAccountId:$lastUsedAccountId defaultLoginAccountId:$defaultLoginAccountId"
        )
    }

    private fun initView() {
        // Back presses and outside touches do not dismiss the dialog.
        setCancelable(false)
        mBinding?.tvAdd?.setOnClickListener(this)
        mBinding?.imgAdd?.setOnClickListener(this)
        mBinding?.explain?.setOnClickListener(this)
        mBinding?.imClose?.setOnClickListener(this)
        mBinding?.list?.onItemClickListener = itemClickListener
    }

    //避免多次点击
    fun passAvoidMultiClick(context: Context, now: Long): Boolean {
        // The first call records its time and passes. Later calls are measured against that
        // recorded time. Example: first call at 10000 ms and a second at 11500 ms give 1500 <
        // 3000, so a toast is shown and false is returned.
        if (loginTime == -1L) {
            loginTime = now
        } else {
            if (now - loginTime < 3000) {
                DialogUtil.getInstance().toast(context, "请勿频繁点击")
                return false
            }
        }
        return true
    }

    private fun setViewData() {
        // Sorting must come before the adapter is built, because the adapter and the listeners use
        // this same list and its indexes.
        sortData(subAccountList)
        mBinding?.account?.text = userName
        val adapter = SubAccountAdapter(
            mContext,
            MResource.getLayoutID(mContext, "a_sdk_item_account_list"),
            subAccountList
        )
        mBinding?.list?.adapter = adapter
        // Adds an empty footer view below the account rows.
        mBinding?.list?.addFooterView(View(mContext))
    }

    /**
     * Moves the first account whose gameUserId equals lastUsedAccountId to the front. The break
     * ends the loop right after the list is changed. Example: ids [5, 7, 9] with last-used 9
     * become [9, 5, 7]. If the id is missing or NOT_SELECT, the list is left as it is.
     */
    private fun sortData(list: MutableList<SubAccountBean>) {
        if (lastUsedAccountId != NOT_SELECT) {
            for (size in 0 until list.size) {
                if (lastUsedAccountId == list[size].gameUserId) {
                    val data = list[size]
                    list.removeAt(size) //移除那个indx的数据
                    list.add(0, data)
                    break
                }
            }
        }
    }

    /**
     * Order matters. initData must run before setViewData, which sorts and labels rows by
     * lastUsedAccountId. defaultLogin runs last because it needs the bound layout2 and the loaded
     * default id.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        setViewData()
        defaultLogin()
    }

    override fun onClick(v: View) {
        // The close and add views are matched by ids looked up by name through MResource. The
        // explain view is matched by instance.
        if (v.id == MResource.getIdentifier(
                mContext,
                "id",
                "im_close"
            )
        ) {
            dismiss()
        } else if (v.id == MResource.getIdentifier(
                mContext,
                "id",
                "tv_add"
            ) || v.id == MResource.getIdentifier(
                mContext, "id", "img_add"
            )
        ) {
            // The add dialog gets the same user, token, list and game info, and this dialog
            // closes.
            AddSubAccountDialog.jump(mContext,userName,token,subAccountList,miniGameInfo)
            dismiss()
        } else if (v == mBinding?.explain) {
            val explainDialog: Dialog = SubAccountExplainDialog(mContext)
            explainDialog.show()
        }
    }

    override fun setWinMatchParent(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater): ASdkDialogSubAccountBinding {
        return ASdkDialogSubAccountBinding.inflate(inflater)
    }

    /**
     * The superclass is given no items. Row count and content come from dataList, which is the
     * dialog's own subAccountList.
     */
    inner class SubAccountAdapter(
        context: Context,
        private val resource: Int,
        dataList: List<SubAccountBean>?
    ) : ArrayAdapter<SubAccountBean>(context, resource) {
        private val dataList: List<SubAccountBean>?
        private val LIMIT_LENGTH = 12
        private val LAST_LIMIT_LENGTH = 8

        private fun setNickName(holder: ViewHolder, i: Int) {
            // The variable named position holds the account's gameUserId, which is compared with
            // lastUsedAccountId.
            val position = dataList!![i].gameUserId
            val limitLength =
                if (position == lastUsedAccountId) LAST_LIMIT_LENGTH else LIMIT_LENGTH
            // A name above the limit is cut to exactly limitLength characters and "…" is
            // appended. A 12-character name with limit 12 is shown whole without "…". The last-used
            // row uses the shorter limit of 8 to leave room for the suffix.
            val nickName = if (dataList!![i].getNickName().length > limitLength) {
                StringBuilder().append(
                    dataList!![i].getNickName().substring(
                        0, limitLength
                    )
                ).append("…")
                    .toString()
            } else {
                dataList!![i].getNickName()
            }

            // The suffix starts at textlens and is 6 characters long, so the span from textlens to
            // textlens + 6 colours only the suffix. Example: "abcdefgh…" has length 9, so the span
            // runs from 9 to 15.
            val textlens = nickName.length
            val builder: SpannableStringBuilder
            if (position == lastUsedAccountId) {
                builder = SpannableStringBuilder("$nickName（上次使用）")
                val yellowSpan = ForegroundColorSpan(
                    MResource.getColorInt(
                        context,
                        "yiyuan_sdk_theme"
                    )
                )
                // The colour is looked up by resource name through MResource.
                builder.setSpan(yellowSpan, textlens, textlens + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                holder.account!!.text = builder
            } else {
                holder.account!!.text = nickName
            }
        }

        override fun getCount(): Int {
            // Throws if the adapter was built with a null list.
            return dataList!!.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val holder: ViewHolder
            if (view == null) {
                view =
                    LayoutInflater.from(context).inflate(resource, parent, false)
                holder = ViewHolder()
                holder.initView(view, position)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
                // A recycled holder must take the new index, because checkedChangeListener and the
                // tick state both rely on holder.position.
                holder.position = position
            }

            // While the listener is off, setting isChecked in code cannot untick other rows or
            // change selectedPosition.
            holder.checkBox!!.setOnCheckedChangeListener(null)
            //当前单元是选中的单元时勾选，否则取消勾选
            if (selectedPosition != NOT_SELECT && selectedPosition == position) {
                if (!holder.checkBox!!.isChecked) {
                    holder.checkBox!!.isChecked = true
                }
            } else {
                holder.checkBox!!.isChecked = false
            }

            //设置nickname
            setNickName(holder,position)

            // The listener is attached after the checked state is set for this bind. On a recycled
            // view, the listener from the earlier bind is detached while that state is being
            // set.
            holder.checkBox!!.setOnCheckedChangeListener(checkedChangeListener)
            // Re-attached on each bind, so a click on the check area always acts on this row's
            // current holder.
            holder.checkArea!!.setOnClickListener(defaultLoginListener)
            return view!!
        }

        inner class ViewHolder {
            var checkBox: CheckBox? = null
            var account: TextView? = null
            var checkArea: LinearLayout? = null
            /**
             * The row index in subAccountList. The listeners read it to map a checkbox back to its
             * account.
             */
            var position = 0 // 显示的数据的position

            /**
             * Looks up each child view by resource name through MResource and keeps it in this
             * holder.
             */
            fun initView(view: View, position: Int) {
                this.position = position
                checkBox =
                    view.findViewById(
                        MResource.getIdentifier(
                            context,
                            "id",
                            "checkbox"
                        )
                    )
                account = (view.findViewById(
                    MResource.getIdentifier(
                        context,
                        "id",
                        "account"
                    )
                ))
                checkArea = view.findViewById(
                    MResource.getIdentifier(
                        context,
                        "id",
                        "check_area"
                    )
                )
            }
        }

        init {
            // Keeps a reference to the passed list without copying it.
            this.dataList = dataList
        }
    }
}
