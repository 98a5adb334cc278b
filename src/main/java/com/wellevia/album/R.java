package com.wellevia.album;

public final class R {
    public static final class color {
        public static final int _album_c_23333b = 0x7f060010;
        public static final int _album_c_806120 = 0x7f060011;
        public static final int _album_c_98a2a8 = 0x7f060012;
        public static final int _album_c_99e8cf94 = 0x7f060013;
        public static final int _album_c_bec8ce = 0x7f060014;
        public static final int _album_c_dce5eb = 0x7f060015;
        public static final int _album_c_e8cf94 = 0x7f060016;
        public static final int ugckit_black = 0x7f060105;
        public static final int ugckit_color_accent = 0x7f060106;
        public static final int ugckit_white = 0x7f060107;
        public static final int wellevia_album_tv_next_color = 0x7f060116;

        private color() {
        }
    }

    public static final class drawable {
        public static final int wellevia_album_ic_arrow = 0x7f08020b;
        public static final int wellevia_album_ic_back = 0x7f08020c;
        public static final int wellevia_album_ic_camera_switch = 0x7f08020d;
        public static final int wellevia_album_ic_crop = 0x7f08020e;
        public static final int wellevia_album_ic_ensure = 0x7f08020f;
        public static final int wellevia_album_ic_take_back = 0x7f080210;
        public static final int wellevia_album_ic_take_camera = 0x7f080211;
        public static final int wellevia_album_shape_finish = 0x7f080212;
        public static final int wellevia_album_shape_image_selected_bg = 0x7f080213;
        public static final int wellevia_album_shape_preview_checked = 0x7f080214;
        public static final int wellevia_album_shape_seek_thumb = 0x7f080215;
        public static final int wellevia_album_shape_video_selected_bg = 0x7f080216;
        public static final int wellevia_album_tv_next_bg = 0x7f080217;
        public static final int wellevia_album_ugckit_ic_progress_left = 0x7f080218;
        public static final int wellevia_album_ugckit_ic_progress_line = 0x7f080219;
        public static final int wellevia_album_ugckit_ic_progress_right = 0x7f08021a;
        public static final int wellevia_album_ugckit_icon_rotate_video_view = 0x7f08021b;
        public static final int wellevia_album_ugckit_jointer_btn_cancel = 0x7f08021c;
        public static final int wellevia_album_video_select = 0x7f08021d;

        private drawable() {
        }
    }

    public static final class id {
        public static final int _album_cropView = 0x7f090009;
        public static final int _album_folder_content = 0x7f09000a;
        public static final int _album_folder_layout = 0x7f09000b;
        public static final int _album_folder_list_view = 0x7f09000c;
        public static final int _album_iv_arrow = 0x7f09000d;
        public static final int _album_iv_back = 0x7f09000e;
        public static final int _album_iv_close = 0x7f09000f;
        public static final int _album_iv_crop = 0x7f090010;
        public static final int _album_iv_folder_checked = 0x7f090011;
        public static final int _album_iv_folder_img = 0x7f090012;
        public static final int _album_iv_recordBtn = 0x7f090013;
        public static final int _album_iv_save = 0x7f090014;
        public static final int _album_iv_switch = 0x7f090015;
        public static final int _album_landscape_folder_list_view = 0x7f090016;
        public static final int _album_ly_checked = 0x7f090017;
        public static final int _album_name_layout = 0x7f090018;
        public static final int _album_photoView = 0x7f090019;
        public static final int _album_ratio_layout = 0x7f09001a;
        public static final int _album_ratio_list = 0x7f09001b;
        public static final int _album_select_layout = 0x7f09001c;
        public static final int _album_shade = 0x7f09001d;
        public static final int _album_takePhoto = 0x7f09001e;
        public static final int _album_title_layout = 0x7f09001f;
        public static final int _album_tv_cancel = 0x7f090020;
        public static final int _album_tv_checked = 0x7f090021;
        public static final int _album_tv_finish = 0x7f090022;
        public static final int _album_tv_folder_image_count = 0x7f090023;
        public static final int _album_tv_folder_name = 0x7f090024;
        public static final int _album_tv_hint = 0x7f090025;
        public static final int _album_tv_image_indicator = 0x7f090026;
        public static final int _album_tv_index = 0x7f090027;
        public static final int _album_tv_next = 0x7f090028;
        public static final int _album_tv_title = 0x7f090029;
        public static final int _album_tv_video_duration = 0x7f09002a;
        public static final int _album_videoView = 0x7f09002b;
        public static final int _album_view_pager = 0x7f09002c;
        public static final int bottom_layout = 0x7f09012f;
        public static final int image_grid_view = 0x7f0902dd;
        public static final int image_view_crop = 0x7f0902de;
        public static final int iv_img = 0x7f0902f7;
        public static final int lyBottom = 0x7f090305;
        public static final int ly_head = 0x7f090306;
        public static final int tv_crop_size = 0x7f0903c7;
        public static final int view_overlay = 0x7f0903e2;
        public static final int wellevia_album_btn_next = 0x7f09044f;
        public static final int wellevia_album_btn_ok = 0x7f090450;
        public static final int wellevia_album_coverList = 0x7f090451;
        public static final int wellevia_album_cover_layout = 0x7f090452;
        public static final int wellevia_album_head = 0x7f090453;
        public static final int wellevia_album_img_cover = 0x7f090454;
        public static final int wellevia_album_iv_rotate = 0x7f090455;
        public static final int wellevia_album_joiner_iv_stop = 0x7f090456;
        public static final int wellevia_album_joiner_pb_loading = 0x7f090457;
        public static final int wellevia_album_joiner_tv_msg = 0x7f090458;
        public static final int wellevia_album_layout_player = 0x7f090459;
        public static final int wellevia_album_loading_layout = 0x7f09045a;
        public static final int wellevia_album_mUGCKitVideoCut = 0x7f09045b;
        public static final int wellevia_album_page_title = 0x7f09045c;
        public static final int wellevia_album_page_title_layout = 0x7f09045d;
        public static final int wellevia_album_page_title_left_group = 0x7f09045e;
        public static final int wellevia_album_page_title_left_icon = 0x7f09045f;
        public static final int wellevia_album_page_title_left_text = 0x7f090460;
        public static final int wellevia_album_page_title_right_group = 0x7f090461;
        public static final int wellevia_album_page_title_right_icon = 0x7f090462;
        public static final int wellevia_album_page_title_right_text = 0x7f090463;
        public static final int wellevia_album_range_slider = 0x7f090464;
        public static final int wellevia_album_recycler_view = 0x7f090465;
        public static final int wellevia_album_seekbar = 0x7f090466;
        public static final int wellevia_album_titleBar_layout = 0x7f090467;
        public static final int wellevia_album_tvBack = 0x7f090468;
        public static final int wellevia_album_tvSave = 0x7f090469;
        public static final int wellevia_album_tv_choose_duration = 0x7f09046a;
        public static final int wellevia_album_tv_msg = 0x7f09046b;
        public static final int wellevia_album_tv_title = 0x7f09046c;
        public static final int wellevia_album_video_cut_layout = 0x7f09046d;
        public static final int wellevia_album_video_edit_view = 0x7f09046e;
        public static final int wellevia_album_video_play_layout = 0x7f09046f;

