/*
 * Runs one H5 payment for a fixed url on whatever thread executes it, then hands the h5Pay result
 * string to the callback; all inputs are fixed at construction.
 */
package alipay;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

public final class PayH5Runnable implements Runnable {
  public final PayTask payTask;
  public final String url;
  public final boolean closeOnReturn;
  public final H5PayCallback callback;

  public PayH5Runnable(PayTask payTask, String url, boolean closeOnReturn, H5PayCallback callback) {
    this.payTask = payTask;
    this.url = url;
    this.closeOnReturn = closeOnReturn;
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.onPayResult(this.payTask.h5Pay(this.url, this.closeOnReturn));
  }
}
