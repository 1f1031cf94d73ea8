/*
 * Hosts the account-linking flow. start puts a LoginData into the intent, and initData reads it
 * back and adds a SelectGameAccountFragment to the main_fragment container. The title's back
 * button finishes the activity. onCreate records a page view and assigns binding, which
 * initViewProperty and initData both rely on.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityBindGameAccountBinding
import com.dalsalor.yiyuan.main.login.fragment.SelectGameAccountFragment
import com.mixiyou.xunwang7.R

class BindGameAccountActivity : BaseActivity() {


    lateinit var binding: ActivityBindGameAccountBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        GGSMD.trackLinkAccountPageView()
        binding = ActivityBindGameAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }


    override fun initViewProperty() {
        binding.titleLayout.setOnTitleListener(object : TitleLayout.TitleListenerAdapter() {
            override fun onClickBack() {
                finish()
            }
        })
    }

    override fun initData() {
        // The cast fails if the extra is missing, so the activity must be launched through start.
        val bean = intent.getSerializableExtra(USER_ACCOUNT_LIST) as LoginData
        supportFragmentManager.beginTransaction()
            .add(R.id.main_fragment, SelectGameAccountFragment.newInstance(bean)).commit()
    }


    companion object {
        /**
         * start writes the intent extra under this key and initData reads it back.
         */
        const val USER_ACCOUNT_LIST = "userAccountList"

        fun start(context: Context, bean: LoginData) {
            context.startActivity(
                Intent(context, BindGameAccountActivity::class.java)
                    .putExtra(
                        USER_ACCOUNT_LIST,
                        bean
                    )

            )
        }
    }
}
