package com.quanetra.yddksyxjpk;

/**
 * Auto-generated resource IDs.
 */
public final class R {
    private R() {
    }

    /**
     * Animation resources
     */
    public static final class anim {
        private anim() {
        }

        public static int dialog_enter = 0x7f010029;
        public static int dialog_exit = 0x7f01002a;
    }

    /**
     * Color resources
     */
    public static final class color {
        private color() {
        }

        public static int black = 0x7f050021;
        public static int tab_indicator_color = 0x7f0502a8;
        public static int tab_selected_text_color = 0x7f0502a9;
        public static int tab_text_color = 0x7f0502aa;
        public static int theme = 0x7f0502ab;
        public static int white = 0x7f0502cf;
    }

    /**
     * Drawable resources
     */
    public static final class drawable {
        private drawable() {
        }

        public static int bg_black_radius_6 = 0x7f07007a;
        public static int bg_btn_capture = 0x7f07007b;
        public static int bg_btn_done = 0x7f07007c;
        public static int bg_btn_enable = 0x7f07007d;
        public static int bg_card = 0x7f07007e;
        public static int bg_dialog = 0x7f07007f;
        public static int bg_dialog_action = 0x7f070080;
        public static int bg_free = 0x7f070081;
        public static int bg_huanwei = 0x7f070082;
        public static int bg_indicator = 0x7f070083;
        public static int bg_input_box = 0x7f070084;
        public static int bg_launcher = 0x7f070085;
        public static int bg_meeting = 0x7f070086;
        public static int bg_mosha_radius = 0x7f070087;
        public static int bg_on_duty = 0x7f070088;
        public static int bg_pay_way = 0x7f070089;
        public static int bg_project = 0x7f07008a;
        public static int bg_property = 0x7f07008b;
        public static int bg_theme_radius_25 = 0x7f07008c;
        public static int bg_vip = 0x7f07008d;
        public static int bg_vip_pay = 0x7f07008e;
        public static int bg_vip_type = 0x7f07008f;
        public static int bg_watermark = 0x7f070090;
        public static int bg_watermark_1 = 0x7f070091;
        public static int bg_watermark_2 = 0x7f070092;
        public static int bg_watermark_3 = 0x7f070093;
        public static int bg_watermark_4 = 0x7f070094;
        public static int bg_watermark_name = 0x7f070095;
        public static int bg_watermark_no_radius = 0x7f070096;
        public static int bg_watermark_selected = 0x7f070097;
        public static int bg_white_radius_16 = 0x7f070098;
        public static int bg_white_radius_6 = 0x7f070099;
        public static int bg_white_radius_8 = 0x7f07009a;
        public static int bg_white_radius_huise = 0x7f07009b;
        public static int bg_white_radius_yellow = 0x7f07009c;
        public static int bg_xiaofang = 0x7f07009d;
        public static int circular_button_background = 0x7f0700a6;
        public static int custom_button_background = 0x7f0700a7;
        public static int home_me_bg = 0x7f0700ad;
        public static int ic_add_pp_picture = 0x7f0700ae;
        public static int ic_album = 0x7f0700af;
        public static int ic_baby = 0x7f0700b1;
        public static int ic_back = 0x7f0700b2;
        public static int ic_back_black = 0x7f0700b3;
        public static int ic_bg_btn_capture = 0x7f0700b4;
        public static int ic_brand = 0x7f0700b5;
        public static int ic_caijian = 0x7f0700b6;
        public static int ic_car_blue = 0x7f0700b7;
        public static int ic_car_green = 0x7f0700b8;
        public static int ic_car_yellow = 0x7f0700b9;
        public static int ic_card = 0x7f0700ba;
        public static int ic_clean = 0x7f0700bb;
        public static int ic_clock = 0x7f0700bd;
        public static int ic_close = 0x7f0700bf;
        public static int ic_contact = 0x7f0700c0;
        public static int ic_daily_check = 0x7f0700c1;
        public static int ic_edit = 0x7f0700c2;
        public static int ic_fadeback = 0x7f0700c3;
        public static int ic_feedback = 0x7f0700c4;
        public static int ic_festival = 0x7f0700c5;
        public static int ic_forward = 0x7f0700c6;
        public static int ic_hello = 0x7f0700c7;
        public static int ic_huanwei = 0x7f0700c8;
        public static int ic_hw_qsbj = 0x7f0700c9;
        public static int ic_hw_ssby = 0x7f0700ca;
        public static int ic_hw_szlh = 0x7f0700cb;
        public static int ic_launcher_background = 0x7f0700cd;
        public static int ic_launcher_foreground = 0x7f0700ce;
        public static int ic_launcher_pic = 0x7f0700cf;
        public static int ic_left_top = 0x7f0700d0;
        public static int ic_location = 0x7f0700d1;
        public static int ic_lock = 0x7f0700d2;
        public static int ic_login = 0x7f0700d3;
        public static int ic_me = 0x7f0700d7;
        public static int ic_meeting = 0x7f0700d8;
        public static int ic_no_login = 0x7f0700dd;
        public static int ic_password = 0x7f0700de;
        public static int ic_pay_tick = 0x7f0700df;
        public static int ic_phone = 0x7f0700e0;
        public static int ic_pp_benchi = 0x7f0700e1;
        public static int ic_privacy = 0x7f0700e2;
        public static int ic_project = 0x7f0700e3;
        public static int ic_project_cljzqy = 0x7f0700e4;
        public static int ic_project_clys = 0x7f0700e5;
        public static int ic_project_gcys = 0x7f0700e6;
        public static int ic_project_hntjgfljl = 0x7f0700e7;
        public static int ic_project_jzgc = 0x7f0700e8;
        public static int ic_project_tip = 0x7f0700e9;
        public static int ic_project_wlh = 0x7f0700ea;
        public static int ic_project_wzcg = 0x7f0700eb;
        public static int ic_project_xmxc = 0x7f0700ec;
        public static int ic_project_zzgc = 0x7f0700ed;
        public static int ic_property = 0x7f0700ee;
        public static int ic_right_bottom = 0x7f0700ef;
        public static int ic_save = 0x7f0700f0;
        public static int ic_setting = 0x7f0700f2;
        public static int ic_star = 0x7f0700f3;
        public static int ic_switch = 0x7f0700f4;
        public static int ic_thumb_baby = 0x7f0700f5;
        public static int ic_thumb_baby_xh = 0x7f0700f6;
        public static int ic_thumb_brand = 0x7f0700f7;
        public static int ic_thumb_brand_xh = 0x7f0700f8;
        public static int ic_thumb_car = 0x7f0700f9;
        public static int ic_thumb_car_cljc = 0x7f0700fa;
        public static int ic_thumb_car_cljc_xh = 0x7f0700fb;
        public static int ic_thumb_car_clwx = 0x7f0700fc;
        public static int ic_thumb_car_clwx_xh = 0x7f0700fd;
        public static int ic_thumb_car_green = 0x7f0700fe;
        public static int ic_thumb_car_green_xh = 0x7f0700ff;
        public static int ic_thumb_car_qcby = 0x7f070100;
        public static int ic_thumb_car_qcby_xh = 0x7f070101;
        public static int ic_thumb_car_xh = 0x7f070102;
        public static int ic_thumb_car_yellow = 0x7f070103;
        public static int ic_thumb_car_yellow_xh = 0x7f070104;
        public static int ic_thumb_card = 0x7f070105;
        public static int ic_thumb_card_xh = 0x7f070106;
        public static int ic_thumb_clean = 0x7f070107;
        public static int ic_thumb_clean_xh = 0x7f070108;
        public static int ic_thumb_cljzqy = 0x7f070109;
        public static int ic_thumb_cljzqy_xh = 0x7f07010a;
        public static int ic_thumb_clock = 0x7f07010b;
        public static int ic_thumb_clock_xh = 0x7f07010c;
        public static int ic_thumb_clys = 0x7f07010d;
        public static int ic_thumb_clys_xh = 0x7f07010e;
        public static int ic_thumb_daily = 0x7f07010f;
        public static int ic_thumb_daily_check = 0x7f070110;
        public static int ic_thumb_daily_check_xh = 0x7f070111;
        public static int ic_thumb_daily_xh = 0x7f070112;
        public static int ic_thumb_dqsbjc = 0x7f070113;
        public static int ic_thumb_dqsbjc_xh = 0x7f070114;
        public static int ic_thumb_festival = 0x7f070115;
        public static int ic_thumb_festival_xh = 0x7f070116;
        public static int ic_thumb_gcys = 0x7f070117;
        public static int ic_thumb_gcys_xh = 0x7f070118;
        public static int ic_thumb_hntjgfljl = 0x7f070119;
        public static int ic_thumb_hntjgfljl_xh = 0x7f07011a;
        public static int ic_thumb_hwxc = 0x7f07011b;
        public static int ic_thumb_hwxc_xh = 0x7f07011c;
        public static int ic_thumb_jzgc = 0x7f07011d;
        public static int ic_thumb_jzgc_xh = 0x7f07011e;
        public static int ic_thumb_meeting = 0x7f07011f;
        public static int ic_thumb_meeting_xh = 0x7f070120;
        public static int ic_thumb_mhqjc = 0x7f070121;
        public static int ic_thumb_mhqjc_xh = 0x7f070122;
        public static int ic_thumb_on_duty = 0x7f070123;
        public static int ic_thumb_on_duty_xh = 0x7f070124;
        public static int ic_thumb_ppsy_benchi = 0x7f070125;
        public static int ic_thumb_ppsy_benchi_xh = 0x7f070126;
        public static int ic_thumb_ppsy_jzpp = 0x7f070127;
        public static int ic_thumb_ppsy_jzpp_xh = 0x7f070128;
        public static int ic_thumb_ppsy_zdypp = 0x7f070129;
        public static int ic_thumb_ppsy_zdypp_xh = 0x7f07012a;
        public static int ic_thumb_project = 0x7f07012b;
        public static int ic_thumb_project_xh = 0x7f07012c;
        public static int ic_thumb_property = 0x7f07012d;
        public static int ic_thumb_property_xh = 0x7f07012e;
        public static int ic_thumb_qsbj = 0x7f07012f;
        public static int ic_thumb_qsbj_xh = 0x7f070130;
        public static int ic_thumb_qsby = 0x7f070131;
        public static int ic_thumb_ssby = 0x7f070132;
        public static int ic_thumb_ssby_xh = 0x7f070133;
        public static int ic_thumb_szlh = 0x7f070134;
        public static int ic_thumb_szlh_xh = 0x7f070135;
        public static int ic_thumb_wlh = 0x7f070136;
        public static int ic_thumb_wlh_xh = 0x7f070137;
        public static int ic_thumb_work = 0x7f070138;
        public static int ic_thumb_work2 = 0x7f070139;
        public static int ic_thumb_work2_xh = 0x7f07013a;
        public static int ic_thumb_work3 = 0x7f07013b;
        public static int ic_thumb_work3_xh = 0x7f07013c;
        public static int ic_thumb_work_xh = 0x7f07013d;
        public static int ic_thumb_wzcg = 0x7f07013e;
        public static int ic_thumb_wzcg_xh = 0x7f07013f;
        public static int ic_thumb_xcps_rcdk = 0x7f070140;
        public static int ic_thumb_xcps_rcdk_xh = 0x7f070141;
        public static int ic_thumb_xcps_sbdk = 0x7f070142;
        public static int ic_thumb_xcps_sbdk_xh = 0x7f070143;
        public static int ic_thumb_xcps_xbdk = 0x7f070144;
        public static int ic_thumb_xcps_xbdk_xh = 0x7f070145;
        public static int ic_thumb_xftdjc = 0x7f070146;
        public static int ic_thumb_xftdjc_xh = 0x7f070147;
        public static int ic_thumb_xfyj = 0x7f070148;
        public static int ic_thumb_xfyj_xh = 0x7f070149;
        public static int ic_thumb_xfyl = 0x7f07014a;
        public static int ic_thumb_xfyl_xh = 0x7f07014b;
        public static int ic_thumb_xmxc = 0x7f07014c;
        public static int ic_thumb_xmxc_xh = 0x7f07014d;
        public static int ic_thumb_zlh = 0x7f07014e;
        public static int ic_thumb_zlh_xh = 0x7f07014f;
        public static int ic_timer = 0x7f070150;
        public static int ic_torch_off = 0x7f070151;
        public static int ic_torch_on = 0x7f070152;
        public static int ic_vip = 0x7f070153;
        public static int ic_vip_tick = 0x7f070154;
        public static int ic_watermark = 0x7f070155;
        public static int ic_work01 = 0x7f070156;
        public static int ic_work2 = 0x7f070157;
        public static int ic_work3 = 0x7f070158;
        public static int ic_work4 = 0x7f070159;
        public static int ic_work5 = 0x7f07015a;
        public static int ic_work6 = 0x7f07015b;
        public static int ic_wxpay = 0x7f07015c;
        public static int ic_xf_mhq = 0x7f07015d;
        public static int ic_xf_xftd = 0x7f07015e;
        public static int ic_xf_xfyj = 0x7f07015f;
        public static int ic_xf_xfyl = 0x7f070160;
        public static int ic_xh_dqsbjc = 0x7f070161;
        public static int ic_xianhua = 0x7f070162;
        public static int ic_xiaofang = 0x7f070163;
        public static int icon_user = 0x7f070164;
        public static int mohu = 0x7f07017c;
        public static int selector_edit_row = 0x7f0701ed;
        public static int selector_edit_row_normal = 0x7f0701ee;
        public static int selector_edit_row_selected = 0x7f0701ef;
        public static int selector_torch = 0x7f0701f0;
        public static int shape_top_rounded = 0x7f0701f1;
        public static int shape_top_rounded_30dp = 0x7f0701f2;
        public static int vip_bg_me = 0x7f07021b;
        public static int vip_pay_normal = 0x7f07021c;
        public static int vip_pay_selected = 0x7f07021d;
        public static int vip_type_selected = 0x7f07021e;
        public static int vip_type_selector = 0x7f07021f;
        public static int zz_bg = 0x7f070220;
    }

