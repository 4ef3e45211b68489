/*
 * Puts a label beside a Spinner that fills the remaining width, with its items taken from the
 * android:entries string array. One listener gets two kinds of event: the position the spinner
 * selects, and taps on the row outside the spinner.
 */
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * A label (android:text) and a Spinner whose entries come from android:entries.
 */
public class MySpinnerView extends LabelRow {
    private Spinner mSpinner;
    private onItemClickListener mListener;

    public interface onItemClickListener {
        void onItemClick(View view);

        void onItemSelected(int position);
    }

    public MySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        // getTextArray gives null when android:entries is absent; then no adapter is set and the
        // spinner stays empty.
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();

        mSpinner = new Spinner(context);
        if (entries != null) {
            // simple_spinner_item draws the closed spinner, and the drop-down resource draws each
            // row of the open list.
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, entries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(adapter);
        }
        addView(mSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // A Spinner with an adapter normally reports its first item as selected once it is laid
        // out, so onItemSelected may get position 0 without any user action if a listener is
        // already set.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // This listener is on the row; taps on the spinner are taken by the spinner to open its
        // list and do not reach onItemClick.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v);
                }
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}
