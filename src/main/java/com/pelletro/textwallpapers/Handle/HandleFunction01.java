/*
 * Launches the settings actions: an email draft with device details, this package's store page, a
 * WebActivity with a title and a URL, or any given activity class. Each one goes through start,
 * which catches ActivityNotFoundException and shows a warning toast instead.
 */
package com.pelletro.textwallpapers.Handle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pelletro.textwallpapers.Page.WebActivity;
import com.pelletro.textwallpapers.Utils.PhoneUtil;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * 设置页各项的跳转
 */
public class HandleFunction01 {

    // 问题反馈：打开邮件应用
    public static void feedback(Activity activity) {
        // ACTION_SENDTO with a bare mailto: URI is handled by email apps; no recipient is filled
        // in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, PhoneUtil.getBrand());
        intent.putExtra(Intent.EXTRA_TEXT, "手机型号：" + PhoneUtil.getDeviceBrand()
                + "\n系统版本：" + PhoneUtil.getSystemVersion() + "\n");
        start(activity, intent, "未找到邮件应用");
    }

    // 打开应用市场的本应用页面
    public static void go_new(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        start(activity, intent, "未找到应用市场");
    }

    // 打开网页
    public static void Jump_web(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        start(activity, intent, "无法打开该页面");
    }

    public static void Jump_Common(Activity activity, Class<?> cls) {
        start(activity, new Intent(activity, cls), "无法打开该页面");
    }

    // 没有应用能打开时只提示，不崩溃
    private static void start(Activity activity, Intent intent, String warning) {
        // Only a missing handler is caught; any other exception still propagates.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.warning(warning);
        }
    }
}
