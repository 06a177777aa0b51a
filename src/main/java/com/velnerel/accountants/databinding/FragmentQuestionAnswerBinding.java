/*
 * Defines the binding type for fragment_question_answer. It exposes a native ad view, the
 * RecyclerView rvOption and the TextView tvAnswer, all found by id. It also has three bindable
 * variables: a QuestionDetailViewModel named activityViewModel, a QuestionAnswerFragment click
 * listener and a QuestionAnswerViewModel. A subclass implements the abstract setters, and each
 * getter returns the field that setter stored. The static inflate and bind methods load or attach
 * fragment_question_answer through ViewDataBinding, using the default binding component unless one
 * is passed in.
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

public abstract class FragmentQuestionAnswerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView nativeAdView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOption;
    @NonNull
    public final android.widget.TextView tvAnswer;

    @Bindable
    protected com.velnerel.accountants.viewmodel.QuestionDetailViewModel mActivityViewModel;
    @Bindable
    protected com.velnerel.accountants.ui.fragment.QuestionAnswerFragment mOnClickListener;
    @Bindable
    protected com.velnerel.accountants.viewmodel.QuestionAnswerViewModel mViewModel;

    /**
     * The three views are kept as found in the inflated layout; _localFieldCount goes to
     * ViewDataBinding for observable-field tracking.
     */
    public FragmentQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.anythink.nativead.api.ATNativeAdView nativeAdView
        , androidx.recyclerview.widget.RecyclerView rvOption
        , android.widget.TextView tvAnswer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.rvOption = rvOption;
        this.tvAnswer = tvAnswer;
    }

    /**
     * This second model variable is separate from viewModel. The two can be set independently, and
     * the layout can read both.
     */
    public abstract void setActivityViewModel(@Nullable com.velnerel.accountants.viewmodel.QuestionDetailViewModel ActivityViewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.QuestionDetailViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public abstract void setOnClickListener(@Nullable com.velnerel.accountants.ui.fragment.QuestionAnswerFragment OnClickListener);

    @Nullable
    public com.velnerel.accountants.ui.fragment.QuestionAnswerFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable com.velnerel.accountants.viewmodel.QuestionAnswerViewModel viewModel);

    @Nullable
    public com.velnerel.accountants.viewmodel.QuestionAnswerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the view is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionAnswerBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_question_answer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container.
        return ViewDataBinding.<FragmentQuestionAnswerBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.fragment_question_answer, null, false, component);
    }
    public static FragmentQuestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a fragment_question_answer layout and casts the binding found
        // for it to this type.
        return (FragmentQuestionAnswerBinding)bind(component, view, com.velnerel.accountants.R.layout.fragment_question_answer);
    }
}
