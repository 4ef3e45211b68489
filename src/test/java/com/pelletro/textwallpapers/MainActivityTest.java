/*
 * Drives MainActivity under Robolectric: it is built and resumed before each test, and the main
 * looper is run so that posted work completes. The tests click rows of the settings drawer, the
 * exit and reward buttons, and back, then read the results through Robolectric shadows: started
 * intents, the latest toast and finishing state. The two static ADSDK flags that one test changes
 * are restored after every test. A file put in files/temp before launch lets a test see the
 * startup cleanup.
 */
package com.pelletro.textwallpapers;

import static com.pelletro.textwallpapers.TestUtil.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelletro.textwallpapers.AD.ADSDK;
import com.pelletro.textwallpapers.Page.Set_Page.Set_main;
import com.pelletro.textwallpapers.Page.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Start, the settings drawer, the settings screen, the reward button and back, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Created before the activity starts; its folder's disappearance is the only sign the test has
     * that the startup cleanup ran.
     */
    private File temp;

    @Before
    public void start() throws Exception {
        temp = new File(RuntimeEnvironment.getApplication().getFilesDir(), "temp/old.png");
        temp.getParentFile().mkdirs();
        temp.createNewFile();
        // setup() runs create, start and resume. idle() then runs the main-looper posts those
        // callbacks queued.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void resetFlags() {
        // These are static fields, so the values set by the reward test would otherwise carry into
        // later tests. The second line rebuilds the default, flavour followed by version name.
        ADSDK.mIsGDT = false;
        ADSDK.nowCheckVersion = BuildConfig.FLAVOR + BuildConfig.VERSION_NAME;
    }

    /**
     * Returns the itemView of the drawer list's row at that position.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
     * throw here.
     */
    private View row(int position) {
        RecyclerView items = activity.findViewById(R.id.set_items);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startsWithTabsTitleBarAndDrawer() {
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        ViewPager pager = activity.findViewById(R.id.main_container);
        assertEquals("静态壁纸", tabs.getTabAt(0).getText());
        assertEquals("动态壁纸", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // Selecting the second tab must move the ViewPager to page 1, so the tabs and the pager
        // are linked.
        assertEquals(1, pager.getCurrentItem());

        ViewGroup titleBar = activity.findViewById(R.id.main_titlebar);
        // The title bar's first child is the button that opens the drawer.
        titleBar.getChildAt(0).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.text_drawer_layout);
        // 没有真正的绘制帧，手动推进抽屉的滑动动画
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        String[] titles = {"问题反馈", "给个好评", "隐私政策", "服务协议", "设置"};
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.set_items)).getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // The row index is the failure message, so a mismatch names the row. contains is used
            // because texts() joins every TextView in the row.
            assertTrue(String.valueOf(i), texts(row(i)).contains(titles[i]));
        }
        // 启动时清空 files/temp
        TestUtil.waitFor(() -> !temp.getParentFile().exists());
    }

    /**
     * Flattens a view tree to text. A TextView gives its text; a ViewGroup gives each child's text
     * followed by '|'; any other view gives "". For example, a row holding an ImageView and a
     * TextView "设置" gives "|设置|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }

    @Test
    public void feedbackAndMarketOpenTheirAppsOrWarn() {
        row(0).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The subject is the row title followed by "V" and the version name.
        assertEquals("问题反馈V1.0.1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        row(1).performClick();
        assertEquals("market://details?id=com.pelletro.textwallpapers",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // 没有应用能处理时只提示，不崩溃
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(0).performClick();
        idle();
        assertEquals("未找到邮件应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyRowOpensTheLocalPage() {
        row(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent MainActivity started, so any extras it carries reach WebActivity.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("file:///android_asset/textwallpapers/private.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(texts(web.findViewById(R.id.id_title_bar)).contains("《隐私政策》"));
    }

    @Test
    public void settingsRowOpensSetMainWhoseSwitchIsKept() {
        // The fifth row opens Set_main. Its switch is the second child of saveb and starts
        // unchecked. Clicking the row turns it on, and a fresh Set_main built after the first is
        // destroyed must read it back as checked, so the state outlives the activity.
        row(4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Set_main.class.getName(), intent.getComponent().getClassName());
        ActivityController<Set_main> set = Robolectric.buildActivity(Set_main.class, intent).setup();
        ViewGroup saveb = set.get().findViewById(R.id.saveb);
        android.widget.CompoundButton sw = (android.widget.CompoundButton) saveb.getChildAt(1);
        assertFalse(sw.isChecked());
        saveb.performClick();
        set.pause().stop().destroy();

        Set_main again = Robolectric.buildActivity(Set_main.class, intent).setup().get();
        ViewGroup saveb2 = again.findViewById(R.id.saveb);
        assertTrue(((android.widget.CompoundButton) saveb2.getChildAt(1)).isChecked());
    }

    @Test
    public void exitFinishesEveryOpenActivity() {
        Set_main set = Robolectric.buildActivity(Set_main.class).setup().get();
        // The exit button must finish both MainActivity and a separately started Set_main.
        activity.findViewById(R.id.set_b1).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(set.isFinishing());
    }

    @Test
    public void rewardThanksAndIsHiddenByTheAdFlags() {
        View reward = activity.findViewById(R.id.reward);
        assertEquals(View.VISIBLE, reward.getVisibility());
        reward.performClick();
        idle();
        // The ADSDK stub calls back with no reward at once, yet a thank-you toast is still
        // expected.
        assertEquals("感谢支持！", ShadowToast.getTextOfLatestToast());

        ADSDK.mIsGDT = true;
        // pause() then resume() re-runs the resume path, where the reward button's visibility is
        // expected to be decided. Either mIsGDT set to true or a nowCheckVersion beginning with
        // "HW" must hide it.
        controller.pause().resume();
        assertEquals(View.GONE, reward.getVisibility());
        ADSDK.mIsGDT = false;
        ADSDK.nowCheckVersion = "HW" + BuildConfig.VERSION_NAME;
        controller.pause().resume();
        assertEquals(View.GONE, reward.getVisibility());
    }

    @Test
    public void backTwiceLeaves() {
        // The first back press only warns with a toast. The second, made with no idle in between,
        // falls within the window and finishes the activity.
        activity.onBackPressed();
        idle();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
