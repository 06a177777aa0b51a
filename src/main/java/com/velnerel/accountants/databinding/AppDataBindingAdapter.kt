package com.velnerel.accountants.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velnerel.accountants.R
import com.hjq.shape.view.ShapeTextView
import com.velnerel.accountants.database.table.QuestionOption

/**
 * Both branches set the same five builder fields before intoBackground(), so switching state
 * leaves nothing behind from the other state. The text color is picked in the same branch to
 * stay in step with the shape.
 */
@BindingAdapter("shapeSelect")
fun shapeSelect(view: ShapeTextView, select: Boolean) {
    val textColor = if (select) {
        view.shapeDrawableBuilder.apply {
            solidColor = view.context.getColor(R.color.color_theme)
            solidGradientColors = null
            strokeColor = view.context.getColor(R.color.color_theme)
            strokeGradientColors = null
            strokeSize = 0
        }.intoBackground()
        view.context.getColor(R.color.white)
    } else {
        view.shapeDrawableBuilder.apply {
            solidColor = view.context.getColor(R.color.color_unselect_bg)
            solidGradientColors = null
            strokeColor = view.context.getColor(R.color.color_text_normal)
            strokeGradientColors = null
            strokeSize = 1
        }.intoBackground()
        view.context.getColor(R.color.color_text_normal)
    }
    view.setTextColor(textColor)
}

@BindingAdapter("setAnswer", "setAnswerPreviewModel")
fun setAnswer(imageView: ImageView, questionOption: QuestionOption?, previewModel: Boolean) {
    // When previewModel is false (or no item is bound yet) the view keeps whatever visibility and
    // image it had.
    if (!previewModel || questionOption == null) return
    // A userResult outside 0 to 2 also leaves the view unchanged. A result of 0 shows the image
    // only for the right option.
    when (questionOption.userResult) {
        0 -> {
            if (questionOption.isRight) {
                imageView.visibility = View.VISIBLE;
                imageView.setImageResource(R.drawable.ic_option_right)
            } else {
                imageView.visibility = View.GONE;
            }
        }

        1 -> {
            imageView.visibility = View.VISIBLE;
            imageView.setImageResource(R.drawable.ic_option_right)
        }

        2 -> {
            imageView.visibility = View.VISIBLE;
            imageView.setImageResource(R.drawable.ic_option_wrong)
        }
    }
}

@BindingAdapter("setTvUserAnswer", "setTvRightAnswer")
fun setTvUserAnswer(textView: TextView, userAnswer: String?, rightAnswer: String?) {
    // A null userAnswer keeps the current text. The color changes only when both answers are
    // non-null, and the match is exact, case-sensitive string equality.
    userAnswer?.let { textView.text = userAnswer }
    if (userAnswer != null && rightAnswer != null) {
        val color =
            textView.resources.getColor(if (userAnswer == rightAnswer) R.color.color_theme else R.color.color_wrong)
        textView.setTextColor(color)
    }
}
