package com.game.sdk.business

import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.domain.LogUtil
import com.game.sdk.domain.LoginSubAccountBean

/** The SDK's login flow inside a mini-game. */
class SdkLoginLogic private constructor() {

    /**
     * Told the result of logging the game in with a sub-account. The applet itself hears of it
     * through CrossProcessInvoke ("switch_sub_account"); this side only logs it.
     */
    private val subLoginCallBack = object : IBaseCallBack<LoginSubAccountBean> {
        override fun onSuccess(bean: LoginSubAccountBean?) {
            LogUtil.getInstance().e(TAG, "sub-account login: ${bean?.username}")
        }

        override fun onFail(msg: String?) {
            LogUtil.getInstance().e(TAG, "sub-account login failed: $msg")
        }
    }

    fun getSubLoginCallBack(): IBaseCallBack<LoginSubAccountBean> = subLoginCallBack

    companion object {
        private const val TAG = "SdkLoginLogic"
        private val INSTANCE by lazy { SdkLoginLogic() }

        @JvmStatic
        fun getInstance(): SdkLoginLogic = INSTANCE
    }
}
