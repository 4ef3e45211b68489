/*
 * Renders a string into a Bitmap. init must run first: it stores the shared static context, and
 * without it makeTextImg logs and returns null. Each createTextImg overload fills in defaults and
 * calls makeTextImg. The overloads that take a listener hand it the result at once on the caller's
 * thread. makeTextImg lays the text out to fit the image width, then draws it centred over either
 * a solid colour or a mutable copy of a given bitmap.
 */
package com.pelletro.wa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import com.pelletro.wa.utils.Utils;

/**
 * 文字转图内部核心代码
 */

public class TextImgSDK {
    /**
     * fontStyle is used directly as an index here, so only 0 to 2 are valid; any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    private static String[] textStyleS = {"lbkr.ttf","fzssksjt.ttf","zbqp.ttf"};
    /**
     * Stays null until init is called; dp and makeTextImg both read it.
     */
    private static Context mContext;
    //初始化操作
    public static void init(Context context){
        mContext=context;
        Utils.init(mContext);
    }

    /**
 *回调接口
 */
    public interface onResultListener {
        void onResult(Bitmap Bitmap);
    }


    /**
     * 完整的参数生成
     * 要转换的文字，图片宽,图片高,文字大小,选用字体,字体颜色,背景颜色或者图片, 回调
     */
    public static void createTextImg(String str, int wide, int hight, int textsize, int fontStyle, int textcolor,Object background,onResultListener listener) {
        // The result may be null if init was never called, so the listener must allow for that.
        listener.onResult(makeTextImg( str,  wide,  hight,  textsize,  fontStyle,  textcolor,  background));
    }

    /**
     * 生成正方形图片
     * 要转换的文字，图片边长,文字大小,选用字体,字体颜色,背景颜色或者图片, 回调
     */
    public static void createTextImg(String str, int border, int textsize, int fontStyle, int textcolor,Object background,onResultListener listener) {
        listener.onResult(makeTextImg( str,  border,  border,  textsize,  fontStyle,  textcolor,  background));
    }
    /**
     * 使用默认字体的正方形图片
     * 要转换的文字，图片边长,文字大小,字体颜色,背景颜色或者图片, 回调
     */
    public static void createTextImg(String str, int border, int textsize,int textcolor,Object background, onResultListener listener) {
        listener.onResult(makeTextImg( str,  border,  border,  textsize,  0,  textcolor,  background));
    }
    /**
     * 默认字体、字号、白字黑底的正方形图片
     * 要转换的文字，图片边长, 回调
     */
    public static void createTextImg(String str, int border,onResultListener listener) {
        listener.onResult(makeTextImg( str,  border,  border,  100,  0,  Color.WHITE,  Color.BLACK));
    }
    /**
     * 默认字体、字号、白字黑底的正方形图片
     * 要转换的文字，图片边长
     */
    public static Bitmap createTextImg(String str, int border) {
       return makeTextImg( str,  border,  border,  100,  0,  Color.WHITE,  Color.BLACK);
    }
    /**
     * 默认字体、白字黑底的正方形图片
     * 要转换的文字，文字大小,图片边长
     */
    public static Bitmap createTextImg(String str, int textsize,int border) {
        // The second argument here is the text size and the third is the side length, which is the
        // reverse of the order in the other overloads.
        return makeTextImg( str,  border,  border,  textsize,  0,  Color.WHITE,  Color.BLACK);
    }

    /**
     * dp转换为像素
     */
    public static int dp(int dp){
        float density = mContext.getResources().getDisplayMetrics().density;
        // The result is truncated, not rounded: 10 dp at density 2.75 gives 27.5, which becomes 27
        // px.
        return (int) (dp*density);
    }

    private static   Bitmap makeTextImg(String str, int wide, int hight, int textsize, int fontStyle, int textcolor,Object background){
        if (mContext==null){
            Log.d("测试","测试在此没有初始化！");
            return null;
        }
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        //利用TextPaint.setTextSize(),设置要绘制的文字的大小。单位为像素
        /*实例化TextPaint，设定文字的显示属性          */
        TextPaint tp = new TextPaint();//TextPaint对象，继承自Paint
        tp.setColor(textcolor);// 设定字体的颜色
        // textsize is multiplied by scaledDensity, so 100 at a scaledDensity of 3 gives 300 px
        // text.
        tp.setTextSize(textsize*scaledDensity);//设定TextPaint字体大小
        tp.setStyle(Paint.Style.FILL);
        tp.setFakeBoldText(true);

        tp.setStrokeWidth(50);//设置描边宽度
        tp.setAntiAlias(true);//设置抗锯齿

        /**
         * 必须在context初始化后为TextPaint设定字体样式，才会实际运行而不报错
         * 调用 Typeface的静态方法 createFromAsset(AssetManager assets, String path)
         * 参数一： AssetManager 参数二：assets中字体路径
         */
        tp.setTypeface(Typeface.createFromAsset(mContext.getAssets(), textStyleS[fontStyle]));
        StaticLayout fChangingLayout = null;
        //字符串要显示的样子，宽度不超过图片宽
        int textwide = (int) Math.ceil(StaticLayout.getDesiredWidth(str, tp));
        // Capping the layout width makes long text wrap onto several lines. For example, a desired
        // width of 900 with a 600 px image gives a 600 px layout that wraps.
        if (textwide > wide) {
            textwide = wide;
        }
        fChangingLayout = new StaticLayout(str,tp, textwide, Layout.Alignment.ALIGN_CENTER,1.2f, 0.0f, false);
        // This is the size of the whole text block and is used only to centre it.
        Rect r1 = new Rect(0,0,fChangingLayout.getEllipsizedWidth(),fChangingLayout.getHeight());
        //创建Bitmap
        Bitmap bitmap = null;
        // Any background that is not an Integer is cast to Bitmap, and that bitmap's own size
        // replaces wide and hight.
        boolean isColor =(background instanceof Integer);
        if (isColor){
            bitmap = Bitmap.createBitmap(wide,hight, Bitmap.Config.ARGB_8888);
        }else {
            // createBitmap may hand back the immutable source itself, which Canvas refuses; draw on a
            // mutable copy instead.
            bitmap = ((Bitmap)background).copy(Bitmap.Config.ARGB_8888, true);
        }
        Canvas canvas = new Canvas(bitmap);
//居中显示
        canvas.translate((bitmap.getWidth() - r1.width()) / 2, (bitmap.getHeight() - r1.height()) / 2);

        if (isColor){
            /*设置位图的背景颜色                */
            canvas.drawColor((Integer) background);
        }
        canvas.save();
        canvas.restore();
        fChangingLayout.draw(canvas);//把绘制的文字通过画笔固定到画布中
        return bitmap;
    }

}
