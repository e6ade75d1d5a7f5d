package com.norvomex.alnolix;

public final class R {
    private R() {
    }
}
