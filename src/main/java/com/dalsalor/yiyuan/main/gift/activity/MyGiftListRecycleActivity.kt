/*
 * Opens the same gift-record list page as MyGiftListActivity, with the open type passed as an
 * extra; MyGiftListActivity passes OPEN_TYPE_RECYCLE.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.Intent

/**
 * 礼包回收站页面，复用 MyGiftListActivity
 */
class MyGiftListRecycleActivity : MyGiftListActivity(){
    companion object{
        fun start(activity: Activity, openType: Int) {
            val intent = Intent(activity, MyGiftListRecycleActivity::class.java)
            intent.putExtra(OPEN_TYPE, openType)
            activity.startActivity(intent)
        }
    }


}
