/*
 * Holds the string keys under which device, app and event properties are stored in the property
 * maps; the class only carries constants and cannot be instantiated. PropertyCollector writes the
 * same strings as literals rather than through these constants, so changing a value here does not
 * change the keys it produces.
 */
package com.norvomex.track.property;

/**
 * 事件属性键常量定义。
 */
public final class EventKeys {

    private EventKeys() {}

    public static final String PACKAGE_NAME = "package_name";
    public static final String INSTALLED_DATE = "installed_date";
    /**
     * Short key for the raw first-install time in milliseconds, next to the formatted
     * INSTALLED_DATE; UPDATED_TIME pairs with UPDATED_DATE the same way.
     */
    public static final String INSTALLED_TIME = "it";
    public static final String UPDATED_DATE = "updated_date";
    public static final String UPDATED_TIME = "ut";

    /**
     * PropertyCollector stores this as the string "1" or "0", not as a boolean.
     */
    public static final String SIMULATOR = "simulator";

    public static final String COUNTRY = "country";
    /**
     * PropertyCollector fills COUNTRY_CODE and SDK_COUNTRY_CODE from the same call, so both hold
     * the same value.
     */
    public static final String COUNTRY_CODE = "country_code";
    public static final String SDK_COUNTRY_CODE = "sdk_country_code";
    public static final String SIM_COUNTRY_CODE = "sim_country_code";
    public static final String CURRENCY = "currency";
    public static final String FPS = "fps";
    public static final String RAM = "ram";
    public static final String AVAILABLE_RAM = "avl_ram";
    public static final String DISK = "disk";
    public static final String AVAILABLE_DISK = "avl_disk";
    public static final String DEVICE_TYPE = "device_type";

    public static final String APP_ID = "app_id";
    public static final String IP = "ip";
    public static final String FB_PUSH_TOKEN = "fb_push_token";

    public static final String ANDROID_API_VERSION = "android_api_version";
    public static final String ANDROID_UUID = "android_uuid";
    public static final String ANDROID_VERSION = "android_version";

    public static final String CREATED_DATE = "created_date";
    public static final String CREATED_DATE_LOCAL = "created_date_local";
    /**
     * Short key for the synchronized current time that PropertyCollector puts into every event.
     */
    public static final String TIMESTAMP = "st";
    public static final String EVENT_TIME = "event_time";
    public static final String NETWORK_TYPE = "network_type";
    public static final String APP_VERSION = "app_version";
    public static final String APP_VERSION_CODE = "app_version_code";
    /**
     * Offset from UTC in hours as a double, e.g. 5.5 for a +05:30 zone.
     */
    public static final String ZONE_OFFSET = "zone_offset";
    public static final String DAYS = "days";

    public static final String OS_VERSION = "os_version";
    public static final String MANUFACTURER = "manufacturer";
    /**
     * Built as brand and model joined by "::".
     */
    public static final String DEVICE_MODEL = "device_model";
    public static final String SDK_DEVICE_MODEL = "sdk_device_model";
    public static final String DEVICE = "device";
    public static final String MODEL = "model";
    public static final String DISPLAY_HEIGHT = "display_height";
    public static final String DISPLAY_WIDTH = "display_width";
    public static final String CARRIER = "carrier";
    public static final String DEVICE_ID = "device_id";
    public static final String LANGUAGE_CODE = "language_code";
    public static final String LIB = "lib";
    public static final String LIB_VERSION = "lib_version";
    public static final String OS = "os";
}
