/*
 * Runs TextImgSDK, ImageResizer and LayoutDialogUtil directly under Robolectric with native
 * graphics, so the bitmaps carry real pixels that the asserts read back. The tests check the sizes
 * and colours of the returned bitmaps and whether the built dialogs are showing. TextImgSDK keeps
 * its context in a static field, so the first test clears it, checks the uninitialised answers,
 * and then calls init again before any call that needs a working SDK.
 */
package com.pelletro.textwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.pelletro.textwallpapers.Utils.ImageResizer;
import com.pelletro.textwallpapers.Utils.LayoutDialogUtil;
import com.pelletro.wa.TextImgSDK;
import com.pelletro.wa.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

/** The library calls: TextImgSDK, ImageResizer and LayoutDialogUtil. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    /**
     * Uninitialised, both forms must give no image: the direct call returns null, and the listener
     * form leaves result[0] null because it either never calls back or passes null. After init,
     * the listener forms are asserted right after the call, so they must call back on this thread
     * before returning.
     */
    @Test
    public void textImgAnswersNullBeforeInitAndAnImageAfter() throws Exception {
        // Reflection on the private static field; renaming mContext in TextImgSDK makes this throw
        // NoSuchFieldException.
        Field context = TextImgSDK.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, null);
        assertNull(TextImgSDK.createTextImg("字", 100));
        Bitmap[] result = new Bitmap[1];
        TextImgSDK.createTextImg("字", 100, new TextImgSDK.onResultListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                result[0] = bitmap;
            }
        });
        assertNull(result[0]);

        // 应用启动时已经init过，这里恢复
        TextImgSDK.init(RuntimeEnvironment.getApplication());
        // The single size argument 200 comes out as both width and height, and the corner pixel
        // shows the default black background behind white text.
        Bitmap square = TextImgSDK.createTextImg("W", 40, 200);
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        assertEquals(Color.BLACK, square.getPixel(0, 0));
        assertTrue(TestUtil.hasPixel(square, Color.WHITE));
        TextImgSDK.createTextImg("W", 120, 30, 2, Color.RED, Color.BLUE, new TextImgSDK.onResultListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                result[0] = bitmap;
            }
        });
        // With arguments 120, 30, 2, RED, BLUE, the height is 120 and the corner is BLUE, so the
        // last colour here is the background.
        assertEquals(120, result[0].getHeight());
        assertEquals(Color.BLUE, result[0].getPixel(0, 0));
    }

    /**
     * A background bitmap fixes the output size: asking for 500 by 600 over a 50 by 70 picture
     * still yields 50 by 70.
     */
    @Test
    public void aBackgroundPictureSizeWinsOverWideAndHight() throws Exception {
        Bitmap background = Bitmap.createBitmap(50, 70, Bitmap.Config.ARGB_8888);
        Bitmap[] result = new Bitmap[1];
        TextImgSDK.createTextImg("字", 500, 600, 10, 1, Color.RED, background, new TextImgSDK.onResultListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                result[0] = bitmap;
            }
        });
        assertEquals(50, result[0].getWidth());
        assertEquals(70, result[0].getHeight());

        // 从文件解码的图片不可变：文字画在它的副本上
        Bitmap decoded = BitmapFactory.decodeFile(TestUtil.picture("bg.png", 60, 80, Color.GREEN).getPath());
        TextImgSDK.createTextImg("W", 60, 30, Color.RED, decoded, new TextImgSDK.onResultListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                result[0] = bitmap;
            }
        });
        // The 80 comes from the 60 by 80 decoded picture, not from the 60 argument. The green
        // corner shows the picture was used as the background.
        assertEquals(80, result[0].getHeight());
        assertEquals(Color.GREEN, result[0].getPixel(0, 0));
        assertTrue(TestUtil.hasPixel(result[0], Color.RED));
        // The decoded source must stay free of red, so the text can only have been drawn on a
        // copy.
        assertFalse(TestUtil.hasPixel(decoded, Color.RED));
    }

    @Test
    public void resizerSamplesLargeFilesAndCropsToTheScreen() throws Exception {
        File file = TestUtil.picture("large.png", 2000, 1600, Color.GRAY);
        // 半边1000x800，第一次翻倍后800/2已小于500
        Bitmap sampled = ImageResizer.resizeImage(file.getPath(), 500);
        // A sample size of 2 halves each edge: 2000 becomes 1000 and 1600 becomes 800.
        assertEquals(1000, sampled.getWidth());
        assertEquals(800, sampled.getHeight());

        Bitmap wide = Bitmap.createBitmap(3000, 500, Bitmap.Config.ARGB_8888);
        // A 3000 by 500 strip, far wider than the screen, must still come out at exactly the
        // screen's width and height.
        Bitmap screen = ImageResizer.scaleBitmapToScreen(wide);
        assertEquals(ScreenUtils.getScreenWidth(), screen.getWidth());
        assertEquals(ScreenUtils.getScreenHeight(), screen.getHeight());
    }

    @Test
    public void layoutDialogShowsItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = LayoutDialogUtil.createDialog(activity, R.layout.set_main);
        // The dialog is already showing on return without a call to show(), and the layout's saveb
        // view is found inside it.
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.saveb));
        Dialog bottom = LayoutDialogUtil.createButtomDialog(activity, R.layout.set_main);
        assertTrue(bottom.isShowing());
    }
}
