/*
 * Declares the typed binding for the chapter-list screen layout. It keeps a direct reference to
 * the layout's RecyclerView and holds two bindable variables: a ChapterListViewModel, and a
 * ChapterListActivity used as the click listener. A concrete subclass implements the abstract
 * setters, tracks changes and rebinds. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_chapter_list, and uses
 * DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.ChapterListActivity;
import com.velnerel.accountants.viewmodel.ChapterListViewModel;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the concrete binding passes in, so
   * callers reach the list without findViewById.
   */
  @NonNull
  public final RecyclerView rvChapter;

  @Bindable
  protected ChapterListViewModel mViewModel;

  @Bindable
  protected ChapterListActivity mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register.
   */
  public ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChapter = rvChapter;
  }

  public abstract void setViewModel(@Nullable ChapterListViewModel viewModel);

  @Nullable
  public ChapterListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable ChapterListActivity onClickListener);

  @Nullable
  public ChapterListActivity getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in the default one, so callers only choose the parent
    // and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
  }

  public static ActivityChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
  }
}
