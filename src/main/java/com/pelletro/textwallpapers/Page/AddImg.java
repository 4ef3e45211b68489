/*
 * Shows the images stored in the app's database as a three-column grid, lets the user import more
 * from the gallery, and acts on a chosen set of them. loadData sets up the adapter and starts the
 * first load off the main thread. initdata rebuilds two parallel lists in the same order: dataList
 * of Data rows and list of display items. So one adapter position indexes both. Selected rows are
 * tracked as a set of Data ids in idlist, filled by item check clicks or the select-all box and
 * read by delete, share and save. Slow work runs on BackgroundExecutor under a progress HUD, and
 * results come back through runOnUiThread.
 */
package com.pelletro.textwallpapers.Page;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.mylibrary.adapter.ChuImgs_Adapter01;
import com.pelletro.mylibrary.tools.FileUtils;
import com.pelletro.textwallpapers.Enity.Data;
import com.pelletro.textwallpapers.Handle.HandleData;
import com.pelletro.textwallpapers.R;
import com.pelletro.textwallpapers.TextWallpapersApplication;
import com.pelletro.textwallpapers.Tools.GlideCacheUtil;
import com.pelletro.textwallpapers.Tools.LiveWallpaperService;
import com.pelletro.textwallpapers.Utils.BaseActivity;
import com.pelletro.textwallpapers.Utils.ImageResizer;
import com.pelletro.utilslibrary.ImagePagerActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/*
* 添加图片的页面*/
public class AddImg extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {

