/*
 * Shows a web page inside the app. onCreate reads the "url" and "title" extras, puts the title in
 * the toolbar and loads the URL with JavaScript on; back steps through the page history before
 * closing. Both start functions build their Intent through open, so BaseSystemWebViewActivity
 * opens itself with the same extras.
 */
package com.zt.commonlib.base

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.zt.commonlib.R

/** Shows a web page under a title bar; links open in the same view. */
open class BaseWebViewActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comm_activity_web)
        // The toolbar arrow goes through onBackPressed, so it also steps back through the page
        // history.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_toolbar_title)?.text = intent.getStringExtra("title")
        webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // With no "url" extra, an empty string is loaded.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun start(activity: FragmentActivity, url: String, title: String = "") = open(activity, BaseWebViewActivity::class.java, url, title)

        /**
         * The extra keys must match those read in onCreate.
         */
        internal fun open(activity: FragmentActivity, cls: Class<*>, url: String, title: String) {
            activity.startActivity(Intent(activity, cls).putExtra("url", url).putExtra("title", title))
        }
    }
}

/** The same page screen on the system WebView. */
class BaseSystemWebViewActivity : BaseWebViewActivity() {
    companion object {
        /**
         * Unlike the base start, the title has no default here.
         */
        fun start(activity: FragmentActivity, url: String, title: String) =
            open(activity, BaseSystemWebViewActivity::class.java, url, title)
    }
}
