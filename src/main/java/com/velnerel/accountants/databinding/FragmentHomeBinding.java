/*
 * Defines the binding type for fragment_home. It exposes a RecyclerView and a SeekBar found by id
 * and three bindable variables: the HomeFragment click listener, a HomeViewModel and an
 * AppViewModel. Each variable has an abstract setter that a subclass implements and a getter that
 * returns the stored protected field. The static inflate and bind methods create an instance for
 * fragment_home or attach one to an existing view through ViewDataBinding, using the default
 * binding component when none is given.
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

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome;
    @NonNull
    public final android.widget.SeekBar sbProgress;

    @Bindable
    protected com.velnerel.accountants.ui.fragment.HomeFragment mOnClickListener;
    @Bindable
    protected com.velnerel.accountants.viewmodel.HomeViewModel mViewModel;
    @Bindable
    protected com.velnerel.accountants.viewmodel.AppViewModel mAppViewModel;

    /**
     * The two views are stored exactly as passed; _localFieldCount goes to ViewDataBinding to size
     * its tracking of observable fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHome
        , android.widget.SeekBar sbProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHome = rvHome;
        this.sbProgress = sbProgress;
    }

    public abstract void setOnClickListener(@Nullable com.velnerel.accountants.ui.fragment.HomeFragment OnClickListener);

    @Nullable
    public com.velnerel.accountants.ui.fragment.HomeFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable com.velnerel.accountants.viewmodel.HomeViewModel viewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A third variable, separate from viewModel. Each of the three setters works on its own, and
     * any of them may be given null.
     */
    public abstract void setAppViewModel(@Nullable com.velnerel.accountants.viewmodel.AppViewModel appViewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a fragment_home layout and casts the binding found for it to
        // FragmentHomeBinding.
        return (FragmentHomeBinding)bind(component, view, com.velnerel.accountants.R.layout.fragment_home);
    }
}
