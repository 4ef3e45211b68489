/*
 * Fragment where the user sets the text, text color and background color of a live wallpaper, then
 * opens the system preview for LiveWallpaperService02. Each change goes both to the on-screen
 * CodeView and to the public static fields text, textcolor and baccolor. Those fields keep the
 * values after the fragment is gone and can be read without an instance. init runs from
 * onActivityCreated, once the fragment's views are part of the activity's hierarchy.
 */
package com.pelletro.textwallpapers.Page;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelletro.mylibrary.CustomView.MyImgView;
import com.pelletro.textwallpapers.Customview.CodeView;
import com.pelletro.textwallpapers.R;
import com.pelletro.textwallpapers.Tools.LiveWallpaperService02;
import com.youyi.yycolorpickerlibrary.Core.YYColorPickerSDK;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/*动态壁纸设置的页面*/
public class DynamicPage extends Fragment implements View.OnClickListener{

    private CodeView mDynamicCodeview;
    private EditText mDynamicEdit;
    private Button mDynamicSure;
    private MyImgView mDynamicTextcolor;
    private MyImgView mDynamicBaccolor;
    private Button mDynamicSetwall;
    /**
     * Defaults to twenty characters alternating 文 and 字 until the user sets other text.
     */
    public static char[] text=new char[]{'文','字','文','字','文','字','文','字','文','字','文','字','文','字',
            '文','字','文','字','文','字',};
    public static int textcolor= Color.WHITE;
    public static int baccolor= Color.BLACK;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so layout attributes on the root element are not resolved
        // against a container.
        return inflater.inflate(R.layout.dynamic_page,null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init(){

        // Views are looked up through the activity, which works because the fragment's view is
        // attached by the time init runs.
        mDynamicCodeview = getActivity().findViewById(R.id.dynamic_codeview);
        mDynamicEdit = getActivity().findViewById(R.id.dynamic_edit);
        mDynamicSure = getActivity().findViewById(R.id.dynamic_sure);
        mDynamicTextcolor = getActivity().findViewById(R.id.dynamic_textcolor);
        mDynamicBaccolor = getActivity().findViewById(R.id.dynamic_baccolor);
        mDynamicSetwall = getActivity().findViewById(R.id.dynamic_setwall);
        mDynamicSure.setOnClickListener(this);
        mDynamicSetwall.setOnClickListener(this);
        mDynamicTextcolor.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View view) {
                // The picker opens at black here and at white for the background, the opposite of
                // the defaults. A chosen color updates the swatch, the static field and the
                // preview.
                YYColorPickerSDK.getInstance().choseColor(getActivity(), Color.BLACK,true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String code) {
                        mDynamicTextcolor.setmImgImg(new ColorDrawable(color));
                        DynamicPage.textcolor=color;
                        mDynamicCodeview.setTextcolor(DynamicPage.textcolor);
                    }
                });
            }
        });
        mDynamicBaccolor.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View view) {
                YYColorPickerSDK.getInstance().choseColor(getActivity(), Color.WHITE,true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String code) {
                        mDynamicBaccolor.setmImgImg(new ColorDrawable(color));
                        DynamicPage.baccolor=color;
                        mDynamicCodeview.setBaccolor(DynamicPage.baccolor);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dynamic_sure:
                String text=mDynamicEdit.getText().toString();
                // An empty field only warns; otherwise its characters replace both the preview
                // text and the static array.
                if (text.equals("")|| text==null){
                    ToastUtil.warning("请输入文本");
                }else {
                    char[] chars = text.toCharArray();
                    mDynamicCodeview.setText(chars);
                    DynamicPage.text=chars;
                    ToastUtil.info("设置文本成功");
                }
                break;
            case R.id.dynamic_setwall:
                set();
                break;
        }
    }

    private void set(){

            // Opens the system live-wallpaper preview for this app's LiveWallpaperService02 with
            // request code 0.
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName( getActivity().getPackageName(),
                            LiveWallpaperService02.class.getCanonicalName()));
            startActivityForResult(intent,0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a result other than RESULT_OK shows the cancel toast.
        if (requestCode == 0 && resultCode==Activity.RESULT_OK) {
            ToastUtil.success("设置壁纸成功");
        }else {
            ToastUtil.warning("取消设置壁纸");
        }
    }
}
