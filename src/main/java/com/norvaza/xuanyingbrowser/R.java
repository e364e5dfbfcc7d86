package com.norvaza.xuanyingbrowser;

public final class R {
  private R() {}

  public static final class anim {
    public static int dialog_enter = 2130772009;

    public static int dialog_exit = 2130772010;

    public static int home_pop_enter = 2130772029;

    public static int home_pop_exit = 2130772030;

    public static int no_slide = 2130772050;

    public static int pop_bottom_in = 2130772051;

    public static int pop_bottom_out = 2130772052;

    public static int pop_enter_anim = 2130772053;

    public static int pop_exit_anim = 2130772054;

    public static int pop_in = 2130772055;

    public static int pop_out = 2130772056;

    public static int push_left_in = 2130772073;

    public static int push_left_out = 2130772074;

    public static int push_right_in = 2130772075;

    public static int push_right_out = 2130772076;

    public static int scale_drag = 2130772077;

    public static int scale_look = 2130772078;

    public static int slide_out_left = 2130772081;

    private anim() {}
  }

  public static final class attr {
    public static int addZeroIfSmallThanTen = 2130968654;

    public static int alignOnlyOneLine = 2130968661;

    public static int alwaysShowTwoWheel = 2130968667;

    public static int canSetUpFutureTime = 2130968789;

    public static int canSetUpPastTime = 2130968790;

    public static int circleWidth = 2130968897;

    public static int customIsAttach = 2130969054;

    public static int customIsDrag = 2130969055;

    public static int firstColor = 2130969192;

    public static int isCurrentSelectVisible = 2130969306;

    public static int leftWheelVisibleLine = 2130969540;

    public static int picker_select_textColor = 2130969807;

    public static int picker_split = 2130969808;

    public static int picker_split_height = 2130969809;

    public static int picker_text_color = 2130969810;

    public static int rightWheelVisibleLine = 2130969877;

    public static int secondColor = 2130969903;

    public static int setCurrentTimeVisible = 2130969915;

    public static int shapeArrow = 2130969927;

    public static int showDateLastString = 2130969933;

    public static int showTaiwanYear = 2130969941;

    public static int singleTextSize = 2130969966;

    public static int spv_center_item_background = 2130969986;

    public static int spv_center_item_position = 2130969987;

    public static int spv_disallow_intercept_touch = 2130969988;

    public static int spv_end_color = 2130969989;

    public static int spv_is_circulation = 2130969990;

    public static int spv_max_text_size = 2130969991;

    public static int spv_min_text_size = 2130969992;

    public static int spv_start_color = 2130969993;

    public static int spv_visible_item_count = 2130969994;

    public static int stuckShadowDrawable = 2130970022;

    public static int stuckShadowHeight = 2130970023;

    public static int sun_circle_color = 2130970041;

    public static int sun_circle_radius = 2130970042;

    public static int sun_font_color = 2130970043;

    public static int sun_font_size = 2130970044;

    public static int timeMode = 2130970173;

    public static int triangleColor = 2130970261;

    public static int visibleLine = 2130970390;

    public static int wheelTwoDimensionTextSize = 2130970410;

    private attr() {}
  }

  public static final class color {
    public static int ad_bg_color = 2131099675;

    public static int add_blue = 2131099676;

    public static int add_blue_dark = 2131099677;

    public static int air_text_common_light = 2131099678;

    public static int aqi_color_light = 2131099681;

    public static int attention_background_dark = 2131099682;

    public static int attention_enter = 2131099683;

    public static int attention_text = 2131099684;

    public static int attention_text_light = 2131099685;

    public static int back_white = 2131099686;

    public static int base_bg = 2131099692;

    public static int black = 2131099693;

    public static int black_30 = 2131099694;

    public static int blue = 2131099695;

    public static int blue_alarm = 2131099696;

    public static int chart_background_dark = 2131099733;

    public static int chart_background_light = 2131099734;

    public static int colorAccent = 2131099735;

    public static int colorPrimary = 2131099737;

    public static int colorPrimaryDark = 2131099738;

    public static int color_030303 = 2131099742;

    public static int color_050c29 = 2131099743;

    public static int color_1DE5FD = 2131099744;

    public static int color_1a1a1a = 2131099745;

    public static int color_212121 = 2131099746;

    public static int color_222222 = 2131099747;

    public static int color_2490eb = 2131099748;

    public static int color_2491eb = 2131099749;

    public static int color_24_bg = 2131099750;

    public static int color_24_bg_dark = 2131099751;

    public static int color_281D2F = 2131099752;

    public static int color_282826 = 2131099753;

    public static int color_2F62B4 = 2131099754;

    public static int color_30293D = 2131099755;

    public static int color_323232 = 2131099756;

    public static int color_32446A = 2131099757;

    public static int color_32ad5a = 2131099758;

    public static int color_333 = 2131099759;

    public static int color_333333 = 2131099760;

    public static int color_3451b1 = 2131099761;

    public static int color_349FFF = 2131099762;

    public static int color_3697c0 = 2131099763;

    public static int color_374356 = 2131099764;

    public static int color_3BA08A = 2131099765;

    public static int color_3D3D3D = 2131099766;

    public static int color_3a77e5 = 2131099767;

    public static int color_3c3c3c_80 = 2131099768;

    public static int color_415369 = 2131099769;

    public static int color_444444 = 2131099770;

    public static int color_474747 = 2131099771;

    public static int color_4D333333 = 2131099772;

    public static int color_4DEDEEF0 = 2131099773;

    public static int color_4a4a4a = 2131099774;

    public static int color_4abceb = 2131099775;

    public static int color_4bc8fc = 2131099776;

    public static int color_4f9edc = 2131099777;

    public static int color_50d0fe = 2131099778;

    public static int color_543449 = 2131099779;

    public static int color_555555 = 2131099780;

    public static int color_56544B = 2131099781;

    public static int color_606060 = 2131099782;

    public static int color_630f6c = 2131099783;

    public static int color_643D1C = 2131099784;

    public static int color_666 = 2131099785;

    public static int color_666666 = 2131099786;

    public static int color_673C0C = 2131099787;

    public static int color_6744B9 = 2131099788;

    public static int color_676767 = 2131099789;

    public static int color_6eac5d = 2131099790;

    public static int color_767676 = 2131099791;

    public static int color_7A7A7A = 2131099792;

    public static int color_7d1d1d = 2131099793;

    public static int color_80000000 = 2131099794;

    public static int color_80c5c8d5 = 2131099795;

    public static int color_8E8E93 = 2131099796;

    public static int color_8a8a8a = 2131099797;

    public static int color_909090 = 2131099798;

    public static int color_999 = 2131099799;

    public static int color_999999 = 2131099800;

    public static int color_9c9c9c = 2131099801;

