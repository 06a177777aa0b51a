/*
 * Wraps a no-argument action and runs it each time the callback is invoked.
 */
package com.velnerel.accountants.ui.activity

class SuccessActionCallback(private val successAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        successAction()
    }
}
