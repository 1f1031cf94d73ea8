/*
 * Supplies a fixed sign constant that checkHotFixSign compares with FixInfo's sign.
 */
package com.sq.sdk.cloudgame.handler;

public class HotFixSign {
    public static String getHotFixSign() {
        return "9344aa5182b59b97095378db5bfa9717-20250214173436";
    }
}
