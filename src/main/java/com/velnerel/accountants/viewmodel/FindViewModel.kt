package com.velnerel.accountants.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * View model with nothing beyond the base AhzyViewModel behaviour.
 */
class FindViewModel(app: Application) : AhzyViewModel(app)
