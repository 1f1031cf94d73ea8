/*
 * Process-wide holder of startup state: the init model, a preference-backed law-selection choice
 * and server switch flags. getSwitchConfig turns a callback request into a suspend call, which
 * getHomeStyleConfig awaits before setting styleLiveData and then fetching the hook tip config
 * into CloudConfig.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.common.AppConstants
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.init.FunctionSwitchBean
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object InitDataManager {

    /** The names callers reach the manager by, besides INSTANCE. */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance() = this

    @JvmField
    var initModel: InitModel? = null

    /**
     * -1 means not yet read; isLawSelected loads it from preferences once, and setLawSelected
     * keeps the cache and stored value equal.
     */
    private var lawState = -1

    val styleLiveData = MutableLiveData(false)

    var functionSwitch: FunctionSwitchBean = FunctionSwitchBean()

    fun getHomeStyleConfig() {
        // Type 4 with status 1 sets styleLiveData to true; the hook tip request starts only after
        // the switch lookup ends, whether or not it found a value.
        GlobalScope.launch {
            getSwitchConfig(4)?.let {
                if (it == 1) {
                    styleLiveData.postValue(true)
                }
            }
            loadHookTipConfig()
        }

    }

    /**
     * 加载挂机提示配置
     */
    @SuppressLint("CheckResult")
    fun loadHookTipConfig() {
        val map = HashMap<String, Any>()
        map["code"] = "suQiOnHookTimeVo"
        BTApp.getInstances().httpServer
            .getHookTip(BasePresenter.buildGetParams(map))
            .subscribe({
                       // Unsuccessful responses and request errors leave CloudConfig unchanged.
                       if (it.isSuccess) CloudConfig.getInstance().setHookTip(it.data)
            },{
                it.printStackTrace()
            })
    }

    fun getInitModel(): InitModel? {
        return initModel
    }

    /**
     * Exposes the property to Java as gameId(), beside the getGameId() method.
     */
    @get:JvmName("gameId")
    val gameId: Int get() = getGameId()

    fun getGameId(): Int {
        return initModel?.gameId?:0
    }

    fun isLawSelected(): Boolean {
        if (lawState == -1) {
            lawState = PreferenceUtils.getInt4(BTApp.getContext(),
                "lawSelected", 0)
        }

        // 1 is always selected, 2 only while the stored login flag is true, and any other value,
        // including the default 0, is not selected.
        return when (lawState) {
            1 -> {
                true
            }
            2 -> {
                //选项为1天登录时只有登陆为true时为选中状态
                return PreferenceUtils
                    .getBoolean4(BTApp.getContext(), AppConstants.isLoginKey, false)
            }
            else -> {
                false
            }
        }
    }

    fun getPackageType(): Int {
        return initModel?.packageType?:0
    }

    @SuppressLint("CheckResult")
    //功能配置
    suspend fun getSwitchConfig(type: Int): Int? {// 获取开关配置
        // Resumes with the status of the first entry whose type matches, or null on a non-zero
        // code, no match or a request error.
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            map["code"] = "switchConfig"
            BTApp.getInstances().httpServer
                .getChoiceConfig(BasePresenter.buildGetParams(map))
                .subscribe({ dataModel ->
                    if (dataModel.code == 0) {
                        for (bean in dataModel.data) {
                            if (bean.type == type) {
                                continuation.resume(bean.status)
                                // Leaves the callback at once so the null fallback below does not
                                // resume the continuation a second time.
                                return@subscribe
                            }
                        }
                    }
                    continuation.resume(null)
                }, {
                    continuation.resume(null)
                })
        }
    }

    fun setInitModel(initBean: InitModel) {
        initModel = initBean
    }

    /**
     * 选择法律，1为一次性访问，2为每日都要访问
     */
    fun setLawSelected(value: Int) {
        lawState = value
        PreferenceUtils.putInt(BTApp.getContext(),
            "lawSelected",
            value)
    }

}
