/*
 * Drives the cloud play float menu. initView places the float button, and for the phone cloud type
 * it switches to the phone signal backgrounds. expandMenu and collapseMenu are guarded by
 * isMenuExpanded: they show or hide the component view, notify both listeners, and animate the
 * float button, either by an alpha blink in double-click mode or by sliding it to x = 0 and back,
 * which floatMoved tracks. Inside the open menu, the settings pane and the device list share one
 * area. Picking a different device stores devicePosition, retitles the menu, asks LaunchHelper to
 * switch device and then collapses the menu.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.base.BaseRecyclerViewAdapter;
import com.sq.base.BaseViewHolder;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.CloudType;
import com.sq.sdk.cloudgame.LaunchHelper;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Control panel for the cloud play screen: a float button that opens a menu with a settings tab
 * and a device switch list. Menu state lives in isMenuExpanded, and showMenu/hideMenu return early
 * when the state already matches.
 */
public class CloudPlayControlPanel extends AbsControlPanel {

    /**
     * The one- and two-argument forms pass null and 0 down to the three-argument form, which hands
     * all values to the superclass.
     */
    public CloudPlayControlPanel(@NonNull Context context) {
        this(context, null);
    }

    public CloudPlayControlPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudPlayControlPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form goes straight to the matching superclass constructor and is marked as
     * needing API 21 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CloudPlayControlPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 显示换机列表
     */
    public final void showDeviceList() {
        // A switch needs at least two names, so null, an empty list and a single name all show the
        // same alert toast and return before any view changes. For example, deviceSize 1 with no
        // configured names ends here.
        final List<String> names = getDevicePhoneList();
        if (names == null || names.isEmpty()) {
            Toast t = Toast.makeText(getContext(), HotFixHandler.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT);
            t.show();
            // Each VdsAgent call repeats a toast, visibility change or click to the tracking agent
            // right after the real call.
            VdsAgent.showToast(t);
            return;
        } else if (names.size() == 1) {
            Toast t = Toast.makeText(getContext(), HotFixHandler.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT);
            t.show();
            VdsAgent.showToast(t);
            return;
        }
        try {
            if (rootComponentsView != null) {
                // The tabs flip so that change-device reads as selected and settings does not,
                // matching the pane shown below.
                final TextView settingsTv = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_settings);
                if (null != settingsTv) {
                    settingsTv.setSelected(false);
                }
                TextView changeDeviceText = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone);
                if (changeDeviceText != null) {
                    changeDeviceText.setSelected(true);
                }
                RecyclerView rv = (RecyclerView) rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_recyclerview_device_list);
                // When the layout has no device list view, the method stops here and the tab
                // selection stays flipped.
                if (null == rv) {
                    return;
                }

