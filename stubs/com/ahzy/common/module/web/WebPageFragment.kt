// Stand-in for the vendor's com.ahzy.common.module.web.WebPageFragment: a page (opened in the fragment host)
// that shows a title and loads a URL in a WebView. Launcher.start opens it with the URL and the title.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentBuilder

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val pageTitle = args.getString(EXTRA_TITLE)
        requireActivity().title = pageTitle
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(requireContext())
        title.text = pageTitle
        val web = WebView(requireContext())
        web.webViewClient = WebViewClient()
        root.addView(title)
        root.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        args.getString(EXTRA_URL)?.let { web.loadUrl(it) }
        return root
    }

    object Launcher {
        fun start(fragment: Fragment, url: String?, title: String?) {
            IntentBuilder.from(fragment)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .start(WebPageFragment::class.java)
        }
    }

    private companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
