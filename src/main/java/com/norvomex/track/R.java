package com.norvomex.track;

public final class R {

    private R() {
    }

}
