/*
 * Lists the user's vouchers in a paged, refreshable list with three status tabs: not used, used
 * and overdue. Every request goes through VoucherViewModel.getCoupon with the current mCurStatus
 * and mPage. A single voucherLiveModel observer turns each result into list contents, replacing
 * the list for page 1 and appending for later pages. Tab changes and pull-to-refresh reset mPage
 * to 1, while load-more increments it. The companion entry point sends users who are not logged in
 * to LoginGuideActivity instead.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.gamebox.core.common.databinding.ActivityVoucherBinding
import app.databinding.VoucherBindingBase

import app.gamebox.core.common.ui.adapter.SimpleBindingAdapter

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.ui.dialog.TipDialog
import com.telvatia.platform.gamebox.ui.viewmodel.VoucherViewModel

class VoucherActivity : DdtActivity<VoucherViewModel, ActivityVoucherBinding>() {
    private var mAdapter: SimpleBindingAdapter<VoucherBean, VoucherBindingBase>? = null
    /**
     * Backing list handed to the adapter in initView; only the observer adds to it or clears it.
     */
    private val mDataList = ArrayList<VoucherBean>()
    private var mPage = 1
    /**
     * Status sent with refresh and load-more requests; the tab listeners set it before reloading.
     */
    private var mCurStatus = STATUS_NOT_USED

    override fun layoutId(): Int {
        return R.layout.activity_voucher
    }

    override fun initData() {
        mViewModel.getCoupon(STATUS_NOT_USED, mPage)
    }

    override fun initListener() {
        mBinding.recyclerView.setOnLoadMoreListener {
            // Incremented before the request, so a load-more after page 1 asks for page 2.
            mPage++
            mViewModel.getCoupon(mCurStatus, mPage)
        }
        mBinding.recyclerView.setRefreshListener {
            mPage = 1
            mViewModel.getCoupon(mCurStatus, mPage)
        }

        mViewModel.voucherLiveModel.observe(this, Observer {
            // Page 1 (first load, refresh or tab switch) replaces the list and turns load-more
            // back on. Later pages are appended.
            if (mPage == 1) {
                mDataList.clear()
                mBinding.recyclerView.setHasMore(true)
            }

            // A null list adds nothing but still notifies the adapter.
            it.list?.let { list -> mDataList.addAll(list) }
            mAdapter?.notifyDataSetChanged()
        })

        mBinding.firstRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The page must be reset before the request so the observer treats the reply as
                // page 1 and clears the previous tab's vouchers.
                mPage = 1
                mCurStatus = STATUS_NOT_USED
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        mBinding.usedRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurStatus =  STATUS_USED
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        mBinding.overdueRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurStatus = STATUS_OVERDUE
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        mBinding.tipView.setOnClickListener {
            TipDialog.getInstance().show(supportFragmentManager, "")
        }

    }

    override fun initView() {
        mBinding.firstRb.isChecked = true
        mAdapter = object : SimpleBindingAdapter<VoucherBean, VoucherBindingBase>(this, R.layout.item_voucher) {
            override fun onSimpleBindItem(binding: VoucherBindingBase, item: VoucherBean, holder: RecyclerView.ViewHolder) {
                binding.voucher = item
            }
        }
        mAdapter?.list = mDataList
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    companion object {
        const val STATUS_USED = 1
        const val STATUS_NOT_USED = 2
        const val STATUS_OVERDUE = 5

        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, VoucherActivity::class.java)
                // Starting an activity from a non-Activity context, such as an application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivity(intent)
            }
        }
    }
}
