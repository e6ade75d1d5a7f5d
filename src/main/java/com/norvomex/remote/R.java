package com.norvomex.remote;

public final class R {

    private R() {
    }
}
