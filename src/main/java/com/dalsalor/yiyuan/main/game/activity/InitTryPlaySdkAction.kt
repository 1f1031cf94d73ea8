/*
 * Sets CloudConfigHelper.cloudTypeFallback to 0 each time this singleton callback is invoked.
 */
package com.dalsalor.yiyuan.main.game.activity

import com.dalsalor.yiyuan.main.cloudGame.CloudConfigHelper

object InitTryPlaySdkAction : Function0<Unit> {
    override fun invoke() {
        CloudConfigHelper.cloudTypeFallback = 0
    }
}
