package com.pelletro.textwallpapers.Handle;

import com.pelletro.textwallpapers.TextWallpapersApplication;

public class HandleData {

    // dp 转像素
    public static int dp(int dp) {
        float density = TextWallpapersApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
