// Stand-in for the vendor's com.ahzy.common.data.bean.LoginChannel: the ways to sign in.
package com.ahzy.common.data.bean

enum class LoginChannel {
    WECHAT,
    QQ,
}
