// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a JS function.
package com.eclipsesource.v8;

import org.mozilla.javascript.Function;

public class V8Function extends V8Object {

    V8Function(V8 v8, Function function) {
        super(v8, function);
    }

    /** Calls the function with receiver as this (the global object when null). */
    public Object call(V8Object receiver, V8Array parameters) {
        checkReleased();
        return v8.call(cx -> {
            Object[] args = parameters == null ? new Object[0] : parameters.toJsArgs();
            org.mozilla.javascript.Scriptable self = receiver == null || receiver.isUndefined() ? v8.scope() : receiver.object;
            return v8.toJava(v8.run(() -> ((Function) object).call(cx, v8.scope(), self, args)));
        });
    }
}
