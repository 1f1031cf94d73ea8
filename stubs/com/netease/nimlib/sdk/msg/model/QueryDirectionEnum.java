// Stand-in for the NetEase NIM SDK (com.netease.nimlib): which side of the anchor message a history query reads.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