    public static int color_AAD5F1 = 2131099802;

    public static int color_BEBEBE = 2131099803;

    public static int color_C3A388 = 2131099804;

    public static int color_C500B8 = 2131099805;

    public static int color_C8 = 2131099806;

    public static int color_C84E55 = 2131099807;

    public static int color_CECECE = 2131099808;

    public static int color_D8525F = 2131099809;

    public static int color_D9E2FC = 2131099810;

    public static int color_DCDDE3 = 2131099811;

    public static int color_DDDDDD = 2131099812;

    public static int color_E15665 = 2131099813;

    public static int color_E618B3 = 2131099814;

    public static int color_E9E9E9 = 2131099815;

    public static int color_EABB9B = 2131099816;

    public static int color_EBEBEB = 2131099817;

    public static int color_EED1B7 = 2131099818;

    public static int color_EEEEEE = 2131099819;

    public static int color_F37848 = 2131099820;

    public static int color_F5F3ED = 2131099821;

    public static int color_F5F3EF = 2131099822;

    public static int color_F5F5F5 = 2131099823;

    public static int color_FDEAC1 = 2131099824;

    public static int color_FDF2DD = 2131099825;

    public static int color_FE3D40 = 2131099826;

    public static int color_FE3D40_50_alpha = 2131099827;

    public static int color_FF8745 = 2131099828;

    public static int color_FFB5A2 = 2131099829;

    public static int color_FFDCAD = 2131099830;

    public static int color_FFFEFC = 2131099831;

    public static int color_a4a4a4 = 2131099832;

    public static int color_ababab = 2131099833;

    public static int color_air_leaf_1 = 2131099834;

    public static int color_air_leaf_2 = 2131099835;

    public static int color_air_leaf_3 = 2131099836;

    public static int color_air_leaf_4 = 2131099837;

    public static int color_air_leaf_5 = 2131099838;

    public static int color_air_leaf_6 = 2131099839;

    public static int color_app_00 = 2131099840;

    public static int color_app_393C43 = 2131099841;

    public static int color_app_9B9B9B = 2131099842;

    public static int color_app_B3B3B3 = 2131099843;

    public static int color_app_aaa = 2131099844;

    public static int color_app_main_010101 = 2131099845;

    public static int color_b2b2b2 = 2131099846;

    public static int color_b4b4b4 = 2131099847;

    public static int color_bbd7f8 = 2131099848;

    public static int color_bfbfbf = 2131099849;

    public static int color_c6c6c6 = 2131099850;

    public static int color_ccc = 2131099851;

    public static int color_d0d0d0 = 2131099852;

    public static int color_d6d6d6 = 2131099853;

    public static int color_d8a01e = 2131099854;

    public static int color_d973ff = 2131099855;

    public static int color_dcdcdc = 2131099856;

    public static int color_dialog_title = 2131099857;

    public static int color_e0e0e0 = 2131099858;

    public static int color_e3b835 = 2131099859;

    public static int color_e5e5e5 = 2131099860;

    public static int color_e7e7e7 = 2131099861;

    public static int color_e849fb = 2131099862;

    public static int color_ededed = 2131099863;

    public static int color_eea55c = 2131099864;

    public static int color_eff0f1 = 2131099865;

    public static int color_f0f0f0 = 2131099866;

    public static int color_f15456 = 2131099867;

    public static int color_f18cf2 = 2131099868;

    public static int color_f2f2f2 = 2131099869;

    public static int color_f36b6b = 2131099870;

    public static int color_f3f6fb = 2131099871;

    public static int color_f55254 = 2131099872;

    public static int color_f5d434 = 2131099873;

    public static int color_f5ebe7 = 2131099874;

    public static int color_f6482b = 2131099875;

    public static int color_f8676a = 2131099876;

    public static int color_f8676a_alpha = 2131099877;

    public static int color_f88b8d = 2131099878;

    public static int color_f8f8f8 = 2131099879;

    public static int color_f99655 = 2131099880;

    public static int color_fafafa = 2131099881;

    public static int color_fe6c5c = 2131099882;

    public static int color_fe882b = 2131099883;

    public static int color_fe8e8f = 2131099884;

    public static int color_ff3f42 = 2131099885;

    public static int color_ff6061 = 2131099886;

    public static int color_ff6946 = 2131099887;

    public static int color_ff6a46 = 2131099888;

    public static int color_ff6e46 = 2131099889;

    public static int color_ff7f45 = 2131099890;

    public static int color_ff9f44 = 2131099891;

    public static int color_ffad44 = 2131099892;

    public static int color_ffae44 = 2131099893;

    public static int color_ffc06f = 2131099894;

    public static int color_ffe4e0 = 2131099895;

    public static int color_ffe52c = 2131099896;

    public static int color_fff3f0 = 2131099897;

    public static int color_fffaf5 = 2131099898;

    public static int color_five_text = 2131099899;

    public static int color_hour24 = 2131099900;

    public static int color_huangli_line = 2131099901;

    public static int color_huangli_popu = 2131099902;

    public static int color_line = 2131099903;

    public static int color_line_14 = 2131099904;

    public static int color_line_eaeaea = 2131099905;

    public static int color_line_f0f0f0 = 2131099906;

    public static int color_luck_query = 2131099907;

    public static int color_round_disable = 2131099908;

    public static int color_theme_333 = 2131099909;

    public static int color_theme_4a4a4a = 2131099910;

    public static int color_theme_666 = 2131099911;

    public static int color_theme_777 = 2131099912;

    public static int color_theme_999 = 2131099913;

    public static int color_title = 2131099914;

    public static int color_title_bar = 2131099915;

    public static int color_trans = 2131099916;

    public static int color_trans_chart_high = 2131099917;

    public static int color_trans_chart_low = 2131099918;

    public static int color_weather_chart_C1E0E5 = 2131099919;

    public static int color_weather_chart_F2A5A5 = 2131099920;

    public static int color_weather_chart_high = 2131099921;

    public static int color_weather_chart_light = 2131099922;

    public static int color_weather_chart_low = 2131099923;

    public static int color_weather_chart_yes = 2131099924;

    public static int color_weather_item_line = 2131099925;

    public static int color_weather_line = 2131099926;

    public static int cover_un_click = 2131099938;

    public static int cover_un_click_dark = 2131099939;

    public static int cyan = 2131099940;

    public static int dark_background = 2131099941;

    public static int dark_background_trans = 2131099942;

    public static int dark_line = 2131099943;

    public static int dark_line_text = 2131099944;

    public static int dark_text_color = 2131099945;

    public static int dark_title_background = 2131099946;

    public static int dark_trans_color = 2131099947;

    public static int edit_hint_color = 2131099995;

    public static int gray = 2131100008;

    public static int gray4 = 2131100009;

