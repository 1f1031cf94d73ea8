package alipay;

import com.alipay.sdk.app.AuthTask;

/**
 * Hands b() on to AuthTask.b with the held task.
 */
public final class AuthTaskCallback implements k2.d_2.a_2 {
  public final AuthTask task;

  public AuthTaskCallback(AuthTask task) {
    this.task = task;
  }

  @Override
  public final void b() {
    AuthTask.b(this.task);
  }
}
