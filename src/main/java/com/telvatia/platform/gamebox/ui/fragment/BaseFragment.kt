/*
 * Base for pages that pair a view model with a data-binding layout. onAttach keeps the host
 * activity, and onCreate finds the view model class from the subclass's type arguments and routes
 * its errors to handleError. onCreateView inflates the binding, and onViewCreated ties the binding
 * to the view lifecycle before it calls initView. mActivity, viewModel and mBinding are lateinit,
 * so reading one before its step throws.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.ToastUtils

import java.lang.reflect.ParameterizedType

/**
 * Base page: the view model comes from the first type argument, the binding from layoutId(), and
 * initView runs once the view exists. Request failures go through handleError.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {
    lateinit var mActivity: FragmentActivity
    lateinit var viewModel: VM
    lateinit var mBinding: B

    /**
     * The get-code countdown; pages with a code button create it and the code-sent observers start
     * it.
     */
    open var countDownTimer: CountDownTimer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var cls: Class<*> = javaClass
        // Walks up to the class that extends BaseFragment directly, so a subclass of a concrete
        // page still finds the type arguments. For AccountLoginFragment the loop does not move,
        // and its generic superclass gives LoginViewModel.
        while (cls.superclass != BaseFragment::class.java) cls = cls.superclass
        val vmClass = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so the view model survives rotation but is not shared with
        // other pages.
        viewModel = ViewModelProvider(this).get(vmClass)
        // The fragment itself is the owner rather than its view, so errors arrive for the
        // fragment's whole life, even while its view is gone.
        viewModel.getErrorData().observe(this, Observer { handleError(it, it.throwable.message) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout's expressions update the views, and stops those updates
        // when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initView(savedInstanceState, view)
    }

    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?, view: View?) {}

    /**
     * Shows message; pages override it to replace the message for some APIs.
     */
    open fun handleError(errorResult: ErrorResult, message: String?) {
        ToastUtils.showShort(message)
    }

    open fun clearCachedViews() {}
}
