package com.norvomex.games;

public final class R {

    private R() {
    }
}
