// Stand-in for the Facebook SDK (not rebuilt): a request callback under its obfuscated name.
package com.facebook.internal;

import com.facebook.GraphRequest;

public interface e0 extends GraphRequest.Callback {
}
