package com.norvomex.maxads;

public final class R {

    private R() {
    }
}
