// Stand-in for the vendor's com.ahzy.wechatloginpay.WeChatHandler: receives the WeChat SDK's callbacks that
// wxapi.WXEntryActivity / WXPayEntryActivity hand over. WeChat sign-in and pay are not rebuilt: nothing sets
// wxApi, and a response signs nobody in and pays nothing.
package com.ahzy.wechatloginpay

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

object WeChatHandler : IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
    }
}
