package com.pelletro.mylibrary.Enity;

/**
 * One row of Chu_Recyle_Adapter01 (icon, arrow, title, text) or one cell of ChuImgs_Adapter01
 * (picture path, two texts).
 */
public class Chu_Recyle01 {
    private int img;
    private int img2;
    private String imgPath;
    private String t1;
    private String t2;

    //列表行：图标、箭头、标题、内容
    public Chu_Recyle01(int img, int img2, String t1, String t2) {
        this.img = img;
        this.img2 = img2;
        this.t1 = t1;
        this.t2 = t2;
    }

    //图片格子：图片路径
    public Chu_Recyle01(String imgPath, String t1, String t2) {
        this.imgPath = imgPath;
        this.t1 = t1;
        this.t2 = t2;
    }

    public int getImg() {
        return img;
    }

    public int getImg2() {
        return img2;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
