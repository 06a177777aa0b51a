/*
 * Binds the mine screen layout to a MineFragment that handles clicks and to a MineViewModel that
 * supplies user data. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the view groups the
 * bits cover. The user LiveData drives the avatar, nickname, VIP hint, buy-VIP row and expiry
 * text. The fragment is wrapped in cached listener objects that send each row's click to login,
 * web pages, account settings, feedback, the update check, copying the contact email, or the
 * buy-VIP flow.
 */
package com.velnerel.accountants.databinding

import com.velnerel.accountants.BR
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.BindingAdapterUtil
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.AdManager
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.LoginUtil
import com.hjq.shape.layout.ShapeLinearLayout
import com.velnerel.accountants.R
import com.velnerel.accountants.ui.fragment.MineFragment
import com.velnerel.accountants.ui.fragment.OpenVipAction
import com.velnerel.accountants.util.CheckLoginAndVip
import com.velnerel.accountants.util.CheckLoginAndVipAction
import com.velnerel.accountants.viewmodel.MineViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import appconfig.AgreementUrls
import toast.ToastUtil

/**
 * Slots in bindings follow the 15 indices given to mapBindings. Slot 2 is the head image and slot 14 is
 * the view with id topPadding.
 */
class FragmentMineBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentMineBinding(component, view, 1, bindings[2] as QMUIRadiusImageView, bindings[14] as TextView) {
    /**
     * Cached wrappers, one per clickable row, created on the first listener rebind and reused
     * afterwards; executeBindings only swaps the fragment inside them.
     */
    private var mOnClickListenerGotoBuyVipKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mOnClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mOnClickListenerOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Dirty bits: 1 is the user LiveData, 2 is the click listener, 4 is the view model, 8 is a
     * full rebind. Higher bits are set inside executeBindings as case markers. The starting value
     * of -1 is replaced by 8 once init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Views at fixed binding slots that have no id in the layout; each is cast to the type its
     * slot holds.
     */
    private val mboundView0: NestedScrollView
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: LinearLayout
    private val mboundView6: ShapeLinearLayout
    private val mboundView7: TextView
    private val mboundView8: LinearLayout
    private val mboundView9: LinearLayout

