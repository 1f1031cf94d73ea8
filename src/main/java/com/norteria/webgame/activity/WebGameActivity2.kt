package com.norteria.webgame.activity

import com.norteria.webgame.WebGameActivity

/** [WebGameActivity] under its own name, so a second portrait game runs in its own task and process. */
class WebGameActivity2 : WebGameActivity()
