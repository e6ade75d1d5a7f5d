// Stand-in for the Moloco SDK (ad network, not rebuilt): the app's package name and version.
package com.moloco.sdk.internal.services

data class AppInfo(val packageName: String, val version: String)
