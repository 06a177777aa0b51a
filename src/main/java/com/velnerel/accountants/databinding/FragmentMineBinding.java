/*
 * Defines the binding type for fragment_mine. It exposes a rounded image view named ivHead and a
 * TextView named tvVersion, both found by id, and two bindable variables: a MineFragment used as
 * click listener and a MineViewModel. A subclass implements the abstract setters. The static
 * inflate and bind methods load fragment_mine or attach to an existing view through
 * ViewDataBinding, using the default component unless one is supplied.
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

public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead;
    @NonNull
    public final android.widget.TextView tvVersion;

    @Bindable
    protected com.velnerel.accountants.ui.fragment.MineFragment mOnClickListener;
    @Bindable
    protected com.velnerel.accountants.viewmodel.MineViewModel mViewModel;

    /**
     * Passes the observable-field count on to ViewDataBinding and keeps the two views that were
     * found in the layout.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead
        , android.widget.TextView tvVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvVersion = tvVersion;
    }

    public abstract void setOnClickListener(@Nullable com.velnerel.accountants.ui.fragment.MineFragment OnClickListener);

    @Nullable
    public com.velnerel.accountants.ui.fragment.MineFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable com.velnerel.accountants.viewmodel.MineViewModel viewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The attachToRoot flag decides whether the inflated
        // view is added to root or only measured against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the returned root view has not yet been
        // placed in any container.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a fragment_mine layout; the result is cast to
        // FragmentMineBinding.
        return (FragmentMineBinding)bind(component, view, com.velnerel.accountants.R.layout.fragment_mine);
    }
}
