package message

import com.velnerel.accountants.app.MyApplication
import toast.ToastUtil

/**
 * Shows a short message without a caller's Context, through the application.
 */
object MessageUtils {
    @JvmStatic
    fun show(msg: String) = ToastUtil.show(MyApplication.getInstance(), msg)
}
