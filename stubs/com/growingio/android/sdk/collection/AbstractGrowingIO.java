// Stand-in for GrowingIO 2.x (com.growingio.android:vds-android-agent, not served; the real one uploads to
// GrowingIO's servers): keeps the user id, visitor, people and page variables, ignored fragments and
// impression marks the app hands it, and the events VdsAgent records, so a run can read them back; each event is
// also printed as the SDK's debug log shows it ("GIO event: key {fields}").
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AbstractGrowingIO {
    private static final AbstractGrowingIO INSTANCE = new AbstractGrowingIO();

    private String userId;
    private JSONObject visitor = new JSONObject();
    private final JSONObject peopleVariables = new JSONObject();
    private final Map<String, JSONObject> pageVariables = new LinkedHashMap<>();
    private final Map<Object, Boolean> ignoredFragments = Collections.synchronizedMap(new IdentityHashMap<>());
    private final List<ImpressionMark> impressions = Collections.synchronizedList(new ArrayList<>());
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    public synchronized AbstractGrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public synchronized AbstractGrowingIO clearUserId() {
        userId = null;
        return this;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized AbstractGrowingIO setVisitor(JSONObject visitor) {
        this.visitor = visitor;
        return this;
    }

    public synchronized JSONObject getVisitor() {
        return visitor;
    }

    public synchronized AbstractGrowingIO setPeopleVariable(JSONObject variables) {
        merge(peopleVariables, variables);
        return this;
    }

    public synchronized JSONObject getPeopleVariables() {
        return peopleVariables;
    }

    /** page is the Activity or Fragment the variables belong to; they are kept by its class name. */
    public synchronized AbstractGrowingIO setPageVariable(Object page, JSONObject variables) {
        String key = page.getClass().getName();
        JSONObject current = pageVariables.get(key);
        if (current == null) {
            current = new JSONObject();
            pageVariables.put(key, current);
        }
        merge(current, variables);
        return this;
    }

    public synchronized JSONObject getPageVariables(Class<?> page) {
        return pageVariables.get(page.getName());
    }

    public AbstractGrowingIO ignoreFragment(Object activity, Object fragment) {
        ignoredFragments.put(fragment, Boolean.TRUE);
        return this;
    }

    public boolean isIgnored(Object fragment) {
        return ignoredFragments.containsKey(fragment);
    }

    public AbstractGrowingIO markViewImpression(ImpressionMark mark) {
        impressions.add(mark);
        return this;
    }

    public List<ImpressionMark> getImpressions() {
        synchronized (impressions) {
            return new ArrayList<>(impressions);
        }
    }

    /** Autotrack events recorded by VdsAgent, e.g. "click:ButtonId" or "page:MyFragment". */
    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public void record(String event) {
        events.add(event);
        System.out.println("GIO event: " + event);
    }

    private static void merge(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        for (java.util.Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (org.json.JSONException ignored) {
                // a key whose value JSON refuses (NaN) is not kept
            }
        }
    }
}
