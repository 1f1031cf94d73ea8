// Stand-in for JPush (cn.jiguang.sdk:jpush, not served): the result of an alias or tag operation.
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {
    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
