/*
 * Robolectric tests of the dynamic text wallpaper, using xxhdpi and native graphics so that the
 * CodeView preview really draws. The first test goes through MainActivity's second tab. It checks
 * that empty text is refused, that the entered text and the two picked colours end up in
 * DynamicPage's static fields, that the preview draws the background and text colours, and that
 * "set wallpaper" opens the live-wallpaper chooser for LiveWallpaperService02. The second test
 * drives the engine directly and reads the main looper's queue to show that frames keep scheduling
 * while the wallpaper is visible and stop once it is hidden.
 */
package com.pelletro.textwallpapers;

import static com.pelletro.textwallpapers.TestUtil.hasPixel;
import static com.pelletro.textwallpapers.TestUtil.idle;
import static com.pelletro.textwallpapers.TestUtil.pickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.pelletro.textwallpapers.Customview.CodeView;
import com.pelletro.textwallpapers.Page.DynamicPage;
import com.pelletro.textwallpapers.Tools.LiveWallpaperService02;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The CodeView preview and the dynamic live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class DynamicPageTest {
    /**
     * The colours the text and background pickers must give for entries 2 and 7.
     */
    private static final int RED = 0xFFF44336;
    private static final int BLUE = 0xFF2196F3;

    @Test
    public void textAndColoursGoIntoThePreviewAndTheWallpaper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(1).select();
        idle();
        activity.findViewById(R.id.dynamic_sure).performClick();
        idle();
        assertEquals("请输入文本", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.dynamic_edit)).setText("WM");
        activity.findViewById(R.id.dynamic_sure).performClick();
        assertEquals("WM", new String(DynamicPage.text));
        activity.findViewById(R.id.dynamic_textcolor).performClick();
        pickItem(2);
        activity.findViewById(R.id.dynamic_baccolor).performClick();
        pickItem(7);
        assertEquals(RED, DynamicPage.textcolor);
        assertEquals(BLUE, DynamicPage.baccolor);

        CodeView codeView = activity.findViewById(R.id.dynamic_codeview);
        Bitmap frame = Bitmap.createBitmap(codeView.getWidth(), codeView.getHeight(), Bitmap.Config.ARGB_8888);
        boolean red = false;
        // Draws up to 20 frames and stops at the first one with a red pixel, since a single frame
        // of falling text need not contain text pixels.
        for (int i = 0; i < 20 && !red; i++) {
            codeView.draw(new Canvas(frame));
            red = hasPixel(frame, RED);
        }
        // The corner pixel is taken as background, which should be the chosen blue.
        assertEquals(BLUE, frame.getPixel(0, 0));
        assertTrue(red);

        activity.findViewById(R.id.dynamic_setwall).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService02.class.getName(), service.getClassName());
    }

    @Test
    public void engineDrawsFramesOnlyWhileVisible() {
        // drawFrame catches its own drawing errors, so this test checks only the frame schedule,
        // not what was drawn.
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService02.class).onCreateEngine();
        engine.onVisibilityChanged(true);
        // A non-zero time means a frame is queued on the main looper.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // 下一帧执行后仍然继续排下一帧
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // Running the queued frame has queued another, so the chain continues.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        engine.onVisibilityChanged(false);
        // Duration.ZERO means nothing is queued: hiding the wallpaper removed the pending frame.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
