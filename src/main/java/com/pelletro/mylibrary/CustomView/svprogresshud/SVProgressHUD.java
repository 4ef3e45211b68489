/*
 * Keeps at most one progress dialog in static fields. showWithStatus first closes any dialog
 * already shown, then builds an untitled dialog from svp_progress with the status text and records
 * it with its context. dismiss closes and forgets it, and isShowing checks that the shown dialog
 * belongs to the given context.
 */
package com.pelletro.mylibrary.CustomView.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.pelletro.mylibrary.R;

/**
 * One modal progress dialog with a status text at a time.
 */
public class SVProgressHUD {
    private static Dialog mDialog;
    private static Context mContext;

    public static void showWithStatus(Context context, String status) {
        // 已有的先关掉
        dismiss();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.svp_progress);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.chu_bac_transform);
        ((TextView) dialog.findViewById(R.id.svp_status)).setText(status);
        // Neither the back key nor a tap outside closes it; only dismiss does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mDialog = dialog;
        mContext = context;
    }

    public static void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mContext = null;
    }

    public static boolean isShowing(Context context) {
        return mDialog != null && mDialog.isShowing() && mContext == context;
    }
}
