/*
 * Loads one server page for an id. startWithId puts the id in the intent, initView titles the top
 * bar with pageTitle, and initData builds the page url and loads it in the layout's web view.
 * Subclasses such as GiftDetailActivity override page and pageTitle and start through startWithId
 * with their own class.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.content.Context
import android.content.Intent

import app.databinding.WebViewBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.activity.startScreen
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

/**
 * An article page from the configured server, loaded with the signed device and user query.
 */
open class InfoWebViewActivity : DdtActivity<BaseViewModel, WebViewBinding>() {
    /** The server page that shows the id, and the title above it. */
    protected open val page = "info.html"
    protected open val pageTitle = "资讯详情"

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        // The ?. call leaves the title unset when a layout has no top bar.
        findViewById<TopBarView>(R.id.topBarView)?.setTitle(pageTitle)
    }

    override fun initData() {
        // The id is appended as given, so page info.html with id 42 gives baseUrl +
        // "info.html?id=42". With no id, the url ends in "?id=".
        mBinding.webview.loadUrlWithSign(AppConstants.baseUrl + page + "?id=" + intent.getStringExtra(ID).orEmpty())
    }

    companion object {
        private const val ID = "id"

        fun startThisActivity(context: Context, id: String?) {
            startWithId(context, InfoWebViewActivity::class.java, id)
        }

        fun startWithId(context: Context, cls: Class<out InfoWebViewActivity>, id: String?) {
            context.startScreen(Intent(context, cls).putExtra(ID, id))
        }
    }
}
