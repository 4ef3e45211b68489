/*
 * Clears Glide's image caches, both memory and disk, through a single shared instance. Memory
 * clearing runs on the main thread, directly or by posting to it. Disk clearing is handed to
 * BackgroundExecutor. The method returns before either step is guaranteed to be done.
 */
package com.pelletro.textwallpapers.Tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;

/**
 * 清除 Glide 的图片缓存
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    public void clearImageAllCache(Context context) {
        // The application context is used so the queued tasks do not hold on to an Activity.
        final Context appContext = context.getApplicationContext();
        // 内存缓存只能在主线程清除
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearMemory();
                }
            });
        }
        // 磁盘缓存只能在子线程清除
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        });
    }
}
