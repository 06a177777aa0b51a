package com.velnerel.accountants.ui.base

/**
 * Runs onRewarded only when the reward video reports the reward was earned.
 */
class RewardResultCallback(private val onRewarded: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) onRewarded()
    }
}
