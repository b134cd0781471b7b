/*
 * A plain stand-in for the carrier one-click sign-in SDK, which is not served. It answers with the
 * phone number in the System property gamebox.quicklogin.phone and reports an error when none is
 * set. Callbacks are posted on the main looper.
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.UnifyUiConfig;

import java.util.UUID;

public class QuickLogin {
    private static QuickLogin instance;
    private boolean debugMode;
    private UnifyUiConfig uiConfig;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    /** Success gives a fresh token and the masked number, e.g. 138****0000. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String token = newToken();
        final String phone = phone();
        post(new Runnable() {
            @Override
            public void run() {
                if (phone == null) {
                    listener.onGetMobileNumberError(token, noPhone());
                } else {
                    listener.onGetMobileNumberSuccess(token, phone.substring(0, 3) + "****" + phone.substring(7));
                }
            }
        });
    }

    /** Success gives a fresh token and, as the access code, the phone number itself. */
    public void onePass(final QuickLoginTokenListener listener) {
        final String token = newToken();
        final String phone = phone();
        post(new Runnable() {
            @Override
            public void run() {
                if (phone == null) {
                    listener.onGetTokenError(token, noPhone());
                } else {
                    listener.onGetTokenSuccess(token, phone);
                }
            }
        });
    }

    /** The stand-in opens no authorization page, so there is nothing to close. */
    public void quitActivity() {
    }

    /** The configured number when it has 11 digits, else null. */
    private String phone() {
        String phone = System.getProperty("gamebox.quicklogin.phone");
        phone = phone == null ? null : phone.trim();
        if (debugMode) {
            Log.d("QuickLogin", "phone=" + phone + ", page=" + (uiConfig == null ? null : uiConfig.getNavigationTitle()));
        }
        return phone != null && phone.matches("\\d{11}") ? phone : null;
    }

    private static String noPhone() {
        return "未获取到本机号码";
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
