/*
 * Keeps the worker domain and the backup top domain list in the private preference file
 * stream_sdk_cache, so both survive restarts. Each access looks the file up through ContextHolder.
 * While no context is held, reads return an empty string or list and saves do nothing.
 */
package com.zallevan.client.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylara.utils.ContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The last working worker domain and the backup top domains, kept across runs.
 */
public class StreamSdkCache {
    private static final StreamSdkCache INSTANCE = new StreamSdkCache();

    public static StreamSdkCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = ContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences("stream_sdk_cache", Context.MODE_PRIVATE);
    }

    public String getWorkerDomain() {
        SharedPreferences prefs = prefs();
        return prefs == null ? "" : prefs.getString("workerDomain", "");
    }

    public void saveWorkerDomain(String domain) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("workerDomain", domain).apply();
        }
    }

    public void saveBakTopDomainNames(String names) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // The names are stored as one raw string and are only split when read.
            prefs.edit().putString("bakTopDomainNames", names).apply();
        }
    }

    /**
     * The comma-separated backup domains given to CloudAppClient.updateTopDomainNames.
     */
    public List<String> getBakTopDomainNames() {
        List<String> list = new ArrayList<>();
        SharedPreferences prefs = prefs();
        String names = prefs == null ? "" : prefs.getString("bakTopDomainNames", "");
        // For example, " a.com, ,b.com" gives [a.com, b.com]: blank pieces are dropped and the
        // rest are trimmed. An empty stored value gives an empty list.
        for (String name : names.split(",")) {
            if (!TextUtils.isEmpty(name.trim())) {
                list.add(name.trim());
            }
        }
        return list;
    }
}
