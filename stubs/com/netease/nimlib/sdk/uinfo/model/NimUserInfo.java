// Stand-in for the NetEase NIM SDK (com.netease.nimlib): an account's profile as set by the account itself or by the app's backend.
package com.netease.nimlib.sdk.uinfo.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NimUserInfo implements UserInfo {
    private final String account;
    private String name;
    private String avatar;
    private String extension;

    public NimUserInfo(String account) {
        this.account = account;
    }

    public void update(String name, String avatar, String extension) {
        if (name != null) {
            this.name = name;
        }
        if (avatar != null) {
            this.avatar = avatar;
        }
        if (extension != null) {
            this.extension = extension;
        }
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public String getExtension() {
        return extension;
    }

    /** The extension read as a JSON object; empty when there is none or it is not JSON. */
    public Map<String, Object> getExtensionMap() {
        Map<String, Object> map = new HashMap<>();
        if (extension == null || extension.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(extension);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
