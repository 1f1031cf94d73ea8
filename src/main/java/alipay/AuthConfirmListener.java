/*
 * Handles the positive button of the SSL-error dialog: it marks the error as accepted on the
 * helper, lets the SSL handler go on with the load, then dismisses the dialog.
 */
package alipay;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AuthConfirmListener implements DialogInterface.OnClickListener {
  public final AuthDialog owner;

  public AuthConfirmListener(AuthDialog owner) {
    this.owner = owner;
  }

  @Override
  @Instrumented
  public final void onClick(DialogInterface dialog, int which) {
    VdsAgent.onClick(this, dialog, which);
    // The flag is set before proceed(), so it already reads true when loading resumes.
    AuthHelper.setSslErrorAccepted(owner.helper, true);
    owner.sslErrorHandler.proceed();
    dialog.dismiss();
  }
}
