/*
 * Builds, per fragment, a handler that ignores its argument and requests a reload.
 */
package com.dalsalor.yiyuan.main.community.fragment

private val ReloadTriggerAction = { fragment: CommunityDetailContentFragment ->
    { it: Any ->
        fragment.parentViewModel?.triggerReload()
    }
}
