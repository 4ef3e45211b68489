/*
 * Live wallpaper that draws the text rain by borrowing CodeView's drawing code, outside any
 * layout. Each frame locks the wallpaper surface and copies DynamicPage's static text and colours
 * into the CodeView, so edits made on that page show from the next frame. The CodeView then draws
 * at the canvas size. Frames are chained on the main-thread Handler every CodeView.FRAME_DELAY
 * only while the wallpaper is visible. The chain stops when the wallpaper is hidden, its surface
 * is destroyed, or the engine is destroyed.
 */
package com.pelletro.textwallpapers.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.pelletro.textwallpapers.Customview.CodeView;
import com.pelletro.textwallpapers.Page.DynamicPage;

/**
 * Live wallpaper that animates DynamicPage.text as a text rain in DynamicPage.textcolor on
 * DynamicPage.baccolor, using CodeView's drawing.
 */
public class LiveWallpaperService02 extends WallpaperService {
    private static final String TAG = "LiveWallpaperService02";

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(LiveWallpaperService02.this);
    }

    public class WallpaperEngine extends Engine {
        private Context context;
        /**
         * Uses the main looper, so every frame, and the CodeView drawing, runs on the main thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private CodeView mCodeView;
        /**
         * Decides whether drawFrame queues the next frame. Every stop path clears it before
         * removing the callbacks.
         */
        private boolean mVisible;

        /**
         * A single Runnable instance, so removeCallbacks can find and cancel the pending frame.
         */
        private final Runnable mDrawRunnable = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };

        public WallpaperEngine(LiveWallpaperService02 liveWallpaperService) {
            context = liveWallpaperService;
            // 不加入界面，只借用它的绘制
            mCodeView = new CodeView(context);
        }

        private void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            try {
                Canvas canvas = holder.lockCanvas();
                // 表面未就绪时跳过这一帧
                if (canvas != null) {
                    mCodeView.setText(DynamicPage.text);
                    mCodeView.setTextcolor(DynamicPage.textcolor);
                    mCodeView.setBaccolor(DynamicPage.baccolor);
                    // The canvas size is passed explicitly, because the detached CodeView has no
                    // laid-out size of its own.
                    mCodeView.drawFrame(canvas, canvas.getWidth(), canvas.getHeight());
                    holder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception ex) {
                // A failed frame is only logged. Scheduling below still runs, so the animation
                // carries on.
                Log.e(TAG, "drawFrame", ex);
            }
            // Removing before posting keeps at most one frame queued. This matters when
            // onVisibilityChanged(true) calls drawFrame while a frame is still pending.
            mHandler.removeCallbacks(mDrawRunnable);
            if (mVisible) {
                mHandler.postDelayed(mDrawRunnable, CodeView.FRAME_DELAY);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            mVisible = visible;
            if (visible) {
                drawFrame();
            } else {
                mHandler.removeCallbacks(mDrawRunnable);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mVisible = false;
            mHandler.removeCallbacks(mDrawRunnable);
        }

        @Override
        public void onDestroy() {
            // Cleared before super.onDestroy, so no frame that runs in between can queue another.
            mVisible = false;
            mHandler.removeCallbacks(mDrawRunnable);
            super.onDestroy();
        }
    }
}
