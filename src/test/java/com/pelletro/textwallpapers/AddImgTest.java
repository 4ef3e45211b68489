/*
 * Robolectric tests of the AddImg gallery page, run with native graphics so that bitmaps decode
 * and draw. Helpers seed the database and files through the Application's own APIs, open the page
 * once its progress HUD disappears, and enter select mode by long-pressing the first cell and then
 * pressing select-all. The tests cover adding pictures through the picker dialogs and finding them
 * again after reopening. They cover the viewer's circle, fit and wallpaper actions, which write
 * over the stored file, and deleting, sharing and saving ticked pictures. They also check the
 * warning toasts and the two-step back behaviour.
 */
package com.pelletro.textwallpapers;

import static com.pelletro.textwallpapers.TestUtil.confirm;
import static com.pelletro.textwallpapers.TestUtil.idle;
import static com.pelletro.textwallpapers.TestUtil.pickItem;
import static com.pelletro.textwallpapers.TestUtil.waitFor;
import static com.pelletro.textwallpapers.TestUtil.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.textwallpapers.Enity.Data;
import com.pelletro.textwallpapers.Page.AddImg;
import com.pelletro.textwallpapers.Page.StaticPage;
import com.pelletro.textwallpapers.Tools.LiveWallpaperService;
import com.pelletro.utilslibrary.ImagePagerActivity;
import com.pelletro.wa.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The gallery: add pictures, the viewer's edits, select mode and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddImgTest {
    /**
     * Replaced on each open(), so later helpers always act on the newest page.
     */
    private AddImg activity;

    private static TextWallpapersApplication app() {
        return TextWallpapersApplication.getInstance();
    }

    /** Stores n pictures in the app's files and database, as an earlier add would have. */
    private static void seed(int n) {
        // Every picture uses the base name "seed", so the files become seed.png, seed_1.png and so
        // on, and insertAll stores them in one transaction.
        List<Data> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            rows.add(new Data("2026-01-01 00:00:00", app().saveBitmpToAPPFile(bitmap, "addimg", "seed")));
        }
        app().insertAll(rows);
    }

    private AddImg open() {
        activity = Robolectric.buildActivity(AddImg.class).setup().get();
        // The page's loading is taken as done once the HUD is gone. Idling the main looper
        // afterwards lets the grid lay out its rows.
        waitFor(() -> !SVProgressHUD.isShowing(activity));
        idle();
        return activity;
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.addimg_data);
    }

    private View cell(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The tests
        // only use the first rows.
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    private void selectAll() {
        // The long press turns on select mode, which shows the select-all control used next.
        cell(0).performLongClick();
        idle();
        activity.findViewById(R.id.addimg_all).performClick();
    }

    @Test
    public void addedPicturesAreStoredAndShownAfterARestart() throws Exception {
        TestUtil.picture("a.png", 40, 40, 0xFFFF0000);
        TestUtil.picture("b.png", 40, 40, 0xFF00FF00);
        open();
        activity.findViewById(R.id.addimg_add).performClick();
        // Accepts the first dialog, ticks the first two picker entries and confirms the picker.
        confirm();
        pickItem(0);
        pickItem(1);
        confirm();
        waitForToast("添加成功了！");
        assertEquals(2, grid().getAdapter().getItemCount());
        List<Data> rows = app().queryAll(Data.class);
        assertEquals(2, rows.size());
        for (Data row : rows) {
            // Added pictures are copied into files/addimg, the folder saveBitmpToAPPFile writes
            // to, and the copies keep the 40-pixel source width.
            assertTrue(row.getPath().startsWith(new File(activity.getFilesDir(), "addimg").getPath()));
            assertEquals(40, BitmapFactory.decodeFile(row.getPath()).getWidth());
        }

        // A new page instance has to load both rows from the database, which shows they persisted.
        open();
        assertEquals(2, grid().getAdapter().getItemCount());
    }

    private void cut(int buttonId) {
        cell(0).performClick();
        // Tapping a cell must have started the viewer. Its Intent is replayed to build the viewer,
        // and clicking a button reaches AddImg through the viewer's static listener.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get().findViewById(buttonId).performClick();
    }

    @Test
    public void viewerCirclesFitsAndSetsAsWallpaper() {
        List<Data> rows = new ArrayList<>();
        // A 60×40 picture, so each cut changes its size visibly.
        rows.add(new Data("t", app().saveBitmpToAPPFile(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), "addimg", "wide")));
        app().insertAll(rows);
        String path = rows.get(0).getPath();
        open();

        cut(com.pelletro.utilslibrary.R.id.image_pager_circle);
        waitForToast("保存成功");
        Bitmap circle = BitmapFactory.decodeFile(path);
        // The circle cut is square on the shorter side: 60×40 becomes 40×40 and is saved over the
        // same path.
        assertEquals(40, circle.getWidth());
        assertEquals(40, circle.getHeight());

        ShadowToast.reset();
        cut(com.pelletro.utilslibrary.R.id.image_pager_fit);
        waitForToast("保存成功");
        Bitmap fit = BitmapFactory.decodeFile(path);
        // The fit cut scales to 99% of the screen's width and height, with a one-pixel tolerance
        // for rounding.
        assertEquals(ScreenUtils.getScreenWidth() * 0.99, fit.getWidth(), 1);
        assertEquals(ScreenUtils.getScreenHeight() * 0.99, fit.getHeight(), 1);

        // Cleared so that the wait below only passes once the wallpaper action has produced a new
        // bitmap.
        StaticPage.bitmap1 = null;
        cut(com.pelletro.utilslibrary.R.id.image_pager_wall);
        // 设置桌面先在后台线程排队，再回到主线程解码并打开选择器
        waitFor(() -> StaticPage.bitmap1 != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
        // The wallpaper bitmap has the fitted file's width, which shows it was decoded from the
        // stored, already-cut picture.
        assertEquals(fit.getWidth(), StaticPage.bitmap1.getWidth());
    }

    @Test
    public void selectAllThenDeleteEmptiesGridDatabaseAndFiles() {
        seed(2);
        // The first row's path is kept so the test can check that deleting also removes the file.
        String path = app().queryAll(Data.class).get(0).getPath();
        open();
        selectAll();
        activity.findViewById(R.id.addimg_delete).performClick();
        confirm();
        waitForToast("删除成功！");
        assertEquals(0, grid().getAdapter().getItemCount());
        assertTrue(app().queryAll(Data.class).isEmpty());
        assertFalse(new File(path).exists());
        // After deleting, the selection bar is hidden, meaning the page has left select mode.
        assertEquals(View.GONE, activity.findViewById(R.id.addimg_lin01).getVisibility());
    }

    @Test
    public void shareSendsTheTickedPictures() {
        seed(2);
        open();
        selectAll();
        activity.findViewById(R.id.addimg_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The URIs use the app's FileProvider authority, built from the package name.
        assertEquals("com.pelletro.textwallpapers.fileprovider", uris.get(0).getAuthority());
    }

    @Test
    public void saveCopiesIntoPictures() {
        seed(1);
        String name = new File(app().queryAll(Data.class).get(0).getPath()).getName();
        open();
        selectAll();
        activity.findViewById(R.id.addimg_save).performClick();
        waitForToast("保存成功！");
        // The copy in Pictures keeps the stored file's name.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).exists());
    }

    @Test
    public void nothingTickedTooManyToShareAndCancelledPickerWarn() {
        // Ten pictures, so select-all goes over the nine-picture share limit.
        seed(10);
        open();
        // Delete with nothing ticked only warns.
        activity.findViewById(R.id.addimg_delete).performClick();
        idle();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        selectAll();
        activity.findViewById(R.id.addimg_share).performClick();
        idle();
        assertEquals("请选择不多于9张的图片", ShadowToast.getTextOfLatestToast());
        // Over the limit, no share chooser is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowToast.reset();
        activity.findViewById(R.id.addimg_add).performClick();
        confirm();
        // Cancelling the picker with its negative button also produces the "请选择图片" warning.
        TestUtil.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesSelectModeThenThePage() {
        seed(1);
        open();
        cell(0).performLongClick();
        idle();
        View bar = activity.findViewById(R.id.addimg_lin01);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The first back only leaves select mode and hides the bar. The second back finishes the
        // page.
        activity.onBackPressed();
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
