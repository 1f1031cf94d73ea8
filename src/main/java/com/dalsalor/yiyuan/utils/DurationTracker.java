/*
 * Tracks time spent on pages as a stack of durations, but only for URLs that pass
 * AppConstants.isCommunityShareUrl; any other URL leaves all state unchanged. startTiming sets the
 * start time and can push a zero entry, accumulateElapsed adds the time since that start to the
 * top entry, and popElapsed removes and returns it.
 */
package com.dalsalor.yiyuan.utils;

import java.util.ArrayList;

import app.common.AppConstants;

public class DurationTracker {

    //页面停留时长的集合
    public ArrayList<Long> elapsedTimes = new ArrayList<>();
    public long startTime = 0;

    //累加停留时长
    public void accumulateElapsed(String currentUrl) {
        if (StringUtils2.isNotEmpty(currentUrl)) {
            if (AppConstants.isCommunityShareUrl(currentUrl)) {
                if (!elapsedTimes.isEmpty()) {
                    int last = elapsedTimes.size() - 1;
                    if (last < 0 || last >= elapsedTimes.size()) {
                        return;
                    }
                    // Example: a top entry of 2000 ms and 1500 ms since startTime gives a new top
                    // of 3500. startTime is not reset here, so a second call without startTiming
                    // adds the whole span again.
                    long elapsed = Math.abs(System.currentTimeMillis() - startTime);
                    Long lastTime = elapsedTimes.get(elapsedTimes.size() - 1);
                    elapsedTimes.remove(last);
                    elapsedTimes.add(elapsed + lastTime);
                }
            }
        }
    }

    public long popElapsed(String currentUrl) {
        long result = 0;
        if (StringUtils2.isNotEmpty(currentUrl) && AppConstants.isCommunityShareUrl(currentUrl)) {
            if (!elapsedTimes.isEmpty()) {
                int last = elapsedTimes.size() - 1;
                if (last < 0 || last >= elapsedTimes.size()) {
                    return result;
                }
                // An empty stack gives 0, which looks the same as a stored zero duration.
                result = elapsedTimes.get(last);
                elapsedTimes.remove(last);
            }
        }
        return result;
    }

    public void startTiming(boolean clearElapsedTimes, boolean needAddInit, String currentUrl) {

        if (StringUtils2.isNotEmpty(currentUrl)){
            if (AppConstants.isCommunityShareUrl(currentUrl)) {
                if (clearElapsedTimes) {
                    elapsedTimes.clear();
                }
                if (needAddInit) {
                    elapsedTimes.add(0L);
                }
                startTime = System.currentTimeMillis();
            }
        }

    }

}
