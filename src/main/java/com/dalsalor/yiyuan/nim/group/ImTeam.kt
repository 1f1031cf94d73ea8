/*
 * Flattens a NetEase IM team, either a super team or a regular team, into one immutable ImTeam
 * value so both kinds can be handled alike. The two companion factories read each attribute from
 * the SDK object once and pass it to the constructor. They differ only in the isSuperGroup flag
 * they set. The values are a snapshot taken at conversion time. The one live link back to the SDK
 * object is the setExtension lambda, which writes to the object it was built from.
 */
package com.dalsalor.yiyuan.nim.group

import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamExtensionUpdateModeEnum
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team

/**
 * 通用群模型类
 */
data class ImTeam(
    /**
     * 群ID
     */
    val id: String,
    /**
     * 群名称
     */
    val name: String?,
    /**
     * 群头像url
     */
    val icon: String?,
    /**
     * 群类型
     */
    val type: TeamTypeEnum,
    /**
     * 群公告
     */
    val announcement: String?,
    /**
     * 群介绍
     */
    val introduce: String?,
    /**
     * 群创建者id
     */
    val creator: String,
    /**
     * 群成员数量
     */
    val getMemberCount: Int,
    /**
     * 群成员数量上限
     */
    val getMemberLimit: Int,
    /**
     * 群验证模式
     */
    val getVerifyType: VerifyTypeEnum?,
    /**
     * 建群时间
     */
    val getCreateTime: Long,
    /**
     * 是否属于我的群
     */
    val isMyTeam: Boolean,
    /**
     * 群扩展字段
     */
    val getExtension: String?,
    /**
     * 服务端扩展字段
     */
    val extServer: String?,
    /**
     * 消息提醒
     */
    val getMessageNotifyType: TeamMessageNotifyTypeEnum?,
    /**
     * 邀请他人权限
     */
    val getTeamInviteMode: TeamInviteModeEnum?,
    /**
     * 被邀请人身份验证
     */
    val getTeamBeInviteMode: TeamBeInviteModeEnum?,
    /**
     * 群资料修改权限
     */
    val getTeamUpdateMode: TeamUpdateModeEnum?,
    /**
     * 群扩展字段修改权限
     */
    val getTeamExtensionUpdateMode: TeamExtensionUpdateModeEnum?,
    /**
     * 是否全员禁言
     */
    val isAllMute: Boolean,
    /**
     * 全员禁言模式
     */
    val getMuteMode: TeamAllMuteModeEnum?,
    /**
     * 设置群扩展字段
     */
    val setExtension:(String) -> Unit,
    /**
     * 是否超级群
     */
    val isSuperGroup:Boolean,
    ) {

    /**
     * Kotlin picks between these overloads by the static type of the argument, so the isSuperGroup
     * result follows the declared type the caller holds, with no runtime check.
     */
    companion object{
        /**
         * Builds an ImTeam from a super team. The id, creator and type fields are non-null in
         * ImTeam, so if the SDK returns null for any of them, the constructor call throws rather
         * than yielding a partial value. The nullable attributes are passed through unchanged,
         * null included.
         */
        fun toImTeam(team:SuperTeam):ImTeam{
            val id = team.getId()
            val name = team.getName()
            val icon = team.getIcon()
            val type = team.getType()
            val announcement = team.getAnnouncement()
            val introduce = team.getIntroduce()
            val creator = team.getCreator()
            val memberCount = team.getMemberCount()
            val memberLimit = team.getMemberLimit()
            val verifyType = team.getVerifyType()
            val createTime = team.getCreateTime()
            val myTeam = team.isMyTeam()
            val extension = team.getExtension()
            val extServer = team.getExtServer()
            val messageNotifyType = team.getMessageNotifyType()
            val teamInviteMode = team.getTeamInviteMode()
            val teamBeInviteMode = team.getTeamBeInviteMode()
            val teamUpdateMode = team.getTeamUpdateMode()
            val teamExtensionUpdateMode = team.getTeamExtensionUpdateMode()
            val allMute = team.isAllMute()
            val muteMode = team.getMuteMode()
            // The lambda captures the SuperTeam itself, not its fields. Calling setExtension("x")
            // changes that SDK object, but this ImTeam's getExtension keeps the string read above,
            // so a fresh conversion is needed to see the new value. Each conversion makes a new
            // lambda, and data-class equals compares it too, so two ImTeam built from the same
            // team are not equal. A copy() keeps the same lambda and still writes to the original
            // object.
            val extensionSetter :(String)->Unit = {
                team.setExtension(it)
            }
            // Named arguments tie each local to its field. Several fields share a type (String?,
            // Int, Boolean), so a positional swap would still compile.
            return ImTeam(
                id=id,
                name=name,
                icon=icon,
                type=type,
                announcement=announcement,
                introduce=introduce,
                creator=creator,
                getMemberCount=memberCount,
                getMemberLimit=memberLimit,
                getVerifyType=verifyType,
                getCreateTime=createTime,
                isMyTeam=myTeam,
                getExtension=extension,
                extServer=extServer,
                getMessageNotifyType=messageNotifyType,
                getTeamInviteMode=teamInviteMode,
                getTeamBeInviteMode=teamBeInviteMode,
                getTeamUpdateMode=teamUpdateMode,
                getTeamExtensionUpdateMode=teamExtensionUpdateMode,
                isAllMute=allMute,
                getMuteMode=muteMode,
                setExtension=extensionSetter,
                isSuperGroup=true
            )
        }

        /**
         * Same field-by-field mapping for a regular Team. The constructor has no default values,
         * so any field added to ImTeam must be supplied in both overloads.
         */
        fun toImTeam(team:Team):ImTeam{
            val id = team.getId()
            val name = team.getName()
            val icon = team.getIcon()
            val type = team.getType()
            val announcement = team.getAnnouncement()
            val introduce = team.getIntroduce()
            val creator = team.getCreator()
            val memberCount = team.getMemberCount()
            val memberLimit = team.getMemberLimit()
            val verifyType = team.getVerifyType()
            val createTime = team.getCreateTime()
            val myTeam = team.isMyTeam()
            val extension = team.getExtension()
            val extServer = team.getExtServer()
            val messageNotifyType = team.getMessageNotifyType()
            val teamInviteMode = team.getTeamInviteMode()
            val teamBeInviteMode = team.getTeamBeInviteMode()
            val teamUpdateMode = team.getTeamUpdateMode()
            val teamExtensionUpdateMode = team.getTeamExtensionUpdateMode()
            val allMute = team.isAllMute()
            val muteMode = team.getMuteMode()
            // Writes through to this Team instance. It has the same stale-field and equality
            // behaviour as the super team overload.
            val extensionSetter :(String)->Unit = {
                team.setExtension(it)
            }
            // The false value is fixed rather than read from the Team, so it records only which
            // overload produced the result.
            return ImTeam(
                id=id,
                name=name,
                icon=icon,
                type=type,
                announcement=announcement,
                introduce=introduce,
                creator=creator,
                getMemberCount=memberCount,
                getMemberLimit=memberLimit,
                getVerifyType=verifyType,
                getCreateTime=createTime,
                isMyTeam=myTeam,
                getExtension=extension,
                extServer=extServer,
                getMessageNotifyType=messageNotifyType,
                getTeamInviteMode=teamInviteMode,
                getTeamBeInviteMode=teamBeInviteMode,
                getTeamUpdateMode=teamUpdateMode,
                getTeamExtensionUpdateMode=teamExtensionUpdateMode,
                isAllMute=allMute,
                getMuteMode=muteMode,
                setExtension=extensionSetter,
                isSuperGroup=false
            )
        }
    }
}
