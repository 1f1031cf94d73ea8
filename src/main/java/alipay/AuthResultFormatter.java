package alipay;

public final class AuthResultFormatter {
  /**
   * Written by AuthCancelListener when the user cancels.
   */
  public static String cachedResult;

  public static String formatResult(int resultStatus, String memo, String bundle) {
    // For example, formatResult(1, "m", "") gives resultStatus={1};memo={m};result={}.
    return "resultStatus={" + resultStatus + "};memo={" + memo + "}" + ";result={" + bundle + "}";
  }

  public static String canceledResultString() {
    com.alipay.sdk.app.j_2 result = com.alipay.sdk.app.j_2.a(com.alipay.sdk.app.j_2.CANCELED.h);
    return formatResult(result.h, result.i, "");
  }
}
