/*
 * Fetches the details of one welfare item for a given application and passes them to the attached
 * view. The request runs on the IO scheduler and delivers on the main thread, and a repeat call
 * cancels the pending one. The view must be attached first and must be a BaseActivity.
 */
package app.welfare.presenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;

import contract.WelfareDetailView;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import scheduler.IoScheduler;

import java.util.HashMap;
import java.util.Map;

public class WelfareMsgPresenter extends BasePresenter<WelfareDetailView> {
    public WelfareDetailView view;

    public void attachView(WelfareDetailView wdv){
        view=wdv;
    }

    /**
     * The applyId argument is sent as applyResultId, next to welfareId.
     */
    public void checkWelfareMsg(int welfareId,int applyId){
        Map<String, Object> params=new HashMap<>();
        params.put("welfareId",welfareId);
        params.put("applyResultId",applyId);
        Disposable st = disposables.get("activity/checkWelfareMsg");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }
        st=((BaseActivity)view).getApplicationContext().getHttpServer().checkWelfareMsg(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onWelfareMsgResult,this::onWelfareMsgError);
        disposables.put("activity/checkWelfareMsg",st);
    }

    private void onWelfareMsgResult(RebateInfoResult result)throws Exception{
        disposables.put("activity/checkWelfareMsg",null);
        // Only code 1001 is handled specially, and it calls noLogin. Every other code, including
        // failures, goes to getInfo, so the view must check the code itself.
        if (result.getCode()==1001){
            view.noLogin();
        }else {
            view.getInfo(result);
        }
    }

    private void onWelfareMsgError(Throwable e)throws Exception{
        disposables.put("activity/checkWelfareMsg",null);
        view.showErrorMessage("发生错误");
    }

}
