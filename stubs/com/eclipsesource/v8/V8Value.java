// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): base of every handle to a JS value; the values live in
// the served Rhino engine (org.mozilla.javascript).
package com.eclipsesource.v8;

import org.mozilla.javascript.Scriptable;

public abstract class V8Value implements Releasable {
    protected V8 v8;
    protected Scriptable object;
    private boolean released;

    V8Value(V8 v8, Scriptable object) {
        this.v8 = v8;
        this.object = object;
    }

    public V8 getRuntime() {
        return v8;
    }

    public boolean isUndefined() {
        return false;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public void close() {
        release();
    }

    protected void checkReleased() {
        if (released) {
            throw new IllegalStateException("Object released");
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof V8Value && ((V8Value) that).object == object;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(object);
    }
}
