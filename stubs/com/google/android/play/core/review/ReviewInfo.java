// Stand-in for Play In-App Review (a Play Store service): a granted review flow, usable once.
package com.google.android.play.core.review;

public final class ReviewInfo {
    boolean used;

    ReviewInfo() {}
}
