/*
 * Defines a fixed table of fifteen known request parameters, each mapping an internal key to the
 * name sent in requests and the expected value type, beside a held AppConfig.
 */
package app.handler;

public final class ParamCollector {
  // Known parameters: key, name used in the request and value type.
  public static final ParamSpec[] paramSpecs;

  public final AppConfig config;

  public ParamCollector(AppConfig config) {
    this.config = config;
  }

  static {
    // Entries are positional: indexes 0 to 10 hold String values and 11 to 14 hold Integer values.
    ParamSpec[] arr = new ParamSpec[15];
    arr[0] = new ParamSpec("aid", "aid", String.class);
    arr[1] = new ParamSpec("google_aid", "google_aid", String.class);
    arr[2] = new ParamSpec("carrier", "carrier", String.class);
    arr[3] = new ParamSpec("mcc_mnc", "mcc_mnc", String.class);
    arr[4] = new ParamSpec("sim_region", "sim_region", String.class);
    arr[5] = new ParamSpec("device_id", "device_id", String.class);
    arr[6] = new ParamSpec("bd_did", "bd_did", String.class);
    // Key and request name differ here: install_id is sent as iid.
    arr[7] = new ParamSpec("install_id", "iid", String.class);
    arr[8] = new ParamSpec("clientudid", "clientudid", String.class);
    arr[9] = new ParamSpec("app_name", "app_name", String.class);
    // Also renamed: app_version is sent as version_name.
    arr[10] = new ParamSpec("app_version", "version_name", String.class);
    arr[11] = new ParamSpec("version_code", "version_code", Integer.class);
    arr[12] = new ParamSpec("manifest_version_code", "manifest_version_code", Integer.class);
    arr[13] = new ParamSpec("update_version_code", "update_version_code", Integer.class);
    arr[14] = new ParamSpec("sdk_version_code", "sdk_version_code", Integer.class);
    // Published only after all fifteen slots are filled; only the reference is final, so slots
    // stay writable.
    paramSpecs = arr;
  }

  /**
   * Plain triple with a raw Class type, so any value class can be recorded.
   */
  public static class ParamSpec {
    public final Class type;
    public final String apiName;
    public final String key;

    public ParamSpec(String key, String apiName, Class type) {
      this.key = key;
      this.apiName = apiName;
      this.type = type;
    }
  }
}
