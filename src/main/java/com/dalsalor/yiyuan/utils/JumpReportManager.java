/*
 * Holds per-key lists of jump events for a game's community and service entries, which are built
 * from list data and later sent through EventTracker in one pass. The two ConcurrentHashMaps share
 * keys: cacheCommunityReports and cacheServiceReports fill them, and reportCachedJumps reads both
 * for the same key. It also forwards tab-view events for tab positions 0 to 3.
 */
package com.dalsalor.yiyuan.utils;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.bean.game.CommunityListData;
import com.dalsalor.yiyuan.bean.game.JumpReportData;
import com.dalsalor.yiyuan.bean.game.ServiceListData;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class JumpReportManager {
    public volatile static JumpReportManager instance;
    public ConcurrentHashMap<Integer, ArrayList<JumpReportData>> communityReports = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, ArrayList<JumpReportData>> serviceReports = new ConcurrentHashMap<>();

    /**
     * Creates the instance lazily on the first call, without locking.
     */
    public static JumpReportManager getInstance() {
        if (instance == null) {
            instance = new JumpReportManager();
        }
        return instance;
    }

    /**
     * Only positions 0 to 3 are reported, each with its own index; any other position sends
     * nothing.
     */
    public void sendStatus(int position) {
        switch (position) {
            case 0:
                EventTracker.reportMyGameTabView(0);
                break;
            case 1:
                EventTracker.reportMyGameTabView(1);
                break;
            case 2:
                EventTracker.reportMyGameTabView(2);
                break;
            case 3:
                EventTracker.reportMyGameTabView(3);
                break;
        }
    }

    public void cacheCommunityReports(int key, ArrayList<CommunityListData> communityListDatas, int gameId, String gameName) {
        ArrayList<JumpReportData> reportData = new ArrayList<>();
        if (communityListDatas != null) {
            for (int i = 0; i < communityListDatas.size(); i++) {
                reportData.add(new JumpReportData(gameName, gameId, communityListDatas.get(i).getName()));
            }
        }
        // Replaces any earlier list for the key. A null input stores an empty list, so a later
        // report sends nothing for this map.
        communityReports.put(key, reportData);
    }


    public void cacheServiceReports(int key, ArrayList<ServiceListData> onLineServiceListDatas, int gameId, String gameName) {
        ArrayList<JumpReportData> reportData = new ArrayList<>();
        if (onLineServiceListDatas != null) {
            for (int i = 0; i < onLineServiceListDatas.size(); i++) {
                reportData.add(new JumpReportData(gameName, gameId, onLineServiceListDatas.get(i).getName()));
            }
        }
        serviceReports.put(key, reportData);
    }

    /**
     * Community events are sent before service events. The caches are not cleared here, so calling
     * this again for the same key sends the same events again.
     */
    public void reportCachedJumps(int key) {
        // 上报社区缓存
        ArrayList<JumpReportData> communityList = communityReports.get(key);
        if (communityList != null) {
            for (int i = 0; i < communityList.size(); i++) {
                JumpReportData data = communityList.get(i);
                EventTracker.reportPlayingGameView(data.getGameName(), data.getGameId(), data.getFunctionName());
            }
        }

        // 上报客服缓存
        ArrayList<JumpReportData> serviceList = serviceReports.get(key);
        if (serviceList != null) {
            for (int i = 0; i < serviceList.size(); i++) {
                JumpReportData data = serviceList.get(i);
                EventTracker.reportPlayingGameView(data.getGameName(), data.getGameId(), data.getFunctionName());
            }
        }
    }

}
