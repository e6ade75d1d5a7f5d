// Stand-in for the OM SDK (measurement, appodeal namespace; not served): VerificationScriptResource,
// an entry of the verification list a video session is built with.
package com.iab.omid.library.appodeal.adsession;

public final class VerificationScriptResource {
}
