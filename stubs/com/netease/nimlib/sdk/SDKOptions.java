// Stand-in for the NetEase NIM SDK (com.netease.nimlib): start options; the in-process IM service needs none of them.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
}
