package com.dalsalor.yiyuan.nim.group

import app.nim.message.SessionServiceFactory
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * The teams (ordinary and super) the logged-in IM account belongs to, keyed by team id.
 */
class MyGroupListManager private constructor() {

    companion object {
        private val instanceLazy = lazy { MyGroupListManager() }

        @JvmStatic
        fun getInstance(): MyGroupListManager = instanceLazy.value
    }

    private val teams = LinkedHashMap<String, ImTeam>()

    /**
     * Fetches both team lists again and replaces the cached map.
     */
    suspend fun loadMyTeams(): Map<String, ImTeam> {
        val loaded = LinkedHashMap<String, ImTeam>()
        for (type in arrayOf(SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM)) {
            SessionServiceFactory.createMessageService(type.value)?.fetchTeams()?.forEach {
                loaded[it.id] = it
            }
        }
        synchronized(teams) {
            teams.clear()
            teams.putAll(loaded)
        }
        return loaded
    }

    /**
     * The cached teams; loads them when nothing is cached yet.
     */
    suspend fun getAllGroupTeams(): Map<String, ImTeam> {
        synchronized(teams) {
            if (teams.isNotEmpty()) return LinkedHashMap(teams)
        }
        return loadMyTeams()
    }

    /**
     * The cached team, else the one fetched from the IM service (null when not found).
     */
    suspend fun getTeam(sessionType: Int, tid: String): ImTeam? {
        synchronized(teams) {
            teams[tid]?.let { return it }
        }
        val team = SessionServiceFactory.createMessageService(sessionType)?.fetchTeam(tid) ?: return null
        synchronized(teams) {
            teams[tid] = team
        }
        return team
    }
}
