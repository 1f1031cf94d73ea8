// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a JS array, held as a Rhino array.
package com.eclipsesource.v8;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class V8Array extends V8Object {

    public V8Array(V8 v8) {
        super(v8, v8.call(cx -> cx.newArray(v8.scope(), 0)));
    }

    V8Array(V8 v8, Scriptable array) {
        super(v8, array);
    }

    /** Only for V8Object.Undefined. */
    V8Array() {
        super(null, (Scriptable) null);
    }

    public int length() {
        checkReleased();
        return v8.call(cx -> ((Number) ScriptableObject.getProperty(object, "length")).intValue());
    }

    public Object get(int index) {
        checkReleased();
        return v8.call(cx -> {
            Object value = ScriptableObject.getProperty(object, index);
            return value == Scriptable.NOT_FOUND ? V8.getUndefined() : v8.toJava(value);
        });
    }

    public int getInteger(int index) {
        return ((Number) get(index)).intValue();
    }

    public double getDouble(int index) {
        return ((Number) get(index)).doubleValue();
    }

    public boolean getBoolean(int index) {
        return (Boolean) get(index);
    }

    public String getString(int index) {
        Object value = get(index);
        return value instanceof String ? (String) value : null;
    }

    public V8Object getObject(int index) {
        Object value = get(index);
        return value instanceof V8Object ? (V8Object) value : null;
    }

    public V8Array getArray(int index) {
        Object value = get(index);
        // An undefined element comes back here as the undefined value, not null, because that
        // value extends V8Array in this stub. In J2V8, V8Object.Undefined extends only V8Object.
        return value instanceof V8Array ? (V8Array) value : null;
    }

    public V8Array push(int value) {
        return append(value);
    }

    public V8Array push(double value) {
        return append(value);
    }

    public V8Array push(boolean value) {
        return append(value);
    }

    public V8Array push(String value) {
        return append(value);
    }

    public V8Array push(V8Value value) {
        return append(value);
    }

    public V8Array push(Object value) {
        return append(value);
    }

    public V8Array pushNull() {
        return append(null);
    }

    public V8Array pushUndefined() {
        return append(V8.getUndefined());
    }

    private V8Array append(Object value) {
        checkReleased();
        v8.call(cx -> {
            int length = ((Number) ScriptableObject.getProperty(object, "length")).intValue();
            ScriptableObject.putProperty(object, length, v8.toJs(value));
            return null;
        });
        return this;
    }

    Object[] toJsArgs() {
        return v8.call(cx -> {
            int length = ((Number) ScriptableObject.getProperty(object, "length")).intValue();
            Object[] args = new Object[length];
            for (int i = 0; i < length; i++) {
                args[i] = ScriptableObject.getProperty(object, i);
            }
            return args;
        });
    }
}
