// Stand-in for the vendor's com.ahzy.base.arch.BaseViewModel: the common type of every screen's view model
// (createViewModel()/getViewModel() return it). A plain androidx ViewModel.
package com.ahzy.base.arch

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
