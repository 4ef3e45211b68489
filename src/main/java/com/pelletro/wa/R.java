package com.pelletro.wa;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorPrimaryDark = 2131099734;
        public static final int white = 2131099946;

        private color() {}
    }

    public static final class drawable {
        public static final int edit = 2131230897;
        public static final int selector_check_box = 2131230972;
        public static final int selector_check_false = 2131230973;
        public static final int selector_check_true = 2131230974;
        public static final int wa_bianhua01 = 2131231024;
        public static final int wa_border01 = 2131231025;
        public static final int wa_border02 = 2131231026;
        public static final int wa_border03 = 2131231027;
        public static final int wa_border04 = 2131231028;

        private drawable() {}
    }

    public static final class id {
        public static final int add_benchmark = 2131296337;
        public static final int add_close = 2131296338;
        public static final int add_unit = 2131296339;
        public static final int add_value = 2131296340;
        public static final int chu_recyle01_lin1 = 2131296437;
        public static final int conversion_e1 = 2131296471;
        public static final int conversion_t1 = 2131296472;
        public static final int isneed_radio = 2131296652;
        public static final int isneed_t1 = 2131296653;

        private id() {}
    }

    public static final class layout {
        public static final int addview = 2131492937;
        public static final int coversion = 2131492957;
        public static final int isneed = 2131492984;

        private layout() {}
    }
}
