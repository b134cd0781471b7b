/*
 * Base class for the app's screens, plus an extension for starting them. Each screen is entered
 * into AppManager's list on create and taken out on destroy, so bulk finishing sees exactly the
 * live screens. The view model comes from ViewModelProvider, so it survives configuration changes
 * and is shared with anything else asking this activity for the same class. Subclasses give
 * layoutId and override only the hooks they need.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.ToastUtils

import java.lang.reflect.ParameterizedType

/**
 * Base screen: creates the view model named by the first type argument and the binding from
 * layoutId(), then runs initStatusBar, initView, initListener and initData in that order.
 */
abstract class DdtActivity<VM : BaseViewModel, B : ViewDataBinding> : FragmentActivity() {
    lateinit var mViewModel: VM
    lateinit var mBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so finishAllActivity can reach the screen even while the hooks below
        // run.
        AppManager.getInstance().addActivity(this)
        // Created before the binding, so the error observer and every hook see both.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData used in the layout's expressions update views only while this screen is
        // active.
        mBinding.lifecycleOwner = this
        // Every failed request of this screen's view model is shown as a toast.
        mViewModel.getErrorData().observe(this, Observer { ToastUtils.showShort(it.throwable.message) })
        initStatusBar()
        initView()
        initListener()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        // Walks up to the class that names DdtActivity's type arguments.
        var cls: Class<*> = javaClass
        // For AccountActivity the direct superclass is DdtActivity, so the loop does not run and
        // argument 0 is BaseViewModel. The class right below DdtActivity must name a concrete
        // class there, or the cast fails.
        while (cls.superclass != DdtActivity::class.java) cls = cls.superclass
        return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    }

    abstract fun layoutId(): Int

    /**
     * Keeps the theme's status bar colour: the window draws the bar background itself.
     */
    open fun initStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    override fun onDestroy() {
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}

/**
 * Starts a screen; from a non-Activity context that requires FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.startScreen(intent: Intent) {
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
