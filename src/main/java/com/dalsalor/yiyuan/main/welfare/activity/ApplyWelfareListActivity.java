/*
 * Shows the user's welfare application records as six fragment pages behind a tab bar, opened only
 * after network and login checks. A static one-shot BackHandler can take over the back action:
 * h5Jump installs it, jump clears it, and both back paths run it once and then drop it. The
 * fragments report re-apply requests through RebateCheckAgainListener, since each is created with
 * this activity. Those requests are forwarded to an ApplyAgainPresenter. The checkAgain overloads
 * that take a response either start the prepared Intent or show the server message.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.callback.BackHandler;
import app.launch.AppLaunchHelper;
import app.welfare.presenter.ApplyAgainPresenter;
import contract.ApplyAgainView;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.databinding.ActivityRebateListBinding;
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAllListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAppendListFragmentFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateHasGiveListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateReviewListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitGiveListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitSelectPrizeFragment;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.common.SafeToastUtils;
import app.common.ToastUtils2;

public class ApplyWelfareListActivity extends BaseActivity implements ApplyAgainView, RebateListAdapter.RebateCheckAgainListener {

    public ActivityRebateListBinding binding;

    /**
     * Index-aligned with titles; both are built in initFragments and handed together to
     * TabAdapter, so reordering one without the other mislabels pages.
     */
    public List<Fragment> fragments;

    public List<String> titles;

    public TabAdapter tabAdapter;

    public RebateAllListFragment allFragment;
    public RebateReviewListFragment reviewFragment;

    public RebateWaitGiveListFragment waitGiveFragment;

    public RebateWaitSelectPrizeFragment waitSelectPrizeFragment;

    public RebateHasGiveListFragment hasGiveFragment;

    public RebateAppendListFragmentFragment appendFragment;

    /**
     * Static, so it is shared by every instance and outlives the activity that used it; whoever
     * shows the screen next sees whatever was set last.
     */
    public static BackHandler backCallback;

    public static BackHandler getCallback() {
        return backCallback;
    }

    public static BackHandler setCallback(BackHandler callback) {
        backCallback = callback;
        return callback;
    }

    /**
     * Sets the callback before the checks in launch run, so it stays installed even when launch
     * returns early for no network or no login.
     */
    public static void h5Jump(Activity activity, BackHandler callback) {
        backCallback = callback;
        launch(activity);
    }

    public static void launch(Activity activity) {

        // A failed network check shows a toast and starts nothing; a failed login check returns
        // silently, leaving AccountUtils to handle the prompt.
        if (!AccountUtils.isConnected(activity)) {
            ToastUtils2.showToast(activity, "请检查网络状态");
            return;
        }

        if (!AccountUtils.requireLogin(activity)) {
            return;
        }

        activity.startActivity(new Intent(activity, ApplyWelfareListActivity.class));
    }

    /**
     * Clears any callback left by an earlier h5Jump so that back on the new screen follows the
     * normal path.
     */
    public static void jump(Activity activity) {
        backCallback = null;
        launch(activity);
    }

    public ApplyAgainPresenter checkHelper;

    public TextView gameRedBadge;
    public TextView buffRedBadge;

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
        // The presenter is attached to this activity as its view before any fragment can ask for a
        // re-apply.
        checkHelper = new ApplyAgainPresenter();
        checkHelper.attachView(this);
        // Page to open; with no "select" extra the first page (index 0) is shown.
        int select = getIntent().getIntExtra("select", 0);
        initFragments();
        binding.titleLayout.setTitleText("申请记录");
        binding.titleLayout.hideBottomLine();
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                // With a callback installed, the title back button hands control to it and does
                // not finish the activity; the callback is cleared so a second press finishes
                // normally.
                if (getCallback() != null) {
                    getCallback().handleBack();
                    setCallback(null);
                } else {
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

        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(tabAdapter);
        // A limit of 5 keeps up to five pages on each side of the current one, so all six
        // fragments stay created while swiping.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setTabMode(0);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(0)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(1)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(2)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(3)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(4)));

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(select);

        binding.tabLayout.addOnTabSelectedListener(new com.dalsalor.yiyuan.custom.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.dalsalor.yiyuan.custom.tabs.TabLayout.Tab tab) {
                com.dalsalor.yiyuan.custom.tabs.TabLayout.setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(com.dalsalor.yiyuan.custom.tabs.TabLayout.Tab tab) {
                com.dalsalor.yiyuan.custom.tabs.TabLayout.setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(com.dalsalor.yiyuan.custom.tabs.TabLayout.Tab tab) {
                com.dalsalor.yiyuan.custom.tabs.TabLayout.setTabSelected(tab, true);
            }
        });
        // Tab 0 is marked selected here whatever page select chose.
        com.dalsalor.yiyuan.custom.tabs.TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            com.dalsalor.yiyuan.custom.tabs.TabLayout.setTabSelected(tab, true);
        }
        // Posted so that it runs after layout, when the text views have real widths; before layout
        // getWidth would give 0. Each tab's width becomes its text width plus 90 px, e.g. text 120
        // px wide gives a 210 px tab.
        binding.tabLayout.post(() -> {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                binding.tabLayout.getTabAt(i).tabView.textView.setPadding(12, 0, 12, 0);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabLayout.getTabAt(i).tabView.getLayoutParams();
                layoutParams.width = binding.tabLayout.getTabAt(i).tabView.textView.getWidth() + 90;
                binding.tabLayout.getTabAt(i).tabView.setLayoutParams(layoutParams);
            }
            binding.tabLayout.invalidate();
        });

    }

    /**
     * Each fragment receives this activity in newInstance, which is how their re-apply requests
     * reach the checkAgain overloads.
     */
    public final void initFragments() {
        allFragment = RebateAllListFragment.newInstance(this);
        waitSelectPrizeFragment = RebateWaitSelectPrizeFragment.newInstance(this);
        reviewFragment = RebateReviewListFragment.newInstance(this);
        hasGiveFragment = RebateHasGiveListFragment.newInstance(this);
        appendFragment = RebateAppendListFragmentFragment.newInstance(this);
        waitGiveFragment = RebateWaitGiveListFragment.newInstance(this);
        fragments = new ArrayList<>();
        fragments.add(this.allFragment);
        fragments.add(this.waitSelectPrizeFragment);
        fragments.add(this.reviewFragment);
        fragments.add(this.hasGiveFragment);
        fragments.add(this.appendFragment);
        fragments.add(this.waitGiveFragment);

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待平台审核");
        titles.add("待游戏商审核");
        titles.add("已发放");
        titles.add("追加发放");
        titles.add("信息错误");


    }

    /**
     * Receives event-bus posts tagged "fresh_red" on the main thread: a count of 0 hides the
     * badge, any other count shows it with that number. The VdsAgent call reports the same
     * visibility change to the analytics SDK.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red")
    private void freshRedGame(int count) {

        if (count == 0) {
            gameRedBadge.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(gameRedBadge, View.GONE);
        } else {
            gameRedBadge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(gameRedBadge, View.VISIBLE);
            gameRedBadge.setText(count + "");
        }
    }

    /**
     * Same rule as freshRedGame, but for the "fresh_red_buff" tag and buffRedBadge.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red_buff")
    private void freshRedBuff(int count) {

        if (count == 0) {
            buffRedBadge.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(buffRedBadge, View.GONE);
        } else {
            buffRedBadge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(buffRedBadge, View.VISIBLE);
            buffRedBadge.setText(count + "");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViewProperty dereferences binding, so binding must be assigned before anything calls
        // it.
        binding = ActivityRebateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showErrMsg(String msg) {
    }

    @Override
    public void onBackPressed() {
        // A pending callback takes the back press in place of the default handling, so the
        // activity stays open; it is used once and cleared.
        if (backCallback != null) {
            backCallback.handleBack();
            backCallback = null;
        } else {
            // Starts any pending app before finishing; onDestroy calls launchPendingApp as well.
            AppLaunchHelper.INSTANCE.launchPendingApp();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLaunchHelper.INSTANCE.launchPendingApp();
    }

    /**
     * Posted so the tab views are laid out before their widths are read. It assumes the first
     * child of the tab layout is the LinearLayout strip that holds the tab views.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp2 = DensityUtils.dp2px(tabLayout.getContext(), 2);

                    for (int j = 0; j < mTabStrip.getChildCount(); j++) {
                        View tabView = mTabStrip.getChildAt(j);

                        //用反射取tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A text view not yet laid out reports width 0; measure(0, 0) uses
                        // UNSPECIFIED specs, so the measured width is its natural text width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab宽度及左右间距为2dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each index adds its own multiple of 2 dp to the text width. On a screen
                        // where dp2 is 6 px, a 100 px label at index 2 gets 100 + 6 * 15 = 190 px.
                        // Indexes above 5 keep their existing width but still get the margins.
                        if (j == 0) {
                            params.width = width + dp2 * 7;
                        }
                        if (j == 1) {
                            params.width = width + dp2 * 12;
                        }
                        if (j == 2) {
                            params.width = width + dp2 * 15;
                        }
                        if (j == 3) {
                            params.width = width + dp2 * 9;
                        }
                        if (j == 4) {
                            params.width = width + dp2 * 9;
                        }
                        if (j == 5) {
                            params.width = width + dp2 * 9;
                        }

                        params.leftMargin = dp2;
                        params.rightMargin = dp2;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void checkAgain(ApiResponse2 response, Intent intent) {
        // Code 0 counts as success and starts the Intent the fragment prepared; any other code
        // shows the server message instead.
        if (response.getCode() == 0) {
            startActivity(intent);
        } else {
            SafeToastUtils.showToastSafe(this, response.getMessage());
        }
    }

    @Override
    public void checkAgain(Intent intent, String id) {
        // Passes the record id and Intent to the presenter with no text view, so the two-argument
        // response overload has no view to hide.
        checkHelper.applyAgain(id, intent, null);
    }

    @Override
    public void checkAgain(ApiResponse2 response, Intent intent, TextView textView) {
        if (response.getCode() == 0) {
            startActivity(intent);
        } else {
            // The text view may be null; when present it is hidden on failure before the message
            // is shown.
            if(textView != null){
                textView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(textView, View.GONE);
            }
            SafeToastUtils.showToastSafe(this, response.getMessage());
        }
    }

    @Override
    public void checkAgain(Intent intent, String label, TextView textView) {
        checkHelper.applyAgain(label, intent, textView);
    }
}
