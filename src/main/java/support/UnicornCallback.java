package support;

import android.app.Activity;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Opens the customer-service chat once the user info has been handed to the service; a failed
 * hand-over opens nothing.
 */
public class UnicornCallback implements RequestCallback<Void> {
    private final Activity activity;
    private final ConsultSource source;

    public UnicornCallback(Activity activity, ConsultSource source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onSuccess(Void result) {
        Unicorn.openServiceActivity(activity, source.title, source);
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
        crash.CrashReporter.report(exception);
    }
}
