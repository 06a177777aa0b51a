/*
 * Lets a Fragment subclass take its layout from the binding named in its first type argument and
 * its view model from getViewModel. BaseDialog also uses inflateBinding, which walks up the class
 * hierarchy to the first parameterized superclass whose first argument is a ViewDataBinding class,
 * then calls that class's static inflate. getBinding and getViewBinding return the same field.
 * mViewModel is set on each onViewCreated before the hooks run.
 */
package com.velnerel.accountants.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ahzy.base.arch.BaseViewModel;

import java.lang.reflect.Type;
import java.lang.reflect.ParameterizedType;

/**
 * Base of the app's data-bound pages. onCreateView inflates VB (the first type argument) through its
 * static inflate and sets the view lifecycle owner; onViewCreated creates the view model and calls
 * the hooks in order: bindLayout, initView, setupListeners, setupObservers, setupData.
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Null before onCreateView, and replaced each time a new view is created.
     */
    private VB binding;
    protected BaseViewModel mViewModel;

    /**
     * Called on every onViewCreated and again on every getBaseViewModel call.
     */
    public abstract BaseViewModel getViewModel();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing getClass() makes the lookup start from the concrete page class.
        binding = (VB) inflateBinding(getClass(), inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the hooks, so bindLayout and the later hooks can read mViewModel.
        mViewModel = getViewModel();
        bindLayout();
        initView();
        setupListeners();
        setupObservers();
        setupData();
    }

    /** Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding type argument. */
    static ViewDataBinding inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup container) {
        // Walks upward from cls. For a class declared as extending
        // BaseFragment<FragmentVipBinding, M>, the first step already finds FragmentVipBinding.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // Raw superclasses carry no type arguments and are skipped.
            if (!(type instanceof ParameterizedType)) continue;
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // Only the first argument is checked. A type variable fails the Class test, so the
            // walk moves on to the next superclass.
            if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                try {
                    // attachToRoot is false: the container only supplies layout params, and the
                    // fragment manager attaches the returned root.
                    return (ViewDataBinding) ((Class<?>) arg)
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, container, false);
                } catch (ReflectiveOperationException e) {
                    // Covers a missing or inaccessible inflate method and any exception thrown
                    // inside it.
                    throw new IllegalStateException("cannot inflate " + arg, e);
                }
            }
        }
        // Reached when no superclass names a binding class as its first type argument.
        throw new IllegalStateException(cls + " names no binding type");
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Returns the same field as getBinding.
     */
    public VB getViewBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public VM getBaseViewModel() {
        // The cast is unchecked, so a view model of the wrong type fails only where the caller
        // uses it as VM.
        return (VM) getViewModel();
    }

    protected void bindLayout() {
    }

    protected void initView() {
    }

    protected void setupListeners() {
    }

    protected void setupObservers() {
    }

    protected void setupData() {
    }
}
