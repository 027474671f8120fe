package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvevex.viphd.R;
import com.alvevex.viphd.widgets.YTTabLayout;

/**
 * Abstract holder for fragment_mine_download: the state tabs, the manage action and the
 * refreshable download list.
 */
public abstract class FragmentMineDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final YTTabLayout tabLayout;

  @NonNull
  public final TextView tvManager;

  protected FragmentMineDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefresh, YTTabLayout tabLayout,
      TextView tvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineDownloadBinding>inflateInternal(inflater, R.layout.fragment_mine_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineDownloadBinding>inflateInternal(inflater, R.layout.fragment_mine_download, null, false, component);
  }

  @NonNull
  public static FragmentMineDownloadBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_mine_download.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static FragmentMineDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineDownloadBinding)bind(component, view, R.layout.fragment_mine_download);
  }
}
