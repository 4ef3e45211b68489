/*
 * Runs the app's main screen: a side drawer holding a one-column settings list and an exit button,
 * a title bar, and a tab strip that pages between a static-wallpaper fragment and a
 * dynamic-wallpaper fragment. onCreate inflates the layout and calls init, which builds the drawer
 * list first and then finds the pager views and the title bar. Only after that does it register
 * listeners that depend on those views. Each time the activity is created, a background task
 * clears the temp folder under the app's files directory. The reward button's visibility is
 * recomputed on every resume, and leaving the screen takes two back presses within EXIT_TIMEOUT.
 */
package com.pelletro.textwallpapers;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.pelletro.mylibrary.adapter.MyPagerAdpater;
import com.pelletro.mylibrary.tools.FileUtils;
import com.pelletro.textwallpapers.AD.ADSDK;
import com.pelletro.textwallpapers.Enity.Custom_Enums;
import com.pelletro.textwallpapers.Handle.HandleData;
import com.pelletro.textwallpapers.Handle.HandleFunction01;
import com.pelletro.textwallpapers.Page.AddImg;
import com.pelletro.textwallpapers.Page.DynamicPage;
import com.pelletro.textwallpapers.Page.Set_Page.Set_main;
import com.pelletro.textwallpapers.Page.StaticPage;
import com.pelletro.textwallpapers.Utils.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MainActivity extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {
    private DrawerLayout mTextDrawerLayout;
    private TitleBarView mMainTitlebar;
    private RecyclerView mSetItems;
    private Button mSetB1;
    private TabLayout mMainTabLayout;
    private ViewPager mMainContainer;
    private List<String> mTitleList;
    private ImageView mReward;
    /**
     * Measured in milliseconds and compared in onBackPressed against the gap since the last
     * recorded press.
     */
    private static final int EXIT_TIMEOUT = 2000; // 退出程序的时间间隔
    /**
     * Starting at 0 makes the first press always exceed the timeout, because the current epoch
     * time is far larger than 2000.
     */
    private long backPressedTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The light status bar flag only exists from API 23 (M). setSystemUiVisibility takes the
        // whole flag mask, so this replaces any other visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //白底黑字
        }
        init();
        // Runs the deletion on a background executor to keep file work off the UI thread. The
        // catch prints any failure so it cannot stop startup.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtils.delete_File(new File(MainActivity.this.getFilesDir()+ "/temp").getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void init(){
        // mMainTitlebar is only assigned inside init_data, so the listener registration below must
        // stay after these two calls.
        init_set();
        init_data();
        mMainTitlebar.setOnItemClickListener(this);
        mReward = findViewById(R.id.reward);
        mReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback ignores isReward, so the thank-you toast appears whatever the ad
                // outcome.
                ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean isReward) {
                        ToastUtil.info("感谢支持！");
                    }
                });
            }
        });
    }
    private void init_data(){
        mTextDrawerLayout = findViewById(R.id.text_drawer_layout);
        mMainTitlebar = findViewById(R.id.main_titlebar);
        mMainTabLayout = findViewById(R.id.main_tab_layout);
        mMainContainer = findViewById(R.id.main_container);
        DynamicPage dyPage = new DynamicPage();
        StaticPage sPage = new StaticPage();
        mTitleList = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();
        // Fragment order must match mTitleList order: index 0 is the static page and index 1 is
        // the dynamic page.
        mFragmentList.add(sPage);
        mFragmentList.add(dyPage);
        mTitleList.add("静态壁纸");
        mTitleList.add("动态壁纸");
        MyPagerAdpater myPagerAdpater = new MyPagerAdpater(getSupportFragmentManager(), mFragmentList,mTitleList);
        mMainTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit equal to the fragment count (2) keeps both pages loaded, so swiping never
        // recreates them.
        mMainContainer.setOffscreenPageLimit(mFragmentList.size());
        mMainContainer.setAdapter(myPagerAdpater);
        mMainTabLayout.setupWithViewPager(mMainContainer);
        // The first colour is for unselected tabs (colorAccent) and the second for the selected
        // tab (color01).
        mMainTabLayout.setTabTextColors(getResources().getColor(R.color.colorAccent),getResources().getColor(R.color.color01));
        mMainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        // Only set_b1 is registered with this listener, so one case covers every click that
        // arrives here; it exits through the application object.
        switch (v.getId()){
            case R.id.set_b1:
                TextWallpapersApplication.getInstance().exit();
                break;
        }
    }

    private void init_set() {
        mSetItems = findViewById(R.id.set_items);
        mSetB1 = findViewById(R.id.set_b1);
        mSetB1.setOnClickListener(this);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(TextWallpapersApplication.getContext(), 1);
        mSetItems.setLayoutManager(layoutManager);
        DefaultItemDecoration sl = new DefaultItemDecoration(getResources().getColor(com.youyi.yyviewsdklibrary.R.color.maincolor), HandleData.dp(8), HandleData.dp(8), 99);
        mSetItems.addItemDecoration(sl);
        // One row is built per Set_Enity constant, in declaration order. The position switches
        // below depend on that order (0 feedback, 1 go_new, 2 privacy, 3 service, 4 settings
        // page), so reordering the enum changes what each row opens.
        List<Chu_Recyle01> setlist = Arrays.stream(Custom_Enums.Set_Enity.values()).map(set_enity -> new Chu_Recyle01(set_enity.getImgs(), com.pelletro.mylibrary.R.drawable.set_go, set_enity.getT1(), "")).collect(Collectors.toList());
        Chu_Recyle_Adapter01 setmAdapter = new Chu_Recyle_Adapter01(TextWallpapersApplication.getContext(), setlist, true, R.drawable.bianhua01);
        setmAdapter.set_linsize(45);
        mSetItems.setAdapter(setmAdapter);
        setmAdapter.textcolor(Color.parseColor(getString(R.color.colorPrimary)), Color.parseColor(getString(R.color.colorPrimary)));
        //给ImageView设置监听
        setmAdapter.setImgClick(new Chu_Recyle_Adapter01.OnChu_Recyle01ImgListner02() {
            @Override
            public void click(int position, View view) {
                switch (position) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        // The page address is assembled as HOST + "/" + appFlag + "/private.html";
                        // the service agreement below uses "/server.html".
                        HandleFunction01.Jump_web(MainActivity.this,"《隐私政策》", ADSDK.HOST+"/"+ADSDK.appFlag+"/private.html");
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this,"《服务协议》", ADSDK.HOST+"/"+ADSDK.appFlag+"/server.html");
                        break;
                    case 4:
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }
        });
        //给每一项item设置监听，不用给里面的控件设置监听了
        setmAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {

            @Override
            public void click(int position) {
                switch (position) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        HandleFunction01.Jump_web(MainActivity.this,"《隐私政策》", ADSDK.HOST+"/"+ADSDK.appFlag+"/private.html");
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this,"《服务协议》", ADSDK.HOST+"/"+ADSDK.appFlag+"/server.html");
                        break;
                    case 4:
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }

            @Override
            public void longclick() {
                // A long press resets the adapter with the same setlist, passing false for both
                // flags.
                setmAdapter.setData(setlist, false, false);
            }

            @Override
            public void checkclick(boolean b, int position) {
            }
        });
    }

    @Override
    public void onBackClick(View v) {
        // The title bar's back button opens the drawer from the start edge instead of leaving the
        // screen.
        mTextDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onMenuClick(View v) {
        // The title bar menu action opens the AddImg screen.
        HandleFunction01.Jump_Common(MainActivity.this, AddImg.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reward button is hidden when ADSDK.mIsGDT is true or nowCheckVersion starts with
        // "HW", and shown otherwise. Reading these static values on each resume lets the button
        // follow changes made while the activity was in the background.
        if (ADSDK.mIsGDT){
            mReward.setVisibility(View.GONE);
        } else {
            if (ADSDK.nowCheckVersion.startsWith("HW")){
                mReward.setVisibility(View.GONE);
            } else {
                mReward.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 with backPressedTime 0 gives 10000 > 2000, so the time is
        // stored and the toast appears. A second press at 11500 gives 1500 ≤ 2000 and finishes the
        // activity. A second press at 13000 instead gives 3000 > 2000 and restarts the wait.
        if ((System.currentTimeMillis() - backPressedTime) > EXIT_TIMEOUT) {
            // 提示用户退出
            backPressedTime = System.currentTimeMillis();
            ToastUtil.info("再按一次退出应用");
        } else {
            super.onBackPressed();
        }
    }
}
