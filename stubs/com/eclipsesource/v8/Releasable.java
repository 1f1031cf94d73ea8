// Stand-in for J2V8 (com.eclipsesource.j2v8, native V8): a handle that must be released.
package com.eclipsesource.v8;

import java.io.Closeable;

public interface Releasable extends Closeable {
    void release();

    @Override
    void close();
}
