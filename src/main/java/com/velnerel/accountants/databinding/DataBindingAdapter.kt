/*
 * Supplies the data binding adapters that layouts reach through custom attributes: Glide image
 * loading, visibility switches, strike-through and date text, status-bar spacing, shape colors, a
 * head bar title and a RecyclerView adapter. Each adapter acts only on the view it is given and
 * keeps no state of its own. The exception is isHideIfIsVip, which subscribes the view to the
 * application's isVipLiveData and passes every emitted value through setViewVisibility.
 * isShowOnlyInOnLine reads NetworkUtil.isOnline only when it is bound, so later connectivity
 * changes leave the view as it was until it is bound again.
 */
package com.velnerel.accountants.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.util.NetworkUtil
import com.bumptech.glide.Glide
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.ui.view.HeadBar
import imageloader.loadWithGlide
import com.hjq.shape.config.IGetShapeDrawableBuilder

@BindingAdapter("loadImageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null url starts no load, so the image view keeps whatever it showed before.
    if(url!=null){
        imageView.loadWithGlide(url)
    }
}

@BindingAdapter("loadImageRes")
fun loadImageRes(imageView: ImageView, @DrawableRes imgResId: Int) {
    Glide.with(imageView).load(imgResId).into(imageView)
}

@BindingAdapter("isShowOnlyInOnLine")
fun isShowOnlyInOnLine(view: View, isShow: Boolean) {
    // Both conditions must hold. For example, isShow true while offline still gives GONE.
    view.visibility = if (NetworkUtil.isOnline() && isShow) View.VISIBLE else View.GONE
}

@BindingAdapter("isHideIfIsVip")
fun isHideIfIsVip(view: View, isGone: Boolean) {
    // With a lifecycle owner the observer is removed when that owner is destroyed. Without one,
    // it is removed while the view is off its window and added again when the view is back.
    val lifecycleOwner = view.findViewTreeLifecycleOwner()

    // Either branch calls setViewVisibility for each VIP value, and also for the current value as
    // soon as the subscription starts, because LiveData delivers its latest value to new
    // observers.
    if (lifecycleOwner != null) {
        // 可以安全地使用viewLifecycleOwner
        MyApplication.getInstance().appViewModel.isVipLiveData.observe(lifecycleOwner) {
            setViewVisibility(view, it, isGone)
        }
    }else{
        val isVip = MyApplication.getInstance().appViewModel.isVipLiveData
        val observer = Observer<Boolean> { setViewVisibility(view, it, isGone) }
        isVip.observeForever(observer)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = isVip.observeForever(observer)
            override fun onViewDetachedFromWindow(v: View) = isVip.removeObserver(observer)
        })
    }
}

@BindingAdapter("delLine")
fun delLine(textView: TextView, isDel: Boolean) {
    if(isDel)
        // OR-ing sets only the strike-through bit and keeps the text's other paint flags. The else
        // branch masks out that same single bit.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

}

@BindingAdapter("setDateWithTime")
fun setDateWithTime(textView: TextView, time: Long) {
    // time is read as epoch milliseconds and formatted in the device's default locale and time
    // zone. A new formatter is built on each call, so no instance is shared between threads.
    val timeStr = java.text.SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        java.util.Locale.getDefault()
    ).format(java.util.Date(time))
    textView.text = timeStr
}

@BindingAdapter("setDateWithoutTime")
fun setDateWithoutTime(textView: TextView, time: Long) {
    val timeStr = java.text.SimpleDateFormat(
        "yyyy-MM-dd",
        java.util.Locale.getDefault()
    ).format(java.util.Date(time))
    textView.text = timeStr
}

private fun setViewVisibility(view: View, isVip: Boolean, isGone: Boolean) {
    // The shouldHide check runs before the VIP check, so it hides the view even for non-VIP users.
    // In both hidden cases isGone picks GONE, which frees the space, over INVISIBLE, which keeps
    // it.
    if (NetworkUtil.shouldHide()) {
        view.visibility = if (isGone) View.GONE else View.INVISIBLE
        return
    }
    if (isVip) {
        view.visibility = if (isGone) View.GONE else View.INVISIBLE
        return
    }
    view.visibility = View.VISIBLE
}

@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, limit: Int) {
    // The system status_bar_height dimension gives the height in pixels. If the lookup fails, a
    // fixed 24 raw pixels is used instead.
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (resourceId > 0) {
        view.context.resources.getDimensionPixelSize(resourceId)
    } else {
        24
    }
    // limit is taken in dp and rounded to pixels. For example, limit 10 at density 2.0 gives (20 +
    // 0.5).toInt() = 20, so topMargin is the status bar height plus 20.
    val addMargin = if (limit != 0) {
        (limit * view.context.resources.displayMetrics.density + 0.5f).toInt()
    } else {
        0
    }
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = statusBarHeight + addMargin
    }.run {
        view.layoutParams = this
    }
}

@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, limit: Int) {
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (resourceId > 0) {
        view.context.resources.getDimensionPixelSize(resourceId)
    } else {
        24
    }
    // Rounding is applied to the sum, not to limit alone. For example, status bar 63 px, limit 8
    // and density 2.625 give 63 + 21 + 0.5 = 84.5, which becomes 84.
    val totalTopPadding = if (limit != 0) {
        (statusBarHeight + limit * view.context.resources.displayMetrics.density + 0.5f).toInt()
    } else {
        statusBarHeight
    }
    // Only the top padding changes; the left, right and bottom padding are passed back unchanged.
    view.setPadding(
        view.paddingLeft, totalTopPadding, view.paddingRight,
        view.paddingBottom
    )
}

@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter("inVisible")
fun inVisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view:View,color:Int){
    // Views that do not implement IGetShapeDrawableBuilder are left untouched.
    if(view is IGetShapeDrawableBuilder){
        val shapeDrawableBuilder = view.shapeDrawableBuilder
        shapeDrawableBuilder.solidColor = color
        // Gradient colors are cleared so the solid color is what gets drawn. intoBackground then
        // applies the rebuilt drawable to the view.
        shapeDrawableBuilder.gradientColors = null
        shapeDrawableBuilder.intoBackground()
    }
}

@BindingAdapter("setHeadTitle")
fun setHeadTitle(headBar: HeadBar, title:String?){
    headBar.setTitle {
        text = title
    }
}

@BindingAdapter("setRvAdapter")
fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.setAdapter(adapter)
}
/**
 * 加载圆形图片
 */
@BindingAdapter("circleImageUrl")
fun loadCircleImageUrl(imageView: ImageView, url: String) {
    imageView.loadWithGlide(url){
        isCircleCrop = true
    }
}

@BindingAdapter("loadImageDrawable")
fun loadImageDrawable(imageView: ImageView, drawable: Drawable) {
    Glide.with(imageView).load(drawable).into(imageView)
}
