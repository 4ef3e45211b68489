/*
 * Writes debug-level log lines only when DebugUtli finds the application debuggable; the check
 * runs on every call, otherwise the message is dropped.
 */
package com.pelletro.textwallpapers.Utils;

import android.util.Log;

import com.pelletro.textwallpapers.TextWallpapersApplication;

/**
 * @des：输出日志
 */
public final class LogUtil {

    public static void d(String tag, String msgID) {
        if (DebugUtli.isDebugVersion(TextWallpapersApplication.getContext())) {
            //  只有在可调试版本中，才会输出日志
            Log.d(tag, msgID);
        }
    }
}
