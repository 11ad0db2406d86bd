package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * Process-wide holder of the application context. The host app calls setAppContext once at start,
 * before GameSdkConfig reads or writes a stored value.
 */
public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