        private id() {
        }
    }

    public static final class layout {
        public static final int wellevia_album_activity_image_browser_layout = 0x7f0c011b;
        public static final int wellevia_album_activity_image_crop_layout = 0x7f0c011c;
        public static final int wellevia_album_activity_image_preview_layout = 0x7f0c011d;
        public static final int wellevia_album_activity_image_selector_layout = 0x7f0c011e;
        public static final int wellevia_album_activity_media_take = 0x7f0c011f;
        public static final int wellevia_album_activity_video_cover = 0x7f0c0120;
        public static final int wellevia_album_activity_video_edit = 0x7f0c0121;
        public static final int wellevia_album_folder_item = 0x7f0c0122;
        public static final int wellevia_album_image_preview_item = 0x7f0c0123;
        public static final int wellevia_album_image_selector_item = 0x7f0c0124;
        public static final int wellevia_album_item_cover = 0x7f0c0125;
        public static final int wellevia_album_landscape_folder_item = 0x7f0c0126;
        public static final int wellevia_album_ucrop_view = 0x7f0c0127;
        public static final int wellevia_album_ugckit_dialog_ugc_tip = 0x7f0c0128;
        public static final int wellevia_album_ugckit_item_edit_view = 0x7f0c0129;
        public static final int wellevia_album_ugckit_layout_joiner_progress = 0x7f0c012a;
        public static final int wellevia_album_ugckit_title_bar_layout = 0x7f0c012b;
        public static final int wellevia_album_ugckit_video_cut_kit = 0x7f0c012c;
        public static final int wellevia_album_ugckit_video_cut_layout = 0x7f0c012d;
        public static final int wellevia_album_ugckit_video_play_layout = 0x7f0c012e;

        private layout() {
        }
    }

    public static final class string {
        /**application名**/
        public static final int app_name = 0x7f100072;
        public static final int ugckit_does_not_support_android_version_below_4_3 = 0x7f100279;
        public static final int ugckit_video_cutter_activity_load_video_success_already_picked = 0x7f10027a;
        public static final int ugckit_video_cutter_activity_oncreate_an_unknown_error_occurred_the_path_cannot_be_empty = 0x7f10027b;
        public static final int ugckit_video_cutter_activity_video_main_handler_edit_failed = 0x7f10027c;
        public static final int ugckit_video_cutting = 0x7f10027d;
        public static final int ugckit_video_editer_activity_cancel_video_generation = 0x7f10027e;

        private string() {
        }
    }

    public static final class style {
        public static final int ALBUM_ACTIVITY_THEME = 0x7f110000;
        public static final int ALBUM_UGCKitConfirmDialogStyle = 0x7f110001;
        public static final int ALBUM_UGCKitDialogFragmentStyle = 0x7f110002;
        public static final int ALBUM_UGCKitNormalDialog = 0x7f110003;

        private style() {
        }
    }

    private R() {
    }
}
