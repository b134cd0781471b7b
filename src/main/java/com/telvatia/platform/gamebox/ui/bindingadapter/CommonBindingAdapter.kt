/*
 * Static helpers that map bound values onto views. They turn a voucher status into a background
 * and a flag image, and a price into a yen label. They also hand a game to the download button, a
 * flag to visibility, and an image url to ImageUtils, and turn an appid into a click that opens
 * GameDetailActivity. @JvmStatic gives each one a static method, so Java callers need no object
 * instance.
 */
package com.telvatia.platform.gamebox.ui.bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.VoucherActivity
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress
import com.telvatia.platform.gamebox.utils.ImageUtils

/**
 * Binding adapters called by the generated bindings. Voucher status: 1 used, 2 usable, 5 expired.
 */
object CommonBindingAdapter {

    @JvmStatic
    fun voucherBackground(view: View, status: Int) {
        // Only the usable status gets the usable background. Used, expired and any unknown status
        // share the other one.
        view.setBackgroundResource(if (status == VoucherActivity.STATUS_NOT_USED) R.drawable.bg_voucher_usable else R.drawable.bg_voucher_unusable)
    }

    @JvmStatic
    fun voucherImage(iv: ImageView, status: Int) {
        val res = when (status) {
            VoucherActivity.STATUS_USED -> R.mipmap.ic_voucher_used
            VoucherActivity.STATUS_OVERDUE -> R.mipmap.ic_voucher_expired
            else -> 0
        }
        // Usable vouchers carry no flag.
        if (res != 0) iv.setImageResource(res)
        // An unknown status hides the flag as well.
        iv.visibility = if (res != 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun voucherPrice(tv: TextView, text: String?) {
        // A null price shows the yen sign alone.
        tv.text = "¥" + text.orEmpty()
    }

    @JvmStatic
    fun setDownloadInfo(progress: DownLoadProgress, bean: GameBean?) {
        progress.bean = bean
    }

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun loadUrl(iv: ImageView, url: String?) {
        ImageUtils.loadImage(iv, url)
    }

    @JvmStatic
    fun goGameDetail(view: View, appid: String?) {
        // The appid is captured when the view is bound, and each rebind replaces the listener, so
        // a recycled row opens its current game.
        view.setOnClickListener { GameDetailActivity.startThisActivity(it.context, appid) }
    }
}
