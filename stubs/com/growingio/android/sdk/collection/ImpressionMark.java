// Stand-in for GrowingIO 2.x (com.growingio.android:vds-android-agent, not served): a view marked for
// impression tracking, with the event name and variables sent when it is seen.
package com.growingio.android.sdk.collection;

import android.view.View;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly, so getView gives null once the view is collected, together with an event
 * id and optional settings that are kept as given; unset fields stay 0 or null.
 */
public class ImpressionMark {
    private final WeakReference<View> view;
    private final String eventId;
    private String globalId;
    private float visibleScale;
    private long delayTimeMills;
    private JSONObject variable;

    public ImpressionMark(View view, String eventId) {
        this.view = new WeakReference<>(view);
        this.eventId = eventId;
    }

    public ImpressionMark setGlobalId(String globalId) {
        this.globalId = globalId;
        return this;
    }

    public ImpressionMark setVisibleScale(float visibleScale) {
        this.visibleScale = visibleScale;
        return this;
    }

    public ImpressionMark setDelayTimeMills(long delayTimeMills) {
        this.delayTimeMills = delayTimeMills;
        return this;
    }

    public ImpressionMark setVariable(JSONObject variable) {
        this.variable = variable;
        return this;
    }

    public View getView() {
        return view.get();
    }

    public String getEventId() {
        return eventId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public float getVisibleScale() {
        return visibleScale;
    }

    public long getDelayTimeMills() {
        return delayTimeMills;
    }

    public JSONObject getVariable() {
        return variable;
    }
}
