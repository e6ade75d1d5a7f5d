// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.monetization.ads.mediation.base;

public class MediatedAdRequestError {
}