    /**
     * mapBindings fills a 15-slot array from the view tree, using sViewsWithIds for the one view
     * located by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        mapBindings(component, view, 15, sIncludes, sViewsWithIds),
    )

    /**
     * Only a whole-object change (BR._all) of the user LiveData marks bit 1; any other field id is
     * ignored and returns false, so no rebind follows.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onChangeViewModelOUser(data: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    init {
        ivHead.tag = null
        mboundView0 = bindings[0] as NestedScrollView
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.tag = null
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.tag = null
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        mboundView13 = bindings[13] as LinearLayout
        mboundView13.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.tag = null
        mboundView6 = bindings[6] as ShapeLinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        // The root view is tagged before invalidateAll, so the first rebind runs with only bit 8
        // set. Bit 8 covers every branch of executeBindings.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * True while any dirty bit is set, including the initial full-rebind bit before the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending bits are replaced by bit 8, which already
            // selects every update branch.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
    }

    /**
     * Stores the fragment, marks bit 2 so the listener branches run, and schedules a rebind.
     * notifyPropertyChanged tells observers of this binding that onClickListener changed.
     */
    override fun setOnClickListener(onClickListener: MineFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type for a
     * known id fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    /**
     * Bit 4 re-reads oUser from the new model. executeBindings reads mViewModel as an
     * AhzyMineViewModel.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onClickListener: MineFragment? = mOnClickListener
        val viewModel: AhzyMineViewModel? = mViewModel
        var loginListener: OnClickListenerImpl3? = null
        var agreementListener: OnClickListenerImpl4? = null
        var accountSettingListener: OnClickListenerImpl5? = null
        var policyListener: OnClickListenerImpl6? = null
        var feedbackListener: OnClickListenerImpl1? = null
        var contactListener: OnClickListenerImpl? = null
        var buyVipAction: Function0Impl? = null
        var updateListener: OnClickListenerImpl2? = null
        // 0x2: onClickListener changed, 0x8: full rebind
        if ((0xaL and dirtyFlags) != 0L && onClickListener != null) {
            // Runs on bit 2 or 8 with a non-null fragment. With a null fragment every listener
            // local stays null, and the null values are passed to the click adapters below.
            var contact = mOnClickListenerOnClickContactAndroidViewViewOnClickListener
            if (contact == null) {
                contact = OnClickListenerImpl()
                mOnClickListenerOnClickContactAndroidViewViewOnClickListener = contact
            }
            contactListener = contact.setValue(onClickListener)
            var feedback = mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener
            if (feedback == null) {
                feedback = OnClickListenerImpl1()
                mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = feedback
            }
            feedbackListener = feedback.setValue(onClickListener)
            var update = mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener
            if (update == null) {
                update = OnClickListenerImpl2()
                mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = update
            }
            updateListener = update.setValue(onClickListener)
            var login = mOnClickListenerOnClickLoginAndroidViewViewOnClickListener
            if (login == null) {
                login = OnClickListenerImpl3()
                mOnClickListenerOnClickLoginAndroidViewViewOnClickListener = login
            }
            loginListener = login.setValue(onClickListener)
            var agreement = mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener
            if (agreement == null) {
                agreement = OnClickListenerImpl4()
                mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener = agreement
            }
            agreementListener = agreement.setValue(onClickListener)
            var buyVip = mOnClickListenerGotoBuyVipKotlinJvmFunctionsFunction0
            if (buyVip == null) {
                buyVip = Function0Impl()
                mOnClickListenerGotoBuyVipKotlinJvmFunctionsFunction0 = buyVip
            }
            buyVipAction = buyVip.setValue(onClickListener)
            var accountSetting = mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSetting == null) {
                accountSetting = OnClickListenerImpl5()
                mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener = accountSetting
            }
            accountSettingListener = accountSetting.setValue(onClickListener)
            var policy = mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener
            if (policy == null) {
                policy = OnClickListenerImpl6()
                mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener = policy
            }
            policyListener = policy.setValue(onClickListener)
        }
        // 0x1: viewModel.oUser changed, 0x4: viewModel changed, 0x8: full rebind
        val userDirty = dirtyFlags and 0xdL
        // Bits 1, 4 and 8 all mean the user may have changed. For example, setViewModel alone
        // leaves flags at 4: 4 and 0xd is non-zero, so this block runs, while 4 and 0xa is zero,
        // so the listener blocks are skipped.
        var user: User? = null
        var userIsNull = false
        var vipHint: String? = null
        var notVip = false
        var expireText: String? = null
        var isVip = false
        var avatarUrl: String? = null
        if (userDirty != 0L) {
            val userLiveData = viewModel?.oUser
            // Moves the slot-0 observer onto the current oUser LiveData, or clears it when the
            // model is null, so later user updates reach onFieldChange.
            updateLiveDataRegistration(0, userLiveData)
            user = userLiveData?.value
            userIsNull = user == null
            if (userDirty != 0L) {
                if (userIsNull) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            val expireTime: String?
            if (user != null) {
                // A null user is treated as a non-VIP with no avatar and no expiry.
                isVip = user.mStatus
                expireTime = user.expireTime
                avatarUrl = user.avatarUrl
            } else {
                expireTime = null
                avatarUrl = null
                isVip = false
            }
            if ((0xdL and dirtyFlags) != 0L) {
                dirtyFlags = dirtyFlags or (if (isVip) 32L else 16L)
            }
            // Non-VIPs get the membership promotion text; VIPs get an empty string.
            vipHint = if (isVip) "" else "会员享受所有功能，去除所有广告"
            notVip = !isVip
            // expireTime must start with the pattern yyyy-MM-dd HH:mm:ss. If it does not, parse
            // throws ParseException out of executeBindings. A null or empty value yields an empty
            // date.
            val expireDate: String = if (expireTime.isNullOrEmpty()) {
                ""
            } else {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(expireTime)
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            }
            // Built whether or not a date exists. For a non-VIP the text is hidden by the isShow
            // call further down.
            expireText = "会员于" + expireDate + "到期"
        }
        // 0x40: user is not null
        var nickName: String? = if ((dirtyFlags and 0x40L) != 0L && user != null) user.nickName else null
        // Same mask as the user block. When it is zero the nickname is not used, so it is cleared.
        val displayDirty = dirtyFlags and 0xdL
        if (displayDirty != 0L) {
            // A missing user shows the login prompt in place of a nickname; bit 0x40 was set only
            // when a user existed.
            if (userIsNull) {
                nickName = "立即登录"
            }
        } else {
            nickName = null
        }
        if (displayDirty != 0L) {
            // With a null avatar URL the placeholder drawable is handed to the image loader.
            BindingAdapterUtil.loadImage(
                ivHead, avatarUrl,
                AppCompatResources.getDrawable(ivHead.context, R.drawable.mine_icon_placeholder)
            )
            TextViewBindingAdapter.setText(mboundView3, nickName)
            // The VIP hint view and the buy-VIP row both follow notVip, and the expiry text
            // follows isVip, so each state shows exactly one of the two VIP views.
            isShowOnlyInOnLine(mboundView4, notVip)
            TextViewBindingAdapter.setText(mboundView4, vipHint)
            BindingAdapterUtil.isShow(mboundView6, notVip)
            TextViewBindingAdapter.setText(mboundView7, expireText)
            BindingAdapterUtil.isShow(mboundView7, isVip)
        }
        // These calls take constant arguments, so they run only on a full rebind.
        if ((8L and dirtyFlags) != 0L) {
            marginStatusBar(mboundView1, 0)
            isShowOnlyInOnLine(mboundView1, true)
            isShowOnlyInOnLine(mboundView12, true)
            isShowOnlyInOnLine(mboundView5, true)
        }
        // Rebinds every row on a listener change or a full rebind, handing each view the wrapper
        // built above or null.
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapterUtil.bindClick(mboundView1, loginListener)
            BindingAdapterUtil.bindClick(mboundView10, policyListener)
            BindingAdapterUtil.bindClick(mboundView11, agreementListener)
            BindingAdapterUtil.bindClick(mboundView12, accountSettingListener)
            BindingAdapterUtil.bindClick(mboundView13, updateListener)
            BindingAdapterUtil.bindClickAction(mboundView5, buyVipAction)
            BindingAdapterUtil.bindClick(mboundView8, contactListener)
            BindingAdapterUtil.bindClick(mboundView9, feedbackListener)
        }
    }

    companion object {

        /**
         * The layout has no included sub-bindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Gives topPadding slot 14, which the primary constructor casts to TextView for the base
         * class.
         */
        private val sViewsWithIds: SparseIntArray = run {
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.topPadding, 14)
            viewsWithIds
        }
    }

    /**
     * Opens the privacy policy page in a web fragment with a fixed title.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            // mValue is only non-null after setValue received a fragment. The binding attaches a
            // wrapper only when setValue returned it, so a click after that sees a fragment.
            val fragment = mValue!!
            WebPageFragment.Launcher.start(fragment, AgreementUrls.privacyUrl, "隐私政策")
        }

        /**
         * Returns null for a null fragment so the view ends up without a working listener, and
         * returns this otherwise, letting one instance be reused.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens account settings only for a logged-in user. Otherwise an error toast is shown and
     * nothing is started.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = mValue!!
            if (AdManager.getUser(fragment.requireContext()) == null) {
                ToastUtil.showError(fragment, "未登录")
            } else {
                IntentBuilder.startFragment(IntentBuilder.of(fragment), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Buy-VIP action, a Function0 passed to bindClickAction. It does nothing when the user is
     * already a VIP.
     */
    class Function0Impl : Function0<Unit> {
        private var mValue: MineFragment? = null

        override fun invoke() {
            val fragment = mValue!!
            if (!AdManager.isVip(fragment.requireActivity())) {
                val activity = fragment.requireActivity()
                val onSuccess = OpenVipAction(fragment)
                // A logged-in user goes straight to OpenVipAction. Otherwise the action is stored
                // as the onSuccess step of a login check and a check fragment is shown.
                if (LoginUtil.isLogin()) {
                    onSuccess.invoke()
                } else {
                    // The check action is written to a static field before the fragment is added,
                    // so a newly created check fragment can read it.
                    CheckLoginAndVip.CheckLoginAndVipFragment.checkAction =
                        CheckLoginAndVipAction("请先登录", false, null, onSuccess)
                    val tag = CheckLoginAndVip.CheckLoginAndVipFragment.TAG
                    // only one check fragment at a time
                    if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                        // The fragment is added only if no fragment with TAG exists, so repeated
                        // taps do not stack copies. The commit runs synchronously and is allowed
                        // after state has been saved.
                        activity.supportFragmentManager.beginTransaction()
                            .add(CheckLoginAndVip.CheckLoginAndVipFragment.newInstance(), tag)
                            .commitNowAllowingStateLoss()
                    }
                }
            }
        }

        fun setValue(value: MineFragment?): Function0Impl? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the user agreement page in a web fragment with a fixed title.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = mValue!!
            WebPageFragment.Launcher.start(fragment, AgreementUrls.userUrl, "用户协议")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Does nothing when the user is already logged in. Otherwise it offers the WeChat and QQ
     * channels.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = mValue!!
            if (!AdManager.isLogin(fragment.requireContext())) {
                val list = listOf(
                    LoginChannel.WECHAT,
                    LoginChannel.QQ,
                )
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                // A configured login handler takes priority over the built-in login activity.
                val loginHandler = AdManager.config.loginHandler
                if (loginHandler != null) {
                    loginHandler.login(fragment, list)
                } else {
                    val builder = IntentBuilder.of(fragment)
                    // The activity is started with request code 1102 and with the channel names as
                    // a string list under login_channel_list.
                    builder.requestCode = 1102
                    builder.withData("login_channel_list", list.map { it.name })
                    builder.startActivity(WeChatLoginActivity::class.java, null)
                }
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts an update check only when hasNewVersion is true. Both false and a null value show the
     * up-to-date toast.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = mValue!!
            // The fragment's view model must be an AhzyMineViewModel, or this cast throws.
            if ((fragment.viewModel as AhzyMineViewModel).hasNewVersion.value == true) {
                // checkUpdate runs inside a coroutine started from the fragment.
                fragment.launch {
                    fragment.checkUpdate()
                }
            } else {
                ToastUtil.show(fragment, "当前已是最新版本")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the feedback fragment through IntentBuilder.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = mValue!!
            IntentBuilder.startFragment(IntentBuilder.of(fragment), FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Copies the contact email for StoreType.VELNEREL to the clipboard as plain text labelled
     * code, then shows a toast.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var mValue: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = mValue!!
            val email = (fragment.viewModel as AhzyMineViewModel).getContactEmail(StoreType.VELNEREL)
            val context = fragment.requireContext()
            // The clipboard service is looked up on each click from the fragment's context, which
            // requireContext demands be attached.
            val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
            (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
            ToastUtil.show(fragment, "已复制邮箱地址")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.mValue = value
            return if (value == null) null else this
        }
    }
}
