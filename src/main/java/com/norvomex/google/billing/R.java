package com.norvomex.google.billing;

public final class R {

    private R() {
    }
}
