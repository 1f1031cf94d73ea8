// Stand-in for the NetEase NIM SDK (com.netease.nimlib): a team notification that members were muted or unmuted.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Collection;

public class MuteMemberAttachment extends MemberChangeAttachment {
    private final boolean mute;

    public MuteMemberAttachment(NotificationType type, Collection<String> targets, boolean mute) {
        super(type, targets);
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }
}
