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
    val showBack = MutableLiveData<Boolean>()
    /**
     * Every flag starts false, so nothing is selected and confirm is off until set true.
     */
    val selectAccountantJunior = MutableLiveData<Boolean>(false)
    val selectSubject1 = MutableLiveData<Boolean>(false)
    val selectSubject2 = MutableLiveData<Boolean>(false)
    val canGoToHome = MutableLiveData<Boolean>(false)
}
