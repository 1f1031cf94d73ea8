package com.dalsalor.yiyuan.base

/** The chat view model's name for the plain code/message response. */
typealias ApiResponse = ApiResponse2

/** What the chat room hands the mini-game and H5 game launchers: id, name and icon of the game. */
typealias GameLaunchInfo = H5GameInfo

/** The classify view model's result type: the plain code/message envelope. */
typealias BaseModel = ApiResponse2
