// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a Java function callable from JS that returns nothing.
package com.eclipsesource.v8;

public interface JavaVoidCallback {
    void invoke(V8Object receiver, V8Array parameters);
}
