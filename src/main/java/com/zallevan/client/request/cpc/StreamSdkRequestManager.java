/*
 * A process-wide singleton counts worker-domain failures under a lock. On every failure it logs
 * the running count and hands HttpConfig.updateDomain the current worker domain and port, whatever
 * the count.
 */
package com.zallevan.client.request.cpc;

import com.cylara.utils.Log;

/**
 * Counts worker-domain failures; after one, the next request rebuilds its API config.
 */
public class StreamSdkRequestManager {
    private static final StreamSdkRequestManager INSTANCE = new StreamSdkRequestManager();
    private int workerDomainFailures;

    public static StreamSdkRequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onWorkerDomainFailed() {
        workerDomainFailures++;
        Log.warn(CpcRequestHelper.TAG, "worker domain failed " + workerDomainFailures + " times");
        HttpConfig.updateDomain(HttpConfig.getWorkerDomain(), HttpConfig.getDomainPort());
    }

    public synchronized int getWorkerDomainFailures() {
        return workerDomainFailures;
    }
}
