/*
 * Keeps the favorites screen in step with its view model and activity: it wires the back and
 * collect click handlers and picks the collect icon. Changes are recorded as bits in mDirtyFlags.
 * Setting the listener sets 0x2, setting the view model sets 0x4, a change to the observed
 * isCollect LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x8; both setters
 * request a rebind. executeBindings rebuilds the handlers when 0x2 or 0x8 is set, and the icon
 * when 0x1, 0x4 or 0x8 is set.
 */
package com.velnerel.accountants.databinding;

import com.velnerel.accountants.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velnerel.accountants.R;
import com.velnerel.accountants.ui.activity.FavoriteActivity;

import bindingadapter.BindingAdapterUtil;

import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root LinearLayout and the two ImageViews and the ViewPager2 takes slot
    // 3, hence the 4 slots passed to mapBindings.
    sViewsWithIds.put(R.id.vpCollect, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  private Function0Impl mOnClickListenerBackClickKotlinJvmFunctionsFunction0;
  /**
   * Each handler object is created on the first pass that has a listener and then kept, so later
   * passes only swap the activity it points at.
   */
  private Function0Impl1 mOnClickListenerClickCollectKotlinJvmFunctionsFunction0;

  public ActivityFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: the isCollect LiveData, registered in slot 0.
    super(bindingComponent, root, 1
        , (ViewPager2) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // With only 0x8 set, the first executeBindings both wires the click handlers and sets the
    // icon.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.velnerel.accountants.viewmodel.FavoriteViewModel) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((com.velnerel.accountants.ui.activity.FavoriteActivity) variable);
    }
    else {
      // Unknown variable ids return false, so the caller can tell the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velnerel.accountants.viewmodel.FavoriteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable com.velnerel.accountants.ui.activity.FavoriteActivity OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Marks only the handlers dirty; the icon is left alone unless another bit is also set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsCollect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsCollect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCollect, int fieldId) {
    // Only a whole-value change marks the icon dirty; returning true asks the base class to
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets changes that arrive mid-pass queue
      // another rebind.
      mDirtyFlags = 0;
    }
    com.velnerel.accountants.ui.activity.FavoriteActivity onClickListener = mOnClickListener;
    com.velnerel.accountants.viewmodel.FavoriteViewModel viewModel = mViewModel;
    LiveData<java.lang.Boolean> viewModelIsCollect = null;
    kotlin.jvm.functions.Function0 onClickListenerBackClickKotlinJvmFunctionsFunction0 = null;
    boolean viewModelIsCollectBooleanTrue = false;
    android.graphics.drawable.Drawable viewModelIsCollectDrawable = null;
    kotlin.jvm.functions.Function0 onClickListenerClickCollectKotlinJvmFunctionsFunction0 = null;
    java.lang.Boolean viewModelIsCollectGetValue = null;

    // 0xa is 0x2 | 0x8. Example: setOnClickListener(activity) leaves 0x2; 0x2 & 0xa = 0x2, so both
    // handlers are rebuilt, while 0x2 & 0xd = 0, so the icon is untouched. A null listener leaves
    // both handler locals null, and setOnClick then receives null.
    if ((dirtyFlags & 0xaL) != 0) {
                if (onClickListener != null) {
                    onClickListenerBackClickKotlinJvmFunctionsFunction0 = (((mOnClickListenerBackClickKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerBackClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mOnClickListenerBackClickKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    onClickListenerClickCollectKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickCollectKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickCollectKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mOnClickListenerClickCollectKotlinJvmFunctionsFunction0).setValue(onClickListener));
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCollect
                    viewModelIsCollect = viewModel.isCollect;
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelIsCollect);

                viewModelIsCollectGetValue = viewModelIsCollect != null ? viewModelIsCollect.getValue() : null;
                // safeUnbox turns a null Boolean, from a null view model or an unset LiveData,
                // into false.
                viewModelIsCollectBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollectGetValue);
                // Example: isCollect holding true sets bit 0x20 and picks ic_home_collect_s, while
                // false or null sets 0x10 and picks ic_home_collect_n. These two bits exist only
                // in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsCollectBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // collected and not-collected icons
                viewModelIsCollectDrawable = viewModelIsCollectBooleanTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_home_collect_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_home_collect_n);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Both views get their handlers in the same pass, so they always act on the same activity.
        BindingAdapterUtil.setOnClick(this.mboundView1, onClickListenerBackClickKotlinJvmFunctionsFunction0);
        BindingAdapterUtil.setOnClick(this.mboundView2, onClickListenerClickCollectKotlinJvmFunctionsFunction0);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The drawable is resolved with mboundView2's own context, so it follows that view's
        // theme.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsCollectDrawable);
    }
  }
  // Listener Stub Implementations
  public static class Function0Impl implements Function0<Unit>{
        /**
         * The activity this handler acts on, replaced on each pass through setValue.
         */
        private FavoriteActivity value;
        @Override
        public Unit invoke() {
            // Back button: finishes the activity the handler was last bound to.
            value.finish();
            return null;
        }
        public Function0Impl setValue(FavoriteActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings hand the result straight to
            // setOnClick.
            return value == null ? null : this;
        }
    }
  public static class Function0Impl1 implements Function0<Unit>{
        private FavoriteActivity value;
        @Override
        public Unit invoke() {
            // Collect button: shows a fixed toast text, using the bound activity as context.
            ToastUtil.show(value, "\u6536\u85cf");
            return null;
        }
        public Function0Impl1 setValue(FavoriteActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.isCollect
      0x2L: onClickListener
      0x4L: viewModel
      0x8L: invalidate all
      0x10L / 0x20L: not collected / collected icon
  */
}
