package com.velnerel.accountants.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ahzy.base.arch.BaseViewModel;
import com.ahzy.common.topon.InterstitialAdHelper;

import kotlin.Unit;

/**
 * Base of the app's data-bound screens. onCreate inflates the screen's layout through its binding,
 * sets this activity as the binding's lifecycle owner, creates the view model and then calls the
 * hooks in order: bindViewModel, initListener, initPageListener, observeData, initData.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected ViewDataBinding binding;
    protected BaseViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        getViewModel();
        bindViewModel();
        initListener();
        initPageListener();
        observeData();
        initData();
    }

    /**
     * The layout named after the class: ChapterListActivity gives activity_chapter_list.
     */
    protected int getLayoutId() {
        String name = getClass().getSimpleName().replaceAll("Activity$", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        return getResources().getIdentifier("activity_" + name, "layout", getPackageName());
    }

    protected abstract BaseViewModel createViewModel();

    /** Created on first use from createViewModel(). */
    public BaseViewModel getViewModel() {
        if (mViewModel == null) mViewModel = createViewModel();
        return mViewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T requireBinding() {
        if (binding == null) throw new IllegalStateException("binding is not created yet");
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseViewModel> T requireViewModel() {
        return (T) getViewModel();
    }

    protected void bindViewModel() {
    }

    protected void initListener() {
    }

    protected void initPageListener() {
    }

    protected void observeData() {
    }

    protected void initData() {
    }

    /** Shows the interstitial of adKey through the ad helper; the tag and placement name the slot. */
    protected void showInterstitialAd(String adKey, String placementId, String tag) {
        InterstitialAdHelper.show(new InterstitialAdHelper(this, adKey), () -> Unit.INSTANCE);
    }

    public void backClick(View v) {
        finish();
    }
}
