/*
 * Requests and releases transient media audio focus through the system AudioManager. On Android O
 * and later it uses one lazily built AudioFocusRequest, and before that the deprecated
 * stream-based calls. An atomic flag records whether focus is held, so repeated requests or
 * releases do nothing. Every platform call is wrapped, so an exception clears the flag and reports
 * failure instead of propagating.
 */
package app.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import java.util.concurrent.atomic.AtomicBoolean

class AudioFocusHelper(context: Context) {
    
    /**
     * Null when the service lookup throws or yields something other than an AudioManager; both
     * public methods then return at once.
     */
    val audioManager = runCatching {
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }.getOrNull()
    
    /**
     * Set to true before the system call is made and set back to false on denial or exception, so
     * a second caller gets true while a request is in flight.
     */
    val focusHeld = AtomicBoolean(false)
    val requesting = AtomicBoolean(false)
    
    val focusListener = FocusChangeListener()
    
    /**
     * Built on first use, so abandonFocus passes the same request object that requestFocus used.
     */
    val focusRequest = lazy {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
    }
    
    /**
     * Запрашивает аудио фокус. Возвращает true если фокус получен.
     * Безопасен к множественным вызовам.
     */
    fun requestFocus(): Boolean {
        val am = audioManager ?: return false

        if (!focusHeld.compareAndSet(false, true)) {
            return true
        }
        
        return runCatching {
            val result = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                am.requestAudioFocus(focusRequest.value)
            } else {
                @Suppress("DEPRECATION")
                am.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
            
            // Any result other than granted clears the flag; this return leaves requestFocus
            // itself, since runCatching is inline.
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusHeld.set(false)
                return false
            }
            true
        }.getOrElse {
            focusHeld.set(false)
            false
        }
    }
    
    /**
     * Освобождает аудио фокус.
     */
    fun abandonFocus() {
        val am = audioManager ?: return
        // Only the caller that moves the flag from true to false makes the system call, and any
        // exception it throws is discarded.
        if (!focusHeld.compareAndSet(true, false)) return
        
        runCatching {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                am.abandonAudioFocusRequest(focusRequest.value)
            } else {
                @Suppress("DEPRECATION")
                am.abandonAudioFocus(focusListener)
            }
        }
    }
}
