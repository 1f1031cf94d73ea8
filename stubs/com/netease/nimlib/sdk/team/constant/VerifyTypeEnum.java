// Stand-in for the NetEase NIM SDK (com.netease.nimlib): how a team admits who asks to join.
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free, Apply, Private
}
