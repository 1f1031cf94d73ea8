// Stand-in for the NetEase NIM SDK (com.netease.nimlib): a team or super-team as the in-process IM service keeps it. Queries
// hand out a copy made for the asking account (isMyTeam), sharing the live member list.
package com.netease.nimlib;

import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamExtensionUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TeamRec implements Team, SuperTeam, Cloneable {
    final String id;
    final boolean superTeam;
    final long createTime;
    final Map<String, MemberRec> members = new LinkedHashMap<>();
    String name;
    String icon;
    String announcement;
    String introduce;
    String creator;
    String extension;
    String extServer;
    boolean allMute;
    private boolean myTeam;

    TeamRec(String id, boolean superTeam, long createTime) {
        this.id = id;
        this.superTeam = superTeam;
        this.createTime = createTime;
    }

    TeamRec viewFor(String account) {
        try {
            TeamRec view = (TeamRec) clone();
            view.myTeam = account != null && members.containsKey(account);
            return view;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public TeamTypeEnum getType() {
        // Always Advanced here, while the SDK reports the type the team was created with, Normal
        // or Advanced.
        return TeamTypeEnum.Advanced;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getIntroduce() {
        return introduce;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public int getMemberLimit() {
        // A fixed 10000 or 2000 here, while the SDK gives the limit the server set for this team.
        return superTeam ? 10000 : 2000;
    }

    @Override
    public VerifyTypeEnum getVerifyType() {
        return VerifyTypeEnum.Free;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public boolean isMyTeam() {
        return myTeam;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    /** Changes this copy only, as in the SDK; the team itself changes through updateTeam. */
    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String getExtServer() {
        return extServer;
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        // Always All here, while the SDK reports this account's own notify setting for the team.
        return TeamMessageNotifyTypeEnum.All;
    }

    @Override
    public TeamInviteModeEnum getTeamInviteMode() {
        return TeamInviteModeEnum.Manager;
    }

    @Override
    public TeamBeInviteModeEnum getTeamBeInviteMode() {
        return TeamBeInviteModeEnum.NoAuth;
    }

    @Override
    public TeamUpdateModeEnum getTeamUpdateMode() {
        return TeamUpdateModeEnum.Manager;
    }

    @Override
    public TeamExtensionUpdateModeEnum getTeamExtensionUpdateMode() {
        return TeamExtensionUpdateModeEnum.Manager;
    }

    @Override
    public boolean isAllMute() {
        return allMute;
    }

    @Override
    public TeamAllMuteModeEnum getMuteMode() {
        return allMute ? TeamAllMuteModeEnum.MuteNormal : TeamAllMuteModeEnum.Cancel;
    }
}
