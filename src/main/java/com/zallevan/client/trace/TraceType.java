/*
 * The kinds of trace a report can belong to: stream, hotfix or SDK API.
 */
package com.zallevan.client.trace;

public enum TraceType {
    STREAM,
    HOTFIX,
    SDK_API
}
