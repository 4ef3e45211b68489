/*
 * Full-screen picture viewer in a ViewPager that starts at a given page and reports the user's
 * choice back to its caller. start keeps the listener in a static field and passes the paths,
 * start position and type in the Intent. onCreate wires the three buttons and builds an adapter
 * that makes one ImageView per page, loading the path as a local file with Glide. Any button click
 * maps to 1, 2 or 3 and calls the stored listener with the page being shown. The viewer then
 * finishes, leaving progress and results to the caller.
 */
package com.pelletro.utilslibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows pictures in a pager from a given position. The buttons 包扣 / 圆形 / 设置桌面 call
 * onCut(1 / 2 / 3, current position) and close the viewer.
 */
public class ImagePagerActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TYPE = "type";
    /**
     * A listener cannot go through an Intent, so it is kept here; the next start replaces it.
     */
    private static onCutListener sListener;

    private ViewPager mImagePagerVp;
    private Button mImagePagerFit, mImagePagerCircle, mImagePagerWall;
    private ArrayList<String> mUrls;

    public interface onCutListener {
        void onCut(int type, int position);
    }

    public static void start(Activity activity, ArrayList<String> urls, int position, int type, onCutListener listener) {
        // Static, so it outlives this activity and stays referenced until the next start replaces
        // it.
        sListener = listener;
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_pager_activity);
        init();
    }

    private void init() {
        mImagePagerVp = findViewById(R.id.image_pager_vp);
        mImagePagerFit = findViewById(R.id.image_pager_fit);
        mImagePagerCircle = findViewById(R.id.image_pager_circle);
        mImagePagerWall = findViewById(R.id.image_pager_wall);
        mImagePagerFit.setOnClickListener(this);
        mImagePagerCircle.setOnClickListener(this);
        mImagePagerWall.setOnClickListener(this);

        mUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing urls extra gives zero pages rather than a crash.
        mImagePagerVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls == null ? 0 : mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so the
                // identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView img = new ImageView(ImagePagerActivity.this);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each entry is treated as a file path, not a URL.
                Glide.with(ImagePagerActivity.this).load(new File(mUrls.get(position))).into(img);
                container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return img;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages scrolled out of the offscreen range are removed. Coming back to them
                // rebuilds them in instantiateItem.
                container.removeView((View) object);
            }
        });
        // false jumps straight to the page without scrolling. A missing position extra starts at
        // page 0, and ViewPager clamps a position beyond the last page.
        mImagePagerVp.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }

    @Override
    public void onClick(View v) {
        //1包扣 2圆形 3设置桌面
        int type;
        // Only the three buttons register this listener. Any click that is neither fit nor circle
        // is therefore the wallpaper button, type 3.
        if (v.getId() == R.id.image_pager_fit) {
            type = 1;
        } else if (v.getId() == R.id.image_pager_circle) {
            type = 2;
        } else {
            type = 3;
        }
        // With no listener the click only closes the viewer.
        if (sListener != null) {
            sListener.onCut(type, mImagePagerVp.getCurrentItem());
        }
        // 回到列表，进度和结果在那边显示
        finish();
    }
}
