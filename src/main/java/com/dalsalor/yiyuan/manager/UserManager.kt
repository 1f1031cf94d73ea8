package com.dalsalor.yiyuan.manager

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import crash.CrashReporter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.common.AppConstants

class UserManager private constructor() {

    companion object {
        private val instanceLazy = lazy { UserManager() }

        fun getInstance(): UserManager = instanceLazy.value

        fun getSharedInstance(): UserManager {
            return UserManager.getInstance()
        }
    }

    private val userDataLiveData = MutableLiveData<UserData>()

    var loginData: LoginData? = null
        private set
    private var requestDisposable: Disposable? = null

    val userData: MutableLiveData<UserData>
        get() = userDataLiveData

    init {
        loadLoginData()
        loadUserData()
    }

    fun isLoggedIn(): Boolean {
        if (!hasToken()) {
            return false
        }
        return getCurrentUserData() != null
    }

    fun hasToken(): Boolean {
        return loginData?.token?.isNotEmpty() == true
    }

    fun getCurrentUserData(): UserData? {
        return userDataLiveData.value
    }

    private fun loadLoginData() {
        val json = PreferenceUtils.getString5(AccountUtils.getAppContext(), AppConstants.loginDataKey)
        if (!TextUtils.isEmpty(json)) {
            loginData = GsonUtils.fromJson(json, LoginData::class.java)
        }
    }

    private fun loadUserData() {
        val json = PreferenceUtils.getString5(AccountUtils.getAppContext(), AppConstants.userInfoKey)
        if (!TextUtils.isEmpty(json)) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                userDataLiveData.value = GsonUtils.fromJson(json, UserData::class.java)
            } else {
                userDataLiveData.postValue(GsonUtils.fromJson(json, UserData::class.java))
            }
        }
    }

    fun clearUserData() {
        userDataLiveData.postValue(null)
        loginData = null
        PreferenceUtils.putString(AccountUtils.getAppContext(), AppConstants.loginDataKey, "")
        PreferenceUtils.putString(AccountUtils.getAppContext(), AppConstants.userInfoKey, "")
    }

    fun requestUserData() {
        if (requestDisposable != null && requestDisposable?.isDisposed == false) {
            return
        }
        RxUtils.disposeIfNeeded(requestDisposable)
        requestDisposable = BTApp.getInstances().httpServer.infoAsync(BasePresenter.buildPostBody(HashMap()))
            .subscribe({ userDataBaseDataModel ->
                if (userDataBaseDataModel.code == 0) {
                    saveUserData(userDataBaseDataModel.data)
                }
            }, { cause -> CrashReporter.report(cause) })
    }

    suspend fun getUserDataSync(): UserData? {
        return suspendCancellableCoroutine { continuation ->
            if (requestDisposable != null && requestDisposable?.isDisposed == false) {
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            RxUtils.disposeIfNeeded(requestDisposable)
            requestDisposable = BTApp.getInstances().httpServer.infoAsync(BasePresenter.buildPostBody(HashMap()))
                .subscribe({ userDataModel ->
                    if (userDataModel.code == 0) {
                        continuation.resume(userDataModel.data)
                    } else {
                        continuation.resume(null)
                    }
                }, { error ->
                    CrashReporter.report(error)
                    continuation.resume(null)
                })
        }
    }

    fun saveLoginData(data: LoginData) {
        this@UserManager.loginData = data
        PreferenceUtils.putString(BTApp.getContext(), AppConstants.loginDataKey, GsonUtils.toJson(data))
    }

    fun saveUserData(data: UserData) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            userDataLiveData.value = data
        } else {
            userDataLiveData.postValue(data)
        }
        PreferenceUtils.putString(BTApp.getContext(), AppConstants.userInfoKey, GsonUtils.toJson(data))
    }
}
