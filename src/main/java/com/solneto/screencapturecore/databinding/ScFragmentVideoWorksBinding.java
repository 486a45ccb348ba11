package com.solneto.screencapturecore.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ScFragmentVideoWorksBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  protected ScFragmentVideoWorksBinding(Object c, View root, int n, TabLayout tabLayout,
      ViewPager viewPager) {
    super(c, root, n);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
