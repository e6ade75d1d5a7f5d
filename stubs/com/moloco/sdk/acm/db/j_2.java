// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated metrics database.
package com.moloco.sdk.acm.db;

public final class j_2 {
}
