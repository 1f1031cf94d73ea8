/*
 * Holds the values of one report, filled by the constructor and setters and read by ReportManager
 * to build the request body. The two-argument constructor copies type into status as well, so a
 * report built that way sends the same number for type and status unless setStatus changes it
 * afterwards.
 */
package report;

/**
 * One download status report: the task key (its url or event tag), the report type and the
 * details that go with it.
 */
public class ReportParams {

    /**
     * Report type codes, sent as "type" in the request body; INSTALL_ACCOUNT carries on the same
     * numbering at 9.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final int TYPE_START = 1;
    public static final int TYPE_PAUSE = 2;
    public static final int TYPE_RESUME = 3;
    public static final int TYPE_DOWNLOAD_END = 4;
    public static final int TYPE_DOWNLOAD_ERROR = 5;
    public static final int TYPE_INSTALL = 6;
    public static final int TYPE_INSTALL_FAILED = 7;
    public static final int TYPE_STORAGE_FULL = 8;
    public static final int INSTALL_ACCOUNT = 9;

    private String key;
    private int type;
    private int flag;
    private String message;
    /**
     * -1 until set, so a report from the no-argument constructor with no setStatus call sends
     * status -1.
     */
    private int status = -1;
    /**
     * 1 marks a first attempt; ReportManager.retry puts 0 in the data it passes to the repeat
     * worker.
     */
    private int isFirstRequest = 1;
    private String failReason;
    /**
     * Sent as "apppackageTime"; 0 unless set.
     */
    private long appPackageTime;

    public ReportParams() {
    }

    public ReportParams(String key, int type) {
        this.key = key;
        this.type = type;
        this.status = type;
    }

    public String getKey() { return key; }

    public int getType() { return type; }

    public int getFlag() { return flag; }

    public void setFlag(int flag) { this.flag = flag; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public int getIsFirstRequest() { return isFirstRequest; }

    public void setIsFirstRequest(int isFirstRequest) { this.isFirstRequest = isFirstRequest; }

    public String getFailReason() { return failReason; }

    public void setFailReason(String failReason) { this.failReason = failReason; }

    public long getAppPackageTime() { return appPackageTime; }

    public void setAppPackageTime(long appPackageTime) { this.appPackageTime = appPackageTime; }
}