    public static int green = 2131100010;

    public static int hint_color = 2131100013;

    public static int light_blue_200 = 2131100049;

    public static int light_blue_50 = 2131100050;

    public static int light_blue_600 = 2131100051;

    public static int light_blue_900 = 2131100052;

    public static int light_line = 2131100053;

    public static int light_text_color = 2131100054;

    public static int line = 2131100055;

    public static int line_back_dark = 2131100056;

    public static int line_color = 2131100057;

    public static int login_background = 2131100058;

    public static int moon_dark_circle = 2131100655;

    public static int moon_light_circle = 2131100656;

    public static int my_city_click_dark = 2131100729;

    public static int my_city_click_light = 2131100730;

    public static int orange_alarm = 2131100734;

    public static int pop_bg = 2131100739;

    public static int progress_pm25 = 2131100748;

    public static int progress_pm25_common = 2131100749;

    public static int progress_pm25_dark = 2131100750;

    public static int purple_200 = 2131100794;

    public static int purple_500 = 2131100795;

    public static int purple_700 = 2131100796;

    public static int red = 2131100797;

    public static int red_alarm = 2131100798;

    public static int search_light_color = 2131100801;

    public static int search_light_un_color = 2131100802;

    public static int selector_button = 2131100807;

    public static int selector_tool_bar = 2131100808;

    public static int set_line = 2131100809;

    public static int setting_bg = 2131100810;

    public static int slategray = 2131100811;

    public static int sun_dark_circle = 2131100813;

    public static int sun_light_circle = 2131100814;

    public static int sun_line_color = 2131100815;

    public static int sun_stoke_color = 2131100816;

    public static int teal_200 = 2131100824;

    public static int teal_700 = 2131100825;

    public static int text_choose = 2131100826;

    public static int text_dark_background = 2131100827;

    public static int text_is_choose = 2131100828;

    public static int textview_default_color = 2131100829;

    public static int trans_back_white = 2131100832;

    public static int trans_black = 2131100833;

    public static int trans_dark_background = 2131100834;

    public static int trans_light_line = 2131100835;

    public static int transparent = 2131100836;

    public static int white = 2131100984;

    public static int white80 = 2131100985;

    public static int white_trans = 2131100986;

    public static int white_wind = 2131100987;

    public static int yellow = 2131100988;

    public static int yellow_alarm = 2131100989;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int cp_cancel_text_size = 2131165316;

    public static int cp_default_padding = 2131165317;

    public static int cp_empty_icon_height = 2131165318;

    public static int cp_empty_icon_width = 2131165319;

    public static int cp_empty_text_size = 2131165320;

    public static int cp_grid_item_padding = 2131165321;

    public static int cp_grid_item_space = 2131165322;

    public static int cp_index_bar_text_size = 2131165323;

    public static int cp_index_bar_width = 2131165324;

    public static int cp_list_item_height = 2131165325;

    public static int cp_list_item_text_size = 2131165326;

    public static int cp_overlay_height = 2131165327;

    public static int cp_overlay_text_size = 2131165328;

    public static int cp_overlay_width = 2131165329;

    public static int cp_search_text_size = 2131165330;

    public static int cp_section_height = 2131165331;

    public static int cp_section_text_size = 2131165332;

    public static int edge_distance = 2131165384;

    public static int horizontal_margin = 2131165430;

    public static int indicator_margin = 2131165431;

    public static int indicator_selected_height = 2131165432;

    public static int indicator_selected_width = 2131165433;

    public static int indicator_size = 2131165434;

    public static int item_height = 2131165435;

    public static int margin10 = 2131166057;

    public static int margin20 = 2131166058;

    public static int padding_left = 2131166329;

    public static int padding_right = 2131166330;

    public static int padding_status_bar = 2131166331;

    public static int scroll_picker_height = 2131166332;

    public static int sp10 = 2131166335;

    public static int sp100 = 2131166336;

    public static int sp11 = 2131166337;

    public static int sp12 = 2131166338;

    public static int sp13 = 2131166339;

    public static int sp14 = 2131166340;

    public static int sp15 = 2131166341;

    public static int sp16 = 2131166342;

    public static int sp17 = 2131166343;

    public static int sp18 = 2131166344;

    public static int sp20 = 2131166345;

    public static int sp22 = 2131166346;

    public static int sp24 = 2131166347;

    public static int sp25 = 2131166348;

    public static int sp28 = 2131166349;

    public static int sp30 = 2131166350;

    public static int sp32 = 2131166351;

    public static int sp36 = 2131166352;

    public static int sp40 = 2131166353;

    public static int sp45 = 2131166354;

    public static int sp49 = 2131166355;

    public static int sp80 = 2131166356;

    public static int sp9 = 2131166357;

    public static int sp_max = 2131166358;

    public static int sp_min = 2131166359;

    public static int vertical_margin_middle = 2131166510;

    public static int vertical_margin_small = 2131166511;

    private dimen() {}
  }

  public static final class drawable {
    public static int banner_close = 2131230844;

    public static int banner_fade = 2131230845;

    public static int bg_ad_banner = 2131230933;

    public static int bg_debuff = 2131230934;

    public static int bg_del_btn = 2131230935;

    public static int bg_detail_btn = 2131230936;

    public static int bg_detail_vip = 2131230937;

    public static int bg_dialog = 2131230938;

    public static int bg_dialog_bottom_sheet = 2131230939;

    public static int bg_home2 = 2131230940;

    public static int bg_home_category = 2131230941;

    public static int bg_home_category_nov = 2131230942;

    public static int bg_item_label = 2131230943;

    public static int bg_list_empty = 2131230944;

    public static int bg_login_input = 2131230945;

    public static int bg_logo_select = 2131230946;

    public static int bg_menu = 2131230947;

    public static int bg_menu_tab = 2131230948;

    public static int bg_mine_background = 2131230949;

    public static int bg_mine_item = 2131230950;

    public static int bg_no_login = 2131230951;

    public static int bg_page = 2131230953;

    public static int bg_play_btn = 2131230954;

    public static int bg_round2_8dp = 2131230955;

    public static int bg_round_8dp = 2131230956;

    public static int bg_search = 2131230959;

    public static int bg_search2 = 2131230960;

    public static int bg_search_edittext = 2131230961;

    public static int bg_search_empty = 2131230962;

    public static int bg_search_find = 2131230963;

    public static int bg_search_textview = 2131230964;

    public static int bg_setting_item = 2131230965;

    public static int bg_skip = 2131230966;

    public static int bg_splash = 2131230967;

    public static int bg_splash_slogan = 2131230968;

    public static int bg_tag_def = 2131230969;

    public static int bg_tag_hov = 2131230970;

    public static int bg_tag_preference_def = 2131230971;

    public static int bg_tag_preference_hov = 2131230972;

