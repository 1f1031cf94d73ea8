/*
 * Holds the service's SDK settings as one ConfigItem that update replaces whole. As long as nobody
 * changes fields in place, a reader holding getConfigItem's result sees either all old values or
 * all new ones.
 */
package com.zallevan.client.config;

import org.json.JSONObject;

/**
 * Settings the SDK gets from the service at start (timeouts, retry counts); defaults until then.
 */
public class SdkInitConfig {
    /**
     * Volatile, so a replacement made on a worker thread is seen by other threads.
     */
    private static volatile ConfigItem configItem = new ConfigItem();

    public static ConfigItem getConfigItem() {
        return configItem;
    }

    /**
     * Replaces the settings with the values present in the service's init config.
     */
    public static void update(JSONObject json) {
        // Starts from a fresh item rather than the current one, so a key missing from this config
        // falls back to its default even if an earlier config set it. For example,
        // {"httpTimeout":5000} sets httpTimeout to 5000 and leaves every other field at its
        // default.
        ConfigItem item = new ConfigItem();
        item.httpTimeout = json.optInt("httpTimeout", item.httpTimeout);
        item.httpReadTimeout = json.optInt("httpReadTimeout", item.httpReadTimeout);
        item.cbTopDomainNameUnavailableLimitCount = json.optInt("cbTopDomainNameUnavailableLimitCount", item.cbTopDomainNameUnavailableLimitCount);
        item.httpApiGetNewWorkerDomainFailRetryMaxCount = json.optInt("httpApiGetNewWorkerDomainFailRetryMaxCount", item.httpApiGetNewWorkerDomainFailRetryMaxCount);
        item.httpApiGetNewWorkerDomainFailRetryInterval = json.optLong("httpApiGetNewWorkerDomainFailRetryInterval", item.httpApiGetNewWorkerDomainFailRetryInterval);
        item.httpApiHotFixFailRetryMaxCount = json.optInt("httpApiHotFixFailRetryMaxCount", item.httpApiHotFixFailRetryMaxCount);
        item.httpApiHotFixFailRetryInterval = json.optLong("httpApiHotFixFailRetryInterval", item.httpApiHotFixFailRetryInterval);
        configItem = item;
    }

    public static class ConfigItem {
        public int httpTimeout = 10000;
        public int httpReadTimeout = 10000;
        public int cbTopDomainNameUnavailableLimitCount = 3;
        public int httpApiGetNewWorkerDomainFailRetryMaxCount = 3;
        public long httpApiGetNewWorkerDomainFailRetryInterval = 1000;
        public int httpApiHotFixFailRetryMaxCount = 3;
        public long httpApiHotFixFailRetryInterval = 3000;
    }
}
