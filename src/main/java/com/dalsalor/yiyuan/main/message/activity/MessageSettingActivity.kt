/*
 * Lists message notification settings taken from the shared MessageCenterHelper instance. The
 * activity observes its config and update-result LiveData, then asks for the config. Each
 * successful update result triggers a fresh fetch, so the list reflects the saved state.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.databinding.ActivityMessageSettingBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageSettingAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.initRecyclerView
import com.dalsalor.yiyuan.utils.extension.ToastHelper as ToastUtils2

class MessageSettingActivity : BaseBindingActivity<ActivityMessageSettingBinding>() {

    private lateinit var settingAdapter: MessageSettingAdapter
    private var configs = ArrayList<MessageConfigBean>()

    companion object {
        // Alias that only forwards to start.
        fun jump(context: Context) = start(context)

        fun start(context: Context) {
            val intent = Intent(context, MessageSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewProperty() {
        settingAdapter = MessageSettingAdapter()
        binding.recyclerView.apply {
            initRecyclerView()
            adapter = settingAdapter
        }
        // Both observers are tied to this activity's lifecycle, so they stop when the screen is
        // destroyed even though the helper is shared.
        MessageCenterHelper.instance.messageConfigLiveData.observe(this, configsObserver())
        MessageCenterHelper.instance.updateResultLiveData.observe(this, saveObserver())
        // The first fetch starts during view setup, which is why initData has nothing to do.
        MessageCenterHelper.instance.getMessageConfig()
    }

    override fun initData() {

    }

    private fun configsObserver(): Observer<BaseDataListModel<MessageConfigBean>> {
        return Observer {
            if (it.isSuccess) {
                // A successful but empty response keeps the list that is already shown.
                if (it.dataList.isNotEmpty()) {
                    configs = ArrayList()
                    // The list is copied into a new instance held by the field, and that new
                    // instance is submitted each time.
                    configs.addAll(it.dataList as ArrayList<MessageConfigBean>)
                    settingAdapter.submitList(configs)
                }
            } else {
                ToastUtils2.show(it.message)
            }
        }
    }

    private fun saveObserver(): Observer<BaseDataModel<Int>> {
        return Observer {
            if (it.isSuccess) {
                // The adapter is not updated from the save result itself; the refetched config
                // goes through configsObserver instead.
                MessageCenterHelper.instance.getMessageConfig()
            } else {
                ToastHelper.show(it.message)
            }
        }
    }

    override fun createBinding(): ActivityMessageSettingBinding {
        return ActivityMessageSettingBinding.inflate(layoutInflater)
    }
}
