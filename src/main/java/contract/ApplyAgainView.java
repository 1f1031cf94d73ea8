package contract;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.yiyuan.base.ApiResponse2;

/**
 * The welfare application list, told the result of an "apply again" check.
 */
public interface ApplyAgainView {
    void checkAgain(ApiResponse2 response, Intent intent);

    void checkAgain(ApiResponse2 response, Intent intent, TextView textView);

    void showErrMsg(String msg);
}
