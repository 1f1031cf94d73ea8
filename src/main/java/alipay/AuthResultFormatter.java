/*
 * Builds result strings shaped as resultStatus={code};memo={memo};result={bundle} and keeps the
 * last cached one in a shared static field.
 */
package alipay;

import com.alipay.sdk.app.ResultStatus;

public final class AuthResultFormatter {
  public static String cachedResult;

  public static String formatResult(int resultStatus, String memo, String bundle) {
    return "resultStatus={" + resultStatus + "};memo={" + memo + "}" + ";result={" + bundle + "}";
  }

  public static String canceledResultString() {
    // Looks the CANCELED code up again to get its memo; the result part stays empty.
    ResultStatus result = ResultStatus.fromStatusCode(ResultStatus.CANCELED.getStatus());
    return formatResult(result.getStatus(), result.getMemo(), "");
  }
}
