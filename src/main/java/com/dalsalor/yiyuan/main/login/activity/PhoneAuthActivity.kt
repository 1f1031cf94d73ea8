package com.dalsalor.yiyuan.main.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityPhoneAuthBinding
import com.dalsalor.yiyuan.main.login.presenter.LoginHandle

/**
 * The one-tap carrier login page: shows a loading image while the number-auth SDK brings up its
 * own authorization page. LoginHandle finds this page on the stack to close it, or falls back to
 * phone login when the SDK can't be used.
 */
class PhoneAuthActivity : BaseActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun jump(context: Context?, newTask: Boolean = false, sdkJump: Boolean = false) {
            context ?: return
            val intent = Intent(context, PhoneAuthActivity::class.java)
            intent.putExtra("sdkjump", sdkJump)
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityPhoneAuthBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setForbidStartActivityAnimation(true)
        setContentView(binding.root)
        val sdkJump = intent.getBooleanExtra("sdkjump", false)
        // No helper back means no SIM: phone login is already open, so no fallback is timed.
        if (LoginHandle.startOneKeyLogin(this, sdkJump) != null) LoginHandle.checkOneKeyLoginSuccess(sdkJump)
    }

    override fun initData() {}

    override fun initViewProperty() {}
}
