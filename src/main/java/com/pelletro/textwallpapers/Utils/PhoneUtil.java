/*
 * Supplies small device and label strings: Build fields for the brand and OS release, a label
 * built from a string resource, and a timestamp used in place of a device ID.
 */
package com.pelletro.textwallpapers.Utils;

import android.content.Context;
import android.os.Build;

import com.pelletro.textwallpapers.R;
import com.pelletro.textwallpapers.TextWallpapersApplication;

public class PhoneUtil {

    public static String getBrand() {
        // DataUtil.getNickName uses this value as its default nickname.
        return "问题反馈"+ getString(R.string.bbh);
    }

    private static String getString(int id) {
        return TextWallpapersApplication.getContext().getString(id);
    }

    /**
     * Returns Build.BRAND, the device brand; getBrand returns a different thing.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // 不读取真实设备号，以当前时间戳代替
    public static String getIMEI(Context context) {
        return System.currentTimeMillis() + "";
    }
}
