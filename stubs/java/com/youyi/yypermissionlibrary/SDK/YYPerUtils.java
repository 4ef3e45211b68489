// Stand-in for the youyi permission SDK's checker: a plain working replacement written for this app (stubs/).
package com.youyi.yypermissionlibrary.SDK;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class YYPerUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    // 应用是否已获得该权限
    public static boolean checkHasPermission(String permission) {
        return ContextCompat.checkSelfPermission(sContext, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
