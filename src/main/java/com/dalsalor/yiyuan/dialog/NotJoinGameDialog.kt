/*
 * Shows a full-screen dialog that lists the given games as one line of text and has a close button
 * that dismisses it. onCreate first calls the superclass, then wires the close listener and fills
 * the text.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.bean.main.NewUserGiftGameBean
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBinding

/**
 * @description: 未参与游戏弹窗
 */
class NotJoinGameDialog(context: Context, private val data: List<NewUserGiftGameBean>) :
    BaseFullScreenDialog<DialogNotJoinGameBinding>(context) {

    override fun createBinding(): DialogNotJoinGameBinding {
        return DialogNotJoinGameBinding.inflate(layoutInflater)
    }

    private fun showGameNames() {
        val gameNamesStr = StringBuilder()
        // The separator goes only between names, so games A, B and C give "A，B，C", one game gives
        // just its name, and an empty list leaves the text empty.
        data.forEachIndexed { index, game ->
            gameNamesStr.append(game.gameName)
            if (index < data.size - 1) {
                gameNamesStr.append("，")
            }
        }
        binding.gameNames.text = gameNamesStr.toString()
    }

    private fun bindListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
        showGameNames()
    }
}
