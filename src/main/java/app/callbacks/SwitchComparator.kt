/*
 * Compares two objects by an ordering chosen by kind. Each branch casts both arguments to one
 * type, so a sort using this comparator must hold only that kind's type. Kinds 0 and 2 apply the
 * same three-key rule to two different classes. Kind 1 orders WebVTT cues by start time. Kind 4
 * orders by a number derived from h, largest first.
 */
package app.callbacks

import androidx.media3.extractor.text.webvtt.WebvttCueInfo

import java.util.Comparator

import yads.cl0

/**
 * [Comparator] whose ordering is selected by [kind].
 */
class SwitchComparator(
    val kind: Int,
) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int = when (kind) {
        0 -> {
            val first = o1 as com.google.android.exoplayer2.ui.d.b
            val second = o2 as com.google.android.exoplayer2.ui.d.b
            // Higher b first, then ascending c, then ascending d.
            var result = Integer.compare(second.b, first.b)
            if (result == 0) {
                result = first.c.compareTo(second.c)
                if (result == 0) {
                    result = first.d.compareTo(second.d)
                }
            }
            result
        }
        1 -> {
            val first = o1 as WebvttCueInfo
            val second = o2 as WebvttCueInfo
            // Long.compare avoids the overflow that subtracting two microsecond values could hit.
            // Equal start times give 0, so a stable sort keeps such cues in their input order.
            java.lang.Long.compare(first.startTimeUs, second.startTimeUs)
        }
        2 -> {
            val first = o1 as io.bidmachine.media3.ui.g.b
            val second = o2 as io.bidmachine.media3.ui.g.b
            // Same rule as kind 0. For b values 3 and 5, the item with 5 sorts first; c and then d
            // are compared, ascending, only when b ties.
            var result = Integer.compare(second.b, first.b)
            if (result == 0) {
                result = first.c.compareTo(second.c)
                if (result == 0) {
                    result = first.d.compareTo(second.d)
                }
            }
            result
        }
        3 -> (o1 as com.google.firebase.firestore.model.i).compareTo(o2 as com.google.firebase.firestore.model.i)
        4 -> {
            val first = o1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2
            val second = o2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2
            val firstValue = first.h
            val secondValue = second.h
            // Converting second's value and comparing it against first's gives descending order. h
            // must be non-null on both items, or !! throws NullPointerException, second's value
            // checked first.
            val secondNumber = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.z.d(secondValue!!)
            secondNumber.compareTo(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.z.d(firstValue!!))
        }
        else -> cl0.b(o1 as cl0, o2 as cl0)
    }
}
