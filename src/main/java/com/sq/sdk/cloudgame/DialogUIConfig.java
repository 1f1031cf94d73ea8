package com.sq.sdk.cloudgame;

/**
 * Colours, sizes and texts of the player's dialogs; empty or 0 keeps the default.
 */
public class DialogUIConfig {
    public int customizeDialogXmlId;
    public String titleAlert;
    public String titleColor;
    public String contentColor;
    public String okColor;
    public String confirmColor;
    public String cancelColor;
    public int titleTextSizeSp;
    public int contentTextSizeSp;
    public int buttonTextSizeSp;
    public AlertTextDefine alertTextDefine = new AlertTextDefine();

    /**
     * Replacement texts, each as {chinese, other languages}.
     */
    public static class AlertTextDefine {
        public String[] alert_double_login_tips;
        public String[] click_exit_sure_tips;
        public String[] click_holdstreaming_sure_tips;
        public String[] idle_foreground_tips;
        public String[] btn_exit;
    }
}
