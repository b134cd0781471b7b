/*
 * Shows a splash screen with a guide image and a countdown skip button, then opens MainActivity.
 * The init response cached under init_cache is parsed when the activity is constructed, so
 * initView can show its guide image at once. Each fresh InitBean from SplashViewModel is copied
 * into AppConstants, cached again and shown. The countdown runs on mHandler from initData until
 * onDestroy removes it, and tapping the skip text or the image leaves early.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer

import app.gamebox.core.common.databinding.ActivitySplashBinding
import app.gamebox.core.common.device.DeviceIdHelper

import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.model.protocol.bean.InitBean
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.view.floatview.FloatViewManager
import com.telvatia.platform.gamebox.ui.viewmodel.SplashViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.UtilForOaid

class SplashActivity : DdtActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * 是否准备好跳转
     */
    private var canJump = false


    /**
     * Starts as the cached bean, or null when nothing is cached, and is replaced by each bean the
     * observer receives; the image click reads it.
     */
    private var mInitBean: InitBean?

    init {
        val str = SharedPreferenceUtil.getInstance().getString("init_cache", null)
        mInitBean = if (str == null) null else {
            GsonUtils.getInstance().fromJson(str, InitBean::class.java)
        }
    }

    private val mHandler = Handler()

    // 倒计时：每秒刷新跳过按钮，计数到 0 时进入主页
    var runnable: Runnable = Runnable {
        mBinding.splashJumpTv.visibility = View.VISIBLE

        if (count > 0) {
            mBinding.splashJumpTv.text = count.toString() + "s"
        } else {
            mBinding.splashJumpTv.text = "跳过"
            canJump = true
        }

        // With count starting at 3, the ticks about 1 s, 2 s and 3 s after initData show 3s, 2s
        // and 1s. The tick about 4 s in shows the skip text and opens MainActivity.
        if (count == 0) {
            startMainAct()
        }

        // count keeps falling below zero and the runnable reposts itself after every tick, so the
        // loop only ends when onDestroy removes it.
        count--
        delayTimer()
    }
    override fun initStatusBar() {
        // Android 6.0 及以上使用透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏透明和间距处理
            //去除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView: View = window.decorView
            // The light flag, which needs Android 6.0, gives dark status bar icons, and layout
            // fullscreen lets the content draw under the bar.
            val option: Int = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.setSystemUiVisibility(option)
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = Color.TRANSPARENT
        } else {//Android 6.0 以下
            super.initStatusBar()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        mViewModel.init()
        delayTimer()

        FloatViewManager.getInstance().hideFloatView()
    }

    override fun initListener() {
        mViewModel.initBeanLiveData.observe(this, Observer {
            val deviceData = DeviceData()
            // imei 为空时取 oaid
            DeviceIdHelper.setImei(deviceData.imei ?: UtilForOaid.getOaid())
            // A null custom block writes null into every contact field rather than keeping the old
            // values.
            AppConstants.qq = it.custom?.qq
            AppConstants.wechat = it.custom?.wechat
            AppConstants.email = it.custom?.email
            AppConstants.image = it.custom?.image
            AppConstants.tel = it.custom?.tel

            AppConstants.order_url = it.order_url
            AppConstants.vip_url = it.vip_url
            AppConstants.gtoken = it.gtoken
            mInitBean = it
            // Serialized again so that on the next launch the init block can show this guide image
            // before the request returns.
            SharedPreferenceUtil.getInstance()
                    .setString("init_cache", GsonUtils.getInstance().toJson(it))
            mInitBean?.guide?.let { guide ->
                guide.image?.let { url ->
                    ImageUtils.loadImage(mBinding.splashIv, url)
                }

            }
        })

        mBinding.splashJumpTv.setOnClickListener {
            startMainAct()
        }

        mBinding.splashIv.setOnClickListener {
            startMainAct()
            // MainActivity is started first and the target after it. A null bean or guide, or any
            // type other than 1, takes the web branch, possibly with a null url.
            when (mInitBean?.guide?.type) {
                1 -> {
                    GameDetailActivity.startThisActivity(this, mInitBean?.guide?.appid)
                }
                else -> {
                    WebViewBrowserActivity.startThisActivity(this, mInitBean?.guide?.url)
                }
            }
        }


    }

    private var count = 3
    fun delayTimer() {
        mHandler.postDelayed(runnable, 1000)
    }

    private fun startMainAct() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        AppManager.getInstance().finishActivity(this)

    }

    override fun initView() {
        mInitBean?.guide?.image?.let {
            ImageUtils.loadImage(mBinding.splashIv, it)
        }
    }

    override fun onDestroy() {
        // Stops the self-reposting countdown so it does not keep running on mHandler after the
        // activity is destroyed.
        mHandler.removeCallbacks(runnable)
        super.onDestroy()

    }
}
