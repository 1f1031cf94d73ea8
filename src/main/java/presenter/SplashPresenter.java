package presenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;

import java.util.HashMap;
import java.util.Map;

import contract.SplashView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Splash requests: the privacy-protocol version, the device registration (guest id) and the
 * splash ad for the screen's aspect ratio. Results go to the attached {@link SplashView}.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashView view;
    private boolean initFinished;

    public void attachView(SplashView v) {
        view = v;
    }

    /** The protocol version decides whether the consent dialog must be shown (again). */
    public void requestProtocolVersion() {
        Disposable d = BTApp.getInstances().getHttpServer()
                .getProtocolVersion(BasePresenter.buildPostBody(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view != null) view.getProtocolVersion(bean);
                }, e -> {
                    // Without an answer the dialog still shows, with no version to remember.
                    if (view != null) view.getProtocolVersion(new ProtocolBean("", 0));
                });
        disposables.put("version/ysversion", d);
    }

    /** Registers the device; the result (or a failure model) is delivered once. */
    public LiveData<BaseDataModel<AppDeviceInitBean>> requestDeviceInit() {
        MutableLiveData<BaseDataModel<AppDeviceInitBean>> result = new MutableLiveData<>();
        Disposable d = BTApp.getInstances().getHttpServer()
                .appDeviceInit(BasePresenter.buildPostBody(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, e -> result.setValue(BaseDataModel.onFail(String.valueOf(e.getMessage()))));
        disposables.put("appdevice/init", d);
        return result;
    }

    public void onInitFinished() {
        initFinished = true;
    }

    /** An ad is asked for once init has finished; the server answers with none when there is no ad. */
    public boolean shouldShowAd() {
        return initFinished;
    }

    /** screenType: "1" up to 16:9, "2" up to 2:1, "3" taller. */
    public void requestAd(String screenType) {
        Map<String, Object> params = new HashMap<>();
        params.put("screenType", screenType);
        Disposable d = BTApp.getInstances().getHttpServer()
                .getscreen(BasePresenter.buildGetParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (view == null) return;
                    if (model.getCode() == 0 && model.getData() != null) {
                        view.getAD(model.getData());
                    } else {
                        view.getADError(model.getMessage());
                    }
                }, e -> {
                    if (view != null) view.getADError(e.getMessage());
                });
        disposables.put("screen/getscreen", d);
    }
}
