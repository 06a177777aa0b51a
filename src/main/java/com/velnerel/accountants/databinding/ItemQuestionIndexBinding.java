/*
 * Defines the binding type for item_question_index, a layout with one shaped text view, tvIndex,
 * and one bindable Integer variable, index. A subclass implements setIndex, and getIndex returns
 * the stored value. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using the default binding component when none is given.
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

public abstract class ItemQuestionIndexBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvIndex;

    /**
     * Boxed Integer, so it is null until setIndex runs, and null may also be passed to setIndex on
     * purpose.
     */
    @Bindable
    protected Integer mIndex;

    /**
     * _localFieldCount goes to ViewDataBinding for observable-field tracking; tvIndex is stored as
     * found in the layout.
     */
    public ItemQuestionIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeTextView tvIndex
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
    }

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ItemQuestionIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the view is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionIndexBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.item_question_index, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuestionIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to its container
        // itself.
        return ViewDataBinding.<ItemQuestionIndexBinding>inflateInternal(inflater, com.velnerel.accountants.R.layout.item_question_index, null, false, component);
    }
    public static ItemQuestionIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_question_index layout and casts the binding found for
        // it to this type.
        return (ItemQuestionIndexBinding)bind(component, view, com.velnerel.accountants.R.layout.item_question_index);
    }
}
