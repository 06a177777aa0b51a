// Stand-in for the vendor's com.ahzy.common.module.mine.AhzyMineFragment: the mine page base. It inflates
// fragment_mine through DataBindingUtil (createBinding() returns that attached binding, owned by the view's
// lifecycle), writes the app version into getVersionView(), is a CoroutineScope tied to its lifecycle, and
// checkUpdate() opens the app's store page.
package com.ahzy.common.module.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ahzy.base.arch.BaseViewModel;
import com.velnerel.accountants.R;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class AhzyMineFragment extends Fragment implements CoroutineScope {

    private ViewDataBinding mBinding;

    public abstract TextView getVersionView();

    public abstract BaseViewModel getViewModel();

    /** The binding of fragment_mine; the same one onCreateView returns the root of. */
    public ViewDataBinding createBinding() {
        if (mBinding == null) mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_mine, null, false);
        return mBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBinding == null) mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        try {
            String version = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            getVersionView().setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }

    /** Opens this app's page in the app store, where the newer version is. */
    public void checkUpdate() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
