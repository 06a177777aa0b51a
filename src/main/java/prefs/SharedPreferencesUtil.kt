package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences store: every caller reads and writes the same file, so a value saved
 * on one screen (e.g. "selectSubject") is read back on another.
 */
object SharedPreferencesUtil {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The value stored under key, or default when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getValue(context: Context, key: String, default: T): T? = (prefs(context).all[key] ?: default) as T?

    @JvmStatic
    fun getString(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    /**
     * Returns the editor holding the change; the caller commits or applies it.
     */
    @JvmStatic
    fun putString(context: Context, key: String, value: String?): SharedPreferences.Editor =
        prefs(context).edit().putString(key, value)
}
