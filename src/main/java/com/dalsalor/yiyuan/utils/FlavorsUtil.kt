/*
 * Puts storage, camera and microphone access behind in-app explanation dialogs before asking
 * Android for the runtime permissions, and sends users who refused earlier to the system
 * app-details screen. Public entry points first check the current grant, then read a stored denial
 * flag from PreferenceUtils: if a flag is set they go straight to a settings prompt, otherwise
 * they show PermissionAuthDialog and, on consent, hand off to a PermissionRequester subscription.
 * The request methods write the matching denial flag when the result is a refusal, so later calls
 * skip the system prompt. Results reach callers through Boolean callbacks, often after the
 * function has already returned, and storage grants also run AccountUtils.backupLocalData.
 */
package com.dalsalor.yiyuan.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.dialog.PermissionAudioSettingDialog
import com.dalsalor.yiyuan.dialog.PermissionAuthDialog
import com.dalsalor.yiyuan.dialog.PermissionSettingDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import io.reactivex.disposables.Disposable
import permission.PermissionRequester

/**
 * 平台版本区分工具类
 *
 */
object FlavorsUtil {
    /**
     * 校验是否有启动页面权限
     */
    fun checkStorageOnLaunch(activity: Activity): Boolean {
        // Storage is required only when getInitDownCacheResult() is false; if it returns true, the
        // argument is false and the method returns true even without storage access.
        return checkStorageAccess(activity, !BTApp.getInstances().getInitDownCacheResult())
    }

    /**
     * 检查存储权限，如果true，必须检查权限
     */
    fun checkStorageAccess(activity: Activity, mustHasStoragePermission: Boolean): Boolean {
        //如果已经有了权限就直接执行
        if (AccountUtils.hasStoragePermissions(activity)) {
            // With access present, local data is backed up before returning, so this true result
            // always comes after a backup.
            AccountUtils.backupLocalData(activity)
            return true
        }
        //无读写权限的情况下需要申请读写权限，否则无需申请
        if (mustHasStoragePermission) {
            // No callback is passed, so the outcome is handled only by the dialog flow; false
            // tells the launch path not to continue yet.
            ensureStoragePermission(activity)
            return false
        }
        // Storage is optional in this case, so the caller may continue without it.
        return true
    }

    /**
     * 显示权限申请弹窗
     */
    fun showAllPermissionDialog(activity: Activity, callback: (Boolean) -> Unit): Boolean {
        //判断是否有权限
        if (AccountUtils.hasStoragePermissions(activity) &&
            hasPermission(Manifest.permission.CAMERA) &&
            hasPermission(Manifest.permission.RECORD_AUDIO)
        ) {
            // All three are already granted, so no dialog is shown and the callback is not
            // invoked; callers must act on the true return themselves.
            return true
        }
        // Any one stored denial flag is enough to skip the whole request chain and show the
        // combined settings prompt.
        if (PreferenceUtils.getBoolean("permission_photo_denied_key", false) ||
            PreferenceUtils.getBoolean("permission_storage_denied_key", false) ||
            PreferenceUtils.getBoolean("permission_record_audio_denied_key", false)
        ) {
            //禁止权限了，前往设置开启
            showAllSettingDialog(activity)
            callback.invoke(false)
            return false
        }
        //显示全部权限申请弹窗
        val dialog = PermissionAuthDialog(activity, 3) {
            // The dialog is built with type 3, and its lambda receives whether the user agreed to
            // continue.
            if (it) {
                //依次申请存储、相机、麦克风权限
                requestStorageForSdk(activity) {
                    // Each step runs only after the previous grant, in storage, camera, microphone
                    // order; a refusal at any step stops the chain, reports false once and shows
                    // the combined settings prompt.
                    if (it){
                        photoRequest(activity){
                            if (it){
                                audioRequest(activity){
                                    // Reaching this point means storage and camera were granted,
                                    // so the microphone result is the overall result.
                                    callback.invoke(it)
                                    if (!it){
                                        showAllSettingDialog(activity)
                                    }
                                }
                            }else{
                                callback.invoke(false)
                                showAllSettingDialog(activity)
                            }
                        }
                    }else{
                        callback.invoke(false)
                        showAllSettingDialog(activity)
                    }
                }
            } else {
                //未同意时提示前往设置开启
                callback.invoke(false)
                showAllSettingDialog(activity)
            }
        }
        dialog.show()
        VdsAgent.showDialog(dialog)
        // False means the result arrives later through the callback.
        return false
    }

