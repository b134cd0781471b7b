package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import app.databinding.WebViewBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

/**
 * A gift page from the configured server, loaded with the signed device and user query.
 */
class GiftDetailActivity : DdtActivity<BaseViewModel, WebViewBinding>() {

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        findViewById<TopBarView>(R.id.topBarView)?.setTitle("礼包详情")
    }

    override fun initData() {
        mBinding.webview.loadUrlWithSign(AppConstants.baseUrl + "gift.html?id=" + intent.getStringExtra(ID).orEmpty())
    }

    companion object {
        private const val ID = "id"

        fun startThisActivity(context: Context, id: String?) {
            val intent = Intent(context, GiftDetailActivity::class.java).putExtra(ID, id)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
