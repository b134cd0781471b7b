/*
 * Opens any url passed in the intent, with an optional title. startThisActivity stores both
 * extras, and initView titles the top bar. initData then loads the url in the web view, or closes
 * the screen when no url was given.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.content.Context
import android.content.Intent

import app.databinding.WebViewBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.activity.startScreen
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

/**
 * Shows any web page, with the user's token added to its query.
 */
class WebViewBrowserActivity : DdtActivity<BaseViewModel, WebViewBinding>() {

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        // A missing title leaves the bar blank.
        findViewById<TopBarView>(R.id.topBarView)?.setTitle(intent.getStringExtra(TITLE))
    }

    override fun initData() {
        // Without a url there is nothing to show.
        intent.getStringExtra(URL)?.let { mBinding.webview.loadUrlWithToken(it) } ?: finish()
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        /**
         * title defaults to null, so callers may pass only the url.
         */
        fun startThisActivity(context: Context, url: String?, title: String? = null) {
            context.startScreen(Intent(context, WebViewBrowserActivity::class.java)
                .putExtra(URL, url).putExtra(TITLE, title))
        }
    }
}