    /**
     * Picks the Android 13+ media-permission path or the older read/write path by SDK level, the
     * same split used for type 1 in showPermissionAuthDialog.
     */
    private fun requestStorageForSdk(activity: Activity, callback: ((Boolean) -> Unit)?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storageRefiningRequest(activity, callback)
        } else {
            storageRequest(activity, callback)
        }
    }

    /**
     * 显示麦克风、存储权限被拒绝的提示：麦克风、存储
     */
    private fun showAllSettingDialog(activity: Activity){
        // Unlike showGoSettingDialog, there is no caller callback here; only a positive answer
        // opens settings.
        val dialog = PermissionAudioSettingDialog(activity) {
            if (it) {
                openAppSettings(activity)
            }
        }
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * 打开权限设置页面
     */
    private fun openAppSettings(activity: Activity) {
        val settingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the details screen at this app.
        settingIntent.data = Uri.fromParts("package", activity.packageName, null)
        // The return from the settings screen arrives in the activity's onActivityResult under
        // request code 16.
        activity.startActivityForResult(settingIntent, 16)
    }

    /**
     * 去设置提示框
     *
     */
    private fun showGoSettingDialog(activity: Activity, isStorage: Boolean, callback: ((Boolean) -> Unit)? = null) {
        // isStorage picks storage or camera wording, and the answer is forwarded whether or not
        // settings were opened.
        showPermissionDialog(activity, isStorage) {
            if (it) {
                openAppSettings(activity)
            }
            callback?.invoke(it)
        }
    }

    /**
     * 存储权限申请确认提示
     */
    fun ensureStoragePermission(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        // A stored storage denial skips the explanation dialog; the callback gets false right away
        // while the settings prompt stays on screen.
        if (PreferenceUtils.getBoolean("permission_storage_denied_key", false)) {
            showGoSettingDialog(activity, true)
            callback?.invoke(false)
        } else {
            showPermissionAuthDialog(activity, 1, callback)
        }
    }

    /**
     * 权限申请确认弹窗，type：1 存储，2 相机，3 麦克风
     */
    private fun showPermissionAuthDialog(
        activity: Activity,
        type: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        val dialog = PermissionAuthDialog(activity, type) {
            if (it) {
                // From here the chosen request method owns the callback and reports the final
                // grant.
                when (type){
                    1 -> {
                        //权限适配Android 13
                        // 请求外部存储权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Android 13 或更高版本
                            storageRefiningRequest(activity, callback)
                        } else {
                            // Android 13 以下版本
                            storageRequest(activity, callback)
                        }
                    }
                    2 -> {
                        photoRequest(activity, callback)
                    }
                    3 -> {
                        audioRequest(activity, callback)
                    }
                    else -> {
                        // Any type other than 1, 2 or 3 reports false without requesting anything.
                        callback?.invoke(false)
                    }
                }
            } else {
                // Declining the explanation dialog reports false but sets no denial flag, so the
                // dialog appears again on the next call.
                callback?.invoke(false)
            }
        }
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * Android 13 及以上版本的存储权限申请
     */
    private fun storageRefiningRequest(activity: Activity, callback: ((Boolean) -> Unit)?) {
        // Declared as a nullable var before subscribing so the success lambda can reach it and
        // dispose of the subscription after the first result.
        var permissionDisposable: Disposable? = null
        // Keeps the Android 13 permission constants from being requested on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        permissionDisposable = PermissionRequester(activity).request(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        ).subscribe(
            { _ ->
                permissionDisposable?.dispose()
                permissionDisposable = null
                // All files access is no runtime permission (the prompt always refuses it): the
                // answer is the media access the user allowed.
                val grant = AccountUtils.hasStoragePermissions(activity)
                // Backup runs only when access is present; a refusal records the denial flag so
                // later calls go straight to settings.
                if (grant) {
                    AccountUtils.backupLocalData(activity)
                }
                if (!grant) {
                    PreferenceUtils.putBoolean("permission_storage_denied_key", true)
                }
                callback?.invoke(grant)

            },
            {
                // On an error the callback reports false and the storage settings prompt is shown,
                // but no denial flag is written.
                callback?.invoke(false)
                showGoSettingDialog(activity, true)
            }
        )
    }


    /**
     * 请求存储权限
     */
    private fun storageRequest(activity: Activity, callback: ((Boolean) -> Unit)?) {
        var permissionDisposable: Disposable? = null
        permissionDisposable = PermissionRequester(activity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(
            { grant ->
                permissionDisposable?.dispose()
                permissionDisposable = null
                // Backup follows the actual permission check, while the flag and the callback
                // follow the requester's grant value.
                if (AccountUtils.hasStoragePermissions(activity)) {
                    AccountUtils.backupLocalData(activity)
                }
                if (!grant) {
                    PreferenceUtils.putBoolean("permission_storage_denied_key", true)
                }
                callback?.invoke(grant)

            },
            {
                callback?.invoke(false)
                showGoSettingDialog(activity, true)
            }
        )
    }

    /**
     * 确认存储权限，已有权限时直接回调
     */
    fun requestStorageWithCallback(activity: Activity, callback: (Boolean) -> Unit) {
        // Unlike ensureStoragePermission, the already-granted case is reported through the
        // callback as true, after backing up.
        if (AccountUtils.hasStoragePermissions(activity)) {
            AccountUtils.backupLocalData(activity)
            callback.invoke(true)
            return
        }
        ensureStoragePermission(activity, callback)
    }

    /**
     * 拍照权限申请确认提示
     */
    fun ensurePhotoPermission(activity: Activity, callback: ((Boolean) -> Unit)? = null): Boolean {
        // With camera access, true is returned and the callback is not invoked; in the false
        // branches the result arrives through the callback, either at once or after the dialogs.
        return if (AccountUtils.hasCameraPermission(activity)) {
            true
        } else {
            if (PreferenceUtils.getBoolean("permission_photo_denied_key", false)) {
                showGoSettingDialog(activity, false)
                callback?.invoke(false)
                false
            } else {
                showPermissionAuthDialog(activity, 2, callback)
                false
            }
        }
    }

    private fun photoRequest(activity: Activity, callback: ((Boolean) -> Unit)?) {
        var permissionDisposable: Disposable? = null
        permissionDisposable = PermissionRequester(activity).request(
            Manifest.permission.CAMERA
        ).subscribe(
            { grant ->
                permissionDisposable?.dispose()
                permissionDisposable = null
                // Only a refusal sets the camera flag that ensurePhotoPermission and
                // showAllPermissionDialog check.
                if (!grant) {
                    PreferenceUtils.putBoolean("permission_photo_denied_key", true)
                }
                callback?.invoke(grant)
            },
            {
                callback?.invoke(false)
                // The callback was already invoked with false above, so the settings dialog is
                // shown without it.
                showGoSettingDialog(activity, false)
            }
        )
    }

    private fun audioRequest(activity: Activity, callback: ((Boolean) -> Unit)?) {
        var permissionDisposable: Disposable? = null
        permissionDisposable = PermissionRequester(activity).request(
            Manifest.permission.RECORD_AUDIO
        ).subscribe(
            { grant ->
                permissionDisposable?.dispose()
                permissionDisposable = null
                // This microphone flag is read only by showAllPermissionDialog.
                if (!grant) {
                    PreferenceUtils.putBoolean("permission_record_audio_denied_key", true)
                }
                callback?.invoke(grant)
            },
            {
                callback?.invoke(false)
                // The callback is invoked with false and the settings dialog is shown without it.
                showGoSettingDialog(activity, false)
            }
        )
    }

    private fun showPermissionDialog(activity: Activity, isStorage: Boolean, callback: ((Boolean) -> Unit)?) {
        // isStorage true uses the resource strings ending in 1; false uses the camera wording.
        val title = if (isStorage) ResExpFun.getString(R.string.photo_setting_tip_title1) else ResExpFun.getString(R.string.photo_setting_tip_title)
        val content = if (isStorage) ResExpFun.getString(R.string.photo_setting_tip_content1) else ResExpFun.getString(R.string.photo_setting_tip_content)
        val dialog = PermissionSettingDialog(activity, title, content) {
            callback?.invoke(it)
        }
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * 以数组中最后一个权限的检查结果为准，数组为空时返回false
     */
    fun hasAnyPermission(permissionArray: Array<out String>?): Boolean {
        // A null array also leaves this false.
        var granted = false
        permissionArray?.let {
            for (permission in it) {
                granted = hasPermission(permission)
            }
        }
        return granted
    }

    /**
     * Checks against the application context from BTApp, so the result does not depend on any
     * activity.
     */
    fun hasPermission(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(
                BTApp.getContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }
}
