/*
 * Drives the static-wallpaper tab of MainActivity under Robolectric with native graphics: it types
 * text, picks colours or a picture through the stubbed picker dialogs, presses generate and reads
 * the preview bitmap's pixels. Generation runs off the main thread. generate() waits for the
 * static StaticPage.bitmap1 to be set, then runs the looper so the preview is shown. Setting the
 * wallpaper is checked through the live-wallpaper chooser intent and the toast given after a
 * simulated result. One test blocks generation mid-way to check that destroying the page does not
 * crash.
 */
package com.pelletro.textwallpapers;

import static com.pelletro.textwallpapers.TestUtil.confirm;
import static com.pelletro.textwallpapers.TestUtil.hasPixel;
import static com.pelletro.textwallpapers.TestUtil.idle;
import static com.pelletro.textwallpapers.TestUtil.pickItem;
import static com.pelletro.textwallpapers.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.textwallpapers.Page.StaticPage;
import com.pelletro.textwallpapers.Tools.LiveWallpaperService;
import com.pelletro.wa.TextImgSDK;
import com.pelletro.wa.utils.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

/** Generate a text image and set it as live wallpaper, on MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticPageTest {
    /**
     * The same values as entries 2 and 7 of the colour picker stub's list, which is why the test
     * picks those indexes.
     */
    private static final int RED = 0xFFF44336;
    private static final int BLUE = 0xFF2196F3;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Static, so a bitmap left by an earlier test would end generate()'s wait at once. It is
        // cleared before the activity is built.
        StaticPage.bitmap1 = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Types the text, presses generate, waits for the background result in bitmap1, then runs the
     * looper so the ImageView shows it. The cast fails if the preview drawable is not a
     * BitmapDrawable.
     */
    private Bitmap generate(String text) {
        ((EditText) activity.findViewById(R.id.static_text_editor)).setText(text);
        activity.findViewById(R.id.static_generate).performClick();
        waitFor(() -> StaticPage.bitmap1 != null);
        idle();
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.static_img)).getDrawable()).getBitmap();
    }

    @Test
    public void textBecomesAScreenSizedImageAndTheWallpaper() {
        activity.findViewById(R.id.static_textcolor).performClick();
        pickItem(2);
        activity.findViewById(R.id.static_baccolor).performClick();
        pickItem(7);
        Bitmap preview = generate("文字壁纸");
        assertEquals(ScreenUtils.getScreenWidth(), preview.getWidth());
        assertEquals(ScreenUtils.getScreenHeight(), preview.getHeight());
        // Background BLUE fills the corner and the RED text appears somewhere, so both picks
        // reached the image.
        assertEquals(BLUE, preview.getPixel(0, 0));
        assertTrue(hasPixel(preview, RED));

        activity.findViewById(R.id.setwall).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
        // Feeds RESULT_OK back as the chooser's result, standing for the user confirming, which
        // must produce the success toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        idle();
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextAndNoImageWarn() {
        activity.findViewById(R.id.static_generate).performClick();
        idle();
        // Empty text must stop at the "请输入文字" toast. Setting the wallpaper with no image gives
        // "请先生成图片" and starts no activity.
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.setwall).performClick();
        idle();
        assertEquals("请先生成图片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingThePageWhileGeneratingNeitherCrashesNorLeavesTheHud() {
        // 生成在后台停住，直到页面销毁之后才继续
        CountDownLatch left = new CountDownLatch(1);
        Thread[] worker = new Thread[1];
        // The wrapped context records the thread that first asks for assets and blocks it on the
        // latch. The test can therefore destroy the page while generation is stuck in the
        // background. After countDown the latch stays at zero, so later asset requests through
        // this context pass straight through.
        TextImgSDK.init(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                worker[0] = Thread.currentThread();
                try {
                    left.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return super.getAssets();
            }
        });
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler catches exceptions thrown on the worker thread, which would not fail
        // the test by themselves. The finally block restores the original handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            ((EditText) activity.findViewById(R.id.static_text_editor)).setText("文字壁纸");
            activity.findViewById(R.id.static_generate).performClick();
            waitFor(() -> worker[0] != null);
            controller.pause().stop().destroy();
            // After destroy the progress HUD must not remain showing on the activity.
            assertFalse(SVProgressHUD.isShowing(activity));
            left.countDown();
            // 任务结束：线程回到线程池等待，或因异常退出
            waitFor(() -> worker[0].getState() == Thread.State.TIMED_WAITING || !worker[0].isAlive());
            assertNull(crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void aBackgroundPictureReplacesTheColour() throws Exception {
        int green = 0xFF4CAF50;
        TestUtil.picture("bg.png", 300, 400, green);
        activity.findViewById(R.id.static_bacimg).performClick();
        // 没有存储权限：先确认，再选图
        confirm();
        // The picker lists the shared Pictures folder sorted by path, so index 0 is expected to be
        // bg.png. pickItem ticks it, and the second confirm accepts the choice.
        pickItem(0);
        confirm();
        Bitmap preview = generate("A");
        assertEquals(green, preview.getPixel(0, 0));
        // 图片背景按屏幕高度缩放、裁到屏幕宽度，再缩小到0.99
        assertEquals((int) (ScreenUtils.getScreenHeight() * 0.99f), preview.getHeight());
        assertNotEquals(ScreenUtils.getScreenHeight(), preview.getHeight());
    }
}
