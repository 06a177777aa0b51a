package utils

import android.content.Context

/** dp to whole pixels, rounded. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
