/*
 * Room row of the download_task table that is also Serializable, so a whole task can be put in an
 * Intent or Bundle. Each private field becomes a column of the same name through its getter and
 * setter pair, with key as the primary key, so an insert under REPLACE overwrites any task with
 * that key. The accessors store and return values as given and check nothing, including the ranges
 * of status, offset and progress.
 */
package com.dalsalor.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One APK download task, stored in the download database. Status: 0 not started, 1 downloading,
 * 2 downloaded, 3 installed; other codes are paused/failed states set by the download manager.
 */
@Entity(tableName = "download_task")
public class DownloadEntity implements Serializable {

    /** Unique task id (AccountUtils.generateUniqueId), set when the download starts. */
    @PrimaryKey
    @NonNull
    private String key = "";
    /**
     * Numeric fields start at 0 and text fields at null until a setter runs, and Room stores those
     * values as they are, so a task saved half-filled keeps 0 and null columns.
     */
    private int gameId;
    private String gameName;
    private String gameNamePrefix;
    private String gameNameSuffix;
    private String icon;
    private String url;
    private String md5;
    private String packageName;
    private int packageType;
    /**
     * DownloadDao finds tasks by this column with LIMIT 1, so when two tasks share a path only one
     * of them comes back, and which one is not fixed.
     */
    private String path;
    /**
     * Any int is accepted; nothing here keeps status to the codes the class comment lists.
     */
    private int status;
    /**
     * offset and total are longs, so byte counts beyond 2 GB fit. progress is a separate int that
     * no setter here keeps in step with them.
     */
    private long offset;
    private long total;
    private int progress;
    /**
     * DownloadDao lists tasks by this value, largest first; rows with equal values come back in no
     * set order.
     */
    private long createTime;
    private int downTotalTime;
    private int platformId;
    /**
     * An int column, so getIsGame returns the stored number rather than a boolean.
     */
    private int isGame;
    private int subType;
    private int subpackTimes;
    private int eventId;
    private String eventName;
    private String pagerName;
    private String gioTrack;
    /**
     * Room stores this boolean as an integer column holding 0 or 1.
     */
    private boolean showInstalled;

    /**
     * The initial value keeps getKey non-null before setKey runs. Tasks inserted without their own
     * key all share that one key, so REPLACE leaves only the last of them.
     */
    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameNamePrefix() {
        return gameNamePrefix;
    }

    public void setGameNamePrefix(String gameNamePrefix) {
        this.gameNamePrefix = gameNamePrefix;
    }

    public String getGameNameSuffix() {
        return gameNameSuffix;
    }

    public void setGameNameSuffix(String gameNameSuffix) {
        this.gameNameSuffix = gameNameSuffix;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDownTotalTime() {
        return downTotalTime;
    }

    public void setDownTotalTime(int downTotalTime) {
        this.downTotalTime = downTotalTime;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getSubpackTimes() {
        return subpackTimes;
    }

    public void setSubpackTimes(int subpackTimes) {
        this.subpackTimes = subpackTimes;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPagerName() {
        return pagerName;
    }

    public void setPagerName(String pagerName) {
        this.pagerName = pagerName;
    }

    public String getGioTrack() {
        return gioTrack;
    }

    public void setGioTrack(String gioTrack) {
        this.gioTrack = gioTrack;
    }

    public boolean isShowInstalled() {
        return showInstalled;
    }

    public void setShowInstalled(boolean showInstalled) {
        this.showInstalled = showInstalled;
    }
}
