/*
 * Keeps the chapter-list screen in step with its view model by pushing the view model's title
 * LiveData into the HeadBar. Changes are recorded as bits in mDirtyFlags. Setting the view model
 * sets 0x4 and requests a rebind, a change to the observed title arrives through onFieldChange and
 * sets 0x1, and invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock,
 * re-registers the title observer and writes the title whenever any of those three bits is set.
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.accountants.R;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is mapped by id here. Slots 0 and 1 hold the root LinearLayout and the
    // HeadBar, which is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.rvChapter, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.velnerel.accountants.ui.view.HeadBar mboundView1;

  public ActivityChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local observable fields, matching slot 0 that
    // updateLiveDataRegistration uses for the title LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.velnerel.accountants.ui.view.HeadBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starting with only the invalidate-all bit set makes the first executeBindings refresh the
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one queued by onFieldChange.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.velnerel.accountants.viewmodel.ChapterListViewModel) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((com.velnerel.accountants.ui.activity.ChapterListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velnerel.accountants.viewmodel.ChapterListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable com.velnerel.accountants.ui.activity.ChapterListActivity OnClickListener) {
    // Only stores the listener. No dirty bit is set and executeBindings never reads it, so
    // changing it causes no rebind.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a whole-value change marks the title dirty; returning true asks the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets a change that arrives during binding set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velnerel.accountants.viewmodel.ChapterListViewModel viewModel = mViewModel;
    LiveData<java.lang.String> viewModelTitleLiveData = null;
    java.lang.String viewModelTitle = null;

    // 0xd is 0x1 | 0x4 | 0x8. Example: setViewModel alone leaves 0x4, and 0x4 & 0xd = 0x4, so the
    // title is read again. If the view model is null, slot 0 is registered with null, which drops
    // the old observer, and the HeadBar gets a null title.
    if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleLiveData = viewModel.title;
                }
                updateLiveDataRegistration(0, viewModelTitleLiveData);
                if (viewModelTitleLiveData != null) {
                    viewModelTitle = viewModelTitleLiveData.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        DataBindingAdapterKt.setHeadTitle(this.mboundView1, viewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.title
      0x4L: viewModel
      0x8L: invalidate all
  */
}
