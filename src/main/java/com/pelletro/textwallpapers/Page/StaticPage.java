/*
 * A fragment where the user types text and picks a style, a size, a text colour and a background,
 * which is either a colour or an image from the device. Generate renders these to a screen-sized
 * bitmap on a worker thread through TextImgSDK and shows the result. Set-wallpaper then opens the
 * system live-wallpaper chooser for LiveWallpaperService. The rendered bitmap is handed over
 * through the static bitmap1, which that service draws, so a wallpaper can be set only after at
 * least one successful generation. The current choices live in fields that the listeners update
 * and that are read when rendering starts.
 */
package com.pelletro.textwallpapers.Page;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelletro.mylibrary.CustomView.MyImgView;
import com.pelletro.mylibrary.CustomView.MySeekView;
import com.pelletro.mylibrary.CustomView.MySpinnerView;
import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.textwallpapers.R;
import com.pelletro.textwallpapers.Tools.LiveWallpaperService;
import com.pelletro.textwallpapers.Utils.ImageResizer;
import com.pelletro.wa.TextImgSDK;
import com.pelletro.wa.utils.ScreenUtils;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yycolorpickerlibrary.Core.YYColorPickerSDK;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.List;

public class StaticPage extends Fragment implements View.OnClickListener{
    private EditText mStaticTextEditor;
    private ImageView mStaticImg;
    private MySpinnerView mStaticTextstyle;
    private MySeekView mStaticTextsize;
    private MyImgView mStaticTextcolor,mStaticBaccolor,mStaticBacimg;
    private Button mStaticGenerate,mSetwall;
    /**
     * size starts at 20, and the slider adds its value to that base. style is the spinner position
     * and stays 0 until an item is selected.
     */
    private int size=20,style;
    private int textcolor=Color.BLACK;
    /**
     * This holds either an Integer colour or a Bitmap, so the colour picker and the image picker
     * can replace each other's choice. Both forms are passed unchanged to createTextImg.
     */
    private Object background=Color.WHITE;
    /**
     * This is static so that LiveWallpaperService can read the last result. It is null until the
     * first successful generation, and it outlives this fragment.
     */
    public static Bitmap bitmap1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent; the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.static_page, null);
    }

    @Override
    public void onDestroyView() {
        // 生成中离开页面（返回或旋转屏幕）：进度框随页面关掉，迟到的结果不再显示
        if (SVProgressHUD.isShowing(getActivity())) {
            SVProgressHUD.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it finds views through the activity, which only sees them once
        // the fragment's view is attached.
        init();
    }

    private void init() {
        mStaticTextstyle = getActivity().findViewById(R.id.static_textstyle);
        mStaticTextcolor = getActivity().findViewById(R.id.static_textcolor);
        mStaticBaccolor = getActivity().findViewById(R.id.static_baccolor);
        mStaticBacimg = getActivity().findViewById(R.id.static_bacimg);
        mStaticTextEditor = getActivity().findViewById(R.id.static_text_editor);
        mStaticGenerate = getActivity().findViewById(R.id.static_generate);
        mStaticTextsize = getActivity().findViewById(R.id.static_textsize);
        mStaticImg = getActivity().findViewById(R.id.static_img);
        mSetwall = getActivity().findViewById(R.id.setwall);

        mStaticGenerate.setOnClickListener(this);
        mSetwall.setOnClickListener(this);


        // The background swatch starts white to match the initial background value.
        mStaticBaccolor.setmImgImg(new ColorDrawable(Color.WHITE));

        mStaticTextstyle.setOnItemClickListener(new MySpinnerView.onItemClickListener() {
            @Override
            public void onItemClick(View position) {

            }

            @Override
            public void onItemSelected(int position) {
                style = position;
            }
        });

        mStaticTextsize.setOnItemChangeListener(new MySeekView.onItemChangListener() {
            @Override
            public void result(int arg) {
                // For example, a slider value of 15 gives a text size of 35, and 0 keeps the
                // default of 20.
                size = 20 + arg;
            }
        });

        mStaticTextcolor.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View v) {
                // The picker always opens on black, not on the current textcolor. The callback
                // updates both the swatch and the value used at the next generation.
                YYColorPickerSDK.getInstance().choseColor(getActivity(), Color.BLACK, true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String hexVal) {
                        mStaticTextcolor.setmImgImg(new ColorDrawable(color));
                        textcolor=color;
                    }
                });
            }
        });

        mStaticBaccolor.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View v) {
                YYColorPickerSDK.getInstance().choseColor(getActivity(), Color.WHITE, true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String hexVal) {
                        mStaticBaccolor.setmImgImg(new ColorDrawable(color));
                        // Choosing a colour discards any image chosen earlier, because background
                        // holds only one of the two.
                        background=color;
                    }
                });
            }
        });

        mStaticBacimg.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View v) {
                // Without the storage permission, a confirmation dialog comes first. Confirming
                // opens the picker, and cancelling does nothing.
                if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    YYSDK.getInstance().showSure(getActivity(), "温馨提示", "为了正常使用设置背景图片功能，我们需要存储权限。", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            chooseimg();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    chooseimg();
                }
            }
        });

    }

    /**
     * 选择图片
     */
    private void chooseimg() {
        // The picker is asked for one image, and only the first entry of data is used.
        YYImgSDK.getInstance(getActivity()).chosePic(null, false, 1, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean isSuccess, String info, List<ImageBean> data) {
                if (isSuccess) {
                    // The background becomes a Bitmap: it is fitted to the screen, then scaled
                    // again by 0.99 on the next line. The resulting size feeds createTextImg.
                    background = ImageResizer.scaleBitmapToScreen(BitmapFactory.decodeFile(data.get(0).getImagePath()));
                    background = ImageResizer.scaleBitmap((Bitmap) background, 0.99f);
                    // The swatch shows the picked file decoded again at full size, not the scaled
                    // bitmap stored in background.
                    mStaticBacimg.setmImgImg(new BitmapDrawable(BitmapFactory.decodeFile(data.get(0).getImagePath())));
                } else {
                    // On failure or cancellation, background keeps its previous value.
                    ToastUtil.warning("请选择图片");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.static_generate:
                String text = mStaticTextEditor.getText().toString();
                // Only the length is checked, so text made only of spaces still passes.
                if (text.length() == 0) {
                    ToastUtil.warning("请输入文字");
                } else {
                    // The progress HUD is dismissed in the result callback below, or in
                    // onDestroyView when the page goes first, so createTextImg must always call
                    // onResult.
                    SVProgressHUD.showWithStatus(getActivity(), "生成中...");
                    // Rendering runs off the UI thread. size, style, textcolor and background are
                    // read when run starts, so a change made before then is included.
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Width and height are the full screen size. LiveWallpaperService
                            // draws the result unscaled at the top-left corner.
                            TextImgSDK.createTextImg(text, ScreenUtils.getScreenWidth(),
                                    ScreenUtils.getScreenHeight(), size, style, textcolor,
                                    background, new TextImgSDK.onResultListener() {
                                        @Override
                                        public void onResult(final Bitmap bitmap) {
                                            // The result arrives off the UI thread, so the view
                                            // update and HUD dismissal are posted back to it. If the
                                            // page was left or rotated meanwhile, getActivity() is
                                            // null and there is nothing left to update.
                                            Activity activity = getActivity();
                                            if (activity == null) {
                                                return;
                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Assigning on the UI thread replaces the previous
                                                    // result, which the wallpaper service will draw from
                                                    // then on.
                                                    bitmap1 = bitmap;
                                                    mStaticImg.setImageBitmap(bitmap);
                                                    SVProgressHUD.dismiss();
                                                }
                                            });
                                        }
                                    });
                        }
                    });
                }
                break;
            case R.id.setwall:
                // Because bitmap1 is static, a result generated earlier in the same process also
                // allows this step.
                if (bitmap1 != null) {
                    ok();
                } else {
                    ToastUtil.warning("请先生成图片");
                }
                break;
        }
    }

    private void ok() {
        Intent it = new Intent();
        it.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component is built from this app's package and the service's class name, so the
        // chooser opens on this app's wallpaper.
        it.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity().getPackageName(), LiveWallpaperService.class.getCanonicalName()));
        // Request code 0 is the one onActivityResult checks.
        startActivityForResult(it, 0);
    }

    private final static int EXIT_TIMEOUT = 2000;
    private long backPressedTime;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including backing out of the chooser, shows the cancellation warning.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            ToastUtil.success("设置壁纸成功");

        } else {
            ToastUtil.warning("取消设置壁纸");

        }

    }
}
