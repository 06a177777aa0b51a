/*
 * Base binding for the question detail screen. It holds a SegmentTabLayout and a ViewPager2
 * located in R.layout.activity_question_detail, together with a QuestionDetailActivity click
 * target and a QuestionDetailViewModel. Subclasses implement the two setters, and the getters
 * return whatever was last stored. Every inflate and bind overload funnels into a variant with an
 * explicit component, and the shorter forms pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.QuestionDetailActivity;
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tlTab;

  @NonNull
  public final ViewPager2 vpQuestion;

  @Bindable
  protected QuestionDetailActivity mOnClickListener;

  @Bindable
  protected QuestionDetailViewModel mViewModel;

  /**
   * Views are passed in already cast; the base class only stores them in final fields.
   */
  public ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout tlTab, ViewPager2 vpQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTab = tlTab;
    this.vpQuestion = vpQuestion;
  }

  public abstract void setOnClickListener(@Nullable QuestionDetailActivity onClickListener);

  @Nullable
  public QuestionDetailActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

  @Nullable
  public QuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here corresponds to activity_question_detail.
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_question_detail layout.
    return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
  }
}
