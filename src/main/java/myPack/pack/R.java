package myPack.pack;

public final class R {
    private R() {}

    public static final class color {
        public static int channelDivider = 2131099704;
        public static int dark = 2131099721;
        public static int mainRed = 2131100226;
        public static int jallavo_notification_color_default = 2131100460;

        private color() {}
    }

    public static final class drawable {
        public static int add_favourite_24 = 2131230839;
        public static int animacja = 2131230844;
        public static int arrow_left = 2131230845;
        public static int baseline_close_24 = 2131230847;
        public static int baseline_dark_mode_24 = 2131230848;
        public static int baseline_download_24 = 2131230849;
        public static int baseline_hdr_auto_24 = 2131230850;
        public static int baseline_info_24 = 2131230851;
        public static int baseline_light_mode_24 = 2131230852;
        public static int baseline_more_vert_24 = 2131230853;
        public static int baseline_movie_filter_24 = 2131230846;
        public static int bg_rounded_corner_red = 2131230854;
        public static int button_shape = 2131230863;
        public static int call = 2131230864;
        public static int chart_down = 2131230870;
        public static int chart_even = 2131230871;
        public static int chart_up = 2131230872;
        public static int charts = 2131230873;
        public static int form = 2131230982;
        public static int helios_big = 2131230985;
        public static int helios_small = 2131230986;
        public static int ic_arrow_down = 2131230989;
        public static int ic_arrow_forward = 2131230991;
        public static int ic_arrow_share = 2131230992;
        public static int ic_arrow_up = 2131230993;
        public static int ic_article_info = 2131230994;
        public static int ic_back = 2131230997;
        public static int ic_backward = 2131230998;
        public static int ic_baseline_error = 2131230999;
        public static int ic_baseline_language_24 = 2131231000;
        public static int ic_baseline_timer_24 = 2131231001;
        public static int ic_circle_xmark = 2131231002;
        public static int ic_close = 2131231010;
        public static int ic_colapse = 2131231011;
        public static int ic_contest = 2131231012;
        public static int ic_delete = 2131231013;
        public static int ic_downloaded_status = 2131231016;
        public static int ic_error = 2131231017;
        public static int ic_expand = 2131231018;
        public static int ic_facebook = 2131231019;
        public static int ic_forward = 2131231020;
        public static int ic_helios_logo = 2131231053;
        public static int ic_home = 2131231054;
        public static int ic_info = 2131231055;
        public static int ic_instagram = 2131231056;
        public static int ic_launcher_background = 2131231058;
        public static int ic_logo = 2131231059;
        public static int ic_menu = 2131231069;
        public static int ic_music = 2131231203;
        public static int ic_network_error = 2131231204;
        public static int ic_news = 2131231205;
        public static int ic_pause_small = 2131231207;
        public static int ic_play_small = 2131231208;
        public static int ic_podcast = 2131231209;
        public static int ic_rewind_back = 2131231210;
        public static int ic_rewind_forward = 2131231217;
        public static int ic_settings = 2131231211;
        public static int ic_share = 2131231212;
        public static int ic_sleep = 2131231213;
        public static int ic_star = 2131231214;
        public static int ic_stat_jallavo_default = 2131231215;
        public static int ic_tiktok = 2131231216;
        public static int ic_voucher = 2131231223;
        public static int ic_zet_logo = 2131231224;
        public static int messenger = 2131231250;
        public static int outline_content_copy_24 = 2131231352;
        public static int pause_main = 2131231353;
        public static int play_main = 2131231355;
        public static int popcorn = 2131231356;
        public static int red_phone = 2131231359;
        public static int red_phone_full_button = 2131231360;
        public static int red_phone_like = 2131231361;
        public static int remove_favourite_24 = 2131231362;
        public static int service_logo = 2131231363;
        public static int share_button = 2131231366;
        public static int splash_bg = 2131231364;
        public static int stories_up = 2131231365;
        public static int whatsapp = 2131231369;
        public static int zet_like = 2131231370;

        private drawable() {}
    }

    public static final class font {
        public static int sf_bold = 2131296257;
        public static int sf_regular = 2131296258;

        private font() {}
    }

