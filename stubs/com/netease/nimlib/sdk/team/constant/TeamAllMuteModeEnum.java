// Stand-in for the NetEase NIM SDK (com.netease.nimlib): whole-team mute.
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel, MuteNormal, MuteALL
}
