// Stand-in for the vendor's com.ahzy.common.module.wechatlogin.AhzyLoginActivity: the login screen base. It
// inflates activity_login, makes mViewBinding from it, calls initViews and initAgreement, and shows a failed
// login. startLogin is the vendor's "log in first" entry: sign-in is not rebuilt, so it tells the user the
// message and calls the failure callback.
package com.ahzy.common.module.wechatlogin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ahzy.base.arch.BaseVMActivity;
import com.velnerel.accountants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AhzyLoginActivity<VB extends ViewDataBinding> extends BaseVMActivity {

    protected VB mViewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected WeChatLoginViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return (T) new WeChatLoginViewModel(getApplication());
            }
        }).get(WeChatLoginViewModel.class);
    }

    @Override
    protected final void initView(@Nullable Bundle savedInstanceState) {
        mViewBinding = requireBinding();
        initViews(savedInstanceState);
        initAgreement();
        createViewModel().getLoginResult().observe(this, success -> {
            if (!success) Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        });
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    public abstract TextView getAgreementView();

    /** Fills the agreement text (with its links). */
    public abstract void initAgreement();

    public void onClickBack(View view) {
        finish();
    }

    /**
     * Runs onSuccess once a user is signed in, otherwise asks for sign-in. Nobody can sign in here, so the
     * user sees msg and onFail runs.
     *
     * @param launcher the caller's result launcher of the login screen (unused: no screen is opened)
     */
    public static void startLogin(@Nullable Object launcher, Context context, String msg,
                                  Function0<Unit> onFail, Function0<Unit> onSuccess) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        onFail.invoke();
    }
}
