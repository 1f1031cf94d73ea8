/*
 * Re-submits an order to the server and passes the reply to the attached view, together with the
 * caller's Intent and optional TextView. The request runs on the IO scheduler and delivers on the
 * main thread. A repeat call cancels any request still pending under the "activity/applyAgain"
 * key, and the view must be a BaseActivity that was attached first.
 */
package app.welfare.presenter;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResponse2;

import contract.ApplyAgainView;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import scheduler.IoScheduler;

import java.util.HashMap;
import java.util.Map;

public class ApplyAgainPresenter extends BasePresenter<ApplyAgainView> {

    public ApplyAgainView view;

    public void attachView(ApplyAgainView av){
        view=av;
    }

    /**
     * Captures data and start in the success lambda, so they reach the callback unchanged; start
     * may be null.
     */
    public void applyAgain(String orderId, Intent data,TextView start){
        Map<String, Object> params=new HashMap<>();
        params.put("orderId",orderId);
        Disposable st = disposables.get("activity/applyAgain");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }
        st=((BaseActivity)view).getApplicationContext().getHttpServer().applyAgain(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(bean->this.onApplyAgainResult(start,data,bean),this::onApplyAgainError);
        disposables.put("activity/applyAgain",st);
    }

    /**
     * Clears the key so the next call finds no request to dispose.
     */
    private void onApplyAgainResult(TextView start,Intent data,ApiResponse2 bean)throws Exception{
        disposables.put("activity/applyAgain",null);
        // A nonzero code goes to the view too, which shows the server's message.
        if (start!=null){
            view.checkAgain(bean,data,start);
        }else {
            view.checkAgain(bean,data);
        }
    }

    private void onApplyAgainError(Throwable e)throws Exception{
        disposables.put("activity/applyAgain",null);
        view.showErrMsg("发生错误");
    }
}
