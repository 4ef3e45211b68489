/*
 * Puts a label that fills the width beside a Switch at the right. A tap anywhere on the row
 * toggles the switch, which reports its new state through onChecked, and then reports the tap
 * through onItemClick.
 */
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * A label (android:text) and a Switch in one row; a tap on the row toggles the switch.
 */
public class MySwitchView extends LabelRow {
    private Switch mSwitch;
    private onItemClickListener mListener;

    public interface onItemClickListener {
        void onItemClick(View view);

        void onChecked(boolean checked);
    }

    public MySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        mSwitch = new Switch(context);
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    mListener.onChecked(isChecked);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle runs the checked listener at once, so for one tap onChecked is called
                // before onItemClick.
                mSwitch.toggle();
                if (mListener != null) {
                    mListener.onItemClick(v);
                }
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The switch listener stays attached, so this also calls onChecked when the state really
     * changes; setting the state it already has calls nothing.
     */
    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }
}