    /**
     * ID resources
     */
    public static final class id {
        private id() {
        }

        public static int accept_btn = 0x7f08000f;
        public static int album_btn = 0x7f080048;
        public static int back_iv = 0x7f080059;
        public static int bg_fl = 0x7f08005f;
        public static int brand_iv = 0x7f080068;
        public static int btn_close = 0x7f08006c;
        public static int btn_enable = 0x7f08006e;
        public static int cancel_tv = 0x7f080073;
        public static int capture_btn = 0x7f080074;
        public static int card_iv = 0x7f080075;
        public static int career_tv = 0x7f080076;
        public static int close_iv = 0x7f080089;
        public static int commit_btn = 0x7f08008c;
        public static int confirm_tv = 0x7f080090;
        public static int contact_btn = 0x7f080092;
        public static int container_fcv = 0x7f080094;
        public static int content_et = 0x7f080097;
        public static int content_tv = 0x7f080098;
        public static int cover_ll = 0x7f0800a0;
        public static int date_tv = 0x7f0800a8;
        public static int desc_tv = 0x7f0800b0;
        public static int duration_tv = 0x7f0800c7;
        public static int edit_btn = 0x7f0800cc;
        public static int exit_btn = 0x7f0800d5;
        public static int feedback_btn = 0x7f0800d9;
        public static int forward_ll = 0x7f0800ec;
        public static int free_tv = 0x7f0800ef;
        public static int img_iv = 0x7f08010c;
        public static int key_tv = 0x7f080121;
        public static int location_btn = 0x7f080134;
        public static int location_rv = 0x7f080135;
        public static int location_tv = 0x7f080136;
        public static int login_btn = 0x7f080137;
        public static int login_tv = 0x7f080138;
        public static int name_tv = 0x7f08017a;
        public static int number_tv = 0x7f08018d;
        public static int option_ll = 0x7f080191;
        public static int option_rv = 0x7f080192;
        public static int original_price_tv = 0x7f080193;
        public static int password_et = 0x7f08019d;
        public static int pay_btn = 0x7f0801a1;
        public static int phone_et = 0x7f0801a6;
        public static int phone_tv = 0x7f0801a7;
        public static int preview = 0x7f0801ac;
        public static int preview_fl = 0x7f0801ad;
        public static int price_tv = 0x7f0801af;
        public static int privacy_btn = 0x7f0801b0;
        public static int protocol_tv = 0x7f0801b6;
        public static int refuse_btn = 0x7f0801cb;
        public static int register_btn = 0x7f0801cc;
        public static int register_tv = 0x7f0801cd;
        public static int save_btn = 0x7f0801da;
        public static int setting_iv = 0x7f080202;
        public static int switch_iv = 0x7f08022d;
        public static int tabLayout = 0x7f08022e;
        public static int tab_rv = 0x7f080230;
        public static int thumb_iv = 0x7f080251;
        public static int tick_cb = 0x7f080252;
        public static int time_tv = 0x7f080254;
        public static int title_tv = 0x7f08025a;
        public static int toggle_iv = 0x7f08025c;
        public static int torch_iv = 0x7f080263;
        public static int type_rv = 0x7f08028f;
        public static int ucrop_btn = 0x7f080291;
        public static int user_name_tv = 0x7f080299;
        public static int value_tv = 0x7f08029a;
        public static int viewPager = 0x7f08029e;
        public static int vip_me_bg_iv = 0x7f0802a6;
        public static int watermark_btn = 0x7f0802a9;
        public static int watermark_view = 0x7f0802aa;
        public static int week_tv = 0x7f0802ab;
    }

