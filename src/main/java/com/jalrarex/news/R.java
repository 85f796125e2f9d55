package com.jalrarex.news;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_right_in=0x7f040002;
        public static final int push_right_out=0x7f040003;
    }
    public static final class array {
        public static final int categories=0x7f060000;
    }
    public static final class attr {
        /** 百度广告条的广告尺寸
         */
        public static final int adSize=0x7f010000;
        public static final int image_height=0x7f010002;
        public static final int image_width=0x7f010001;
        public static final int textColor=0x7f010003;
        public static final int textSize=0x7f010004;
    }
    public static final class color {
        public static final int blue=0x7f070001;
        public static final int category_item_title_selector=0x7f070007;
        public static final int category_title_normal_background=0x7f070006;
        public static final int common_text=0x7f070005;
        public static final int financial_list_item_title_selector=0x7f070008;
        public static final int gray=0x7f070002;
        public static final int main_bg=0x7f070004;
        public static final int newslist_item_digest_selector=0x7f070009;
        public static final int newslist_item_ptime_selector=0x7f07000a;
        public static final int newslist_item_source_selector=0x7f07000b;
        public static final int newslist_item_title_selector=0x7f07000c;
        public static final int newslist_loadmore_btn_selector=0x7f07000d;
        public static final int red=0x7f070003;
        public static final int sublist_item_title_selector=0x7f07000e;
        public static final int white=0x7f070000;
    }
    public static final class dimen {
        public static final int bottom_tab_font_size=0x7f080004;
        public static final int bottom_tab_padding_drawable=0x7f080006;
        public static final int bottom_tab_padding_up=0x7f080005;
        public static final int button_height=0x7f080003;
        public static final int padding_large=0x7f080002;
        public static final int padding_medium=0x7f080001;
        public static final int padding_small=0x7f080000;
        public static final int switch_logo_bottom_padding=0x7f080007;
    }
    public static final class drawable {
        public static final int avtar=0x7f020000;
        public static final int back_black=0x7f020001;
        public static final int back_blue=0x7f020002;
        public static final int begin_subsciption_selector=0x7f020003;
        public static final int border=0x7f020004;
        public static final int btn_send_reply_selector=0x7f020005;
        public static final int btn_titlebar_refresh_selector=0x7f020006;
        public static final int btn_titlebar_subscribe_selector=0x7f020007;
        public static final int button_normal=0x7f020008;
        public static final int button_pressed=0x7f020009;
        public static final int color_background=0x7f020097;
        public static final int comment_bg_input=0x7f02000a;
        public static final int comment_btn_atricle_gary=0x7f02000b;
        public static final int comment_btn_black=0x7f02000c;
        public static final int comment_btn_gary=0x7f02000d;
        public static final int comment_btn_send=0x7f02000e;
        public static final int comment_input=0x7f02000f;
        public static final int comment_write=0x7f020010;
        public static final int del_img=0x7f020011;
        public static final int del_img_down=0x7f020012;
        public static final int del_img_selector=0x7f020013;
        public static final int fm=0x7f020014;
        public static final int ic_action_search=0x7f020015;
        public static final int ic_constom=0x7f020016;
        public static final int ic_empty=0x7f020017;
        public static final int ic_error=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int ic_stub=0x7f02001a;
        public static final int idea_b=0x7f02001b;
        public static final int idea_t=0x7f02001c;
        public static final int image_button_function=0x7f02001d;
        public static final int image_button_function_down=0x7f02001e;
        public static final int image_button_function_selected=0x7f02001f;
        public static final int image_button_operate_disabled=0x7f020020;
        public static final int image_categorybar_background=0x7f020021;
        public static final int image_categorybar_item_selected_background=0x7f020022;
        public static final int image_categorybar_right_arrow=0x7f020023;
        public static final int image_financial_index_table_title_background=0x7f020024;
        public static final int image_icon_collapse_selector=0x7f020025;
        public static final int image_icon_expand_selector=0x7f020026;
        public static final int image_list_icon_collapse=0x7f020027;
        public static final int image_list_icon_expand=0x7f020028;
        public static final int image_list_open_item=0x7f020029;
        public static final int image_list_open_item_selected=0x7f02002a;
        public static final int image_list_selected_background=0x7f02002b;
        public static final int image_list_separator_line=0x7f02002c;
        public static final int image_prompt_smiley=0x7f02002d;
        public static final int image_search_search_button=0x7f02002e;
        public static final int image_search_search_button_selected=0x7f02002f;
        public static final int image_search_searchbox=0x7f020030;
        public static final int image_subscription_welcome_background=0x7f020031;
        public static final int image_tabbar_background=0x7f020032;
        public static final int image_tabbar_button_financial_index=0x7f020033;
        public static final int image_tabbar_button_financial_index_down=0x7f020034;
        public static final int image_tabbar_button_financial_index_selected=0x7f020035;
        public static final int image_tabbar_button_financial_index_selector=0x7f020036;
        public static final int image_tabbar_button_hot_news=0x7f020037;
        public static final int image_tabbar_button_hot_news_down=0x7f020038;
        public static final int image_tabbar_button_hot_news_selected=0x7f020039;
        public static final int image_tabbar_button_hot_news_selector=0x7f02003a;
        public static final int image_tabbar_button_news_home=0x7f02003b;
        public static final int image_tabbar_button_news_home_down=0x7f02003c;
        public static final int image_tabbar_button_news_home_selected=0x7f02003d;
        public static final int image_tabbar_button_news_home_selector=0x7f02003e;
        public static final int image_tabbar_button_search_news=0x7f02003f;
        public static final int image_tabbar_button_search_news_down=0x7f020040;
        public static final int image_tabbar_button_search_news_selected=0x7f020041;
        public static final int image_tabbar_button_search_news_selector=0x7f020042;
        public static final int image_tabbar_button_subscription=0x7f020043;
        public static final int image_tabbar_button_subscription_down=0x7f020044;
        public static final int image_tabbar_button_subscription_selected=0x7f020045;
        public static final int image_tabbar_button_subscription_selector=0x7f020046;
        public static final int image_titlebar_background=0x7f020047;
        public static final int image_titlebar_background1=0x7f020048;
        public static final int image_titlebar_button_next=0x7f020049;
        public static final int image_titlebar_button_next_disabled=0x7f02004a;
        public static final int image_titlebar_button_next_selected=0x7f02004b;
        public static final int image_titlebar_button_previous=0x7f02004c;
        public static final int image_titlebar_button_previous_disabled=0x7f02004d;
        public static final int image_titlebar_button_previous_selected=0x7f02004e;
        public static final int image_titlebar_button_refresh1=0x7f02004f;
        public static final int image_titlebar_button_refresh_selected=0x7f020050;
        public static final int image_titlebar_button_refresh_selected1=0x7f020051;
        public static final int image_titlebar_button_subscribe=0x7f020052;
        public static final int image_titlebar_button_subscribe_selected=0x7f020053;
        public static final int image_toolbar_background=0x7f020054;
        public static final int image_toolbar_button_favorites=0x7f020055;
        public static final int image_toolbar_button_favorites_remove=0x7f020056;
        public static final int image_toolbar_button_favorites_selected=0x7f020057;
        public static final int image_toolbar_button_like=0x7f020058;
        public static final int image_toolbar_button_like_selected=0x7f020059;
        public static final int image_toolbar_button_liked=0x7f02005a;
        public static final int image_toolbar_button_share=0x7f02005b;
        public static final int image_toolbar_button_share_selected=0x7f02005c;
        public static final int image_viewer_btn_bg_nor=0x7f02005d;
        public static final int image_viewer_btn_bg_press=0x7f02005e;
        public static final int image_widget_horizontal_separator=0x7f02005f;
        public static final int image_widget_hot_list_separator_line=0x7f020060;
        public static final int images_default_bg=0x7f020061;
        public static final int images_list_bg_top=0x7f020062;
        public static final int images_list_titile=0x7f020063;
        public static final int img_title=0x7f020064;
        public static final int interactive_bottom=0x7f020065;
        public static final int interactive_show_picture=0x7f020066;
        public static final int interactive_top=0x7f020067;
        public static final int list_comment=0x7f020068;
        public static final int list_default_image=0x7f020069;
        public static final int list_open_item_btn_selector=0x7f02006a;
        public static final int login_box_top=0x7f02006b;
        public static final int mails_send_btn_color=0x7f02006c;
        public static final int main_background=0x7f020096;
        public static final int new_camera=0x7f02006d;
        public static final int new_picture=0x7f02006e;
        public static final int new_preview=0x7f02006f;
        public static final int news_list_item_selector=0x7f020070;
        public static final int news_normal_icon=0x7f020071;
        public static final int news_press_icon=0x7f020072;
        public static final int news_reply_img_btn_background=0x7f020073;
        public static final int newsdetail_toolbar_btn_share_selector=0x7f020074;
        public static final int newsdetail_toolbar_favorites_selector=0x7f020075;
        public static final int newslist_item_background=0x7f020098;
        public static final int newslist_item_go_detail_selector=0x7f020076;
        public static final int photo_normal_icon=0x7f020077;
        public static final int photo_press_icon=0x7f020078;
        public static final int play_icon_large=0x7f020079;
        public static final int play_icon_medim=0x7f02007a;
        public static final int pointer_roll_left_icon_down=0x7f02007b;
        public static final int pointer_roll_left_icon_on=0x7f02007c;
        public static final int pointer_roll_left_selector=0x7f02007d;
        public static final int refresh_normal_btn=0x7f02007e;
        public static final int register_btn_selector=0x7f02007f;
        public static final int reply_button_normal=0x7f020080;
        public static final int reply_button_pressed=0x7f020081;
        public static final int search_button_selector=0x7f020082;
        public static final int send_input_normal=0x7f020083;
        public static final int send_input_pressed=0x7f020084;
        public static final int sign_in_button_dnormal=0x7f020085;
        public static final int sign_in_button_down=0x7f020086;
        public static final int sign_in_button_gray=0x7f020087;
        public static final int sign_in_button_normal=0x7f020088;
        public static final int splash=0x7f020089;
        public static final int tab=0x7f02008a;
        public static final int tab_bg=0x7f02008b;
        public static final int textview_onclick_selector=0x7f02008c;
        public static final int title_back_press_icon=0x7f02008d;
        public static final int top_background=0x7f02008e;
        public static final int topic_normal_icon=0x7f02008f;
        public static final int topic_press_icon=0x7f020090;
        public static final int video_normal_icon=0x7f020091;
        public static final int video_press_icon=0x7f020092;
        public static final int widget_bp=0x7f020093;
        public static final int widget_sp=0x7f020094;
        public static final int xlistview_arrow=0x7f020095;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f090099;
        public static final int VideoView=0x7f0900a2;
        public static final int action_tabbar_button=0x7f090085;
        public static final int action_xListView=0x7f09007a;
        public static final int adView=0x7f090081;
        public static final int ad_categorybar_layout=0x7f090054;
        public static final int ad_eight=0x7f09005c;
        public static final int ad_eleven=0x7f09005f;
        public static final int ad_five=0x7f090059;
        public static final int ad_four=0x7f090058;
        public static final int ad_horizontalScrollView=0x7f090053;
        public static final int ad_imgView=0x7f090062;
        public static final int ad_main_layout=0x7f090052;
        public static final int ad_nine=0x7f09005d;
        public static final int ad_one=0x7f090055;
        public static final int ad_seven=0x7f09005b;
        public static final int ad_six=0x7f09005a;
        public static final int ad_ten=0x7f09005e;
        public static final int ad_three=0x7f090057;
        public static final int ad_two=0x7f090056;
        public static final int ad_vPager=0x7f090060;
        public static final int ad_xListView=0x7f090061;
        public static final int addSubscription=0x7f09004a;
        public static final int addSubscription_layout=0x7f09004b;
        public static final int avstar_img=0x7f090064;
        public static final int back_to_content=0x7f090067;
        public static final int back_to_img=0x7f090073;
        public static final int back_to_news=0x7f090090;
        public static final int back_to_video=0x7f0900a0;
        public static final int baoliao_tab_button=0x7f090086;
        public static final int begin_subscription=0x7f090011;
        public static final int big_image=0x7f09007d;
        public static final int category_arrow_right=0x7f090019;
        public static final int category_eight=0x7f09008b;
        public static final int category_five=0x7f09000a;
        public static final int category_four=0x7f090009;
        public static final int category_layout=0x7f09001b;
        public static final int category_nine=0x7f09008c;
        public static final int category_one=0x7f090006;
        public static final int category_seven=0x7f09008a;
        public static final int category_six=0x7f090089;
        public static final int category_ten=0x7f09008d;
        public static final int category_three=0x7f090008;
        public static final int category_title=0x7f09001d;
        public static final int category_twelve=0x7f09008e;
        public static final int category_two=0x7f090007;
        public static final int categorybar_layout=0x7f090018;
        public static final int categorybar_scrollView=0x7f09001a;
        public static final int commentTextView=0x7f090091;
        public static final int comment_content=0x7f090044;
        public static final int comment_list=0x7f090045;
        public static final int comment_list_item=0x7f090063;
        public static final int comment_list_pubtime=0x7f090066;
        public static final int comment_ptime=0x7f090043;
        public static final int comment_reply_frame=0x7f090041;
        public static final int comment_text=0x7f090065;
        public static final int commentator_from=0x7f090042;
        public static final int comments_titlebar_layout=0x7f09003d;
        public static final int comments_titlebar_news=0x7f09003f;
        public static final int comments_titlebar_progressbar=0x7f090040;
        public static final int comments_titlebar_title=0x7f09003e;
        public static final int epaper_button=0x7f090087;
        public static final int financial_index_layout=0x7f090013;
        public static final int financial_index_tabbar_button=0x7f09000e;
        public static final int gallery=0x7f09004e;
        public static final int gridview=0x7f09004f;
        public static final int horizontalScrollView=0x7f090088;
        public static final int hot_news_layout=0x7f090012;
        public static final int hot_news_list=0x7f09004d;
        public static final int hot_news_tabbar_button=0x7f09000d;
        public static final int image=0x7f090075;
        public static final int image_reply_edit_layout=0x7f09006a;
        public static final int image_reply_edittext=0x7f09006b;
        public static final int image_reply_img_btn=0x7f09006e;
        public static final int image_reply_img_layout=0x7f09006d;
        public static final int image_reply_layout=0x7f090069;
        public static final int image_reply_post=0x7f09006c;
        public static final int images_list_item=0x7f09006f;
        public static final int img_ListView=0x7f090074;
        public static final int img_commentTextView=0x7f090079;
        public static final int img_comment_reply_frame=0x7f090051;
        public static final int img_pager=0x7f090050;
        public static final int img_title=0x7f090071;
        public static final int imgs_layout=0x7f090072;
        public static final int item_clear_disc_cache=0x7f0900ae;
        public static final int item_clear_memory_cache=0x7f0900ad;
        public static final int item_pause_on_fling=0x7f0900b0;
        public static final int item_pause_on_scroll=0x7f0900af;
        public static final int list_imgs=0x7f090070;
        public static final int list_item_image=0x7f090015;
        public static final int list_openBtn=0x7f090098;
        public static final int load_id=0x7f090080;
        public static final int loading=0x7f090078;
        public static final int loadmore_btn=0x7f090047;
        public static final int loadmore_layout=0x7f090046;
        public static final int loadmore_progress=0x7f090048;
        public static final int loadmore_text=0x7f090049;
        public static final int main_layout=0x7f090000;
        public static final int main_pager=0x7f090083;
        public static final int main_radio=0x7f090084;
        public static final int menu_settings=0x7f0900ac;
        public static final int more_id=0x7f09007f;
        public static final int msg_pubTime=0x7f090093;
        public static final int msg_title=0x7f090092;
        public static final int newsContent=0x7f090077;
        public static final int newsTitle=0x7f090076;
        public static final int news_body_detail_loding=0x7f090032;
        public static final int news_body_details=0x7f090033;
        public static final int news_body_flipper=0x7f090034;
        public static final int news_body_layout=0x7f09002e;
        public static final int news_body_ptime_source=0x7f090031;
        public static final int news_body_scrollview=0x7f09002f;
        public static final int news_body_title=0x7f090030;
        public static final int news_favorites_btn=0x7f09003c;
        public static final int news_home_tabbar_button=0x7f09000b;
        public static final int news_list=0x7f09001c;
        public static final int news_reply_edit_layout=0x7f090036;
        public static final int news_reply_edittext=0x7f090038;
        public static final int news_reply_img_btn=0x7f09003a;
        public static final int news_reply_img_layout=0x7f090037;
        public static final int news_reply_layout=0x7f090035;
        public static final int news_reply_post=0x7f090039;
        public static final int news_share_btn=0x7f09003b;
        public static final int news_subscription_tabbar_button=0x7f09000c;
        public static final int newsdetail_author=0x7f090028;
        public static final int newsdetail_body=0x7f090029;
        public static final int newsdetail_layout=0x7f090024;
        public static final int newsdetail_pubtime=0x7f09002a;
        public static final int newsdetail_title=0x7f090027;
        public static final int newsdetail_titlebar_comments=0x7f09002d;
        public static final int newsdetail_titlebar_layout=0x7f090025;
        public static final int newsdetail_titlebar_next=0x7f09002c;
        public static final int newsdetail_titlebar_previous=0x7f09002b;
        public static final int newsdetail_titlebar_title=0x7f090026;
        public static final int newsdetail_weibo=0x7f090082;
        public static final int newslist_head_item_title=0x7f09007e;
        public static final int newslist_item_digest=0x7f090020;
        public static final int newslist_item_go_tetail=0x7f090023;
        public static final int newslist_item_info_layout=0x7f09001e;
        public static final int newslist_item_ptime=0x7f090022;
        public static final int newslist_item_source=0x7f090021;
        public static final int newslist_item_title=0x7f09001f;
        public static final int order_webview=0x7f09007b;
        public static final int progressbar=0x7f090068;
        public static final int searchBox_layout=0x7f090016;
        public static final int search_button=0x7f090017;
        public static final int search_news_image=0x7f090096;
        public static final int search_news_layout=0x7f090014;
        public static final int search_news_tabbar_button=0x7f09000f;
        public static final int search_news_txt=0x7f090095;
        public static final int search_text=0x7f090094;
        public static final int subList=0x7f09004c;
        public static final int subscription_welcome=0x7f090010;
        public static final int tabbar_layout=0x7f090005;
        public static final int titlebar_layout=0x7f090001;
        public static final int titlebar_progress=0x7f090004;
        public static final int titlebar_refresh=0x7f090003;
        public static final int titlebar_title=0x7f090002;
        public static final int update_progress=0x7f090097;
        public static final int vPager=0x7f09008f;
        public static final int video_frame=0x7f09009b;
        public static final int video_list=0x7f0900a1;
        public static final int video_list_imgs=0x7f09009c;
        public static final int video_list_item=0x7f09009a;
        public static final int video_list_layout=0x7f09009f;
        public static final int video_play_button=0x7f09009d;
        public static final int video_title=0x7f09009e;
        public static final int xListView=0x7f09007c;
        public static final int xlistview_footer_content=0x7f0900a3;
        public static final int xlistview_footer_hint_textview=0x7f0900a5;
        public static final int xlistview_footer_progressbar=0x7f0900a4;
        public static final int xlistview_header_arrow=0x7f0900aa;
        public static final int xlistview_header_content=0x7f0900a6;
        public static final int xlistview_header_hint_textview=0x7f0900a8;
        public static final int xlistview_header_progressbar=0x7f0900ab;
        public static final int xlistview_header_text=0x7f0900a7;
        public static final int xlistview_header_time=0x7f0900a9;
    }
    public static final class layout {
        public static final int ac_image_gallery=0x7f030000;
        public static final int ac_image_grid=0x7f030001;
        public static final int ac_image_pager=0x7f030002;
        public static final int ad_list_layout=0x7f030003;
        public static final int ad_splash=0x7f030004;
        public static final int category_item_layout=0x7f030005;
        public static final int comment_item_layout=0x7f030006;
        public static final int comments_list_item_layout=0x7f030007;
        public static final int footer=0x7f030008;
        public static final int img_comment_replay_layout=0x7f030009;
        public static final int img_list_item=0x7f03000a;
        public static final int imgs_list_layout=0x7f03000b;
        public static final int item_gallery_image=0x7f03000c;
        public static final int item_grid_image=0x7f03000d;
        public static final int item_pager_image=0x7f03000e;
        public static final int layout_action=0x7f03000f;
        public static final int layout_order=0x7f030010;
        public static final int layout_xlistview=0x7f030011;
        public static final int list_item_head_img=0x7f030012;
        public static final int list_page_load=0x7f030013;
        public static final int loadmore_layout=0x7f030014;
        public static final int lzwb_weibo=0x7f030015;
        public static final int main_pager_layout=0x7f030016;
        public static final int maintabs=0x7f030017;
        public static final int news_home_layout=0x7f030018;
        public static final int news_reply_frame_layout=0x7f030019;
        public static final int newsbody_layout=0x7f03001a;
        public static final int newsdetails_layout=0x7f03001b;
        public static final int newslist_item_layout=0x7f03001c;
        public static final int notify_layout=0x7f03001d;
        public static final int search_news_layout=0x7f03001e;
        public static final int softupdate_progress=0x7f03001f;
        public static final int splash=0x7f030020;
        public static final int sublist_item_layout=0x7f030021;
        public static final int subscription_layout=0x7f030022;
        public static final int video_list_item=0x7f030023;
        public static final int video_list_layout=0x7f030024;
        public static final int videoplay_layout=0x7f030025;
        public static final int xlistview_footer=0x7f030026;
        public static final int xlistview_header=0x7f030027;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
        public static final int main_menu=0x7f0c0001;
    }
    public static final class string {
        public static final int ad_eight=0x7f0a0016;
        public static final int ad_eleven=0x7f0a0019;
        public static final int ad_five=0x7f0a0013;
        public static final int ad_four=0x7f0a0012;
        public static final int ad_nine=0x7f0a0017;
        public static final int ad_one=0x7f0a000f;
        public static final int ad_seven=0x7f0a0015;
        public static final int ad_six=0x7f0a0014;
        public static final int ad_ten=0x7f0a0018;
        public static final int ad_three=0x7f0a0011;
        public static final int ad_two=0x7f0a0010;
        public static final int addsubscription=0x7f0a0054;
        public static final int app_name=0x7f0a0000;
        public static final int back_text=0x7f0a002f;
        public static final int backcancel=0x7f0a0049;
        public static final int begin_subscription=0x7f0a004e;
        public static final int category_eight=0x7f0a000a;
        public static final int category_eleven=0x7f0a000d;
        public static final int category_five=0x7f0a0007;
        public static final int category_four=0x7f0a0006;
        public static final int category_nine=0x7f0a000b;
        public static final int category_one=0x7f0a0003;
        public static final int category_seven=0x7f0a0009;
        public static final int category_six=0x7f0a0008;
        public static final int category_ten=0x7f0a000c;
        public static final int category_three=0x7f0a0005;
        public static final int category_twelve=0x7f0a000e;
        public static final int category_two=0x7f0a0004;
        public static final int commentCount=0x7f0a004c;
        public static final int comment_title=0x7f0a001d;
        public static final int delete=0x7f0a0024;
        public static final int descr_image=0x7f0a0043;
        public static final int douban=0x7f0a006e;
        public static final int dropbox=0x7f0a0078;
        public static final int email=0x7f0a0069;
        public static final int et_reply=0x7f0a0036;
        public static final int evernote=0x7f0a0070;
        public static final int facebook=0x7f0a0065;
        public static final int financial_index_title=0x7f0a0050;
        public static final int flickr=0x7f0a0076;
        public static final int foursquare=0x7f0a0073;
        public static final int getreplyfaild=0x7f0a004b;
        public static final int google_plus_client_inavailable=0x7f0a005a;
        public static final int googleplus=0x7f0a0072;
        public static final int hot_news=0x7f0a004f;
        public static final int img_bar_title=0x7f0a001e;
        public static final int input_story_content=0x7f0a0055;
        public static final int instagram=0x7f0a007a;
        public static final int instagram_client_inavailable=0x7f0a005d;
        public static final int issue=0x7f0a0022;
        public static final int kaixin=0x7f0a0068;
        public static final int linkedin=0x7f0a0071;
        public static final int loadmore_btn=0x7f0a002d;
        public static final int loadmore_text=0x7f0a002e;
        public static final int loadnewserror=0x7f0a0048;
        public static final int menu_item_clear_disc_cache=0x7f0a0040;
        public static final int menu_item_clear_memory_cache=0x7f0a003f;
        public static final int menu_item_pause_on_fling=0x7f0a0042;
        public static final int menu_item_pause_on_scroll=0x7f0a0041;
        public static final int menu_settings=0x7f0a0001;
        public static final int neteasemicroblog=0x7f0a006d;
        public static final int new_topic=0x7f0a0021;
        public static final int news_content=0x7f0a0026;
        public static final int news_title=0x7f0a0025;
        public static final int nomorenews=0x7f0a0047;
        public static final int nonews=0x7f0a0046;
        public static final int noreply=0x7f0a004a;
        public static final int order_paper=0x7f0a0052;
        public static final int pinterest=0x7f0a0075;
        public static final int pinterest_client_inavailable=0x7f0a005c;
        public static final int qq=0x7f0a0074;
        public static final int qq_client_inavailable=0x7f0a005b;
        public static final int qzone=0x7f0a0061;
        public static final int read_paper=0x7f0a0051;
        public static final int renren=0x7f0a0067;
        public static final int reply=0x7f0a0044;
        public static final int reply_post=0x7f0a0037;
        public static final int search_news=0x7f0a0053;
        public static final int share_to_qzone=0x7f0a007d;
        public static final int shortmessage=0x7f0a006a;
        public static final int sinaweibo=0x7f0a005f;
        public static final int soft_update_cancel=0x7f0a003e;
        public static final int soft_update_info=0x7f0a003a;
        public static final int soft_update_later=0x7f0a003c;
        public static final int soft_update_no=0x7f0a0038;
        public static final int soft_update_title=0x7f0a0039;
        public static final int soft_update_updatebtn=0x7f0a003b;
        public static final int soft_updating=0x7f0a003d;
        public static final int sohumicroblog=0x7f0a006b;
        public static final int sohusuishenkan=0x7f0a006c;
        public static final int sourceText=0x7f0a0045;
        public static final int subscription=0x7f0a004d;
        public static final int tab_actiong=0x7f0a0029;
        public static final int tab_baoliao=0x7f0a002a;
        public static final int tab_news=0x7f0a0027;
        public static final int tab_paper=0x7f0a002b;
        public static final int tab_photo=0x7f0a0028;
        public static final int tab_search=0x7f0a002c;
        public static final int tencentweibo=0x7f0a0060;
        public static final int title_activity_main=0x7f0a0002;
        public static final int topic_tips=0x7f0a0023;
        public static final int tumblr=0x7f0a0077;
        public static final int twitter=0x7f0a0066;
        public static final int video_load=0x7f0a001a;
        public static final int video_pause=0x7f0a001c;
        public static final int video_play=0x7f0a001b;
        public static final int video_title=0x7f0a001f;
        public static final int vkontakte=0x7f0a0079;
        public static final int website=0x7f0a0057;
        public static final int wechat=0x7f0a0062;
        public static final int wechat_client_inavailable=0x7f0a0059;
        public static final int wechatfavorite=0x7f0a0064;
        public static final int wechatmoments=0x7f0a0063;
        public static final int weibo_oauth_regiseter=0x7f0a0056;
        public static final int weibo_title=0x7f0a0020;
        public static final int weibo_upload_content=0x7f0a0058;
        public static final int xlistview_footer_hint_normal=0x7f0a0034;
        public static final int xlistview_footer_hint_ready=0x7f0a0035;
        public static final int xlistview_header_hint_loading=0x7f0a0032;
        public static final int xlistview_header_hint_normal=0x7f0a0030;
        public static final int xlistview_header_hint_ready=0x7f0a0031;
        public static final int xlistview_header_last_time=0x7f0a0033;
        public static final int yixin=0x7f0a007b;
        public static final int yixin_client_inavailable=0x7f0a005e;
        public static final int yixinmoments=0x7f0a007c;
        public static final int youdao=0x7f0a006f;
    }
    public static final class style {
        /** Base application theme. */
        public static final int AppBaseTheme=0x7f0b0003;
        /** Application theme. */
        public static final int AppTheme=0x7f0b0000;
        /** Main Tabs */
        public static final int main_tab_bottom=0x7f0b0002;
        public static final int titlebar_title_style=0x7f0b0001;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_baidu_mobads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <thead>
           <tr><th>Attribute</th><th>Description</th></tr>
           </thead>
           <tbody>
           <tr><td><code>{@link #com_baidu_mobads_AdView_adSize com.baidu.mobads:adSize}</code></td><td></td></tr>
           </tbody>
           </table>
           @see #com_baidu_mobads_AdView_adSize
         */
        public static final int[] com_baidu_mobads_AdView = {
            0x7f010000
        };
        /**
          @attr name com.baidu.mobads:adSize
         */
        public static final int com_baidu_mobads_AdView_adSize = 0;
        /** Attributes that can be used with a constomTextView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <thead>
           <tr><th>Attribute</th><th>Description</th></tr>
           </thead>
           <tbody>
           <tr><td><code>{@link #constomTextView_image_height com.jalrarex.news:image_height}</code></td><td></td></tr>
           <tr><td><code>{@link #constomTextView_image_width com.jalrarex.news:image_width}</code></td><td></td></tr>
           <tr><td><code>{@link #constomTextView_textColor com.jalrarex.news:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #constomTextView_textSize com.jalrarex.news:textSize}</code></td><td></td></tr>
           </tbody>
           </table>
           @see #constomTextView_image_height
           @see #constomTextView_image_width
           @see #constomTextView_textColor
           @see #constomTextView_textSize
         */
        public static final int[] constomTextView = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
        };
        /**
          @attr name com.jalrarex.news:image_height
         */
        public static final int constomTextView_image_height = 1;
        /**
          @attr name com.jalrarex.news:image_width
         */
        public static final int constomTextView_image_width = 0;
        /**
          @attr name com.jalrarex.news:textColor
         */
        public static final int constomTextView_textColor = 2;
        /**
          @attr name com.jalrarex.news:textSize
         */
        public static final int constomTextView_textSize = 3;
    }
    public static final class xml {
        public static final int config=0x7f050000;
    }
}
