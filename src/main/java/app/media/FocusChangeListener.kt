package app.media

import android.media.AudioManager

/** Keeps the last audio focus change; an ad's short transient focus needs no other reaction. */
class FocusChangeListener : AudioManager.OnAudioFocusChangeListener {

    @Volatile
    var lastFocusChange: Int = AudioManager.AUDIOFOCUS_NONE
        private set

    override fun onAudioFocusChange(focusChange: Int) {
        lastFocusChange = focusChange
    }
}
