/*
 * Puts the label, filling the width, beside a 36dp square image at the right edge. The image comes
 * from android:src and can be replaced later with setmImgImg. A tap anywhere on the row goes to
 * the listener set with setOnItemClickeListener, and does nothing when no listener is set.
 */
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A label (android:text) and a picture or colour swatch (android:src, setmImgImg) in one row.
 */
public class MyImgView extends LabelRow {
    private ImageView mImg;
    private onItemClickListener mListener;

    public interface onItemClickListener {
        void result(View view);
    }

    public MyImgView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        Drawable src = a.getDrawable(0);
        a.recycle();

        // 灰色细边框，白色色块也看得见
        mImg = new ImageView(context);
        mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImg.setBackgroundColor(0xFFCCCCCC);
        // The one-pixel-per-dp padding, truncated to int, sets how wide the grey background shows
        // around the picture.
        mImg.setPadding((int) dp, (int) dp, (int) dp, (int) dp);
        mImg.setImageDrawable(src);
        addView(mImg, new LayoutParams((int) (36 * dp), (int) (36 * dp)));

        // The listener is on the row itself, so the view handed to result is this whole row, not
        // the image.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read when the tap happens, so a listener set after construction
                // still takes effect.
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
