package com.pelletro.textwallpapers;

public final class R {
  private R() {}

  public static final class array {
    public static final int textstyle = 0x7f030000;

    private array() {}
  }

  public static final class attr {
    public static final int yyEditHint = 0x7f0404f9;

    public static final int yyEditSearchBg = 0x7f0404fa;

    public static final int yyEditSearchcolor = 0x7f0404fb;

    public static final int yyEditTextCenter = 0x7f0404fc;

    public static final int yyEditType = 0x7f0404fd;

    public static final int yyEditsize = 0x7f0404fe;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060044;

    public static final int color01 = 0x7f060052;

    public static final int colorAccent = 0x7f060053;

    public static final int colorPrimary = 0x7f060055;

    public static final int colorPrimaryDark = 0x7f060056;

    public static final int global_default_divider_color = 0x7f060080;

    public static final int purple_200 = 0x7f060100;

    public static final int purple_500 = 0x7f060101;

    public static final int purple_700 = 0x7f060102;

    public static final int teal_200 = 0x7f060114;

    public static final int teal_700 = 0x7f060115;

    public static final int white = 0x7f06012a;

    private color() {}
  }

  public static final class drawable {
    public static final int bianhua01 = 0x7f080075;

    public static final int bianhua02 = 0x7f080076;

    public static final int border01 = 0x7f080078;

    public static final int border02 = 0x7f080079;

    public static final int border03 = 0x7f08007a;

    public static final int ic_launcher_background = 0x7f0800c0;

    public static final int ic_launcher_foreground = 0x7f0800c1;

    public static final int selector_check_box = 0x7f0800fc;

    public static final int selector_check_false = 0x7f0800fd;

    public static final int selector_check_true = 0x7f0800fe;

    public static final int set_feedback = 0x7f080101;

    public static final int set_market = 0x7f080102;

    public static final int set_private = 0x7f080103;

    public static final int set_server = 0x7f080104;

    public static final int set_setting = 0x7f080105;

    private drawable() {}
  }

  public static final class id {
    public static final int addimg_add = 0x7f090055;

    public static final int addimg_all = 0x7f090056;

    public static final int addimg_data = 0x7f090057;

    public static final int addimg_delete = 0x7f090058;

    public static final int addimg_lin01 = 0x7f090059;

    public static final int addimg_save = 0x7f09005a;

    public static final int addimg_share = 0x7f09005b;

    public static final int addimg_titlebar = 0x7f09005c;

    public static final int drawer_view = 0x7f090108;

    public static final int dynamic_baccolor = 0x7f09010a;

    public static final int dynamic_codeview = 0x7f09010b;

    public static final int dynamic_edit = 0x7f09010c;

    public static final int dynamic_setwall = 0x7f09010d;

    public static final int dynamic_sure = 0x7f09010e;

    public static final int dynamic_textcolor = 0x7f09010f;

    public static final int id_content = 0x7f090156;

    public static final int id_title_bar = 0x7f090174;

    public static final int main_container = 0x7f0901b5;

    public static final int main_tab_layout = 0x7f0901b6;

    public static final int main_titlebar = 0x7f0901b7;

    public static final int msg = 0x7f0901db;

    public static final int num = 0x7f090204;

    public static final int password = 0x7f090216;

    public static final int phone = 0x7f09021f;

    public static final int reward = 0x7f090239;

    public static final int saveb = 0x7f090246;

    public static final int set_b1 = 0x7f090260;

    public static final int set_image = 0x7f090261;

    public static final int set_items = 0x7f090262;

    public static final int set_login = 0x7f090263;

    public static final int set_turntable_titlebar = 0x7f090264;

    public static final int setwall = 0x7f090265;

    public static final int splash_container = 0x7f09027f;

    public static final int start_dialog01_check01 = 0x7f09028e;

    public static final int static_baccolor = 0x7f090291;

    public static final int static_bacimg = 0x7f090292;

    public static final int static_generate = 0x7f090293;

    public static final int static_img = 0x7f090294;

    public static final int static_text_editor = 0x7f090295;

    public static final int static_textcolor = 0x7f090296;

    public static final int static_textsize = 0x7f090297;

    public static final int static_textstyle = 0x7f090298;

    public static final int text = 0x7f0902b2;

    public static final int textView10 = 0x7f0902b9;

    public static final int text_drawer_layout = 0x7f0902ba;

    public static final int tv_cancel = 0x7f0902f7;

    public static final int tv_sure = 0x7f090307;

    public static final int tv_title = 0x7f090309;

    public static final int webView = 0x7f090322;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0c0044;

    public static final int activity_webview = 0x7f0c0045;

    public static final int ad_reward_tt = 0x7f0c0046;

    public static final int ad_splash_tt = 0x7f0c0047;

    public static final int add_img = 0x7f0c0048;

    public static final int dialog_xy_agreement = 0x7f0c0075;

    public static final int dynamic_page = 0x7f0c0076;

    public static final int set = 0x7f0c00c8;

    public static final int set_main = 0x7f0c00c9;

    public static final int static_page = 0x7f0c00cb;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;

    public static final int icon = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11001b;

    public static final int bbh = 0x7f11001d;

    public static final int hello_blank_fragment = 0x7f110041;

    public static final int qsn = 0x7f110095;

    public static final int wall_description = 0x7f1100e6;

    private string() {}
  }

  public static final class style {
    public static final int Theme_TextWallpapers = 0x7f120206;

    private style() {}
  }

  public static final class styleable {
    public static final int MyEditView_yyEditHint = 0;

    public static final int MyEditView_yyEditSearchBg = 1;

    public static final int MyEditView_yyEditSearchcolor = 2;

    public static final int MyEditView_yyEditTextCenter = 3;

    public static final int MyEditView_yyEditType = 4;

    public static final int MyEditView_yyEditsize = 5;

    public static final int[] MyEditView = { 0x7f0404f9, 0x7f0404fa, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int file_paths = 0x7f140002;

    public static final int wallpaper_file = 0x7f140009;

    private xml() {}
  }
}
