/*
 * Sends four welfare-activity requests (apply detail, award choice, award choice v2 and title
 * changes) to the app's HTTP server and hands each reply to the attached view. Every request runs
 * on the IO scheduler and delivers on the Android main thread. Its Disposable is kept in the
 * inherited disposables map under a fixed key, so a repeat call cancels the request still pending
 * under that key. Each callback clears its key, then calls a view success method or
 * showErrorMessage. attachView must come first, and the view must be a BaseActivity, because every
 * request casts it to reach the application context.
 */
package app.welfare.presenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.welfare.ChoiceAwardParams;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean;
import com.dalsalor.yiyuan.utils.RxUtils;

import contract.ActivityAwardView;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import scheduler.IoScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityAwardPresenter extends BasePresenter<ActivityAwardView> {

    /**
     * Set only by attachView and read by every callback, so it is null until a view is attached.
     */
    public ActivityAwardView view;

    public void attachView(ActivityAwardView v){
        view=v;
    }

    /**
     * The rebateId argument is sent to the server as applyResultId.
     */
    public void loadApplyDetail(int rebateId){
        Map<String, Object> params=new HashMap<>();
        params.put("applyResultId",rebateId);
        // Disposes a still-running detail request so that only the latest call's reply reaches the
        // view.
        Disposable st = disposables.get("activity/applyDetail");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }
        // The cast throws ClassCastException if the attached view is not a BaseActivity.
        st=((BaseActivity)view).getApplicationContext().getHttpServer().applyDetail(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onApplyDetailResult,this::onApplyDetailError);
        // Stored so that the next call under the same key can cancel this request.
        disposables.put("activity/applyDetail",st);
    }

    /**
     * The orderId is sent through the server's applyAgain call, and a success reply goes to
     * view.checkAgain.
     */
    public void choiceAward(String orderId){
        Map<String, Object> params=new HashMap<>();
        params.put("orderId",orderId);
        Disposable st = disposables.get("activity/choiceAward");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }
        st=((BaseActivity)view).getApplicationContext().getHttpServer().applyAgain(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onChoiceAwardResult,this::onChoiceAwardError);
        disposables.put("activity/choiceAward",st);
    }

    /**
     * Posts the four award fields as a body; RxUtils.disposeIfNeeded gives the same
     * cancel-previous step the other methods write out by hand.
     */
    public void choiceAwardV2(ChoiceAwardParams params){
        Map<String,Object> paramsx=new HashMap<>();
        paramsx.put("choiceAward",params.getChoiceAward());
        paramsx.put("connectActivityId",params.getConnectActivityId());
        paramsx.put("applyResultId",params.getApplyResultId());
        paramsx.put("activityType",params.getActivityType());
        Disposable st = disposables.get("activity/choiceAwardV2");
        RxUtils.Companion.disposeIfNeeded(st);
        st=((BaseActivity)view).getApplicationContext().getHttpServer().choiceAwardV2(BasePresenter.buildPostBody(paramsx))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onChoiceAwardV2Result,this::onChoiceAwardV2Error);
        disposables.put("activity/choiceAwardV2",st);
    }

    /**
     * Builds one entry per bean, each carrying the same orderId under "applayId" plus that bean's
     * input and content id. For example, two beans produce changeTitles with two maps that share
     * one applayId. An empty list still sends a request with an empty changeTitles.
     */
    public void rectifyTitles(int orderId,List<WelfareTitleRectifyBean> titleList){
        List<Map<String,Object>> ll=new ArrayList<>();
        for (WelfareTitleRectifyBean bean:titleList){
            Map<String,Object> kv=new HashMap<>();
            kv.put("applayId",orderId);
            kv.put("title",bean.getRectifyInput());
            kv.put("contentId",bean.getWelfareContentId());
            ll.add(kv);
        }
        Map<String,Object> params=new HashMap<>();
        params.put("changeTitles",ll);
        Disposable st = disposables.get("activity/changeActivityModelTitle");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }
        st=((BaseActivity)view).getApplicationContext().getHttpServer().changeActivityModelTitle(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(this::onRectifyTitleResult,this::onRectifyTitleError);
        disposables.put("activity/changeActivityModelTitle",st);
    }

    /**
     * Success here is judged by isSuccess(), while the other result callbacks compare the code to
     * 0.
     */
    private void onApplyDetailResult(BaseDataModel<JoinRebateInfoResult> bean)throws Exception{
        // Putting null marks the key as idle, so the next call's null check skips the dispose.
        disposables.put("activity/applyDetail",null);
        if (bean.isSuccess()){
            view.getDetail(bean.getData());
        }else {
            view.showErrorMessage(bean.getMessage());
        }
    }


    /**
     * Network or parse failures show one fixed message instead of the exception's text.
     */
    private void onApplyDetailError(Throwable e)throws Exception{
        disposables.put("activity/applyDetail",null);
        view.showErrorMessage("发生错误");
    }

    private void onChoiceAwardResult(ApiResponse2 bean)throws Exception{
        disposables.put("activity/choiceAward",null);
        if (bean.getCode()==0){
            view.checkAgain(bean);
        }else {
            view.showErrorMessage(bean.getMessage());
        }
    }

    private void onChoiceAwardError(Throwable e)throws Exception{
        disposables.put("activity/choiceAward",null);
        view.showErrorMessage("发生错误");
    }

    private void onChoiceAwardV2Result(ApiResponse2 bean)throws Exception{
        disposables.put("activity/choiceAwardV2",null);
        if (bean.getCode()==0){
            view.selectPrize(bean);
        }else {
            view.showErrorMessage(bean.getMessage());
        }
    }

    private void onChoiceAwardV2Error(Throwable e)throws Exception{
        disposables.put("activity/choiceAwardV2",null);
        view.showErrorMessage("发生错误");
    }

    private void onRectifyTitleResult(BaseDataModel bean)throws Exception{
        disposables.put("activity/changeActivityModelTitle",null);
        if (bean.getCode()==0){
            view.onSubmitRectifyTitleSuccess();
        }else {
            view.showErrorMessage(bean.getMessage());
        }
    }

    private void onRectifyTitleError(Throwable e)throws Exception{
        disposables.put("activity/changeActivityModelTitle",null);
        view.showErrorMessage("发生错误");
    }
}
