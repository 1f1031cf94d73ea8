/*
 * Loads the user's voucher list for one status over the network and publishes it as this view
 * model's data. queryVouchers cancels any earlier request still stored under the
 * "voucher/qvoucherlist" key in the shared subscriptionMap. It then starts a new request and
 * stores its Disposable under that same key. The success handler clears that entry, then either
 * sets the data or passes the server message to the error handler, while failures pass the
 * throwable's text.
 */
package com.dalsalor.yiyuan.main.user.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ErrorMessageHandler;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mainthread.MainThreadSchedulerProvider;
import scheduler.IoSchedulerProvider;

public class UserCouponListViewModel  extends BaseVM<List<VoucherBase>> {

    private void onVoucherListLoaded( ErrorMessageHandler errorMessageHandler, BaseDataModel<List<VoucherBase>> userVoucherBean) throws Exception{
        // Clearing the entry first means a later query finds no finished subscription to dispose.
        subscriptionMap.put("voucher/qvoucherlist", null);
        if (userVoucherBean != null) {
            // Only code 0 replaces the data; any other code shows the server message and leaves
            // the previous list in place.
            if (userVoucherBean.getCode() == 0){
                setData(userVoucherBean.getData());
            } else {
                if (errorMessageHandler != null) {
                    errorMessageHandler.showErrorMsg(userVoucherBean.getMessage());
                }
            }
        } else {
            if (errorMessageHandler != null) {
                // A null response still notifies the handler, with an empty message.
                errorMessageHandler.showErrorMsg("");
            }
        }
    }

    public static void onVoucherListError(ErrorMessageHandler errorMessageHandler, Throwable throwable)throws Exception{
        if (errorMessageHandler != null) {
            errorMessageHandler.showErrorMsg(throwable.toString());
        }
    }

    public void queryVouchers(int status, final ErrorMessageHandler<String> errorMessageHandler) {

        Map<String, Object> params = new HashMap<>();
        params.put("status", status);

        // Disposing a running request keeps an older query, such as one for a previous status,
        // from arriving late and overwriting the newer result.
        Disposable subscription = subscriptionMap.get("voucher/qvoucherlist");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // Network work runs on the IO scheduler while results are observed on the main thread, so
        // setData and the error handler run there.
        subscription = BTApp.getInstances().getHttpServer().getUserVoucherList(setGetParams(params))
                .observeOn(MainThreadSchedulerProvider.mainThread())
                .subscribeOn(IoSchedulerProvider.ioThread())
                .subscribe(
                        userVoucherBean -> onVoucherListLoaded(errorMessageHandler, userVoucherBean),
                        throwable -> onVoucherListError(errorMessageHandler, throwable)
                );
        subscriptionMap.put("voucher/qvoucherlist", subscription);
    }
}
