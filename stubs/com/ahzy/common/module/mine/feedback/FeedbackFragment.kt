// Stand-in for the vendor's com.ahzy.common.module.mine.feedback.FeedbackFragment: the feedback page (opened in
// the fragment host): a text box and a submit button. The vendor's server is not rebuilt, so the text is not
// sent anywhere; submitting says so and closes the page.
package com.ahzy.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = "意见反馈"
        val input = EditText(context)
        input.hint = "请输入您的意见或建议"
        input.minLines = 5
        val submit = Button(context)
        submit.text = "提交"
        submit.setOnClickListener {
            if (input.text.isBlank()) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "暂时无法提交反馈，请稍后再试", Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        }
        root.addView(title)
        root.addView(input)
        root.addView(submit)
        return root
    }
}
