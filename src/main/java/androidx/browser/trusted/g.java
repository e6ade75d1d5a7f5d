/*
 * Comparator whose rule is chosen by the kind fixed at construction: byte arrays, bitrates, list
 * maxima, three external static comparisons or int fields of entries. Casts are unchecked, so
 * objects of the wrong type raise ClassCastException.
 */
package androidx.browser.trusted;

import androidx.media3.common.Format;

import com.chartboost.sdk.impl.v6_2;
import com.google.android.exoplayer2.trackselection.j_2;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import yads.cl0;
import yads.io5;
import yads.qo5;

public final class g implements Comparator {
    public final int b;

    public g(int kind) {
        this.b = kind;
    }

    @Override 
    public final int compare(Object first, Object second) {
        switch (this.b) {
            case 0:
                // Lexicographic byte-array order; null sorts first.
                int result = 0;
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                if (left != right) {
                    if (left == null) {
                        result = -1;
                    } else if (right == null) {
                        result = 1;
                    } else {
                        // Scans only the shared prefix; {1,2} against {1,5} stops at index 1 and
                        // returns 2-5 = -3.
                        int commonLength = Math.min(left.length, right.length);
                        for (int index = 0; index < commonLength; index++) {
                            byte leftByte = left[index];
                            byte rightByte = right[index];
                            if (leftByte != rightByte) {
                                // Bytes are signed, so 0x80 (-128) sorts before 0x01; the
                                // difference stays within -255..255.
                                return leftByte - rightByte;
                            }
                        }
                        if (left.length != right.length) {
                            // With equal prefixes the shorter array sorts first: {1,2} against
                            // {1,2,0} gives -1.
                            result = left.length - right.length;
                        }
                    }
                }
                return result;
            case 1:
                // Descending by bitrate, as BaseTrackSelection sorts its formats (its comparator lambda is private).
                return ((Format) second).bitrate - ((Format) first).bitrate;
            case 2:
                // Lists compare by their greatest items; Collections.max throws
                // NoSuchElementException on an empty list.
                return ((j_2.a_2) Collections.max((List) first)).compareTo((j_2.a_2) Collections.max((List) second));
            case 3:
                return v6_2.a((File) first, (File) second);
            case 4:
                return cl0.a((List) first, (List) second);
            case 5:
                return qo5.a((io5) first, (io5) second);
            case 6:
                // Descending by b.
                return Integer.compare(((r4.b.a_2) second).b, ((r4.b.a_2) first).b);
            // Catches kind 7 and every value outside 0 to 6, ordering ascending by a.b.
            default:
                xf.e.a_2 firstEntry = (xf.e.a_2) first;
                xf.e.a_2 secondEntry = (xf.e.a_2) second;
                return Integer.compare(firstEntry.a.b, secondEntry.a.b);
        }
    }
}
