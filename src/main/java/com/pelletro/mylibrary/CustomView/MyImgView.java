package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A label (android:text) and a picture or colour swatch (android:src, setmImgImg) in one row.
 */
public class MyImgView extends LinearLayout {
    private TextView mLabel;
    private ImageView mImg;
    private onItemClickListener mListener;

    public interface onItemClickListener {
        void result(View view);
    }

    public MyImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int) (12 * dp), (int) (8 * dp), (int) (12 * dp), (int) (8 * dp));
        // 属性id要从小到大
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        Drawable src = a.getDrawable(0);
        CharSequence text = a.getText(1);
        a.recycle();

        mLabel = new TextView(context);
        mLabel.setText(text);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLabel.setTextColor(0xFF333333);
        addView(mLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // 灰色细边框，白色色块也看得见
        mImg = new ImageView(context);
        mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImg.setBackgroundColor(0xFFCCCCCC);
        mImg.setPadding((int) dp, (int) dp, (int) dp, (int) dp);
        mImg.setImageDrawable(src);
        addView(mImg, new LayoutParams((int) (36 * dp), (int) (36 * dp)));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.result(v);
                }
            }
        });
    }

    public void setOnItemClickeListener(onItemClickListener listener) {
        mListener = listener;
    }

    public void setmImgImg(Drawable drawable) {
        mImg.setImageDrawable(drawable);
    }
}
