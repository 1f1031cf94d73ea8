/*
 * Holds shared codes and fixed settings for the cloud SDK and decides which cloud service type to
 * use. Every flavour check here returns a fixed value, so those values decide what
 * getProjectCloudType returns. Only a demo override set through setDemoCloudModeType takes
 * precedence over them.
 */
package com.sq.sdk.cloudgame;

public final class Constants {
  /** Session error codes the player handles itself: a second login elsewhere, an expired token. */
  public static final int SESSION_ERROR_ON_LOGIN = 5021009;
  /**
   * Both session codes also appear in HANDLED_ERROR_CODES.
   */
  public static final int SESSION_ERROR_UPDATE = 5021002;
  /** Codes passed to ICloudSdkListener.onMessage for a session that ended with an error. */
  public static final int EVENT_CODE_ERROR_STATUS = 400;
  /**
   * Follows EVENT_CODE_ERROR_STATUS. These three event codes are consecutive, from 400 to 402.
   */
  public static final int EVENT_CODE_ON_LOGIN_STATUS = 401;
  public static final int EVENT_CODE_UPDATE_STATUS = 402;
  /** Failures that show the player's own exit dialog. */
  public static final int[] HANDLED_ERROR_CODES = {5021002, 5021003, 5021009, 5021100, 5021101, 5021102,
          5021106, 5021107, 5021202, 5021203, 5021206, 5021207};


  public static final int[] APP_IDS = {0, 0, 0};

  /** demo使用的服务类型 */
  public static CloudType demoCloudType;

  /**
   * demo使用的测试账号
   */
  public static class DemoAccounts {
    /**
     * Each row is a pair of strings. Row 0 is an empty pair, so filled rows start at index 1.
     */
    public static final String[][] ACCOUNTS_A = {
        {"", ""},
        {"10000000001", "592"},
        {"10000000002", "187"}
    };
    /**
     * Same layout as ACCOUNTS_A: an empty pair at index 0, then filled rows.
     */
    public static final String[][] ACCOUNTS_B = {
        {"", ""},
        {"10000000003", "657"},
        {"10000000004", "201"}
    };
  }

  /** 获取当前项目类型 */
  public static CloudType getProjectCloudType() {
    // A demo override wins over every check below. Null means no override is set.
    if (demoCloudType != null) {
      return demoCloudType;
    }
    // isDalsaLor returns true, so this branch always yields CLOUD_TYPE_APP unless a demo type is set.
    if (isShengheCpc() || isShenghe996Cpc() || is9377() || isDalsaLor() || isZaoyouxiGame()
        || isZhiYi() || isWX() || isChudianCpc() || isTanwanCpc() || isKuaidianCpc()) {
      return CloudType.CLOUD_TYPE_APP;
    } else if (isAoyouCpc()) {
      // Reached only when all ten checks in the first condition are false and isAoyouCpc is true.
      return CloudType.CLOUD_TYPE_GAME;
    } else {
      // Reached only when all eleven checks above return false.
      return CloudType.CLOUD_TYPE_PHONE;
    }
  }

  public static boolean isEnableShareTphd() {
    // Both isSS and isBP return false here, so this returns false.
    return isSS() || isBP();
  }

  public static boolean isBoxRTSA() {
    return false;
  }

  /** demo指定使用的服务类型 */
  public static void setDemoCloudModeType(CloudType mode) {
    // Stored in a static field, so it affects every later call. Passing null goes back to the
    // flavour checks.
    demoCloudType = mode;
  }

  /** 是否盒子流模式 */
  public static boolean isBoxStream() {
    return true;
  }

  public static boolean isDalsaLor() {
    // Apart from isBoxStream, this is the only check in the class that returns true.
    return true;
  }
  public static boolean is9377() {
    return false;
  }
  public static boolean isZaoyouxiGame() {
    return false;
  }
  public static boolean isZhiYi() {
    return false;
  }
  public static boolean isBP() {
    return false;
  }
  public static boolean isYNWC() {
    return false;
  }
  public static boolean isShanchen() {
    return false;
  }
  public static boolean isZhangyouCpc() {
    return false;
  }
  public static boolean isChuanchuan() {
    return false;
  }
  public static boolean isGuawanCpc() {
    return false;
  }
  public static boolean isBPYQC() {
    return false;
  }
  public static boolean isKuaidianCpc() {
    return false;
  }
  public static boolean isTanwanCpc() {
    return false;
  }
  public static boolean isChudianCpc() {
    return false;
  }
  public static boolean isAoyouCpc() {
    return false;
  }
  public static boolean isXiaosuan() {
    return false;
  }
  public static boolean isChuxinCpc() {
    return false;
  }
  public static boolean isHoulieniao() {
    return false;
  }
  public static boolean isWX() {
    return false;
  }
  public static boolean isKaiyingCpc() {
    return false;
  }
  public static boolean isFzsCpc() {
    return false;
  }
  public static boolean isHunanzhengqiCpc() {
    return false;
  }
  public static boolean is39Game() {
    return false;
  }
  public static boolean isNUT() {
    return false;
  }
  public static boolean isSS() {
    return false;
  }
  public static boolean isTL() {
    return false;
  }
  public static boolean isYingxionghuyu() {
    return false;
  }
  public static boolean isShengheCpc() {
    return false;
  }
  public static boolean isShenghe996Cpc() {
    return false;
  }
  public static boolean isKedangCpc() {
    return false;
  }

}
