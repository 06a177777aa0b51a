package com.velnerel.accountants.ui.activity

import android.content.Intent
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentBuilder
import com.velnerel.accountants.databinding.ActivitySelectSubjectBinding
import com.velnerel.accountants.ui.base.BaseActivity
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSubjectActivity : BaseActivity() {

    private val selectSubjectViewModel by viewModel<SelectSubjectViewModel>()
    /**
     * Read once from the launch intent; a missing extra counts as false.
     */
    private val showBack by lazy { intent.getBooleanExtra("showBack", false) }

    override fun createViewModel(): BaseViewModel = selectSubjectViewModel

    /**
     * Without showBack the back press is swallowed, so the user cannot leave this screen by going
     * back.
     */
    override fun onBackPressed() {
        if (showBack) super.onBackPressed()
    }

    override fun initListener() {}

    override fun initPageListener() {}

    override fun initData() {
        // The head bar shows only when the screen was launched with showBack = true.
        requireViewModel<SelectSubjectViewModel>().showBack.value = showBack
    }

    override fun observeData() {}

    override fun bindViewModel() {
        requireBinding<ActivitySelectSubjectBinding>().setOnClickListener(this)
        requireBinding<ActivitySelectSubjectBinding>().setViewModel(requireViewModel<SelectSubjectViewModel>())
    }

    /**
     * Type 1, 2 and 3 toggle the junior title, subject 1 and subject 2. Any other value toggles
     * nothing but still recomputes canGoToHome.
     */
    fun toggleFilter(type: Int) {
        val vm = requireViewModel<SelectSubjectViewModel>()
        // 切换对应科目的选中状态，未设置时按未选中处理
        when (type) {
            1 -> vm.selectAccountantJunior.value = !(vm.selectAccountantJunior.value ?: false)
            2 -> vm.selectSubject1.value = !(vm.selectSubject1.value ?: false)
            3 -> vm.selectSubject2.value = !(vm.selectSubject2.value ?: false)
        }
        // canGoToHome stays on only while the junior title is on and subject 1 or subject 2 is not
        // false. A null value does not count as false: junior true, subject 1 false, subject 2
        // false gives false; junior true, subject 1 null gives true.
        if (vm.selectAccountantJunior.value == false) {
            vm.canGoToHome.value = false
        } else {
            vm.canGoToHome.value = !(vm.selectSubject1.value == false && vm.selectSubject2.value == false)
        }
    }

    companion object SubjectActivityLauncher {

        fun start(any: Any, showBack: Boolean) {
            val builder = IntentBuilder.create(any)
            // An existing instance is reused and the screens above it are cleared, instead of
            // stacking a second copy.
            builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            builder.putExtra("showBack", showBack)
            builder.startActivity(SelectSubjectActivity::class.java, null)
        }
    }
}