                // The settings pane is hidden and the list is shown so the two panes take turns in
                // the same area.
                View settings_layout = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_settings_layout);
                if (settings_layout != null) {
                    settings_layout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(settings_layout, View.GONE);
                }
                rv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rv, View.VISIBLE);
                try {
                    // A non-zero background resource in the float UI config replaces the list
                    // background, and 0 means none is configured. Any exception is printed and the
                    // default background stays.
                    if (startConfig != null
                            && startConfig.getFloatUIConfig() != null
                            && startConfig.getFloatUIConfig().deviceListLayoutBackgroundResId != 0) {
                        Log.i(TAG, "showDeviceList customize layout background");
                        rv.setBackgroundResource(startConfig.getFloatUIConfig().deviceListLayoutBackgroundResId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A two-column grid, so four names lay out as two rows of two.
                rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // A fresh adapter is built on every call over the names list. getItemCount reads
                // names.size(), so the row count follows that list.
                final BaseRecyclerViewAdapter<String> adapter = new BaseRecyclerViewAdapter<String>(getContext(), names) {
                    @Override
                    public void onBindData(@NonNull BaseViewHolder holder, String dataBean, int position, int itemType) {
                        bindDevice(holder, dataBean, position);
                    }

                    // The item type returned is a layout resource id: the configured
                    // deviceListItemLayoutResId when it is non-zero, otherwise the default device
                    // name row.
                    @Override
                    public int getItemType(int position) {
                        try {
                            if (startConfig != null
                                    && startConfig.getFloatUIConfig() != null
                                    && startConfig.getFloatUIConfig().deviceListItemLayoutResId != 0) {
                                Log.i(TAG, "showDeviceList customize layout");
                                return startConfig.getFloatUIConfig().deviceListItemLayoutResId;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return R.layout.unisdk_item_cloudplay_ctr_hook_device_list_name;
                    }

                    @Override
                    public int getItemCount() {
                        return names.size();
                    }

                    // Each child view is looked up by id and null-checked on its own, so a custom
                    // row layout may leave out any of them.
                    public void bindDevice(BaseViewHolder holder, final String deviceName, final int position) {
                        View nameView = holder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_name);
                        if (null != nameView) {
                            if (nameView instanceof TextView) {
                                ((TextView) nameView).setText(deviceName);
                            }
                            // Selection follows devicePosition when a row is bound. Rows
                            // already on screen are not rebound after a click here.
                            nameView.setSelected(position == devicePosition);
                        }

                        View selectedView = holder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_selected);
                        if (selectedView != null) {
                            // Only the row at devicePosition shows its selected marker. All other
                            // rows set it to GONE, which also clears the marker on recycled rows.
                            selectedView.setVisibility(position == devicePosition ? View.VISIBLE : View.GONE);
                            VdsAgent.onSetViewVisibility(selectedView, position == devicePosition ? View.VISIBLE : View.GONE);
                        }
                        try {
                            // The last row hides its divider so no line sits below the final item;
                            // every other row shows it again, as recycled rows may have hidden it.
                            View divider = holder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_divider);
                            if (null != divider) {
                                // With 3 names, positions 0 and 1 show the divider and position 2
                                // hides it.
                                int dividerVisibility = position == names.size() - 1 ? View.GONE : View.VISIBLE;
                                divider.setVisibility(dividerVisibility);
                                VdsAgent.onSetViewVisibility(divider, dividerVisibility);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The listener is set again on every bind so that a recycled holder clicks
                        // with its current row's name and position.
                        holder.itemView.setOnClickListener(v -> onDeviceClick(deviceName, position, v));
                    }

                    private void onDeviceClick(String deviceName, int position, View v) {
                        VdsAgent.lambdaOnClick(v);
                        Log.d(TAG, "change to device " + deviceName);
                        // Clicking the device already in use does nothing, and the menu stays
                        // open.
                        if (devicePosition == position) {
                            return;
                        }
                        // devicePosition is updated before the change request so that
                        // actionChangeDevice receives the new index.
                        devicePosition = position;
                        try {
                            TextView title = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_txt_title);
                            if (null != title) {
                                title.setText(deviceName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // After the switch is requested, the menu closes through collapseMenu,
                        // which also schedules the hide message.
                        LaunchHelper.actionChangeDevice(mContext, startConfig, devicePosition, componentClickListener);
                        collapseMenu();
                    }
                };
                rv.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Set while the float button has slid in from its resting place for the open menu.
     */
    public final AtomicBoolean floatMoved = new AtomicBoolean(false);

    @Override
    public void initView() {
        super.initView();
        // Float button position is set here, after super.initView(). The phone cloud type also
        // swaps in the phone background set and applies its first entry.
        setFloatButtonLocation(-10, 50);
        // getSdkConfig is checked for null first, so a missing config keeps the default signal
        // set.
        if (CloudSdk.getInstance().getSdkConfig() != null
                && CloudSdk.getInstance().getSdkConfig().getCloudType() == CloudType.CLOUD_TYPE_PHONE) {
            currentSignalResIds = phoneSignalResIds;
            floatButton.setBackgroundResource(currentSignalResIds[0]);
        }
    }

    @Override
    public void expandMenu() {
        // A call while the menu is already open returns here, so the listeners fire once per open.
        if (isMenuExpanded.get()) {
            return;
        }
        // componentClickListener gets the float button as the clicked view, both when opening and
        // when closing.
        if (componentClickListener != null) {
            componentClickListener.onClick(floatButton);
        }
        if (shownListener != null) {
            shownListener.onShown(true);
        }

        try {
            if (rootComponentsView != null) {
                TextView title = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_txt_title);
                // The title is only set when devicePosition is within the device name list.
                if (title != null && startConfig.getDeviceNameList() != null
                        && devicePosition >= 0 && devicePosition < startConfig.getDeviceNameList().size()) {
                    title.setText((startConfig.getDeviceNameList().get(devicePosition)));
                }
                applyDefaultButtonState();
                try {
                    //find settings menu
                    final TextView settingTextView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_settings);
                    final View settings_layout = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_settings_layout);
                    final View rv = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_recyclerview_device_list);
                    final TextView changeDeviceText = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone);
                    if (changeDeviceText != null) {
                        changeDeviceText.setSelected(false);
                    }
                    if (null != settingTextView) {
                        settingTextView.setSelected(true);
                        if (settings_layout != null) {
                            settings_layout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(settings_layout, View.VISIBLE);
                        }
                        if (rv != null) {
                            rv.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(rv, View.GONE);
                        }
                        // The settings tab's listener is replaced on each open. It switches back
                        // from the device list to the settings pane.
                        settingTextView.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            settingTextView.setSelected(true);
                            if (changeDeviceText != null) {
                                changeDeviceText.setSelected(false);
                            }
                            if (settings_layout != null) {
                                settings_layout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(settings_layout, View.VISIBLE);
                            }
                            if (rv != null) {
                                rv.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(rv, View.GONE);
                            }
                        });
                    }
                } catch (Throwable ex) {
                    Log.w(TAG, "showMenuItem error" + ex.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The view is made INVISIBLE now and shown by the runnable posted below, so it appears on
        // a later pass of the message loop after the button animation has started.
        rootComponentsView.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(rootComponentsView, View.INVISIBLE);

        // In double-click mode the button fades out and then back in. setDuration applies to each
        // animator, so this is 300 ms out plus 300 ms in, 600 ms in total.
        if (startConfig != null && startConfig.isDoubleClickOpenFloatMenu()) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(floatButton, "alpha", 1.0F, 0.0F);

            animator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    // Alpha goes back to full as soon as the fade-out ends.
                    floatButton.setAlpha(1.0F);
                }
            });

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(floatButton, "alpha", 0.0F, 1.0F);
            animatorSet.play(animator1).before(animator2);
            animatorSet.setDuration(300);
            animatorSet.start();
        } else {
            // Otherwise the button slides to x = 0 over 300 ms, and floatMoved records this so
            // that collapseMenu slides it back.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(floatButton, "x", 0f);
            objectAnimator.setDuration(300).start();
            floatMoved.set(true);
        }


        rootComponentsView.post(new Runnable() {
            @Override
            public void run() {
                // show menu
                rootComponentsView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootComponentsView, View.VISIBLE);
            }
        });

        // The expanded flag is set only after the views are prepared and the animation has
        // started.
        isMenuExpanded.set(true);

        // Pending hide messages are cleared while the menu is open. collapseMenu queues a new one
        // through sendHideMessage.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void collapseMenu() {
        // Closing a menu that is not open returns here, so the listeners are not notified twice.
        if (!isMenuExpanded.get()) {
            return;
        }
        if (componentClickListener != null) {
            componentClickListener.onClick(floatButton);
        }
        if (shownListener != null) {
            shownListener.onShown(false);
        }

        // The button slides back to floatButtonLocation[0] (in dp) only when showMenu slid it to x = 0.
        // In double click mode it is not moved, so it is not returned here.
        if (floatMoved.get()) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(floatButton, "x", Utils.dip2px(getContext(), floatButtonLocation[0]));
            objectAnimator.setDuration(300).start();
            floatMoved.set(false);
        }

        // GONE is applied on a posted runnable, in the same way that opening shows the view.
        rootComponentsView.post(new Runnable() {
            @Override
            public void run() {
                //hide menu
                rootComponentsView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rootComponentsView, View.GONE);
            }
        });

        isMenuExpanded.set(false);
        sendHideMessage();
    }

    @Override
    public int getCustomViewLayoutId() {
        try {
            // Before the SDK is initialised the hook layout is used. If the config lookup throws,
            // for example on a null config, the catch falls through to the ctr default layout.
            if (!CloudSdk.getInstance().isInited()) {
                return R.layout.unisdk_layout_cloudplay_hook_menu_default;
            }
            CloudType cloudType = CloudSdk.getInstance().getSdkConfig().getCloudType();
            // The phone and game cloud types each have their own menu layout, and any other type
            // uses the hook layout.
            if (cloudType == CloudType.CLOUD_TYPE_PHONE) {
                return R.layout.unisdk_layout_cloudplay_phone_menu_default;
            } else if (cloudType == CloudType.CLOUD_TYPE_GAME) {
                return R.layout.unisdk_layout_cloudplay_game_menu_default;
            }
            return R.layout.unisdk_layout_cloudplay_hook_menu_default;
        } catch (Throwable ex) {
            Log.w(TAG, "getCustomViewLayoutId error " + ex.getMessage());
        }
        return R.layout.unisdk_layout_cloudplay_ctr_menu_default;
    }

    @Override
    public List<String> getDevicePhoneList() {
        // A non-empty configured name list wins. Otherwise names are generated from deviceSize,
        // so 3 gives the label plus "1", "2" and "3". The method returns null when there is
        // neither.
        if (startConfig != null && startConfig.getDeviceNameList() != null && startConfig.getDeviceNameList().size() > 0) {
            return startConfig.getDeviceNameList();
        }

        if (deviceSize > 0) {
            List<String> names = new ArrayList<>(deviceSize);
            for (int i = 1; i <= deviceSize; i++) {
                // Each generated name is the localised device label followed by its 1-based
                // number.
                names.add(HotFixHandler.getString(R.string.unisdk_ui_cloudplay_my_device) + i);
            }
            return names;
        }

        return null;
    }

    @Override
    public void setComponentViewGravity(int gravity) {
        // The superclass applies the gravity first. The same gravity is then copied into
        // rootComponentsView's own layout params.
        super.setComponentViewGravity(gravity);
        try {
            if (rootComponentsView != null) {
                // The cast assumes rootComponentsView sits in a FrameLayout. Any other parent throws
                // ClassCastException, which is caught and printed.
                FrameLayout.LayoutParams fillLayoutParams = (FrameLayout.LayoutParams) rootComponentsView.getLayoutParams();
                fillLayoutParams.gravity = gravity;
                rootComponentsView.setLayoutParams(fillLayoutParams);
                rootComponentsView.invalidate();
                // The window location is read into tempLocation only for the log line that
                // follows.
                rootComponentsView.getLocationInWindow(tempLocation);
                Log.d(TAG, "setComponentViewGravity gravity = " + gravity + ", loc = " + tempLocation[0] + ", " + tempLocation[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
