/*
 * A plain stand-in for the carrier one-click sign-in SDK, which is not served. It answers with the
 * phone number in the System property gamebox.quicklogin.phone and reports an error when none is
 * set. Callbacks are posted on the main looper.
 */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {
    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
