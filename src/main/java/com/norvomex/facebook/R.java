package com.norvomex.facebook;

public final class R {

    private R() {
    }
}
