/*
 * Declares the typed binding for the favorites screen layout. It exposes the layout's ViewPager2
 * and holds a FavoriteViewModel and a FavoriteActivity as bindable variables. A subclass
 * implements the abstract setters, tracks changes and rebinds. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_favorite, and
 * uses DataBindingUtil's default component when none is passed.
 */
package com.velnerel.accountants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.FavoriteActivity;
import com.velnerel.accountants.viewmodel.FavoriteViewModel;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the concrete binding passes in, so pages
   * can be attached without findViewById.
   */
  @NonNull
  public final ViewPager2 vpCollect;

  @Bindable
  protected FavoriteViewModel mViewModel;

  /**
   * The subclass reads this to build the back and collect click handlers.
   */
  @Bindable
  protected FavoriteActivity mOnClickListener;

  public ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpCollect = vpCollect;
  }

  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable FavoriteActivity onClickListener);

  @Nullable
  public FavoriteActivity getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and no attach, so
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the root's layout params apply without adding
    // the view to it.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
