package com.velnerel.accountants.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.velnerel.accountants.repository.Repositories

class SelectSubjectViewModel(app: Application) : AhzyViewModel(app) {
    val subjectRepository = lazy { Repositories() }
    /**
     * Null until first set, unlike the flags below.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Every subject flag starts false, so each subject stays hidden until set true.
     */
    val accountingVisible = MutableLiveData<Boolean>(false)
    val taxVisible = MutableLiveData<Boolean>(false)
    val auditVisible = MutableLiveData<Boolean>(false)
    val economicsVisible = MutableLiveData<Boolean>(false)
    val selectAccountantJunior get() = accountingVisible
    val selectSubject1 get() = taxVisible
    val selectSubject2 get() = auditVisible
    val canGoToHome get() = economicsVisible
    val showBack get() = loading
}
