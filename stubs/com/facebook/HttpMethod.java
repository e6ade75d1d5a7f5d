// Stand-in for the Facebook SDK (not rebuilt).
package com.facebook;

public enum HttpMethod { GET, POST, DELETE }
