/*
 * Application object that every other class reaches through the static getInstance and getContext.
 * onCreate starts the libraries and opens a SQLite helper. It also tracks every activity that is
 * not yet destroyed, so exit can finish them all. The rest is shared storage: boolean flags in one
 * preferences file, picture rows in the "data" table (id, time, path), PNG files under the app's
 * files folder, copies in the public Pictures folder, and multi-picture sharing through a
 * FileProvider. Picture paths flow from saveBitmpToAPPFile into insertAll, then back out through
 * queryAll into sharing and saving.
 */
package com.pelletro.textwallpapers;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.pelletro.textwallpapers.Enity.Data;
import com.pelletro.wa.TextImgSDK;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TextWallpapersApplication extends Application {
    /**
     * Set in onCreate. Until then getInstance returns null and getContext throws a
     * NullPointerException.
     */
    private static TextWallpapersApplication instance;
    /**
     * 还没有销毁的页面，exit()时逐个关闭
     */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * Created in onCreate, so the database methods below only work after the Application has
     * started.
     */
    private DBHelper dbHelper;

    public static TextWallpapersApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TextImgSDK.init(this);
        YYSDK.init(this);
        YYPerUtils.init(this);
        // SQLiteOpenHelper opens the database lazily. The table is created on the first
        // getReadableDatabase or getWritableDatabase call, not here.
        dbHelper = new DBHelper(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds exactly the activities
                // that are still alive.
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }
        });
    }

    //退出应用：关闭所有页面
    public void exit() {
        // Loops over a copy because onActivityDestroyed removes entries from activityList, which
        // must not change the list being iterated.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }

    public void setBooleanData(String key, boolean value) {
        // apply writes to disk in the background. getBooleanData reads the same "TextWallpapers"
        // file.
        getSharedPreferences("TextWallpapers", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanData(String key) {
        // A key that was never set reads as false.
        return getSharedPreferences("TextWallpapers", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 按id顺序取出全部图片记录
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> queryAll(Class<T> cls) {
        // cls is only used for the generic type. Each row is built as a Data, so T must be Data or
        // one of its supertypes, or the cast fails when the caller uses an element. An empty table
        // gives an empty list.
        List<T> list = new ArrayList<>();
        // The id is AUTOINCREMENT, so ordering by id returns rows in the order they were inserted.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT id, time, path FROM data ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add((T) new Data(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }

    public void insertAll(List<Data> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows are committed together. If something throws inside the loop,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row.
        db.beginTransaction();
        try {
            for (Data data : list) {
                ContentValues values = new ContentValues();
                values.put("time", data.getTime());
                values.put("path", data.getPath());
                // The id column is left to SQLite. The Data objects in the list are not given the
                // generated ids.
                db.insert("data", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes one statement per id, outside a transaction. An id with no row deletes nothing, and
     * an empty set does nothing. The picture files themselves are not touched here.
     */
    public void deleteById(Set<Long> ids) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (Long id : ids) {
            db.delete("data", "id = ?", new String[]{String.valueOf(id)});
        }
    }

    /**
     * 把图片存到应用目录 files/folder/ 下，返回它的绝对路径
     */
    public String saveBitmpToAPPFile(Bitmap bitmap, String folder, String name) {
        try {
            File dir = new File(getFilesDir(), folder);
            dir.mkdirs();
            File file = new File(dir, name + ".png");
            // 同一毫秒内的多张图片不会互相覆盖
            for (int i = 1; file.exists(); i++) {
                // Example: if seed.png and seed_1.png already exist, the loop stops at i = 2 and
                // the picture is written as seed_2.png.
                file = new File(dir, name + "_" + i + ".png");
            }
            // The two-argument overload catches its own errors. So the path is returned even if
            // writing failed, and null comes back only when an earlier step throws.
            saveBitmpToAPPFile(bitmap, file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //覆盖保存到原来的文件
    public void saveBitmpToAPPFile(Bitmap bitmap, String path) {
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even when compress fails. PNG is lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制到系统相册并通知媒体库
     */
    public void noticSystem(String path) {
        try {
            // The copy keeps the source file name, so a same-named picture already in Pictures is
            // overwritten. Scanning the new file makes the system gallery list it. Failures are
            // only printed, and the caller is not told.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File dest = new File(dir, new File(path).getName());
            Files.copy(new File(path).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            MediaScannerConnection.scanFile(this, new String[]{dest.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享多张图片
    public void Share_imgs(Activity activity, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // The authority must equal the provider's authority in the manifest. getUriForFile
            // throws IllegalArgumentException for a path outside that provider's configured
            // folders.
            uris.add(FileProvider.getUriForFile(activity, getPackageName() + ".fileprovider", new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the content URIs without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享图片"));
    }

    /**
     * Schema version 1. onUpgrade is empty, so raising the version number would keep the old table
     * unchanged.
     */
    private static class DBHelper extends SQLiteOpenHelper {
        DBHelper(Context context) {
            super(context, "textwallpapers.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE data (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, path TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
