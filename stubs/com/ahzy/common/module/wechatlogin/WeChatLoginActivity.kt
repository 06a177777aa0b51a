// Stand-in for the vendor's com.ahzy.common.module.wechatlogin.WeChatLoginActivity: the default sign-in page.
// It offers one button per channel named in the extra "login_channel_list"; sign-in is not rebuilt, so each
// attempt fails (toast, result RESULT_CANCELED).
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ahzy.common.data.bean.LoginChannel

class WeChatLoginActivity : FragmentActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = WeChatLoginViewModel(application) as T
        })[WeChatLoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        val channels = intent.getStringArrayListExtra("login_channel_list")
            ?.map { LoginChannel.valueOf(it) } ?: LoginChannel.values().toList()
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        for (channel in channels) {
            val button = Button(this)
            button.text = if (channel == LoginChannel.WECHAT) "微信登录" else "QQ登录"
            button.setOnClickListener { viewModel.login(channel) }
            root.addView(button)
        }
        setContentView(root)
        viewModel.loginResult.observe(this) { success ->
            if (!success) Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show()
        }
    }
}
