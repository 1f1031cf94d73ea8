/*
 * Queue callback base: subclasses must handle join, position updates, their turn and queue
 * switches. Quit reports the quit-queue code through CloudAppClientInternal.notifyError, failure
 * posts message 1200 with no payload, and onPlaying does nothing unless overridden.
 */
package com.zallevan.client.api;

import android.os.Bundle;

import com.zallevan.client.player.CloudAppClientInternal;
import com.cylara.utils.ContextHolder;
import com.sq.sdk.cloudgame.R;

public abstract class CloudAppQueueListener {

    public abstract void onJoinQueue(Bundle bundle);
    public abstract void onQueuing(Bundle bundle, int position);
    public abstract void onQueueTurn(Bundle bundle, boolean permission, boolean ticket);
    public void onPlaying() {}
    public abstract void onSwitchQueue(Bundle bundle);
    public void onQuitQueue(Bundle bundle) {
        CloudAppClientInternal.notifyError(CloudAppConst.CLOUD_APP_RET_CODE_QUIT_QUEUE,
                ContextHolder.getContext().getString(R.string.streamsdk_ui_quit_queue));
    }
    public void onFailure(int errcode, String msg) {
        CloudAppClientInternal.postMessage(1200, null);
    }
}
