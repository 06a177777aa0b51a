/*
 * Loading dialog whose initData starts an endless spin of the loading image and whose onDismiss
 * stops it; the animator field links the two.
 */
package com.velnerel.accountants.ui.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator

import com.velnerel.accountants.databinding.DialogLoadingBinding
import com.velnerel.accountants.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {
    
    override fun initView() {
    }
    
    override fun initListener() {
        // 不需要监听器
    }
    
    override fun initData() {
        // Linear rotation of one full turn per second, restarting from 0 forever; it is kept so
        // that onDismiss can stop it.
        animator = ObjectAnimator.ofFloat(getBinding().ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }
    
    var animator: ObjectAnimator? = null
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        animator?.apply {
            // The animator is null if initData never ran, and the infinite animation is ended only
            // if it was started.
            if (isStarted) {
                end()
            }
        }
    }
}
