package com.dalsalor.yiyuan.main.home.fragment;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import com.dalsalor.yiyuan.databinding.FragmentHome4Binding;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MyFragment's page as it inflates it: the binding holds the module grid the module list fills. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

  @Test
  public void bindingHoldsTheModuleGrid() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    FragmentHome4Binding binding = FragmentHome4Binding.inflate(LayoutInflater.from(host), null, false);
    assertSame(binding.getRoot().findViewById(R.id.rv_module), binding.rvModule);
  }
}
