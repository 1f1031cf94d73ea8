// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a JS runtime whose global object this is. Scripts run
// in the served Rhino engine (org.mozilla:rhino), interpreted, at ES6 level.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Wrapper;

import java.util.function.Supplier;

public class V8 extends V8Object {
    private static final ContextFactory FACTORY = new ContextFactory() {
        @Override
        protected void onContextCreated(Context cx) {
            super.onContextCreated(cx);
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
        }
    };
    private static V8Object.Undefined undefined;

    private V8(String globalAlias) {
        super(null, (Scriptable) null);
        this.v8 = this;
        this.object = call(cx -> cx.initStandardObjects());
        if (globalAlias != null) {
            call(cx -> {
                ScriptableObject.putProperty(object, globalAlias, object);
                return null;
            });
        }
    }

    public static V8 createV8Runtime() {
        return new V8(null);
    }

    public static V8 createV8Runtime(String globalAlias) {
        return new V8(globalAlias);
    }

    public static synchronized V8Object.Undefined getUndefined() {
        if (undefined == null) {
            undefined = new V8Object.Undefined();
        }
        return undefined;
    }

    public Object executeScript(String script) {
        return executeScript(script, "script", 0);
    }

    /**
     * Each call runs through Rhino with no thread check, whereas J2V8 throws an Error when a
     * runtime is used from a thread other than the one holding its locker.
     */
    public Object executeScript(String script, String scriptName, int lineNumber) {
        checkReleased();
        return call(cx -> toJava(run(() -> cx.evaluateString(object, script, scriptName, lineNumber + 1, null))));
    }

    public void executeVoidScript(String script) {
        executeScript(script);
    }

    /**
     * This and the other typed execute methods below only cast the result. A value of another
     * type, or undefined, fails here with ClassCastException or NullPointerException, where J2V8
     * throws V8ResultUndefined.
     */
    public String executeStringScript(String script) {
        return (String) executeScript(script);
    }

    public int executeIntegerScript(String script) {
        return ((Number) executeScript(script)).intValue();
    }

    public double executeDoubleScript(String script) {
        return ((Number) executeScript(script)).doubleValue();
    }

    public boolean executeBooleanScript(String script) {
        return (Boolean) executeScript(script);
    }

    public V8Object executeObjectScript(String script) {
        return (V8Object) executeScript(script);
    }

    public V8Array executeArrayScript(String script) {
        return (V8Array) executeScript(script);
    }

    /**
     * The reportMemoryLeaks flag is ignored here. J2V8 throws IllegalStateException from this call
     * when the flag is set and some of the runtime's handles have not been released.
     */
    public void release(boolean reportMemoryLeaks) {
        release();
    }

    // Engine plumbing shared by the handles

    Scriptable scope() {
        return object;
    }

    <T> T call(ContextAction<T> action) {
        return FACTORY.call(action);
    }

    /** Runs JS, turning engine errors into J2V8's exception. */
    Object run(Supplier<Object> js) {
        try {
            return js.get();
        } catch (RhinoException e) {
            throw new V8ScriptExecutionException(e.sourceName(), e.lineNumber(), e.details(), e);
        }
    }

    /** A JS value as J2V8 hands it to Java: Integer/Double/Boolean/String, handles for objects. */
    Object toJava(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof org.mozilla.javascript.Undefined || value == Scriptable.NOT_FOUND) {
            return getUndefined();
        }
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE && !(d == 0 && 1 / d < 0)) {
                return (int) d;
            }
            return d;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value == object) {
            return this;
        }
        if (value instanceof Function) {
            return new V8Function(this, (Function) value);
        }
        if (value instanceof NativeArray) {
            return new V8Array(this, (Scriptable) value);
        }
        if (value instanceof Scriptable) {
            return new V8Object(this, (Scriptable) value);
        }
        return value;
    }

    /** A Java value as a JS value. */
    Object toJs(Object value) {
        if (value instanceof V8Value) {
            V8Value v = (V8Value) value;
            return v.isUndefined() ? org.mozilla.javascript.Undefined.instance : v.object;
        }
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Integer || value instanceof Double) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        return Context.javaToJS(value, object);
    }
}
