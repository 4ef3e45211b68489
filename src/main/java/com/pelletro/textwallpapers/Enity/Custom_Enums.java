/*
 * Holds the settings drawer rows as enum constants, each pairing a drawable resource with a title.
 * values() returns them in declaration order, so moving a constant changes its row position.
 */
package com.pelletro.textwallpapers.Enity;

import com.pelletro.textwallpapers.R;

public class Custom_Enums {
    /**
     * 设置抽屉的各行，顺序与MainActivity中的position一致
     */
    public enum Set_Enity {
        FEEDBACK(R.drawable.set_feedback, "问题反馈"),
        MARKET(R.drawable.set_market, "给个好评"),
        PRIVATE(R.drawable.set_private, "隐私政策"),
        SERVER(R.drawable.set_server, "服务协议"),
        SETTING(R.drawable.set_setting, "设置");

        private final int imgs;
        private final String t1;

        Set_Enity(int imgs, String t1) {
            this.imgs = imgs;
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public String getT1() {
            return t1;
        }
    }
}
