/*
 * Converts dp to pixels by passing the value to TextImgSDK.dp.
 */
package com.pelletro.textwallpapers.Handle;

import com.pelletro.wa.TextImgSDK;

public class HandleData {

    // dp 转像素，用文字转图库里已有的换算（应用启动时已 init）
    public static int dp(int dp) {
        return TextImgSDK.dp(dp);
    }
}
