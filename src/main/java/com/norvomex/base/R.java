package com.norvomex.base;

public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static final int value_types = 2130903041;
    }
    public static final class drawable {
        private drawable() {}
        public static final int icon_notification = 2131231309;
        public static final int icon_warning = 2131231311;
    }
    public static final class id {
        private id() {}
        public static final int ab_info = 2131361809;
        public static final int active_ab = 2131361869;
        public static final int all = 2131361885;
        public static final int btnAddProperty = 2131362024;
        public static final int btnCancel = 2131362026;
        public static final int btnConfirm = 2131362028;
        public static final int btnDelete = 2131362029;
        public static final int clear_reframe = 2131362066;
        public static final int close_banner = 2131362075;
        public static final int common_webview = 2131362092;
        public static final int date = 2131362116;
        public static final int dynamic_actions = 2131362151;
        public static final int etEventName = 2131362172;
        public static final int etKey = 2131362173;
        public static final int etValue = 2131362174;
        public static final int get_ab = 2131362251;
        public static final int info = 2131362333;
        public static final int llButtons = 2131362604;
        public static final int llPropHeader = 2131362605;
        public static final int llPropertyContainer = 2131362606;
        public static final int loadingbar = 2131362609;
        public static final int login_facebook = 2131362610;
        public static final int login_firebase = 2131362611;
        public static final int login_google = 2131362612;
        public static final int login_playgames = 2131362613;
        public static final int logout_facebook = 2131362615;
        public static final int logout_firebase = 2131362616;
        public static final int logout_google = 2131362617;
        public static final int logout_playgames = 2131362618;
        public static final int mod_ad_revenue = 2131362840;
        public static final int pay = 2131363016;
        public static final int playgames_achievement_unlock = 2131363022;
        public static final int playgames_achievement_update = 2131363023;
        public static final int playgames_event = 2131363024;
        public static final int playgames_stats = 2131363025;
        public static final int recycler_list = 2131363090;
        public static final int set_bx_id = 2131363134;
        public static final int show_banner = 2131363141;
        public static final int show_interstitial = 2131363142;
        public static final int show_rewarded = 2131363145;
        public static final int spType = 2131363158;
        public static final int svProperties = 2131363194;
        public static final int tabLayout = 2131363196;
        public static final int translate = 2131363359;
        public static final int tvNameLabel = 2131363368;
        public static final int tvTitle = 2131363369;
        public static final int unlink_firebase = 2131363380;
        public static final int viewPager = 2131363393;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_test = 2131558429;
        public static final int common_webview = 2131558635;
        public static final int fragment_common = 2131558679;
        public static final int fragment_event = 2131558680;
        public static final int fragment_func = 2131558681;
        public static final int func_property_dialog = 2131558682;
        public static final int item_property = 2131558701;
        public static final int log_item = 2131558703;
    }
    public static final class xml {
        private xml() {}
        public static final int file_paths = 2132148228;
        public static final int network_security_config = 2132148235;
        public static final int sdk_backup_contents = 2132148236;
    }

}
