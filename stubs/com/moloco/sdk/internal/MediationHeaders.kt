// Stand-in for the Moloco SDK (ad network, not rebuilt): adds the mediation's name to a request's headers.
package com.moloco.sdk.internal

import com.moloco.sdk.publisher.MediationInfo
import jj.m_2

fun addMediationHeaders(headers: m_2, mediationInfo: MediationInfo?) {
    if (mediationInfo != null) {
        headers.d("X-Moloco-Mediation", mediationInfo.name)
    }
}
