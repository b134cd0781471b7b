package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent

import app.databinding.WebViewBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

/**
 * An article page from the configured server, loaded with the signed device and user query.
 */
class InfoWebViewActivity : DdtActivity<BaseViewModel, WebViewBinding>() {

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        findViewById<TopBarView>(R.id.topBarView)?.setTitle("资讯详情")
    }

    override fun initData() {
        mBinding.webview.loadUrlWithSign(AppConstants.baseUrl + "info.html?id=" + intent.getStringExtra(ID).orEmpty())
    }

    companion object {
        private const val ID = "id"

        fun startThisActivity(context: Context, id: String?) {
            val intent = Intent(context, InfoWebViewActivity::class.java).putExtra(ID, id)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
