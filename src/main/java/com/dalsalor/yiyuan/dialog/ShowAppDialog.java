/*
 * Lists every launcher app in a full-screen dialog with each one's label and icon. Tapping a row
 * toasts the zip comment stored in that app's installed package file. queryLauncherApps supplies
 * the rows and the anonymous adapter builds them. When no launcher apps are found, the dialog
 * dismisses itself during onCreate.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogShowappBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import java.util.List;

import app.common.ToastUtils2;
import app.common.ZipCommentUtils;

public class ShowAppDialog extends Dialog {
    public Activity activity;
    public DialogShowappBinding binding;

    public ShowAppDialog(@NonNull Activity activity) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
    }

    /**
     * Matches activities that handle ACTION_MAIN with CATEGORY_LAUNCHER; the result holds one
     * entry per matching activity, so a package with several launcher activities appears more than
     * once.
     */
    public final List<ResolveInfo> queryLauncherApps() {
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> result = pm.queryIntentActivities(intent, 0);

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        binding = DialogShowappBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        List<ResolveInfo> apps = queryLauncherApps();
        // A null or empty result closes the dialog right after its content view was set, before
        // any list is shown.
        if(apps != null && apps.size() != 0){
            binding.appListView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return apps.size();
                }

                // getItem and getItemId return fixed values; rows read apps directly by position
                // instead.
                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Each call inflates a new row from item_app_show and fills it from the entry
                    // at that position.
                    View v = LayoutInflater.from(activity).inflate(R.layout.item_app_show,null);
                    TextView tv = (TextView) v.findViewById(R.id.tv);
                    ImageView iv = (ImageView) v.findViewById(R.id.iv);

                    final ResolveInfo info = apps.get(position);
                    // If the package can no longer be found, the row keeps the layout's default
                    // text and image and gets no click handler.
                    try {
                        PackageManager pm = activity.getPackageManager();
                        PackageInfo pi = activity.getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);

                        String appname = pi.applicationInfo.loadLabel(pm).toString();
                        Drawable icon = pi.applicationInfo.loadIcon(pm);

                        iv.setImageDrawable(icon);
                        tv.setText(appname);

                        v.setOnClickListener(v1 -> {
                            VdsAgent.lambdaOnClick(v1);
                            try {
                                // The package is looked up again at tap time to get sourceDir,
                                // whose zip comment is read; an empty or null comment shows
                                // "未读到渠道信息" instead, and a lookup failure shows nothing.
                                String channel = ZipCommentUtils.readZipComment(activity.getPackageManager().getApplicationInfo(info.activityInfo.packageName,0).sourceDir);
                                ToastUtils2.showToast(getContext(), TextUtils.isEmpty(channel) ? "未读到渠道信息" :  channel + "");
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        });
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    return v;
                }
            });
        }else {
            dismiss();
        }
    }
}