    public static int bg_title_def = 2131230973;

    public static int bg_title_select = 2131230974;

    public static int bg_title_select_cancel = 2131230975;

    public static int bg_user = 2131230976;

    public static int bg_user_no = 2131230977;

    public static int bg_user_normal = 2131230978;

    public static int bg_user_shape = 2131230979;

    public static int bg_user_vip = 2131230980;

    public static int bg_video_score_item = 2131230981;

    public static int bg_video_searchkey_item = 2131230982;

    public static int bg_video_type_item = 2131230983;

    public static int bg_vip = 2131230984;

    public static int bg_vip_btn = 2131230985;

    public static int bg_vip_guide = 2131230986;

    public static int bg_vip_select = 2131230987;

    public static int bg_vip_shape = 2131230988;

    public static int bg_vip_tips = 2131230989;

    public static int bottom_close = 2131230990;

    public static int btn_add = 2131230991;

    public static int btn_back = 2131230992;

    public static int btn_chat = 2131230993;

    public static int btn_chat_red = 2131230994;

    public static int btn_close = 2131230999;

    public static int btn_close_dialog = 2131231000;

    public static int btn_download = 2131231001;

    public static int btn_favorites = 2131231002;

    public static int btn_find_def = 2131231003;

    public static int btn_find_hov = 2131231004;

    public static int btn_flow_bg = 2131231005;

    public static int btn_home_def = 2131231006;

    public static int btn_home_hov = 2131231007;

    public static int btn_mine_def = 2131231008;

    public static int btn_mine_hov = 2131231009;

    public static int btn_more = 2131231010;

    public static int btn_returnarrow_hei = 2131231015;

    public static int btn_right_check = 2131231016;

    public static int btn_right_uncheck = 2131231017;

    public static int btn_setting = 2131231018;

    public static int btn_share = 2131231019;

    public static int btn_vip = 2131231020;

    public static int checkbox_circle_selector = 2131231077;

    public static int dashed_line = 2131231098;

    public static int edittext_border = 2131231104;

    public static int exo_ic_forward = 2131231126;

    public static int exo_ic_pause_circle_filled = 2131231129;

    public static int exo_ic_play_circle_filled = 2131231130;

    public static int exo_ic_rewind = 2131231131;

    public static int exo_ic_skip_next = 2131231133;

    public static int exo_ic_skip_previous = 2131231134;

    public static int flash_bg = 2131231201;

    public static int gradient_progress_bar = 2131231206;

    public static int ic_check_white_24dp = 2131231216;

    public static int ic_dashboard_black_24dp = 2131231220;

    public static int ic_dlna = 2131231223;

    public static int ic_download = 2131231224;

    public static int ic_drag = 2131231225;

    public static int ic_fullscreen = 2131231226;

    public static int ic_home_black_24dp = 2131231259;

    public static int ic_launcher_background = 2131231261;

    public static int ic_launcher_foreground = 2131231262;

    public static int ic_notifications_black_24dp = 2131231405;

    public static int ic_pwd_gone = 2131231409;

    public static int ic_pwd_visible = 2131231410;

    public static int ic_slogan = 2131231412;

    public static int icon_alipay = 2131231425;

    public static int icon_arrow_right = 2131231426;

    public static int icon_back = 2131231427;

    public static int icon_back_top = 2131231428;

    public static int icon_baidu = 2131231429;

    public static int icon_bilibili = 2131231430;

    public static int icon_btn_ad = 2131231431;

    public static int icon_btn_vip = 2131231432;

    public static int icon_calc_close = 2131231433;

    public static int icon_clear = 2131231434;

    public static int icon_disguise = 2131231435;

    public static int icon_down_check = 2131231436;

    public static int icon_down_down = 2131231437;

    public static int icon_down_edit = 2131231438;

    public static int icon_down_pause = 2131231439;

    public static int icon_down_uncheck = 2131231440;

    public static int icon_favorite_def = 2131231441;

    public static int icon_favorite_hov = 2131231442;

    public static int icon_google = 2131231443;

    public static int icon_home_def = 2131231444;

    public static int icon_img_err = 2131231445;

    public static int icon_left_def = 2131231446;

    public static int icon_left_nav = 2131231447;

    public static int icon_lock = 2131231448;

    public static int icon_mine_arrow_right = 2131231449;

    public static int icon_more = 2131231450;

    public static int icon_news = 2131231451;

    public static int icon_no_data = 2131231452;

    public static int icon_pay_def = 2131231454;

    public static int icon_pay_hov = 2131231455;

    public static int icon_reload = 2131231456;

    public static int icon_reload_nav = 2131231457;

    public static int icon_right_def = 2131231458;

    public static int icon_right_nav = 2131231459;

    public static int icon_search = 2131231460;

    public static int icon_search_w = 2131231461;

    public static int icon_setting = 2131231462;

    public static int icon_slogan_home = 2131231463;

    public static int icon_slogan_web = 2131231464;

    public static int icon_switch = 2131231465;

    public static int icon_switch_w = 2131231466;

    public static int icon_tips = 2131231467;

    public static int icon_vip = 2131231468;

    public static int icon_vip2 = 2131231469;

    public static int icon_vip_ad = 2131231470;

    public static int icon_vip_family = 2131231471;

    public static int icon_vip_fast = 2131231472;

    public static int icon_vip_online = 2131231473;

    public static int icon_vip_play = 2131231474;

    public static int icon_vip_title = 2131231475;

    public static int icon_wechatpay = 2131231476;

    public static int icon_weibo = 2131231477;

    public static int indicator_normal = 2131231478;

    public static int indicator_selected = 2131231479;

    public static int indicator_unselected = 2131231480;

    public static int kf_bg_open_vip = 2131231481;

    public static int loading = 2131231729;

    public static int login_close = 2131231731;

    public static int nav_downarrow = 2131231894;

    public static int pic_vip = 2131231915;

    public static int ps_image_placeholder = 2131231960;

    public static int selector_text_click = 2131232019;

    public static int selector_text_click2 = 2131232020;

    public static int selector_tool_bar = 2131232021;

    public static int shape_caluator_gradient = 2131232022;

    public static int shape_caluator_gradient_pressed = 2131232023;

    public static int shape_flow_bg = 2131232024;

    public static int shape_vip_bg = 2131232025;

    public static int shape_vip_tips_bg = 2131232026;

    public static int tab_bg = 2131232027;

    public static int tab_frame = 2131232028;

    public static int tab_playing = 2131232029;

    public static int tab_selector = 2131232030;

    public static int tab_vip = 2131232031;

    public static int tips_bg = 2131232033;

    public static int vip_banner = 2131232453;

    private drawable() {}
  }

  public static final class font {
    public static int shayu = 2131296257;

