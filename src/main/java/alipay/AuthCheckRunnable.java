/*
 * Wraps AuthHelper.runCheck for one helper as a Runnable, so the check can be handed to anything
 * that runs one.
 */
package alipay;

public final class AuthCheckRunnable implements Runnable {
  public final AuthHelper owner;

  public AuthCheckRunnable(AuthHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    AuthHelper.runCheck(this.owner);
  }
}
