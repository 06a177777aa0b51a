package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Options a caller may set for one load; only the circle crop is used.
 */
class GlideLoadOptions {
    var isCircleCrop = false
}

/**
 * Loads the url into this view with Glide, cropped to a circle when the options ask for it.
 */
fun ImageView.loadWithGlide(url: String, opts: (GlideLoadOptions.() -> Unit)? = null) {
    val options = GlideLoadOptions()
    opts?.invoke(options)
    val request = Glide.with(this).load(url)
    (if (options.isCircleCrop) request.circleCrop() else request).into(this)
}
