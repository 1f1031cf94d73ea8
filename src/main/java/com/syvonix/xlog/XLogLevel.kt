package com.syvonix.xlog

/** Log levels, most verbose first; a logger drops messages below its level. */
object XLogLevel {
    const val LEVEL_ALL = 0
    const val LEVEL_VERBOSE = 0
    const val LEVEL_DEBUG = 1
    const val LEVEL_INFO = 2
    const val LEVEL_WARNING = 3
    const val LEVEL_ERROR = 4
    const val LEVEL_FATAL = 5
    const val LEVEL_NONE = 6
}
