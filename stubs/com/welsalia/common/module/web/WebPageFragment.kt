// Stand-in for the maker's common library (not served by any registry): a page with a title on top and an android.webkit.WebView showing an address.
package com.welsalia.common.module.web

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

class WebPageFragment : Fragment() {

    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            text = args?.getString(KEY_TITLE).orEmpty()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(padding, padding, padding, padding)
        }
        val web = WebView(context)
        webView = web
        args?.getString(KEY_URL)?.takeIf { it.isNotBlank() }?.let { web.loadUrl(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    object Launcher {
        /** Opens the page at [url] under [title]; [code] (the caller's request code) is not needed: the page returns nothing. */
        fun start(fragment: Fragment, url: String, title: String, code: Int) {
            IntentStarter(fragment).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title)
                .startFragment(WebPageFragment::class.java, null)
        }
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }
}
