/*
 * Builds the shared row used by the custom views: a horizontal LinearLayout, centred vertically
 * and padded 12dp by 8dp, whose first child is a 15sp TextView holding the layout's android:text.
 * Each subclass passes labelFills, then adds its own control after the label, so the label always
 * comes first.
 */
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义控件的共同部分：横排一行，左边是取自布局 android:text 的文字标签
 */
class LabelRow extends LinearLayout {
    /**
     * Screen density; a size in dp times this gives pixels, e.g. 36 * dp for the 36dp image in
     * MyImgView.
     */
    protected final float dp;

    LabelRow(Context context, AttributeSet attrs, boolean labelFills) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int) (12 * dp), (int) (8 * dp), (int) (12 * dp), (int) (8 * dp));
        // Only android:text is read; when the layout omits it, getText(0) gives null and the label
        // shows nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView label = new TextView(context);
        label.setText(a.getText(0));
        a.recycle();
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setTextColor(0xFF333333);
        // labelFills: 标签占满剩余宽度，右边的控件靠右
        addView(label, labelFills ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
