/*
 * Turns an integer session type into a team message service: the SUPER_TEAM value gets
 * SuperTeamRepository, and any other integer gets NormalTeamRepository.
 */
package app.nim.message

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

object SessionServiceFactory {
    @JvmStatic
    fun createMessageService(sessionType: Int): ImMessageService? {
        val type = toSessionType(sessionType)
        // toSessionType yields only Team or SUPER_TEAM, so every input gets a non-null service.
        return when (type) {
            SessionTypeEnum.Team -> NormalTeamRepository()
            SessionTypeEnum.SUPER_TEAM -> SuperTeamRepository()
            else -> null
        }
    }

    @JvmStatic
    fun toSessionType(sessionType: Int): SessionTypeEnum {
        // Every value other than SUPER_TEAM's maps to Team.
        return if (sessionType == SessionTypeEnum.SUPER_TEAM.value) SessionTypeEnum.SUPER_TEAM else SessionTypeEnum.Team
    }
}
