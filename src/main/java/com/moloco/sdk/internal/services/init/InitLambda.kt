/*
 * Runs one of three bodies chosen by kind, casting the three captured values to the types that
 * branch expects. Kind 0 writes mediation and bundle headers, kind 1 attaches a countdown
 * lifecycle observer, and any other kind forwards to t61.a. If the captured or passed values do
 * not match the types of the chosen branch, the call fails with ClassCastException.
 */
package com.moloco.sdk.internal.services.init

import android.os.Build

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import com.moloco.sdk.internal.addMediationHeaders
import com.moloco.sdk.internal.services.AppInfo
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CountdownLifecycleObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CountdownObserverDisposable

import jj.m_2

import yads.a81
import yads.o61
import yads.qy1
import yads.t61

/**
 * One-argument lambda shared by several call sites; [kind] selects which body runs
 * and the captured values are read according to it.
 */
class InitLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The api argument is not kept; the device info, mediation info and app info fill the three
     * slots in that order, with kind 0.
     */
    constructor(api: InitApiImpl, deviceInfo: DeviceInfoService, mediationInfo: MediationInfo?, appInfo: AppInfo) :
        this(deviceInfo, mediationInfo, appInfo, 0)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Headers of the init request.
                val headers = arg as m_2
                first as DeviceInfoService
                // The OS version is read but not sent.
                val osVersion = Build.VERSION.RELEASE
                // Mediation headers go in before the bundle header; a null mediation info is
                // passed through as is.
                addMediationHeaders(headers, second as MediationInfo?)
                val bundle = (third as AppInfo).packageName
                // A package name of com.example.demo2 is sent as com.example.sampleapp, and any
                // other name is sent unchanged.
                headers.d("X-Moloco-App-Bundle", if (bundle == "com.example.demo2") "com.example.sampleapp" else bundle)
                Unit
            }
            1 -> {
                arg as DisposableEffectScope
                val state = third as MutableState<*>
                val animatable = second as Animatable<*, *>
                // The observer shares the animatable and state so it can act on the countdown as
                // the owner's lifecycle changes.
                val observer = CountdownLifecycleObserver(animatable, state)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The returned disposable holds both the owner and the observer, which were
                // registered together just above.
                CountdownObserverDisposable(owner, observer)
            }
            else -> {
                // Any kind other than 0 or 1 lands here and returns whatever t61.a returns.
                val secondValue = second as o61
                val thirdValue = third as qy1
                t61.a(first as a81, secondValue, thirdValue, arg)
            }
        }
    }
}
