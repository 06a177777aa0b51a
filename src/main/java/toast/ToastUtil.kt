/*
 * Shows toasts through the application context. Every show and showToast overload ends in the one
 * Context call with LENGTH_SHORT, while showError alone uses LENGTH_LONG.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The app's one toast helper.
 */
object ToastUtil {

    @JvmStatic
    fun show(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment, msg: String) = show(fragment.requireContext(), msg)

    @JvmStatic
    fun showToast(context: Context, msg: String) = show(context, msg)

    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) = show(fragment, msg)

    @JvmStatic
    fun showError(fragment: Fragment, msg: String) {
        Toast.makeText(fragment.requireContext().applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
