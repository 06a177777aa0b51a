/*
 * A shared no-argument callback whose invoke only returns Unit.
 */
package com.velnerel.accountants.ui.activity

object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
