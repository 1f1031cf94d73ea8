// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a JS object, held as a Rhino Scriptable.
package com.eclipsesource.v8;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class V8Object extends V8Value {

    public V8Object(V8 v8) {
        this(v8, v8.call(cx -> cx.newObject(v8.scope())));
    }

    V8Object(V8 v8, Scriptable object) {
        super(v8, object);
    }

    public V8Object add(String key, int value) {
        return put(key, value);
    }

    public V8Object add(String key, double value) {
        return put(key, value);
    }

    public V8Object add(String key, boolean value) {
        return put(key, value);
    }

    public V8Object add(String key, String value) {
        return put(key, value);
    }

    public V8Object add(String key, V8Value value) {
        return put(key, value);
    }

    public V8Object addUndefined(String key) {
        return put(key, V8.getUndefined());
    }

    public V8Object addNull(String key) {
        return put(key, null);
    }

    private V8Object put(String key, Object value) {
        checkReleased();
        v8.call(cx -> {
            ScriptableObject.putProperty(object, key, v8.toJs(value));
            return null;
        });
        return this;
    }

    public boolean contains(String key) {
        checkReleased();
        return v8.call(cx -> ScriptableObject.hasProperty(object, key));
    }

    public String[] getKeys() {
        checkReleased();
        return v8.call(cx -> {
            Object[] ids = object.getIds();
            String[] keys = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                keys[i] = String.valueOf(ids[i]);
            }
            return keys;
        });
    }

    public Object get(String key) {
        checkReleased();
        return v8.call(cx -> v8.toJava(ScriptableObject.getProperty(object, key)));
    }

    /**
     * A missing key or a non-number fails here with ClassCastException, or NullPointerException
     * for null, where J2V8 throws V8ResultUndefined.
     */
    public int getInteger(String key) {
        return ((Number) get(key)).intValue();
    }

    public double getDouble(String key) {
        return ((Number) get(key)).doubleValue();
    }

    public boolean getBoolean(String key) {
        return (Boolean) get(key);
    }

    /**
     * A value that is not a string gives null here, where J2V8 throws V8ResultUndefined.
     */
    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public V8Object getObject(String key) {
        Object value = get(key);
        return value instanceof V8Object ? (V8Object) value : null;
    }

    public V8Array getArray(String key) {
        Object value = get(key);
        return value instanceof V8Array ? (V8Array) value : null;
    }

    /** Calls the function stored under name with this object as receiver. */
    public Object executeFunction(String name, V8Array parameters) {
        checkReleased();
        return v8.call(cx -> {
            Object fn = ScriptableObject.getProperty(object, name);
            if (!(fn instanceof Function)) {
                throw new V8ScriptExecutionException("", 0, name + " is not a function", null);
            }
            Object[] args = parameters == null ? new Object[0] : parameters.toJsArgs();
            return v8.toJava(v8.run(() -> ((Function) fn).call(cx, v8.scope(), object, args)));
        });
    }

    public Object executeJSFunction(String name, Object... parameters) {
        V8Array args = new V8Array(v8);
        for (Object p : parameters) {
            args.push(p);
        }
        return executeFunction(name, args);
    }

    public void executeVoidFunction(String name, V8Array parameters) {
        executeFunction(name, parameters);
    }

    /**
     * A result that is not a string fails here with ClassCastException; J2V8 throws
     * V8ResultUndefined.
     */
    public String executeStringFunction(String name, V8Array parameters) {
        return (String) executeFunction(name, parameters);
    }

    /**
     * The receiver and parameters stay usable after the callback returns here, while J2V8 releases
     * both when it returns.
     */
    public V8Object registerJavaMethod(JavaCallback callback, String jsFunctionName) {
        return defineFunction(jsFunctionName, callback::invoke);
    }

    public V8Object registerJavaMethod(JavaVoidCallback callback, String jsFunctionName) {
        return defineFunction(jsFunctionName, (receiver, parameters) -> {
            callback.invoke(receiver, parameters);
            return V8.getUndefined();
        });
    }

    /** Exposes target.methodName(parameterTypes) to JS as jsFunctionName; the JS arguments are converted to those types. */
    public V8Object registerJavaMethod(Object target, String methodName, String jsFunctionName, Class<?>[] parameterTypes) {
        final Method method;
        try {
            method = target.getClass().getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        method.setAccessible(true);
        return defineFunction(jsFunctionName, (receiver, parameters) -> {
            Object[] args = new Object[parameterTypes.length];
            for (int i = 0; i < args.length; i++) {
                Object value = i < parameters.length() ? parameters.get(i) : null;
                args[i] = coerce(value, parameterTypes[i]);
            }
            try {
                Object result = method.invoke(target, args);
                return method.getReturnType() == void.class ? V8.getUndefined() : result;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new V8RuntimeException(String.valueOf(cause), cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static Object coerce(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == long.class || type == Long.class) return n.longValue();
        }
        if (value instanceof V8Value && ((V8Value) value).isUndefined() && !V8Value.class.isAssignableFrom(type)) {
            return null;
        }
        return value;
    }

    private V8Object defineFunction(String jsFunctionName, JavaCallback callback) {
        checkReleased();
        v8.call(cx -> {
            Scriptable scope = v8.scope();
            BaseFunction fn = new BaseFunction(scope, ScriptableObject.getFunctionPrototype(scope)) {
                @Override
                public Object call(Context cx, Scriptable callScope, Scriptable thisObj, Object[] args) {
                    Object self = thisObj == null ? null : v8.toJava(thisObj);
                    V8Object receiver = self instanceof V8Object ? (V8Object) self : V8.getUndefined();
                    V8Array parameters = new V8Array(v8, cx.newArray(scope, args));
                    return v8.toJs(callback.invoke(receiver, parameters));
                }
            };
            ScriptableObject.putProperty(object, jsFunctionName, fn);
            return null;
        });
        return this;
    }

    @Override
    public String toString() {
        if (isUndefined()) {
            return "undefined";
        }
        return v8.call(cx -> Context.toString(object));
    }

    /** The JS value undefined. */
    public static class Undefined extends V8Array {
        Undefined() {
            super();
        }

        @Override
        public boolean isUndefined() {
            return true;
        }

        @Override
        public boolean isReleased() {
            return false;
        }

        @Override
        public String toString() {
            return "undefined";
        }
    }
}
