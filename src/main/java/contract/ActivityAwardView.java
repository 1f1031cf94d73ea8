package contract;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;

/**
 * The welfare application detail screen, as its presenter drives it.
 */
public interface ActivityAwardView {
    void getDetail(JoinRebateInfoResult data);

    void selectPrize(ApiResponse2 response);

    void checkAgain(ApiResponse2 response);

    void onSubmitRectifyTitleSuccess();

    void showErrorMessage(String message);
}
