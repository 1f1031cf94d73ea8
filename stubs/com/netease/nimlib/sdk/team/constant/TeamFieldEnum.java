// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the team profile fields an update changes.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Announcement, Introduce, Extension, AllMute
}
