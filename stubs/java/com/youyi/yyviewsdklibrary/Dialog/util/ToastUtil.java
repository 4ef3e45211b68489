// Stand-in for the youyi view SDK's toast helper: a plain working replacement written for this app (stubs/).
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.youyi.yyviewsdklibrary.YYSDK;

public class ToastUtil {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void info(String text) {
        show(text);
    }

    public static void warning(String text) {
        show(text);
    }

    public static void success(String text) {
        show(text);
    }

    // 在主线程弹出 Toast，任何线程都可调用
    private static void show(final String text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(YYSDK.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
