/*
 * Loads one page of the user's applications, filtered by status, and routes the reply to the
 * attached view. The page number decides whether the view treats the result as a fresh first page
 * or as more rows. The HTTP server is reached through BTApp.getInstances(), so unlike the sibling
 * presenters the view need not be a BaseActivity.
 */
package app.welfare.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;

import contract.RebateListView;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import scheduler.IoScheduler;

import java.util.HashMap;
import java.util.Map;

public class UserApplyPagePresenter extends BasePresenter<RebateListView> {

    public RebateListView view;

    public void attachView(RebateListView av){
        view=av;
    }

    /**
     * Page size is fixed at 10, so page 3 asks the server for items 21 to 30.
     */
    public void loadUserApplyPage(int status,int page){
        Map<String, Object> params=new HashMap<>();
        params.put("status",status);
        params.put("pageNo",page);
        params.put("pageSize",10);
        // Cancels a pending page load so that a late reply for an older page cannot reach the
        // view.
        Disposable st = disposables.get("activity/userApplyPage");
        if (st!=null && !st.isDisposed()){
            st.dispose();
        }


        st= BTApp.getInstances().getHttpServer().userApplyPage(BasePresenter.buildGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(bean->this.onUserApplyPageResult(page,bean),this::onUserApplyPageError);

        disposables.put("activity/userApplyPage",st);
    }

    private void onUserApplyPageResult(int page,RebateListResult bean)throws Exception{
        disposables.put("activity/userApplyPage",null);
        // For example, page 1 with code 0 calls onFirstPage, and page 2 with code 0 calls
        // onLoadMore.
        if (bean.getCode()==0){
            // pages after the first are passed on separately from the first page
            if (page>1){
                view.onLoadMore(bean);
            }else {
                view.onFirstPage(bean);
            }
        }else {
            view.showErrorMessage(bean.getMessage());
        }
    }

    private void onUserApplyPageError(Throwable e)throws Exception{
        disposables.put("activity/userApplyPage",null);
        view.showErrorMessage("发生错误");
    }
}
