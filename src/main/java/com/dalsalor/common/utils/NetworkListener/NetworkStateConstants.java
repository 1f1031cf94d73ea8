/*
 * Declares an empty final class with no constants or methods.
 */
package com.dalsalor.common.utils.NetworkListener;

public final class NetworkStateConstants {
}
