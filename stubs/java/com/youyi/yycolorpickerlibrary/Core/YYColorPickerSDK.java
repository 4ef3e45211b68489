// Stand-in for the youyi colour picker SDK: a plain working replacement written for this app (stubs/); a list of named colours.
package com.youyi.yycolorpickerlibrary.Core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

public class YYColorPickerSDK {
    private static final YYColorPickerSDK sInstance = new YYColorPickerSDK();

    private static final String[] NAMES = {"黑色", "白色", "红色", "橙色", "黄色", "绿色",
            "青色", "蓝色", "紫色", "粉色", "灰色", "棕色"};
    private static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63, 0xFF9E9E9E, 0xFF795548};

    public static YYColorPickerSDK getInstance() {
        return sInstance;
    }

    // 弹出颜色列表，点击某个颜色即回调该颜色及其 #RRGGBB 值（initialColor 与 option 在此不使用）
    public void choseColor(Context context, int initialColor, boolean option, final OnColorListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int color = COLORS[which];
                        String hex = String.format("#%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color));
                        listener.result(color, hex);
                    }
                })
                .show();
    }

    public interface OnColorListener {
        void result(int color, String hexVal);
    }
}
