// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; h_2 = told when a rule file for a model config is at hand.
package com.google.android.exoplayer2.trackselection;

import java.io.File;

public final class h_2 implements h2.g.a_2 {
    public final Object config;
    public final Object model;
    public File ruleFile;

    public h_2(Object config, Object model) {
        this.config = config;
        this.model = model;
    }

    @Override
    public void a(File file) {
        b(file);
    }

    public void b(File file) {
        ruleFile = file;
    }
}
