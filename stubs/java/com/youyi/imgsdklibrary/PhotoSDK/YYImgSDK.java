// Stand-in for the youyi image picker SDK: a plain working replacement written for this app (stubs/); a list of the shared picture files to tick.
package com.youyi.imgsdklibrary.PhotoSDK;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.youyi.imgsdklibrary.data.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class YYImgSDK {
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif"};

    private Context mContext;

    private YYImgSDK(Context context) {
        mContext = context;
    }

    public static YYImgSDK getInstance(Context context) {
        return new YYImgSDK(context);
    }

    // 列出公共 Pictures 与 DCIM 目录下的图片，勾选后确定返回（最多 max 张）；取消或未勾选返回失败
    public void chosePic(String title, boolean option, final int max, final OnPicListener listener) {
        final List<String> paths = new ArrayList<>();
        findPictures(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
        findPictures(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);
        Collections.sort(paths);
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        final boolean[] checked = new boolean[paths.size()];

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(title != null ? title : "选择图片（最多" + max + "张）")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<ImageBean> beans = new ArrayList<>();
                        for (int i = 0; i < checked.length && beans.size() < max; i++) {
                            if (checked[i]) {
                                beans.add(new ImageBean(paths.get(i)));
                            }
                        }
                        if (beans.isEmpty()) {
                            listener.result(false, "未选择图片", beans);
                        } else {
                            listener.result(true, "选择成功", beans);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false, "已取消", new ArrayList<ImageBean>());
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.result(false, "已取消", new ArrayList<ImageBean>());
                    }
                });
        if (paths.isEmpty()) {
            builder.setMessage("没有找到图片");
        } else {
            builder.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checked[which] = isChecked;
                }
            });
        }
        builder.show();
    }

    // 递归查找图片文件
    private void findPictures(File dir, List<String> paths) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findPictures(file, paths);
            } else if (isPicture(file.getName())) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    private boolean isPicture(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public interface OnPicListener {
        void result(boolean isSuccess, String info, List<ImageBean> data);
    }
}
