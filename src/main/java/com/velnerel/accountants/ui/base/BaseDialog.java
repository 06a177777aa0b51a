/*
 * Lets a DialogFragment subclass take its layout from the binding named in its type argument.
 * onCreateView hands the reflective lookup to BaseFragment.inflateBinding, keeps the binding and
 * ties it to the view lifecycle. Window setup waits until onStart, when a dialog window can exist.
 * Subclasses override the two apply hooks to change the params before they are written back.
 */
package com.velnerel.accountants.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialogs. The view is VB (the type argument) inflated through its static inflate;
 * onViewCreated calls initView, initListener, initData; onStart gives the window a transparent
 * background and lets applyGravity and applySize place and size it.
 */
public abstract class BaseDialog<VB extends ViewDataBinding> extends DialogFragment {

    /**
     * Null until onCreateView runs; getBinding returns it without a check.
     */
    private VB binding;

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passes the concrete subclass, so the lookup walks up to the BaseDialog<VB> declaration.
        // A subclass with no binding type argument throws IllegalStateException.
        binding = (VB) BaseFragment.inflateBinding(getClass(), inflater, container);
        // Uses the view lifecycle owner rather than the fragment, so observed data stops updating
        // the views once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after the binding exists, so they may use getBinding.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // getDialog is null when the fragment shows no dialog, and then nothing is changed.
        if (window == null) return;
        // Replaces the default window background, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        applyGravity(params);
        applySize(params);
        // The changes made by the hooks take effect when the params are set back on the window.
        window.setAttributes(params);
    }

    /** Centred by default. */
    public void applyGravity(@NonNull WindowManager.LayoutParams params) {
    }

    /** Wraps the content by default. */
    public void applySize(@NonNull WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public VB getBinding() {
        return binding;
    }

    public void show(@NonNull FragmentActivity activity) {
        // The simple class name becomes the fragment tag, so a shown dialog can be found with
        // findFragmentByTag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
