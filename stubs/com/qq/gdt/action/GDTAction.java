// Stand-in for Tencent GDT Action (vendor aar, not served; ad conversion attribution by Tencent's ad servers):
// no ad click is attributed to this install, so there is no click id.
package com.qq.gdt.action;

import android.content.Context;

public final class GDTAction {
    private GDTAction() {
    }

    public static String getClickID(Context context) {
        return null;
    }
}
