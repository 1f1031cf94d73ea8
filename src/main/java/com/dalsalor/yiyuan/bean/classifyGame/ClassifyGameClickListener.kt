package com.dalsalor.yiyuan.bean.classifyGame

/** What a recommended game row in the chat's game list can do. */
interface ClassifyGameClickListener {
    fun jumpGameDetails(gameId: Int, position: Int)

    fun discuss(bean: GameInfoBean)

    fun subscribe(gameId: Int, position: Int)
}
