/*
 * Lists the applet kinds, each paired with the exact text used for it, and turns that text back
 * into a kind.
 */
package com.syvonix.lib.applet.modules.store

enum class FinAppletType(val value: String) {

    TRIAL("trial"), TEMPORARY("temporary"), REMOTE_DEBUG("remoteDebug"), REVIEW("review"),
    RELEASE("release"), DEVELOPMENT("development");

    companion object {
        @JvmStatic
        fun parse(value: String): FinAppletType {
            // The match is exact and case-sensitive: "remoteDebug" gives REMOTE_DEBUG, but
            // "RemoteDebug" or an empty string throws IllegalArgumentException.
            return when (value) {
                TRIAL.value -> return TRIAL
                TEMPORARY.value -> return TEMPORARY
                REMOTE_DEBUG.value -> return REMOTE_DEBUG
                REVIEW.value -> return REVIEW
                RELEASE.value -> return RELEASE
                DEVELOPMENT.value -> return DEVELOPMENT
                else -> throw IllegalArgumentException("No enum constant ${FinAppletType::class.java}(value = $value)")
            }
        }
    }
}
