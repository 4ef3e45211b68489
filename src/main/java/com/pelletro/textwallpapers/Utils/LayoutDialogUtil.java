/*
 * Builds and shows title-less dialogs from a layout resource id in three placements: centred and
 * not cancelable, at the bottom of the screen, and centred as a system overlay window. Each method
 * sets the soft-input mode, background, gravity and WRAP_CONTENT size, then calls show() itself,
 * so callers get a dialog that is already visible and must dismiss it. Any exception during setup
 * is caught and printed, and the dialog is still returned, possibly not shown.
 */
package com.pelletro.textwallpapers.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelletro.mylibrary.R;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

public class LayoutDialogUtil {

    private static Dialog dialog;
    private static Intent intent;

    //全屏幕中间dialog设置
    public static Dialog createDialog(Context context, int id) {
        Dialog dialog = new Dialog(context);
        try {
            // requestWindowFeature must run before setContentView, because Android refuses feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(id);
            // Back presses and outside touches no longer close this dialog; it closes only when
            // code calls dismiss or cancel.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // Keeps the soft keyboard hidden when the dialog opens, even if the layout holds a
            // text field.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setBackgroundDrawableResource(R.drawable.chu_bac_transform);
            WindowManager.LayoutParams p = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽度
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
            window.setAttributes(p);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    //屏幕底部dialog设置
    public static Dialog createButtomDialog(Context context, int id) {
        Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(id);
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setBackgroundDrawableResource(R.drawable.ic_back);
            WindowManager.LayoutParams p = window.getAttributes();
            // Unlike createDialog, this one stays cancelable by default, and BOTTOM gravity
            // anchors it to the screen's lower edge.
            window.setGravity(Gravity.BOTTOM);
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽度
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
            window.setAttributes(p);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    //系统悬浮窗类型的中间dialog设置
    public static Dialog createSysDailog(Context context, int id) {
        Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(id);
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setBackgroundDrawableResource(R.drawable.ic_back);
            WindowManager.LayoutParams p = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // From API 26 apps must use TYPE_APPLICATION_OVERLAY for overlay windows; older
            // versions take TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
                p.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽度
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
                window.setAttributes(p);
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when any setup step throws, including show() failing to add the overlay
            // window; the toast asks the user to enable the floating-window permission first.
            ToastUtil.warning("请先打开悬浮球权限！");
        }
        return dialog;
    }


}