    public static final class id {
        public static int btnOk = 2131361900;
        public static int btnSettings = 2131361901;
        public static int container = 2131362042;
        public static int fcm_app_logo = 2131362188;
        public static int fcm_desc = 2131362189;
        public static int fcm_title = 2131362190;
        public static int notification_button = 2131362454;
        public static int notification_channel_name = 2131362455;
        public static int notification_click = 2131362456;
        public static int notification_image = 2131362457;
        public static int notification_progress = 2131362460;
        public static int playIcon = 2131362601;
        public static int progressBar = 2131362610;
        public static int track_author = 2131362806;
        public static int track_title = 2131362807;
        public static int videoPlayerContainer = 2131362941;
        public static int videoView = 2131362942;

        private id() {}
    }

    public static final class layout {
        public static int dialog_activity = 2131558458;
        public static int fcm_notification = 2131558463;
        public static int radio_notification = 2131558625;
        public static int vast_activity = 2131558631;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class plurals {
        public static int number_of_votes = 2131755030;

        private plurals() {}
    }

    public static final class string {
        public static int active = 2131886107;
        public static int actual_channel = 2131886108;
        public static int actual_play = 2131886109;
        public static int ad_id_test_banner = 2131886110;
        public static int admob_app_id = 2131886111;
        public static int ads_app_id = 2131886112;
        public static int ads_list = 2131886113;
        public static int ads_presenters = 2131886114;
        public static int all = 2131886115;
        public static int all_podcasts = 2131886116;
        public static int app_name = 2131886118;
        public static int app_theme = 2131886119;
        public static int app_version = 2131886120;
        public static int article = 2131886122;
        public static int call_text = 2131886138;
        public static int cancel = 2131886139;
        public static int charts = 2131886148;
        public static int charts_error = 2131886149;
        public static int charts_full = 2131886150;
        public static int charts_long = 2131886151;
        public static int check_for_music = 2131886152;
        public static int check_playlist = 2131886153;
        public static int code_copied = 2131886157;
        public static int collapse = 2131886158;
        public static int contact = 2131886177;
        public static int contest = 2131886178;
        public static int copy_code = 2131886180;
        public static int default_web_client_id = 2131886184;
        public static int delete = 2131886185;
        public static int discount = 2131886186;
        public static int discount_info_link = 2131886187;
        public static int dont_miss = 2131886188;
        public static int download = 2131886189;
        public static int download_file_channel_description = 2131886190;
        public static int download_file_channel_name = 2131886191;
        public static int download_podcast_notification = 2131886192;
        public static int download_podcast_snack_desc = 2131886193;
        public static int download_podcast_snack_title = 2131886194;
        public static int downloaded = 2131886195;
        public static int empty_contest = 2131886197;
        public static int empty_downloaded_podcasts = 2131886198;
        public static int empty_favourites_podcasts = 2131886199;
        public static int empty_news = 2131886200;
        public static int empty_podcasts = 2131886201;
        public static int empy = 2131886202;
        public static int error_view_title = 2131886212;
        public static int exit_dialog_text = 2131886213;
        public static int failure_discount_title = 2131886270;
        public static int favourite_add = 2131886275;
        public static int favourite_podcast_snack_desc = 2131886276;
        public static int favourite_podcast_snack_title = 2131886277;
        public static int favourite_podcast_snack_title_remove = 2131886278;
        public static int favourite_remove = 2131886279;
        public static int favourites = 2131886280;
        public static int firebase_channel_description = 2131886282;
        public static int firebase_channel_name = 2131886283;
        public static int firebase_database_url = 2131886284;
        public static int form_fill = 2131886285;
        public static int form_text = 2131886286;
        public static int frequencies = 2131886287;
        public static int from_article = 2131886288;
        public static int gcm_defaultSenderId = 2131886289;
        public static int gemius_app_name = 2131886291;
        public static int gemius_audience_id = 2131886292;
        public static int gemius_stream_id = 2131886294;
        public static int generate_code = 2131886295;
        public static int generate_code_for_me = 2131886296;
        public static int google_api_key = 2131886297;
        public static int google_app_id = 2131886298;
        public static int google_crash_reporting_api_key = 2131886299;
        public static int google_storage_bucket = 2131886300;
        public static int helios_promo = 2131886301;
        public static int hide_option = 2131886303;
        public static int history_empty = 2131886304;
        public static int home = 2131886305;
        public static int info = 2131886309;
        public static int info_discount_sub_title = 2131886310;
        public static int info_link = 2131886311;
        public static int interstitial_ad_unit_id = 2131886312;
        public static int is = 2131886313;
        public static int live_player = 2131886319;
        public static int live_radio = 2131886320;
        public static int loteria = 2131886321;
        public static int menu = 2131886426;
        public static int messenger = 2131886427;
        public static int messenger_action = 2131886428;
        public static int min_to_read = 2131886429;
        public static int more = 2131886430;
        public static int more_option = 2131886431;
        public static int music_article = 2131886518;
        public static int music_channels = 2131886519;
        public static int network_error = 2131886524;
        public static int network_snack_description = 2131886525;
        public static int network_snack_title = 2131886526;
        public static int new_feature = 2131886527;
        public static int new_podcasts = 2131886528;
        public static int news = 2131886529;
        public static int no = 2131886530;
        public static int ok = 2131886544;
        public static int on_air = 2131886545;
        public static int ot = 2131886546;
        public static int permission_rationale_message = 2131886597;
        public static int phone_number = 2131886598;
        public static int play_article = 2131886599;
        public static int playlist_title = 2131886600;
        public static int podcast = 2131886601;
        public static int prefix = 2131886603;
        public static int prefix_code = 2131886604;
        public static int prev_podcasts = 2131886605;
        public static int profile = 2131886606;
        public static int programs = 2131886607;
        public static int project_id = 2131886608;
        public static int push_agree = 2131886609;
        public static int radio_channel_description = 2131886613;
        public static int radio_channel_name = 2131886614;
        public static int recommended_article = 2131886617;
        public static int recommended_articles = 2131886618;
        public static int rectangle_ad_unit_id = 2131886619;
        public static int red_phone = 2131886620;
        public static int red_phone_bottom_title = 2131886621;
        public static int red_phone_song_chance = 2131886622;
        public static int red_phone_title = 2131886623;
        public static int red_phone_tutorial = 2131886624;
        public static int red_phone_view_bottom_info = 2131886625;
        public static int red_phone_view_info = 2131886626;
        public static int red_phone_view_top_info = 2131886627;
        public static int reklama = 2131886628;
        public static int retrofit_error = 2131886629;
        public static int rodo = 2131886630;
        public static int search_us = 2131886639;
        public static int set_timer = 2131886644;
        public static int settings = 2131886645;
        public static int share = 2131886646;
        public static int show = 2131886647;
        public static int show_code = 2131886648;
        public static int show_code_for_wednesday = 2131886649;
        public static int show_code_wednesday = 2131886650;
        public static int show_discount_sub_title = 2131886651;
        public static int show_more = 2131886652;
        public static int show_more_info = 2131886653;
        public static int sleep_timer = 2131886655;
        public static int snack_desc_off = 2131886656;
        public static int snack_desc_on = 2131886657;
        public static int snack_title_off = 2131886658;
        public static int snack_title_on = 2131886659;
        public static int sol1 = 2131886661;
        public static int sol2 = 2131886662;
        public static int soon_play = 2131886663;
        public static int stories = 2131886668;
        public static int story_action = 2131886669;
        public static int success_discount_title = 2131886689;
        public static int suffix = 2131886690;
        public static int suffix_code = 2131886691;
        public static int swiped_play = 2131886693;
        public static int taina = 2131886696;
        public static int ty_for_red_phone = 2131886700;
        public static int vast_user_info = 2131886703;
        public static int vote = 2131886704;
        public static int whats_app_action = 2131886708;
        public static int whats_new = 2131886709;
        public static int whatsapp = 2131886710;
        public static int yes = 2131886711;

        private string() {}
    }

    public static final class style {
        public static int Theme_ZalveNia = 2131952347;
        public static int ZetTextStyle = 2131952853;

        private style() {}
    }

    public static final class xml {
        public static int automotive_app_desc = 2132082688;
        public static int devices = 2132082689;
        public static int network_security_config = 2132082691;

        private xml() {}
    }
}
