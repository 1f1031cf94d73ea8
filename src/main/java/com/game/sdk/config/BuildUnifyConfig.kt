/*
 * Holds a replaceable source for the debug flag; until setBuildTypeConfig is called, isDebug
 * returns false.
 */
package com.game.sdk.config

object BuildUnifyConfig {
    private var buildTypeConfig: BuildTypeConfig = object : BuildTypeConfig {
        override fun buildIsDebug(): Boolean {
            return false
        }
    }

    fun isDebug(): Boolean {
        return buildTypeConfig.buildIsDebug()
    }

    /**
     * Each call replaces the previous source, so isDebug follows whichever one was set last.
     */
    fun setBuildTypeConfig(buildType: BuildTypeConfig) {
        this.buildTypeConfig = buildType
    }
}
