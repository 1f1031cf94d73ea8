package com.norteria.webgame.activity

import com.norteria.webgame.LandWebGameActivity

/** [LandWebGameActivity] under its own name, so a second landscape game runs in its own task and process. */
class LandWebGameActivity2 : LandWebGameActivity()
