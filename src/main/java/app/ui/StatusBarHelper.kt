package app.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 沉浸式状态栏：设置状态栏颜色，透明时让内容延伸到状态栏下
 *
 * @param color 状态栏颜色，如果不传则使用透明色（沉浸式效果）
 */
fun Activity.setImmersiveStatusBar(color: Int = Color.TRANSPARENT) {
    window.apply {
        // 清除透明状态栏标志
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 允许设置状态栏颜色
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 透明色时让布局延伸到状态栏下
        if (color == Color.TRANSPARENT) {
            // This replaces every earlier visibility flag, including a dark-icon bit set by
            // setDarkMode, so call setDarkMode after this.
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        }

        // 设置状态栏颜色
        statusBarColor = color
    }
}

/**
 * 设置状态栏图标颜色：true 为深色图标，false 为浅色图标
 */
@JvmOverloads
fun Activity.setDarkMode(isDarkMode: Boolean = true) {
    val flags = window.decorView.systemUiVisibility
    // Only the light status bar bit is toggled; every other visibility flag already set is kept.
    val newFlags = if (isDarkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    window.decorView.systemUiVisibility = newFlags
}

/**
 * The status-bar helper under the names the screens call, over the two extensions above.
 */
object StatusBarHelper {
    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity, color: Int) = activity.setImmersiveStatusBar(color)

    @JvmStatic
    fun setDarkMode(activity: Activity, isDarkMode: Boolean) = activity.setDarkMode(isDarkMode)

    /** Content under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) = activity.setImmersiveStatusBar(Color.TRANSPARENT)

    /** Dark icons for a light status bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) = activity.setDarkMode(true)

    @JvmStatic
    fun setupWindow(activity: Activity) = setTransparent(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun setup(activity: Activity) {
        setTransparent(activity)
        setLightMode(activity)
    }
}
