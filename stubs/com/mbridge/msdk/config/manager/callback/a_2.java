// Stand-in for the Mintegral SDK (ad network, not rebuilt): only the members the project's code calls.
package com.mbridge.msdk.config.manager.callback;

public class a_2 {
}
