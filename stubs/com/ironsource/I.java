// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): only the members the project's code calls.
package com.ironsource;

public class I {
}
