/*
 * Handles the negative button of the SSL-error dialog: it cancels the pending SSL load, marks the
 * error as not accepted and closes the helper's activity.
 */
package alipay;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AuthCancelListener implements DialogInterface.OnClickListener {
  public final AuthDialog owner;

  public AuthCancelListener(AuthDialog owner) {
    this.owner = owner;
  }

  @Override
  @Instrumented
  public final void onClick(DialogInterface dialog, int which) {
    VdsAgent.onClick(this, dialog, which);
    owner.sslErrorHandler.cancel();
    AuthHelper.setSslErrorAccepted(owner.helper, false);
    // The canceled result is cached before finish() is called on the activity.
    AuthResultFormatter.cachedResult = AuthResultFormatter.canceledResultString();
    AuthHelper.getActivity(owner.helper).finish();
  }
}
