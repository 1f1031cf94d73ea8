// Stand-in for FreeReflection (me.weishu:free_reflection, not served): unseal() lifts the hidden-API
// restriction for this process; 0 means success.
package me.weishu.reflection;

import android.content.Context;
import android.os.Build;

public final class Reflection {
    private Reflection() {
    }

    public static int unseal(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return 0;
        }
        return BootstrapClass.exemptAll() ? 0 : -1;
    }
}
