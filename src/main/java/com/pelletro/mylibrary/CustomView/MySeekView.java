/*
 * Puts a label at its natural width beside a SeekBar that takes the rest of the row. The bar's
 * maximum comes from android:max. Every progress change goes to the listener set with
 * setOnItemChangeListener.
 */
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A label (android:text) and a SeekBar (android:max, default 100) in one row.
 */
public class MySeekView extends LabelRow {
    private SeekBar mSeekBar;
    private onItemChangListener mListener;

    public interface onItemChangListener {
        void result(int progress);
    }

    public MySeekView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        // The fallback of 100 applies only when the attribute is missing; max="50" gives a range
        // of 0 to 50.
        int max = a.getInt(0, 100);
        a.recycle();

        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(max);
        // Zero width with weight 1 lets the bar take all the width the label leaves.
        addView(mSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set from code reaches the listener just
                // like a drag does.
                if (mListener != null) {
                    mListener.result(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnItemChangeListener(onItemChangListener listener) {
        mListener = listener;
    }
}
