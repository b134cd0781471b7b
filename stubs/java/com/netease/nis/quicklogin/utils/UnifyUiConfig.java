/*
 * A plain stand-in for the carrier one-click sign-in SDK, which is not served. It answers with the
 * phone number in the System property gamebox.quicklogin.phone and reports an error when none is
 * set. Callbacks are posted on the main looper.
 */
package com.netease.nis.quicklogin.utils;

import android.content.Context;

/** Look of the authorization page; the stand-in keeps its title only. */
public class UnifyUiConfig {
    private final String navigationTitle;

    private UnifyUiConfig(Builder builder) {
        navigationTitle = builder.navigationTitle;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public static class Builder {
        private String navigationTitle;

        public Builder setNavigationTitle(String navigationTitle) {
            this.navigationTitle = navigationTitle;
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
