/*
 * Holds 17 string key constants and nothing else. Because they are compile-time constant strings,
 * Java inlines their values into the classes that use them. Editing a literal here therefore
 * reaches those classes only when they are recompiled.
 */
package com.norvomex.base.track;

public final class TrackKeys {
    public static final String SDK_FIRST_INIT = "_sdk_first_init_";
    public static final String MKV_TOTAL_AD_REVENUE = "mkv_total_ad_revenue";
    public static final String MKV_KIVI_TOTAL_AD_REVENUE = "mkv_kivi_total_ad_revenue";
    public static final String AD_ROAS = "ad_roas";
    public static final String KWAI_TOTAL_AD_SHOW_TIMES = "kwai_total_ad_show_times";

    public static final String FIRST_START_TIMESTAMP = "_first_start_timestamp";
    public static final String APP_START_TIMES = "_app_start_times";
    public static final String APP_NEW_USER = "_app_new_user_";
    public static final String AF_MEDIA_SOURCE = "_af_media_source_";
    public static final String AF_CAMPAIGN = "_af_campaign_";
    public static final String AF_AD_SET = "_af_ad_set_";
    public static final String AF_CAMPAIGN_ID = "_af_campaign_id_";
    public static final String GOOGLE_PLAY_ADVERTISING_ID = "google_play_advertising_id";
    public static final String PAYING_USER = "_paying_user_";
    public static final String APPSFLYER_ID = "appsflyer_id";
    public static final String CUSTOM_USER_ID = "_custom_user_id_";
    public static final String LAST_NOTIFICATION_ACTION = "_last_notification_action_";

}
