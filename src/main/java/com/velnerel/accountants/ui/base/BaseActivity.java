package com.velnerel.accountants.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.arch.BaseVMActivity;
import com.ahzy.base.arch.BaseViewModel;
import com.ahzy.common.topon.InterstitialAdHelper;

import com.velnerel.accountants.ui.activity.NoOpUnitCallback;

/**
 * Base of the app's data-bound screens. The vendor base inflates the screen's layout through its
 * binding, sets this activity as the binding's lifecycle owner and creates the view model; then the
 * hooks run in order: bindViewModel, initListener, initPageListener, observeData, initData.
 */
public abstract class BaseActivity extends BaseVMActivity {

    protected BaseViewModel mViewModel;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = getViewModel();
        bindViewModel();
        initListener();
        initPageListener();
        observeData();
        initData();
    }

    /**
     * The layout named after the class: ChapterListActivity gives activity_chapter_list.
     */
    @Override
    protected int getLayoutId() {
        String name = getClass().getSimpleName().replaceAll("Activity$", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        return getResources().getIdentifier("activity_" + name, "layout", getPackageName());
    }

    public ViewDataBinding getBinding() {
        return requireBinding();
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

    /** Shows the interstitial of adKey through the ad helper; placementId and tag name the slot. */
    protected void showInterstitialAd(String adKey, String placementId, String tag) {
        InterstitialAdHelper.show(new InterstitialAdHelper(this, adKey), NoOpUnitCallback.INSTANCE);
    }

    public void backClick(View v) {
        finish();
    }
}
