/*
 * Exposes one integer resource id constant, assigned once in the static initializer.
 */
package coil.base;

public final class R$id {
  public static final int coil_request_manager;

  private R$id() {
  }

  static {
    coil_request_manager = 2131362336;
  }
}
