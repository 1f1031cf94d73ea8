package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppInfo

/** The applet a start is for. */
class LaunchContext(val finAppInfo: FinAppInfo)
