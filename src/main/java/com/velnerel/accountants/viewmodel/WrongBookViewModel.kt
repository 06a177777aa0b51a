/*
 * Subclass of AhzyViewModel that adds no state or behavior of its own.
 */
package com.velnerel.accountants.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class WrongBookViewModel(app: Application) : AhzyViewModel(app) {
}
