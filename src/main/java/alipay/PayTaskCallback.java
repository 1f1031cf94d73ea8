/*
 * Adapts a PayTask to LoadingCallback, forwarding each b() call to the static PayTask.b with that
 * task.
 */
package alipay;

import com.alipay.sdk.app.LoadingCallback;
import com.alipay.sdk.app.PayTask;

public final class PayTaskCallback implements LoadingCallback {
  public final PayTask task;

  public PayTaskCallback(PayTask task) {
    this.task = task;
  }

  @Override
  public final void b() {
    PayTask.b(this.task);
  }
}
