/*
 * Draws columns of characters that fall down the view. Each frame fills the background, draws each
 * column as a trail that fades towards the top, moves the column down at its own speed, and
 * restarts it above the top once the whole trail has left the bottom. onDraw draws a frame and
 * schedules the next while the view is attached. drawFrame can be called with any canvas and size.
 * Text and colours start from DynamicPage's static values and can be changed afterwards.
 */
package com.pelletro.textwallpapers.Customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelletro.textwallpapers.Page.DynamicPage;

import java.util.Random;

/**
 * 文字雨：每一列的文字以各自的速度向下落，落出屏幕后回到顶部
 */
public class CodeView extends View {
    // 每帧的间隔（毫秒），LiveWallpaperService02 也按它画
    public static final long FRAME_DELAY = 50;

    /**
     * The reference to DynamicPage's array is shared, not copied.
     */
    private char[] text = DynamicPage.text;
    private int textcolor = DynamicPage.textcolor;
    private int baccolor = DynamicPage.baccolor;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    /**
     * 16dp in pixels, used as column width, line height and text size.
     */
    private final float mCharSize;
    // 每列最下面一个字的位置和每帧下落的距离
    private float[] mHeadY;
    private float[] mSpeed;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCharSize = 16 * context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(mCharSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(char[] text) {
        this.text = text;
        invalidate();
    }

    public void setTextcolor(int textcolor) {
        this.textcolor = textcolor;
        invalidate();
    }

    public void setBaccolor(int baccolor) {
        this.baccolor = baccolor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas, getWidth(), getHeight());
        if (isAttachedToWindow()) {
            // Scheduling the next frame from onDraw keeps the animation running at about 20 frames
            // a second until the view is detached.
            postInvalidateDelayed(FRAME_DELAY);
        }
    }

    /**
     * 画一帧并推进动画，LiveWallpaperService02 也用它来画壁纸
     */
    public void drawFrame(Canvas canvas, int width, int height) {
        canvas.drawColor(baccolor);
        if (text == null || text.length == 0 || width <= 0 || height <= 0) {
            return;
        }
        // Example: 1080px wide at density 3 gives 48px characters and 22 columns; at least one
        // column is kept.
        int columns = Math.max(1, (int) (width / mCharSize));
        // 每列拖尾的字数，文字少时重复
        int trail = Math.max(text.length, 10);
        float trailHeight = trail * mCharSize;
        // The columns are rebuilt only when their count changes, such as after a width change, so
        // positions carry over between frames.
        if (mHeadY == null || mHeadY.length != columns) {
            mHeadY = new float[columns];
            mSpeed = new float[columns];
            for (int i = 0; i < columns; i++) {
                // Heads start anywhere from the top down to one trail height below the bottom, so
                // the columns are staggered.
                mHeadY[i] = mRandom.nextFloat() * (height + trailHeight);
                // Each column falls between 0.2 and 0.8 character heights per frame.
                mSpeed[i] = mCharSize * (0.2f + mRandom.nextFloat() * 0.6f);
            }
        }
        int alpha = Color.alpha(textcolor);
        for (int i = 0; i < columns; i++) {
            float x = (i + 0.5f) * mCharSize;
            for (int k = 0; k < trail; k++) {
                float y = mHeadY[i] - k * mCharSize;
                // Characters above the top, or more than one character below the bottom, are
                // skipped.
                if (y < 0 || y > height + mCharSize) {
                    continue;
                }
                // 越靠上的字越淡
                mPaint.setColor(textcolor);
                // k = 0 is the head at full alpha; with a trail of 10, k = 9 gets a tenth of it.
                mPaint.setAlpha(alpha * (trail - k) / trail);
                // 从上往下按文本顺序排列
                canvas.drawText(text, (trail - 1 - k) % text.length, 1, x, y, mPaint);
            }
            mHeadY[i] += mSpeed[i];
            // A column restarts only after its topmost character has passed the bottom.
            if (mHeadY[i] - trailHeight > height) {
                // 回到顶部，换一个速度
                mHeadY[i] = -mRandom.nextFloat() * height / 2;
                mSpeed[i] = mCharSize * (0.2f + mRandom.nextFloat() * 0.6f);
            }
        }
    }
}
