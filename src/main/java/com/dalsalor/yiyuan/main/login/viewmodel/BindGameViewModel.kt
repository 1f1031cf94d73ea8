/*
 * Runs the two account requests of the bind-game flow and posts each outcome to its own LiveData,
 * bindLiveData or userBean. Each request is kept in subscriptionMap under its endpoint key, so a
 * new call disposes the one still pending and only the latest result is posted. A network error
 * becomes a failure object with code -1 and a message asking the user to check the connection, so
 * observers get a value on failure too.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.functions.Consumer

class BindGameViewModel : BaseVM<LoginData>() {
    val bindLiveData: MutableLiveData<LoginBean> by lazy { MutableLiveData<LoginBean>() }

    val userBean: MutableLiveData<BaseDataModel<UserData>> by lazy { MutableLiveData<BaseDataModel<UserData>>() }
    fun bindAccount(loginData : LoginData,index: Int,type:Int) {

        val map = HashMap<String, Any>()
        map["clientType"] = 1
        map["bdToken"] = loginData.bdToken
        map["type"] = type
        // An index of -1 binds without choosing an existing user. Any other index takes the userid
        // from userListData and must lie within that list.
        if (index > -1) {
            map["userid"] = loginData.userListData[index].userid
        }
        RxUtils.instance.disposeIfNeeded(subscriptionMap["user/bdaccount"])

        subscriptionMap["user/bdaccount"] = BTApp.getInstances().httpServer.bindAccount(setPostParams(map))
                .subscribe(
                        Consumer { bean: LoginBean? ->
                            if (bean != null) {
                                subscriptionMap["user/bdaccount"] = null
                                // Copies the caller's type onto the response so observers of
                                // bindLiveData can tell which binding it answers. A null response
                                // posts nothing.
                                bean.data.type = type
                                bindLiveData.postValue(bean)
                            }

                        },
                        Consumer { throwable ->
                            bindLiveData.postValue(LoginBean().apply {
                                code = -1
                                message = "链接超时，请检测网络是否可用"
                            })
                        })
    }



    companion object
    fun fetchUserInfo(type: Int) {
        val map = HashMap<String, Any>()

        RxUtils.instance.disposeIfNeeded(subscriptionMap["user/memberInfo/new"])

        subscriptionMap["user/memberInfo/new"] =
                BTApp.getInstances().httpServer.getMemberInfo(BasePresenter.buildPostBody(map))
                        .subscribe(Consumer { model: BaseDataModel<UserData> ->
                            subscriptionMap["user/memberInfo/new"] = null
                            // The type is stamped in the same way for userBean observers.
                            model.data.type = type
                            this.userBean.postValue(model)

                        }, Consumer {
                            subscriptionMap["user/memberInfo/new"] = null
                            userBean.postValue(BaseDataModel.onFail<UserData>("链接超时，请检测网络是否可用", -1))
                        })
    }
}
