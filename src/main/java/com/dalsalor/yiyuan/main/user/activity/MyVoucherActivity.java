/*
 * Shows the user's vouchers in three ViewPager2 pages with custom tabs, one MyVoucherSubFragment
 * per index 0, 1 and 2. Entry goes through checkAndStart, which requires a network connection and
 * then a login. A static BackHandler is set by h5GameJump, cleared by jump and shared by all
 * instances. While it is set, both the system back and the title back call it once and clear it
 * instead of leaving the screen. Without it, leaving calls AppLaunchHelper.launchPendingApp, which
 * onDestroy calls as well.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callback.BackHandler;
import app.launch.AppLaunchHelper;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayoutMediator2;
import com.dalsalor.yiyuan.databinding.ActMyvoucherListBinding;
import com.dalsalor.yiyuan.databinding.LayoutMyVoucherTabBinding;
import com.dalsalor.yiyuan.dialog.ExplainDialog;
import com.dalsalor.yiyuan.main.user.fragment.MyVoucherSubFragment;
import com.dalsalor.yiyuan.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils2;

public class MyVoucherActivity extends BaseActivity {

    public ActMyvoucherListBinding binding;

    /**
     * Static, so it outlives any one screen; it holds the callback stored by the last entry point
     * until it is used or replaced.
     */
    @Nullable
    public static BackHandler pendingCallback;

    @Nullable
    public static BackHandler getPendingCallback() {
        return pendingCallback;
    }

    @Nullable
    public static BackHandler setPendingCallback(@Nullable BackHandler pendingCallback) {
        MyVoucherActivity.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    public static void jump(Activity context) {
        pendingCallback = null;
        checkAndStart(context);
    }

    /**
     * h5游戏的跳转
     */
    public static void h5GameJump(Activity context, BackHandler callback) {
        // The callback replaces any earlier one and takes over the first back action on the
        // screen.
        pendingCallback = callback;
        checkAndStart(context);
    }

    public static void checkAndStart(Activity context) {
        // Network is checked before login, so an offline user gets the toast and requireLogin is
        // never reached.
        if (!AccountUtils.isConnected(context)) {
            ToastUtils2.showToast(context, "请检查网络状态");
            return;
        }

        if (!AccountUtils.requireLogin(context))
            return;

        Intent intent = new Intent(context, MyVoucherActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {


        // Order matters: a pending callback wins over an open ExplainDialog, and both win over
        // leaving; the first two cases return without calling super.onBackPressed.
        BackHandler pendingCallback = MyVoucherActivity.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.handleBack();
            MyVoucherActivity.pendingCallback = null;
            return;
        }

        if (ExplainDialog.instance.isOpen()) {
            ExplainDialog.instance.close();
            return;
        }
        // Runs just before the default back handling.
        AppLaunchHelper.INSTANCE.launchPendingApp();
        super.onBackPressed();


    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();

        // Each index matches the tab at the same position in configureTab: 未使用, 已使用, 已过期.
        fragments.add(MyVoucherSubFragment.newInstance(0));
        fragments.add(MyVoucherSubFragment.newInstance(1));
        fragments.add(MyVoucherSubFragment.newInstance(2));


        TabLayoutMediator2 tabLayoutMediator = new TabLayoutMediator2(binding.tab, binding.vp, this::configureTab);


        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built above for that position instead of creating a new
                // one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at 3 and must stay equal to the size of the fragment list, or
                // createFragment and the page count disagree.
                return 3;
            }
        };

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Selecting or reselecting a tab sets selected true; unselecting sets it false.
                // The custom view comes from createTabView.
                if (tab.getCustomView() != null) {
                    LayoutMyVoucherTabBinding tabBinding = DataBindingUtil.findBinding(tab.getCustomView());

                    tabBinding.setSelected(true);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    LayoutMyVoucherTabBinding tabBinding = DataBindingUtil.findBinding(tab.getCustomView());

                    tabBinding.setSelected(false);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                if (tab.getCustomView() != null) {
                    LayoutMyVoucherTabBinding tabBinding = DataBindingUtil.findBinding(tab.getCustomView());

                    tabBinding.setSelected(true);

                }

            }
        });


        // With three pages, a limit of 2 keeps every page alive from any position: from page 0,
        // pages 1 and 2 are both within reach.
        binding.vp.setOffscreenPageLimit(2);
        binding.vp.setAdapter(fragmentStateAdapter);
        // The mediator is attached only after the adapter is set.
        tabLayoutMediator.attach();
    }

    /**
     * Positions above 2 get no custom view.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0: {
                tab.setCustomView(createTabView("未使用"));
                break;
            }
            case 1: {
                tab.setCustomView(createTabView("已使用"));
                break;
            }
            case 2: {
                tab.setCustomView(createTabView("已过期"));
                break;
            }
        }
    }

    public final View createTabView(String text) {
        // Inflated through data binding, so the tab listener can recover this binding from the
        // view with findBinding and toggle its selected state.
        LayoutMyVoucherTabBinding binding = LayoutMyVoucherTabBinding.inflate(getLayoutInflater());
        binding.setContent(text);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActMyvoucherListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        binding.voucherTitle.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                // Title back: a pending callback is called once and cleared, and the screen stays;
                // otherwise the pending app is launched and the screen finishes.
                if (MyVoucherActivity.getPendingCallback() != null) {
                    MyVoucherActivity.getPendingCallback().handleBack();
                    MyVoucherActivity.setPendingCallback(null);
                } else {
                    AppLaunchHelper.INSTANCE.launchPendingApp();
                    finish();
                }
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {


            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs when the screen is destroyed without a back press.
        AppLaunchHelper.INSTANCE.launchPendingApp();
    }
}