    /**
     * Layout resources
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_feedback = 0x7f0b001c;
        public static int activity_launcher = 0x7f0b001d;
        public static int activity_login = 0x7f0b001e;
        public static int activity_main = 0x7f0b001f;
        public static int activity_me = 0x7f0b0020;
        public static int activity_preview = 0x7f0b0021;
        public static int activity_protocol = 0x7f0b0022;
        public static int activity_register = 0x7f0b0023;
        public static int activity_vip = 0x7f0b0024;
        public static int activity_wx_pay = 0x7f0b0025;
        public static int dialog_action = 0x7f0b0036;
        public static int dialog_edit = 0x7f0b0037;
        public static int dialog_input = 0x7f0b0038;
        public static int dialog_location = 0x7f0b0039;
        public static int dialog_protocol = 0x7f0b003a;
        public static int dialog_simple_input = 0x7f0b003b;
        public static int dialog_tip = 0x7f0b003c;
        public static int dialog_watermark = 0x7f0b003d;
        public static int fragment_tab = 0x7f0b003e;
        public static int item_edit_row = 0x7f0b003f;
        public static int item_location = 0x7f0b0040;
        public static int item_vip_type = 0x7f0b0041;
        public static int item_watermark = 0x7f0b0042;
        public static int row_watermark_info = 0x7f0b0093;
        public static int tag_clock = 0x7f0b0098;
        public static int tag_meeting = 0x7f0b0099;
        public static int tag_on_duty = 0x7f0b009a;
        public static int tag_project = 0x7f0b009b;
        public static int tag_property = 0x7f0b009c;
        public static int view_baby = 0x7f0b00aa;
        public static int view_brand = 0x7f0b00ab;
        public static int view_car = 0x7f0b00ac;
        public static int view_car_green = 0x7f0b00ad;
        public static int view_car_yellow = 0x7f0b00ae;
        public static int view_card = 0x7f0b00af;
        public static int view_clean = 0x7f0b00b0;
        public static int view_daily = 0x7f0b00b1;
        public static int view_daily_check = 0x7f0b00b2;
        public static int view_festival = 0x7f0b00b3;
        public static int view_hw_hwxc = 0x7f0b00b4;
        public static int view_hw_qsbj = 0x7f0b00b5;
        public static int view_hw_ssby = 0x7f0b00b6;
        public static int view_hw_szlh = 0x7f0b00b7;
        public static int view_metting = 0x7f0b00b8;
        public static int view_pp_baoma = 0x7f0b00b9;
        public static int view_pp_benchi = 0x7f0b00ba;
        public static int view_pp_jianzhu = 0x7f0b00bb;
        public static int view_project = 0x7f0b00bc;
        public static int view_project_cljzqy = 0x7f0b00bd;
        public static int view_project_clys = 0x7f0b00be;
        public static int view_project_gcys = 0x7f0b00bf;
        public static int view_project_hntjgfljl = 0x7f0b00c0;
        public static int view_project_jzgc = 0x7f0b00c1;
        public static int view_project_wlh = 0x7f0b00c2;
        public static int view_project_wzcg = 0x7f0b00c3;
        public static int view_project_xmxc = 0x7f0b00c4;
        public static int view_project_zlh = 0x7f0b00c5;
        public static int view_property = 0x7f0b00c6;
        public static int view_qc_qcby = 0x7f0b00c7;
        public static int view_qc_qcjc = 0x7f0b00c8;
        public static int view_qc_qcwx = 0x7f0b00c9;
        public static int view_time_clock_in = 0x7f0b00ca;
        public static int view_time_shangban = 0x7f0b00cb;
        public static int view_time_site = 0x7f0b00cc;
        public static int view_time_xiaban = 0x7f0b00cd;
        public static int view_work2 = 0x7f0b00ce;
        public static int view_work3 = 0x7f0b00cf;
        public static int view_work6 = 0x7f0b00d0;
        public static int view_xf_dqsbjc = 0x7f0b00d1;
        public static int view_xf_mhqjc = 0x7f0b00d2;
        public static int view_xf_xftdjc = 0x7f0b00d3;
        public static int view_xf_xfyj = 0x7f0b00d4;
        public static int view_xf_xfyl = 0x7f0b00d5;
    }

    /**
     * Mipmap resources
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_pic = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;
    }

    /**
     * String resources
     */
    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f11001c;
    }

    /**
     * Style resources
     */
    public static final class style {
        private style() {
        }

        public static int Base_Theme_Yddksyxjpk = 0x7f120074;
        public static int Base_Theme_Ydjwsyxjyx = 0x7f120075;
        public static int CircularButtonStyle = 0x7f120122;
        public static int Dialog = 0x7f120123;
        public static int DialogAnimation = 0x7f120126;
        public static int Dialog_Input = 0x7f120125;
        public static int Divider = 0x7f120127;
        public static int Divider_write = 0x7f120128;
        public static int Launcher = 0x7f120131;
        public static int RoundAngleImage = 0x7f12015c;
        public static int Theme_Yddksyxjpk = 0x7f120284;
        public static int TickBox = 0x7f1202f4;
    }

    /**
     * XML resources
     */
    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int file_paths = 0x7f140002;
        public static int network_config = 0x7f140003;
    }

}
