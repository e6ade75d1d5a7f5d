// Stand-in for the Facebook SDK logging behaviours (renamed, not rebuilt).
package sdkcore;

public enum LoggingBehavior {
    REQUESTS, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_INFO
}
