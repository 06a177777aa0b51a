/*
 * Base binding for the wrong book screen, R.layout.activity_wrong_book, which exposes no views as
 * fields. It holds only a WrongBookActivity click target and a WrongBookViewModel. The abstract
 * setters are filled in by a subclass, and the static inflate and bind helpers build instances,
 * defaulting to DataBindingUtil.getDefaultComponent().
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
import com.velnerel.accountants.ui.activity.WrongBookActivity;
import com.velnerel.accountants.viewmodel.WrongBookViewModel;

public abstract class ActivityWrongBookBinding extends ViewDataBinding {
  @Bindable
  protected WrongBookActivity mOnClickListener;

  @Bindable
  protected WrongBookViewModel mViewModel;

  /**
   * With no view fields, only the component, the root and the observer count are passed up.
   */
  public ActivityWrongBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getOnClickListener returns mOnClickListener, so it stays null until a setter implementation
   * stores a value there.
   */
  public abstract void setOnClickListener(@Nullable WrongBookActivity onClickListener);

  @Nullable
  public WrongBookActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable WrongBookViewModel viewModel);

  @Nullable
  public WrongBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongBookBinding>inflateInternal(inflater, R.layout.activity_wrong_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongBookBinding>inflateInternal(inflater, R.layout.activity_wrong_book, null, false, component);
  }

  public static ActivityWrongBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base bind together with the fixed layout id, and the result is
   * cast to this class.
   */
  @Deprecated
  public static ActivityWrongBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWrongBookBinding)bind(component, view, R.layout.activity_wrong_book);
  }
}
