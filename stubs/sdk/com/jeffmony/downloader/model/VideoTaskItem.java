// Replacement for the video downloader's task model (the downloader is not served): one download,
// its live state and progress. States: 2 started, 3 downloading, 5 done, 6 failed, 7 paused.
package com.jeffmony.downloader.model;

import java.util.Locale;

public class VideoTaskItem {
    private final String url;
    private final String coverUrl;
    private final String title;
    private final String groupName;
    private final long createTime;
    private volatile int taskState;
    private volatile float percent;
    private volatile long downloadSize;
    private transient volatile float speed;
    private volatile String filePath;
    private volatile int errorCode;

    public VideoTaskItem(String url, String coverUrl, String title, String groupName) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.title = title;
        this.groupName = groupName;
        this.createTime = System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    /** Progress from 0 to 100. */
    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getPercentString() {
        return String.format(Locale.US, "%.2f%%", percent);
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getDownloadSizeString() {
        if (downloadSize < 1024) return downloadSize + "B";
        if (downloadSize < 1024 * 1024) return String.format(Locale.US, "%.1fKB", downloadSize / 1024f);
        if (downloadSize < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1fMB", downloadSize / 1024f / 1024f);
        return String.format(Locale.US, "%.2fGB", downloadSize / 1024f / 1024f / 1024f);
    }

    /** Bytes per second while downloading. */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "VideoTaskItem{url='" + url + "', title='" + title + "', state=" + taskState
                + ", percent=" + getPercentString() + ", size=" + getDownloadSizeString()
                + ", filePath='" + filePath + "'}";
    }
}
