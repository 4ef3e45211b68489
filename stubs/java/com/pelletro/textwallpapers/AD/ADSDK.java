// Stand-in for the ad service SDK: a plain working replacement written for this app (stubs/); it shows no ads.
package com.pelletro.textwallpapers.AD;

import android.app.Activity;

import com.pelletro.textwallpapers.BuildConfig;

public class ADSDK {
    // 页面作为 assets 随应用发布，没有服务器
    public static String HOST = "file:///android_asset";
    public static String appFlag = "textwallpapers";
    public static boolean mIsGDT = false;
    public static String nowCheckVersion = BuildConfig.FLAVOR + BuildConfig.VERSION_NAME;

    private static final ADSDK sInstance = new ADSDK();

    public static ADSDK getInstance() {
        return sInstance;
    }

    // 不展示广告，直接回调未获得奖励
    public void showAD(Activity activity, boolean isReward, OnADFinishListener listener) {
        listener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean isReward);
    }
}
