// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated MRAID calendar event: a title, description,
// location, start and end, status, transparency and repeat rule.
package io.bidmachine.iab.mraid;

import java.util.Date;

public final class u {

    public final String a;
    public final Date b;
    public final String c;
    public final String d_3;
    public final Date e;
    public final String f;
    public final String g;
    public final String h;

    public u(String title, Date start, String location, String description, Date end,
             String status, String transparency, String recurrenceRule) {
        this.a = title;
        this.b = start;
        this.c = location;
        this.d_3 = description;
        this.e = end;
        this.f = status;
        this.g = transparency;
        this.h = recurrenceRule;
    }
}
