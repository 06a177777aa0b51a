package com.velnerel.accountants.ui.activity

import kotlinx.coroutines.delay

// Advances the splash progress bar one step at a time until it is full or reaches the target.
suspend fun SplashActivity.splashProgressLoop() {
    // Stops on reaching the target; a target already passed runs on to 100.
    while (seekBar.progress < 100 && seekBar.progress != targetProgress) {
        seekBar.progress++
        delay(50)
    }
}
