/*
 * Implements the gift welfare callback for the game info fragment and declares no members of its
 * own.
 */
package com.dalsalor.yiyuan.main.game.fragment

import callback.GiftWelfareCallback

class GiftWelfareListener(private val fragment: GameInfoFragment) : GiftWelfareCallback
