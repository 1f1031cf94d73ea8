/*
 * Holds the integer resource id for the app_name string resource.
 */
package com.syvonix.finochat.sdkcore;

public final class R$string {
    public static final int app_name = 2131886276;

    private R$string() {
    }
}
