package contract;

import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;

import java.util.List;

/**
 * The game welfare list screen.
 */
public interface GameWelfareView {
    void showGameWelfare(List<GameWelfareResult.DataListBean> list);

    /** Errors are ignored unless the screen shows them. */
    default void showErrorMsg(String msg) {
    }
}
