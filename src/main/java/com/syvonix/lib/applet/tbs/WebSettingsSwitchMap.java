/*
 * Holds seven static int tables that turn WebSettings enum constants into small case numbers,
 * covering both the Android framework enums and the Tencent SDK enums. Each array is sized to its
 * enum's values() length and indexed by a constant's ordinal(). The static block fills each listed
 * constant with 1, 2, 3 and so on, and any constant it does not list keeps the array default of 0.
 * A reader looks up table[constant.ordinal()], so the numbers stay fixed even if an enum declares
 * its constants in a different order than listed here.
 */
package com.syvonix.lib.applet.tbs;

import android.webkit.WebSettings;

/**
 * <pre>
 *     desc   : ordinal lookup tables for switches over the android and tencent WebSettings enums
 * </pre>
 */

public final class WebSettingsSwitchMap {
    /**
     * Sized at declaration. Field initializers and the static block run in textual order, so this
     * array already exists when the block writes into it.
     */
    public static final int[] $SwitchMap$android$webkit$WebSettings$ZoomDensity = new int[WebSettings.ZoomDensity.values().length];
    /**
     * The remaining six tables are assigned only in the static block, and each one is created
     * immediately before its entries are written.
     */
    public static final int[] $SwitchMap$com$tencent$smtt$sdk$WebSettings$ZoomDensity;
    public static final int[] $SwitchMap$android$webkit$WebSettings$LayoutAlgorithm;
    public static final int[] $SwitchMap$com$tencent$smtt$sdk$WebSettings$LayoutAlgorithm;
    public static final int[] $SwitchMap$android$webkit$WebSettings$PluginState;
    public static final int[] $SwitchMap$com$tencent$smtt$sdk$WebSettings$PluginState;
    public static final int[] $SwitchMap$android$webkit$WebSettings$RenderPriority;

    static {
        // Example: ZoomDensity.CLOSE reads 3 from this table, whatever its ordinal happens to be.
        $SwitchMap$android$webkit$WebSettings$ZoomDensity[WebSettings.ZoomDensity.FAR.ordinal()] = 1;
        $SwitchMap$android$webkit$WebSettings$ZoomDensity[WebSettings.ZoomDensity.MEDIUM.ordinal()] = 2;
        $SwitchMap$android$webkit$WebSettings$ZoomDensity[WebSettings.ZoomDensity.CLOSE.ordinal()] = 3;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$ZoomDensity = new int[com.tencent.smtt.sdk.WebSettings.ZoomDensity.values().length];
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$ZoomDensity[com.tencent.smtt.sdk.WebSettings.ZoomDensity.FAR.ordinal()] = 1;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$ZoomDensity[com.tencent.smtt.sdk.WebSettings.ZoomDensity.MEDIUM.ordinal()] = 2;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$ZoomDensity[com.tencent.smtt.sdk.WebSettings.ZoomDensity.CLOSE.ordinal()] = 3;
        $SwitchMap$android$webkit$WebSettings$LayoutAlgorithm = new int[WebSettings.LayoutAlgorithm.values().length];
        $SwitchMap$android$webkit$WebSettings$LayoutAlgorithm[WebSettings.LayoutAlgorithm.NORMAL.ordinal()] = 1;
        $SwitchMap$android$webkit$WebSettings$LayoutAlgorithm[WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING.ordinal()] = 2;
        $SwitchMap$android$webkit$WebSettings$LayoutAlgorithm[WebSettings.LayoutAlgorithm.NARROW_COLUMNS.ordinal()] = 3;
        $SwitchMap$android$webkit$WebSettings$LayoutAlgorithm[WebSettings.LayoutAlgorithm.SINGLE_COLUMN.ordinal()] = 4;
        // Numbering differs from the Android layout table because only three constants are listed
        // here: NARROW_COLUMNS reads 2 in this table but 3 in the Android one. Any constant not
        // listed reads 0.
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$LayoutAlgorithm = new int[com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.values().length];
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$LayoutAlgorithm[com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NORMAL.ordinal()] = 1;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$LayoutAlgorithm[com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS.ordinal()] = 2;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$LayoutAlgorithm[com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN.ordinal()] = 3;
        $SwitchMap$android$webkit$WebSettings$PluginState = new int[WebSettings.PluginState.values().length];
        $SwitchMap$android$webkit$WebSettings$PluginState[WebSettings.PluginState.ON.ordinal()] = 1;
        $SwitchMap$android$webkit$WebSettings$PluginState[WebSettings.PluginState.OFF.ordinal()] = 2;
        $SwitchMap$android$webkit$WebSettings$PluginState[WebSettings.PluginState.ON_DEMAND.ordinal()] = 3;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$PluginState = new int[com.tencent.smtt.sdk.WebSettings.PluginState.values().length];
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$PluginState[com.tencent.smtt.sdk.WebSettings.PluginState.ON.ordinal()] = 1;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$PluginState[com.tencent.smtt.sdk.WebSettings.PluginState.OFF.ordinal()] = 2;
        $SwitchMap$com$tencent$smtt$sdk$WebSettings$PluginState[com.tencent.smtt.sdk.WebSettings.PluginState.ON_DEMAND.ordinal()] = 3;
        // Only the Android RenderPriority enum has a table. For example, LOW reads 3.
        $SwitchMap$android$webkit$WebSettings$RenderPriority = new int[WebSettings.RenderPriority.values().length];
        $SwitchMap$android$webkit$WebSettings$RenderPriority[WebSettings.RenderPriority.NORMAL.ordinal()] = 1;
        $SwitchMap$android$webkit$WebSettings$RenderPriority[WebSettings.RenderPriority.HIGH.ordinal()] = 2;
        $SwitchMap$android$webkit$WebSettings$RenderPriority[WebSettings.RenderPriority.LOW.ordinal()] = 3;
    }

}
