// Stand-in for Facebook SDK internals (not rebuilt): LoggingBehavior, renamed z1.a0_2.
package z1;

public enum a0_2 { REQUESTS, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_INFO }
