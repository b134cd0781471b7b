/*
 * Loads one page of coupons for a given status into voucherLiveModel, read as a BaseListBean of
 * VoucherBean.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.model.protocol.params.CouponParams

class VoucherViewModel : BaseViewModel() {
    var voucherLiveModel = UnPeekLiveData<BaseListBean<VoucherBean>>()

    fun getCoupon(status: Int, page: Int) {
        // Page size is fixed at 20. Status and page pass through unchanged.
        sendPostRequest("ptboxgame/getCoupon", CouponParams(status, page, 20), getBaseListType(VoucherBean::class.java), voucherLiveModel, false)
    }

}
