/*
 * A singleton that reports the network as always online, picks a video player implementation from
 * a type string, and offers precondition checks. Each check throws IllegalArgumentException,
 * IllegalStateException, NullPointerException or IndexOutOfBoundsException with a message built by
 * Strings.lenientFormat. Messages are formatted only when a check fails. The index checks get
 * their text from indexErrorMessage.
 */
package app.util

import android.content.Context

import coil.network.NetworkObserver

import com.google.common.base.Strings

import io.bidmachine.p0_2

import sg.BaseVideoPlayer
import app.player.ExoMediaPlayer
import app.video.VideoPlayerController

object Guards : NetworkObserver {

    @JvmField
    var instance: Guards? = null

    /**
     * Always reports online, whatever the real connectivity; shutdown has nothing to release.
     */
    override fun isOnline() = true

    override fun shutdown() {}

    @JvmStatic
    fun createPlayer(context: Context, type: String?): BaseVideoPlayer {
        // Only the exact string "exo" selects ExoMediaPlayer; null or any other value gives
        // VideoPlayerController.
        return if (type == "exo") {
            p0_2.r("PlayerFactory", false, "Create player (ExoPlayerImpl)")
            ExoMediaPlayer(context)
        } else {
            p0_2.r("PlayerFactory", false, "Create player (MediaPlayerImpl)")
            VideoPlayerController(context)
        }
    }

    @JvmStatic
    fun indexErrorMessage(index: Int, size: Int, desc: String?): String {
        // A negative index is checked first. So index -1 with size -5 reports the index, while
        // index 2 with size -5 throws IllegalArgumentException instead of returning a message.
        return if (index < 0) {
            Strings.lenientFormat("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException(android.support.v4.media.b.concatInt(size, "negative size: "))
        } else {
            Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    @JvmStatic
    fun checkArgument(value: Int, errorMessageTemplate: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, value))
        }
    }

    @JvmStatic
    fun checkArgument(value: Any?, errorMessageTemplate: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, value))
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessageTemplate: String?, value: Long) {
        if (!expression) {
            throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, value))
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessageTemplate: String?, first: Any?, second: Any?) {
        if (!expression) {
            throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, first, second))
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The valid range is 0 to size - 1. For example, index 3 with size 3 fails with "index (3)
        // must be less than size (3)".
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(android.support.v4.media.b.concatInt(size, "negative size: "))
                }
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            })
        }
    }

    @JvmStatic
    fun checkNotNull(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    @JvmStatic
    fun checkPositionIndex(p: Int, size: Int) {
        // A position may equal size: p = 3 with size 3 passes, while p = 4 fails with "must not be
        // greater than size".
        if (p in 0..size) {
            return
        } else {
            throw IndexOutOfBoundsException(indexErrorMessage(p, size, "index"))
        }
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            // The message names the start index if it lies outside 0..size, else the end index if
            // it does. Otherwise the order is wrong: start 2, end 1, size 5 gives "end index (1)
            // must not be less than start index (2)".
            val bad: String = if (start < 0 || start > size) {
                indexErrorMessage(start, size, "start index")
            } else if (end < 0 || end > size) {
                indexErrorMessage(end, size, "end index")
            } else {
                Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            }
            throw IndexOutOfBoundsException(bad)
        }
    }

    @JvmStatic
    fun checkState(value: Any?, errorMessageTemplate: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(Strings.lenientFormat(errorMessageTemplate, value))
        }
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            // toString() turns a null message into the text "null".
            throw IllegalStateException(errorMessage.toString())
        }
    }
}
