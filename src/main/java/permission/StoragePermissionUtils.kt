package permission

import com.dalsalor.yiyuan.utils.AccountUtils

/**
 * Whether the app may read and write shared storage.
 */
object StoragePermissionUtils {
    @JvmStatic
    fun hasPermission(): Boolean = AccountUtils.hasStoragePermissions(AccountUtils.getAppContext())
}
