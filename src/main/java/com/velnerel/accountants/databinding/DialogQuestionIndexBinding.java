/*
 * Base binding for dialog_question_index: it exposes the RecyclerView rvQuestionIndex and four
 * bindable ints for the current index, total, right and wrong counts. Getters read the protected
 * fields here, while the setters are abstract so the subclass can mark dirty bits and schedule a
 * rebind when a value changes. The static inflate and bind overloads fill in DataBindingUtil's
 * default component and end at R.layout.dialog_question_index.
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

/**
 * Exposes the question grid of dialog_question_index and the four counts shown above it.
 */
public abstract class DialogQuestionIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuestionIndex;

  @Bindable
  protected int mCurrentIndex;

  @Bindable
  protected int mRightNumber;

  @Bindable
  protected int mTotalNumber;

  @Bindable
  protected int mWrongNumber;

  public DialogQuestionIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvQuestionIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestionIndex = rvQuestionIndex;
  }

  /**
   * The subclass stores the value, sets its dirty bit and asks for a rebind; writing the protected
   * field directly would skip the screen update.
   */
  public abstract void setCurrentIndex(int currentIndex);

  /**
   * Returns the last value set, which the text view shows only after the next binding pass.
   */
  public int getCurrentIndex() {
    return mCurrentIndex;
  }

  public abstract void setRightNumber(int rightNumber);

  public int getRightNumber() {
    return mRightNumber;
  }

  public abstract void setTotalNumber(int totalNumber);

  public int getTotalNumber() {
    return mTotalNumber;
  }

  public abstract void setWrongNumber(int wrongNumber);

  public int getWrongNumber() {
    return mWrongNumber;
  }

  @NonNull
  public static DialogQuestionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuestionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end in inflateInternal with the dialog_question_index layout.
    return ViewDataBinding.<DialogQuestionIndexBinding>inflateInternal(inflater, R.layout.dialog_question_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuestionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller adds the root to a container itself.
    return ViewDataBinding.<DialogQuestionIndexBinding>inflateInternal(inflater, R.layout.dialog_question_index, null, false, component);
  }

  public static DialogQuestionIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_question_index layout for this cast to hold.
    return (DialogQuestionIndexBinding)bind(component, view, R.layout.dialog_question_index);
  }
}
