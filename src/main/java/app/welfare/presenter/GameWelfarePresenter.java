/*
 * Loads the welfare list for one game and shows it in the attached view. The request runs on the
 * IO scheduler and delivers on the main thread. A repeat call cancels the pending request under
 * its key. A code of 0 shows the data list, any other code shows the server message, and a failure
 * shows a fixed message. The view must be attached first and must be a BaseActivity.
 */
package app.welfare.presenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;

import contract.GameWelfareView;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import scheduler.IoScheduler;

import java.util.HashMap;
import java.util.Map;

public class GameWelfarePresenter extends BasePresenter<GameWelfareView> {

    public GameWelfareView view;

    public void attachView(GameWelfareView v){
        view=v;
    }

    /**
     * Only gameId is sent as a parameter.
     */
    public void loadGameWelfare(int gameId){
        Map<String, Object> params=new HashMap<>();
        params.put("gameId",gameId);
        Disposable st = disposables.get("activity/activityWelfareYiYuanList");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }
        st=((BaseActivity)view).getApplicationContext().getHttpServer().activityWelfareYiYuanList(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onGameWelfareResult,this::onGameWelfareError);
        disposables.put("activity/activityWelfareYiYuanList",st);
    }

    private void onGameWelfareResult(GameWelfareResult bean)throws Exception{
        disposables.put("activity/activityWelfareYiYuanList",null);
        // Only code 0 counts as success; the data list goes to the view as returned.
        if (bean.getCode()==0){
            view.showGameWelfare(bean.getDataList());
        }else {
            view.showErrorMsg(bean.getMessage());
        }
    }

    private void onGameWelfareError(Throwable e)throws Exception{
        disposables.put("activity/activityWelfareYiYuanList",null);
        view.showErrorMsg("发生错误");
    }
}
