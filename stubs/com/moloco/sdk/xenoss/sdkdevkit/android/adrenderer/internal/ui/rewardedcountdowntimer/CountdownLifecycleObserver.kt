// Stand-in for the Moloco SDK (ad network, not rebuilt): keeps a rewarded countdown's value while the screen is
// paused, so it goes on from there.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountdownLifecycleObserver(
    private val animatable: Animatable<*, *>,
    private val state: MutableState<*>,
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = animatable.value
    }
}
