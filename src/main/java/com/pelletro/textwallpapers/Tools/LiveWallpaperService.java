/*
 * A live wallpaper service whose engine draws the bitmap that StaticPage generated last, read from
 * StaticPage.bitmap1. It draws only when the wallpaper becomes visible, and fills the surface with
 * white when no bitmap exists. The engine also has a helper that turns the current system
 * wallpaper drawable into a bitmap.
 */
package com.pelletro.textwallpapers.Tools;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.pelletro.textwallpapers.Page.StaticPage;

public class LiveWallpaperService extends WallpaperService {
    private static final String TAG = "LiveWaperServiceCamera";


    @Override
    public Engine onCreateEngine() {
        // Each call builds a new engine, and engines share nothing except StaticPage.bitmap1.
        return new WallpaperEngine(LiveWallpaperService.this);
    }

    public class WallpaperEngine extends Engine {
        private MediaPlayer mediaPlayer = null;
        private Context context;

        public WallpaperEngine(LiveWallpaperService liveWallpaperService) {
            context = liveWallpaperService;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        /**
         * showWall draws one frame, and onVisibilityChanged is its only caller. lockCanvas can
         * return null when the surface isn't ready, and the frame is then skipped.
         */
        public void showWall() {
            try {
                Canvas canvas = getSurfaceHolder().lockCanvas();
                if (canvas == null) {
                    return;
                }
                try {
                    if (StaticPage.bitmap1 != null) {
                        // The bitmap is drawn unscaled at the origin, so it fills the surface only
                        // at screen size, which is the size StaticPage generates.
                        canvas.drawBitmap(StaticPage.bitmap1, 0, 0, new Paint());
                    } else {
                        canvas.drawColor(Color.WHITE);
                    }
                } finally {
                    // Every canvas that was locked must be unlocked and posted, even when drawing
                    // throws, or the surface stays locked and nothing appears.
                    getSurfaceHolder().unlockCanvasAndPost(canvas);
                }

            } catch (Exception ex) {

            }
        }
        /**
         * Below API level N (24) this always returns null, and it also returns null on any
         * exception from WallpaperManager.
         */
        public Bitmap creatBitamp(){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());//获取WallpaperManager
                    Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                    return drawableToBitmap(wallpaperDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
               return null;
            }
        }
        public Bitmap drawableToBitmap(Drawable drawable) {
            // Opaque drawables use RGB_565 and others ARGB_8888, which keeps alpha. At 1080x1920
            // that is 4,147,200 bytes against 8,294,400 bytes. A non-positive intrinsic size, such
            // as the -1 that colour drawables report, makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ?
                            Bitmap.Config.ARGB_8888:Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Setting the bounds to the intrinsic size makes the drawable fill the whole bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            Log.i("方法方法付", "onDestroy()");
            // Nulling the player after release means a second call does not release it again.
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            super.onDestroy();
        }

        
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            Log.d(TAG, "onVisibilityChangedvisible:" + visible);
    // Only a change to visible triggers a redraw; hiding draws nothing.
    if (visible) {
        showWall();
    }
        }

    }
}
