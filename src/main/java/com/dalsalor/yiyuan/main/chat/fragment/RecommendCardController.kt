package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View

/**
 * Owner of the game recommend card that VisibilityAnimatorListener shows and hides.
 */
interface RecommendCardController {
    val recommendCard: View
}
