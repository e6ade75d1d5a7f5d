package com.norvomex.playgames;

public final class R {

    private R() { }
}
