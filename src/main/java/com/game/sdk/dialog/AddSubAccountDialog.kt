/*
 * Shows a form that creates a sub-account under a token. The nickname field accepts only Chinese
 * characters, letters and digits, weighted to at most 24 units, and the add button sends it
 * through AddSubAccountTask. On success the dialog reopens SubAccountDialog with the returned
 * list, stores that list on the login user and closes. The back button reopens SubAccountDialog
 * with the list it was given. Listeners are set up only in onActivityCreated, once the binding
 * exists.
 */
package com.game.sdk.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.game.sdk.bean.AddSubAccountBean
import com.game.sdk.bean.MiniGameInfo
import com.game.sdk.bean.SubAccountBean
import com.game.sdk.databinding.ASdkDialogAddSubAccountBinding
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.manager.FinAppProcessDataManager
import com.game.sdk.task.AddSubAccountTask
import com.game.sdk.ui.DialogUtil
import com.game.sdk.utils.ToastUtils

import java.util.regex.Pattern

/**
 * The arguments are not saved, so a recreated instance is made through the defaults: an add form
 * without a token, on the context it is attached to.
 */
class AddSubAccountDialog(
    context: Context? = null, val token: String = "", val username: String = "",
    val gameUserList: List<SubAccountBean> = emptyList(), val miniGameInfo: MiniGameInfo = MiniGameInfo()
) : BaseDialogFragment<ASdkDialogAddSubAccountBinding>(), View.OnClickListener {
    /**
     * The attached context is used only if none was passed, and only on first read; if none was
     * passed, reading this before the fragment is attached throws.
     */
    val mContext: Context by lazy { context ?: requireContext() }

    /**
     * Failure keeps the form open and shows a toast; success closes the progress toast before
     * switching dialogs, then closes this one.
     */
    private val addCallBack: IBaseCallBack<AddSubAccountBean> =
        object : IBaseCallBack<AddSubAccountBean> {
            override fun onFail(msg: String) {
                DialogUtil.getInstance().toast(mContext, msg)
            }

            override fun onSuccess(params: AddSubAccountBean) {
                DialogUtil.getInstance().dismissDialog()
                SubAccountDialog.jump(
                    mContext,
                    params.username,
                    token,
                    params.subAccountList,
                    miniGameInfo
                )
                // The list is stored only when a login user exists; otherwise it is only shown.
                FinAppProcessDataManager.getLoginUser()?.gameUserList = params.subAccountList
                ToastUtils.showToast(mContext, "创建成功")
                dismiss()
            }
        }

    companion object {
        /**
         * Does nothing when context is not an AppCompatActivity, because the fragment manager
         * comes from it; a null token or username becomes an empty string.
         */
        fun jump(
            context: Context, token: String?, username: String?,
            gameUserList: List<SubAccountBean>,
            miniGameInfo: MiniGameInfo,
        ) {
            if (context is AppCompatActivity) {
                AddSubAccountDialog(
                    context,
                    token ?: "",
                    username ?: "",
                    gameUserList,
                    miniGameInfo
                ).show(context.supportFragmentManager, this::class.java.name)
            }
        }
    }

    private fun initView() {
        // Tapping outside or pressing the back key cannot close the form; only the title-bar back
        // button or a successful add closes it.
        isCancelable = false
        mBinding?.apply {
            add.setOnClickListener(this@AddSubAccountDialog)
            titleBar.back.setOnClickListener(this@AddSubAccountDialog)
            inputNickName.addTextChangedListener(nickWatcher)
            inputNickName.filters = nickFilters
        }
    }


    private fun setViewData() {
        mBinding?.apply {
            titleBar.title.text = "添加小号"
        }
    }

    /**
     * Holds the text from before the latest edit, restored when that edit pushes the weighted
     * length past the limit.
     */
    private var originNickName = "";
    private val chPattern: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]+")
    private val enPattern: Pattern = Pattern.compile("[a-zA-Z0-9]+")
    private val inputPattern: Pattern = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]+")
    /**
     * Counted in weighted units: 12 Chinese characters, 24 letters or digits, or a mix such as 10
     * Chinese plus 4 letters.
     */
    private val LIMIT_CHAR_COUNT = 24

    /**
     * An insertion is accepted only if every inserted character is allowed; otherwise the whole
     * insertion is dropped, so pasting "ab c" adds nothing. An empty source, as in a deletion,
     * also fails the match, but returning empty text leaves the deletion as it was.
     */
    private val nickFilters = arrayOf(object : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int,
        ): CharSequence? {
            if (inputPattern.matcher(source).matches()) {
                return null
            }
            return ""
        }
    })

    var nickWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            originNickName = s.toString();
        }

        // The revert calls setText, which runs this watcher again on the restored text; that text
        // was already accepted, so it stays.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val charCount = charCount(s)
            if (charCount > LIMIT_CHAR_COUNT) {
                mBinding?.inputNickName?.setText(originNickName);
            }

        }

        override fun afterTextChanged(s: Editable) {}
    }

    //中文字符按2个计算，字母和数字按1个计算
    private fun charCount(s: CharSequence): Int {
        // Chinese runs and letter-digit runs are counted in two separate passes, and other
        // characters add nothing. For example, "ab中文1" gives 2 + 1 + 2×2 = 7.
        var charSize = 0
        var chMatcher = chPattern.matcher(s)
        var enMatcher = enPattern.matcher(s)
        while (chMatcher.find()) {
            charSize += chMatcher.group().length * 2
        }
        while (enMatcher.find()) {
            charSize += enMatcher.group().length
        }
        return charSize
    }

    /**
     * Sizes the window to its content instead of the base class's full-screen default.
     */
    override fun setWinMatchParent() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the base class has set up the window; the binding already exists from
        // onCreateView.
        initView()
        setViewData()
    }

    override fun onClick(v: View) {
        if (v == mBinding?.add) {
            DialogUtil.getInstance().toast(mContext, "正在创建小号...")
            // Sends the current field text with the token; the result comes back through
            // addCallBack.
            AddSubAccountTask(addCallBack, mBinding?.inputNickName?.text.toString(), token).postExecute();
        } else if (v == mBinding?.titleBar?.back) {
            // Returns to the list using the username and accounts this dialog was opened with, not
            // a fresh list.
            SubAccountDialog.jump(mContext, username, token, gameUserList, miniGameInfo)
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater) =
        ASdkDialogAddSubAccountBinding.inflate(inflater)
}