    private font() {}
  }

  public static final class id {
    public static int DOWN = 2131361807;

    public static int LEFT = 2131361809;

    public static int RIGHT = 2131361815;

    public static int UP = 2131361833;

    public static int bannerImage = 2131361936;

    public static int bannerIndicatorLayout = 2131361937;

    public static int bannerViewPager = 2131361938;

    public static int bottom_nav = 2131361952;

    public static int btnConfirm = 2131361959;

    public static int btnForward = 2131361960;

    public static int btnNext = 2131361961;

    public static int btnPlayPause = 2131361963;

    public static int btnPrev = 2131361964;

    public static int btnRewind = 2131361965;

    public static int btn_baidu = 2131361967;

    public static int btn_bilibili = 2131361968;

    public static int btn_google = 2131361971;

    public static int btn_login = 2131361972;

    public static int btn_merge = 2131361973;

    public static int btn_no = 2131361974;

    public static int btn_ok = 2131361975;

    public static int btn_pause = 2131361976;

    public static int btn_resume = 2131361977;

    public static int btn_start = 2131361978;

    public static int btn_stop = 2131361979;

    public static int btn_vip_action = 2131361980;

    public static int btn_vip_renew = 2131361981;

    public static int btn_weibo = 2131361982;

    public static int cb_agree = 2131362022;

    public static int container = 2131362048;

    public static int countDown = 2131362061;

    public static int cpu_h5_view = 2131362063;

    public static int data_list_recycler_view = 2131362073;

    public static int dialog_message = 2131362090;

    public static int dialog_negative_button = 2131362091;

    public static int dialog_positive_button = 2131362092;

    public static int dialog_title = 2131362093;

    public static int drag_root = 2131362111;

    public static int et_pwd = 2131362133;

    public static int et_search = 2131362134;

    public static int et_username = 2131362135;

    public static int exo_fullscreen_button = 2131362156;

    public static int exo_pause = 2131362166;

    public static int exo_play = 2131362167;

    public static int filter_recycler_view = 2131362197;

    public static int flCheck = 2131362209;

    public static int flProgressBar = 2131362210;

    public static int fl_ad = 2131362211;

    public static int fl_container = 2131362213;

    public static int fl_edit = 2131362214;

    public static int fl_more = 2131362215;

    public static int fl_recommend = 2131362216;

    public static int fl_root = 2131362217;

    public static int frameLayout = 2131362232;

    public static int homeRecyclerView = 2131362254;

    public static int hud_text = 2131362258;

    public static int imageView = 2131362267;

    public static int indicatorLayout = 2131362272;

    public static int itemImage = 2131362278;

    public static int itemSubTitle = 2131362279;

    public static int itemTime = 2131362280;

    public static int itemTitle = 2131362281;

    public static int ivAlipay = 2131362283;

    public static int ivCheck = 2131362284;

    public static int ivClose = 2131362285;

    public static int ivCover = 2131362286;

    public static int ivLoading = 2131362289;

    public static int ivLogo = 2131362290;

    public static int ivOperation = 2131362291;

    public static int ivWechat = 2131362294;

    public static int iv_back = 2131362296;

    public static int iv_chat = 2131362297;

    public static int iv_chat2 = 2131362298;

    public static int iv_chat3 = 2131362299;

    public static int iv_check = 2131362300;

    public static int iv_clear = 2131362301;

    public static int iv_close = 2131362302;

    public static int iv_drag_close = 2131362305;

    public static int iv_edit = 2131362306;

    public static int iv_favorite = 2131362307;

    public static int iv_forward = 2131362308;

    public static int iv_home = 2131362309;

    public static int iv_normal = 2131362310;

    public static int iv_playing = 2131362314;

    public static int iv_setting = 2131362316;

    public static int iv_setting2 = 2131362317;

    public static int iv_setting3 = 2131362318;

    public static int iv_show_password = 2131362319;

    public static int iv_tab_find = 2131362322;

    public static int iv_tab_home = 2131362323;

    public static int iv_tab_mine = 2131362325;

    public static int iv_trailer = 2131362326;

    public static int iv_vip = 2131362329;

    public static int llAlipay = 2131363016;

    public static int llControl = 2131363017;

    public static int llItem = 2131363018;

    public static int llWechat = 2131363019;

    public static int ll_1 = 2131363020;

    public static int ll_2 = 2131363021;

    public static int ll_3 = 2131363022;

    public static int ll_about = 2131363023;

    public static int ll_all = 2131363024;

    public static int ll_back = 2131363025;

    public static int ll_bottom = 2131363026;

    public static int ll_carton = 2131363027;

    public static int ll_disclaimer = 2131363029;

    public static int ll_dlna = 2131363030;

    public static int ll_downing = 2131363031;

    public static int ll_download = 2131363032;

    public static int ll_empty = 2131363033;

    public static int ll_exit = 2131363034;

    public static int ll_favorite = 2131363035;

    public static int ll_favorites = 2131363036;

    public static int ll_flow_big = 2131363037;

    public static int ll_flow_small = 2131363038;

    public static int ll_forward = 2131363039;

    public static int ll_history = 2131363040;

    public static int ll_history_no = 2131363041;

    public static int ll_home = 2131363042;

    public static int ll_list1 = 2131363043;

    public static int ll_list2 = 2131363044;

    public static int ll_list21 = 2131363045;

    public static int ll_list22 = 2131363046;

    public static int ll_list23 = 2131363047;

    public static int ll_list24 = 2131363048;

    public static int ll_list25 = 2131363049;

    public static int ll_list3 = 2131363050;

    public static int ll_list31 = 2131363051;

    public static int ll_list32 = 2131363052;

    public static int ll_list33 = 2131363053;

    public static int ll_list34 = 2131363054;

    public static int ll_list35 = 2131363055;

    public static int ll_list36 = 2131363056;

    public static int ll_list37 = 2131363057;

    public static int ll_list4 = 2131363058;

    public static int ll_list41 = 2131363059;

    public static int ll_list5 = 2131363060;

    public static int ll_list51 = 2131363061;

    public static int ll_list6 = 2131363062;

    public static int ll_list7 = 2131363063;

    public static int ll_list8 = 2131363064;

    public static int ll_main_content = 2131363065;

    public static int ll_movie = 2131363066;

    public static int ll_nologin = 2131363067;

    public static int ll_privacy_agreement = 2131363069;

    public static int ll_record = 2131363070;

    public static int ll_refresh = 2131363071;

    public static int ll_share = 2131363072;

    public static int ll_show = 2131363073;

    public static int ll_switch = 2131363074;

    public static int ll_switch2 = 2131363075;

    public static int ll_tab_find = 2131363076;

    public static int ll_tab_home = 2131363077;

    public static int ll_tab_mine = 2131363078;

