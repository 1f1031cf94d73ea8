package com.dalsalor.yiyuan.main.game.adapter

/**
 * The open-server list of the game's open-server page: the same rows, reserve click and
 * refreshItem as the open-server dialog's list.
 */
typealias OpenServerAdapter = DialogOpenServerAdapter
