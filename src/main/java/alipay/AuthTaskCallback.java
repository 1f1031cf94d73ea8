/*
 * Adapts an AuthTask to LoadingCallback, forwarding each b() call to the static AuthTask.b with
 * that task.
 */
package alipay;

import com.alipay.sdk.app.LoadingCallback;
import com.alipay.sdk.app.AuthTask;

public final class AuthTaskCallback implements LoadingCallback {
  public final AuthTask task;

  public AuthTaskCallback(AuthTask task) {
    this.task = task;
  }

  @Override
  public final void b() {
    AuthTask.b(this.task);
  }
}
