/*
 * Loads and reshapes bitmaps for display. resizeImage reads only the image bounds first, picks a
 * power-of-two sample size from them, then decodes the file fully, giving null if memory runs out.
 * scaleBitmapToScreen scales a bitmap so its height equals the screen height, then Handleimg
 * copies a screen-wide strip of it onto a new bitmap. scaleBitmap applies any uniform factor. Both
 * scaling methods recycle their input when they made a new bitmap, so callers hand over the input.
 */
package com.pelletro.textwallpapers.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.pelletro.wa.utils.ScreenUtils;

public class ImageResizer {
    public static Bitmap resizeImage(String path, int maxSize) {

        //进行一次扫描
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        float scale_height = options.outHeight;
        float scale_width = options.outWidth;

        int inSampleSize = 1;//实际缩放的倍率
        // Example, maxSize 1000 with a 3000x4000 image: the halves are 1500 and 2000. Both reach
        // 1000 at inSampleSize 1, so it doubles to 2; then 750 falls below 1000 and the loop
        // stops, giving a 1500x2000 decode that still exceeds maxSize.
        if (scale_height>maxSize || scale_width>maxSize){//size>当前设定的高宽

            int halfHeight = (int) scale_height / 2;
            int halfWidth = (int) scale_width / 2;

            //不断压缩图片
            while ((halfHeight / inSampleSize) >= maxSize && (halfWidth / inSampleSize) >= maxSize) {
                //循环不断增大缩小的倍率
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        // This must be cleared before the second decode, or decodeFile would again return no
        // bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            // An OutOfMemoryError is caught, so the method returns null in that case and callers
            // must handle null.
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Scales uniformly so the height matches the screen height. It then crops to the screen width
     * through Handleimg, and the input is recycled unless createBitmap
     * returned it unchanged.
     */
    public static Bitmap scaleBitmapToScreen(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Example: screen height 2400 and bitmap height 1200 give scale 2.0, and the width doubles
        // too, so the aspect ratio is kept.
        float scale = (float) (ScreenUtils.getScreenHeight() * 1.0 / bitmap.getHeight());//按屏幕高度计算整体缩放比例
        matrix.preScale(scale, scale);
        // 得到新的图片
        Bitmap newBitmap = null;
        try {

            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将原图清空
        if (newBitmap.equals(bitmap)) {

            return Handleimg(newBitmap);
        }
        // From here on the caller's original bitmap is recycled and must not be drawn; only the
        // returned bitmap is usable.
        bitmap.recycle();
        return Handleimg(newBitmap);
    }


    /**
     * Scales both axes by the factor, e.g. 0.5 turns 800x600 into about 400x300, and recycles the
     * input as scaleBitmapToScreen does; null in gives null out.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        // 得到新的图片
        Bitmap newBitmap = null;
        try {

            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将原图清空
        if (newBitmap.equals(bitmap)) {

            return newBitmap;
        }
        bitmap.recycle();
        return newBitmap;
    }

    //处理图片，裁剪图片
    private static Bitmap Handleimg(Bitmap bitmap) {
        // The target takes the screen's width and keeps the incoming height, which equals the
        // screen height when called from scaleBitmapToScreen.
        Bitmap newBitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), bitmap.getHeight(), bitmap.getConfig()); //宽为屏幕宽度，高为原图高度
        //在newBitmap上创建画布cc
        Canvas cc = new Canvas(newBitmap);//以newBitmap为画板new一个画布cc，这样cc上绘图就是在newBitmap上了

        int centerW = bitmap.getWidth() / 2;//bitmap图片的中心位置
        int centerH = bitmap.getHeight() / 2;//bitmap图片的中心位置
        int centerScreenW = ScreenUtils.getScreenWidth() / 2;//屏幕宽度的一半
        int centerScreenH = bitmap.getHeight() / 2;//bitmap图片的中心位置
        //img原图需要裁剪的范围
        int minX = Math.max(centerW - centerScreenW, 0);//设置最小值不能为负
        int minY = Math.max(centerH - centerScreenH, 0);//设置最小值不能为负
        //判断是否newBitmap的width超过了bitmap
        int minw = Math.min(minX, bitmap.getWidth() - ScreenUtils.getScreenWidth());
        // centerScreenH equals centerH, so minY and minh are always 0 and the full height is
        // copied.
        int minh = Math.min(minY, bitmap.getHeight() - bitmap.getHeight());
        Rect src = new Rect(minw, minh, minw + ScreenUtils.getScreenWidth(), minh + bitmap.getHeight());//需要裁剪的矩形框范围，在要裁剪的原图上
        Rect dst = new Rect(0, 0, ScreenUtils.getScreenWidth(), bitmap.getHeight());//src相对应的区域，dst是要画的矩阵在目标newBitmap图上

        // src and dst have the same size, so pixels are copied without rescaling; the incoming
        // bitmap is not recycled here.
        cc.drawBitmap(bitmap, src, dst, null); //画出需要裁剪的bitmap图片范围，该范围为src。
        return newBitmap;
    }
}
