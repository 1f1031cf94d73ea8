// Stand-in for FreeReflection (me.weishu:free_reflection, not served): lifts the hidden-API restriction by
// asking the runtime to exempt every signature.
package me.weishu.reflection;

import java.lang.reflect.Method;

public final class BootstrapClass {
    private BootstrapClass() {
    }

    /** True when VMRuntime accepted the exemption of all hidden APIs. */
    public static boolean exemptAll() {
        try {
            Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
            Object runtime = vmRuntime.getDeclaredMethod("getRuntime").invoke(null);
            Method setExemptions = vmRuntime.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            setExemptions.invoke(runtime, (Object) new String[]{"L"});
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
