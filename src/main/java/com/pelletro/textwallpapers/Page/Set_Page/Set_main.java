/*
 * A settings screen with one switch, persisted as the boolean "saveswitch" through the
 * TextWallpapersApplication singleton. Each toggle is written at once, and onResume reads the
 * stored value back into the switch. The title bar's back item closes the screen.
 */
package com.pelletro.textwallpapers.Page.Set_Page;

import android.os.Bundle;
import android.view.View;

import com.pelletro.mylibrary.CustomView.MySwitchView;
import com.pelletro.textwallpapers.R;
import com.pelletro.textwallpapers.TextWallpapersApplication;
import com.pelletro.textwallpapers.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class Set_main extends BaseActivity implements TitleBarView.onItemClickListener{
    private TitleBarView mSetTurntableTitlebar;
    private MySwitchView mSaveb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_main);
        init();
    }

    /**
     * This must run after setContentView, because every view is looked up in the set_main layout.
     */
    public void init(){
        mSetTurntableTitlebar = findViewById(R.id.set_turntable_titlebar);
        mSetTurntableTitlebar.setOnItemClickListener(this);
        mSaveb = findViewById(R.id.saveb);
        mSaveb.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }

            @Override
            public void onChecked(boolean isChcked) {
                // Writing on each change means there is no separate save step, and leaving the
                // screen loses nothing.
                TextWallpapersApplication.getInstance().setBooleanData("saveswitch",isChcked);
            }
        });

    }


    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onMenuClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The value is re-read on every return to the foreground, not only on creation, so the
        // switch always shows whatever was stored last.
        mSaveb.setChecked(TextWallpapersApplication.getInstance().getBooleanData("saveswitch"));
    }
}
