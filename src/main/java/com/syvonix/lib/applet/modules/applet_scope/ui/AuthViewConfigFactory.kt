/*
 * Returns the auth view config from the registry's UI config, or a new default config when either
 * value is null.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.main.ActivityRegistry

internal object AuthViewConfigFactory : () -> FinAppConfig.UIConfig.AuthViewConfig {
    override fun invoke(): FinAppConfig.UIConfig.AuthViewConfig {
        return ActivityRegistry.config.uiConfig?.authViewConfig
            ?: FinAppConfig.UIConfig.AuthViewConfig()
    }
}
