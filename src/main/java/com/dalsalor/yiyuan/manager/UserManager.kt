/*
 * Holds the current user's session: login token data in a field and the profile in a single
 * LiveData. Both are loaded from preferences when the singleton is first created and are written
 * back by saveLoginData and saveUserData. The many getters and properties are aliases over these
 * two values. requestUserData refreshes the profile from the server and saves it, while
 * getUserDataSync returns a fresh profile to a coroutine without saving it. LiveData writes use
 * setValue on the main thread and postValue elsewhere, so a change made off the main thread
 * becomes visible only after the main looper runs the posted update.
 */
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
        /**
         * Creating the instance runs init, which reads both stored values from preferences.
         */
        private val instanceLazy = lazy { UserManager() }

        fun getInstance(): UserManager = instanceLazy.value

        fun get(): UserManager = instanceLazy.value

        fun getSharedInstance(): UserManager {
            return UserManager.getInstance()
        }
    }

    private val liveData = MutableLiveData<UserData>()

    /**
     * Only saveLoginData and clearUserData change this field, and changes to it cannot be
     * observed.
     */
    var loginData: LoginData? = null
        private set
    private var requestDisposable: Disposable? = null

    // Callers read each of these both as a property and as a getX() call.

    /** The logged-in user's data; null when logged out. */
    val userData: UserData?
        @JvmName("userDataValue") get() = liveData.value

    fun getUserData(): UserData? = liveData.value

    val userDataLiveData: MutableLiveData<UserData>
        @JvmName("userDataLiveDataValue") get() = liveData

    fun getUserDataLiveData(): MutableLiveData<UserData> = liveData

    fun userDataLiveData(): MutableLiveData<UserData> = liveData

    val userLiveData: MutableLiveData<UserData>
        @JvmName("userLiveDataValue") get() = liveData

    fun getUserLiveData(): MutableLiveData<UserData> = liveData

    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    fun isLogin(): Boolean = isLoggedIn()

    init {
        loadLoginData()
        loadUserData()
    }

    /**
     * Returns true only when there is both a non-empty token and a loaded profile. Right after a
     * load or save on a background thread, the profile can still be null until the posted value
     * arrives, so this may briefly return false.
     */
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
        return liveData.value
    }

    private fun loadLoginData() {
        val json = PreferenceUtils.getString5(AccountUtils.getAppContext(), AppConstants.loginDataKey)
        if (!TextUtils.isEmpty(json)) {
            // An empty or missing preference leaves loginData null.
            loginData = GsonUtils.fromJson(json, LoginData::class.java)
        }
    }

    private fun loadUserData() {
        val json = PreferenceUtils.getString5(AccountUtils.getAppContext(), AppConstants.userInfoKey)
        if (!TextUtils.isEmpty(json)) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                liveData.value = GsonUtils.fromJson(json, UserData::class.java)
            } else {
                liveData.postValue(GsonUtils.fromJson(json, UserData::class.java))
            }
        }
    }

    /**
     * Clears both values in memory and writes empty strings to both preference keys, which the
     * loaders treat as absent on the next start.
     */
    fun clearUserData() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.value = null
        } else {
            liveData.postValue(null)
        }
        loginData = null
        PreferenceUtils.putString(AccountUtils.getAppContext(), AppConstants.loginDataKey, "")
        PreferenceUtils.putString(AccountUtils.getAppContext(), AppConstants.userInfoKey, "")
    }

    fun requestUserData() {
        // While a request is still running, this call does nothing, so repeated calls share one
        // fetch.
        if (requestDisposable != null && requestDisposable?.isDisposed == false) {
            return
        }
        RxUtils.disposeIfNeeded(requestDisposable)
        requestDisposable = BTApp.getInstances().httpServer.infoAsync(BasePresenter.buildPostBody(HashMap<String, Any>()))
            .subscribe({ userDataBaseDataModel ->
                if (userDataBaseDataModel.code == 0) {
                    saveUserData(userDataBaseDataModel.data)
                }
            }, { cause -> CrashReporter.report(cause) })
    }

    suspend fun getUserDataSync(): UserData? {
        return suspendCancellableCoroutine { continuation ->
            val inFlight = requestDisposable != null && requestDisposable?.isDisposed == false
            if (!inFlight) {
                RxUtils.disposeIfNeeded(requestDisposable)
            }
            val disposable = BTApp.getInstances().httpServer.infoAsync(BasePresenter.buildPostBody(HashMap<String, Any>()))
                .subscribe({ userDataModel ->
                    if (userDataModel.code == 0) {
                        // The data is returned to the caller but not saved to LiveData or
                        // preferences.
                        continuation.resume(userDataModel.data)
                    } else {
                        continuation.resume(null)
                    }
                }, { error ->
                    CrashReporter.report(error)
                    // A failure resumes with null instead of throwing, so callers see null for
                    // both server-code failures and request errors.
                    continuation.resume(null)
                })
            if (!inFlight) {
                requestDisposable = disposable
            }
        }
    }

    fun saveLoginData(data: LoginData) {
        // Memory is updated before the value is persisted, so hasToken reflects the new token at
        // once.
        this@UserManager.loginData = data
        PreferenceUtils.putString(BTApp.getContext(), AppConstants.loginDataKey, GsonUtils.toJson(data))
    }

    fun saveUserData(data: UserData) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.value = data
        } else {
            liveData.postValue(data)
        }
        PreferenceUtils.putString(BTApp.getContext(), AppConstants.userInfoKey, GsonUtils.toJson(data))
    }
}
