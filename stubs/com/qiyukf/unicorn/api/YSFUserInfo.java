// Stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn:unicorn, not served): the user shown to the
// service staff; data is a JSON array of {key, value, label} items.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
