/*
 * Gives typed access to the data binding of the dialog_vip layout. The static inflate and bind
 * methods create a binding or attach one to a view through ViewDataBinding. The one bindable
 * variable holds the VipDialog that setOnClickListener receives. Overloads without a component
 * argument pass DataBindingUtil's process-wide default component to the deprecated overloads that
 * take one.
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
import com.velnerel.accountants.ui.dialog.VipDialog;

/**
 * Exposes no view fields, only the VipDialog whose listener the two images call.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
  @Bindable
  protected VipDialog mOnClickListener;

  /**
   * The local field count tells the base class how many observable objects this binding tracks.
   */
  public DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the new listener reaches the layout's
   * expressions.
   */
  public abstract void setOnClickListener(@Nullable VipDialog onClickListener);

  @Nullable
  public VipDialog getOnClickListener() {
    // Null until a listener has been stored.
    return mOnClickListener;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the same adapters apply as for any other inflate
    // without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end in inflateInternal with the dialog_vip layout.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  public static DialogVipBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_vip layout for this cast to hold.
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }
}
