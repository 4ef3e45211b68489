/*
 * Inflates chu_recyle_item01 for each Chu_Recyle01 and fills in its icon, title, text and arrow.
 * The row background, an optional fixed height and the text colours are set on the adapter and
 * applied on every bind. Check boxes stay hidden until setData turns them on, and their states are
 * kept by position in a SparseBooleanArray. Row taps, long presses and check changes go to one
 * listener; taps on the arrow image go to a second listener, together with the arrow view.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.R;

import java.util.List;

/**
 * A list of rows: icon (img), title (t1), text (t2), an optional check box and an arrow (img2).
 */
public class Chu_Recyle_Adapter01 extends RecyclerView.Adapter<Chu_Recyle_Adapter01.ViewHolder> {
    private Context mContext;
    private List<Chu_Recyle01> mList;
    private boolean mShowGo;
    private int mBackground;
    /**
     * Row height in pixels; 0 keeps the height given by the layout.
     */
    private int mHeight;
    private int mTitleColor = 0xFF333333;
    private int mTextColor = 0xFF888888;
    private boolean mShowCheck;
    private SparseBooleanArray mChecked = new SparseBooleanArray();
    private OnChu_Recyle01ImgListner02 mImgClick;
    private onChu_Recyle01Listner mClick;

    public interface OnChu_Recyle01ImgListner02 {
        void click(int position, View view);
    }

    public interface onChu_Recyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean checked, int position);
    }

    /**
     * @param showGo     whether the arrow image (img2) is shown
     * @param background drawable resource of each row's background
     */
    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> list, boolean showGo, int background) {
        mContext = context;
        mList = list;
        mShowGo = showGo;
        mBackground = background;
    }

    //行高，单位dp
    public void set_linsize(int dp) {
        // Rounds to the nearest pixel: 45dp at density 2.75 is 123.75, plus 0.5 gives 124.25, and
        // the cast keeps 124.
        mHeight = (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
        // Rebinds every row so existing views pick up the new height.
        notifyDataSetChanged();
    }

    public void textcolor(int titleColor, int textColor) {
        mTitleColor = titleColor;
        mTextColor = textColor;
        notifyDataSetChanged();
    }

    public void setImgClick(OnChu_Recyle01ImgListner02 imgClick) {
        mImgClick = imgClick;
    }

    public void setClick(onChu_Recyle01Listner click) {
        mClick = click;
    }

    /**
     * Replaces the list, clears all stored states and writes one per item, so checkAll sets every
     * row alike; list must not be null.
     */
    public void setData(List<Chu_Recyle01> list, boolean showCheck, boolean checkAll) {
        mList = list;
        mShowCheck = showCheck;
        mChecked.clear();
        for (int i = 0; i < list.size(); i++) {
            mChecked.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chu_recyle_item01, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.click(holder.getAdapterPosition());
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press only notifies; unlike ChuImgs_Adapter01 it does not switch check
                // boxes on, so the listener has to call setData for that.
                if (mClick != null) {
                    mClick.longclick();
                }
                return true;
            }
        });
        // The arrow has its own click listener, so a tap on it goes to mImgClick rather than to
        // the row's click.
        holder.mGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImgClick != null) {
                    mImgClick.click(holder.getAdapterPosition(), v);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Chu_Recyle01 item = mList.get(position);
        // Background, colours and visibility are set on every bind because views are reused
        // between rows.
        holder.itemView.setBackgroundResource(mBackground);
        if (mHeight > 0) {
            // Edits the existing LayoutParams in place; the new height takes effect at the next
            // layout pass.
            holder.itemView.getLayoutParams().height = mHeight;
        }
        holder.mImg.setImageResource(item.getImg());
        holder.mT1.setText(item.getT1());
        holder.mT1.setTextColor(mTitleColor);
        holder.mT2.setText(item.getT2());
        holder.mT2.setTextColor(mTextColor);
        // A null or empty text hides the second line entirely.
        holder.mT2.setVisibility(item.getT2() == null || item.getT2().isEmpty() ? View.GONE : View.VISIBLE);
        holder.mGo.setImageResource(item.getImg2());
        // mShowGo hides the arrow for every row, whatever img2 holds.
        holder.mGo.setVisibility(mShowGo ? View.VISIBLE : View.GONE);
        // 先去掉监听，设置状态时不回调
        holder.mCheck.setOnCheckedChangeListener(null);
        holder.mCheck.setVisibility(mShowCheck ? View.VISIBLE : View.GONE);
        holder.mCheck.setChecked(mChecked.get(position));
        holder.mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The current adapter position is used, so the state is stored for the item's
                // present slot.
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
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mGo;
        TextView mT1, mT2;
        CheckBox mCheck;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.chu_item_img);
            mT1 = view.findViewById(R.id.chu_item_t1);
            mT2 = view.findViewById(R.id.chu_item_t2);
            mCheck = view.findViewById(R.id.chu_item_check);
            mGo = view.findViewById(R.id.chu_item_go);
        }
    }
}