    public static int ll_third = 2131363080;

    public static int ll_tv = 2131363081;

    public static int ll_type = 2131363082;

    public static int ll_type_sticky = 2131363083;

    public static int ll_user = 2131363084;

    public static int ll_user_agreement = 2131363085;

    public static int ll_user_info = 2131363086;

    public static int ll_vip = 2131363087;

    public static int ll_week = 2131363088;

    public static int loadingProgressBar = 2131363094;

    public static int moduleMore = 2131363139;

    public static int moduleRecyclerView = 2131363140;

    public static int moduleTitle = 2131363141;

    public static int nested_scroll_view = 2131363241;

    public static int pb_loading = 2131363291;

    public static int player_view = 2131363300;

    public static int rvEpisodeMore = 2131363363;

    public static int rv_carton = 2131363364;

    public static int rv_downing = 2131363365;

    public static int rv_download = 2131363366;

    public static int rv_episode = 2131363367;

    public static int rv_like = 2131363368;

    public static int rv_list = 2131363369;

    public static int rv_list1 = 2131363370;

    public static int rv_list2 = 2131363371;

    public static int rv_list21 = 2131363372;

    public static int rv_list22 = 2131363373;

    public static int rv_list23 = 2131363374;

    public static int rv_list24 = 2131363375;

    public static int rv_list25 = 2131363376;

    public static int rv_list3 = 2131363377;

    public static int rv_list31 = 2131363378;

    public static int rv_list32 = 2131363379;

    public static int rv_list33 = 2131363380;

    public static int rv_list34 = 2131363381;

    public static int rv_list35 = 2131363382;

    public static int rv_list36 = 2131363383;

    public static int rv_list37 = 2131363384;

    public static int rv_list4 = 2131363385;

    public static int rv_list41 = 2131363386;

    public static int rv_list5 = 2131363387;

    public static int rv_list51 = 2131363388;

    public static int rv_list6 = 2131363389;

    public static int rv_list7 = 2131363390;

    public static int rv_list8 = 2131363391;

    public static int rv_movie = 2131363392;

    public static int rv_options = 2131363393;

    public static int rv_record = 2131363394;

    public static int rv_show = 2131363395;

    public static int rv_tv = 2131363396;

    public static int searchBar = 2131363409;

    public static int searchBar2 = 2131363410;

    public static int search_history_layout = 2131363417;

    public static int search_history_recycler_view = 2131363418;

    public static int search_section = 2131363421;

    public static int seekBar = 2131363424;

    public static int select = 2131363427;

    public static int shortcut_section = 2131363437;

    public static int swipe_refresh = 2131363497;

    public static int tabsContainer = 2131363500;

    public static int tabsScrollView = 2131363501;

    public static int tag_key_for_adapter_check = 2131363506;

    public static int text_dashboard = 2131363527;

    public static int tips_loading_msg = 2131363542;

    public static int toolbar = 2131363550;

    public static int top_section = 2131363556;

    public static int tvCancel = 2131364086;

    public static int tvConfirm = 2131364088;

    public static int tvContent = 2131364089;

    public static int tvCurrentTime = 2131364090;

    public static int tvName = 2131364091;

    public static int tvName1 = 2131364092;

    public static int tvName2 = 2131364093;

    public static int tvName3 = 2131364094;

    public static int tvOpenVip = 2131364095;

    public static int tvOriginalPrice3 = 2131364096;

    public static int tvPrice1 = 2131364097;

    public static int tvPrice2 = 2131364098;

    public static int tvPrice3 = 2131364099;

    public static int tvPwd = 2131364100;

    public static int tvSize = 2131364101;

    public static int tvSpeed = 2131364102;

    public static int tvSubTitle = 2131364103;

    public static int tvTime = 2131364104;

    public static int tvTitle = 2131364105;

    public static int tvTotalTime = 2131364106;

    public static int tv_all = 2131364107;

    public static int tv_carton = 2131364115;

    public static int tv_category_0 = 2131364116;

    public static int tv_category_0_sticky = 2131364117;

    public static int tv_category_1 = 2131364118;

    public static int tv_category_1_sticky = 2131364119;

    public static int tv_category_2 = 2131364120;

    public static int tv_category_2_sticky = 2131364121;

    public static int tv_category_3 = 2131364122;

    public static int tv_category_3_sticky = 2131364123;

    public static int tv_category_4 = 2131364124;

    public static int tv_category_4_sticky = 2131364125;

    public static int tv_category_5 = 2131364126;

    public static int tv_center_title = 2131364127;

    public static int tv_check = 2131364128;

    public static int tv_clear_history = 2131364129;

    public static int tv_delete = 2131364135;

    public static int tv_description = 2131364136;

    public static int tv_downing = 2131364137;

    public static int tv_download = 2131364138;

    public static int tv_edit = 2131364140;

    public static int tv_email = 2131364141;

    public static int tv_episode = 2131364143;

    public static int tv_episode_tips = 2131364144;

    public static int tv_flow_big = 2131364145;

    public static int tv_flow_small = 2131364146;

    public static int tv_forget = 2131364148;

    public static int tv_history = 2131364150;

    public static int tv_icp = 2131364151;

    public static int tv_list1 = 2131364152;

    public static int tv_list2 = 2131364153;

    public static int tv_list21 = 2131364154;

    public static int tv_list22 = 2131364155;

    public static int tv_list23 = 2131364156;

    public static int tv_list24 = 2131364157;

    public static int tv_list25 = 2131364158;

    public static int tv_list3 = 2131364159;

    public static int tv_list31 = 2131364160;

    public static int tv_list32 = 2131364161;

    public static int tv_list33 = 2131364162;

    public static int tv_list34 = 2131364163;

    public static int tv_list35 = 2131364164;

    public static int tv_list36 = 2131364165;

    public static int tv_list37 = 2131364166;

    public static int tv_list4 = 2131364167;

    public static int tv_list41 = 2131364168;

    public static int tv_list5 = 2131364169;

    public static int tv_list51 = 2131364170;

    public static int tv_list6 = 2131364171;

    public static int tv_list7 = 2131364172;

    public static int tv_list8 = 2131364173;

    public static int tv_message = 2131364175;

    public static int tv_more = 2131364176;

    public static int tv_more1 = 2131364177;

    public static int tv_more2 = 2131364178;

    public static int tv_more21 = 2131364179;

    public static int tv_more22 = 2131364180;

    public static int tv_more23 = 2131364181;

    public static int tv_more24 = 2131364182;

    public static int tv_more25 = 2131364183;

    public static int tv_more3 = 2131364184;

    public static int tv_more31 = 2131364185;

    public static int tv_more32 = 2131364186;

    public static int tv_more33 = 2131364187;

    public static int tv_more34 = 2131364188;

    public static int tv_more35 = 2131364189;

