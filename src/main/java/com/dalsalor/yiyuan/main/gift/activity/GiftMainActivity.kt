/*
 * Hosts the gift screen in one activity, showing either the full gift list or the detail of one
 * gift, depending on whether a GIFT_ID extra was passed. The companion starters build the intent.
 * The game-based ones put GAME_ID and GAME_NAME, and the detail ones put only GIFT_ID. Each one
 * stops with a network toast when offline. initViewProperty reads the extra and adds the chosen
 * fragment to nav_host, and onKeyDown pops the fragment back stack before it finishes the
 * activity.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActGiftMainBinding
import com.dalsalor.yiyuan.main.gift.fragment.GiftDetailFragment
import com.dalsalor.yiyuan.main.gift.fragment.GiftListFragment
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R
import app.common.ToastUtils2

/**
 * ClassName: GiftMainActivity
 * Description: 礼包页面
 */
class GiftMainActivity : BaseActivity() {
    //所有礼包fragment，详情fragment
    private var giftId:Int = 1
    private lateinit var  mBinding:ActGiftMainBinding


    /**
     * giftId only becomes -1 through initViewProperty, so the page-view report depends on that
     * method running first; before it runs, giftId still holds 1.
     */
    override fun initData() {
        val gameName = intent.getStringExtra(GAME_NAME)
        val gameId = intent.getIntExtra(GAME_ID, -1)
        if (giftId==-1){
            GGSMD.reportGiftPageView(gameName, gameId)
        }
    }

    override fun initViewProperty() {
        // A missing extra yields -1, which selects the list; any other value, for example 42,
        // opens the detail fragment for that id.
        giftId = intent.getIntExtra(GIFT_ID,-1)
        //Fragment相同点是都继承BtBase
        val item: BTBaseFragment = if (giftId == -1) {
            GiftListFragment.create()
        } else {
            GiftDetailFragment.newInstance(giftId)
        }
        // The fragment is added without being put on the back stack, so a back press with an empty
        // stack finishes the activity.
        supportFragmentManager.beginTransaction().add(R.id.nav_host,item).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActGiftMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed for both down and up events, but only the down event acts, so one press
        // pops or finishes once.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK){
            if (event.action == KeyEvent.ACTION_DOWN){
                if (supportFragmentManager.backStackEntryCount==0){
                    finish()
                }else{
                    supportFragmentManager.popBackStack()
                }
            }
            return true
        }
        // The super call runs for keys other than back.
        return super.onKeyDown(keyCode, event)
    }

    companion object{

        const val GIFT_ID = "gift_id"
        const val GAME_NAME = "game_name"
        const val GAME_ID = "game_id"

        fun startFromContext(context: Context,id: Int, gameName: String){
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, GiftMainActivity::class.java).apply {
                putExtra(GAME_ID, id)
                putExtra(GAME_NAME, gameName)
            }
            context.startActivity(intent)
        }

        fun startFromActivity(activity: Activity, gameId: Int, gameName: String) {
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(activity, "请检查网络状态")
                return
            }
            val intent = Intent(activity, GiftMainActivity::class.java).apply {
                putExtra(GAME_ID, gameId)
                putExtra(GAME_NAME, gameName)
            }
            activity.startActivity(intent)
        }

        /**
         * These aliases only forward, so the network check stays in the three start methods.
         */
        fun jumpToGiftDetail(context: Context, giftId: Int) = startGiftDetail(context, giftId)

        fun jump(context: Context, giftId: Int) = startGiftDetail(context, giftId)

        fun jump(context: Context, gameId: Int, gameName: String) = startFromContext(context, gameId, gameName)

        fun launch(activity: Activity, gameId: Int, gameName: String) = startFromActivity(activity, gameId, gameName)

        fun startGiftDetail(activity: Context, giftId: Int){
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(activity, "请检查网络状态")
                return
            }
            val intent = Intent(activity, GiftMainActivity::class.java)
            intent.putExtra(GIFT_ID, giftId)
            activity.startActivity(intent)
        }
    }
}
