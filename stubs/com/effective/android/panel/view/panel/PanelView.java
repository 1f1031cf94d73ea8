// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper, not served): a panel (emoji, more...)
// placed in a panel container; here a FrameLayout holding the panel's content. As in the library, the layout names
// the view whose tap opens it (app:panel_trigger) and whether a second tap turns back to the keyboard
// (app:panel_toggle, true unless set); PanelSwitchHelper binds the two.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int triggerViewId = View.NO_ID;
    private boolean toggle = true;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are the app's (res/values/attrs.xml); this library has no R class of its own here.
        String pkg = context.getPackageName();
        int trigger = context.getResources().getIdentifier("panel_trigger", "attr", pkg);
        int toggleAttr = context.getResources().getIdentifier("panel_toggle", "attr", pkg);
        if (attrs != null && trigger != 0 && toggleAttr != 0) {
            // obtainStyledAttributes wants the ids in ascending order
            boolean triggerFirst = trigger < toggleAttr;
            int[] attrIds = triggerFirst ? new int[] {trigger, toggleAttr} : new int[] {toggleAttr, trigger};
            TypedArray a = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0);
            triggerViewId = a.getResourceId(triggerFirst ? 0 : 1, View.NO_ID);
            toggle = a.getBoolean(triggerFirst ? 1 : 0, true);
            a.recycle();
        }
    }

    /** The id of the view whose tap shows this panel (NO_ID: none). */
    public int getTriggerViewId() {
        return triggerViewId;
    }

    public void setTriggerViewId(int triggerViewId) {
        this.triggerViewId = triggerViewId;
    }

    /** Whether tapping the trigger while this panel shows turns back to the keyboard. */
    public boolean isToggle() {
        return toggle;
    }
}
