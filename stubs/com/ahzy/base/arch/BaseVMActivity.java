// Stand-in for the vendor's com.ahzy.base.arch.BaseVMActivity: a data-bound screen. onCreate inflates the
// binding of getLayoutId() through DataBindingUtil, makes this activity its lifecycle owner, creates the view
// model and then calls initView; page states reported to handlePageState show as a progress bar or a toast.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseVMActivity extends FragmentActivity {

    private ViewDataBinding mBinding;
    private BaseViewModel mViewModel;
    private ProgressBar mLoadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        getViewModel();
        initView(savedInstanceState);
    }

    /** The layout this screen's binding is inflated from. */
    protected abstract int getLayoutId();

    protected abstract BaseViewModel createViewModel();

    /** Created on first use from createViewModel(). */
    public BaseViewModel getViewModel() {
        if (mViewModel == null) mViewModel = createViewModel();
        return mViewModel;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T requireBinding() {
        if (mBinding == null) throw new IllegalStateException("binding is not created yet");
        return (T) mBinding;
    }

    /** Called once the binding and the view model exist. */
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    /** LOADING shows a progress bar over the content; any other state hides it, and ERROR also toasts. */
    public void handlePageState(PageState state) {
        if (state == PageState.LOADING) {
            if (mLoadingView == null) {
                mLoadingView = new ProgressBar(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                ((ViewGroup) findViewById(android.R.id.content)).addView(mLoadingView, params);
            }
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
            if (state == PageState.ERROR) Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
