// Stand-in for the Moloco SDK (ad network, not rebuilt): the cache of the SDK's init response, in preferences.
package com.moloco.sdk.internal.services.init

import android.content.SharedPreferences

class InitCacheImpl(val sharedPreferences: SharedPreferences)
