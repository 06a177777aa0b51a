// Stand-in for the vendor's com.ahzy.base.arch.PageState: the state of a screen's content that a view model
// reports and BaseVMActivity.handlePageState takes.
package com.ahzy.base.arch

enum class PageState {
    LOADING,
    CONTENT,
    EMPTY,
    ERROR,
}
