// Stand-in for the vendor's com.ahzy.common.module.main.AhzyMainActivity: the main screen base. It inflates
// activity_main through its binding, makes this activity the lifecycle owner, creates the view model and calls
// initView (all in BaseVMActivity).
package com.ahzy.common.module.main;

import com.ahzy.base.arch.BaseVMActivity;
import com.velnerel.accountants.R;

public abstract class AhzyMainActivity extends BaseVMActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
