// Stand-in for GrowingIO 2.x autotrack (com.growingio.android:vds-android-agent, not served): the marker its
// Gradle plugin puts on the methods it instrumented.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface Instrumented {
}
