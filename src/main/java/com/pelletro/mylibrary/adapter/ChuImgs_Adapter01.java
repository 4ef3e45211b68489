/*
 * Shows each Chu_Recyle01's image file in a square grid cell with a check box at the top right.
 * Check states live in a SparseBooleanArray keyed by position: the three-argument setData resets
 * them, and the one-argument form keeps them. The boxes show only while mShowCheck is on. A tap
 * reports the position. A long press turns on select mode with every box cleared and then calls
 * longclick. Changing a box records its state and calls checkclick.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;

import java.io.File;
import java.util.List;

/**
 * Square picture cells loaded from their paths. A long press enters select mode, where every
 * cell shows a check box.
 */
public class ChuImgs_Adapter01 extends RecyclerView.Adapter<ChuImgs_Adapter01.ViewHolder> {
    private Context mContext;
    private int mCheckBoxRes;
    private List<Chu_Recyle01> mList;
    private boolean mShowCheck;
    /**
     * A position never put reads as false, i.e. unchecked.
     */
    private SparseBooleanArray mChecked = new SparseBooleanArray();
    private onChu_Recyle01Listner mClick;

    public interface onChu_Recyle01Listner {
        void click(int position);

        void checkclick(boolean check, int position);

        void longclick();
    }

    public ChuImgs_Adapter01(Context context, int checkBoxRes, List<Chu_Recyle01> list) {
        mContext = context;
        mCheckBoxRes = checkBoxRes;
        mList = list;
    }

    public void setClick(onChu_Recyle01Listner click) {
        mClick = click;
    }

    //刷新数据，选择状态不变
    public void setData(List<Chu_Recyle01> list) {
        // States stay keyed by position, so after the list changes each stored state applies to
        // whatever item now sits at that position.
        mList = list;
        notifyDataSetChanged();
    }

    //刷新数据并设置是否显示选择框、是否全选
    public void setData(List<Chu_Recyle01> list, boolean showCheck, boolean checkAll) {
        mList = list;
        mShowCheck = showCheck;
        mChecked.clear();
        // One entry per item from 0 to size-1, so checkAll sets every box alike; list must not be
        // null here.
        for (int i = 0; i < list.size(); i++) {
            mChecked.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 正方形的格子：高度跟宽度一样
        FrameLayout cell = new FrameLayout(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height spec makes each cell as tall as it is wide,
                // e.g. a 120px column gives a 120px square.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView img = new ImageView(parent.getContext());
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CheckBox check = new CheckBox(parent.getContext());
        check.setButtonDrawable(mCheckBoxRes);
        cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));

        final ViewHolder holder = new ViewHolder(cell, img, check);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    // The position is read at tap time, so it follows moves since binding; it is
                    // NO_POSITION (-1) while the item is being removed.
                    mClick.click(holder.getAdapterPosition());
                }
            }
        });
        cell.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 进入选择模式，全部不选
                setData(mList, true, false);
                if (mClick != null) {
                    mClick.longclick();
                }
                // Returning true consumes the press, so no ordinary click follows it.
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The item must have a path; the four-argument Chu_Recyle01 constructor leaves imgPath
        // null.
        File file = new File(mList.get(position).getImgPath());
        // 文件改过后（包扣、圆形）用修改时间让Glide重新加载
        Glide.with(mContext).load(file).signature(new ObjectKey(file.lastModified())).into(holder.mImg);
        // 先去掉监听，复用或setData时不回调
        holder.mCheck.setOnCheckedChangeListener(null);
        holder.mCheck.setVisibility(mShowCheck ? View.VISIBLE : View.GONE);
        holder.mCheck.setChecked(mChecked.get(position));
        holder.mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The current adapter position is used, not the bound one, so the state is stored
                // for the item's present slot.
                int pos = holder.getAdapterPosition();
                mChecked.put(pos, isChecked);
                if (mClick != null) {
                    mClick.checkclick(isChecked, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        CheckBox mCheck;

        ViewHolder(View view, ImageView img, CheckBox check) {
            super(view);
            mImg = img;
            mCheck = check;
        }
    }
}