    public static int tv_more36 = 2131364190;

    public static int tv_more37 = 2131364191;

    public static int tv_more4 = 2131364192;

    public static int tv_more41 = 2131364193;

    public static int tv_more5 = 2131364194;

    public static int tv_more51 = 2131364195;

    public static int tv_more6 = 2131364196;

    public static int tv_more7 = 2131364197;

    public static int tv_more8 = 2131364198;

    public static int tv_movie = 2131364199;

    public static int tv_name = 2131364200;

    public static int tv_option = 2131364201;

    public static int tv_play = 2131364204;

    public static int tv_privacy_policy = 2131364205;

    public static int tv_progress = 2131364206;

    public static int tv_rate = 2131364207;

    public static int tv_right = 2131364208;

    public static int tv_score = 2131364209;

    public static int tv_search = 2131364210;

    public static int tv_show = 2131364212;

    public static int tv_skip = 2131364214;

    public static int tv_subtitle = 2131364215;

    public static int tv_tips = 2131364217;

    public static int tv_title = 2131364218;

    public static int tv_total = 2131364219;

    public static int tv_tv = 2131364221;

    public static int tv_type = 2131364222;

    public static int tv_user_agreement = 2131364223;

    public static int tv_username = 2131364224;

    public static int tv_version = 2131364225;

    public static int tv_vip_date = 2131364226;

    public static int tv_vip_name = 2131364227;

    public static int tv_vip_privacy = 2131364228;

    public static int v_all = 2131364257;

    public static int v_carton = 2131364259;

    public static int v_downing = 2131364260;

    public static int v_download = 2131364261;

    public static int v_movie = 2131364262;

    public static int v_show = 2131364263;

    public static int v_tv = 2131364264;

    public static int vg_root = 2131364267;

    public static int videoView = 2131364268;

    public static int viewPager = 2131364275;

    public static int vp_main = 2131364289;

    public static int webView = 2131364292;

    private id() {}
  }

  public static final class layout {
    public static int activity_about_me = 2131558428;

    public static int activity_base = 2131558429;

    public static int activity_douban_list = 2131558430;

    public static int activity_download_list = 2131558431;

    public static int activity_login = 2131558432;

    public static int activity_main = 2131558433;

    public static int activity_media_detail = 2131558434;

    public static int activity_media_down = 2131558435;

    public static int activity_middle = 2131558436;

    public static int activity_my_download = 2131558437;

    public static int activity_open_vip = 2131558438;

    public static int activity_record_collect = 2131558439;

    public static int activity_record_play = 2131558440;

    public static int activity_search = 2131558441;

    public static int activity_setting = 2131558442;

    public static int activity_splash = 2131558444;

    public static int activity_test = 2131558445;

    public static int activity_video_player = 2131558446;

    public static int activity_vod_detail = 2131558447;

    public static int activity_vod_local_detail = 2131558448;

    public static int activity_web = 2131558449;

    public static int activity_web_main = 2131558450;

    public static int activity_web_view = 2131558451;

    public static int banner_indicator_container = 2131558454;

    public static int cpu_list_h5 = 2131558464;

    public static int custom_controller = 2131558465;

    public static int custom_controller0 = 2131558466;

    public static int custom_toast = 2131558468;

    public static int custom_week_bar = 2131558469;

    public static int data_item = 2131558472;

    public static int dialog_base = 2131558488;

    public static int dialog_cancel_pwd = 2131558489;

    public static int dialog_confirm_pwd = 2131558490;

    public static int dialog_exit = 2131558491;

    public static int dialog_one_button = 2131558492;

    public static int dialog_privacy = 2131558493;

    public static int dialog_two_button = 2131558494;

    public static int dialog_vod_more = 2131558495;

    public static int filter_option_item = 2131558510;

    public static int filter_row_item = 2131558511;

    public static int fragment_csj_content = 2131558512;

    public static int fragment_downloaded = 2131558513;

    public static int fragment_downloading = 2131558514;

    public static int fragment_find = 2131558515;

    public static int fragment_home = 2131558516;

    public static int fragment_home_new = 2131558517;

    public static int fragment_home_old = 2131558518;

    public static int fragment_mine = 2131558519;

    public static int fragment_test = 2131558520;

    public static int item_banner_image = 2131558523;

    public static int item_collect = 2131558524;

    public static int item_downing = 2131558525;

    public static int item_download = 2131558526;

    public static int item_episode = 2131558527;

    public static int item_gallery_view = 2131558528;

    public static int item_home_banner = 2131558529;

    public static int item_home_horizontal_list = 2131558530;

    public static int item_home_record = 2131558531;

    public static int item_home_tabs = 2131558532;

    public static int item_home_video_big = 2131558533;

    public static int item_home_video_normal = 2131558534;

    public static int item_horizontal_image = 2131558535;

    public static int item_local_video_view = 2131558536;

    public static int item_my_ownload = 2131558537;

    public static int item_search = 2131558538;

    public static int item_search_history = 2131558539;

    public static int item_viewpager2_banner = 2131558540;

    public static int module_horizontal_list = 2131558753;

    public static int pay_result = 2131558824;

    public static int record_item = 2131558849;

    public static int test_item_head = 2131558855;

    public static int test_item_view = 2131558856;

    public static int view_line2 = 2131559034;

    public static int view_tips_loading = 2131559035;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;

    public static int ic_logo1 = 2131689474;

    public static int ic_logo2 = 2131689475;

    public static int ic_logo3 = 2131689476;

    private mipmap() {}
  }

  public static final class string {
    public static int air_condition = 2131886107;

    public static int app_name = 2131886112;

    public static int cancel = 2131886131;

    public static int confirm = 2131886206;

    public static int contact_way = 2131886207;

    public static int cp_cancel = 2131886208;

    public static int cp_locate_failed = 2131886209;

    public static int cp_locating = 2131886210;

    public static int cp_no_result = 2131886211;

    public static int default_username = 2131886214;

    public static int disclaimer = 2131886216;

    public static int download_background = 2131886217;

    public static int downloading_new_version = 2131886221;

    public static int drag_swipe_tip = 2131886222;

    public static int experience_now = 2131886296;

    public static int icp = 2131886304;

    public static int login_plz = 2131886351;

    public static int my_downloads = 2131886486;

    public static int my_favorites = 2131886487;

    public static int new_version = 2131886490;

    public static int open_vip = 2131886493;

    public static int pay_auth_err = 2131886499;

    public static int pay_cancle = 2131886500;

    public static int pay_com_err1 = 2131886501;

    public static int pay_send_fail = 2131886502;

    public static int pay_success = 2131886503;

    public static int pay_unspport = 2131886504;

    public static int play_history = 2131886512;

    public static int position_now = 2131886513;

    public static int powered = 2131886514;

