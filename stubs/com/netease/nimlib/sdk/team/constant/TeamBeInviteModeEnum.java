// Stand-in for the NetEase NIM SDK (com.netease.nimlib): whether an invitee must agree.
package com.netease.nimlib.sdk.team.constant;

public enum TeamBeInviteModeEnum {
    NeedAuth, NoAuth
}
