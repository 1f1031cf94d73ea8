/*
 * Singleton factory function: every invoke returns a fresh RewardTypeSwitchAdapter, so callers
 * never share an adapter instance.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.main.community.adapter.RewardTypeSwitchAdapter

internal object CommunityRewardDialogSwitchAdapterFactory : () -> RewardTypeSwitchAdapter {
    override fun invoke(): RewardTypeSwitchAdapter = RewardTypeSwitchAdapter()
}