    public static int privacy_content = 2131886515;

    public static int privacy_policy = 2131886516;

    public static int project_url = 2131886517;

    public static int refuse = 2131886594;

    public static int renew_vip = 2131886595;

    public static int select_date = 2131886602;

    public static int share_app = 2131886603;

    public static int show_hour = 2131886604;

    public static int show_year = 2131886605;

    public static int vip_expire = 2131886945;

    public static int vip_open_tips = 2131886946;

    public static int week_num = 2131886948;

    public static int week_num2 = 2131886949;

    private string() {}
  }

  public static final class style {
    public static int ActivityDialogStyle = 2131951616;

    public static int AppTheme = 2131951629;

    public static int BaseDialogTheme = 2131951907;

    public static int Dialog = 2131951918;

    public static int Dialog_halfscreen = 2131951923;

    public static int LaunchTheme = 2131951965;

    public static int LoadingDialogStyle = 2131951967;

    public static int NewRemindToolbar = 2131951988;

    public static int TestTheme = 2131952094;

    public static int ToolbarTheme = 2131952463;

    public static int Widget_MaterialRatingBar_RatingBar = 2131952841;

    public static int Widget_MaterialRatingBar_RatingBar_Indicator = 2131952842;

    public static int Widget_MaterialRatingBar_RatingBar_Indicator_Small = 2131952843;

    public static int Widget_MaterialRatingBar_RatingBar_Small = 2131952844;

    public static int YxAppTheme = 2131952848;

    public static int activityAnimation = 2131952849;

    public static int activityTheme = 2131952850;

    public static int alarmclock_add_txt = 2131952851;

    public static int anim_pop_bottombar = 2131952852;

    public static int dialog = 2131952859;

    public static int dialogWindowAnim = 2131952860;

    public static int edit_pwd_input = 2131952862;

    public static int home_pop_anim = 2131952863;

    public static int img_setting_item = 2131952864;

    public static int ll_setting_item = 2131952869;

    public static int mainTheme = 2131952870;

    public static int my_things_holiday_item_ll = 2131952871;

    public static int my_things_holiday_item_rest_work = 2131952872;

    public static int shichenstyle = 2131952874;

    public static int shop_popup_window_anim = 2131952875;

    public static int style_calcuator_cell = 2131952876;

    public static int style_icons = 2131952877;

    public static int text_home_category_def = 2131952878;

    public static int text_setting_item = 2131952879;

    public static int txt_privacy_title = 2131952914;

    private style() {}
  }

  public static final class styleable {
    public static int AlignTextView_alignOnlyOneLine = 0;

    public static int AttachButton_customIsAttach = 0;

    public static int AttachButton_customIsDrag = 1;

    public static int ColorProgressBar_circleWidth = 0;

    public static int ColorProgressBar_firstColor = 1;

    public static int ColorProgressBar_secondColor = 2;

    public static int DatePicker_picker_select_textColor = 0;

    public static int DatePicker_picker_split = 1;

    public static int DatePicker_picker_split_height = 2;

    public static int DatePicker_picker_text_color = 3;

    public static int ScrollPickerView_spv_center_item_background = 0;

    public static int ScrollPickerView_spv_center_item_position = 1;

    public static int ScrollPickerView_spv_disallow_intercept_touch = 2;

    public static int ScrollPickerView_spv_end_color = 3;

    public static int ScrollPickerView_spv_is_circulation = 4;

    public static int ScrollPickerView_spv_max_text_size = 5;

    public static int ScrollPickerView_spv_min_text_size = 6;

    public static int ScrollPickerView_spv_start_color = 7;

    public static int ScrollPickerView_spv_visible_item_count = 8;

    public static int StickyScrollView_stuckShadowDrawable = 0;

    public static int StickyScrollView_stuckShadowHeight = 1;

    public static int SunAnimationView_sun_circle_color = 0;

    public static int SunAnimationView_sun_circle_radius = 1;

    public static int SunAnimationView_sun_font_color = 2;

    public static int SunAnimationView_sun_font_size = 3;

    public static int TriangleViewStyle_shapeArrow = 0;

    public static int TriangleViewStyle_triangleColor = 1;

    public static int WheelFullDatePickerStyle_addZeroIfSmallThanTen = 0;

    public static int WheelFullDatePickerStyle_canSetUpFutureTime = 1;

    public static int WheelFullDatePickerStyle_canSetUpPastTime = 2;

    public static int WheelFullDatePickerStyle_setCurrentTimeVisible = 3;

    public static int WheelFullDatePickerStyle_showDateLastString = 4;

    public static int WheelFullDatePickerStyle_showTaiwanYear = 5;

    public static int WheelSinglePickerStyle_singleTextSize = 0;

    public static int WheelSinglePickerStyle_visibleLine = 1;

    public static int WheelTimerStyle_timeMode = 0;

    public static int WheelTwoDimensionPickerStyle_alwaysShowTwoWheel = 0;

    public static int WheelTwoDimensionPickerStyle_isCurrentSelectVisible = 1;

    public static int WheelTwoDimensionPickerStyle_leftWheelVisibleLine = 2;

    public static int WheelTwoDimensionPickerStyle_rightWheelVisibleLine = 3;

    public static int WheelTwoDimensionPickerStyle_wheelTwoDimensionTextSize = 4;

    public static int[] AlignTextView = {
      2130968661
    };

    public static int[] AttachButton = {
      2130969054, 2130969055
    };

    public static int[] ColorProgressBar = {
      2130968897, 2130969192, 2130969903
    };

    public static int[] DatePicker = {
      2130969807, 2130969808, 2130969809, 2130969810
    };

    public static int[] ScrollPickerView = {
      2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
      2130969991, 2130969992, 2130969993, 2130969994
    };

    public static int[] StickyScrollView = {
      2130970022, 2130970023
    };

    public static int[] SunAnimationView = {
      2130970041, 2130970042, 2130970043, 2130970044
    };

    public static int[] TriangleViewStyle = {
      2130969927, 2130970261
    };

    public static int[] WheelFullDatePickerStyle = {
      2130968654, 2130968789, 2130968790, 2130969915,
      2130969933, 2130969941
    };

    public static int[] WheelSinglePickerStyle = {
      2130969966, 2130970390
    };

    public static int[] WheelTimerStyle = {
      2130970173
    };

    public static int[] WheelTwoDimensionPickerStyle = {
      2130968667, 2130969306, 2130969540, 2130969877,
      2130970410
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int bd_file_paths = 2132082689;

    public static int data_extraction_rules = 2132082690;

    public static int file_paths = 2132082691;

    public static int gdt_file_path = 2132082692;

    public static int network_security_config = 2132082694;

    public static int pangle_file_paths = 2132082695;

    private xml() {}
  }
}
