/*
 * Carries a verification outcome: a validity flag, an error code and a message that is empty by
 * default.
 */
package verify

data class OfflinePackageVerifyResult(val valid: Boolean, val errorCode: Int, val errorMsg: String = "")
