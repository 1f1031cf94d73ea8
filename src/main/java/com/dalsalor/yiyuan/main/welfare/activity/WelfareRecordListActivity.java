/*
 * Shows the ActivityWelfareRecordListBinding layout as a plain screen; the two BaseActivity hooks
 * are empty, so it loads no data and sets up no views.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.os.Bundle;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivityWelfareRecordListBinding;

public class WelfareRecordListActivity extends BaseActivity {

    public ActivityWelfareRecordListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityWelfareRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }
}
