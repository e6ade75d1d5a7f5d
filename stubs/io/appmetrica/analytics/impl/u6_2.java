// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated callback interface the glue implements.
package io.appmetrica.analytics.impl;

public interface u6_2 {
    boolean a(Throwable error);
}
