/*
 * Builds a tappable span over the whole of text. The span draws in the given color and, when
 * tapped, asks ctx to open url with a VIEW intent.
 */
package text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Link text for a TextView with LinkMovementMethod: shown in color, a tap opens url.
 */
object LinkTextUtil {
    @JvmStatic
    fun createLink(ctx: Context, color: Int, text: String, url: String): CharSequence {
        val link = SpannableString(text)
        link.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            // Setting the color and turning off the underline replaces the default link look the
            // span would otherwise draw.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return link
    }
}
