// Stand-in for the Facebook SDK core (renamed, not rebuilt): the Graph path suffix of the app.
package sdkcore;

public final class FacebookSdkCore {
    private FacebookSdkCore() {
    }

    /** The Graph API path suffix; this build uses none. */
    public static String getGraphPathSuffix() {
        return "";
    }
}
