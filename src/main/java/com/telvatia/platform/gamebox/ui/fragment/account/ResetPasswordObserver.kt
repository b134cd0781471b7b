/*
 * Reacts to each ResetBean it observes by handing uid and pwd to Utils.whenAllNotNull, whose block
 * shows a success toast, logs out through AccountManager and closes the hosting activity.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.ResetBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.utils.ToastUtils

class ResetPasswordObserver(private val fragment: ResetPasswordFragment) : Observer<ResetBean> {
    override fun onChanged(bean: ResetBean) {
        Utils.whenAllNotNull(arrayOf(bean.uid, bean.pwd)) {
            ToastUtils.showShort("重置密码成功")
            AccountManager.getInstance().logout()
            (fragment.mActivity as AccountActivity).finishThisActivity(2)
        }
    }

}