    private TitleBarView mAddimgTitlebar;
    private RecyclerView mAddimgData;
    private FloatingActionButton mAddimgAdd;
    private CheckBox mAddimgAll;
    private Button mAddimgDelete;
    private Button mAddimgShare;
    private Button mAddimgSave;
    private LinearLayout mAddimgLin01;
    /**
     * Display items handed to the adapter; initdata rebuilds it from dataList, so index i of both
     * lists refers to the same image.
     */
    private List<Chu_Recyle01> list=new ArrayList<>();
    private ChuImgs_Adapter01 mAdapter;
    /**
     * Database rows in query order; positions that come back from adapter callbacks are used
     * directly as indexes into this list.
     */
    private List<Data> dataList=new ArrayList<>();
    /**
     * Ids of the selected rows. Being a set, checking the same item twice keeps one entry. The
     * select-all handler replaces it with a new set instead of filling this one.
     */
    private Set<Long> idlist=new HashSet<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_img);
        init();
    }

    /**
     * Binds views and listeners, then calls loadData, which also starts the first background load.
     */
    public void init(){

        mAddimgTitlebar = findViewById(R.id.addimg_titlebar);
        mAddimgData = findViewById(R.id.addimg_data);
        mAddimgAdd = findViewById(R.id.addimg_add);
        mAddimgAll = findViewById(R.id.addimg_all);
        mAddimgDelete = findViewById(R.id.addimg_delete);
        mAddimgShare = findViewById(R.id.addimg_share);
        mAddimgSave = findViewById(R.id.addimg_save);
        mAddimgLin01 = findViewById(R.id.addimg_lin01);
        mAddimgDelete.setOnClickListener(this);
        mAddimgShare.setOnClickListener(this);
        mAddimgSave.setOnClickListener(this);

        mAddimgTitlebar.setOnItemClickListener(this);
        mAddimgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without read-storage permission an explanation dialog is shown first: confirming
                // goes on to addimg, while cancelling only shows a toast and nothing is picked.
                if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)){
                    YYSDK.getInstance().showSure(AddImg.this, "是否允许我们获取存储权限", "为了正常使用添加图片功能，我们需要获取存储权限", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            addimg();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            ToastUtil.info("没有开启权限");
                        }
                    });
                }else {
                    addimg();
                }

            }
        });
        loadData();
        // Checking collects every loaded id into idlist, so a following delete, share or save acts
        // on all rows; unchecking empties it. This listener also fires when code calls setChecked
        // and the state actually changes.
        mAddimgAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    idlist=dataList.stream().map(Data::getId).collect(Collectors.toSet());
                    mAdapter.setData(list,true,true);
                    mAddimgAll.setText("取消全选");
                }else {
                    idlist.clear();
                    mAdapter.setData(list,true,false);
                    mAddimgAll.setText("全选");
                }
            }
        });
    }

    private void loadData(){
        // Three images per row; the decoration adds the divider color with two 7 dp spacings
        // converted by HandleData.dp.
        GridLayoutManager manager=new GridLayoutManager(this,3);
        mAddimgData.setLayoutManager(manager);
        DefaultItemDecoration decoration=new DefaultItemDecoration(getResources().getColor(R.color.global_default_divider_color),HandleData.dp(7),
                HandleData.dp(7),99);
        mAddimgData.addItemDecoration(decoration);

        // The adapter gets list as it is now, before the background load has filled it.
        mAdapter=new ChuImgs_Adapter01(this,R.drawable.selector_check_box,list);

        mAddimgData.setAdapter(mAdapter);
        mAdapter.setClick(new ChuImgs_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                // Paths are rebuilt from dataList at click time, so the position from the adapter
                // picks the same image in the pager.
                List<String> urls=dataList.stream().map(data -> data.getPath()).collect(Collectors.toList());
                ImagePagerActivity.start(AddImg.this, (ArrayList<String>)urls, position, 1, new ImagePagerActivity.onCutListener() {
                    @Override
                    public void onCut(int type, int position) {
//                        1包扣 2圆形 3设置桌面
                        SVProgressHUD.showWithStatus(AddImg.this,"正在处理...");
                        // Each action runs off the main thread, and every branch dismisses the HUD
                        // back on the UI thread.
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {

                                switch (type){
                                    case 1:
                                        // Type 1: the image is scaled to the screen, shrunk to
                                        // 99%, and written back to the same path, so the grid
                                        // shows the edited file after the Glide cache is cleared.
                                        Bitmap bitmap1=BitmapFactory.decodeFile(urls.get(position));
                                        bitmap1=ImageResizer.scaleBitmapToScreen(bitmap1);
                                        bitmap1=ImageResizer.scaleBitmap(bitmap1,0.99f);
                                        TextWallpapersApplication.getInstance().saveBitmpToAPPFile(bitmap1,urls.get(position));
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SVProgressHUD.dismiss();
                                                ToastUtil.info("保存成功");
                                                //清理图片缓存
                                                GlideCacheUtil.getInstance().clearImageAllCache(AddImg.this);
                                                //这里刷新一下
                                                mAdapter.setData(list);
                                            }
                                        });
                                        break;
                                    case 2:
                                        // Type 2: the image is cropped to a circle by
                                        // createCircleBitmap and the result overwrites the
                                        // original file.
                                        Bitmap bitmap2=BitmapFactory.decodeFile(urls.get(position));
                                        Bitmap bitmap=createCircleBitmap(bitmap2);
                                        TextWallpapersApplication.getInstance().saveBitmpToAPPFile(bitmap,urls.get(position));
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SVProgressHUD.dismiss();
                                                ToastUtil.info("保存成功");
                                                //清理图片缓存
                                                GlideCacheUtil.getInstance().clearImageAllCache(AddImg.this);
                                                //这里刷新一下
                                                mAdapter.setData(list);
                                            }
                                        });

                                        break;
                                    case 3:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SVProgressHUD.dismiss();
                                                // Type 3: the decoded image is handed over through
                                                // the static StaticPage.bitmap1. Then the system
                                                // live-wallpaper preview opens for
                                                // LiveWallpaperService. Its outcome arrives in
                                                // onActivityResult with request code 0.
                                                StaticPage.bitmap1=BitmapFactory.decodeFile(urls.get(position));
                                                Intent intent=new Intent();
                                                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(AddImg.this.getPackageName(),
                                                        LiveWallpaperService.class.getCanonicalName()));
                                                AddImg.this.startActivityForResult(intent,0);
                                            }
                                        });

                                        break;
                                }

                            }
                        });

                    }
                });

            }

            @Override
            public void checkclick(boolean check,int position) {

            // Stores the row id rather than the position, so delete, share and save later match
            // the selection by id against dataList.
            if (check){
                idlist.add(dataList.get(position).getId());
            }else {
                idlist.remove(dataList.get(position).getId());
            }
            }

            @Override
            public void longclick() {
                // Slides the action bar from one full own height below its final place up into
                // place over 400 ms.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                ctrlAnimation.setDuration(400);
                // After 155 ms the bar appears and any earlier selection is dropped, so each long
                // press starts with nothing selected.
                mAddimgLin01.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAddimgLin01.setVisibility(View.VISIBLE);
                        mAddimgLin01.startAnimation(ctrlAnimation);
                        mAddimgAll.setChecked(false);
                        idlist.clear();
                    }
                },155);

            }
        });

        // First load: rows are queried on a background thread. The adapter gets the new list 299
        // ms after control returns to the UI thread, and the HUD stays up until then.
        SVProgressHUD.showWithStatus(this,"加载中...");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                initdata();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.dismiss();
                                mAdapter.setData(list);
                            }
                        },299);
                    }
                });

            }
        });
    }

    /**
     * 制作圆形图片
     */
    private Bitmap createCircleBitmap(Bitmap bitmap) {
        // A null bitmap, as BitmapFactory.decodeFile gives when it cannot decode, yields a warning
        // toast and a null result.
        if (bitmap == null) {
            ToastUtil.warning("图片为空！");
            return null;
        }
        // 获取到传进来的bitmap对象的宽和高，比较两个值的大小，以最小的值为标准。
        int length = bitmap.getWidth();
        // length ends up as the shorter side; an 800x600 image gives 600.
        if (length > bitmap.getHeight()) {
            length = bitmap.getHeight();
        }
        // Config.ALPHA_8：8位，只有透明度。 Config.ARGB_4444：16位图片，RGB各占4位，透明度占4位。
        // Config.RGB_565：16位，R占5位，G占6位，B占5位。 Config.ARGB_8888：32位，R,G,B,透明度各占8位。
        Bitmap output = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        // 创建只定义形状的Canvas
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The division is done on ints before the float conversion: length 601 gives a radius of
        // 300.0.
        float x = length / 2;
        // Paints an opaque circle that fills the square output; it acts as the mask for the next
        // draw.
        canvas.drawCircle(x, x, x, paint);
        // SRC_IN: 只显示上下层相交部分的上层图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN only pixels under the circle survive. The source is drawn at the origin, so
        // for 800x600 the kept part is the left 600x600 square, not the centre.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    private void initdata(){
        // Runs on a background thread and reassigns both fields; callers pass the new list to the
        // adapter afterwards, on the UI thread.
        dataList=TextWallpapersApplication.getInstance().queryAll(Data.class);
        // Each display item gets the row's path and its time twice, in dataList order.
        list=dataList.stream().map(data -> new Chu_Recyle01(data.getPath(),data.getTime(),data.getTime())).collect(Collectors.toList());
    }

    private void addimg(){
        // result is false when the picker returns without a choice, which only shows a warning.
        YYImgSDK.getInstance(this).chosePic(null, false, 50, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean result, String code, List<ImageBean> list1) {
                if (result){
                    SVProgressHUD.showWithStatus(AddImg.this, "正在添加中...");
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Each chosen file is decoded and saved into app storage under
                            // "addimg", named with the current milliseconds. The save's return
                            // value goes into a new Data together with the current time string.
                            List<Data> addlist=list1.stream().map(imageBean -> new Data(TimeUtils.getCurrentTimeByDate(new Date()),
                                    TextWallpapersApplication.getInstance().saveBitmpToAPPFile(BitmapFactory.decodeFile(imageBean.getImagePath()), "addimg", System.currentTimeMillis() + ""))).collect(Collectors.toList());
                            // Rows are inserted before initdata reloads, so the reload includes
                            // them.
                            TextWallpapersApplication.getInstance().insertAll(addlist);
                            initdata();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                                // The adapter gets the reloaded list 277 ms after
                                                // control returns to the UI thread.
                                                mAdapter.setData(list);
                                                SVProgressHUD.dismiss();
                                                ToastUtil.success("添加成功了！");
                                        }
                                    },277);

                                }
                            });

                        }
                    });
                }else {
                    ToastUtil.warning("请选择图片");
                }

            }
        });
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onMenuClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onClick(View v) {

        // All three bar buttons need a selection; with none, only a warning is shown.
        if (idlist.size()==0){
            ToastUtil.warning("请选择图片");
            return;
        }

        switch (v.getId()){
            case R.id.addimg_delete:
                deleop();
                break;
            case R.id.addimg_share:
                shares();
                break;
            case R.id.addimg_save:
                saveb();
                break;
        }
    }

    private void saveb(){
        SVProgressHUD.showWithStatus(this,"正在保存中...");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Selected paths come from filtering dataList for ids in idlist, keeping dataList
                // order.
                List<String> array=dataList.stream().filter(data -> idlist.contains(data.getId())).map(Data::getPath).collect(Collectors.toList());
                for (String url:array){
                    // Each selected file is passed to noticSystem in turn; the success toast
                    // follows after the loop.
                    TextWallpapersApplication.getInstance().noticSystem(url);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.dismiss();
                                ToastUtil.success("保存成功！");
                            }
                        },199);

                    }
                });
            }
        });

    }

    private void shares(){
        // At most nine images can be shared at once; ten or more gives a warning and nothing is
        // shared.
        if (idlist.size()>9){
            ToastUtil.warning("请选择不多于9张的图片");
            return;
        }
        List<String> array=dataList.stream().filter(data -> idlist.contains(data.getId())).map(Data::getPath).collect(Collectors.toList());
        TextWallpapersApplication.getInstance().Share_imgs(this,array);
    }

    private void deleop(){
        // Nothing is removed until the user confirms in this dialog.
        YYSDK.getInstance().showSure(this, "是否删除", "确定要删除吗？数据删除后无法恢复了", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                SVProgressHUD.showWithStatus(AddImg.this,"正在删除中...");
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        List<String> array=dataList.stream().filter(data -> idlist.contains(data.getId())).map(Data::getPath).collect(Collectors.toList());
                        for (String url:array){
                            // A failure deleting one file is printed and skipped, so the remaining
                            // files and the database delete still go ahead.
                            try {
                                FileUtils.delete_File(url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Database rows are removed by id after their files, then initdata reloads
                        // both lists from the database.
                        TextWallpapersApplication.getInstance().deleteById(idlist);
                        initdata();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SVProgressHUD.dismiss();
                                        ToastUtil.success("删除成功！");
                                        // Selection is reset and the bar hidden only after the
                                        // reload, so idlist no longer holds ids of removed rows.
                                        idlist.clear();
                                        mAdapter.setData(list,false,false);
                                        mAddimgAll.setChecked(false);
                                        mAddimgLin01.setVisibility(View.GONE);
                                    }
                                },177);

                            }
                        });
                    }
                });

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        //清理缓存
        GlideCacheUtil.getInstance().clearImageAllCache(this);
    }
//退出
    private static final int EXIT_TIMEOUT = 2000;
    /**
     * Time of the last back press taken by the custom branch; it starts at 0, so the first press
     * always takes that branch.
     */
    private long backPressedTime;

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last handled one does one step: it closes the HUD if
        // shown, else hides the selection bar and clears the selection, else finishes. A second
        // press within 2000 ms goes to the default back handling.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            backPressedTime = System.currentTimeMillis();
            if (SVProgressHUD.isShowing(this)){
                 SVProgressHUD.dismiss();
            }else if (mAddimgLin01.getVisibility()==View.VISIBLE){
                mAddimgLin01.setVisibility(View.GONE);
                // Same reset as after a delete: the adapter gets the list with both flags false,
                // the selection is emptied and select-all unchecked.
                mAdapter.setData(list,false,false);
                idlist.clear();
                mAddimgAll.setChecked(false);
            }else {
                finish();
            }

        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a result other than RESULT_OK shows the cancel toast.
        if (requestCode == 0 && resultCode== Activity.RESULT_OK) {
            ToastUtil.success("设置壁纸成功");
        }else {
            ToastUtil.warning("取消设置壁纸");
        }
    }
}
