/*
 * Handles a tap on a push notification: it reads a JSON payload from the launching intent, reports
 * the open to JPush, and passes any `n_extras` string to the push click handler. The activity
 * finishes right after `onCreate`, so it never shows UI of its own.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dalsalor.yiyuan.main.jpush.PushMessageService;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {
  @Override // android.app.Activity
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    handleOpenIntent();
    finish();
  }

  public final void handleOpenIntent() {
    String payload = "";
    if (getIntent().getData() != null) {
      payload = getIntent().getData().toString();
    }
    // The intent's data URI wins. The `JMessageExtra` extra is read only when there is no data or
    // it is empty.
    if (TextUtils.isEmpty(payload) && getIntent().getExtras() != null) {
      payload = getIntent().getExtras().getString("JMessageExtra");
    }
    if (TextUtils.isEmpty(payload)) {
      return;
    }
    // A payload that is not valid JSON ends handling without reporting the open.
    try {
      JSONObject json = new JSONObject(payload);
      String extras = json.optString("n_extras");
      // The open is reported even when `n_extras` is empty. A missing `rom_type` gives 0 from
      // `optInt`, and the value is narrowed to a byte.
      JPushInterface.reportNotificationOpened(this, json.optString("msg_id"),
          (byte) json.optInt("rom_type"));
      if (TextUtils.isEmpty(extras)) {
        return;
      }
      PushMessageService.Companion.handleClickJump(this, extras);
    } catch (JSONException unused) {
    }
  }
}
