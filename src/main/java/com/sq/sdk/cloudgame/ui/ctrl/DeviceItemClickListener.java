/*
 * Handles a tap on a device row in the AbsControlPanel device popup. It always closes the popup
 * first. If the tapped position differs from the panel's currentDeviceIndex, it stores the new
 * index, retitles the panel, requests the device change through LaunchHelper and then passes the
 * click to the panel's onMenuItemClick.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sq.sdk.cloudgame.LaunchHelper;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;

public  class DeviceItemClickListener implements View.OnClickListener {

    /**
     * The adapter gives access to its owning panel and its context. The name and position are
     * fixed for each listener instance.
     */
    public final AbsControlPanel.DeviceListAdapter adapter;
    public final String deviceName;
    public final int position;
    public DeviceItemClickListener(AbsControlPanel.DeviceListAdapter adapter, String deviceName, int position) {
        this.adapter = adapter;
        this.deviceName = deviceName;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        Log.d(AbsControlPanel.TAG, "change to device " + deviceName);
        // The popup is dismissed and cleared before the same-device check, so tapping the current
        // device still closes it.
        if (adapter.panel.devicePopupWindow != null && adapter.panel.devicePopupWindow.isShowing()) {
            adapter.panel.devicePopupWindow.dismiss();
            adapter.panel.devicePopupWindow = null;
        }
        if (adapter.panel.currentDeviceIndex == position) {
            return;
        }
        // The index is stored before the change request, which reads it back from the panel.
        adapter.panel.currentDeviceIndex = position;
        try {
            TextView title = adapter.panel.componentView.findViewById(R.id.sq_cloudplay_ctrl_panel_txt_title);
            if (null != title) {
                title.setText(deviceName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LaunchHelper.actionChangeDevice(adapter.mContext, adapter.panel.startConfig, adapter.panel.currentDeviceIndex, adapter.panel.menuToggleListener);
        // The panel gets the click only after a real device change has been requested.
        adapter.panel.onMenuItemClick(v);
    }
}
