/*
 * Reads the device's IMEI through the telephony service of the application context.
 */
package com.telvatia.platform.gamebox.model.data;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telvatia.platform.gamebox.app.MyApplication;

public class DeviceData {

    /**
     * The device's IMEI, or null when it has none or the app may not read it.
     */
    @SuppressWarnings("deprecation")
    public String getImei() {
        try {
            // Uses the Application context, so MyApplication.onCreate must already have run.
            TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            // getImei exists from API 26, and older releases use getDeviceId; a missing permission
            // raises an exception, which is caught below.
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return TextUtils.isEmpty(imei) ? null : imei;
        } catch (Exception e) {
            return null;
        }
    }
}
