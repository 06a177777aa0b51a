/*
 * Defines the binding type for the fragment_find layout. It exposes a native ad view found by id
 * and two bindable variables: a FindFragment used as click listener and a FindViewModel. A
 * subclass implements the setters that store these values and schedule a rebind. Callers get an
 * instance from inflate or bind, which go through ViewDataBinding for fragment_find and use the
 * default binding component unless one is passed in.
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

public abstract class FragmentFindBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView nativeAdView;

    @Bindable
    protected com.velnerel.accountants.ui.fragment.FindFragment mOnClickListener;
    @Bindable
    protected com.velnerel.accountants.viewmodel.FindViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields; the ad view is stored as found in the inflated layout.
     */
    public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.anythink.nativead.api.ATNativeAdView nativeAdView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    public abstract void setOnClickListener(@Nullable com.velnerel.accountants.ui.fragment.FindFragment OnClickListener);

    @Nullable
    public com.velnerel.accountants.ui.fragment.FindFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable com.velnerel.accountants.viewmodel.FindViewModel viewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.FindViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated view is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_find, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_find, null, false, component);
    }
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_find layout; the binding found for it
        // is cast to this type.
        return (FragmentFindBinding)bind(component, view, com.velnerel.accountants.R.layout.fragment_find);
    }
}
