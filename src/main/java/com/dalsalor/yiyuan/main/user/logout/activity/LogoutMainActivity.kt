/*
 * Hosts the logout flow as a stack of fragments in one container. start opens it only when
 * AccountUtils.requireLogin passes. The request fragment is added first with no back-stack entry,
 * and each later step comes through toNext, which replaces the fragment and records the step on
 * the back stack under its tag. The title bar's back arrow and the hardware back key both go
 * through clickReturn, which pops one step, or ends the activity when nothing is stacked or the
 * top step is the result page.
 */
package com.dalsalor.yiyuan.main.user.logout.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActLogoutMainBinding
import com.dalsalor.yiyuan.main.user.logout.fragment.LogoutRequestFragment
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R

class LogoutMainActivity : BaseActivity() {

    companion object {
        const val RESULT = "result"
        const val CHECK_RESULT = 1001
        fun start(context: Context) {
            // Returns early without opening anything when the login check fails.
            if (!AccountUtils.requireLogin(context)) {
                return
            }
            context.startActivity(Intent(context, LogoutMainActivity::class.java))
        }
    }

    val binding: ActLogoutMainBinding by lazy { ActLogoutMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down half is handled, so one press runs clickReturn once, and super is not
        // called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            clickReturn()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewProperty() {
        val ttTitle = getString(R.string.string_request_logout)
        setTitle(ttTitle)
        binding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickRight1() {
            }

            override fun onClickRight2() {
            }

            override fun onClickBack() {
                clickReturn()
            }
        })
        // Added instead of replaced and kept off the back stack, so with an empty stack
        // clickReturn finishes the activity instead of removing this first page.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, LogoutRequestFragment.newInstance())
            .commit()
    }

    override fun initData() {
    }

    fun clickReturn() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // the result page closes the whole flow instead of going back
            when (supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name) {
                "LogoutResultFragment" -> {
                    finish()
                    return
                }
                else -> {}
            }
        }

        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun setTitle(title: String) {
        binding.titleLayout.setTitleText(title)
    }

    fun toNext(fragment: BTBaseFragment, tag: String) {
        // Slides in from the right going forward, and the last two animations reverse this when
        // the step is popped.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            .replace(R.id.fragment, fragment)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }
}
