/*
 * Base binding for the subject picker screen of R.layout.activity_select_subject. It exposes the
 * screen's HeadBar as hbHead along with a SelectSubjectActivity click target and a
 * SelectSubjectViewModel. Subclasses supply the setters, which decide whether a change triggers a
 * rebind, while the getters just return the stored fields. The static helpers inflate the layout
 * or attach to an existing view, using the default DataBindingComponent unless one is given.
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

import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.SelectSubjectActivity;
import com.velnerel.accountants.ui.view.HeadBar;
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel;

public abstract class ActivitySelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final HeadBar hbHead;

  @Bindable
  protected SelectSubjectActivity mOnClickListener;

  @Bindable
  protected SelectSubjectViewModel mViewModel;

  /**
   * Only one view is taken from the layout, so the constructor receives just hbHead besides the
   * base arguments.
   */
  public ActivitySelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadBar hbHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbHead = hbHead;
  }

  public abstract void setOnClickListener(@Nullable SelectSubjectActivity onClickListener);

  @Nullable
  public SelectSubjectActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SelectSubjectViewModel viewModel);

  @Nullable
  public SelectSubjectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated instead of inflating a new one.
   */
  public static ActivitySelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSubjectBinding)bind(component, view, R.layout.activity_select_subject);
  }
}
