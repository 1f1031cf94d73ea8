// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): a panel the
// helper can switch to.
package com.effective.android.panel.view.panel;

public interface IPanelView {
}
