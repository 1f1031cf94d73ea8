/*
 * Callbacks a presenter uses to give the detail screen its info, a logged-out state or an error.
 */
package contract;

import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;

/**
 * The welfare detail screen.
 */
public interface WelfareDetailView {
    void getInfo(RebateInfoResult rebateInfoResult);

    void noLogin();

    void showErrorMessage(String msg);
}
