/*
 * Login screen built on AhzyLoginActivity: it gives the base class tvUser as the agreement view
 * and fills it with a consent sentence linking to the user agreement and privacy policy. initViews
 * runs the base setup first, then binds this activity as click handler and the createViewModel
 * result as the layout's view model.
 */
package com.velnerel.accountants.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import appconfig.AgreementUrls
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.velnerel.accountants.databinding.ActivityLoginBinding
import app.ui.StatusBarHelper
import text.LinkTextUtil

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun getAgreementView(): TextView {
        return mViewBinding.tvUser
    }

    override fun initAgreement() {
        val tvUser = getAgreementView()
        // Without this movement method the link spans appended below would not react to taps.
        tvUser.movementMethod = LinkMovementMethod.getInstance()
        // Cleared first so that a second call to initAgreement does not append the sentence twice.
        tvUser.text = ""
        tvUser.append("我已阅读并同意")
        tvUser.append(LinkTextUtil.createLink(this, Color.BLUE, "《用户协议》", AgreementUrls.userAgreementUrl))
        tvUser.append("和")
        tvUser.append(LinkTextUtil.createLink(this, Color.BLUE, "《隐私政策》", AgreementUrls.privacyPolicyUrl))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        StatusBarHelper.setup(this)
        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = createViewModel()
    }
}
