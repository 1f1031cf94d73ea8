// Stand-in for the NetEase NIM SDK (com.netease.nimlib): who may invite into a team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager, All
}
