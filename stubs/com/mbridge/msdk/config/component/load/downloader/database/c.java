// Stand-in for the Mintegral SDK (ad network, not rebuilt): only the members the project's code calls.
package com.mbridge.msdk.config.component.load.downloader.database;

public class c {
    public interface a_2 {
        void a(b entry);
    }
}
