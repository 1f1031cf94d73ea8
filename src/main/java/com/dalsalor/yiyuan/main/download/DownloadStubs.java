/*
 * Declares an empty final class with no members or behavior.
 */
package com.dalsalor.yiyuan.main.download;

public final class DownloadStubs {}
