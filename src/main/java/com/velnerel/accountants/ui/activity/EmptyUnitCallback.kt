/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.velnerel.accountants.ui.activity

object EmptyUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
