/*
 * Wraps a no-argument action and runs it each time it is invoked.
 */
package com.velnerel.accountants.ui.activity

class SuccessActionRunner(private val successAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        successAction()
    }
}
