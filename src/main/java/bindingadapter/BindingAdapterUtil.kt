package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * The click, visibility and image adapters the generated bindings call, all in one object. Every
 * member is @JvmStatic because Java bindings call them too. A null listener or action clears the
 * view's click listener.
 */
object BindingAdapterUtil {

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(action?.let { View.OnClickListener { it() } })
    }

    @JvmStatic
    @BindingAdapter("onClickAction")
    fun setOnClickAction(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    @JvmStatic
    @BindingAdapter("viewClick")
    fun setViewClickWithKotlinFunctions(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    @JvmStatic
    @BindingAdapter("bindClick")
    fun bindClick(view: View, listener: View.OnClickListener?) = setOnClick(view, listener)

    @JvmStatic
    @BindingAdapter("bindClickAction")
    fun bindClickAction(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    @JvmStatic
    @BindingAdapter("bindClickListener")
    fun bindClickListener(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    @JvmStatic
    @BindingAdapter("clickListener")
    fun setClickListener(view: View, listener: View.OnClickListener?) = setOnClick(view, listener)

    /** Setting a listener makes a view clickable; this keeps the clickable state bound before it. */
    @JvmStatic
    @BindingAdapter("clickAction")
    fun setClickAction(view: View, action: (() -> Unit)?) {
        val clickable = view.isClickable
        setOnClick(view, action)
        view.isClickable = clickable
    }

    /** VISIBLE when true, else GONE. */
    @JvmStatic
    @BindingAdapter("isShow")
    fun isShow(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) = isShow(view, visible)

    /** VISIBLE when true, else the given hidden state (View.INVISIBLE or View.GONE). */
    @JvmStatic
    @BindingAdapter("visible", "hiddenVisibility")
    fun setVisible(view: View, visible: Boolean, hidden: Int) {
        view.visibility = if (visible) View.VISIBLE else hidden
    }

    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun setVisibleOrGone(view: View, visible: Boolean) = isShow(view, visible)

    @JvmStatic
    @BindingAdapter("visibleOrHidden", "hiddenVisibility")
    fun setVisibleOrHidden(view: View, visible: Boolean, hidden: Int) = setVisible(view, visible, hidden)

    @JvmStatic
    @BindingAdapter("selected")
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** Loads the url with Glide; the placeholder shows while loading and when the url is null. */
    @JvmStatic
    @BindingAdapter("imageUrl", "placeholder")
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
    }
}
