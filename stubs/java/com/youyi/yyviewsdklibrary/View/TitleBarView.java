// Stand-in for the youyi view SDK's title bar view: a plain working replacement written for this app (stubs/).
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youyi.yyviewsdklibrary.R;

/*标题栏：左边返回图标，中间标题（取自布局的 android:text），右边菜单图标*/
public class TitleBarView extends RelativeLayout implements View.OnClickListener {
    private ImageView mBackImg;
    private TextView mTitleText;
    private ImageView mMenuImg;
    private onItemClickListener mListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(48));

        mBackImg = createIcon(context, R.drawable.yy_title_back);
        LayoutParams backParams = new LayoutParams(dp(48), dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(mBackImg, backParams);

        mMenuImg = createIcon(context, R.drawable.yy_title_menu);
        LayoutParams menuParams = new LayoutParams(dp(48), dp(48));
        menuParams.addRule(ALIGN_PARENT_RIGHT);
        menuParams.addRule(CENTER_VERTICAL);
        addView(mMenuImg, menuParams);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#333333"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setSingleLine(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        if (title != null) {
            mTitleText.setText(title);
        }
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleParams);

        mBackImg.setOnClickListener(this);
        mTitleText.setOnClickListener(this);
        mMenuImg.setOnClickListener(this);
    }

    private ImageView createIcon(Context context, int resId) {
        ImageView img = new ImageView(context);
        img.setImageResource(resId);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        img.setPadding(dp(12), dp(12), dp(12), dp(12));
        return img;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mBackImg) {
            mListener.onBackClick(v);
        } else if (v == mTitleText) {
            mListener.onTitleClick(v);
        } else if (v == mMenuImg) {
            mListener.onMenuClick(v);
        }
    }

    public interface onItemClickListener {
        void onBackClick(View v);

        void onTitleClick(View v);

        void onMenuClick(View v);
    }
}
