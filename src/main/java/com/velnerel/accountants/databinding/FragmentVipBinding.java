/*
 * Defines the binding type for fragment_vip. It exposes the TextViews protocol and tvRecheckVip
 * and the RecyclerView rvVip, all found by id, and two bindable variables: a VipFragment used as
 * click listener and a VipViewModel. The setters are abstract and left to a subclass, which stores
 * the value and schedules a rebind. The static inflate and bind methods create or attach an
 * instance for fragment_vip through ViewDataBinding, using the default component unless one is
 * given.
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

public abstract class FragmentVipBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView protocol;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVip;
    @NonNull
    public final android.widget.TextView tvRecheckVip;

    @Bindable
    protected com.velnerel.accountants.ui.fragment.VipFragment mOnClickListener;
    @Bindable
    protected com.velnerel.accountants.viewmodel.VipViewModel mViewModel;

    /**
     * Hands _localFieldCount to ViewDataBinding and stores the three views found in the inflated
     * layout.
     */
    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView protocol
        , androidx.recyclerview.widget.RecyclerView rvVip
        , android.widget.TextView tvRecheckVip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protocol = protocol;
        this.rvVip = rvVip;
        this.tvRecheckVip = tvRecheckVip;
    }

    public abstract void setOnClickListener(@Nullable com.velnerel.accountants.ui.fragment.VipFragment OnClickListener);

    @Nullable
    public com.velnerel.accountants.ui.fragment.VipFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable com.velnerel.accountants.viewmodel.VipViewModel viewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.VipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The attachToRoot flag decides whether the inflated view is
        // added to root or only gets layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_vip, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller is responsible for placing the returned root
        // view.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_vip, null, false, component);
    }
    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_vip layout; the binding found for it is cast to
        // FragmentVipBinding.
        return (FragmentVipBinding)bind(component, view, com.velnerel.accountants.R.layout.fragment_vip);
    }
}
